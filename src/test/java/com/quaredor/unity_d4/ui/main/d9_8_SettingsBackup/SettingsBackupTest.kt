/*
 * Checks the backup settings screen, through its view model and through its store, against d4's
 * saber, saved saber states and backup list. A backup copies the saber's current settings.
 * Installing it writes them back to a connected saber, or, when offline, to the saved record
 * together with queued changes. Without a saber, generating fails while deleting still works on
 * the saved backups.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup

import com.calrirel.diatium4.Command
import com.quaredor.d4_backups_local_source.models.Backup
import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.di.SettingsBackupModule
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupAction
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState.DeletionState
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState.GenerationState
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState.InstallationState
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware.SettingsBackupMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsBackupTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    private fun store() = SettingsBackupModule().provideSettingsBackupStore(
        SettingsBackupMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.backups, d4.dataStore)
    )

    /**
     * The view model wraps a fresh store; its calls are not awaited, so the test polls its state
     * with d4.pumpUntil.
     */
    private fun viewModel() = SettingsBackupViewModel_Factory.newInstance(store())

    @Test
    fun aBackupIsGeneratedListedAndInstalled() {
        val saber = d4.connect()
        d4.await { d4.saberService.send(saber, Command.EditVolume, Command.EditVolume.Payload(30)) }
        val viewModel = viewModel()

        viewModel.setBackupName("Before the duel")
        d4.pumpUntil { viewModel.state.value.backupGenerationState is GenerationState.Name }
        viewModel.generateBackup()
        // Waits for either end state, so a failed generation also ends the wait and then shows up
        // in the assertion below.
        d4.pumpUntil { viewModel.state.value.backupGenerationState.let { it is GenerationState.Success || it is GenerationState.Error } }
        // Captured before the install, so it shows the list as generation left it; single below
        // requires exactly one entry.
        val listed = viewModel.state.value.backups
        // Moves the volume away from 30, so reading 30 afterwards shows that the install wrote the
        // backup's value.
        d4.await { d4.saberService.send(saber, Command.EditVolume, Command.EditVolume.Payload(5)) }
        viewModel.installBackup(listed.single().backupId)
        d4.pumpUntil { viewModel.state.value.backupInstallationState.let { it is InstallationState.Success || it is InstallationState.Error } }

        assertEquals(GenerationState.Success, viewModel.state.value.backupGenerationState)
        assertEquals(listOf("Before the duel"), listed.map { it.backupName })
        assertEquals(InstallationState.Success("Before the duel"), viewModel.state.value.backupInstallationState)
        assertEquals(30, d4.ask(saber, Command.GetVolume, Command.GetVolume.Payload)?.volumeLevel)
        assertEquals(30, d4.stored(saber.id)?.data?.volume?.volumeLevel)
    }

    @Test
    fun offlineAnInstalledBackupIsKeptAndEverySettingQueuedForTheSaber() {
        val saber = d4.connect()
        d4.await {
            d4.saberService.send(saber, Command.EditVolume, Command.EditVolume.Payload(12))
            d4.saberService.send(saber, Command.EditBladeLength, Command.EditBladeLength.Payload(32))
        }
        val store = store()
        d4.await { store.dispatch(SettingsBackupAction.CreateBackup("Arena", "b-1", 0f)) }
        d4.saberService.disconnectSaber()
        // Waits until the service reports no connected saber before saving "AA:01" as offline, so
        // the install takes the offline path.
        d4.pumpUntil { d4.saberService.connectedSaber.value == null }
        d4.await {
            d4.saberStates.modifyD4("AA:01") { it }
            d4.dataStore.updateOfflineSaberId("AA:01")
        }

        d4.await { store.dispatch(SettingsBackupAction.InstallBackup("b-1")) }

        val stored = d4.stored("AA:01")!!
        assertEquals(InstallationState.Success("Arena"), store.state.value.backupInstallationState)
        assertEquals(12 to 32, stored.data.volume?.volumeLevel to stored.data.bladeLength?.bladeLength)
        // Installing offline queues 49 changes, and the volume edit of 12 is among them.
        assertEquals(49, stored.offlineChanges.size)
        assertTrue(Command.EditVolume.Payload(12) in stored.offlineChanges.map { it.payload })
    }

    @Test
    fun withoutASaberNoBackupIsGeneratedAndADeletedOneLeavesTheList() {
        d4.await { d4.backups.addBackup(Backup("b-2", "Old")) }
        val store = store()

        d4.await { store.dispatch(SettingsBackupAction.CreateBackup("New", "b-3", 0f)) }
        d4.await { store.dispatch(SettingsBackupAction.DeleteBackup("b-2")) }

        assertEquals(GenerationState.Error("No saber connected"), store.state.value.backupGenerationState)
        assertEquals(DeletionState.Success("Old"), store.state.value.backupDeletionState)
        // The list is empty after deleting "Old", so the failed generation added no backup either.
        assertEquals(emptyList<Backup>(), store.state.value.backups)
    }
}
