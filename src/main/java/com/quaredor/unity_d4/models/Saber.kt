/*
 * Models one Bluetooth LE saber running the newer firmware protocol and keeps its settings in two
 * StateFlows: a saved state fed by device replies and committed edits, and an unsaved state that
 * receives edits sent with saveToEEPROM false. Outgoing requests are built as NewFirmware.Command
 * executables and go through sendCommand, which arms a per-command timeout timer, logs the frame,
 * hands the bytes to the injected writeBytes callback and returns the single shared progressStatus
 * LiveData. Replies are handled only after subscribe has registered its handler, which parses each
 * notification with NewFirmware.parseResponse and picks a reducer by payload type. Reducers run
 * through launchSetState under one mutex, so writes to either flow are serialized; some edit
 * methods apply a reducer before sending, while others change nothing locally until a later get
 * reply arrives. Status values are set inside mainThread blocks because LiveData.setValue requires
 * the main thread.
 */
package com.quaredor.unity_d4.models

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.quaredor.unity_d3.general.BLEManager
import com.quaredor.unity_d4.general.Colour
import com.quaredor.unity_d4.general.NewFirmware
import com.quaredor.unity_d4.general.mainThread
import com.quaredor.unity_d4.general.to2UByteArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * Represents one saber reached over Bluetooth LE. Outgoing frames leave through writeBytes, whose
 * Long argument is the delay value that sendCommand forwards. subscribeToCharacteristics is handed
 * the notification handler built in subscribe. As a data class, equals, hashCode and copy cover
 * only these constructor properties, so two instances built with equal arguments compare equal
 * even though each owns its own flows, LiveData and timers.
 */
