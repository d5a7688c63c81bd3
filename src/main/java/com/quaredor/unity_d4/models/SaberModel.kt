/*
 * Describes each known saber model: its integer index, display name and two drawable resource ids,
 * one small and one large. byType turns a raw integer into a model and falls back to UNKNOWN for
 * any value it does not recognise.
 */
package com.quaredor.unity_d4.models

import com.quaredor.unity_d4.R

enum class SaberModel(
    val index: Int,
    val modelName: String,
    val smallImage: Int,
    val largeImage: Int
) {
    /**
     * UNKNOWN uses index -1, which byType never matches directly, and shows the Aegis images.
     */
    UNKNOWN(
        -1, "Unknown Smart Saber",
        R.drawable.saber_aegis, R.drawable.saber_aegis_large
    ),
    ERRANT(
        1, "Errant Smart Saber",
        R.drawable.saber_errant, R.drawable.saber_errant_large
    ),
    TORRENT(
        2, "Torrent Smart Saber",
        R.drawable.saber_torrent, R.drawable.saber_torrent_large
    ),
    AEGIS(
        3, "Aegis Smart Saber",
        R.drawable.saber_aegis, R.drawable.saber_aegis_large
    ),
    REMNANT(
        4, "Remnant Smart Saber",
        R.drawable.saber_remnant, R.drawable.saber_remnant_large
    ),
    EVO_FLEX(
        5, "Evo Flex Smart Saber",
        R.drawable.saber_evo_flex, R.drawable.saber_evo_flex_large
    ),
    AURORA(
        6, "Aurora Smart Saber",
        R.drawable.saber_aurora, R.drawable.saber_aurora_large
    ),
    NEOPHYTE(
        7, "Neophyte Smart Saber",
        R.drawable.saber_neophyte, R.drawable.saber_neophyte_large
    ),
    ALLEGIANT(
        8, "Allegiant Smart Saber",
        R.drawable.saber_allegiant, R.drawable.saber_allegiant_large
    ),
    SCION(
        9, "Scion Smart Saber",
        R.drawable.saber_scion, R.drawable.saber_scion_large
    ),
    EBON_RAZOR(
        10, "Ebon Razor Smart Saber",
        R.drawable.saber_ebon_razor, R.drawable.saber_ebon_razor_large
    ),
    JOURNEY(
        11, "Journey Smart Saber",
        R.drawable.saber_journey, R.drawable.saber_journey_large
    ),
    RENEGADE(
        12, "Renegade Smart Saber",
        R.drawable.saber_renegade, R.drawable.saber_renegade_large
    );

    companion object {
        /**
         * Compares the input against each named entry's index in turn. For example, 5 gives
         * EVO_FLEX, while 0, -1 or 13 all reach the else branch and give UNKNOWN, so the result is
         * never null.
         */
        fun byType(type: Int): SaberModel = when (type) {
            ERRANT.index -> ERRANT
            TORRENT.index -> TORRENT
            AEGIS.index -> AEGIS
            REMNANT.index -> REMNANT
            EVO_FLEX.index -> EVO_FLEX
            AURORA.index -> AURORA
            NEOPHYTE.index -> NEOPHYTE
            ALLEGIANT.index -> ALLEGIANT
            SCION.index -> SCION
            EBON_RAZOR.index -> EBON_RAZOR
            JOURNEY.index -> JOURNEY
            RENEGADE.index -> RENEGADE
            else -> UNKNOWN
        }
    }
}
