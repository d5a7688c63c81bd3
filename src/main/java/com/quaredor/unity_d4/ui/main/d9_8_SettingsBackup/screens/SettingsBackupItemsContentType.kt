/*
 * Applies contentType to the backup at a row index; the Nothing? type makes the result always
 * null.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import com.quaredor.d4_backups_local_source.models.Backup

public class SettingsBackupItemsContentType(
  private val contentType: (Backup) -> Nothing?,
  private val items: List<Backup>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? = contentType
      .invoke(items[index])
}
