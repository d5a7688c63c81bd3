/*
 * Binds one backup to an install callback; invoking it passes that backup's backupId rather than
 * the Backup object itself.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import com.quaredor.d4_backups_local_source.models.Backup

internal class BackupListItemInstallAction(
  private val installBackup: (String) -> Unit,
  private val backup: Backup,
) : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit = installBackup
      .invoke(backup.backupId)
}
