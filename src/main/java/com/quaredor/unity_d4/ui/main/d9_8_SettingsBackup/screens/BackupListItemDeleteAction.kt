/*
 * Wraps a zero-argument callback, so invoking this object simply forwards the call to
 * onDeleteBackup.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

internal class BackupListItemDeleteAction(
  private val onDeleteBackup: (Function0<Unit>),
) : Function0<kotlin.Unit> {
  public override operator fun invoke(): Unit = onDeleteBackup.invoke()
}
