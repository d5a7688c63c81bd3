/*
 * Returns null for every backup, fitting the Nothing? parameters of the key and content-type
 * wrappers.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import com.quaredor.d4_backups_local_source.models.Backup

public object SettingsBackupItemsNullValue : Function1<Backup, Nothing?> {
  public override operator fun invoke(value: Backup): Nothing? = null
}
