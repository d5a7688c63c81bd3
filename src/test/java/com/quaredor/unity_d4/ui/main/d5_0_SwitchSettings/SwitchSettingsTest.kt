/*
 * Checks the switch settings store, as SwitchSettingsModule builds it, by writing one switch
 * setting through one store and reading all of them back through a second, freshly built one. The
 * read therefore shows only what reached the saber or its saved record. The connected tests
 * compare the payload the saber returns, and the offline test compares the change queued on the
 * record for "AA:01". Together they pin how a button's input type maps to the saber's switch type
 * and back.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings

import androidx.compose.runtime.mutableStateListOf
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.FirstSwitchButtonIndex
import com.calrirel.diatium4.FirstSwitchTypeIndex
import com.calrirel.diatium4.ResponseData
import com.calrirel.diatium4.SecondSwitchButtonIndex
import com.calrirel.diatium4.SecondSwitchTypeIndex
import com.calrirel.diatium4.SequenceIndex
import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.di.SwitchSettingsModule
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SequenceType
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSettingType
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware.SwitchSettingsMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchSettingsTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    private fun store() = SwitchSettingsModule().provideSwitchSettingsStore(
        SwitchSettingsMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    /**
     * Wraps the buttons in a Compose snapshot list for SwitchSetting, with its Boolean argument
     * set to true.
     */
    private fun setting(type: SwitchSettingType, vararg buttons: ButtonSetting) =
        SwitchSetting(type, true, mutableStateListOf(*buttons))

    /**
     * Copies the buttons of the first setting of the given type into a plain list, so assertEquals
     * compares elements; first throws NoSuchElementException when the state has no setting of that
     * type.
     */
    private fun buttonsOf(state: SwitchSettingsState, type: SwitchSettingType) =
        state.switchSettings.first { it.type == type }.buttonSettings.toList()

    @Test
    fun aPowerOnSequenceIsEditedOnTheSaberAndReadBack() {
        val saber = d4.connect()
        val powerOn = setting(
            SwitchSettingType.POWER_ON,
            ButtonSetting(Button.TOP, InputType.Hold(1)),
            ButtonSetting(Button.BOTTOM, InputType.Tap, SequenceType.SAME_TIME),
        )

        d4.await { store().dispatch(SwitchSettingsAction.UpdateSwitchSetting(powerOn)) }
        val shown = store()
        d4.await { shown.dispatch(SwitchSettingsAction.GetSwitchSettings) }

        // Hold(1) on TOP goes out as SHORT_HOLD with 1 in the first number slot, and the BOTTOM
        // tap as TAP with 0 in the second. SAME_TIME travels as the sequence.
        assertEquals(
            ResponseData.GetSwitchSettingsPowerOn.Payload(
                FirstSwitchButtonIndex.TOP, SecondSwitchButtonIndex.BOTTOM, FirstSwitchTypeIndex.SHORT_HOLD,
                SecondSwitchTypeIndex.TAP, 1, 0, SequenceIndex.SAME_TIME
            ),
            d4.ask(saber, Command.GetSwitchSettingsPowerOn, Command.GetSwitchSettingsPowerOn.Payload)
        )
        assertEquals(powerOn.buttonSettings.toList(), buttonsOf(shown.state.value, SwitchSettingType.POWER_ON))
    }

    @Test
    fun offlineAnEditIsKeptAndQueuedForTheSaber() {
        d4.await {
            // Leaves the record for "AA:01" unchanged; with that id saved as offline and no saber
            // connected, the store works against this record.
            d4.saberStates.modifyD4("AA:01") { it }
            d4.dataStore.updateOfflineSaberId("AA:01")
        }
        val powerOff = setting(SwitchSettingType.POWER_OFF, ButtonSetting(Button.MIDDLE, InputType.MultiTap))

        d4.await { store().dispatch(SwitchSettingsAction.UpdateSwitchSetting(powerOff)) }
        val shown = store()
        d4.await { shown.dispatch(SwitchSettingsAction.GetSwitchSettings) }

        val queued = d4.stored("AA:01")!!.offlineChanges.single()
        assertEquals(Command.EditSwitchSettingsPowerOff, queued.command)
        // A lone MIDDLE multi-tap fills only the first slots: the second button and type go as
        // NONE, both numbers as 0, and the sequence still as SAME_TIME.
        assertEquals(
            Command.EditSwitchSettingsPowerOff.Payload(
                FirstSwitchButtonIndex.MIDDLE, SecondSwitchButtonIndex.NONE, FirstSwitchTypeIndex.MULTIPLE_TAP,
                SecondSwitchTypeIndex.NONE, 0, 0, SequenceIndex.SAME_TIME
            ),
            queued.payload
        )
        assertEquals(powerOff.buttonSettings.toList(), buttonsOf(shown.state.value, SwitchSettingType.POWER_OFF))
        // The one GetSwitchSettings dispatch makes the count 1.
        assertEquals(1, shown.state.value.gotSwitchSettingsCount)
    }

    @Test
    fun anyHoldButOneSecondIsALongHoldAndComesBackAsThree() {
        val saber = d4.connect()

        d4.await { store().dispatch(SwitchSettingsAction.UpdateSwitchSetting(setting(SwitchSettingType.BLASTER, ButtonSetting(Button.TOP, InputType.Hold(2))))) }
        val shown = store()
        d4.await { shown.dispatch(SwitchSettingsAction.GetSwitchSettings) }

        // Worked case: Hold(2) is sent as LONG_HOLD and read back as Hold(3), while the first
        // test's Hold(1) stays SHORT_HOLD and comes back as Hold(1).
        assertEquals(FirstSwitchTypeIndex.LONG_HOLD, d4.ask(saber, Command.GetSwitchSettingsBlaster, Command.GetSwitchSettingsBlaster.Payload)?.firstSwitchType)
        assertEquals(listOf(ButtonSetting(Button.TOP, InputType.Hold(3))), buttonsOf(shown.state.value, SwitchSettingType.BLASTER))
    }
}
