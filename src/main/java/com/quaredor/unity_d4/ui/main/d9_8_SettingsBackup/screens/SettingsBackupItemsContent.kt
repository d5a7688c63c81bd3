/*
 * Renders one row of a lazy list of backups: for a row index it looks up the backup in items and
 * draws a padded BackupListItem for it. The row's delete action writes that backup into the shared
 * deletingBackup state, while install requests go straight to onInstallBackup. Drawing is skipped
 * when neither scope nor index has changed.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quaredor.d4_backups_local_source.models.Backup

public class SettingsBackupItemsContent(
  private val items: List<Backup>,
  private val onInstallBackup: (String) -> Unit,
  private val deletingBackup: MutableState<Backup>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  public override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
    // Bit flags recording which arguments changed since the last composition
    var dirty: Int = changed
    // Only ask the composer about scope when the caller left the change bits for scope unset.
    if (changed and 0b1110 == 0) {
      dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
    }
    if (changed and 0b01110000 == 0) {
      dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
    }
    // Skip drawing only when every checked argument is known to be unchanged and the composer
    // permits skipping.
    if (dirty and 0b1011011011 != 0b0010010010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-632812321, dirty, -1,
            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
      }
      // The index must lie within items, otherwise get throws.
      val backup: Backup = items.get(index)
      BackupListItem(Modifier.padding(horizontal = 18.dp, vertical = 8.dp), backup,
          SettingsBackupScreenDeleteAction(backup, deletingBackup), onInstallBackup, composer, 70, 0)
      if (isTraceInProgress()) {
          traceEventEnd()
      }
    } else {
    composer.skipToGroupEnd()
    }
  }
}
