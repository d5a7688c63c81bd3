/*
 * Holds one immutable snapshot of a saber's settings under a single id, grouped into general,
 * motion, pixel, user profile, system and sound font values. Every field except id is optional and
 * defaults to null, or to an empty map for the two keyed collections, so a state can be built from
 * only the values that are known. Because it is a data class, an updated state is made with copy
 * and the changed fields, and equality compares every field, including map contents.
 */
package com.quaredor.unity_d3.models

import com.quaredor.unity_d3.general.NewFirmware

/**
 * Null in a field means no value is held for it, not zero or off, so readers must handle null
 * before use. Colors are stored as separate red, green, blue and sometimes white integer channels,
 * with no range enforced here. userProfiles and soundFonts are keyed by Int indices, and nothing
 * here ties their sizes to numberOfSoundFonts or currentUserProfileIndex.
 */
data class SaberState(
    val id: String,
    // General properties
    val bladeTypeIndex: NewFirmware.BladeTypeIndex? = null,
    val batteryLevel: Int? = null,
    val saberName: String? = null,
    val currentProfileName: String? = null,
    val password: String? = null,
    val firmwareVersion: Float? = null,
    val hardwareVersion: Float? = null,
    val volumeLevel: Int? = null,
    // Motion Profile properties
    val motionProfileIndex: NewFirmware.MotionProfileIndex? = null,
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
    // Pixel Profile properties
    val pixelProfileIndex: NewFirmware.LEDPixelProfileIndex? = null,
    val bladeLength: Int? = null,
    val bladeOscillationIndex: NewFirmware.BladeOscillationIndex? = null,
    val flickerColorRed: Int? = null,
    val flickerColorGreen: Int? = null,
    val flickerColorBlue: Int? = null,
    val effectSpeed: Int? = null,
    val localizedLockupIndex: NewFirmware.LocalizedLockupIndex? = null,
    // User Profile properties
    val currentUserProfileIndex: Int? = null,
    val userProfiles: Map<Int, Saber.NewUserProfile> = emptyMap(),
    val bladeColorRed: Int? = null,
    val bladeColorGreen: Int? = null,
    val bladeColorBlue: Int? = null,
    val clashColorRed: Int? = null,
    val clashColorGreen: Int? = null,
    val clashColorBlue: Int? = null,
    val clashDuration: Int? = null,
    val bladeColorWhite: Int? = null,
    val flickerColorWhite: Int? = null,
    // System properties
    val motionOffThreshold: Int? = null,
    val switchplateSensitivity: Int? = null,
    val sleepWaitTime: Int? = null,
    val button1HoldTimeOn: Int? = null,
    val button2HoldTimeOn: Int? = null,
    val button1HoldTimeOff: Int? = null,
    val button2HoldTimeOff: Int? = null,
    val buttonHoldTimeBlaster: Int? = null,
    val saberMinAngle: Int? = null,
    val manualBlasterModeIndex: NewFirmware.ManualBlasterModeIndex? = null,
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
    // Sound Font properties
    val numberOfSoundFonts: Int? = null,
    val soundFonts: Map<Int, Saber.SoundFont> = emptyMap()
)
