/*
 * Models one Bluetooth LE saber: each get or edit method builds a NewFirmware command, logs it to
 * the console and hands its bytes to the injected writeBytes lambda. subscribe registers one
 * handler that parses every notification and folds its payload into the saber's state. State lives
 * in two StateFlows, a committed one and an unsaved one, and reducer writes go through
 * launchSetState, which runs them one at a time under a mutex on the IO dispatcher. Every command
 * shares one progressStatus LiveData: sendCommand sets Begin and arms a timeout, any response sets
 * Success, a fired timeout sets Error, and cancelTimers resets it to Waiting. Members marked for
 * old firmware do nothing.
 */
package com.quaredor.unity_d3.models

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.quaredor.unity_d3.general.BLEManager
import com.quaredor.unity_d3.general.Colour
import com.quaredor.unity_d3.general.NewFirmware
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.general.to2UByteArray
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * As a data class, equals and hashCode come from the constructor properties only. The flows,
 * timers and LiveData below play no part in them, while the mutable saberModel, saberName and
 * discovered do, so changing those changes the hash. The three lambdas compare by reference.
 */
data class Saber(
    override val id: String,
    override var saberModel: SaberModel,
    override var saberName: String,
    override val device: BluetoothDevice,
    override var discovered: Long,
    private val writeString: (String, Long) -> Unit,
    private val writeBytes: (UByteArray, Long) -> Unit,
    private val subscribeToCharacteristics: ((UByteArray) -> Unit) -> Unit
) : ISaber {

    /**
     * Only didDisconnect sets this, and nothing clears it, so an instance that has gone stale
     * stays stale.
     */
    override var isStale = false
        private set
    /**
     * Guards subscribe so the notification handler is registered at most once per instance;
     * nothing resets it.
     */
    private var didSubscribe = false
    /**
     * Committed state: every parsed response and every launchSetState call with saveToEEPROM true
     * writes here.
     */
    private val _state: MutableStateFlow<SaberState> = MutableStateFlow(SaberState(id = id))
    /**
     * Each access returns a read-only view, but every view reads the same underlying flow.
     */
    override val state: StateFlow<SaberState>
        get() = _state.asStateFlow()

    /**
     * Replaces the committed state outright without taking stateMutex, so a reducer already queued
     * by launchSetState can still run afterwards on top of the copied value.
     */
    override fun copyState(state: SaberState) {
        _state.value = state
        try {
            // The model comes from the text after the last underscore: "Blade_3" gives 3 and
            // SaberModel.byType(3). A name with no underscore is parsed whole. A non-numeric tail
            // throws NumberFormatException, which is caught and printed while the copied state
            // stays. A null name leaves saberModel unchanged.
            state.saberName?.split("_")?.last()?.toInt()?.let {
                saberModel = SaberModel.byType(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives only reducers launched with saveToEEPROM false, keeping those edits apart from the
     * committed state. Responses never write here, and resetUnsavedState overwrites it with the
     * committed state.
     */
    private val _unsavedState: MutableStateFlow<SaberState> = MutableStateFlow(SaberState(id = id))
    override val unsavedState: StateFlow<SaberState>
        get() = _unsavedState.asStateFlow()

    /**
     * Serialises every reducer in launchSetState and the copy in resetUnsavedState, so each
     * read-modify-write sees the result of the one before it. copyState and invalidateUserProfiles
     * write without it.
     */
    private val stateMutex = Mutex()

    /**
     * Returns at once. The reducer runs later in a new coroutine on Dispatchers.IO, so observers
     * see the change only after that coroutine gets the mutex. The flag picks one flow for both
     * the reducer's input and its output, so an unsaved edit builds on earlier unsaved edits, not
     * on the committed state.
     */
    private fun launchSetState(saveToEEPROM: Boolean = true, reducer: (SaberState) -> SaberState) {
        CoroutineScope(Dispatchers.IO).launch {
            stateMutex.withLock {
                if (saveToEEPROM)
                    _state.value = reducer(_state.value)
                else
                    _unsavedState.value = reducer(_unsavedState.value)
            }
        }
    }

    /**
     * Discards unsaved edits by copying the committed state over them. It takes the same mutex, so
     * it cannot interleave with a pending reducer, and like launchSetState it completes
     * asynchronously.
     */
    override fun resetUnsavedState() {
        CoroutineScope(Dispatchers.IO).launch {
            stateMutex.withLock {
                _unsavedState.value = _state.value
            }
        }
    }

    /**
     * Starts with the constructor's saberName and changes only through editName. Later assignments
     * to the saberName property do not update it.
     */
    override val name = MutableLiveData(saberName)

    /**
     * Only marks the instance stale: it sends no command, cancels no timers and leaves the
     * subscription registered.
     */
    override fun didDisconnect() {
        isStale = true
    }

    /**
     * Shared by every command, because sendCommand returns this same LiveData. An observer cannot
     * tell which command a Begin, Success or Error belongs to.
     */
    private val _progressStatus = MutableLiveData<SaberStatus>()
    override val progressStatus: LiveData<SaberStatus> get() = _progressStatus
    /**
     * LiveData.setValue must run on the main thread, which is why the notification handler and the
     * timers wrap calls to this in mainThread.
     */
    internal fun setProgressStatus(v: SaberStatus) {
        _progressStatus.value = v
    }

    private val _isPixelBlade = MutableLiveData<Boolean>()

    @Deprecated("Old Firmware")
    override val isPixelBlade: LiveData<Boolean>
        get() = _isPixelBlade

    private fun setIsPixelBlade(v: Boolean) {
        _isPixelBlade.value = v
    }

    private val _soundFont = MutableLiveData<List<String>>()

    @Deprecated("Old Firmware")
    override val soundFont: LiveData<List<String>>
        get() = _soundFont

    private fun setSoundFont(v: MutableList<String>) {
        _soundFont.value = v
    }

    /**
     * Filled only through addSoundFont. getSoundFontList hands out this same instance, so callers
     * see its later changes and can change it themselves.
     */
    private val soundFonts = ArrayList<String>()

    fun getSoundFontList(): ArrayList<String> = soundFonts

    @Deprecated("Old Firmware")
    override fun hasSmoothSoundFont(): Boolean {
        // True when any entry's second comma-separated field is exactly "1": "Font,1" counts and
        // "Font,0" does not. An entry without a comma throws IndexOutOfBoundsException, and an
        // empty list gives false.
        return soundFonts.any { it.split(",")[1] == "1" }
    }

    private fun addSoundFont(v: String) {
        soundFonts.add(v)
    }

    private val _fontFile = MutableLiveData<List<String>>()
    override val fontFile: LiveData<List<String>> get() = _fontFile
    /**
     * These public setters call LiveData.setValue, so they must be called on the main thread.
     */
    override fun setFontFile(v: List<String>) {
        _fontFile.value = v
    }

    private val _allFontFile = MutableLiveData<List<String>>()
    override val allFontFile: LiveData<List<String>> get() = _allFontFile
    override fun setAllFontFile(v: List<String>) {
        _allFontFile.value = v
    }

    private val _soundFrequency = MutableLiveData<SoundFrequency>()
    override val soundFrequency: LiveData<SoundFrequency> get() = _soundFrequency
    override fun setSoundFrequency(v: SoundFrequency) {
        _soundFrequency.value = v
    }

    private val _statusString = MutableLiveData<String>()
    override val statusString: LiveData<String> get() = _statusString
    private fun setStatusString(v: String) {
        _statusString.value = v
    }


    /**
     * Registers the one notification handler through the injected subscribeToCharacteristics;
     * later calls return at once. Each notification posts Success, is parsed by
     * NewFirmware.parseResponse and logged, then updates state by payload type. Types with no
     * branch below are logged and otherwise ignored.
     */
    override fun subscribe() {
        if (didSubscribe) {
            return
        }
        didSubscribe = true
        subscribeToCharacteristics { it: UByteArray ->
            mainThread {
                // Success is posted for any response. The pending timeout from sendCommand is not
                // cancelled here; only cancelTimers stops it before it posts Error.
                setProgressStatus(SaberStatus.Success())
            }

            val parsedResponse = NewFirmware.parseResponse(it)
            BLEManager.writeToConsole("R: $parsedResponse")

            Timber.i("RESPONSE: ${parsedResponse.data}")
            // Parse Response
            when (val data = parsedResponse.data) {
                is NewFirmware.ResponseData.Connect.Payload -> {
                    // A Connect reply stores the blade type and then asks for battery info. The
                    // battery reply asks for saber info in turn, so one connect drives the chain
                    // Connect, GetBatteryInfo, RequestInfo.
                    launchSetState {
                        it.copy(bladeTypeIndex = data.bladeType)
                    }

                    mainThread {
                        getBatteryInfo()
                    }
                }

                is NewFirmware.ResponseData.GetBatteryInfo.Payload -> {
                    launchSetState {
                        it.copy(batteryLevel = data.batteryLevel)
                    }

                    mainThread {
                        requestInfo()
                    }
                }

                is NewFirmware.ResponseData.RequestInfo.Payload -> {
                    try {
                        // Uses the same underscore rule as copyState. A bad tail is caught and
                        // printed, so the reported name is still stored below.
                        saberModel =
                            SaberModel.byType(data.saberName.split("_").last().toInt())
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    launchSetState {
                        it.copy(saberName = data.saberName)
                    }
                }

                is NewFirmware.ResponseData.GetKineticMotionProfile.Payload -> {
                    launchSetState { it1 ->
                        it1.copy(motionProfileIndex = data.motionProfileIndex)
                    }
                }

                is NewFirmware.ResponseData.GetKineticSmoothSettings.Payload -> {
                    launchSetState {
                        it.copy(
                            swingMaxBassBoost = data.swingMaxBassBoost,
                            swingBassInterval = data.swingBassInterval,
                            swingMaxMidBoost = data.swingMaxMidBoost,
                            swingMidInterval = data.swingMidInterval,
                            stutterMaxIntensity = data.stutterMaxIntensity,
                            stutterInterval = data.stutterInterval,
                            swingStartDetection = data.swingStartDetection,
                            swingSwitchSpeed = data.swingSwitchSpeed,
                        )
                    }
                }

                is NewFirmware.ResponseData.GetKineticClassicSettings.Payload -> {
                    // Smooth and classic replies both set swingStartDetection and
                    // swingSwitchSpeed, so whichever reply arrives last decides those two fields.
                    launchSetState {
                        it.copy(
                            swingStartDetection = data.swingStartDetection,
                            swingSwitchSpeed = data.swingSwitchSpeed,
                        )
                    }
                }

                is NewFirmware.ResponseData.GetKineticHybridSettings.Payload -> {
                    launchSetState {
                        it.copy(classicAdInterval = data.classicAdInterval)
                    }
                }

                is NewFirmware.ResponseData.GetKineticCombinedSettings.Payload -> {
                    launchSetState {
                        it.copy(
                            autoLockup = data.autoLockup,
                            clashOnSpin = data.clashOnSpin,
                            clashSensitivity = data.clashSensitivity,
                        )
                    }
                }

                is NewFirmware.ResponseData.GetBladeUserProfiles.Payload -> {
                    // Copies the map so the previous state keeps its own map. The new state then
                    // compares unequal to the old one, which StateFlow needs before it emits.
                    launchSetState {
                        val userProfiles = HashMap(it.userProfiles)
                        // A reply for an index already present replaces that entry. The stored
                        // sound font is always marked not smooth, whatever the reply holds.
                        userProfiles[data.userProfileIndex] =
                            NewUserProfile(
                                data.userProfileIndex,
                                data.userProfileName,
                                PixelProfile.byIndex(data.ledPixelProfileIndex),
                                data.bladeColorRed,
                                data.bladeColorGreen,
                                data.bladeColorBlue,
                                SoundFont(
                                    data.soundFontIndex,
                                    data.soundFontName,
                                    false
                                ),
                                data.motionProfileIndex,
                                data.isEnabled,
                                data.flickerColorRed,
                                data.flickerColorGreen,
                                data.flickerColorBlue
                            )
                        // Holds the profile name to show as current. With current index 2, a reply
                        // for index 2 named "Duel" sets currentProfileName to "Duel"; replies for
                        // other indexes keep the old name.
                        val currentUserProfileIndex =
                            if (it.currentUserProfileIndex == data.userProfileIndex)
                                data.userProfileName
                            else
                                it.currentProfileName
                        it.copy(
                            currentProfileName = currentUserProfileIndex,
                            userProfiles = userProfiles
                        )
                    }
                }

                is NewFirmware.ResponseData.GetBladeSetupPixel.Payload -> {
                    // Pixel blade replies overwrite the same colour, oscillation and effectSpeed
                    // fields as LED replies, so the last reply received decides them.
                    launchSetState {
                        it.copy(
                            bladeLength = data.bladeLength,
                            bladeOscillationIndex = data.bladeOscillationIndex,
                            bladeColorRed = data.bladeColorRed,
                            bladeColorGreen = data.bladeColorGreen,
                            bladeColorBlue = data.bladeColorBlue,
                            flickerColorRed = data.flickerColorRed,
                            flickerColorGreen = data.flickerColorGreen,
                            flickerColorBlue = data.flickerColorBlue,
                            effectSpeed = data.effectSpeed,
                            localizedLockupIndex = data.localizedLockupIndex
                        )
                    }

                }

                is NewFirmware.ResponseData.GetCurrentUserProfileIndex.Payload -> {
                    launchSetState {
                        it.copy(
                            currentUserProfileIndex = data.currentUserProfileIndex,
                        )
                    }
                }

                is NewFirmware.ResponseData.GetClashSetup.Payload -> {
                    launchSetState {
                        it.copy(
                            clashColorRed = data.clashColorRed,
                            clashColorGreen = data.clashColorGreen,
                            clashColorBlue = data.clashColorBlue,
                            clashDuration = data.clashDuration
                        )
                    }
                }

                is NewFirmware.ResponseData.GetBladeSettingsLED.Payload -> {
                    // The reply's flickerEffectSpeed is stored as effectSpeed, the same field the
                    // pixel reply sets.
                    launchSetState {
                        it.copy(
                            bladeColorRed = data.bladeColorRed,
                            bladeColorGreen = data.bladeColorGreen,
                            bladeColorBlue = data.bladeColorBlue,
                            bladeColorWhite = data.bladeColorWhite,
                            pixelProfileIndex = data.pixelProfileIndex,
                            bladeOscillationIndex = data.bladeOscillationIndex,
                            flickerColorRed = data.flickerColorRed,
                            flickerColorGreen = data.flickerColorGreen,
                            flickerColorBlue = data.flickerColorBlue,
                            flickerColorWhite = data.flickerColorWhite,
                            effectSpeed = data.flickerEffectSpeed
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSwitchSensitivity.Payload -> {
                    launchSetState {
                        it.copy(
                            motionOffThreshold = data.motionOffThreshold,
                            switchplateSensitivity = data.switchplateSensitivity,
                            sleepWaitTime = data.sleepWaitTime
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSwitchPowerOnSettings.Payload -> {
                    // Power-on and power-off replies use the same payload field names but fill the
                    // separate On and Off fields in state.
                    launchSetState {
                        it.copy(
                            button1HoldTimeOn = data.button1HoldTime,
                            button2HoldTimeOn = data.button2HoldTime
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSwitchPowerOffSettings.Payload -> {
                    launchSetState {
                        it.copy(
                            button1HoldTimeOff = data.button1HoldTime,
                            button2HoldTimeOff = data.button2HoldTime
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSwitchBlasterMode.Payload -> {
                    launchSetState {
                        it.copy(
                            buttonHoldTimeBlaster = data.buttonHoldTime,
                            saberMinAngle = data.saberMinAngle,
                            manualBlasterModeIndex = data.manualBlasterModeIndex
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSoundEQSettings.Payload -> {
                    launchSetState {
                        it.copy(
                            bassGain = data.bassGain,
                            midGain = data.midGain,
                            trebleGain = data.trebleGain
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSoundSmoothFileCreation.Payload -> {
                    launchSetState {
                        it.copy(
                            highFrequency1 = data.highFrequency1,
                            highFrequency2 = data.highFrequency2,
                            highFrequency3 = data.highFrequency3,
                            highFrequency4 = data.highFrequency4,
                            lowFrequency1 = data.lowFrequency1,
                            lowFrequency2 = data.lowFrequency2,
                            lowFrequency3 = data.lowFrequency3,
                            lowFrequency4 = data.lowFrequency4
                        )
                    }
                }

                is NewFirmware.ResponseData.GetSoundFont.Payload -> {
                    // Builds a new map holding the reply's font, with its smooth flag kept as
                    // reported, and returns it as this reducer's result.
                    launchSetState {
                        val soundFonts = HashMap(it.soundFonts).apply {
                            put(data.soundFontIndex, SoundFont(data.soundFontIndex, data.soundFontName, data.isSmooth))
                        }
                        // Also queues a second reducer that puts the same entry into whatever map
                        // is current when it runs. It waits for stateMutex, which this reducer
                        // still holds, so it runs only after this result is stored.
                        launchSetState { it.copy(soundFonts = HashMap(it.soundFonts).apply { put(data.soundFontIndex, soundFonts.getValue(data.soundFontIndex)) }) }
                        it.copy(soundFonts = soundFonts)
                    }
                }
            }
        }
    }

    //------------------- Available Commands --------------------------//
    override fun connect() = sendCommand(
        NewFirmware.Command.Connect.getExecutable(NewFirmware.Command.EmptyPayload),
        2000
    )

    /**
     * Uses sendCommand's 5000 ms default timeout; connect is the only command here that passes
     * 2000 ms.
     */
    override fun requestInfo() = sendCommand(
        NewFirmware.Command.RequestInfo.getExecutable(NewFirmware.Command.EmptyPayload)
    )

    override fun disconnect() = sendCommand(
        NewFirmware.Command.Disconnect.getExecutable(NewFirmware.Command.EmptyPayload)
    )

    override fun turnOff() = sendCommand(
        NewFirmware.Command.TurnOff.getExecutable(NewFirmware.Command.EmptyPayload)
    )

    /**
     * The get methods return nothing. The value arrives later through the subscribe handler, while
     * progressStatus tracks the request.
     */
    override fun getBatteryInfo() {
        sendCommand(
            NewFirmware.Command.GetBatteryInfo.getExecutable(NewFirmware.Command.EmptyPayload)
        )
    }

    /**
     * Updates three places: the committed state asynchronously, the name LiveData at once (so this
     * must run on the main thread), and the saber through EditName. The saberName property itself
     * is not changed.
     */
    override fun editName(name: String): LiveData<SaberStatus> {
        launchSetState {
            it.copy(saberName = name)
        }
        this@Saber.name.value = name
        return sendCommand(
            NewFirmware.Command.EditName.getExecutable(NewFirmware.Command.EditName.Payload(name = name))
        )
    }

    override fun softReset() = sendCommand(
        NewFirmware.Command.SoftReset.getExecutable(NewFirmware.Command.EmptyPayload)
    )

    /**
     * Neither reset changes local state; state is refreshed only by later replies.
     */
    override fun hardReset() = sendCommand(
        NewFirmware.Command.HardReset.getExecutable(NewFirmware.Command.EmptyPayload)
    )

    override fun getKineticMotionProfile() {
        sendCommand(NewFirmware.Command.GetKineticMotionProfile.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    /**
     * The kinetic, switch and EQ edits send their command without touching local state. Their
     * state changes only when a matching Get reply arrives.
     */
    override fun editKineticMotionProfile(
        motionProfile: NewFirmware.MotionProfileIndex,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditKineticMotionProfile.getExecutable(
            NewFirmware.Command.EditKineticMotionProfile.Payload(
                motionProfile,
                saveToEEPROM
            )
        )
    )

    override fun getKineticSmoothSettings() {
        sendCommand(NewFirmware.Command.GetKineticSmoothSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editKineticSmoothSettings(
        swingMaxBassBoost: Int,
        swingBassInterval: Int,
        swingMaxMidBoost: Int,
        swingMidInterval: Int,
        stutterMaxIntensity: Int,
        stutterInterval: Int,
        swingStartDetection: Int,
        swingSwitchSpeed: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditKineticSmoothSettings.getExecutable(
            NewFirmware.Command.EditKineticSmoothSettings.Payload(
                swingMaxBassBoost = swingMaxBassBoost,
                swingBassInterval = swingBassInterval,
                swingMaxMidBoost = swingMaxMidBoost,
                swingMidInterval = swingMidInterval,
                stutterMaxIntensity = stutterMaxIntensity,
                stutterInterval = stutterInterval,
                swingStartDetection = swingStartDetection,
                swingSwitchSpeed = swingSwitchSpeed,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getKineticClassicSettings() {
        sendCommand(
            NewFirmware.Command.GetKineticClassicSettings.getExecutable(NewFirmware.Command.EmptyPayload)
        )
    }

    override fun editKineticClassicSettings(
        swingStartDetection: Int,
        swingSwitchSpeed: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditKineticClassicSettings.getExecutable(
            NewFirmware.Command.EditKineticClassicSettings.Payload(
                swingStartDetection = swingStartDetection,
                swingSwitchSpeed = swingSwitchSpeed,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getKineticHybridSettings() {
        sendCommand(NewFirmware.Command.GetKineticHybridSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editKineticHybridSettings(
        classicAdInterval: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditKineticHybridSettings.getExecutable(
            NewFirmware.Command.EditKineticHybridSettings.Payload(
                classicAdInterval = classicAdInterval,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getKineticCombinedSettings() {
        sendCommand(
            NewFirmware.Command.GetKineticCombinedSettings.getExecutable(NewFirmware.Command.EmptyPayload)
        )
    }

    override fun editKineticCombinedSettings(
        autoLockup: Boolean,
        clashOnSpin: Boolean,
        clashSensitivity: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditKineticCombinedSettings.getExecutable(
            NewFirmware.Command.EditKineticCombinedSettings.Payload(
                autoLockup = autoLockup,
                clashOnSpin = clashOnSpin,
                clashSensitivity = clashSensitivity,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    /**
     * Replies are keyed by the index they carry, so profiles fetched one at a time collect in
     * state.userProfiles.
     */
    override fun getBladeUserProfile(userProfileIndex: Int) {
        sendCommand(
            NewFirmware.Command.GetBladeUserProfiles.getExecutable(
                NewFirmware.Command.GetBladeUserProfiles.Payload(userProfileIndex)
            )
        )
    }

    override fun editUserProfileName(userProfileIndex: Int, userProfileName: String) {
        // getValue throws NoSuchElementException when the index has no profile, before any state
        // change or command. editUserProfileIsEnabled does nothing in that case instead.
        val previousUserProfile = state.value.userProfiles.getValue(userProfileIndex)
        val userProfile = previousUserProfile.copy(userProfileName = userProfileName)
        // Written through launchSetState, so state may not yet show the new name when this
        // returns.
        launchSetState {
            it.copy(
                userProfiles = HashMap(it.userProfiles).apply {
                    this[userProfileIndex] = userProfile
                },
                currentProfileName = if (it.currentUserProfileIndex == userProfileIndex)
                    userProfileName
                else
                    it.currentProfileName
            )
        }
        // Resends the whole profile with saveToEEPROM true, so editBladeUserProfiles queues a
        // second reducer that writes the same profile to the committed state.
        editBladeUserProfiles(
            userProfileIndex = userProfile.userProfileIndex,
            userProfileName = userProfile.userProfileName,
            ledPixelProfile = userProfile.ledPixelProfileIndex,
            bladeColorRed = userProfile.bladeColorRed,
            bladeColorGreen = userProfile.bladeColorGreen,
            bladeColorBlue = userProfile.bladeColorBlue,
            soundFontIndex = userProfile.soundFont.index,
            soundFontName = userProfile.soundFont.name,
            motionProfileIndex = userProfile.motionProfileIndex,
            isEnabled = userProfile.isEnabled,
            saveToEEPROM = true,
            flickerColorRed = userProfile.flickerColorRed,
            flickerColorGreen = userProfile.flickerColorGreen,
            flickerColorBlue = userProfile.flickerColorBlue
        )
    }

    override fun editUserProfileIsEnabled(userProfileIndex: Int, isEnabled: Boolean) {
        // Reads the committed state. A missing index makes this null, and the method then returns
        // without sending anything.
        val userProfile =
            state.value.userProfiles.get(userProfileIndex)?.copy(isEnabled = isEnabled)
        if (userProfile != null) {
            editBladeUserProfiles(
                userProfileIndex = userProfile.userProfileIndex,
                userProfileName = userProfile.userProfileName,
                ledPixelProfile = userProfile.ledPixelProfileIndex,
                bladeColorRed = userProfile.bladeColorRed,
                bladeColorGreen = userProfile.bladeColorGreen,
                bladeColorBlue = userProfile.bladeColorBlue,
                soundFontIndex = userProfile.soundFont.index,
                soundFontName = userProfile.soundFont.name,
                motionProfileIndex = userProfile.motionProfileIndex,
                isEnabled = userProfile.isEnabled,
                saveToEEPROM = true,
                flickerColorRed = userProfile.flickerColorRed,
                flickerColorGreen = userProfile.flickerColorGreen,
                flickerColorBlue = userProfile.flickerColorBlue
            )
        }
    }

    /**
     * Writes the profile into the flow chosen by saveToEEPROM, then sends it. The local entry
     * always marks its sound font not smooth. The motion profile and flicker colours go into local
     * state only, because they are not passed to the payload.
     */
    override fun editBladeUserProfiles(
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
    ): LiveData<SaberStatus> {
        launchSetState(saveToEEPROM = saveToEEPROM) {
            val userProfiles = HashMap(it.userProfiles)
            userProfiles[userProfileIndex] =
                NewUserProfile(
                    userProfileIndex,
                    userProfileName,
                    ledPixelProfile,
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    SoundFont(
                        soundFontIndex,
                        soundFontName,
                        false
                    ),
                    motionProfileIndex,
                    isEnabled,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue
                )
            it.copy(userProfiles = userProfiles)
        }
        return sendCommand(
            NewFirmware.Command.EditBladeUserProfiles.getExecutable(
                NewFirmware.Command.EditBladeUserProfiles.Payload(
                    userProfileIndex = userProfileIndex,
                    userProfileName = userProfileName,
                    ledPixelProfileIndex = ledPixelProfile.index,
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue,
                    soundFontIndex = soundFontIndex,
                    soundFontName = soundFontName,
                    isEnabled = isEnabled,
                    saveToEEPROM = saveToEEPROM
                )
            )
        )
    }

    override fun getBladeSettingsPixel() {
        sendCommand(NewFirmware.Command.GetBladeSettingsPixel.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editBladeSettingsPixel(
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
    ): LiveData<SaberStatus> {

        // Mirrors the new look into the active profile, using profile 0 when no current index is
        // set. If that profile is not in the map, local state is left alone but the command below
        // is still sent.
        state.value.userProfiles
            .get(state.value.currentUserProfileIndex ?: 0)
            ?.copy(
                ledPixelProfileIndex = PixelProfile.byIndex(ledPixelProfileIndex),
                bladeColorRed = bladeColorRed,
                bladeColorGreen = bladeColorGreen,
                bladeColorBlue = bladeColorBlue
            )
            ?.let { currentUserProfile ->

                val userProfiles = HashMap(state.value.userProfiles)
                // The profile map is copied from the committed state at call time, and the reducer
                // stores this copy in place of its own map, even when it writes to the unsaved
                // flow.
                val previousUserProfileKey = currentUserProfile.userProfileIndex
                userProfiles[previousUserProfileKey] = currentUserProfile

                launchSetState(saveToEEPROM = saveToEEPROM) {
                    it.copy(
                        bladeLength = bladeLength,
                        bladeOscillationIndex = bladeOscillationIndex,
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        effectSpeed = effectSpeed,
                        localizedLockupIndex = localizedLockupIndex,
                        userProfiles = userProfiles
                    )
                }
            }
        return sendCommand(
            NewFirmware.Command.EditBladeSettingsPixel.getExecutable(
                NewFirmware.Command.EditBladeSettingsPixel.Payload(
                    ledPixelProfileIndex = ledPixelProfileIndex,
                    bladeLength = bladeLength,
                    bladeOscillationIndex = bladeOscillationIndex,
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue,
                    flickerColorRed = flickerColorRed,
                    flickerColorGreen = flickerColorGreen,
                    flickerColorBlue = flickerColorBlue,
                    effectSpeed = effectSpeed,
                    localizedLockupIndex = localizedLockupIndex,
                    saveToEEPROM = saveToEEPROM
                )
            )
        )
    }

    override fun getCurrentUserProfileIndex() {
        sendCommand(
            NewFirmware.Command.GetCurrentUserProfileIndex.getExecutable(NewFirmware.Command.EmptyPayload)
        )
    }

    override fun editCurrentUserProfileIndex(
        currentUserProfileIndex: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> {
        launchSetState(saveToEEPROM = saveToEEPROM) {
            // The name is looked up in the committed state even when saveToEEPROM is false. An
            // index with no profile sets currentProfileName to null.
            val profile = state.value.userProfiles[currentUserProfileIndex]
            it.copy(
                currentProfileName = profile?.userProfileName,
                currentUserProfileIndex = currentUserProfileIndex,
            )
        }
        return sendCommand(
            NewFirmware.Command.EditCurrentUserProfileIndex.getExecutable(
                NewFirmware.Command.EditCurrentUserProfileIndex.Payload(
                    currentUserProfileIndex = currentUserProfileIndex,
                    saveToEEPROM = saveToEEPROM
                )
            )
        )
    }

    override fun getClashSetup() {
        sendCommand(NewFirmware.Command.GetClashSetup.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editClashSetup(
        clashColorRed: Int,
        clashColorGreen: Int,
        clashColorBlue: Int,
        clashDuration: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> {
        launchSetState(saveToEEPROM = saveToEEPROM) {
            it.copy(
                clashColorRed = clashColorRed,
                clashColorGreen = clashColorGreen,
                clashColorBlue = clashColorBlue,
                clashDuration = clashDuration
            )
        }
        return sendCommand(
            NewFirmware.Command.EditClashSetup.getExecutable(
                NewFirmware.Command.EditClashSetup.Payload(
                    clashColorRed = clashColorRed,
                    clashColorGreen = clashColorGreen,
                    clashColorBlue = clashColorBlue,
                    clashDuration = clashDuration,
                    saveToEEPROM = saveToEEPROM
                )
            )
        )
    }

    override fun getBladeSettingsLED() {
        sendCommand(NewFirmware.Command.GetBladeSettingsLED.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editBladeSettingsLED(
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
    ): LiveData<SaberStatus> {

        // Rebuilds the active profile from the LED values, using index 0 if none is set. isFlicker
        // picks NORMAL_FLICKER or SOLID, and a white level of exactly 255 stores the profile
        // colour as 255,255,255. White 255 with red 10 keeps bladeColorRed 10 in state but 255 in
        // the profile. A missing profile skips only the local update.
        state.value.userProfiles
            .get(state.value.currentUserProfileIndex ?: 0)
            ?.copy(
                ledPixelProfileIndex = if (isFlicker) PixelProfile.NORMAL_FLICKER else PixelProfile.SOLID,
                bladeColorRed = if (bladeColorWhite == 255) 255 else bladeColorRed,
                bladeColorGreen = if (bladeColorWhite == 255) 255 else bladeColorGreen,
                bladeColorBlue = if (bladeColorWhite == 255) 255 else bladeColorBlue
            )
            ?.let { currentUserProfile ->

                val userProfiles = HashMap(state.value.userProfiles)
                val previousUserProfileKey = currentUserProfile.userProfileIndex
                userProfiles[previousUserProfileKey] = currentUserProfile

                launchSetState(saveToEEPROM = saveToEEPROM) {
                    it.copy(
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue,
                        bladeColorWhite = bladeColorWhite,
                        bladeOscillationIndex = bladeOscillationIndex,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        flickerColorWhite = flickerColorWhite,
                        effectSpeed = flickerEffectSpeed,
                        userProfiles = userProfiles
                    )
                }
            }

        // The payload carries the colours as given; the white-255 substitution above applies only
        // to the stored profile.
        return sendCommand(
            NewFirmware.Command.EditBladeSettingsLED.getExecutable(
                NewFirmware.Command.EditBladeSettingsLED.Payload(
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue,
                    bladeColorWhite = bladeColorWhite,
                    isFlicker = isFlicker,
                    bladeOscillationIndex = bladeOscillationIndex,
                    flickerColorRed = flickerColorRed,
                    flickerColorGreen = flickerColorGreen,
                    flickerColorBlue = flickerColorBlue,
                    flickerColorWhite = flickerColorWhite,
                    effectSpeed = flickerEffectSpeed,
                    saveToEEPROM = saveToEEPROM
                )
            )
        )
    }

    override fun getSwitchSensitivity() {
        sendCommand(NewFirmware.Command.GetSwitchSensitivity.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSwitchSensitivity(
        motionOffThreshold: Int,
        switchplateSensitivity: Int,
        sleepWaitTime: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditSwitchSensitivity.getExecutable(
            NewFirmware.Command.EditSwitchSensitivity.Payload(
                motionOffThreshold = motionOffThreshold,
                switchplateSensitivity = switchplateSensitivity,
                sleepWaitTime = sleepWaitTime,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getSwitchPowerOnSettings() {
        sendCommand(NewFirmware.Command.GetSwitchPowerOnSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSwitchPowerOnSettings(
        button1HoldTime: Int,
        button2HoldTime: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditSwitchPowerOnSettings.getExecutable(
            NewFirmware.Command.EditSwitchPowerOnSettings.Payload(
                button1HoldTime = button1HoldTime,
                button2HoldTime = button2HoldTime,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getSwitchPowerOffSettings() {
        sendCommand(
            NewFirmware.Command.GetSwitchPowerOffSettings.getExecutable(NewFirmware.Command.EmptyPayload)
        )
    }

    override fun editSwitchPowerOffSettings(
        button1HoldTime: Int,
        button2HoldTime: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditSwitchPowerOffSettings.getExecutable(
            NewFirmware.Command.EditSwitchPowerOffSettings.Payload(
                button1HoldTime = button1HoldTime,
                button2HoldTime = button2HoldTime,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getSwitchBlasterMode() {
        sendCommand(NewFirmware.Command.GetSwitchBlasterMode.getExecutable(NewFirmware.Command.EmptyPayload))

    }

    override fun editSwitchBlasterMode(
        buttonHoldTime: Int,
        saberMinAngle: Int,
        manualBlasterModeIndex: NewFirmware.ManualBlasterModeIndex,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditSwitchBlasterMode.getExecutable(
            NewFirmware.Command.EditSwitchBlasterMode.Payload(
                buttonHoldTime = buttonHoldTime,
                saberMinAngle = saberMinAngle,
                manualBlasterModeIndex = manualBlasterModeIndex,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getSoundEQSettings() {
        sendCommand(NewFirmware.Command.GetSoundEQSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSoundEQSettings(
        bassGain: Int,
        midGain: Int,
        trebleGain: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> = sendCommand(
        NewFirmware.Command.EditSoundEQSettings.getExecutable(
            NewFirmware.Command.EditSoundEQSettings.Payload(
                bassGain = bassGain,
                midGain = midGain,
                trebleGain = trebleGain,
                saveToEEPROM = saveToEEPROM
            )
        )
    )

    override fun getSoundSmoothFileCreation() {
        sendCommand(
            NewFirmware.Command.GetSoundSmoothFileCreation.getExecutable(NewFirmware.Command.EmptyPayload)
        )
    }

    override fun editSoundSmoothFileCreation(
        highFrequency1: Int,
        highFrequency2: Int,
        highFrequency3: Int,
        highFrequency4: Int,
        lowFrequency1: Int,
        lowFrequency2: Int,
        lowFrequency3: Int,
        lowFrequency4: Int,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> {
        // Smooth file frequencies are the only sound edit mirrored into local state before
        // sending. EQ and sound font edits wait for a reply.
        launchSetState(saveToEEPROM = saveToEEPROM) {
            it.copy(
                highFrequency1 = highFrequency1,
                highFrequency2 = highFrequency2,
                highFrequency3 = highFrequency3,
                highFrequency4 = highFrequency4,
                lowFrequency1 = lowFrequency1,
                lowFrequency2 = lowFrequency2,
                lowFrequency3 = lowFrequency3,
                lowFrequency4 = lowFrequency4
            )
        }
        return sendCommand(
            NewFirmware.Command.EditSoundSmoothFileCreation.getExecutable(
                NewFirmware.Command.EditSoundSmoothFileCreation.Payload(
                    highFrequency1 = highFrequency1,
                    highFrequency2 = highFrequency2,
                    highFrequency3 = highFrequency3,
                    highFrequency4 = highFrequency4,
                    lowFrequency1 = lowFrequency1,
                    lowFrequency2 = lowFrequency2,
                    lowFrequency3 = lowFrequency3,
                    lowFrequency4 = lowFrequency4,
                    saveToEEPROM = saveToEEPROM
                )
            )
        )
    }

    /**
     * Empties the profile map at once, outside stateMutex. Profiles come back only as
     * GetBladeUserProfiles replies arrive.
     */
    override fun invalidateUserProfiles() {
        _state.value = _state.value.copy(
            userProfiles = emptyMap()
        )
    }

    /**
     * Passes a 100 ms delay to writeBytes and is the only command here that does; the writeBytes
     * lambda decides what that delay does.
     */
    override fun getSoundFont(soundFontIndex: Int) {
        sendCommand(
            NewFirmware.Command.GetSoundFont.getExecutable(
                NewFirmware.Command.GetSoundFont.Payload(
                    soundFontIndex
                )
            ),
            delay = 100
        )
    }

    override fun editSoundFontSettings(
        numberOfSoundFonts: Int,
        soundFontIndex: Int,
        soundFontName: String,
        isSmooth: Boolean,
        saveToEEPROM: Boolean
    ): LiveData<SaberStatus> {
        // Sends the edit without changing local state. soundFonts in state changes only through
        // GetSoundFont replies.
        return sendCommand(
            NewFirmware.Command.EditSoundFont.getExecutable(
                NewFirmware.Command.EditSoundFont.Payload(
                    numberOfSoundFonts,
                    soundFontIndex,
                    soundFontName,
                    saveToEEPROM
                )
            )
        )
    }

    override fun createNewSoundFont(): LiveData<SaberStatus> {
        return sendCommand(
            NewFirmware.Command.CreateNewSoundFont.getExecutable(
                NewFirmware.Command.EmptyPayload
            )
        )
    }

    override fun volumeAdjust(volumeLevel: Int): LiveData<SaberStatus> {
        // Volume is stored in committed state at once. No reply branch sets volumeLevel, so state
        // keeps whatever was last sent.
        launchSetState {
            it.copy(volumeLevel = volumeLevel)
        }
        return sendCommand(
            NewFirmware.Command.VolumeAdjust.getExecutable(
                NewFirmware.Command.VolumeAdjust.Payload(volumeLevel = volumeLevel)
            )
        )
    }

    override fun getUserProfile() {
        sendCommand(
            NewFirmware.Command.GetUserProfile.getExecutable(
                NewFirmware.Command.EmptyPayload
            )
        )
    }

    override fun editUserProfile(): LiveData<SaberStatus> {
        return sendCommand(
            NewFirmware.Command.EditUserProfile.getExecutable(
                NewFirmware.Command.EmptyPayload
            )
        )
    }


    /**
     * color, flickerColor and isDeleted are body properties. They are recomputed from the
     * constructor values on every copy(), but they are not part of equals, hashCode or toString.
     */
    data class NewUserProfile(
        val userProfileIndex: Int,
        val userProfileName: String,
        val ledPixelProfileIndex: PixelProfile,
        val bladeColorRed: Int,
        val bladeColorGreen: Int,
        val bladeColorBlue: Int,
        val soundFont: SoundFont,
        val motionProfileIndex: NewFirmware.MotionProfileIndex,
        val isEnabled: Boolean,
        val flickerColorRed: Int,
        val flickerColorGreen: Int,
        val flickerColorBlue: Int,
    ) {
        val color = Colour.parseColor(bladeColorRed, bladeColorGreen, bladeColorBlue)
        val flickerColor = Colour.parseColor(flickerColorRed, flickerColorGreen, flickerColorBlue)
        /**
         * A profile slot counts as deleted only when its name is exactly "Not Available"; any
         * other name counts as present.
         */
        val isDeleted = userProfileName == "Not Available"
    }

    /**
     * Equality covers index, name and isSmooth, so the same font with a different smooth flag is a
     * different value.
     */
    data class SoundFont(
        val index: Int,
        val name: String,
        val isSmooth: Boolean
    )

    data class SoundFrequency(
        val highfrequency1: Int,
        val highfrequency2: Int,
        val highfrequency3: Int,
        val highfrequency4: Int,
        val lowfrequency1: Int,
        val lowfrequency2: Int,
        val lowfrequency3: Int,
        val lowfrequency4: Int
    ) {
        companion object {
            /**
             * Takes the text after the first three characters up to the first '>', trims it and
             * reads it as an integer: "abc 120>x" gives 120. A string shorter than three
             * characters or a non-numeric part throws, and fromMap does not catch it.
             */
            private fun String.getIntValue() =
                substring(3).substringBefore(">").trim().toInt()

            /**
             * Each of the eight fields reads its own key, and a missing key gives 0 rather than an
             * error.
             */
            fun fromMap(map: Map<String, String>): SoundFrequency {
                return SoundFrequency(
                    highfrequency1 = map["3E"]?.getIntValue() ?: 0,
                    highfrequency2 = map["4E"]?.getIntValue() ?: 0,
                    highfrequency3 = map["5E"]?.getIntValue() ?: 0,
                    highfrequency4 = map["6E"]?.getIntValue() ?: 0,
                    lowfrequency1 = map["7E"]?.getIntValue() ?: 0,
                    lowfrequency2 = map["8E"]?.getIntValue() ?: 0,
                    lowfrequency3 = map["9E"]?.getIntValue() ?: 0,
                    lowfrequency4 = map["AE"]?.getIntValue() ?: 0
                )
            }
        }
    }


    override fun sendDebugCommand(command: UByteArray) {
        // Frames raw bytes by hand: two fixed lead bytes, a two-byte length equal to the command
        // size plus 6, then the command. A 4-byte command gives a length of 10.
        var byteArray =
            ubyteArrayOf(0x55u) + ubyteArrayOf(0xAAu) + command.size.toUInt().plus(6u).to2UByteArray() + command
        // The CRC covers the lead bytes, length and command together, so it has to be appended
        // last.
        byteArray += NewFirmware.crc(byteArray.asList())
        // Sends with no delay and starts no timer, so this path posts no Begin or Error to
        // progressStatus.
        writeBytes(byteArray, 0)
        BLEManager.writeToConsole("W: " + NewFirmware.Command.readable(byteArray))
    }

    //------------------- Commands Timer----------------------------------------------//
    private fun sendCommand(
        executable: NewFirmware.Command.Executable,
        timeout: Long? = 5000,
        delay: Long = 0
    ): LiveData<SaberStatus> {
        // A null or non-positive timeout sends without a timer, so no Begin or Error is posted for
        // that command.
        timeout?.let { timeout ->
            if (timeout > 0) {
                startTimer(executable.readable, timeout)
            }
        }
        BLEManager.writeToConsole("W: " + executable.readable)
        writeBytes(executable.bytes, delay)
        return _progressStatus
    }

    /**
     * Pending timeout timers, keyed by each command's readable text. Sending the same command
     * again before its timeout adds another timer under the same key. Access is synchronized
     * because timers are added on the main thread and removed from each Timer's own thread.
     */
    private val timers = HashMap<String, ArrayList<Timer>>()

    /**
     * Moves progressStatus to Waiting and cancels every pending timeout, so none of them can post
     * Error later.
     */
    internal fun cancelTimers() {
        mainThread {
            setProgressStatus(SaberStatus.Waiting())
        }

        try {
            synchronized(timers) {
                // Iterate over a copy so the map can be cleared afterwards
                for ((_, value) in HashMap(timers)) {
                    for (timer in value) {
                        timer.cancel()
                    }
                }
                timers.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startTimer(tag: String, timeout: Long) {
        // Cancels every timer under the tag, the running one included, and drops the key, so
        // repeats of the same command all stop together.
        fun cancelTimer(tag: String) {
            synchronized(timers) {
                timers[tag]?.let { list ->
                    for (timer in list) {
                        timer.cancel()
                        timers.remove(tag)
                    }
                }
            }
        }

        // Runs on the main thread because posting Begin uses setValue; the timer is created and
        // registered there too.
        mainThread {
            setProgressStatus(SaberStatus.Begin())
            // Each command gets its own java.util.Timer thread, which ends when the timer is
            // cancelled.
            val timer = Timer()
            synchronized(timers) {
                if (timers[tag] == null) {
                    timers[tag] = ArrayList()
                }
                timers[tag]?.add(timer)
            }
            // The task first runs after timeout ms and would then repeat every 2000 ms, but its
            // first run cancels every timer under the tag, itself included. So Error is posted
            // once per tag, 5 s after sending with the default timeout, unless cancelTimers runs
            // first.
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        cancelTimer(tag)
                        mainThread {
                            setProgressStatus(SaberStatus.Error())
                        }
                    }
                },
                timeout,
                2000
            )
        }
    }

    /**
     * The methods from here on belong to the old-firmware interface and do nothing. Those
     * returning LiveData return one built with an empty block, which never emits.
     */
    @Deprecated("Old Firmware")
    override fun getSoundFonts() {
    }

    @Deprecated("Old Firmware")
    override fun playSound(name: String, title: String) {
    }

    @Deprecated("Old Firmware")
    override fun deleteSound(name: String): LiveData<SaberStatus> {
        return liveData {  }
    }

    @Deprecated("Old Firmware")
    override fun muteSound(value: Int, name: String, title: String) {
    }

    @Deprecated("Old Firmware")
    override fun getEQSettings() {
    }

    @Deprecated("Old Firmware")
    override fun updateSoundFrequency(
        hiFreq1: Int,
        hiFreq2: Int,
        hiFreq3: Int,
        hiFreq4: Int,
        lowFreq1: Int,
        lowFreq2: Int,
        lowFreq3: Int,
        lowFreq4: Int,
        saveToEEPROM: Boolean
    ) {
    }

    @Deprecated("Old Firmware")
    override fun downloadSoundFont(name: String): LiveData<SaberStatus> {
        return liveData {  }
    }

    @Deprecated("Old Firmware")
    override fun createUserProfile(name: String) {
    }

    @Deprecated("Old Firmware")
    override fun renameUserProfile(profile: Int, name: String) {
    }

    @Deprecated("Old Firmware")
    override fun deleteUserProfile(profile: Int) {
    }

    @Deprecated("Old Firmware")
    override fun sendBeginSoundFile(file: String) {
    }

    @Deprecated("Old Firmware")
    override fun sendEndSoundFile(file: String) {
    }

    @Deprecated("Old Firmware")
    override fun sendBeginNewSoundFont(fontName: String): LiveData<SaberStatus> {
        return liveData {  }
    }

    @Deprecated("Old Firmware")
    override fun sendEndNewSoundFont(totalFile: Int) {
    }

    @Deprecated("Old Firmware")
    override fun sendEndCreateSoundFont(totalFile: Int) {
    }
}
