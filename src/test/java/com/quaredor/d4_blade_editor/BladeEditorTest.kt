/*
 * Drives the blade editor store through its actions and checks each outcome in up to three places:
 * the saber's answers to Get commands, the store's state, and the stored saber state with its
 * offline change queue. Each test gets a fresh D4TestSupport in setUp, closed in tearDown, and
 * builds stores with store(), so a second store() call acts as a reopened editor over the same
 * storage. Online tests call d4.connect() first, and offline tests call goOffline so that
 * dispatches take the cached path. Dispatches run inside d4.await, and results that arrive later,
 * such as loaded styles or per-profile choices, are polled with d4.pumpUntil.
 */
package com.quaredor.d4_blade_editor

import androidx.compose.runtime.mutableStateListOf
import com.calrirel.diatium4.BaseBladeEffectsIndex
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.PreonEffectsIndex
import com.calrirel.diatium4.ResponseData
import com.quaredor.d4_blade_editor.screens.blade_editor.di.BladeEditorModule
import com.quaredor.d4_blade_editor.screens.blade_editor.store.BladeEditorAction
import com.quaredor.d4_blade_editor.screens.blade_editor.store.middleware.BladeEditorMiddleware_Factory
import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.quaredor.d4_styles_local_source.models.rgb
import com.quaredor.unity_d4.D4TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The blade editor's store as BladeEditorModule builds it, against the stand-in saber and the
 * app's own storage: choosing a style sends its effects (or queues them offline), the blade length,
 * deleting a saved style.
 */
@RunWith(RobolectricTestRunner::class)
class BladeEditorTest {
    /**
     * Rebuilt before every test, so no saber, style or offline queue carries over from one test to
     * the next.
     */
    private lateinit var d4: D4TestSupport

    @Before
    fun setUp() {
        d4 = D4TestSupport()
    }

    @After
    fun tearDown() = d4.close()

    /**
     * Builds the store the way the module does, over the shared styles, saber service, saber
     * states and data store. Two calls give two stores reading the same storage, which the tests
     * use to reopen the editor.
     */
    private fun store() = BladeEditorModule().provideBladeEditorStore(
        BladeEditorMiddleware_Factory.newInstance(d4.styles, d4.saberService, d4.saberStates, d4.dataStore)
    )

    /**
     * The identity update is there for its effect on storage, because later assertions call
     * d4.stored(id)!! on this id. The id is then recorded as the offline saber, so dispatches made
     * without a connection work on this id's cached state and queue.
     */
    private fun goOffline(id: String) = d4.await {
        d4.saberStates.modifyD4(id) { it }
        d4.dataStore.updateOfflineSaberId(id)
    }

    /**
     * Keeps only the command of each queued change, in queue order. The !! fails the test when no
     * state is stored for id.
     */
    private fun queuedCommands(id: String) = d4.stored(id)!!.offlineChanges.map { it.command }

    @Test
    fun chosenStyleIsSentToTheSaberAndSelectedForItsCurrentProfile() {
        // Profile 2 is made current on the saber before the store exists, so GetCurrentProfile
        // reads index 2 and the later getStyleForProfile(2) check has that profile to match.
        val saber = d4.connect()
        d4.ask(saber, Command.EditCurrentUserProfileIndex, Command.EditCurrentUserProfileIndex.Payload(2))
        val store = store()
        d4.await { store.dispatch(BladeEditorAction.GetCurrentProfile) }
        d4.await { store.dispatch(BladeEditorAction.LoadStyles) }
        // LoadStyles fills presetStyles later. Waiting here keeps the first { } lookup below from
        // throwing on an empty list.
        d4.pumpUntil { store.state.value.presetStyles.isNotEmpty() }

        val red = store.state.value.presetStyles.first { it.name == "Red" }
        d4.await { store.dispatch(BladeEditorAction.SetSelectedStyle(red)) }

        // Reads the base blade effect back from the saber itself. The Red preset must arrive as
        // SOLID with colour 1 equal to (255, 0, 0).
        val blade = d4.ask(saber, Command.GetBaseBladeEffects, Command.GetBaseBladeEffects.Payload)!!
        assertEquals(listOf<Any>(BaseBladeEffectsIndex.SOLID, 255, 0, 0), listOf(blade.baseBladeEffectsIndex, blade.color1R, blade.color1G, blade.color1B))
        // Preon OFF shows that effect slots other than the base blade were sent too.
        assertEquals(PreonEffectsIndex.OFF, d4.ask(saber, Command.GetPreonEffects, Command.GetPreonEffects.Payload)?.preonEffectsIndex)
        assertEquals(red, store.state.value.selectedStyle)
        // The per-profile choice is written later, so it is polled rather than asserted once.
        d4.pumpUntil { d4.await { d4.styles.getStyleForProfile(2) }?.name == "Red" }
        // While connected, the choice is sent and nothing is queued.
        assertTrue(d4.stored(saber.id)!!.offlineChanges.isEmpty())
    }

