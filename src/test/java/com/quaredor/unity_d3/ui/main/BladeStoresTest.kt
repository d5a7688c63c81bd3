/*
 * Checks the D3 blade setup, clash setup and blade colour view models against a ConnectedD3Saber
 * rig. Each test calls a view model method and waits with payloadOf for the command frame and the
 * saber's answer. It then compares the payload bytes and the state stored in the repository. setUp
 * stores an LED blade with one profile before any view model exists, so every store starts from
 * it. rig.clear between steps makes the next payloadOf see only frames written after it.
 */
package com.quaredor.unity_d3.ui.main

import com.calrirel.diatium3.Diatium3.Command
import com.quaredor.saber_state.models.d3.BladeOscillation
import com.quaredor.saber_state.models.d3.BladeType
import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel_Factory
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.di.BladeSetupModule
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.middleware.BladeSetupMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel_Factory
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.di.ClashSetupModule
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.middleware.ClashSetupMiddleware_Factory
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalUnsignedTypes::class)
@RunWith(RobolectricTestRunner::class)
class BladeStoresTest {
    /**
     * Assigned in setUp, so each test gets a new rig, and close gives the next one a fresh
     * database.
     */
    private lateinit var rig: ConnectedD3Saber

    private val profile = UserProfile(
        0, "Jedi", PixelProfile.SOLID, 0, 0, 255, SoundFont(0, "Hero", false), MotionProfile.CLASSIC, true, 0, 0, 0
    )

    /** An LED blade with one user profile, as connecting and the user profiles screen store it. */
    @Before
    fun setUp() {
        rig = ConnectedD3Saber()
        rig.await {
            rig.repository.modifyD3(rig.saber.id) {
                it.copy(bladeType = BladeType.LED, currentUserProfileIndex = 0, userProfiles = mapOf(0 to profile))
            }
        }
    }

    @After
    fun tearDown() = rig.close()

    /**
     * Both builders pump until the store has set oldState, so no test acts before the store has
     * loaded the saber.
     */
    private fun bladeSetup(): BladeSetupViewModel = BladeSetupViewModel_Factory.newInstance(
        BladeSetupModule().provideBladeSetupStore(BladeSetupMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.getState().value.oldState != null } }

    private fun clashSetup(): ClashSetupViewModel = ClashSetupViewModel_Factory.newInstance(
        ClashSetupModule().provideClashSetupStore(ClashSetupMiddleware_Factory.newInstance(rig.saberService, rig.repository))
    ).also { vm -> rig.pumpUntil { vm.state.value.oldState != null } }

    @Test
    fun aBladeColourGoesToTheLEDBladeAndTheCurrentProfile() {
        val bladeSetup = bladeSetup()

        // 0xFF112233 splits into red 0x11, green 0x22 and blue 0x33, followed by two zero bytes.
        // The colour is also written to the blade and to profile 0 in storage.
        bladeSetup.setColor(0xFF112233.toInt())

        assertEquals(listOf<UByte>(0x11u, 0x22u, 0x33u, 0u, 0u), rig.payloadOf(Command.EditBladeSettingsLED).take(5))
        assertEquals(0xFF112233.toInt(), bladeSetup.getState().value.color)
        val stored = rig.stored()!!
        assertEquals(listOf(0x11, 0x22, 0x33), listOf(stored.bladeColorRed, stored.bladeColorGreen, stored.bladeColorBlue))
        assertEquals(0x11, stored.userProfiles.getValue(0).bladeColorRed)
    }

    @Test
    fun onlyPureWhiteLightsTheWhiteChannel() {
        val bladeSetup = bladeSetup()

        // Byte 3 is 0xFF only for pure white. 0xFFFFFFFE, one step lower in blue, gives 0.
        bladeSetup.setColor(0xFFFFFFFF.toInt())
        assertEquals(0xFFu.toUByte(), rig.payloadOf(Command.EditBladeSettingsLED)[3])
        rig.clear()

        bladeSetup.setColor(0xFFFFFFFE.toInt())
        assertEquals(0u.toUByte(), rig.payloadOf(Command.EditBladeSettingsLED)[3])
    }

