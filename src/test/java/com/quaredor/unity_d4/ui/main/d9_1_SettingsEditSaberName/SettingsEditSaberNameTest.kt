/*
 * Checks how the saber name screen's store splits the saved saber name into a shown name and a
 * model suffix, and joins them again when saving. Both tests start from a saber connected through
 * D4TestSupport.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName

import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.di.SettingsEditSaberNameModule
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameAction
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.store.middleware.SettingsEditSaberNameBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsEditSaberNameTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    @Test
    fun theNameIsShownWithoutItsModelSuffixAndSavedWithIt() {
        val saber = d4.connect()
        val store = SettingsEditSaberNameModule().provideSettingsEditSaberNameStore(
            SettingsEditSaberNameBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates)
        )

        d4.await { store.dispatch(SettingsEditSaberNameAction.RequestSaberName) }
        // Captures the state before the edit, so the first assertion checks what was loaded, not
        // what the edit left.
        val shown = store.state.value
        // The loaded parts are "Kylo" and "_12", so "Rey" plus that suffix is saved as "Rey_12".
        d4.await { store.dispatch(SettingsEditSaberNameAction.EditNameAndSoftReset("Rey" + shown.suffix)) }

        assertEquals("Kylo" to "_12", shown.name to shown.suffix)
        assertEquals("Rey_12", d4.stored(saber.id)?.saberName)
    }

    /** A model edit stores the bare name, without the suffix. */
    @Test
    fun aNameStoredWithoutSuffixIsShownWhole() {
        val saber = d4.connect()
        d4.await { d4.saberStates.modifyD4(saber.id) { it.copy(saberName = "Kylo") } }
        val store = SettingsEditSaberNameModule().provideSettingsEditSaberNameStore(
            SettingsEditSaberNameBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates)
        )

        d4.await { store.dispatch(SettingsEditSaberNameAction.RequestSaberName) }

        // A name with no suffix yields an empty suffix and the whole name as shown.
        assertEquals("Kylo" to "", store.state.value.let { it.name to it.suffix })
    }
}
