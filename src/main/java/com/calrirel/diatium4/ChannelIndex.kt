package com.calrirel.diatium4

/**
 * Byte codes 0 to 4 for sound channels, with readable labels from toString.
 */
enum class ChannelIndex(override val index: UByte) : Index {
    HUM(0u),
    LSWING(1u),
    HSWING(2u),
    BACKGROUND1(3u),
    BACKGROUND2(4u);

    /**
     * These labels leave name() unchanged, so valueOf still needs constants like LSWING and
     * Index.get still matches by byte.
     */
    override fun toString() =
        when (this) {
            HUM -> "Hum"
            LSWING -> "Low Swing / Clash / Blaster"
            HSWING -> "High Swing"
            BACKGROUND1 -> "Background 1"
            BACKGROUND2 -> "Background 2"
        }
}
