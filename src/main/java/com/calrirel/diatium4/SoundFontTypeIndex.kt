/*
 * Lists the sound font categories as byte codes from 0x00 to 0x13 in declaration order. toString
 * gives each category a readable label.
 */
package com.calrirel.diatium4

enum class SoundFontTypeIndex(override val index: UByte) : Index {
    HUM(0x00u),
    SPIN(0x01u),
    SWING(0x02u),
    BLASTER(0x03u),
    BOOT(0x04u),
    CLASH(0x05u),
    FORCE(0x06u),
    POWER_ON(0x07u),
    HSWING(0x08u),
    LSWING(0x09u),
    LOCKUP(0x0Au),
    PREON(0x0Bu),
    POSTOFF(0x0Cu),
    STAB(0x0Du),
    POWER_OFF(0x0Eu),
    STARTLOCK(0x0Fu),
    ENDLOCK(0x10u),
    DRAG(0x11u),
    STARTDRAG(0x12u),
    ENDDRAG(0x13u);

    /**
     * The when is used as an expression, so it must cover every entry, and an entry added without
     * a label fails to compile. Labels can differ from entry names: HSWING prints "High Swing" and
     * STARTLOCK prints "Begin Lockup".
     */
    override fun toString(): String {
        return when (this) {
            HUM -> "Hum"
            SPIN -> "Spin"
            SWING -> "Swing"
            BLASTER -> "Blaster"
            BOOT -> "Boot"
            CLASH -> "Clash"
            FORCE -> "Force"
            POWER_ON -> "Power On"
            HSWING -> "High Swing"
            LSWING -> "Low Swing"
            LOCKUP -> "Lockup"
            PREON -> "Pre On"
            POSTOFF -> "Post Off"
            STAB -> "Stab"
            POWER_OFF -> "Power Off"
            STARTLOCK -> "Begin Lockup"
            ENDLOCK -> "End Lockup"
            DRAG -> "Tip Drag"
            STARTDRAG -> "Start Drag"
            ENDDRAG -> "End Drag"
        }
    }
}
