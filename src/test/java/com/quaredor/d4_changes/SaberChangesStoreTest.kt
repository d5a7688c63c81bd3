/*
 * Checks the saber changes view model against queued offline changes. Each test writes the queue
 * straight into the repository with queue, builds the view model, waits for its list to fill, then
 * applies changes and inspects both the saber and the stored queue. setUp connects one saber on a
 * fresh SaberRig, and tearDown closes the rig.
 */
package com.quaredor.d4_changes

import com.calrirel.base.SaberRig
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.calrirel.diatium4.Command
import com.quaredor.d4_changes.di.SaberChangesModule
import com.quaredor.d4_changes.store.middleware.SaberChangesMiddleware_Factory
import com.quaredor.saber_state.models.d4.SaberStateD4.OfflineChange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The saber changes screen's store as SaberChangesModule builds it, against a connected Diatium 4
 * stand-in saber and the real saber state storage holding the offline changes.
 */
@RunWith(RobolectricTestRunner::class)
class SaberChangesStoreTest {
    /**
     * Created with each test instance, and JUnit makes a new instance per test, so each test has
     * its own rig.
     */
    private val rig = SaberRig()
    private lateinit var saber: ISaber

    @Before
    fun setUp() {
        // Connected before any view model is built, so applied changes have a saber to go to.
        saber = rig.connect(StandInSaber.add(4, "Kylo_12"))
    }

    @After
    fun tearDown() = rig.close()

    private fun saberChanges(): SaberChangesViewModel = SaberChangesViewModel_Factory.newInstance(
        SaberChangesModule().provideSaberChangesStore(
            SaberChangesMiddleware_Factory.newInstance(rig.saberService, rig.repository, rig.dataStore)
        )
    )

    /**
     * Replaces the whole queue with the given changes in order. The unchecked cast lets the
     * out-projected list fit the offlineChanges type.
     */
    private fun queue(vararg changes: OfflineChange<out Command.Payload>) = rig.await {
        @Suppress("UNCHECKED_CAST")
        rig.repository.modifyD4(saber.id) { it.copy(offlineChanges = changes.toList() as List<OfflineChange<Command.Payload>>) }
    }

    @Test
    fun queuedOfflineChangesAreAppliedInOrderAndTheQueueCleared() {
        queue(OfflineChange(Command.EditVolume, Command.EditVolume.Payload(5)), OfflineChange(Command.EditVolume, Command.EditVolume.Payload(12)))
        val saberChanges = saberChanges()
        // The list fills later, and both changes must be present before their text is checked.
        rig.pumpUntil { saberChanges.state.value.changes.size == 2 }
        assertEquals(
            listOf("Volume Changed" to "Volume: 5", "Volume Changed" to "Volume: 12"),
            saberChanges.state.value.changes.map { it.title to it.description }
        )

        // Sends every queued change in queue order, 5 and then 12.
        saberChanges.applyAllChanges()
        rig.pumpUntil { saberChanges.state.value.changes.all { it.isApplied } }
        // The saber keeps the last volume it was sent.
        assertEquals(12, rig.await { rig.saberService.send(saber, Command.GetVolume, Command.GetVolume.Payload) }?.volumeLevel)

        // Clearing with false sets goToDashboard and empties the stored queue.
        saberChanges.clearChanges(false)
        rig.pumpUntil { saberChanges.state.value.goToDashboard }
        assertTrue(rig.await { rig.repository.getStateD4(saber.id) }!!.offlineChanges.isEmpty())
    }

    @Test
    fun applyingOneChangeLeavesTheOtherOfTheSameCommandQueued() {
        queue(OfflineChange(Command.EditVolume, Command.EditVolume.Payload(5)), OfflineChange(Command.EditVolume, Command.EditVolume.Payload(12)))
        val saberChanges = saberChanges()
        rig.pumpUntil { saberChanges.state.value.changes.size == 2 }

        // Applying only the first entry removes just that entry. The EditVolume change with 12
        // stays queued, so removal goes by entry and not by command.
        saberChanges.applyChange(saberChanges.state.value.changes[0])
        rig.pumpUntil { saberChanges.state.value.changes[0].isApplied }

        assertEquals(
            listOf(OfflineChange(Command.EditVolume, Command.EditVolume.Payload(12))),
            rig.await { rig.repository.getStateD4(saber.id) }!!.offlineChanges
        )
    }
}
