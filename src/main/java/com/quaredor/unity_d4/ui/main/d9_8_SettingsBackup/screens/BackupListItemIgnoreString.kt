/*
 * Accepts a string callback argument and discards it, doing nothing.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object BackupListItemIgnoreString : Function1<String, kotlin.Unit> {
  public override operator fun invoke(it: String): Unit {
  }
}
