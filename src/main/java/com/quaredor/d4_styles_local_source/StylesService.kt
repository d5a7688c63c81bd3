/*
 * Serves saber blade styles from a DAO plus seven built-in solid-colour presets kept in memory,
 * and writes the presets back to the DAO whenever a listing finds one missing. Lookups hand out
 * copies of the blank and preset styles, so callers can edit them freely. A style is staged first
 * and saved later under a chosen name, and each numbered profile is moved to a single style name
 * by rewriting every row. Reads run on the caller's thread, while writes are launched on the IO
 * dispatcher and return at once.
 */
package com.quaredor.d4_styles_local_source

import androidx.compose.runtime.mutableStateListOf

import com.quaredor.d4_styles_local_source.db.SaberStyleDao
import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.SaberStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StylesService(private val dao: SaberStyleDao) : StylesRepository {

    companion object {
        /**
         * Shared by every StylesService instance because it lives in the companion; it holds the
         * staged object itself, not a copy, and stays set after saving.
         */
        private var stagedStyle: SaberStyle? = null

        private val blankStyle = SaberStyle(name = "", isCustom = true, effects = mutableStateListOf())

        /**
         * Presets are matched by name; Orange, for example, packs to 0xFFFF8000 through rgb below.
         */
        private val presetStyles = listOf(
            SaberStyle(
                "Red", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(255, 0, 0)
                    )
                )
            ),
            SaberStyle(
                "Blue", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(0, 0, 255)
                    )
                )
            ),
            SaberStyle(
                "Green", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(0, 255, 0)
                    )
                )
            ),
            SaberStyle(
                "Purple", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(255, 0, 255)
                    )
                )
            ),
            SaberStyle(
                "Yellow", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(255, 255, 0)
                    )
                )
            ),
            SaberStyle(
                "Orange", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(255, 128, 0)
                    )
                )
            ),
            SaberStyle(
                "White", false, mutableStateListOf<BladeEffect>(
                    CoreBladeEffect.BaseBladeEffect.Solid(
                        rgb(255, 255, 255)
                    )
                )
            ),
        )

        // Packs the components into an ARGB int.
        private fun rgb(r: Int, g: Int, b: Int, a: Int = 255): Int =
            (r shl 16) or (a shl 24) or (g shl 8) or b

    }

    override fun getStyles(): List<SaberStyle> {
        var list = dao.getAll()
        // Re-insert the presets when any of them is missing from the database.
        if (presetStyles.map { it.name }.any { !list.map { it.name }.contains(it) }) {
            dao.upsert(*presetStyles.toTypedArray())
            // Read again so the returned list includes the presets just written.
            list = dao.getAll()
        }
        return list
    }

    override fun getStyle(id: String?): SaberStyle? = if (id == null) {
        // A fresh list on each call keeps the caller's edits off the shared blank style.
        blankStyle.copy(effects = mutableStateListOf(*blankStyle.effects.toTypedArray()))
    } else {
        // A preset name wins over a stored row with the same name; its effects are copied one by
        // one, so editing them leaves the preset intact.
        presetStyles.firstOrNull { it.name == id }?.let {
            it.copy(effects = mutableStateListOf(*it.effects.map { effect -> effect.copy() }.toTypedArray()))
        } ?: dao.get(id)
    }

    override fun deleteStyle(id: String) {
        // Returns before the row is gone, so a getStyles call right after may still list it.
        CoroutineScope(Dispatchers.IO).launch {
            dao.delete(id)
        }
    }

    override fun addStyle(style: SaberStyle) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.upsert(style)
        }
    }

    override fun stageStyle(style: SaberStyle) {
        stagedStyle = style
    }

    override fun getStagedStyleName() = stagedStyle?.name

    override fun saveStagedStyle(name: String) {
        // Does nothing when no style has been staged.
        stagedStyle?.let {
            CoroutineScope(Dispatchers.IO).launch {
                // The saved copy is always marked custom, even when it was staged from a preset.
                // Under a new name it is a new style, selected for no profile yet.
                dao.upsert(it.copy(name = name, isCustom = true, selectedForProfiles = if (name == it.name) it.selectedForProfiles else emptyList()))
            }
        }
    }

    override fun selectStyleForProfile(style: SaberStyle, profile: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // Every row is rewritten so the profile stays on the matching name only; an unknown
            // name leaves it selected nowhere. One selection runs at a time, so none is lost.
            synchronized(dao) { dao.getAll().forEach {
                // A set keeps the profile from being listed twice; for example, selecting profile
                // 2 for B when A holds [2] leaves A with [] and B with [2].
                val s = it.selectedForProfiles.toHashSet()
                if (it.name == style.name) {
                    s.add(profile)
                } else {
                    s.remove(profile)
                }
                dao.upsert(it.copy(selectedForProfiles = s.toList()))
            } }
        }
    }

    /**
     * Runs on the caller's thread, unlike the writes above.
     */
    override fun getStyleForProfile(profile: Int) = dao.getForProfile(profile)
}
