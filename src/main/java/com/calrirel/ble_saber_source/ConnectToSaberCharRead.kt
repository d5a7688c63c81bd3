/*
 * Rebuilds a full response from the chunks of characteristic reads, then parses and publishes it.
 * Each read is appended to the saber's byte buffer until Diatium reports the response as complete.
 * At that point the BLE queue is released and the buffer plus the new chunk are parsed. A Diatium3
 * or Diatium4 parser is used, depending on the source's version for this GATT. The parsed result
 * goes to source.handleResponse and becomes a Complete status, and the buffer is cleared.
 */
package com.calrirel.ble_saber_source

import com.quaredor.byte_extensions.toHexString
import com.quaredor.diatium.Diatium
import com.calrirel.ble.GattWrapper
import com.calrirel.ble.toHexString
import com.calrirel.ble_saber_source.models.SaberStatus
import com.calrirel.diatium3.Diatium3
import com.calrirel.diatium4.Diatium4
import timber.log.Timber

internal class ConnectToSaberCharRead(
    private val saber: ISaber,
    private val source: SaberSource) : (GattWrapper, String, String, ByteArray) -> Unit {
    override fun invoke(
        gattWrapper: GattWrapper,
        serviceUUID: String,
        charUUID: String,
        value: ByteArray
    ) {
        Timber.tag("connectToSaber").i("onCharRead")
        Timber.i("Bytes received: ${value.toHexString()}")
        // Used only for logging, and only once the buffer holds at least 4 bytes. It pairs the
        // combined size (buffer 6 plus chunk 14 gives 20) with the buffer's byte at index 3.
        val len = saber.bytesReceived.run {
            when (size >= 4) {
                true -> {
                    val x = this[3]
                    size + value.size to x
                }
                false -> null
            }
        }
        len?.let { Timber.i("Bytes length: ${it.first}/${it.second}") }

        // The completeness check sees the old buffer and the new chunk separately, before they are
        // joined.
        saber.bytesReceived = Diatium.isCompleteResponse(saber.bytesReceived, value).let { complete ->
            when(complete) {
                false -> saber.bytesReceived.run {
                    toMutableList().apply {
                        addAll(value.toList())
                    }.toByteArray()
                }
                true -> {
                    // This runs before parsing, so the queue moves on even if parsing later fails.
                    source.bleQueue.proceed()
                    with(saber.bytesReceived.toMutableList().apply { addAll(value.toList()) }.toByteArray().copyOf().asUByteArray()) {
                        Timber.i("RESPONSE BYTES: ${this.toHexString()}")
                        val responseCode = this[5].toInt()
                        val diatiumVersion = source.getDiatiumVersion(gattWrapper)
                        try {
                            // A version other than 3 or 4 gives null, so nothing is parsed or
                            // published, though the buffer is still cleared.
                            val diatium: Diatium? = when(diatiumVersion) {
                                3 -> Diatium3
                                4 -> Diatium4
                                else -> null
                            }
                            diatium?.parseResponse(this)?.let {
                                source.handleResponse(saber, it)
                                // handleResponse always runs on a parsed response, but a Complete
                                // status is only set when the response carries data.
                                it.data?.let { data ->
                                    saber.setProgressStatus(SaberStatus.Complete(responseCode, data))
                                }
                            }
                        }catch(e: Exception) {
                            // A parse failure becomes an Error status instead of escaping the read
                            // callback.
                            e.printStackTrace()
                            saber.setProgressStatus(SaberStatus.Error(e.message))
                        }
                    }
                    // The empty array becomes the new buffer, so the next response starts fresh.
                    byteArrayOf()
                }
            }
        }
    }

}
