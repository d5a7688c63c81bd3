package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import androidx.compose.runtime.MutableState

import com.quaredor.d4_backups_local_source.models.Backup

/**
 * Each row holds its own backup; invoking overwrites any earlier pending choice.
 */
internal class SettingsBackupScreenDeleteAction(
  private val backup: Backup,
  private val deletingBackup: MutableState<Backup>,
) : Function0<kotlin.Unit> {
  // Stores the chosen backup in the screen's deletion state
  public override operator fun invoke(): Unit {
    deletingBackup.value = backup
  }
}