    @Test
    fun chosenStyleIsStoredAndQueuedWhileOffline() {
        goOffline("AA:01")
        val store = store()

        // There is no connect() in this test, so the choice goes through the offline path for
        // AA:01.
        d4.await { store.dispatch(BladeEditorAction.SetSelectedStyle(d4.styles.getStyle("Blue")!!)) }

        // The Blue style queues these eleven Edit commands in exactly this order. The payload test
        // below shows that a style with a flare effect queues a twelfth.
        assertEquals(
            listOf(
                Command.EditBaseBladeEffects, Command.EditPreonEffects, Command.EditLockupEffects,
                Command.EditStabEffects, Command.EditBlasterEffects, Command.EditClashEffects,
                Command.EditForceEffects, Command.EditIgnitionEffects, Command.EditRetractionEffects,
                Command.EditTipDragEffects, Command.EditPostOffEffects
            ),
            queuedCommands("AA:01")
        )
        // The cached data is updated alongside the queue, with blue stored as colour 1 equal to
        // (0, 0, 255).
        val stored = d4.stored("AA:01")!!.data.baseBladeEffects!!
        assertEquals(listOf<Any>(BaseBladeEffectsIndex.SOLID, 0, 0, 255), listOf(stored.baseBladeEffectsIndex, stored.color1R, stored.color1G, stored.color1B))
    }

    @Test
    fun bladeLengthIsEditedOnTheSaberAndReadBack() {
        val saber = d4.connect()
        val store = store()
        // Loading first gives the store the current length before it is changed.
        d4.await { store.dispatch(BladeEditorAction.LoadBladeLength) }

        d4.await { store.dispatch(BladeEditorAction.SetBladeLength(100)) }
        d4.await { store.dispatch(BladeEditorAction.ApplyBladeLength) }
        // A second store reads the length afresh, which shows the applied value was persisted and
        // not only held in the first store's state.
        val reopened = store()
        d4.await { reopened.dispatch(BladeEditorAction.LoadBladeLength) }

        assertEquals(100, d4.ask(saber, Command.GetBladeLength, Command.GetBladeLength.Payload)?.bladeLength)
        assertEquals(100, reopened.state.value.bladeLength)
        // Saber, reopened store and cached data must all agree on 100.
        assertEquals(100, d4.stored(saber.id)?.data?.bladeLength?.bladeLength)
    }

    @Test
    fun savedStyleIsDeletedFromTheListAndFromStorage() {
        // The second argument true marks the style as custom, so it should appear in customStyles
        // and not in presetStyles.
        d4.styles.addStyle(SaberStyle("Mine", true, mutableStateListOf<BladeEffect>(CoreBladeEffect.BaseBladeEffect.Solid(rgb(1, 2, 3)))))
        // addStyle completes later, and the store must not load before the style is in storage.
        d4.pumpUntil { d4.await { d4.styles.getStyles() }.any { it.name == "Mine" } }
        val store = store()
        d4.await { store.dispatch(BladeEditorAction.LoadStyles) }
        d4.pumpUntil { store.state.value.customStyles.isNotEmpty() }

        // The store's list empties at once, while storage is only polled afterwards.
        d4.await { store.dispatch(BladeEditorAction.DeleteStyle(store.state.value.customStyles.first { it.name == "Mine" })) }

        assertTrue(store.state.value.customStyles.isEmpty())
        d4.pumpUntil { d4.await { d4.styles.getStyles() }.none { it.name == "Mine" } }
    }

    // Rules the jobs rest on.

    @Test
    fun offlineBladeLengthIsOnlyStoredAndShownFromTheCache() {
        // Offline blade length edits update only the cached value. Unlike style choices, nothing
        // is queued, as the last assertion checks.
        goOffline("AA:02")
        val store = store()

        d4.await { store.dispatch(BladeEditorAction.SetBladeLength(120)) }
        d4.await { store.dispatch(BladeEditorAction.ApplyBladeLength) }
        val reopened = store()
        d4.await { reopened.dispatch(BladeEditorAction.LoadBladeLength) }

        assertEquals(120, reopened.state.value.bladeLength)
        assertTrue(d4.stored("AA:02")!!.offlineChanges.isEmpty())
    }

