/*
 * A nullable snapshot of a saber's settings: each scalar field defaults to null when its value is
 * unknown, and the user-profile and sound-font maps default to empty. Nested enums name the
 * choices behind several integer-coded settings. Being a data class, it supports copy() to change
 * one field while keeping the rest.
 */
package com.calrirel.ble_saber_source.models

/**
 * With the default WARNING level, code that uses this class still compiles but gets a deprecation
 * warning.
 */
@Deprecated("d3 only")
data class SaberState0(
    val id: String? = null,
    val bladeTypeIndex: BladeTypeIndex? = null,
    val batteryLevel: Int? = null,
    val saberName: String? = null,
    val currentProfileName: String? = null,
    val password: String? = null,
    val firmwareVersion: Float? = null,
    val hardwareVersion: Float? = null,
    val volumeLevel: Int? = null,
    val motionProfileIndex: MotionProfileIndex? = null,
    val swingMaxBassBoost: Int? = null,
    val swingBassInterval: Int? = null,
    val swingMaxMidBoost: Int? = null,
    val swingMidInterval: Int? = null,
    val stutterMaxIntensity: Int? = null,
    val stutterInterval: Int? = null,
    val swingStartDetection: Int? = null,
    val swingSwitchSpeed: Int? = null,
    val classicAdInterval: Int? = null,
    val autoLockup: Boolean? = null,
    val clashOnSpin: Boolean? = null,
    val clashSensitivity: Int? = null,
    val pixelProfileIndex: LEDPixelProfileIndex? = null,
    val bladeLength: Int? = null,
    val bladeOscillationIndex: BladeOscillationIndex? = null,
    val flickerColorRed: Int? = null,
    val flickerColorGreen: Int? = null,
    val flickerColorBlue: Int? = null,
    val effectSpeed: Int? = null,
    val localizedLockupIndex: LocalizedLockupIndex? = null,
    val currentUserProfileIndex: Int? = null,
    val userProfiles: Map<Int, UserProfile0> = emptyMap(),
    val bladeColorRed: Int? = null,
    val bladeColorGreen: Int? = null,
    val bladeColorBlue: Int? = null,
    val clashColorRed: Int? = null,
    val clashColorGreen: Int? = null,
    val clashColorBlue: Int? = null,
    val clashDuration: Int? = null,
    val bladeColorWhite: Int? = null,
    val flickerColorWhite: Int? = null,
    val motionOffThreshold: Int? = null,
    val switchplateSensitivity: Int? = null,
    val sleepWaitTime: Int? = null,
    val button1HoldTimeOn: Int? = null,
    val button2HoldTimeOn: Int? = null,
    val button1HoldTimeOff: Int? = null,
    val button2HoldTimeOff: Int? = null,
    val buttonHoldTimeBlaster: Int? = null,
    val saberMinAngle: Int? = null,
    val manualBlasterModeIndex: ManualBlasterModeIndex? = null,
    val bassGain: Int? = null,
    val midGain: Int? = null,
    val trebleGain: Int? = null,
    val highFrequency1: Int? = null,
    val highFrequency2: Int? = null,
    val highFrequency3: Int? = null,
    val highFrequency4: Int? = null,
    val lowFrequency1: Int? = null,
    val lowFrequency2: Int? = null,
    val lowFrequency3: Int? = null,
    val lowFrequency4: Int? = null,
    val numberOfSoundFonts: Int? = null,
    val soundFonts: Map<Int, SoundFont0> = emptyMap()
){
    //--- BEGIN ENUMS ---
    enum class BladeTypeIndex {
        /**
         * The trailing numbers equal each constant's ordinal, so inserting or reordering constants
         * here would shift those ordinals.
         */
        LED,  //0
        PIXEL //1
    }

    // DISABLED has ordinal 0 and ENABLED ordinal 1, the same as in LocalizedLockupIndex, but the
    // two types are separate and not interchangeable.
    enum class ManualBlasterModeIndex {
        DISABLED, //0
        ENABLED //1
    }

    // The ordinals run 0 to 2 in declaration order, and readableName holds a display label kept
    // apart from the constant name.
    enum class MotionProfileIndex(val readableName: String) {
        CLASSIC("Classic"),
        SMOOTH("Smooth"),
        HYBRID("Hybrid");
    }

    enum class LocalizedLockupIndex {
        DISABLED, //0
        ENABLED //1
    }

    // The trailing comma after WITH_PULSE is allowed by Kotlin and adds no constant.
    enum class BladeOscillationIndex {
        WITH_AUDIO,  //0
        WITH_PULSE, //1
    }

    // The explicit index mirrors the ordinal for every constant; for example, RAINBOW has index 4u
    // and ordinal 4. Adding a constant needs the next value in sequence, 9u, to keep that match.
    enum class LEDPixelProfileIndex(val index: UByte) {
        SOLID (0u), //0
        FLICKER(1u),
        CHRISTMAS(2u),
        FLAME(3u),
        RAINBOW(4u),
        UNSTABLE (5u), //5
        VEGAS(6u),
        RAIN_BLADE(7u),
        ROLLING_PULSE(8u),
    }
}
