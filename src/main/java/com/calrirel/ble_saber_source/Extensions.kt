/*
 * Shared helpers: a queue insert that puts an element at the head, and two suspend functions that
 * give one read pattern and one write pattern for any value type exchanged with an ISaber, using
 * local state and the saber when one is present.
 */
package com.calrirel.ble_saber_source

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Queue

/**
 * Copies the elements out, clears the queue and re-adds them after t, so in a FIFO queue t becomes
 * the head: [a, b] with c gives [c, a, b].
 */
inline fun <reified T> Queue<T>.insert(t: T) {
    val os = this.toTypedArray()
    this.clear()
    this.add(t)
    this.addAll(os)
}

/**
 * gotData can fire twice, first with the cached stateData and then with the saber's value; only
 * the saber's value is written back through updateState.
 */
suspend inline fun <reified R: Any> getData(
    stateData: R?,
    saber: ISaber?,
    getDataFromSaber: suspend (ISaber) -> R,
    gotData: suspend (R) -> Unit,
    updateState: suspend (R) -> Unit
) {
    Timber.tag("getData").i("=====================================")
    // Logs the part of the class name after the first '$', so Outer$Inner logs Inner.
    Timber.tag("getData").i("dataType: ${R::class.java.toString().split("$")[1]}")

    stateData?.let {
        Timber.tag("getData").i("stateData: $stateData")
        gotData(it)
    }

    if (saber == null) {
        Timber.tag("getData").i("saber is null")
        return
    }
    val dataFromSaber = getDataFromSaber(saber)
    Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
    gotData(dataFromSaber)
    updateState(dataFromSaber)
}

suspend inline fun <reified P: Any> setData(
    data: P,
    saber: ISaber?,
    crossinline updateState: suspend (P) -> Unit,
    trackOfflineData: suspend (P) -> Unit,
    sendDataToSaber: suspend (ISaber, P) -> Unit
) {
    Timber.tag("setData").i("=====================================")
    Timber.tag("setData").i("dataType: ${P::class.java.toString().split("$")[1]}")
    Timber.tag("setData").i("data: $data")

    // Local state is updated before the saber check, so it changes even when offline, where
    // trackOfflineData is the only other step.
    withContext(Dispatchers.IO) {
        updateState(data)
    }

    saber ?: run {
        trackOfflineData(data)
        return
    }

    sendDataToSaber(saber, data)
}