    @Test
    fun effectPayloadTakesTheFirstEffectOfEachTypeAndColoursAndNumbersByTheirOwnSlots() {
        goOffline("AA:03")
        // Dark Saber fills four colour slots: the base colour goes to colour 1 and the three spark
        // colours go to colours 2 to 4. effectSpeed goes to variable1.
        val darkSaber = CoreBladeEffect.BaseBladeEffect.DarkSaber(
            baseColour = rgb(10, 20, 30), effectSpeed = 7,
            sparkColour1 = rgb(40, 50, 60), sparkColour2 = rgb(70, 80, 90), sparkColour3 = rgb(100, 110, 120)
        )
        // The style has two base blade effects and a flare. Only the first base effect, darkSaber,
        // is used, and Solid(1, 1, 1) is ignored.
        val style = SaberStyle(
            "Dark", true,
            mutableStateListOf(darkSaber, CoreBladeEffect.BaseBladeEffect.Solid(rgb(1, 1, 1)), CoreBladeEffect.BaseFlareEffect.BrightEmitterGlow)
        )

        d4.await { store().dispatch(BladeEditorAction.SetSelectedStyle(style)) }

        val queued = d4.stored("AA:03")!!.offlineChanges
        // There are 12 queued changes rather than the 11 seen for Blue, and EditBaseFlareEffects
        // sits at index 7.
        assertEquals(12, queued.size)
        assertEquals(Command.EditBaseFlareEffects, queued[7].command)
        val blade = queued.first().payload as Command.EditBaseBladeEffects.Payload
        assertEquals(BaseBladeEffectsIndex.DARK_SABER, blade.baseBladeEffectsIndex)
        // Worked example: (10, 20, 30) and then the sparks (40, 50, 60), (70, 80, 90) and (100,
        // 110, 120) fill colours 1 to 4 in order. Colour 5 has no source and stays (0, 0, 0). Had
        // the Solid effect been taken, colour 1 would read (1, 1, 1).
        assertEquals(
            listOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 0, 0, 0),
            with(blade) { listOf(color1R, color1G, color1B, color2R, color2G, color2B, color3R, color3G, color3B, color4R, color4G, color4B, color5R, color5G, color5B) }
        )
        // The speed 7 lands in variable1, and the unused variables stay 0.
        assertEquals(listOf(7, 0, 0), listOf(blade.variable1, blade.variable2, blade.variable10))
    }

    @Test
    fun offlineTheProfileComesFromTheCacheAndAReopenedEditorShowsTheStyleChosenForIt() {
        // Only the second field, the profile name "Duel", is asserted later.
        val info = ResponseData.RequestInfo.Payload("Rey_3", "Duel", "", 4.1f, 1.0f, 80, 5, 1)
        // Seeds the cache with a profile name and current index 1 before going offline, so
        // GetCurrentProfile has something to read without a saber.
        d4.await {
            d4.saberStates.modifyD4("AA:04") {
                it.copy(data = it.data.copy(info = info, currentUserProfileIndex = ResponseData.GetCurrentUserProfileIndex.Payload(1)))
            }
        }
        goOffline("AA:04")
        val store = store()
        d4.await { store.dispatch(BladeEditorAction.GetCurrentProfile) }
        d4.await { store.dispatch(BladeEditorAction.LoadStyles) }
        d4.pumpUntil { store.state.value.presetStyles.isNotEmpty() }
        // Choosing Green offline records it for profile 1, the cached index.
        d4.await { store.dispatch(BladeEditorAction.SetSelectedStyle(store.state.value.presetStyles.first { it.name == "Green" })) }
        d4.pumpUntil { d4.await { d4.styles.getStyleForProfile(1) }?.name == "Green" }

        // A fresh store must rebuild both the profile and the selection from storage alone.
        val reopened = store()
        d4.await { reopened.dispatch(BladeEditorAction.GetCurrentProfile) }
        d4.await { reopened.dispatch(BladeEditorAction.LoadStyles) }
        d4.pumpUntil { reopened.state.value.presetStyles.isNotEmpty() }

        // Name and index are compared as a pair, so a failure shows both together.
        assertEquals("Duel" to 1, reopened.state.value.currentProfile to reopened.state.value.currentProfileIndex)
        assertEquals("Green", reopened.state.value.selectedStyle?.name)
    }

    @Test
    fun aSavedStyleChosenForTheProfileStaysSelectedOnceThePresetsLoad() {
        val info = ResponseData.RequestInfo.Payload("Rey_3", "Duel", "", 4.1f, 1.0f, 80, 5, 1)
        d4.await {
            d4.saberStates.modifyD4("AA:04") {
                it.copy(data = it.data.copy(info = info, currentUserProfileIndex = ResponseData.GetCurrentUserProfileIndex.Payload(1)))
            }
        }
        goOffline("AA:04")
        // The trailing listOf(1) ties this custom style to profile 1, which matches the cached
        // index.
        d4.styles.addStyle(SaberStyle("Mine", true, mutableStateListOf<BladeEffect>(CoreBladeEffect.BaseBladeEffect.Solid(rgb(1, 2, 3))), listOf(1)))
        d4.pumpUntil { d4.await { d4.styles.getStyleForProfile(1) }?.name == "Mine" }
        val store = store()
        d4.await { store.dispatch(BladeEditorAction.GetCurrentProfile) }
        d4.await { store.dispatch(BladeEditorAction.LoadStyles) }
        // Waiting for the presets is the point of the test: loading them must not replace the
        // custom style that is already selected.
        d4.pumpUntil { store.state.value.presetStyles.isNotEmpty() }

        assertEquals("Mine", store.state.value.selectedStyle?.name)
    }
}
