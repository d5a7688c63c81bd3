/*
 * Runs BLE operations one at a time. A caller enqueues an Action with an optional trigger
 * callback; the queue then makes it pending, runs the trigger and then the matching IBLEManager
 * call. Every later action is held until proceed() is called. proceed() waits PROTOCOL_DELAY on an
 * IO coroutine, clears the pending slot and starts the next queued action. The instance lock
 * guards the queue state, and an action with a positive delay runs on the main dispatcher after
 * that delay.
 */
package com.calrirel.ble_saber_source

import com.calrirel.ble.GattWrapper
import com.calrirel.ble.IBLEManager
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BLEQueue(private val bleManager: IBLEManager) {

    /**
     * The subclasses are plain classes, so equality is by instance: two actions with the same
     * fields are separate keys in actionTriggers.
     */
    sealed class Action(val delay: Long, val name: String) {
        class Read(
            val gattWrapper: GattWrapper,
            val serviceUUID: String,
            val charUUID: String,
            delay: Long = 0L,
        ) : Action(delay, "Read")

        class Subscribe(
            val gattWrapper: GattWrapper,
            val serviceUUID: String,
            val charUUID: String,
            delay: Long = 0L,
        ) : Action(delay, "Subscribe")

        class WriteBytes(
            val gattWrapper: GattWrapper,
            val serviceUUID: String,
            val charUUID: String,
            val payload: ByteArray,
            delay: Long = 0L,
        ) : Action(delay, "WriteBytes")

        class WriteBytesNoResponse(
            val gattWrapper: GattWrapper,
            val serviceUUID: String,
            val charUUID: String,
            val payload: ByteArray,
            delay: Long = 0L,
        ) : Action(delay, "WriteBytes")


    }

    companion object {
        /**
         * Pause in milliseconds after an operation ends before the next one starts.
         */
        private const val PROTOCOL_DELAY = 20L
    }

    /**
     * Holds the action in flight; while it is non-null, doNextAction refuses to start another
     * until signalEndOfOperation clears it.
     */
    private var pendingAction: Action? = null

    private val actionQueue: ConcurrentLinkedQueue<Action> = ConcurrentLinkedQueue()

    /**
     * Keyed by action instance, and each entry is removed once its callback has run or its action
     * is cleared.
     */
    internal val actionTriggers: HashMap<Action, () -> Unit> = HashMap()

    /**
     * Returns a snapshot of waiting actions only, because the pending action has already been
     * polled off the queue.
     */
    fun peakPendingActions(): String {
        return actionQueue.toList().toString()
    }

    @Synchronized
    fun clearPendingActions() {
        pendingAction = null
        // Drops the callbacks of queued actions before the queue is emptied, so the map keeps no
        // entries for actions that will never run.
        actionQueue.forEach { actionTriggers.remove(it) }
        actionQueue.clear()
    }

    /**
     * Enqueue a ble action
     *
     * @param action      describe the Action intent
     * @param doingAction code to carry out intent
     */
    @Synchronized
    fun enqueueAction(action: Action, doingAction: () -> Unit) {
        actionQueue.add(action)
        actionTriggers.put(action, doingAction)
        // The action starts at once only when the queue is idle; otherwise it waits for the
        // current action to finish.
        if (pendingAction == null) {
            doNextAction()
        }
    }

    @Synchronized
    fun enqueuePriorityAction(action: Action){
        // Rebuilds the queue with the new action at its head; no trigger is stored for it, so only
        // its BLE call runs.
        val operations = actionQueue.toTypedArray()
        actionQueue.clear()
        actionQueue.add(action)
        actionQueue.addAll(operations)
        if(pendingAction == null){
            doNextAction()
        }
    }


    @Synchronized
    private fun doNextAction() {
        if (pendingAction != null) {
            Timber.tag("ConnectionManager")
                .e("doNextOperation() called when an operation is pending! Aborting.")
            return
        }
        // poll returns null on an empty queue, which leaves the queue idle.
        pendingAction = actionQueue.poll()
        if (pendingAction == null) {
            Timber.v("Operation queue empty, returning")
            return
        }

        doPendingAction()
    }

    private suspend fun wait() {
        delay(PROTOCOL_DELAY)
    }

    @Synchronized
    private fun signalEndOfOperation() {
        // The coroutine runs after this method has returned and released the lock, which is why
        // the block below takes the lock again.
        CoroutineScope(Dispatchers.IO).launch {
            Timber.tag("ConnectionManager").d("End of ${pendingAction?.name}")
            wait()
            synchronized(this@BLEQueue) {
                pendingAction = null
                if (actionQueue.isNotEmpty()) {
                    doNextAction()
                }
            }
        }
    }

    /**
     * Proceeds to the next BLEQueue operation on the queue, unless empty.
     */
    fun proceed() {
        signalEndOfOperation()
    }

    @Synchronized
    fun doPendingAction() {
        val safePendingAction = pendingAction ?: return
        // For example, a Read with delay 500 keeps pendingAction set, and about 500 ms later its
        // trigger and readCharacteristic run on the main thread.
        if (safePendingAction.delay > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(safePendingAction.delay)
                withContext(Dispatchers.Main) {
                    synchronized(this@BLEQueue) {
                        actionTriggers.get(safePendingAction)?.invoke()
                        actionTriggers.remove(safePendingAction)
                        actOnAction(safePendingAction)
                    }
                }
            }
        } else {
            // The trigger runs before the BLE call on the caller's thread, which is the IO
            // coroutine when this is reached through proceed().
            actionTriggers.get(safePendingAction)?.invoke()
            actionTriggers.remove(safePendingAction)
            actOnAction(safePendingAction)
        }
    }

    private fun actOnAction(action: Action) {
        when (action) {
            is Action.Read -> {
                bleManager.readCharacteristic(action.gattWrapper, action.serviceUUID, action.charUUID)
            }

            is Action.WriteBytes -> {
                bleManager.writeToCharacteristic(action.gattWrapper, action.serviceUUID, action.charUUID, action.payload)
            }

            is Action.WriteBytesNoResponse -> {
                bleManager.writeToCharacteristicNoResponse(
                    action.gattWrapper,
                    action.serviceUUID,
                    action.charUUID,
                    action.payload
                )
            }

            is Action.Subscribe -> {
                bleManager.subscribeToCharacteristic(
                    action.gattWrapper,
                    action.serviceUUID,
                    action.charUUID
                )
            }
        }
    }
}
