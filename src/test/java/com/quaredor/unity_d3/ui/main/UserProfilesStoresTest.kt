/*
 * Drives the D3 user-profile list and edit screens against the rig and checks both what each edit
 * sends and what the repository keeps. The userProfiles helper builds a fresh list screen and
 * waits for the stored current index. It then asks for profile 0 and waits until the screen lists
 * a profile. Tests wait on the repository before and after each edit, so each assertion sees the
 * state the previous step left.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel_Factory
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.di.UserProfilesModule
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.middleware.UserProfilesBLEMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel_Factory
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.di.UserProfilesEditModule
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.middleware.UserProfilesEditBLEMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class UserProfilesStoresTest {
    private lateinit var rig: ConnectedD3Saber

    @Before
    fun setUp() {
        rig = ConnectedD3Saber()
    }

    @After
    fun tearDown() = rig.close()

    /** The list screen, once it has read the current index and the first profile. */
    private fun userProfiles(): UserProfilesViewModel = UserProfilesViewModel_Factory.newInstance(
        UserProfilesModule().provideUserProfilesStore(UserProfilesBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm ->
        rig.pumpUntil { rig.stored()?.currentUserProfileIndex != null }
        vm.getBladeUserProfile(0)
        rig.pumpUntil { vm.state.value.profiles.isNotEmpty() }
    }

    @Test
    fun aProfileIsSelectedAndDisabledOnTheSaber() {
        val userProfiles = userProfiles()
        rig.pumpUntil { rig.stored()?.userProfiles?.containsKey(0) == true }

        // By the layout below, the enabled flag sits at byte 1 + 30 + 1 + 3 + 1 + 30 = 66, which
        // must be 0 once profile 0 is disabled.
        userProfiles.editUserProfileIsEnabled(0, false)
        // Index, name (30), pixel profile, colour (3), font index, font name (30), enabled, save.
        assertEquals(0u.toUByte(), rig.payloadOf(Command.EditBladeUserProfiles)[66])
        rig.pumpUntil { rig.stored()?.userProfiles?.get(0)?.isEnabled == false }

        userProfiles.editCurrentUserProfileIndex(2)
        // The whole payload must be exactly two bytes: the new index 2, then 1.
        assertEquals(listOf<UByte>(2u, 1u), rig.payloadOf(Command.EditCurrentUserProfileIndex).toList())
        rig.clear()
        val reopened = userProfiles()
        // A screen built after the clear must show index 2, and the repository must agree.
        rig.pumpUntil { reopened.state.value.currentUserProfileIndex == 2 }
        assertEquals(2, rig.stored()?.currentUserProfileIndex)
    }

    @Test
    fun aRenamedProfileGoesToTheSaberAndBecomesTheShownProfileName() {
        val userProfiles = userProfiles()
        rig.pumpUntil { rig.stored()?.userProfiles?.containsKey(0) == true }
        // Profile 0 is made current first, which the final assertion on currentProfileName depends
        // on.
        userProfiles.editCurrentUserProfileIndex(0)
        rig.payloadOf(Command.EditCurrentUserProfileIndex)
        val edit = UserProfilesEditViewModel_Factory.newInstance(
            UserProfilesEditModule().provideUserProfilesEditStore(UserProfilesEditBLEMiddleware_Factory.newInstance(rig.saberService, rig.repository))
        )
        edit.setProfile(0, "Jedi")
        rig.pumpUntil { edit.state.value.profile == "Jedi" }

        // The new name is written straight into the current state object before
        // editUserProfileName is called.
        edit.state.value.name = "Sith"
        edit.editUserProfileName()

        // copyOfRange's end is exclusive, so bytes 1 to 30 are taken, the 30-byte name after the
        // index byte; trimming trailing zero characters turns the padded field back into Sith.
        val name = rig.payloadOf(Command.EditBladeUserProfiles).copyOfRange(1, 31)
        assertEquals("Sith", name.toByteArray().decodeToString().trimEnd('\u0000'))
        rig.pumpUntil { rig.stored()?.userProfiles?.get(0)?.userProfileName == "Sith" }
        assertEquals("Sith", rig.stored()?.currentProfileName)
    }
}
