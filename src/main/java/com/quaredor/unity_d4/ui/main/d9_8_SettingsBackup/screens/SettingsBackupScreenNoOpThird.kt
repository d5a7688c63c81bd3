/*
 * Third empty zero-argument callback, returning Unit without side effects.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object SettingsBackupScreenNoOpThird : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit {
  }
}
