/*
 * Builds the device type store with DeviceTypeModule and runs it against a saber connected through
 * D4TestSupport: it loads the name and model, then edits the model with a reset.
 */
package com.quaredor.unity_d4.ui.main.d2_1_DeviceType

import com.calrirel.ble_saber_source.models.SaberModel
import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.di.DeviceTypeModule
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.DeviceTypeAction
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.store.middleware.DeviceTypeBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceTypeTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    @Test
    fun theModelIsShownAndAChosenOneRenamesAndResetsTheSaber() {
        val saber = d4.connect()
        val store = DeviceTypeModule().provideDeviceTypeStore(
            DeviceTypeBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates)
        )

        d4.await { store.dispatch(DeviceTypeAction.RequestDeviceNameAndModel) }
        d4.await { store.dispatch(DeviceTypeAction.EditModelAndReset(SaberModel.AEGIS)) }

        // Although AEGIS was chosen, the test expects RENEGADE's index in the state afterwards,
        // and the bare name "Kylo", with no suffix, in the saved saber record.
        assertEquals(SaberModel.RENEGADE.index, store.state.value.modelIndex)
        assertEquals("Kylo", d4.stored(saber.id)?.saberName)
    }
}