data class Saber(
    override val id: String,
    override var saberModel: SaberModel,
    override var saberName: String,
    override val device: BluetoothDevice,
    override var discovered: Long,
    private val writeString: (String, Long) -> Unit,
    private val writeBytes: (UByteArray, Long) -> Unit,
    private val subscribeToCharacteristics: (((UByteArray) -> Unit) -> Unit)
) : ISaber {

    /**
     * Data Classes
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
        val flickerColorBlue: Int
    ) {
        /**
         * Body properties are computed in the constructor and are not copy parameters. copy()
         * still builds a new instance, though, so renaming a profile through copy re-evaluates
         * this flag. A profile whose name is exactly the placeholder text compared here counts as
         * deleted.
         */
        val isDeleted = userProfileName == "Not Available"

        /**
         * Combined from the three blade channels by Colour.parseColor at construction, so changing
         * a channel through copy yields a new instance with a recomputed colour.
         */
        val color = Colour.parseColor(bladeColorRed, bladeColorGreen, bladeColorBlue)

        /**
         * Same derivation as color, using the flicker channels instead.
         */
        val flickerColor = Colour.parseColor(flickerColorRed, flickerColorGreen, flickerColorBlue)
    }

    /**
     * Describes one sound font by index. Profiles decoded in subscribe always build this with
     * isSmooth false. GetSoundFont replies carry the real flag into the state's soundFonts map,
     * and editBladeUserProfiles reads the flag from that map.
     */
    data class SoundFont(
        val index: Int,
        val name: String,
        val isSmooth: Boolean

    )

    /**
     * Eight frequency values, four high then four low, built from text responses through fromMap.
     */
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
             * Parses a value by dropping the first three characters, cutting at the first '>' and
             * trimming. For example "ab:42>tail" becomes "42>tail", then " 42" style text trimmed
             * to "42", then 42. A string shorter than three characters throws
             * StringIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
             * Neither exception is caught here.
             */
            private fun String.getIntValue(): Int {
                return substring(3).substringBefore(">").trim().toInt()
            }

            /**
             * Reads keys 3E through 9E and then AE, in that order, into the four high fields and
             * then the four low fields. A missing key yields 0. A value that is present but fails
             * to parse propagates its exception to the caller, so one malformed entry loses the
             * whole result.
             */
            fun fromMap(map: Map<String, String>): SoundFrequency {

                return SoundFrequency(
                    map["3E"]?.getIntValue() ?: 0,
                    map["4E"]?.getIntValue() ?: 0,
                    map["5E"]?.getIntValue() ?: 0,
                    map["6E"]?.getIntValue() ?: 0,
                    map["7E"]?.getIntValue() ?: 0,
                    map["8E"]?.getIntValue() ?: 0,
                    map["9E"]?.getIntValue() ?: 0,
                    map["AE"]?.getIntValue() ?: 0
                )
            }
        }
    }

    /**
     * Replaces the saved state outright, then tries to refresh saberModel from the name. The text
     * after the last underscore is parsed as a type id, so a name ending "_7" selects
     * SaberModel.byType(7), and a name without an underscore is parsed whole. A null name skips
     * the lookup. Parse or lookup errors are printed and leave saberModel unchanged. The unsaved
     * state is not touched.
     */
    override fun copyState(state: SaberState) {
        // Assigned directly rather than through launchSetState, so this write neither waits for
        // stateMutex nor is ordered against reducers already waiting on it.
        this._state.value = state

        try {
            state.saberName?.split("_")?.last()?.toInt()?.let { typeId ->
                saberModel = SaberModel.byType(typeId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** This property is set to true when the Saber disconnects. */
    override var isStale: Boolean = false
        get() {
            return field
        }
        /**
         * Only didDisconnect sets this, and nothing in this class sets it back to false, so a
         * stale instance stays stale.
         */
        private set(value) {
            field = value
        }


    /** Whether or not we have already subscribed to the Saber's notification characteristics */
    private var didSubscribe = false

    /**
     * How many profile slots the saber has. This firmware does not report it, so it stays null and
     * the GetBladeUserProfiles reducer treats index 0 as the start of a fresh profile list.
     */
    private val maxUserProfiles: Int? = null

    /** A mutex to ensure writing to the state serially */
    private val stateMutex = Mutex()

    /**
     * Saved state. It receives reducers when saveToEEPROM is true, plus direct writes from
     * copyState and invalidateUserProfiles. Both flows start from an empty SaberState for this id.
     */
    private val _state = MutableStateFlow(SaberState(id))
    /**
     * The custom getter wraps the same MutableStateFlow in a new read-only view on each access,
     * and every view observes the same value.
     */
    override val state get() = _state.asStateFlow()

    /**
     * Preview state. Only reducers launched with saveToEEPROM false, and resetUnsavedState, write
     * here. Notification handlers update only the saved state, so this flow lags behind until
     * resetUnsavedState copies the saved value over.
     */
    private val _unsavedState = MutableStateFlow(SaberState(id))
    override val unsavedState get() = _unsavedState.asStateFlow()


    /**
     * Applies a reducer to the saved or the unsaved state. The action executes within a lock
     * to avoid race conditions.
     */
    private fun launchSetState(saveToEEPROM: Boolean = true, reducer: SaberState.() -> SaberState) {
        // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension. When
        // the mutex is free, withLock takes it without suspending, so the reducer is applied
        // before launchSetState returns. When the mutex is held, the coroutine suspends and
        // finishes later on an IO thread. The ad-hoc scope is not kept, so nothing here cancels
        // these coroutines.
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            stateMutex.withLock {
                if (saveToEEPROM) {
                    // The reducer runs with the current value as its receiver and returns a new
                    // SaberState. StateFlow drops an update whose value equals the current one, so
                    // a reply that changes nothing emits nothing.
                    _state.value = reducer(_state.value)
                } else {
                    _unsavedState.value = reducer(_unsavedState.value)
                }
            }
        }
    }

    override fun resetUnsavedState() {
        // Uses the default start, so unlike launchSetState the copy always runs later on an IO
        // thread and never before this returns. Holding stateMutex serializes it with the
        // reducers. It discards every preview edit made with saveToEEPROM false.
        CoroutineScope(Dispatchers.IO).launch {
            stateMutex.withLock {
                _unsavedState.value = _state.value
            }
        }
    }


    /**
     * Set the `isStale` property to true.
     */
    override fun didDisconnect() {
        isStale = true
    }

    /**
     * BLE status responses
     */
    private val _progressStatus = MutableLiveData<SaberStatus>()
    /**
     * sendCommand hands back this same LiveData for every command. A caller observing it therefore
     * sees whichever status was set last, by any command, timer or notification, not only statuses
     * for its own request.
     */
    override val progressStatus: LiveData<SaberStatus>
        get() = _progressStatus

    internal fun setProgressStatus(v: SaberStatus) {
        // LiveData.setValue must be called on the main thread and throws otherwise. This is why
        // the notification handler and the timers wrap every call in mainThread.
        _progressStatus.value = v
    }

    /**
     * Custom Saber configuration variables
     */


    private val _isPixelBlade = MutableLiveData<Boolean>()
    @Deprecated("Old Firmware")
    override val isPixelBlade: LiveData<Boolean>
        get() = _isPixelBlade

    private fun setIsPixelBlade(v: Boolean) {
        _isPixelBlade.value = v
    }


    /**
     * Deprecated list of font descriptions, set only through setSoundFont. It is separate from
     * soundFontList below, which holds the raw entries that hasSmoothSoundFont inspects.
     */
    private val _soundFont = MutableLiveData<List<String>>()
    @Deprecated("Old Firmware")
    override val soundFont: LiveData<List<String>>
        get() = _soundFont

    private val soundFonts = arrayListOf<String>()

    /**
     * Exposes the backing list itself rather than a copy, so entries added through this property
     * are seen by hasSmoothSoundFont.
     */
    val soundFontList: ArrayList<String>
        get() = soundFonts

    private fun setSoundFont(v: List<String>) {
        _soundFont.value = v
    }

    @Deprecated("Old Firmware")
    override fun hasSmoothSoundFont(): Boolean {
        // Reads each entry as comma-separated text with the smooth flag in its second field:
        // "Font,1" counts as smooth and "Font,0" does not. An empty list returns false, and an
        // entry without a comma throws IndexOutOfBoundsException. The Connect branch in subscribe
        // uses this result to choose between WaitingTimer and End.
        return soundFontList.any { it.split(",")[1] == "1" }
    }

    private fun addSoundFont(v: String) {
        soundFontList.add(v)
    }

    private val _fontFile = MutableLiveData<List<String>>()
    override val fontFile: LiveData<List<String>>
        get() = _fontFile

    /**
     * Like the other setters here, this uses setValue, so it must be called on the main thread.
     */
    override fun setFontFile(v: List<String>) {
        _fontFile.value = v
    }

    private val _allFontFile = MutableLiveData<List<String>>()
    override val allFontFile: LiveData<List<String>>
        get() = _allFontFile

    override fun setAllFontFile(v: List<String>) {
        _allFontFile.value = v
    }

    private val _soundFrequency = MutableLiveData<SoundFrequency>()
    override val soundFrequency: LiveData<SoundFrequency>
        get() = _soundFrequency

    override fun setSoundFrequency(v: SoundFrequency) {
        _soundFrequency.value = v
    }

    /**
     * Seeded from the constructor's saberName when the instance is created. editName updates this
     * LiveData and the state's saberName, but not the saberName property, so the two can differ
     * after a rename.
     */
    override val name = MutableLiveData(saberName)

    private val _statusString = MutableLiveData<String>()
    override val statusString: LiveData<String>
        get() = _statusString

    private fun setStatusString(v: String) {
        _statusString.value = v
    }


    /**
     * Registers the notification handler at most once per instance. The flag is set before
     * registering, so a repeat call returns immediately. Until this runs, replies to sent commands
     * are not folded into any state.
     */
    override fun subscribe() {

        if (didSubscribe) {
            return
        }

        didSubscribe = true

        /**
         * Subscribe to BLE updates
         */
        subscribeToCharacteristics { bytes ->

            mainThread {
                // Each notification first resets the shared status to Waiting. Among the branches
                // below, only Connect and GetBatteryInfo move the status on, so every other reply
                // leaves it at Waiting.
                setProgressStatus(SaberStatus.Waiting())
            }

            val response = NewFirmware.parseResponse(bytes)

            // Logged with an R: prefix, which matches the W: prefix that sendCommand and
            // sendDebugCommand use for outgoing frames.
            BLEManager.writeToConsole("R: $response")
            Timber.i("RESPONSE: ${response.data}")

            // Each branch folds one payload type into the saved state through launchSetState,
            // using its default saveToEEPROM of true. Payload types not listed fall into the empty
            // else branch and are dropped.
            when (val data = response.data) {

                is NewFirmware.ResponseData.Connect.Payload -> {
                    launchSetState {
                        copy(
                            bladeTypeIndex = data.bladeType
                        )
                    }
                    // After a connect reply the status becomes WaitingTimer when soundFontList
                    // holds a smooth entry, and End otherwise; with an empty list it is End.
                    mainThread {
                        if (hasSmoothSoundFont()) {
                            setProgressStatus(SaberStatus.WaitingTimer())
                        } else
                            setProgressStatus(SaberStatus.End())
                    }
                }

                is NewFirmware.ResponseData.GetBatteryInfo.Payload -> {
                    // Battery replies set the status to End, and the level is stored only in the
                    // saved state.
                    launchSetState {
                        copy(
                            batteryLevel = data.batteryLevel
                        )
                    }

                    mainThread {
                        setProgressStatus(SaberStatus.End())
                    }
                }

                is NewFirmware.ResponseData.RequestInfo.Payload -> {
                    // Same model derivation as copyState: a name like "X_12" selects
                    // SaberModel.byType(12). A name whose last segment is not a number is printed
                    // and ignored, which leaves saberModel as it was. The name and firmware
                    // version are stored either way.
                    try {
                        data.saberName.split("_").last().toInt().let { typeId ->
                            saberModel = SaberModel.byType(typeId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    launchSetState {
                        copy(
                            saberName = data.saberName,
                            firmwareVersion = data.firmwareVersion
                        )
                    }
                }
                is NewFirmware.ResponseData.GetKineticMotionProfile.Payload -> {
                    launchSetState {
                        copy(
                            motionProfileIndex = data.motionProfileIndex
                        )
                    }
                }

                is NewFirmware.ResponseData.GetKineticSmoothSettings.Payload -> {
                    launchSetState {
                        copy(
                            swingMaxBassBoost = data.swingMaxBassBoost,
                            swingBassInterval = data.swingBassInterval,
                            swingMaxMidBoost = data.swingMaxMidBoost,
                            swingMidInterval = data.swingMidInterval,
                            stutterMaxIntensity = data.stutterMaxIntensity,
                            stutterInterval = data.stutterInterval,
                            swingStartDetection = data.swingStartDetection,
                            swingSwitchSpeed = data.swingSwitchSpeed
                        )
                    }
                }
                is NewFirmware.ResponseData.GetKineticClassicSettings.Payload -> {
                    // The classic reply shares swingStartDetection and swingSwitchSpeed with the
                    // smooth reply, so whichever of the two arrives last sets those fields.
                    launchSetState {
                        copy(
                            swingStartDetection = data.swingStartDetection,
                            swingSwitchSpeed = data.swingSwitchSpeed
                        )
                    }
                }
                is NewFirmware.ResponseData.GetKineticHybridSettings.Payload -> {
                    launchSetState {
                        copy(
                            classicAdInterval = data.classicAdInterval
                        )
                    }
                }
                is NewFirmware.ResponseData.GetKineticCombinedSettings.Payload -> {
                    launchSetState {
                        copy(
                            autoLockup = data.autoLockup,
                            clashOnSpin = data.clashOnSpin,
                            clashSensitivity = data.clashSensitivity
                        )
                    }
                }
                is NewFirmware.ResponseData.GetBladeUserProfiles.Payload -> {
                    // The condition parses as userProfileIndex == (maxUserProfiles ?: 0), because
                    // the Elvis operator binds tighter than ==. With maxUserProfiles null, a reply
                    // for index 0 starts from an empty map and drops every cached profile, while a
                    // reply for index 3 is added to the existing map. Stale entries are therefore
                    // cleared only when profiles are requested starting at 0.
                    launchSetState {
                        /**
                         * Prune profiles that should not be present
                         */
                        val profiles =
                            if (data.userProfileIndex == maxUserProfiles ?: 0) emptyMap() else userProfiles

                        copy(
                            userProfiles = HashMap(profiles).apply {
                                put(
                                    data.userProfileIndex,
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
                                )
                            }
                        )
                    }
                }
                is NewFirmware.ResponseData.GetBladeSetupPixel.Payload -> {
                    // The pixel setup reply and the LED settings reply both write
                    // bladeOscillationIndex, the flicker channels and effectSpeed, so the later
                    // reply sets those fields.
                    launchSetState {
                        copy(
                            bladeOscillationIndex = data.bladeOscillationIndex,
                            flickerColorRed = data.flickerColorRed,
                            flickerColorGreen = data.flickerColorGreen,
                            flickerColorBlue = data.flickerColorBlue,
                            effectSpeed = data.effectSpeed,
                            localizedLockupIndex = data.localizedLockupIndex
                        )
                    }
                }
                is NewFirmware.ResponseData.GetCurrentUserProfileIndex.Payload -> {

                    // The profile name is looked up in the cached userProfiles of the state being
                    // reduced. If profiles have not been fetched yet, or that index is missing,
                    // currentProfileName becomes null, so fetching profiles first makes the name
                    // available.
                    launchSetState {
                        copy(
                            currentProfileName = userProfiles[data.currentUserProfileIndex]?.userProfileName,
                            currentUserProfileIndex = data.currentUserProfileIndex
                        )
                    }
                }
                is NewFirmware.ResponseData.GetClashSetup.Payload -> {
                    launchSetState {
                        copy(
                            clashColorRed = data.clashColorRed,
                            clashColorGreen = data.clashColorGreen,
                            clashColorBlue = data.clashColorBlue,
                            clashDuration = data.clashDuration
                        )
                    }
                }
                is NewFirmware.ResponseData.GetBladeSettingsLED.Payload -> {
                    launchSetState {
                        copy(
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
                        copy(
                            motionOffThreshold = data.motionOffThreshold,
                            switchplateSensitivity = data.switchplateSensitivity,
                            sleepWaitTime = data.sleepWaitTime
                        )
                    }
                }
                is NewFirmware.ResponseData.GetSwitchPowerOnSettings.Payload -> {
                    launchSetState {
                        copy(
                            button1HoldTimeOn = data.button1HoldTime,
                            button2HoldTimeOn = data.button2HoldTime
                        )
                    }
                }
                is NewFirmware.ResponseData.GetSwitchPowerOffSettings.Payload -> {
                    launchSetState {
                        copy(
                            button1HoldTimeOff = data.button1HoldTime,
                            button2HoldTimeOff = data.button2HoldTime
                        )
                    }
                }
                is NewFirmware.ResponseData.GetSwitchBlasterMode.Payload -> {
                    launchSetState {
                        copy(
                            buttonHoldTimeBlaster = data.buttonHoldTime,
                            saberMinAngle = data.saberMinAngle,
                            manualBlasterModeIndex = data.manualBlasterModeIndex
                        )
                    }
                }
                is NewFirmware.ResponseData.GetSoundEQSettings.Payload -> {
                    launchSetState {
                        copy(
                            bassGain = data.bassGain,
                            midGain = data.midGain,
                            trebleGain = data.trebleGain
                        )
                    }
                }
                is NewFirmware.ResponseData.GetSoundSmoothFileCreation.Payload -> {
                    launchSetState {
                        copy(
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
                    // Fonts arrive one per reply, so successive getSoundFont calls fill this map
                    // one entry at a time. An index seen again overwrites its earlier entry with
                    // the new name and smooth flag.
                    launchSetState {
                        copy(
                            soundFonts = HashMap(state.value.soundFonts).apply {
                                put(data.soundFontIndex, SoundFont(data.soundFontIndex, data.soundFontName, data.isSmooth))
                            }
                        )
                    }
                }

                else -> {
                }
            }
        }
    }


    /**
     * Getters
     */
    override fun connect() : LiveData<SaberStatus>{
        // Uses a 2-second timeout instead of sendCommand's default of 5 seconds.
        return sendCommand(
            NewFirmware.Command.Connect.getExecutable(NewFirmware.Command.EmptyPayload),
            2_000 // timeout
        )
    }

    override fun requestInfo() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.RequestInfo.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun disconnect() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.Disconnect.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun turnOff() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.TurnOff.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    /**
     * Read requests like this one discard the returned status. Their results appear in state once
     * subscribe's handler processes the reply.
     */
    override fun getBatteryInfo(){
        sendCommand(NewFirmware.Command.GetBatteryInfo.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editName(name: String) : LiveData<SaberStatus>{
        // The saved name is set first. The LiveData assignment below uses setValue, so editName
        // must run on the main thread. Both updates happen before the command is written, so they
        // show the new name even if the write later times out.
        launchSetState {
            copy(
                saberName = name
            )
        }
        this.name.value = name
        return sendCommand(NewFirmware.Command.EditName.getExecutable(NewFirmware.Command.EditName.Payload(name)))
    }

    override fun softReset() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.SoftReset.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun hardReset() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.HardReset.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun getKineticMotionProfile(){
        sendCommand(NewFirmware.Command.GetKineticMotionProfile.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    /**
     * Edits like this one change no local state. The state shows the new value only after a
     * matching get reply has been handled in subscribe.
     */
    override fun editKineticMotionProfile(motionProfile: NewFirmware.MotionProfileIndex, saveToEEPROM: Boolean): LiveData<SaberStatus> {
        return sendCommand(NewFirmware.Command.EditKineticMotionProfile.getExecutable(NewFirmware.Command.EditKineticMotionProfile.Payload(
            motionProfile,
            saveToEEPROM
        )))
    }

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
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditKineticSmoothSettings.getExecutable(NewFirmware.Command.EditKineticSmoothSettings.Payload(
            swingMaxBassBoost,
            swingBassInterval,
            swingMaxMidBoost,
            swingMidInterval,
            stutterMaxIntensity,
            stutterInterval,
            swingStartDetection,
            swingSwitchSpeed,
            saveToEEPROM
        )))
    }

    override fun getKineticClassicSettings(){
        sendCommand(NewFirmware.Command.GetKineticClassicSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editKineticClassicSettings(swingStartDetection: Int, swingSwitchSpeed: Int, saveToEEPROM: Boolean) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditKineticClassicSettings.getExecutable(NewFirmware.Command.EditKineticClassicSettings.Payload(
            swingStartDetection,
            swingSwitchSpeed,
            saveToEEPROM
        )))
    }

    override fun getKineticHybridSettings(){
        sendCommand(NewFirmware.Command.GetKineticHybridSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editKineticHybridSettings(classicAdInterval: Int, saveToEEPROM: Boolean) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditKineticHybridSettings.getExecutable(NewFirmware.Command.EditKineticHybridSettings.Payload(
            classicAdInterval,
            saveToEEPROM
        )))
    }

    override fun getKineticCombinedSettings(){
        sendCommand(NewFirmware.Command.GetKineticCombinedSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editKineticCombinedSettings(
        autoLockup: Boolean,
        clashOnSpin: Boolean,
        clashSensitivity: Int,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditKineticCombinedSettings.getExecutable(NewFirmware.Command.EditKineticCombinedSettings.Payload(
            autoLockup,
            clashOnSpin,
            clashSensitivity,
            saveToEEPROM
        )))
    }

    override fun getBladeUserProfile(i: Int) {
        sendCommand(NewFirmware.Command.GetBladeUserProfiles.getExecutable(NewFirmware.Command.GetBladeUserProfiles.Payload(
            i
        )))
    }

    override fun editUserProfileName(userProfileIndex: Int, userProfileName: String) {
        // getValue throws NoSuchElementException if the index is not cached. The saved state is
        // updated under the mutex, like the other reducers.
        val oldProfile = state.value.userProfiles.getValue(userProfileIndex)
        // copy keeps every other field and rebuilds the derived isDeleted flag for the new name.
        val newProfile = oldProfile.copy(userProfileName = userProfileName)
        launchSetState {
            copy(
                userProfiles = HashMap(userProfiles).apply {
                    put(userProfileIndex, newProfile)
                },
                currentProfileName = if (currentUserProfileIndex == userProfileIndex) {
                    userProfileName
                } else currentProfileName
            )
        }

        // Sends the full profile with saveToEEPROM true. editBladeUserProfiles launches its own
        // reducer, which writes this index again and takes the font's smooth flag from the state's
        // soundFonts map.
        editBladeUserProfiles(newProfile.userProfileIndex,
            newProfile.userProfileName,
            newProfile.ledPixelProfileIndex,
            newProfile.bladeColorRed,
            newProfile.bladeColorGreen,
            newProfile.bladeColorBlue,
            newProfile.soundFont.index,
            newProfile.soundFont.name,
            newProfile.motionProfileIndex,
            newProfile.isEnabled,
            true,
            newProfile.flickerColorRed,
            newProfile.flickerColorGreen,
            newProfile.flickerColorBlue
        )
    }

    /**
     * An index missing from the saved profiles makes this a no-op, with no state change and no
     * command. Otherwise the local update happens inside editBladeUserProfiles.
     */
    override fun editUserProfileIsEnabled(userProfileIndex: Int, isEnabled: Boolean) {

        state.value.userProfiles[userProfileIndex]?.let { oldProfile ->

            val newProfile = oldProfile.copy(isEnabled = isEnabled)

            editBladeUserProfiles(newProfile.userProfileIndex,
                newProfile.userProfileName,
                newProfile.ledPixelProfileIndex,
                newProfile.bladeColorRed,
                newProfile.bladeColorGreen,
                newProfile.bladeColorBlue,
                newProfile.soundFont.index,
                newProfile.soundFont.name,
                newProfile.motionProfileIndex,
                newProfile.isEnabled,
                true,
                newProfile.flickerColorRed,
                newProfile.flickerColorGreen,
                newProfile.flickerColorBlue
            )
        }

    }


    /**
     * Records the profile in the saved or the unsaved state, depending on saveToEEPROM, and then
     * sends it.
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
    ) : LiveData<SaberStatus>{
        launchSetState(
            saveToEEPROM,
            reducer = {
                copy(
                    userProfiles = HashMap(userProfiles).apply {
                        // isSmooth is taken from the soundFonts map of the state being reduced. An
                        // index that no GetSoundFont reply has reported gives false.
                        put(
                            userProfileIndex, NewUserProfile(
                                userProfileIndex,
                                userProfileName,
                                ledPixelProfile,
                                bladeColorRed,
                                bladeColorGreen,
                                bladeColorBlue,
                                SoundFont(
                                    soundFontIndex,
                                    soundFontName,
                                    soundFonts[soundFontIndex]?.isSmooth ?: false
                                ),
                                motionProfileIndex = motionProfileIndex,
                                isEnabled,
                                flickerColorRed,
                                flickerColorGreen,
                                flickerColorBlue
                            )
                        )
                    }
                )
            }
        )
        // The command payload carries the index, name, pixel profile index, blade channels, font
        // index and name, enabled flag and save flag. The motion profile and the flicker channels
        // are recorded only in local state.
        return sendCommand(
            NewFirmware.Command.EditBladeUserProfiles.getExecutable(
                NewFirmware.Command.EditBladeUserProfiles.Payload(
                    userProfileIndex,
                    userProfileName,
                    ledPixelProfile.index,
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    soundFontIndex,
                    soundFontName,
                    isEnabled,
                    saveToEEPROM
                )
            )
        )
    }

    override fun getBladeSettingsPixel(){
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
    ) : LiveData<SaberStatus>{

        // Targets the current profile and treats a null current index as 0. If no profile is
        // cached at that index, local state is left unchanged, but the command below is still
        // sent.
        state.value.userProfiles[state.value.currentUserProfileIndex ?: 0]?.let { profile ->

            val newProfile = profile.copy(
                ledPixelProfileIndex = PixelProfile.byIndex(ledPixelProfileIndex),
                bladeColorRed = bladeColorRed,
                bladeColorGreen = bladeColorGreen,
                bladeColorBlue = bladeColorBlue
            )

            // The new profile map is built from the saved state before the reducer runs, even when
            // saveToEEPROM is false. The reducer then puts it into whichever flow it updates,
            // replacing that flow's whole profile map.
            val userProfiles = HashMap(state.value.userProfiles).apply {
                put(
                    profile.userProfileIndex,
                    newProfile
                )
            }


            launchSetState(
                saveToEEPROM,
                reducer = {
                    copy(
                        pixelProfileIndex = ledPixelProfileIndex,
                        bladeLength = bladeLength,
                        bladeOscillationIndex = bladeOscillationIndex,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        effectSpeed = effectSpeed,
                        localizedLockupIndex = localizedLockupIndex,
                        userProfiles = userProfiles,
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue
                    )
                }
            )
        }

        return sendCommand(
            NewFirmware.Command.EditBladeSettingsPixel.getExecutable(
                NewFirmware.Command.EditBladeSettingsPixel.Payload(
                    ledPixelProfileIndex,
                    bladeLength,
                    bladeOscillationIndex,
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue,
                    effectSpeed,
                    localizedLockupIndex,
                    saveToEEPROM
                )
            )
        )
    }

    override fun getCurrentUserProfileIndex(){
        sendCommand(NewFirmware.Command.GetCurrentUserProfileIndex.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editCurrentUserProfileIndex(currentUserProfileIndex: Int, saveToEEPROM: Boolean) : LiveData<SaberStatus>{

        // The profile name is looked up through state.value when the reducer runs. An index with
        // no cached profile gives a null name.
        launchSetState(
            saveToEEPROM,
            reducer = {
                copy(
                    currentProfileName = state.value.userProfiles[currentUserProfileIndex]?.userProfileName,
                    currentUserProfileIndex = currentUserProfileIndex
                )
            }
        )

        return sendCommand(NewFirmware.Command.EditCurrentUserProfileIndex.getExecutable(NewFirmware.Command.EditCurrentUserProfileIndex.Payload(
            currentUserProfileIndex,
            saveToEEPROM
        )))
    }

    override fun getClashSetup(){
        sendCommand(NewFirmware.Command.GetClashSetup.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editClashSetup(
        clashColorRed: Int,
        clashColorGreen: Int,
        clashColorBlue: Int,
        clashDuration: Int,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{

        launchSetState(saveToEEPROM, reducer = {
            copy(
                clashColorRed = clashColorRed,
                clashColorGreen = clashColorGreen,
                clashColorBlue = clashColorBlue,
                clashDuration = clashDuration
            )
        })

        return sendCommand(
            NewFirmware.Command.EditClashSetup.getExecutable(
                NewFirmware.Command.EditClashSetup.Payload(
                    clashColorRed,
                    clashColorGreen,
                    clashColorBlue,
                    clashDuration,
                    saveToEEPROM
                )
            )
        )
    }

    override fun getBladeSettingsLED(){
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
    ) : LiveData<SaberStatus>{
        // isFlicker maps to NORMAL_FLICKER, and false maps to SOLID. When white is 0xFF, all three
        // profile blade channels are stored as 0xFF. For example, white 255 with red 10 stores red
        // 255 in the profile, while the state's own bladeColorRed below still receives 10. Nothing
        // is updated locally when no profile is cached for the current index.
        state.value.userProfiles[state.value.currentUserProfileIndex ?: 0]?.let { profile ->

            val newProfile = profile.copy(
                ledPixelProfileIndex = if (isFlicker) PixelProfile.NORMAL_FLICKER else PixelProfile.SOLID,
                bladeColorRed = if (bladeColorWhite == 0xFF) 0xFF else bladeColorRed,
                bladeColorGreen = if (bladeColorWhite == 0xFF) 0xFF else bladeColorGreen,
                bladeColorBlue = if (bladeColorWhite == 0xFF) 0xFF else bladeColorBlue
            )

            val userProfiles = HashMap(state.value.userProfiles).apply {
                put(
                    newProfile.userProfileIndex,
                    newProfile
                )
            }


            launchSetState(
                saveToEEPROM,
                reducer = {
                    copy(
                        bladeOscillationIndex = bladeOscillationIndex,
                        flickerColorRed = flickerColorRed,
                        flickerColorGreen = flickerColorGreen,
                        flickerColorBlue = flickerColorBlue,
                        effectSpeed = flickerEffectSpeed,
                        userProfiles = userProfiles,
                        bladeColorRed = bladeColorRed,
                        bladeColorGreen = bladeColorGreen,
                        bladeColorBlue = bladeColorBlue,
                        bladeColorWhite = bladeColorWhite,
                        flickerColorWhite = flickerColorWhite
                    )
                }
            )
        }
        // Sent whether or not a local update took place, with the colours exactly as passed.
        return sendCommand(NewFirmware.Command.EditBladeSettingsLED.getExecutable(NewFirmware.Command.EditBladeSettingsLED.Payload(
            bladeColorRed,
            bladeColorGreen,
            bladeColorBlue,
            bladeColorWhite,
            isFlicker,
            bladeOscillationIndex,
            flickerColorRed,
            flickerColorGreen,
            flickerColorBlue,
            flickerColorWhite,
            flickerEffectSpeed,
            saveToEEPROM
        )))
    }

    override fun getSwitchSensitivity(){
        sendCommand(NewFirmware.Command.GetSwitchSensitivity.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSwitchSensitivity(
        motionOffThreshold: Int,
        switchplateSensitivity: Int,
        sleepWaitTime: Int,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditSwitchSensitivity.getExecutable(NewFirmware.Command.EditSwitchSensitivity.Payload(
            motionOffThreshold,
            switchplateSensitivity,
            sleepWaitTime,
            saveToEEPROM
        )))
    }

    override fun getSwitchPowerOnSettings(){
        sendCommand(NewFirmware.Command.GetSwitchPowerOnSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSwitchPowerOnSettings(
        button1HoldTime: Int,
        button2HoldTime: Int,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditSwitchPowerOnSettings.getExecutable(NewFirmware.Command.EditSwitchPowerOnSettings.Payload(
            button1HoldTime,
            button2HoldTime,
            saveToEEPROM
        )))
    }

    override fun getSwitchPowerOffSettings(){
        sendCommand(NewFirmware.Command.GetSwitchPowerOffSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSwitchPowerOffSettings(
        button1HoldTime: Int,
        button2HoldTime: Int,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditSwitchPowerOffSettings.getExecutable(NewFirmware.Command.EditSwitchPowerOffSettings.Payload(
            button1HoldTime,
            button2HoldTime,
            saveToEEPROM
        )))
    }

    override fun getSwitchBlasterMode(){
        sendCommand(NewFirmware.Command.GetSwitchBlasterMode.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSwitchBlasterMode(
        buttonHoldTime: Int,
        saberMinAngle: Int,
        manualBlasterModeIndex: NewFirmware.ManualBlasterModeIndex,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditSwitchBlasterMode.getExecutable(NewFirmware.Command.EditSwitchBlasterMode.Payload(
            buttonHoldTime,
            saberMinAngle,
            manualBlasterModeIndex,
            saveToEEPROM
        )))
    }

    override fun getSoundEQSettings(){
        sendCommand(NewFirmware.Command.GetSoundEQSettings.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editSoundEQSettings(
        bassGain: Int,
        midGain: Int,
        trebleGain: Int,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditSoundEQSettings.getExecutable(NewFirmware.Command.EditSoundEQSettings.Payload(
            bassGain,
            midGain,
            trebleGain,
            saveToEEPROM
        )))
    }

    override fun getSoundSmoothFileCreation(){
        sendCommand(NewFirmware.Command.GetSoundSmoothFileCreation.getExecutable(NewFirmware.Command.EmptyPayload))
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
    ) : LiveData<SaberStatus>{

        launchSetState(
            saveToEEPROM,
            reducer = {
                copy(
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
        )

        return sendCommand(NewFirmware.Command.EditSoundSmoothFileCreation.getExecutable(NewFirmware.Command.EditSoundSmoothFileCreation.Payload(
            highFrequency1,
            highFrequency2,
            highFrequency3,
            highFrequency4,
            lowFrequency1,
            lowFrequency2,
            lowFrequency3,
            lowFrequency4,
            saveToEEPROM
        )))
    }

    /**
     * Clears only the saved profiles, written directly without the mutex, so the change is visible
     * at once. The unsaved state keeps its profiles until resetUnsavedState runs.
     */
    override fun invalidateUserProfiles() {
        _state.value = _state.value.copy(userProfiles = emptyMap())
    }

    override fun getSoundFont(soundFontIndex: Int) {

        // Passes a delay of 100 to writeBytes instead of the default 0, and keeps the default
        // 5-second timeout.
        sendCommand(NewFirmware.Command.GetSoundFont.getExecutable(NewFirmware.Command.GetSoundFont.Payload(soundFontIndex)), delay = 100)
    }

    override fun editSoundFontSettings(
        numberOfSoundFonts: Int,
        soundFontIndex: Int,
        soundFontName: String,
        isSmooth: Boolean,
        saveToEEPROM: Boolean
    ) : LiveData<SaberStatus>{
        // isSmooth is not part of the payload, and no local state changes here.
        return sendCommand(NewFirmware.Command.EditSoundFont.getExecutable(NewFirmware.Command.EditSoundFont.Payload(
            numberOfSoundFonts,
            soundFontIndex,
            soundFontName,
            saveToEEPROM
        )))
    }

    override fun createNewSoundFont() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.CreateNewSoundFont.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun volumeAdjust(volumeLevel: Int) : LiveData<SaberStatus>{
        // The volume is stored in the saved state before the command is written, and it stays
        // there even if no reply arrives.
        launchSetState {
            copy(
                volumeLevel = volumeLevel
            )
        }
        return sendCommand(NewFirmware.Command.VolumeAdjust.getExecutable(NewFirmware.Command.VolumeAdjust.Payload(volumeLevel)))
    }

    override fun getUserProfile(){
        sendCommand(NewFirmware.Command.GetUserProfile.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    override fun editUserProfile() : LiveData<SaberStatus>{
        return sendCommand(NewFirmware.Command.EditUserProfile.getExecutable(NewFirmware.Command.EmptyPayload))
    }

    /**
     * Wraps a raw command in a frame: the bytes 0x55 and 0xAA, a two-byte length equal to the
     * command size plus 6, the command itself, and finally the CRC computed over everything before
     * it. For example, a 3-byte command gets a length of 9. Unlike sendCommand, this starts no
     * timer and does not touch progressStatus.
     */
    override fun sendDebugCommand(command: UByteArray) {
        val size = command.size.toUInt()
        val bytes =
            ubyteArrayOf(0x55u, 0xAAu) + (size + 6u).to2UByteArray() + command
        val commandBytes = bytes + NewFirmware.crc(bytes.asList())
        writeBytes(commandBytes, 0)
        BLEManager.writeToConsole("W: ${NewFirmware.Command.readable(commandBytes)}")
    }


    /**
     * Common send path. It arms a timeout timer when timeout is positive, logs the readable form,
     * writes the bytes with the given delay and returns the shared progressStatus. Passing null or
     * 0 sends the command without a timer.
     */
    private fun sendCommand(
        executable: NewFirmware.Command.Executable,
        timeout: Long? = 5_000L,
        delay: Long = 0
    ): LiveData<SaberStatus> {
        timeout?.let {
            if (it > 0L) {
                startTimer(executable.readable, it)
            }
        }
        BLEManager.writeToConsole("W: ${executable.readable}")
        writeBytes(executable.bytes, delay)
        return progressStatus
    }


    /**
     * Timer
     */



    private val timers: HashMap<String, java.util.ArrayList<Timer>> = HashMap()

    /**
     * Posts Waiting, then cancels every timer while holding the timers lock and empties the map.
     * The loop runs over a copy of the map, so it does not depend on the map being cleared.
     * Exceptions are printed rather than thrown.
     */
    internal fun cancelTimers() {
        mainThread { setProgressStatus(SaberStatus.Waiting()) }
        try {
            synchronized(timers) {
                HashMap(timers).forEach {
                    val key = it.key
                    it.value.forEach { timer ->
                        timer.cancel()
                    }
                }

                timers.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Timers are grouped by the command's readable text, so sending the same command twice adds a
     * second timer under the same tag. The response handlers in subscribe do not cancel timers, so
     * a timer ends only when cancelTimers runs or when it fires.
     */
    private fun startTimer(tag: String, timeout: Long) {
        // Cancels every timer registered under the tag and removes the entry. It is called from
        // the firing task, so one timeout also stops the other timers for the same command.
        fun cancelTimer(s: String) {
            synchronized(timers) {
                timers[s]?.forEach {
                    it.cancel()
                    timers.remove(s)
                }
            }
        }

        mainThread {
            // Begin is posted for each timed command, and the timer is created and registered
            // inside the same main-thread block.
            setProgressStatus(SaberStatus.Begin())
            val time = Timer()
            synchronized(timers) {
                if (timers[tag] == null) {
                    timers[tag] = arrayListOf()
                }
                timers[tag]?.add(time)
            }
            // First runs after timeout milliseconds and is set to repeat every 2000 ms. The first
            // run cancels this tag's timers, its own Timer included, so with a 5000 ms timeout
            // Failure is posted once, at about five seconds.
            time.schedule(object : TimerTask() {
                override fun run() {
                    cancelTimer(tag)
                    mainThread {
                        setProgressStatus(SaberStatus.Failure("Message has timed out"))
                    }
                }
            }, timeout, 2000) // delay and interval
        }
    }

    /**
     * The members marked for the old firmware are empty. The Unit ones do nothing, and those built
     * with an empty liveData block return a LiveData that never emits.
     */
    @Deprecated("Old Firmware")
    override fun getSoundFonts() {
    }

    @Deprecated("Old Firmware")
    override fun getEQSettings() {
    }

    @Deprecated("Old Firmware")
    override fun updateSoundFrequency(
        hiFreq1:  Int,
        hiFreq2:  Int,
        hiFreq3:  Int,
        hiFreq4:  Int,
        lowFreq1: Int,
        lowFreq2: Int,
        lowFreq3: Int,
        lowFreq4: Int,
        saveToEEPROM: Boolean
    ) {

    }

    @Deprecated("Old Firmware")
    override fun deleteSound(name: String): LiveData<SaberStatus>  = liveData {

    }

    @Deprecated("Old Firmware")
    override fun downloadSoundFont(name: String): LiveData<SaberStatus> = liveData {

    }

    @Deprecated("Old Firmware")
    override fun sendBeginSoundFile(file: String) {

    }

    @Deprecated("Old Firmware")
    override fun sendBeginNewSoundFont(fontName: String) : LiveData<SaberStatus> = liveData {

    }

    @Deprecated("Old Firmware")
    override fun sendEndSoundFile(file: String) {

    }

    @Deprecated("Old Firmware")
    override fun sendEndNewSoundFont(totalFile: Int) {

    }

    @Deprecated("Old Firmware")
    override fun sendEndCreateSoundFont(totalFile: Int) {
    }

    @Deprecated("Old Firmware")
    override fun muteSound(value: Int, name: String, title: String) {

    }

    @Deprecated("Old Firmware")
    override fun createUserProfile(name: String) {

    }

    @Deprecated("Old Firmware")
    override fun deleteUserProfile(profile: Int) {

    }

    @Deprecated("Old Firmware")
    override fun playSound(name: String, title: String) {

    }

    @Deprecated("Old Firmware")
    override fun renameUserProfile(profile: Int, name: String) {

    }
}
