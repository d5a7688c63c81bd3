/*
 * Holds one saber's full settings snapshot as a single Room row, and satisfies the shared
 * SaberState contract through the overridden id, saberName, firmwareVersion and hardwareVersion.
 * Every column except id defaults to null, and the two maps default to empty, so a row can be
 * created knowing only the id and filled in later with copy(). Room needs type converters for the
 * map columns, which hold user profiles and sound fonts keyed by an integer.
 */
package com.quaredor.saber_state.models.d3

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaredor.saber_state.models.SaberState

/**
 * With no tableName given, Room names the table after the class. The string id is the only primary
 * key, so storing a second row with the same id conflicts and is settled by the DAO's insert
 * strategy. Each colour (blade, clash, flicker) is kept as separate per-channel integer columns
 * rather than one packed value.
 */
@Entity
data class SaberStateD3(
    @PrimaryKey
    override val id: String,
    val bladeType: BladeType? = null,
    val batteryLevel: Int? = null,
    override val saberName: String? = null,
    val currentProfileName: String? = null,
    val password: String? = null,
    override val firmwareVersion: Float? = null,
    override val hardwareVersion: Float? = null,
    val volumeLevel: Int? = null,
    val motionProfileIndex: MotionProfile? = null,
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
    val pixelProfile: PixelProfile? = null,
    val bladeLength: Int? = null,
    val bladeOscillation: BladeOscillation? = null,
    val flickerColorRed: Int? = null,
    val flickerColorGreen: Int? = null,
    val flickerColorBlue: Int? = null,
    val effectSpeed: Int? = null,
    val localizedLockup: LocalizedLockup? = null,
    val currentUserProfileIndex: Int? = null,
    val userProfiles: Map<Int, UserProfile> = emptyMap(),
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
    val manualBlasterMode: ManualBlasterMode? = null,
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
    val soundFonts: Map<Int, SoundFont> = emptyMap()
): SaberState
