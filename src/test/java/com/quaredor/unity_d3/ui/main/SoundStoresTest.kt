/*
 * Builds the D3 sound-font and equalizer stores the way their di modules provide them, wraps each
 * in its generated view-model factory, and drives them against the rig's saber service. Every test
 * starts from a fresh ConnectedD3Saber made in setUp and closed in tearDown. Each test first
 * loads, then pumps until the screen state or the repository holds data, then edits, and finally
 * reads the payload the rig reports for the edit's command.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsViewModel_Factory
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.di.SoundSettingsModule
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.middleware.SoundSettingsMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel_Factory
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.di.SoundSettingsEQEffectsModule
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsAction
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.middleware.SoundSettingsEQEffectsMiddleware_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class SoundStoresTest {
    private lateinit var rig: ConnectedD3Saber

    @Before
    fun setUp() {
        rig = ConnectedD3Saber()
    }

    @After
    fun tearDown() = rig.close()

    @Test
    fun theChosenSoundFontGoesToTheSaber() {
        val soundSettings = SoundSettingsViewModel_Factory.newInstance(
            SoundSettingsModule().providesSoundSettingsStore(SoundSettingsMiddleware_Factory.newInstance(rig.saberService))
        )
        // Selecting and editing act on the loaded list, so the test first waits until at least one
        // sound font has arrived.
        soundSettings.getSoundFont(0)
        rig.pumpUntil { soundSettings.state.value.soundFonts.isNotEmpty() }

        soundSettings.selectIndex(2)
        soundSettings.editSoundFontSettings()

        val payload = rig.payloadOf(Command.EditSoundFont)
        // The payload's first two bytes must be 3 and 2, the 2 being the index selected above, and
        // its last byte must be 1.
        assertEquals(listOf<UByte>(3u, 2u), payload.take(2))
        assertEquals(1u.toUByte(), payload.last())
    }

    /**
     * Each call makes a new store over the same service and repository, so a second call stands
     * for reopening the screen.
     */
    private fun equalizerStore() = SoundSettingsEQEffectsModule().provideSoundSettingsEQEffectsStore(
        SoundSettingsEQEffectsMiddleware_Factory.newInstance(rig.saberService, rig.repository)
    )

    @Test
    fun equalizerGainsAreKeptByTheSaberAndStored() {
        val store = equalizerStore()
        // The view model itself is not kept; waiting for a stored bass gain means the copy below
        // starts from loaded equalizer values.
        OverAllEQEffectsViewModel_Factory.newInstance(store)
        rig.pumpUntil { rig.stored()?.bassGain != null }

        // copy keeps every other field of the current state and changes only the three progress
        // values that are saved.
        rig.await {
            store.dispatch(SoundSettingsEQEffectsAction.SaveSoundSettingsEQEffects(
                store.state.value.copy(bassGainProgress = 3, midGainProgress = 2, trebleProgress = 5)
            ))
        }
        rig.payloadOf(Command.EditSoundEQSettings)

        val reopened = OverAllEQEffectsViewModel_Factory.newInstance(equalizerStore())
        // A fresh store must read back 3, 2 and 5 into its state, and the repository must hold the
        // same three gains.
        rig.pumpUntil { reopened.state.value.trebleProgress == 5 }
        assertEquals(listOf(3, 2, 5), reopened.state.value.let { listOf(it.bassGainProgress, it.midGainProgress, it.trebleProgress) })
        assertEquals(listOf(3, 2, 5), rig.stored()?.let { listOf(it.bassGain, it.midGain, it.trebleGain) })
    }
}
