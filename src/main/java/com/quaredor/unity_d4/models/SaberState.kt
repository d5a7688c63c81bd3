package com.quaredor.unity_d4.models

import com.quaredor.unity_d4.general.NewFirmware

/**
 * Data class representing the state of a saber.
 *
 * @property id Identifier of the saber.
 * @property bladeTypeIndex Index of the blade type used by the saber.
 * @property batteryLevel Current battery level of the saber.
 * @property saberName Name assigned to the saber.
 * @property currentProfileName Name of the currently active profile.
 * @property password Password of the saber.
 * @property firmwareVersion Version of the firmware installed on the saber.
 * @property hardwareVersion Version of the hardware of the saber.
 * @property volumeLevel Current volume level of the saber.
 * @property motionProfileIndex Index of the motion profile used by the saber.
 * @property swingMaxBassBoost Maximum bass boost during a swing.
 * @property swingBassInterval Interval of the bass boost during swings.
 * @property swingMaxMidBoost Maximum mid boost during a swing.
 * @property swingMidInterval Interval of the mid boost during swings.
 * @property stutterMaxIntensity Max intensity of the stutter effect.
 * @property stutterInterval Interval of the stutter effect.
 * @property swingStartDetection Swing start detection setting.
 * @property swingSwitchSpeed Swing switch speed setting.
 * @property classicAdInterval Classic AD interval setting.
 * @property autoLockup Whether auto lockup is enabled.
 * @property clashOnSpin Whether clash on spin is enabled.
 * @property clashSensitivity Sensitivity level for detecting clashes.
 * @property pixelProfileIndex Index of the LED pixel profile used by the saber.
 * @property bladeLength Length of the saber blade.
 * @property bladeOscillationIndex Index of the oscillation pattern of the blade.
 * @property flickerColorRed Red component of the flicker effect color.
 * @property flickerColorGreen Green component of the flicker effect color.
 * @property flickerColorBlue Blue component of the flicker effect color.
 * @property effectSpeed Speed of the saber's effects.
 * @property localizedLockupIndex Index for localized lockup mode.
 * @property currentUserProfileIndex Index of the current user profile.
 * @property userProfiles Mapping of user profile indexes to user profiles.
 * @property bladeColorRed Red component of the blade color.
 * @property bladeColorGreen Green component of the blade color.
 * @property bladeColorBlue Blue component of the blade color.
 * @property clashColorRed Red component of the clash effect color.
 * @property clashColorGreen Green component of the clash effect color.
 * @property clashColorBlue Blue component of the clash effect color.
 * @property clashDuration Duration of the clash effect.
 * @property bladeColorWhite White component of the blade color.
 * @property flickerColorWhite White component of the flicker effect color.
 * @property motionOffThreshold Motion off threshold setting.
 * @property switchplateSensitivity Sensitivity of the switchplate.
 * @property sleepWaitTime Time to wait before entering sleep mode.
 * @property button1HoldTimeOn Hold time of button 1 for turning on.
 * @property button2HoldTimeOn Hold time of button 2 for turning on.
 * @property button1HoldTimeOff Hold time of button 1 for turning off.
 * @property button2HoldTimeOff Hold time of button 2 for turning off.
 * @property buttonHoldTimeBlaster Button hold time for blaster mode.
 * @property saberMinAngle Minimum saber angle setting.
 * @property manualBlasterModeIndex Index for manual blaster mode.
 * @property bassGain Gain value for bass audio adjustments.
 * @property midGain Gain value for mid-range audio adjustments.
 * @property trebleGain Gain value for treble audio adjustments.
 * @property highFrequency1 High-frequency band 1 for sound adjustments.
 * @property highFrequency2 High-frequency band 2 for sound adjustments.
 * @property highFrequency3 High-frequency band 3 for sound adjustments.
 * @property highFrequency4 High-frequency band 4 for sound adjustments.
 * @property lowFrequency1 Low-frequency band 1 for sound adjustments.
 * @property lowFrequency2 Low-frequency band 2 for sound adjustments.
 * @property lowFrequency3 Low-frequency band 3 for sound adjustments.
 * @property lowFrequency4 Low-frequency band 4 for sound adjustments.
 * @property numberOfSoundFonts Number of sound fonts.
 * @property soundFonts Mapping of sound font indexes to their data.
 */
data class SaberState(
    val id: String,
    val bladeTypeIndex: NewFirmware.BladeTypeIndex? = null,
    val batteryLevel: Int? = null,
    val saberName: String? = null,
    val currentProfileName: String? = null,
    val password: String? = null,
    val firmwareVersion: Float? = null,
    val hardwareVersion: Float? = null,
    val volumeLevel: Int? = null,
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
    val pixelProfileIndex: NewFirmware.LEDPixelProfileIndex? = null,
    val bladeLength: Int? = null,
    val bladeOscillationIndex: NewFirmware.BladeOscillationIndex? = null,
    val flickerColorRed: Int? = null,
    val flickerColorGreen: Int? = null,
    val flickerColorBlue: Int? = null,
    val effectSpeed: Int? = null,
    val localizedLockupIndex: NewFirmware.LocalizedLockupIndex? = null,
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
    val numberOfSoundFonts: Int? = null,
    val soundFonts: Map<Int, Saber.SoundFont> = emptyMap()
)
