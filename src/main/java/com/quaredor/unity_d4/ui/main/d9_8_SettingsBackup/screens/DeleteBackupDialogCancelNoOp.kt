/*
 * A singleton zero-argument callback that does nothing when invoked.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object DeleteBackupDialogCancelNoOp : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit {
  }
}
