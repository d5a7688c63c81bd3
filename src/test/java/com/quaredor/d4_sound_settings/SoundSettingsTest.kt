/*
 * Exercises the sound settings, player EQ and overall EQ stores without UI. It dispatches actions
 * to the stores built by the modules, then checks store state, what the saber answers and what is
 * kept in the stored saber state. Online tests connect a saber through D4TestSupport and question
 * it with ask. Offline tests name an id as the offline saber and check that edits land in its
 * stored data and queued changes. Every dispatch is wrapped in d4.await before its results are
 * read.
 */
package com.quaredor.d4_sound_settings

import com.calrirel.diatium4.ChannelIndex
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.quaredor.d4_sound_settings.models.SoundFont
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.di.OverallEQEffectsModule
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.OverallEQEffectsAction
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.store.middleware.OverallEQEffectsMiddleware_Factory
import com.quaredor.d4_sound_settings.screens.player_eq.di.PlayerEQModule
import com.quaredor.d4_sound_settings.screens.player_eq.store.PlayerEQAction
import com.quaredor.d4_sound_settings.screens.player_eq.store.middleware.PlayerEQMiddleware_Factory
import com.quaredor.d4_sound_settings.screens.sound_settings.di.SoundSettingsModule
import com.quaredor.d4_sound_settings.screens.sound_settings.store.SoundSettingsAction
import com.quaredor.d4_sound_settings.screens.sound_settings.store.middleware.SoundSettingsMiddleware
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.D4TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundSettingsTest {
    /**
     * Built fresh for each test but not connected in setUp, so the offline tests never connect.
     */
    private lateinit var d4: D4TestSupport

    /**
     * The ids match the folder indices 1 and 3 written by storeProfilesAndFolders. Choosing kylo
     * therefore acts on folder 3.
     */
    private val ahsoka = SoundFont(id = 1, name = "Ahsoka", isSelected = true)
    private val kylo = SoundFont(id = 3, name = "Kylo")

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    // SoundSettingsMiddleware has no kept factory; Dagger calls its @Inject constructor.
    private fun soundSettingsStore() = SoundSettingsModule().provideSoundSettingsStore(
        SoundSettingsMiddleware(d4.saberService, d4.saberStates, d4.dataStore)
    )

    /**
     * Each call returns a new store with its own state. The EQ test uses this to read the channel
     * back through a fresh load.
     */
    private fun playerEqStore() = PlayerEQModule().providePlayerEQStore(
        PlayerEQMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
    )

    /**
     * The identity transform writes a state for the id, built from the default when none is
     * stored, before the data store names it the offline saber.
     */
    private fun goOffline(id: String) = d4.await {
        d4.saberStates.modifyD4(id) { it }
        d4.dataStore.updateOfflineSaberId(id)
    }

    // As the user profiles screen and an earlier font list leave them: profile index 1 plays Ahsoka.
    private fun storeProfilesAndFolders(id: String) = d4.await {
        // With currentUserProfileIndex 1 the profile that applies is userProfile2, which is why
        // the tests read the chosen folder from userProfile2.
        d4.saberStates.modifyD4(id) {
            it.copy(
                data = it.data.copy(
                    currentUserProfileIndex = ResponseData.GetCurrentUserProfileIndex.Payload(1),
                    userProfile2 = ResponseData.GetUserProfile.Payload("Duel", "Ahsoka", true),
                    soundFontFoldersByIndex = mapOf(
                        1 to ResponseData.GetSoundFontsFolder.Payload(2, 1, false, "Ahsoka"),
                        3 to ResponseData.GetSoundFontsFolder.Payload(2, 3, false, "Kylo"),
                    )
                )
            )
        }
    }

    @Test
    fun soundFontChosenForTheProfileIsSentToTheSaber() {
        // The returned handle is what ask and stored need to reach this saber.
        val saber = d4.connect()
        storeProfilesAndFolders(saber.id)
        val store = soundSettingsStore()
        d4.await { store.dispatch(SoundSettingsAction.LoadSoundSettings) }
        // The stand-in saber holds three font folders; the list given here replaces them.
        assertEquals(false to listOf(0, 1, 2), store.state.value.let { it.loading to it.soundFonts.map { font -> font.id } })
        d4.await { store.dispatch(SoundSettingsAction.SetSoundSettings(musicTrack = false, soundFonts = listOf(ahsoka, kylo))) }

        d4.await { store.dispatch(SoundSettingsAction.SelectSoundFont(kylo)) }

        // Selecting kylo clears ahsoka's flag, so only one font is marked selected.
        assertEquals(listOf(false, true), store.state.value.soundFonts.map { it.isSelected })
        // Asking the saber for folder 3 shows that the choice was sent to it, not only kept in the
        // store.
        val answer = d4.ask(saber, Command.GetSoundFontsFolder, Command.GetSoundFontsFolder.Payload(3))
        assertEquals(listOf<Any?>(3, false), listOf(answer?.soundFontIndex, answer?.musicTrack))
        // The same choice is also written to the stored state, under the current profile's folder
        // name.
        assertEquals("Kylo", d4.stored(saber.id)?.data?.userProfile2?.soundFontFolder)
    }

    @Test
    fun offlineTheChosenFontAndItsMusicTrackAreKeptInTheStoredState() {
        // Both helpers write to AA:01. The stored folders and profile therefore belong to the
        // saber the middleware treats as offline.
        goOffline("AA:01")
        storeProfilesAndFolders("AA:01")
        val store = soundSettingsStore()
        d4.await { store.dispatch(SoundSettingsAction.SetSoundSettings(musicTrack = false, soundFonts = listOf(ahsoka, kylo))) }

        d4.await { store.dispatch(SoundSettingsAction.SelectSoundFont(kylo)) }
        // Dispatched after kylo is selected, so the music track change applies to folder 3. At the
        // end, folder 1 reads false and folder 3 reads true.
        d4.await { store.dispatch(SoundSettingsAction.SetMusicTrack(true)) }

        val data = d4.stored("AA:01")!!.data
        assertEquals("Kylo", data.userProfile2?.soundFontFolder)
        assertEquals(listOf(false, true), listOf(data.soundFontFoldersByIndex[1]?.musicTrack, data.soundFontFoldersByIndex[3]?.musicTrack))
        assertTrue(store.state.value.musicTrack)
    }

    @Test
    fun playerEqIsEditedOnTheSaberAndReadBack() {
        val saber = d4.connect()
        val store = playerEqStore()
        // Loads the channel's current values first, so the edits below change a loaded EQ.
        d4.await { store.dispatch(PlayerEQAction.LoadEQ(ChannelIndex.HSWING)) }

        // EditSoundEQSettings writes its two-byte fields little-endian and GetSoundEQSettings
        // reads them big-endian, so values whose two bytes are equal (257, 514) read back as sent.
        d4.await { store.dispatch(PlayerEQAction.SetMidCenterFrequency(257)) }
        d4.await { store.dispatch(PlayerEQAction.SetTrebleBandwidth(514)) }
        // Sends the edited EQ. The edits before it only change the store's state.
        d4.await { store.dispatch(PlayerEQAction.ApplyEQ) }
        // A new store starts without the edited values, so the next assertion's values must come
        // from loading them again.
        val reopened = playerEqStore()
        d4.await { reopened.dispatch(PlayerEQAction.LoadEQ(ChannelIndex.HSWING)) }

        val onSaber = d4.ask(saber, Command.GetSoundEQSettings, Command.GetSoundEQSettings.Payload(ChannelIndex.HSWING))
        assertEquals(listOf<Any?>(ChannelIndex.HSWING, 257, 514), listOf(onSaber?.channelIndex, onSaber?.midFrequency, onSaber?.trebleBandwidth))
        assertEquals(257 to 514, reopened.state.value.let { it.midCenterFrequency to it.trebleBandwidth })
        assertEquals(257, d4.stored(saber.id)?.data?.soundEQSettingsChannelHSwing?.midFrequency)
        // No change is queued because the saber was connected when the edit was applied.
        assertTrue(d4.stored(saber.id)!!.offlineChanges.isEmpty())
    }

    @Test
    fun offlineAnEqEditIsStoredInItsChannelAndQueued() {
        goOffline("AA:02")
        val store = playerEqStore()
        d4.await { store.dispatch(PlayerEQAction.LoadEQ(ChannelIndex.BACKGROUND1)) }

        d4.await { store.dispatch(PlayerEQAction.SetTrebleBandwidth(120)) }
        d4.await { store.dispatch(PlayerEQAction.ApplyEQ) }

        val state = d4.stored("AA:02")!!
        // The edit lands in the field for BACKGROUND1 only. The Hum channel field stays null, as
        // the next line checks.
        assertEquals(120, state.data.soundEQSettingsChannelBackground1?.trebleBandwidth)
        assertEquals(null, state.data.soundEQSettingsChannelHum)
        // single() fails the test unless exactly one change was queued.
        val queued: SaberStateD4.OfflineChange<*> = state.offlineChanges.single()
        assertEquals(Command.EditSoundEQSettings, queued.command)
        // The cast fails the test if the queued payload is of another type.
        assertEquals(ChannelIndex.BACKGROUND1 to 120, (queued.payload as Command.EditSoundEQSettings.Payload).let { it.channelIndex to it.trebleBandwidth })
    }

    @Test
    fun eqChannelListShowsTheStoredProfileNameOffline() {
        val info = ResponseData.RequestInfo.Payload("Rey_3", "Duel", "", 4.1f, 1.0f, 80, 5, 1)
        // The info is stored before goOffline. goOffline's identity modify starts from the stored
        // state, so the info stays.
        d4.await { d4.saberStates.modifyD4("AA:03") { it.copy(data = it.data.copy(info = info)) } }
        goOffline("AA:03")
        val store = OverallEQEffectsModule().provideOverallEQEffectsStore(
            OverallEQEffectsMiddleware_Factory.newInstance(d4.saberService, d4.saberStates, d4.dataStore)
        )

        d4.await { store.dispatch(OverallEQEffectsAction.LoadCurrentProfile) }

        // The profile name comes from the stored info's second field, because the saber is
        // offline.
        assertEquals("Duel", store.state.value.currentProfile)
    }
}
