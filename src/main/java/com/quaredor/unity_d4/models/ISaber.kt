/*
 * Contract for one Bluetooth saber: identity and status properties, connect and disconnect, and
 * paired get and edit calls for each group of device settings. Edit and command calls hand back a
 * LiveData<SaberStatus> to observe for that request. Get calls return nothing, so whatever they
 * fetch can only surface through the observable properties. The state and unsavedState StateFlows
 * hold SaberState values alongside copyState and resetUnsavedState. Members deprecated with the
 * message Old Firmware raise compiler warnings wherever they are called.
 */
package com.quaredor.unity_d4.models

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaredor.unity_d4.general.NewFirmware
import kotlinx.coroutines.flow.StateFlow

/**
 * Quick guide...
 * To connect or disconnect use connect()/disconnect().
 */
interface ISaber {
    /* Info */
    val id: String
    var saberModel: SaberModel
    var saberName: String
    @Deprecated(message = "Old Firmware")
    val isPixelBlade: LiveData<Boolean>
    /**
     * A plain Boolean, not LiveData, so callers read it when needed rather than being notified of
     * changes.
     */
    val isStale: Boolean
    var discovered: Long
    /**
     * Unlike the other LiveData properties, this one is exposed as MutableLiveData, so any holder
     * of an ISaber can set the value directly.
     */
    val name: MutableLiveData<String>
    val statusString: LiveData<String>
    /**
     * Nullable, so callers must handle an ISaber with no BluetoothDevice attached.
     */
    val device: BluetoothDevice?
    fun getBatteryInfo()
    fun invalidateUserProfiles()


    /* Connection */
    fun connect(): LiveData<SaberStatus>
    /**
     * Returns its own LiveData<SaberStatus>, the per-call channel for this rename's outcome,
     * separate from progressStatus.
     */
    fun editName(name: String): LiveData<SaberStatus>


    /* Control */
    fun disconnect(): LiveData<SaberStatus>
    fun didDisconnect()


    /* Commands */
    fun softReset(): LiveData<SaberStatus>
    fun hardReset(): LiveData<SaberStatus>
    fun turnOff(): LiveData<SaberStatus>
    fun volumeAdjust(volumeLevel: Int): LiveData<SaberStatus>

