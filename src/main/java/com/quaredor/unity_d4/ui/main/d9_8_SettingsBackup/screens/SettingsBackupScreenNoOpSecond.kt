/*
 * Another empty zero-argument callback; calling it leaves all state untouched.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object SettingsBackupScreenNoOpSecond : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit {
  }
}
