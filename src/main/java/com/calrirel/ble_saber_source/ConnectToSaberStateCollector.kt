/*
 * Acts only on the first connected state. It stores the GATT wrapper when one is given, registers
 * the saber with the source and logs it. It then cancels the shared job that is waiting for the
 * connection. Because the flag stays set, every later emission is ignored.
 */
package com.calrirel.ble_saber_source

import com.calrirel.ble_saber_source.models.ConnectionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

private class ConnectToSaberStateCollector(
    val connected: Ref.BooleanRef,
    private val saber: ISaber,
    val source: SaberSource,
    val job: Ref.ObjectRef<Job?>
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        if (!connected.element) {
            if (value.isConnected) {
                connected.element = true
                if (value is ConnectionState.Connected) {
                    saber.gatt = value.gattWrapper
                }
                source.setConnectedSaber(saber)
                source.writeToConsole("Saber[${saber.hashCode()}]")
                job.element?.cancel()
            }
        }
    }

}