    /* Saber UUID */
    fun editCurrentUserProfileIndex(currentUserProfileIndex: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    /**
     * Takes four high values, then four low, then saveToEEPROM: the same order as the deprecated
     * updateSoundFrequency, so positional arguments carry over unchanged.
     */
    fun editSoundSmoothFileCreation(highFrequency1: Int, highFrequency2: Int, highFrequency3: Int, highFrequency4: Int, lowFrequency1: Int, lowFrequency2: Int, lowFrequency3: Int, lowFrequency4: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>
    /**
     * These reads return Unit, so results must be picked up from the observable properties, not
     * from the call.
     */
    fun getCurrentUserProfileIndex()
    fun getSoundSmoothFileCreation()
    fun getUserProfile()
    /**
     * Takes no arguments, unlike the other edits, so whatever it writes comes from the implementer
     * rather than the call.
     */
    fun editUserProfile(): LiveData<SaberStatus>

    /* BladeSettings LED */
    fun editBladeSettingsLED(
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int,
        bladeColorWhite: Int,
        isFlicker: Boolean,
        bladeOscillationIndex: NewFirmware.BladeOscillationIndex,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int,
        flickerColorWhite: Int,
        flickerEffectSpeed: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus>

    /**
     * The LED edit takes red, green, blue and white for both blade and flicker colours, while the
     * pixel edit below takes only red, green and blue.
     */
    fun getBladeSettingsLED()

    /* BladeSettings Pixel */
    fun editBladeSettingsPixel(
        ledPixelProfileIndex: NewFirmware.LEDPixelProfileIndex,
        bladeLength: Int,
        bladeOscillationIndex: NewFirmware.BladeOscillationIndex,
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int,
        effectSpeed: Int,
        localizedLockupIndex: NewFirmware.LocalizedLockupIndex,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus>
    /**
     * The pixel edit adds blade length, a pixel profile index and a localized lockup index that
     * the LED edit lacks.
     */
    fun getBladeSettingsPixel()

    /* BladeUserProfile */
    fun editUserProfileName(userProfileIndex: Int, userProfileName: String)
    /**
     * This method and editUserProfileName return nothing, so unlike editBladeUserProfiles they
     * give no status to observe.
     */
    fun editUserProfileIsEnabled(userProfileIndex: Int, isEnabled: Boolean)
    fun getBladeUserProfile(profileIndex: Int)
    /**
     * Takes a PixelProfile rather than a raw index, and its index field holds the firmware value.
     * The flicker colours come after saveToEEPROM, so positional callers must keep that order.
     */
    fun editBladeUserProfiles(
        userProfileIndex: Int,
        userProfileName: String,
        ledPixelProfile: PixelProfile,
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int,
        soundFontIndex: Int,
        soundFontName: String,
        motionProfileIndex: NewFirmware.MotionProfileIndex,
        isEnabled: Boolean,
        saveToEEPROM: Boolean,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int
    ): LiveData<SaberStatus>

    /* Font File */
    val allFontFile: LiveData<List<String>>
    /**
     * Read-only here; setAllFontFile and setFontFile at the end of the interface take the same
     * List<String> type.
     */
    val fontFile: LiveData<List<String>>


    /* New Font File Creation */
    @Deprecated(message = "Old Firmware")
    fun sendBeginNewSoundFont(fontName: String): LiveData<SaberStatus>

    @Deprecated(message = "Old Firmware")
    fun sendEndNewSoundFont(totalFile: Int)

    /* SoundFont */
    fun getSoundFont(soundFontIndex: Int)

    @Deprecated(message = "Old Firmware")
    val soundFont: LiveData<List<String>>

    /* GBYM_sE */
    fun sendDebugCommand(command: UByteArray)

    /**
     * As StateFlows, both always hold a current SaberState, so a new collector gets a value at
     * once.
     */
    val unsavedState: StateFlow<SaberState>
    val state: StateFlow<SaberState>
    fun copyState(state: SaberState)
    fun resetUnsavedState()

    /* ClashSetup */
    fun getClashSetup()
    fun editClashSetup(clashColorRed: Int, clashColorGreen: Int, clashColorBlue: Int, clashDuration: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* KineticClassicSettings */
    fun getKineticClassicSettings()
    fun editKineticClassicSettings(swingStartDetection: Int, swingSwitchSpeed: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* KineticCombinedSettings */
    fun getKineticCombinedSettings()
    fun editKineticCombinedSettings(autoLockup: Boolean, clashOnSpin: Boolean, clashSensitivity: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* kineticHybridSettings */
    fun getKineticHybridSettings()
    fun editKineticHybridSettings(classicAdInterval: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* kineticMotionProfile */
    fun getKineticMotionProfile()
    fun editKineticMotionProfile(motionProfile: NewFirmware.MotionProfileIndex, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* KineticSmoothSettings */
    fun getKineticSmoothSettings()
    /**
     * swingStartDetection and swingSwitchSpeed also appear in editKineticClassicSettings, so both
     * edits carry those two values.
     */
    fun editKineticSmoothSettings(
        swingMaxBassBoost: Int,
        swingBassInterval: Int,
        swingMaxMidBoost: Int,
        swingMidInterval: Int,
        stutterMaxIntensity: Int,
        stutterInterval: Int,
        swingStartDetection: Int,
        swingSwitchSpeed: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus>

    /* SoundEQSettings */
    fun getSoundEQSettings()
    fun editSoundEQSettings(bassGain: Int, midGain: Int, trebleGain: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* SoundFontSettings */
    fun editSoundFontSettings(numberOfSoundFonts: Int, soundFontIndex: Int, soundFontName: String, isSmooth: Boolean, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* switchBlasterMode */
    fun getSwitchBlasterMode()
    fun editSwitchBlasterMode(buttonHoldTime: Int, saberMinAngle: Int, manualBlasterModeIndex: NewFirmware.ManualBlasterModeIndex, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* SwitchPowerOffSettings */
    fun getSwitchPowerOffSettings()
    /**
     * Takes the same two hold-time parameters as editSwitchPowerOnSettings below.
     */
    fun editSwitchPowerOffSettings(button1HoldTime: Int, button2HoldTime: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* SwitchPowerOnSettings */
    fun getSwitchPowerOnSettings()
    fun editSwitchPowerOnSettings(button1HoldTime: Int, button2HoldTime: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    /* SwitchSensitivity */
    fun getSwitchSensitivity()
    fun editSwitchSensitivity(motionOffThreshold: Int, switchplateSensitivity: Int, sleepWaitTime: Int, saveToEEPROM: Boolean): LiveData<SaberStatus>

    @Deprecated(message = "Old Firmware")
    fun sendEndCreateSoundFont(totalFile: Int)

    @Deprecated(message = "Old Firmware")
    fun getEQSettings()

    @Deprecated(message = "Old Firmware")
    fun getSoundFonts()

    /**
     * The only method here that returns a plain value instead of Unit or LiveData.
     */
    @Deprecated(message = "Old Firmware")
    fun hasSmoothSoundFont(): Boolean

    @Deprecated(message = "Old Firmware")
    fun playSound(name: String, title: String)

    @Deprecated(message = "Old Firmware")
    fun muteSound(value: Int, name: String, title: String)

    @Deprecated(message = "Old Firmware")
    fun deleteUserProfile(profile: Int)

    @Deprecated(message = "Old Firmware")
    fun renameUserProfile(profile: Int, name: String)

    @Deprecated(message = "Old Firmware")
    fun createUserProfile(name: String)

    @Deprecated(message = "Old Firmware")
    fun sendEndSoundFile(file: String)

    @Deprecated(message = "Old Firmware")
    fun sendBeginSoundFile(file: String)

    @Deprecated(message = "Old Firmware")
    fun deleteSound(name: String): LiveData<SaberStatus>

    fun requestInfo(): LiveData<SaberStatus>

    fun subscribe()

    /**
     * The only saveToEEPROM parameter with a default; every other edit requires the caller to pass
     * it.
     */
    @Deprecated(message = "Old Firmware")
    fun updateSoundFrequency(hiFreq1: Int, hiFreq2: Int, hiFreq3: Int, hiFreq4: Int, lowFreq1: Int, lowFreq2: Int, lowFreq3: Int, lowFreq4: Int, saveToEEPROM: Boolean = true)

    /**
     * Exposed as LiveData with a separate setter, the same read and write split as the font file
     * lists.
     */
    val soundFrequency: LiveData<Saber.SoundFrequency>

    fun setSoundFrequency(v: Saber.SoundFrequency)

    fun createNewSoundFont(): LiveData<SaberStatus>

    @Deprecated(message = "Old Firmware")
    fun downloadSoundFont(name: String): LiveData<SaberStatus>

    /**
     * A single status LiveData on the instance, apart from the one each command returns.
     */
    val progressStatus: LiveData<SaberStatus>

    fun setAllFontFile(v: List<String>)
    fun setFontFile(v: List<String>)

}
