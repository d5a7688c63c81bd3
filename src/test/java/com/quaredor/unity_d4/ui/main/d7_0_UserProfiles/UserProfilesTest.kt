/*
 * Exercises the profile rename store and the profile list store together: the rename goes through
 * the edit store, and the list store then reads and selects profiles. When connected, both the
 * saber's answers and the list state are checked. When offline, the saved record for "AA:01" must
 * hold the rename, one queued change for it, and the selection.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles

import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.D4TestSupport
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.di.UserProfilesModule
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware.UserProfilesBLEMiddleware_Factory
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.di.UserProfilesEditModule
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.middleware.UserProfilesEditBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profiles list and its rename screen, each store as its di module builds it. */
@RunWith(RobolectricTestRunner::class)
class UserProfilesTest {
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    /**
     * The list store also takes d4.styles, which the edit store does not.
     */
    private fun profilesStore() = UserProfilesModule().provideUserProfilesStore(
        UserProfilesBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore, d4.styles)
    )

    private fun editStore() = UserProfilesEditModule().provideUserProfilesEditStore(
        UserProfilesEditBLEMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    @Test
    fun aProfileIsRenamedThenAnotherSelected() {
        val saber = d4.connect()
        val edit = editStore()
        val profiles = profilesStore()

        d4.await {
            edit.dispatch(UserProfilesEditAction.GotUserProfileName(0, "Duel"))
            // Reads the name the preceding GotUserProfileName just set, here "Duel", so that
            // dispatch must already have updated the state when it returns.
            edit.dispatch(UserProfilesEditAction.EditUserProfileName(0, edit.state.value.name))
        }
        d4.await { profiles.dispatch(UserProfilesAction.RequestUserProfiles) }
        d4.await { profiles.dispatch(UserProfilesAction.EditCurrentUserProfileIndex(4)) }

        assertEquals("Duel", d4.ask(saber, Command.GetUserProfile, Command.GetUserProfile.Payload(0))?.userProfileName)
        assertFalse(profiles.state.value.loading)
        assertEquals("Duel", profiles.state.value.profiles.first().userProfileName)
        assertEquals(4, d4.ask(saber, Command.GetCurrentUserProfileIndex, Command.GetCurrentUserProfileIndex.Payload)?.currentUserProfileIndex)
        // The current profile name must match entry 4 of the loaded list, the index just selected.
        assertEquals(profiles.state.value.profiles[4].userProfileName, profiles.state.value.currentUserProfileName)
    }

    @Test
    fun offlineARenameIsKeptAndQueuedAndASelectionKept() {
        d4.await {
            d4.saberStates.modifyD4("AA:01") { it.copy(data = it.data.copy(userProfile1 = ResponseData.GetUserProfile.Payload("Hero", "Kyber", false))) }
            d4.dataStore.updateOfflineSaberId("AA:01")
        }

        d4.await { editStore().dispatch(UserProfilesEditAction.EditUserProfileName(0, "Jedi")) }
        d4.await { profilesStore().dispatch(UserProfilesAction.EditCurrentUserProfileIndex(0)) }

        val stored = d4.stored("AA:01")!!
        // Index 0 maps to userProfile1: the name becomes "Jedi", "Kyber" is kept, and the flag
        // turns from false to true, matching the queued payload.
        assertEquals(ResponseData.GetUserProfile.Payload("Jedi", "Kyber", true), stored.data.userProfile1)
        // The queue holds only the rename; the selection of index 0 is stored in the data but not
        // queued.
        assertEquals(listOf(SaberStateD4.OfflineChange(Command.EditUserProfile, Command.EditUserProfile.Payload(0, "Jedi", true))), stored.offlineChanges)
        assertEquals(0, stored.data.currentUserProfileIndex?.currentUserProfileIndex)
    }
}
