/*
 * Checks the device-type view model, built by hand over a ConnectedD3Saber rig named Rey_6. It
 * first reads the model as AURORA, and changing it to ERRANT must rename the saber and then reset
 * it. The model travels in the name's suffix, so the sent name goes from Rey_6 to Rey_1, and the
 * rig's stored name must follow. Disconnect is checked last.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.ble_saber_source.models.SaberModel
import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.DeviceTypeViewModel_Factory
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.di.DeviceTypeModule
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.store.middleware.DeviceTypeBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class DeviceTypeStoreTest {
    private lateinit var rig: ConnectedD3Saber

    @Before
    fun setUp() {
        rig = ConnectedD3Saber("Rey_6")
    }

    @After
    fun tearDown() = rig.close()

    @Test
    fun aNewModelIsWrittenIntoTheNameThenTheSaberResetsAndDisconnects() {
        val deviceType = DeviceTypeViewModel_Factory.newInstance(
            DeviceTypeModule().provideDeviceTypeStore(
                DeviceTypeBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository)
            )
        )
        rig.pumpUntil { deviceType.state.value.modelIndex == SaberModel.AURORA.index }

        deviceType.editModelAndReset(SaberModel.ERRANT)

        rig.payloadOf(Command.SoftReset)
        val name = rig.payloadOf(Command.EditName)
        assertEquals("Rey_1", name.toByteArray().decodeToString().trimEnd('\u0000'))
        // EditName must reach the saber before SoftReset; these are the last two commands, in that
        // order.
        assertEquals(listOf(Command.EditName.command, Command.SoftReset.command), rig.commands().takeLast(2))
        assertEquals("Rey_1", rig.stored()?.saberName)

        deviceType.disconnectSaber()
        rig.pumpUntil { !deviceType.state.value.isConnected }
    }
}
