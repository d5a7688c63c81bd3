/*
 * Second string-accepting callback that discards its argument and returns immediately.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object SettingsBackupScreenIgnoreStringSecond : Function1<String, kotlin.Unit> {
  public override operator fun invoke(it: String): Unit {
  }
}
