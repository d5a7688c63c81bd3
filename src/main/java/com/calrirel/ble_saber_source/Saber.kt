/*
 * Saber holds the state of one discovered BLE saber: its identity fields, an optional GATT handle,
 * the received bytes, and observable values that the UI reads as Flow or LiveData. The progress
 * status lives in a StateFlow and is always written through a coroutine on the Main dispatcher.
 * startTimer watches that status from a java.util.Timer thread. It moves the status to Idle once
 * it sees Complete, or to Timeout once the latest status is at least timeout ms old. stopTimer
 * cancels the watch early and also moves the status to Idle.
 */
package com.calrirel.ble_saber_source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrirel.ble.DeviceWrapper
import com.calrirel.ble.GattWrapper
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.ble_saber_source.models.SoundFrequency0

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

data class Saber (
    override val id : String,
    override val diatiumVersion: Int,
    override var saberModel: SaberModel,
    override var saberName : String,
    override val device: DeviceWrapper,
    override var gatt: GattWrapper? = null,
    override var discovered: Long,
) : ISaber {
    /**
     * This is the only timer allowed to poll. Each startTimer replaces it, and it is cleared when
     * that timer finishes or when stopTimer runs.
     */
    var activeTimer : Timer? = null

    /**
     * didDisconnect sets this to true; a copy made by reset starts with it false again.
     */
    private var isStale = false
    override var bytesReceived : ByteArray = ByteArray(size=0)

    /**
     * Only the latest line is kept, and because StateFlow ignores a value equal to the current
     * one, writing the same text twice emits once.
     */
    private val _logFlow : MutableStateFlow<String> = MutableStateFlow("")
    private fun writeToLog(s : String) { _logFlow.value = s }
    override val logFlow: Flow<String>
        get() = _logFlow

    override fun isStale(): Boolean { return this.isStale }
    override fun didDisconnect() { isStale = true }

    /**
     * The copy keeps the identity fields but has no gatt, and fresh status, LiveData, log and
     * timer. As a data class it equals the original whenever gatt was already null.
     */
    override fun reset() : ISaber {
        return Saber(
            this.id,
            this.diatiumVersion,
            this.saberModel,
            this.saberName,
            this.device,
            null,
            this.discovered
        )
    }

    /**
     Stuff related to a specific saber
     */
    override val name = MutableLiveData<String>(saberName)
    private val _progressStatus = MutableStateFlow<SaberStatus>(
        com.calrirel.ble_saber_source.models.SaberStatus.NewlyDiscovered()
    )
    override val progressStatus : Flow<SaberStatus>
        get() = _progressStatus

    /**
     * The log line is written at once, but the value is set later on Main, so reading
     * _progressStatus right after this call can still return the old status.
     */
    override fun setProgressStatus(v: SaberStatus) {
        Timber.tag("setProgressStatus").i("$v")
        CoroutineScope(Dispatchers.Main).launch {
            _progressStatus.value = v
        }
    }

    private val _fontFile = MutableLiveData<List<String>>()
    override val fontFile : LiveData<List<String>>
        get() = _fontFile

    /**
     * LiveData's value setter must run on the main thread.
     */
    override fun setFontFile(v: List<String>) {
        _fontFile.value = v
    }

    private val _allFontFile = MutableLiveData<List<String>>()
    override val allFontFile : LiveData<List<String>>
        get() = _allFontFile

    override fun setAllFontFile(v: List<String>) {
        _allFontFile.value = v
    }

    private val _soundFrequency = MutableLiveData<SoundFrequency0>()
    override val soundFrequency : LiveData<SoundFrequency0>
        get() = _soundFrequency

    override fun setSoundFrequency(v: SoundFrequency0) {
        _soundFrequency.value = v
    }

    private val _statusString = MutableLiveData<String>()
    override val statusString : LiveData<String>
        get() = _statusString

    private fun setStatusString(v : String) {
        _statusString.value = v
    }


    ///  Timer
    override fun startTimer(tag : String, command: Int, timeout : Long) {
        setProgressStatus(SaberStatus.Begin())
        // The old timer is cancelled before the new one takes its place. Its run() checks
        // activeTimer === timer, so a timer that is being replaced never clears the new one.
        activeTimer?.cancel()
        val timer = Timer()
        activeTimer = timer
        Timber.tag("startTimer").i("START $timer : $tag")
        try {
            // Runs every timeout ms on the Timer's own thread until the status completes or times out.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    Timber.tag("startTimer").i("RUN $timer : $tag")
                    // Complete ends the watch quietly, without logging a timeout.
                    if (_progressStatus.value is SaberStatus.Complete) {
                        timer.cancel()
                        if (activeTimer === timer) activeTimer = null
                        setProgressStatus(SaberStatus.Idle)
                    } else {
                        // With timeout 5000, a status stamped 6000 ms before this check gives 6000
                        // > 5000 and reports Timeout; a newer status waits for the next check,
                        // timeout ms later. The Begin set above is often stamped in the same millisecond the
                        // timer is scheduled, so exactly timeout ms counts too.
                        val time = _progressStatus.value.timestamp
                        if (System.currentTimeMillis() - time >= timeout) {
                            // setProgressStatus launches onto Main again, so Timeout lands two
                            // dispatches later.
                            CoroutineScope(Dispatchers.Main).launch {
                                Timber.tag("startTimer").i("TIMEOUT $timer : $tag")
                                writeToLog("TIMEOUT : $tag")
                                setProgressStatus(
                                    SaberStatus.Timeout(command)
                                )
                            }
                            // Cancelling from inside run stops all later repeats of this task.
                            timer.cancel()
                            if (activeTimer === timer) activeTimer = null
                        }
                    }
                }
            }, timeout, timeout)
        } catch (e : Exception) {
            // A timeout of 0 or less makes schedule throw, so the error ends up here, the status
            // stays at Begin, and activeTimer points to a timer that never runs.
            Timber.tag("startTimer").e(e)
        }
    }

    /**
     * With no active timer this returns false and leaves the status untouched.
     */
    override fun stopTimer(tag : String) : Boolean {
        activeTimer?.let {
            it.cancel()
            Timber.tag("stopTimer").i("STOP $it : $tag")
        } ?: run {
            return false
        }
        activeTimer = null
        CoroutineScope(Dispatchers.Main).launch(block = {
            setProgressStatus(SaberStatus.Idle)
        })
        return true
    }
}
