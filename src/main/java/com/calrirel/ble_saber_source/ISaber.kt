/*
 * Describes one saber device as the app sees it: its identity and BLE handles, timers keyed by a
 * tag, and settings and status that callers observe. Most observables are read-only LiveData or
 * Flow and change only through their matching set method.
 */
package com.calrirel.ble_saber_source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrirel.ble.DeviceWrapper
import com.calrirel.ble.GattWrapper
import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.ble_saber_source.models.SoundFrequency0
import kotlinx.coroutines.flow.Flow

interface ISaber {
    val id: String
    var discovered: Long
    var saberModel: SaberModel
    var saberName: String
    var bytesReceived: ByteArray
    /**
     * Unlike the other observables, name is exposed as MutableLiveData, so any holder can change
     * it directly without a setter.
     */
    val name: MutableLiveData<String>
    var gatt: GattWrapper?
    val device: DeviceWrapper
    fun startTimer(tag: String, command: Int, timeout: Long)
    fun stopTimer(tag: String): Boolean
    val soundFrequency: LiveData<SoundFrequency0>
    fun setSoundFrequency(v: SoundFrequency0)
    val fontFile: LiveData<List<String>>
    val allFontFile: LiveData<List<String>>
    fun setFontFile(v: List<String>)
    fun setAllFontFile(v: List<String>)
    val progressStatus: Flow<SaberStatus>
    fun setProgressStatus(v: SaberStatus)
    val diatiumVersion: Int
    val statusString: LiveData<String>

    fun didDisconnect()
    fun reset(): ISaber
    val logFlow: Flow<String>
    fun isStale(): Boolean

    companion object {
        const val MAX_BLADE_LENGTH: Int = 144
    }
}
