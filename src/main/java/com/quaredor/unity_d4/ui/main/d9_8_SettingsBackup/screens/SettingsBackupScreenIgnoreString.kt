/*
 * Takes a string argument and ignores it; invocation has no effect.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object SettingsBackupScreenIgnoreString : Function1<String, kotlin.Unit> {
  public override operator fun invoke(it: String): Unit {
  }
}
