/*
 * Catalog of saber models, each pairing a numeric index with a display name and a small and a
 * large drawable. The companion's byType turns a raw integer into an entry and falls back to
 * UNKNOWN, so callers always get a usable name and images, even for an unrecognized number.
 */
package com.quaredor.unity_d3.models

import androidx.annotation.DrawableRes
import com.quaredor.unity_d3.R

/**
 * Each entry's index is distinct, which lets byType pick a single entry.
 */
enum class SaberModel(val index: Int, val modelName: String, @DrawableRes val smallImage: Int, @DrawableRes val largeImage: Int) {
    /**
     * Fallback for any index that byType does not match; it shows the Aegis images.
     */
    UNKNOWN(index = -1, modelName = "Unknown Smart Saber", smallImage = R.drawable.saber_aegis, largeImage = R.drawable.saber_aegis_large), // Catchall
    ERRANT(index = 1, modelName = "Errant Smart Saber", smallImage = R.drawable.saber_errant, largeImage = R.drawable.saber_errant_large),
    TORRENT(index = 2, modelName = "Torrent Smart Saber", smallImage = R.drawable.saber_torrent, largeImage = R.drawable.saber_torrent_large),
    AEGIS(index = 3, modelName = "Aegis Smart Saber", smallImage = R.drawable.saber_aegis, largeImage = R.drawable.saber_aegis_large),
    REMNANT(index = 4, modelName = "Remnant Smart Saber", smallImage = R.drawable.saber_remnant, largeImage = R.drawable.saber_remnant_large),
    EVO_FLEX(index = 5, modelName = "Evo Flex Smart Saber", smallImage = R.drawable.saber_evo_flex, largeImage = R.drawable.saber_evo_flex_large),
    AURORA(index = 6, modelName = "Aurora Smart Saber", smallImage = R.drawable.saber_aurora, largeImage = R.drawable.saber_aurora_large),
    NEOPHYTE(index = 7, modelName = "Neophyte Smart Saber", smallImage = R.drawable.saber_neophyte, largeImage = R.drawable.saber_neophyte_large),
    ALLEGIANT(index = 8, modelName = "Allegiant Smart Saber", smallImage = R.drawable.saber_allegiant, largeImage = R.drawable.saber_allegiant_large),
    SCION(index = 9, modelName = "Scion Smart Saber", smallImage = R.drawable.saber_scion, largeImage = R.drawable.saber_scion_large),
    EBON_RAZOR(index = 10, modelName = "Ebon Razor Smart Saber", smallImage = R.drawable.saber_ebon_razor, largeImage = R.drawable.saber_ebon_razor_large),
    JOURNEY(index = 11, modelName = "Journey Smart Saber", smallImage = R.drawable.saber_journey, largeImage = R.drawable.saber_journey_large),
    RENEGADE(index = 12, modelName = "Renegade Smart Saber", smallImage = R.drawable.saber_renegade, largeImage = R.drawable.saber_renegade_large);

    companion object {
        /**
         * Compares the integer with each named entry's index; for example, 5 returns EVO_FLEX,
         * while 0, 13 or any negative number returns UNKNOWN. UNKNOWN's own -1 is not listed, but
         * it still reaches UNKNOWN through else. A new entry must also be added here, or its index
         * will resolve to UNKNOWN.
         */
        fun byType(type: Int): SaberModel {
            return when(type) {
                ERRANT.index-> ERRANT
                TORRENT.index-> TORRENT
                AEGIS.index-> AEGIS
                REMNANT.index-> REMNANT
                EVO_FLEX.index-> EVO_FLEX
                AURORA.index-> AURORA
                NEOPHYTE.index-> NEOPHYTE
                ALLEGIANT.index-> ALLEGIANT
                SCION.index-> SCION
                EBON_RAZOR.index-> EBON_RAZOR
                JOURNEY.index-> JOURNEY
                RENEGADE.index-> RENEGADE
                else-> UNKNOWN
            }
        }
    }
}
