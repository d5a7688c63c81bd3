/*
 * Checks the edit-saber-name view model over a ConnectedD3Saber rig whose stored saber name
 * carries a model suffix before the view model is built. The view model splits the stored name
 * into an editable name and a suffix. Saving sends the new name with the suffix kept, then a soft
 * reset, and the stored name must follow. The split is at the last underscore, so an underscore
 * inside the name stays part of it.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel_Factory
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.di.SettingsEditSaberNameModule
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.middleware.SettingsEditSaberNameBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class SettingsEditSaberNameStoreTest {
    private lateinit var rig: ConnectedD3Saber

    /** The name as the dashboard stored it from the saber's info, model suffix included. */
    @Before
    fun setUp() {
        rig = ConnectedD3Saber()
        // rig.await lets the repository change finish, so the view model finds Rey_6 when it reads
        // storage.
        rig.await { rig.repository.modifyD3(rig.saber.id) { it.copy(saberName = "Rey_6") } }
    }

    @After
    fun tearDown() = rig.close()

    @Test
    fun theNewNameKeepsTheModelSuffixAndTheSaberResets() {
        val editName = SettingsEditSaberNameViewModel_Factory.newInstance(
            SettingsEditSaberNameModule().provideSettingsEditSaberNameStore(
                SettingsEditSaberNameBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository)
            )
        )
        // Rey_6 splits into the name Rey and the suffix _6.
        rig.pumpUntil { editName.state.value.suffix == "_6" }
        assertEquals("Rey", editName.state.value.name)

        // The name is set on the state object directly, and editNameAndSoftReset picks it up from
        // there.
        editName.state.value.name = "Ben"
        editName.editNameAndSoftReset()

        rig.payloadOf(Command.SoftReset)
        // The suffix is put back on: Ben plus _6.
        assertEquals("Ben_6", rig.payloadOf(Command.EditName).toByteArray().decodeToString().trimEnd('\u0000'))
        assertEquals(listOf(Command.EditName.command, Command.SoftReset.command), rig.commands().takeLast(2))
        assertEquals("Ben_6", rig.stored()?.saberName)
    }

    @Test
    fun aNameWithAnUnderscoreOfItsOwnKeepsItAndOnlyTheModelIsTheSuffix() {
        rig.await { rig.repository.modifyD3(rig.saber.id) { it.copy(saberName = "Rey_Sky_6") } }
        val editName = SettingsEditSaberNameViewModel_Factory.newInstance(
            SettingsEditSaberNameModule().provideSettingsEditSaberNameStore(
                SettingsEditSaberNameBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository)
            )
        )
        // The wait ends on any non-empty suffix, and the assertion below checks both parts
        // together: Rey_Sky_6 must give Rey_Sky and _6.
        rig.pumpUntil { editName.state.value.suffix.isNotEmpty() }
        assertEquals("Rey_Sky" to "_6", editName.state.value.name to editName.state.value.suffix)
    }
}