    @Test
    fun clashColourAndDurationAreSavedOnTheSaber() {
        val clashSetup = clashSetup()
        // The duration change is sent and answered first, so the colour pick's frame already
        // carries 300.
        clashSetup.onClashDurationChanged(300)
        rig.payloadOf(Command.EditClashSetup)
        rig.clear()

        clashSetup.onClashColourPicked(0xFF0000FF.toInt())

        // 0xFF0000FF gives red 0, green 0 and blue 0xFF. 300 goes out high byte first as 0x01
        // 0x2C.
        assertEquals(listOf<UByte>(0u, 0u, 0xFFu, 0x01u, 0x2Cu, 1u), rig.payloadOf(Command.EditClashSetup).toList())
        // A second view model, built fresh from storage, shows that the colour and duration were
        // saved.
        assertEquals(listOf(0xFF0000FF.toInt(), 300), clashSetup().state.value.let { listOf(it.color, it.clashDuration) })
        assertEquals(listOf(255, 300), rig.stored()?.let { listOf(it.clashColorBlue, it.clashDuration) })
    }

    @Test
    fun clashRevertRestoresTheSetupTheScreenOpenedWith() {
        val clashSetup = clashSetup()
        // opened is the duration the screen read when it opened. The change to opened + 1 is
        // answered and cleared, so only the revert's frame is checked.
        val opened = clashSetup.state.value.clashDuration!!
        clashSetup.onClashDurationChanged(opened + 1)
        rig.payloadOf(Command.EditClashSetup)
        rig.clear()

        clashSetup.revertState()

        // Bytes 3 and 4 carry the opened duration, high byte first.
        assertEquals(listOf<UByte>(0u, 0u, 0u, (opened shr 8).toUByte(), opened.toUByte(), 1u), rig.payloadOf(Command.EditClashSetup).toList())
        assertEquals(opened, clashSetup.state.value.clashDuration)
    }

    @Test
    fun aSecondClashRevertStillRestoresTheSetupTheScreenOpenedWith() {
        val clashSetup = clashSetup()
        val opened = clashSetup.state.value.clashDuration!!
        clashSetup.onClashDurationChanged(opened + 1)
        rig.payloadOf(Command.EditClashSetup)
        rig.clear()
        clashSetup.revertState()
        rig.payloadOf(Command.EditClashSetup)
        rig.clear()
        clashSetup.onClashDurationChanged(opened + 2)
        rig.payloadOf(Command.EditClashSetup)
        rig.clear()

        // After one revert and a new change, a second revert must still return to the duration
        // from opening.
        clashSetup.revertState()

        assertEquals(listOf<UByte>(0u, 0u, 0u, (opened shr 8).toUByte(), opened.toUByte(), 1u), rig.payloadOf(Command.EditClashSetup).toList())
        assertEquals(opened, clashSetup.state.value.clashDuration)
    }

    @Test
    fun aPickedColourKeepsTheFlickerProfileOfTheLEDBlade() {
        // FLICKER, speed 4 and WITH_AUDIO are stored before the colour view model is built, so the
        // pick has to carry them through.
        rig.await {
            rig.repository.modifyD3(rig.saber.id) {
                it.copy(pixelProfile = PixelProfile.FLICKER, effectSpeed = 4, bladeOscillation = BladeOscillation.WITH_AUDIO)
            }
        }
        val colour = BladeSettingsColourViewModel_Factory.newInstance(rig.saberService, rig.repository)

        colour.editBladeSettingsLED(10, 20, 30, 0, 40, 50, 60, 0, true)

        // Both colour triples land as given, and byte 4 is 1, the value the last test expects once
        // FLICKER is stored.
        assertEquals(
            listOf<UByte>(10u, 20u, 30u, 0u, 1u, 1u, 40u, 50u, 60u, 0u, 0u, 4u, 1u),
            rig.payloadOf(Command.EditBladeSettingsLED).toList()
        )
        // The stored colour is written after the frame, so the test waits for it before checking
        // that profile 0 kept FLICKER.
        rig.pumpUntil { rig.stored()?.bladeColorRed == 10 }
        assertEquals(PixelProfile.FLICKER, rig.stored()?.userProfiles?.getValue(0)?.ledPixelProfileIndex)
    }

    @Test
    fun flickerChosenForTheLEDBladeIsKeptByTheNextColourPick() {
        // FLICKER is chosen through blade setup, and the test waits until profile 0 in storage
        // holds it before a fresh colour view model reads it.
        bladeSetup().setPixelProfile(PixelProfile.FLICKER)
        rig.payloadOf(Command.EditBladeSettingsLED)
        rig.pumpUntil { rig.stored()?.userProfiles?.getValue(0)?.ledPixelProfileIndex == PixelProfile.FLICKER }
        rig.clear()

        BladeSettingsColourViewModel_Factory.newInstance(rig.saberService, rig.repository)
            .editBladeSettingsLED(10, 20, 30, 0, 40, 50, 60, 0, true)

        assertEquals(1u.toUByte(), rig.payloadOf(Command.EditBladeSettingsLED)[4])
    }
}
