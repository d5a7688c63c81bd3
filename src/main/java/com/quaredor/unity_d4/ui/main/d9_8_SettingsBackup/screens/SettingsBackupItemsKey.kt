/*
 * Looks up the backup at a row index and applies key to it; Nothing? forces a null result.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import com.quaredor.d4_backups_local_source.models.Backup

public class SettingsBackupItemsKey(
  private val key: (Backup) -> Nothing?,
  private val items: List<Backup>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? = key
      .invoke(items[index])
}
