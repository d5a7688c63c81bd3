package com.calrirel.ble_saber_source

import com.quaredor.diatium.DiatiumResponsePayload
import com.calrirel.ble_saber_source.models.SaberStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import timber.log.Timber

// Waits on the saber's progress for a response to the given command, or a timeout.
// Statuses whose timestamp was already seen are skipped.
private suspend inline fun collectCompletion(
    progress: Flow<SaberStatus>,
    commandCode: Int,
    saber: ISaber,
    crossinline onException: (Exception) -> Unit,
    job: Ref.ObjectRef<Job?>,
    crossinline validateResponse: (DiatiumResponsePayload) -> Boolean,
    crossinline onComplete: (DiatiumResponsePayload) -> Boolean
) {
    progress.cancellable()
    progress.collectIndexed { index, value ->
        if ((index == 0) && value is SaberStatus.Timeout) {
            Timber.i("ignoring timeout on first index")
            return@collectIndexed
        }

        // Seen timestamps are kept on SaberSource and shared by every wait, so a status handled
        // once is never handled again.
        if (SaberSource.invalidTimeStamps.contains(value.timestamp)) {
            Timber.i("ignoring invalid timestamp")
            return@collectIndexed
        }

        // Recorded before the command code check, so a status for another command is also consumed
        // and not seen twice.
        SaberSource.invalidTimeStamps += value.timestamp

        when(value) {
            is SaberStatus.Complete -> {
                if (value.commandCode != commandCode) {
                    Timber.i("ignoring invalid command code")
                    return@collectIndexed
                }

                // Runs on a new IO coroutine, so collection continues without waiting. A wrong
                // payload type or an illegal state ends the wait and is reported through onException.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val payload = value.payload as DiatiumResponsePayload
                        // Cancelling the outer job is what ends the wait. Returning false from
                        // onComplete keeps waiting for further statuses.
                        when(validateResponse(payload)) {
                            true -> if(onComplete(payload)) {
                                job.element?.cancel()
                            }
                            false -> {
                                job.element?.cancel()
                                saber.setProgressStatus(SaberStatus.Error("Invalid response"))
                                onException(Exception("Invalid response"))
                            }
                        }
                    } catch (ise: IllegalStateException) {
                        ise.printStackTrace()
                        job.element?.cancel()
                        // onComplete may have resumed the caller already; reporting again would
                        // throw on this coroutine.
                        runCatching { onException(ise) }
                    }catch(cce: ClassCastException) {
                        cce.printStackTrace()
                        job.element?.cancel()
                        onException(cce)
                    }
                }
            }
            is SaberStatus.Timeout -> {
                // A timeout resets status to Idle, not Error, before reporting the exception.
                saber.setProgressStatus(SaberStatus.Idle)
                onException(Exception("Timeout"))
                job.element?.cancel()
            }
            else -> { }
        }
    }
}
