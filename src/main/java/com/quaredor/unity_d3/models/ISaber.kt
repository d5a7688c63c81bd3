/*
 * Declares the contract for one Bluetooth saber: connecting and disconnecting, reading its
 * settings, and writing them back. Most edit calls return a LiveData<SaberStatus> for the caller
 * to observe, and most take a saveToEEPROM flag. The get calls return Unit, so a caller cannot
 * read a result from the call itself. The saber's settings are exposed as two StateFlows of
 * SaberState, state and unsavedState, with copyState and resetUnsavedState declared beside them.
 * Members marked Old Firmware remain alongside their newer counterparts.
 */
package com.quaredor.unity_d3.models

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d3.general.NewFirmware
import kotlinx.coroutines.flow.StateFlow

interface ISaber {
    @Deprecated("Old Firmware")
    fun deleteUserProfile(profile: Int)
    @Deprecated("Old Firmware")
    fun deleteSound(name: String): LiveData<SaberStatus>
    @Deprecated("Old Firmware")
    fun createUserProfile(name: String)
    @Deprecated("Old Firmware")
    fun renameUserProfile(profile: Int, name: String)
    @Deprecated("Old Firmware")
    fun downloadSoundFont(name: String): LiveData<SaberStatus>
    /**
     * The default saveToEEPROM = true declared here is inherited by every implementation, because
     * Kotlin does not let overrides redeclare default values; callers who omit it pass true.
     */
    @Deprecated("Old Firmware")
    fun updateSoundFrequency(hiFreq1: Int, hiFreq2: Int, hiFreq3: Int, hiFreq4: Int, lowFreq1: Int, lowFreq2: Int, lowFreq3: Int, lowFreq4: Int, saveToEEPROM: Boolean = true)
    fun sendDebugCommand(command: UByteArray)
    fun volumeAdjust(volumeLevel: Int): LiveData<SaberStatus>
    @Deprecated("Old Firmware")
    fun sendEndCreateSoundFont(totalFile: Int)
    fun createNewSoundFont(): LiveData<SaberStatus>
    @Deprecated("Old Firmware")
    fun sendEndNewSoundFont(totalFile: Int)
    @Deprecated("Old Firmware")
    fun sendBeginNewSoundFont(fontName: String): LiveData<SaberStatus>
    fun editSwitchSensitivity(motionOffThreshold: Int, switchplateSensitivity: Int, sleepWaitTime: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    /**
     * Like every get call in this interface it returns Unit, so nothing comes back from the call
     * itself.
     */
    fun getSwitchSensitivity()
    @Deprecated("Old Firmware")
    fun hasSmoothSoundFont(): Boolean
    fun editKineticMotionProfile(motionProfile: NewFirmware.MotionProfileIndex, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editKineticSmoothSettings(swingMaxBassBoost: Int, swingBassInterval: Int, swingMaxMidBoost: Int,
                                  swingMidInterval: Int, stutterMaxIntensity: Int, stutterInterval: Int,
                                  swingStartDetection: Int, swingSwitchSpeed: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editKineticClassicSettings(swingStartDetection: Int,
                                   swingSwitchSpeed: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editKineticCombinedSettings(autoLockup: Boolean, clashOnSpin: Boolean,
                                    clashSensitivity: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editKineticHybridSettings(classicAdInterval: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    // State Tracking
    val state: StateFlow<SaberState>
    /**
     * Has the same SaberState type as state, so a value read from either flow fits copyState's
     * parameter.
     */
    val unsavedState: StateFlow<SaberState>
    fun getBladeSettingsLED()
    fun getBladeSettingsPixel()
    fun getKineticMotionProfile()
    fun getKineticSmoothSettings()
    fun getKineticClassicSettings()
    fun getKineticCombinedSettings()
    fun getKineticHybridSettings()
    fun getSwitchBlasterMode()
    fun getClashSetup()
    fun getSwitchPowerOffSettings()
    fun getCurrentUserProfileIndex()
    fun invalidateUserProfiles()
    fun getUserProfile()
    fun getBladeUserProfile(profileIndex: Int)
    fun copyState(state: SaberState)
    fun resetUnsavedState()
    fun getSoundSmoothFileCreation()
    fun getSwitchPowerOnSettings()
    @Deprecated("Old Firmware")
    fun getEQSettings()
    fun getSoundEQSettings()

    /**
     * Takes four channels (red, green, blue, white) for both blade and flicker colours, while
     * editBladeSettingsPixel takes three; isFlicker and bladeOscillationIndex sit between the two
     * colour groups, so positional calls must keep this order.
     */
    fun editBladeSettingsLED(bladeColorRed: Int,
                          bladeColorGreen: Int,
                          bladeColorBlue: Int,
                          bladeColorWhite: Int,
                          isFlicker: Boolean,
                          bladeOscillationIndex: NewFirmware.BladeOscillationIndex,
                          flickerColorRed: Int,
                          flickerColorGreen: Int,
                          flickerColorBlue: Int,
                          flickerColorWhite: Int,
                          flickerEffectSpeed: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    /**
     * ledPixelProfileIndex is the firmware enum; PixelProfile.index gives the matching value for
     * each PixelProfile constant.
     */
    fun editBladeSettingsPixel(ledPixelProfileIndex: NewFirmware.LEDPixelProfileIndex,
                            bladeLength: Int,
                            bladeOscillationIndex: NewFirmware.BladeOscillationIndex,
                            bladeColorRed: Int,
                            bladeColorGreen: Int,
                            bladeColorBlue: Int,
                            flickerColorRed: Int,
                            flickerColorGreen: Int,
                            flickerColorBlue: Int,
                            effectSpeed: Int,
                            localizedLockupIndex: NewFirmware.LocalizedLockupIndex, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /**
     * Takes a PixelProfile rather than the raw firmware index, and places the flicker colours
     * after isEnabled and saveToEEPROM, so positional arguments must follow this exact order.
     */
    fun editBladeUserProfiles(userProfileIndex: Int, userProfileName: String, ledPixelProfile: PixelProfile, bladeColorRed: Int, bladeColorGreen: Int, bladeColorBlue: Int, soundFontIndex: Int, soundFontName: String, motionProfileIndex: NewFirmware.MotionProfileIndex, isEnabled: Boolean, saveToEEPROM: Boolean, flickerColorRed: Int, flickerColorGreen: Int, flickerColorBlue: Int): LiveData<SaberStatus>
    fun editSwitchPowerOnSettings( button1HoldTime: Int, button2HoldTime: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editSwitchPowerOffSettings( button1HoldTime: Int, button2HoldTime: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editSwitchBlasterMode(buttonHoldTime: Int, saberMinAngle: Int, manualBlasterModeIndex: NewFirmware.ManualBlasterModeIndex, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editClashSetup(clashColorRed: Int, clashColorGreen: Int, clashColorBlue: Int, clashDuration: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editSoundEQSettings(bassGain: Int, midGain: Int, trebleGain: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    /**
     * Same eight frequencies as the deprecated updateSoundFrequency, but saveToEEPROM has no
     * default here and must always be passed.
     */
    fun editSoundSmoothFileCreation(highFrequency1: Int, highFrequency2: Int,
                                    highFrequency3: Int, highFrequency4: Int,
                                    lowFrequency1: Int, lowFrequency2: Int,
                                    lowFrequency3: Int, lowFrequency4: Int,
                                    saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editSoundFontSettings(numberOfSoundFonts: Int,
                              soundFontIndex: Int,
                              soundFontName: String, isSmooth: Boolean, saveToEEPROM: Boolean): LiveData<SaberStatus>
    fun editCurrentUserProfileIndex(currentUserProfileIndex: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    /**
     * Takes no arguments, unlike the other edit calls, so whatever it sends is not supplied by
     * this method's caller.
     */
    fun editUserProfile(): LiveData<SaberStatus>
    /**
     * This and editUserProfileIsEnabled return Unit and take no saveToEEPROM, so callers get no
     * SaberStatus to observe for them.
     */
    fun editUserProfileName(userProfileIndex: Int, userProfileName: String)
    fun editName(name: String): LiveData<SaberStatus>
    fun editUserProfileIsEnabled(userProfileIndex: Int, isEnabled: Boolean)

    /**
     * Exposed as MutableLiveData, so any holder of an ISaber can set it; the interface does not
     * tie it to the plain saberName property.
     */
    val name: MutableLiveData<String>

    /**
     * fontFile and allFontFile are read-only LiveData to callers, so these two setters are the
     * interface's only way to replace those lists.
     */
    fun setFontFile(fontFiles: List<String>)
    fun setAllFontFile(fontFiles: List<String>)

    val fontFile: LiveData<List<String>>
    val allFontFile: LiveData<List<String>>

    @Deprecated("Old Firmware")
    fun sendEndSoundFile(file: String)

    @Deprecated("Old Firmware")
    fun sendBeginSoundFile(file: String)

    @Deprecated("Old Firmware")
    fun getSoundFonts()

    @Deprecated("Old Firmware")
    val soundFont: LiveData<List<String>>

    @Deprecated("Old Firmware")
    val isPixelBlade: LiveData<Boolean>

    var saberName: String

    var saberModel: SaberModel

    @Deprecated("Old Firmware")
    fun playSound(name: String, title: String)

    @Deprecated("Old Firmware")
    fun muteSound(value: Int, name: String, title: String)

    fun getSoundFont(soundFontIndex: Int)

    /**
     * Read-only here, with setSoundFrequency as the interface's way to change it; the type is
     * nested in Saber.
     */
    val soundFrequency: LiveData<Saber.SoundFrequency>

    val progressStatus: LiveData<SaberStatus>
    fun setSoundFrequency(soundFrequency: Saber.SoundFrequency)
    /**
     * Returns a status stream instead of a result, so success or failure of the connection has to
     * be observed.
     */
    fun connect(): LiveData<SaberStatus>
    fun requestInfo(): LiveData<SaberStatus>
    fun getBatteryInfo()
    val device: BluetoothDevice
    fun turnOff(): LiveData<SaberStatus>
    fun disconnect(): LiveData<SaberStatus>
    val id: String
    val statusString: LiveData<String>
    fun softReset(): LiveData<SaberStatus>
    fun hardReset(): LiveData<SaberStatus>
    /**
     * A mutable Long beside the read-only isStale; the interface leaves it to implementations to
     * decide how staleness is judged.
     */
    var discovered: Long
    val isStale: Boolean
    fun subscribe()
    /**
     * Returns Unit, unlike disconnect, which hands back a LiveData<SaberStatus> to observe.
     */
    fun didDisconnect()
}
