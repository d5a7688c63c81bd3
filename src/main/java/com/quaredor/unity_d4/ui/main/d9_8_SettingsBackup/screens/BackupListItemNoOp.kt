/*
 * Provides a shared zero-argument callback whose invocation has no effect.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal object BackupListItemNoOp : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit {
  }
}
