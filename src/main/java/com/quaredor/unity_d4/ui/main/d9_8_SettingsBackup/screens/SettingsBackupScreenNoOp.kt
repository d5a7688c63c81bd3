/*
 * Zero-argument callback singleton; invoking it performs no action at all.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object SettingsBackupScreenNoOp : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit {
  }
}
