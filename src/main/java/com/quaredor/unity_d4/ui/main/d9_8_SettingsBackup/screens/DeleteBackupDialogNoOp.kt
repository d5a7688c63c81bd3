/*
 * Supplies an empty zero-argument callback; calling it changes no state.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object DeleteBackupDialogNoOp : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit {
  }
}
