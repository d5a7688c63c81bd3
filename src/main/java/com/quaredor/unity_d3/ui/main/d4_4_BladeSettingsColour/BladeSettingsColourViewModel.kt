/*
 * Backs a blade colour screen where three channel text fields, a colour picker and a hex string
 * are kept in step around one packed colour. Text edits go through colorFromText, which parses
 * each channel into a cached red, green or blue value and repacks all three. The color property
 * takes whichever of colorFromText or colorFromPicker changed, then calls updateUI to push that
 * colour back out to every field. The edit methods run in viewModelScope against the connected
 * saber. Each one reads the stored D3 state to fill in values it wasn't given, writes an updated
 * copy through modifyD3, then sends the matching Diatium3 command.
 */
package com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d3.BladeOscillation
import com.quaredor.saber_state.models.d3.BladeType
import com.quaredor.saber_state.models.d3.LocalizedLockup
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.saber_state.models.d3.SaberStateD3
import com.quaredor.saber_state.models.d3.UserProfile
import com.quaredor.unity_d3.general.Colour
import com.quaredor.unity_d3.general.within
import com.quaredor.unity_d3.ui.base.BaseViewModel
import com.calrirel.base.BaseEventType
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium3.Diatium3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class BladeSettingsColourViewModel @Inject
constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository
) : BaseViewModel<BladeSettingsColourViewModel.EventType>() {

    var savedColor = MutableLiveData<Int?>()
    var savedOtherColor = MutableLiveData<Int?>()

    // Channel cache shared by the text sources and updateUI. Each text source updates only its own
    // channel but repacks all three, so the other two must already hold the current colour.
    private var red: Int = 0
    private var green: Int = 0
    private var blue: Int = 0

    // Bound to the channel fields. Empty text counts as 0; any other text is parsed with toInt, so
    // only digit strings are expected.
    val redString = MutableLiveData<String?>()
    val greenString = MutableLiveData<String?>()
    val blueString = MutableLiveData<String?>()
    // A change to any one field repacks the full colour from the cache. For example, typing 200 in
    // red while green and blue hold 16 and 32 emits the colour for (200, 16, 32).
    private val colorFromText: MediatorLiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(redString) { redString ->
            red = when {
                redString!!.isEmpty() -> 0
                else -> redString.toInt()
            }
            value = calculateColor()
        }
        addSource(greenString) { greenString ->
            green = when {
                greenString!!.isEmpty() -> 0
                else -> greenString.toInt()
            }
            value = calculateColor()
        }
        addSource(blueString) { blueString ->
            blue = when {
                blueString!!.isEmpty() -> 0
                else -> blueString.toInt()
            }
            value = calculateColor()
        }
    }

    // Written by the picker and also by updateUI. The updateUI write equals color's current value,
    // so color's guard ignores it.
    val colorFromPicker = MutableLiveData<Int?>()

    // Unchanged values are skipped so the picker and text sources don't feed each other endlessly.
    val color: MediatorLiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(colorFromText) {
            if (value != it) {
                value = it
                updateUI(this)
            }
        }
        addSource(colorFromPicker) {
            if (value != it) {
                value = it
                updateUI(this)
            }
        }
    }
    val hex = MutableLiveData<String?>()
    internal var initialized = 0

    // REVERT and RESET_WHITE require a connection; BACK and SHARE do not.
    enum class EventType : BaseEventType {
        BACK, REVERT, SHARE, RESET_WHITE;

        override fun requiresConnection(): Boolean = when (this) {
            BACK, SHARE -> false
            else -> true
        }
    }

    fun trueRed() {
        onEvent(EventType.RESET_WHITE)
        // The preset goes into colorFromText directly, bypassing the text fields; color then
        // writes the matching strings back. Only red, green and blue emit RESET_WHITE first; the
        // preset is set after it, on the same queue, so the reset cannot overwrite the colour.
        CoroutineScope(Dispatchers.Main).launch { colorFromText.value = 0xFFFF0000.toInt() }
    }

    // Same order as trueRed: the RESET_WHITE event first, then the green preset from a coroutine
    // on the main dispatcher.
    fun trueGreen() {
        onEvent(EventType.RESET_WHITE)
        CoroutineScope(Dispatchers.Main).launch { colorFromText.value = 0xFF00FF00.toInt() }
    }

    fun trueBlue() {
        onEvent(EventType.RESET_WHITE)
        CoroutineScope(Dispatchers.Main).launch { colorFromText.value = 0xFF0000FF.toInt() }
    }

    // Unlike the other presets, this sets the colour at once and emits no RESET_WHITE event.
    fun trueWhite() {
        colorFromText.value = 0xFFFFFFFF.toInt()
    }

    // Packs the cached channels, each passed through within(0, 255). Each text source calls this
    // after updating its own channel.
    private fun calculateColor(): Int = Colour.parseColor(red.within(0, 255), green.within(0, 255), blue.within(0, 255))

    // Pushes one colour out to the picker, the three channel fields and hex. For example,
    // 0xFF123456 gives red 18, green 52, blue 86 and hex "#123456". A null colour gives 0 in each
    // channel field.
    private fun updateUI(data: MediatorLiveData<Int?>) {
        colorFromPicker.value = data.value
        // The cache is filled before the strings are set, because each string write triggers
        // colorFromText, which repacks from all three cached channels. Setting redString first
        // would pack the new red with the old green and blue and can feed that mix back into
        // color.
        red = data.value?.shr(16)?.and(0xFF) ?: 0
        green = data.value?.shr(8)?.and(0xFF) ?: 0
        blue = data.value?.and(0xFF) ?: 0
        redString.value = red.toString()
        greenString.value = green.toString()
        blueString.value = blue.toString()
        // Writes two lowercase hex digits per channel; the alpha byte is left out.
        hex.value = String.format(
            "#%02x%02x%02x",
            data.value?.shr(16)?.and(0xFF),
            data.value?.shr(8)?.and(0xFF),
            data.value?.and(0xFF)
        )
    }

    // Null when no saber is connected or the repository holds no D3 state for it.
    suspend fun getBladeTypeIndex(): BladeType? = saberService.connectedSaber.value?.let {
        saberStateRepository.getStateD3(it.id)?.bladeType
    }

    fun editClashSetup(clashColorRed: Int,
                       clashColorGreen: Int,
                       clashColorBlue: Int,
                       saveToEEPROM: Boolean) {
        // Nothing is stored or sent when no saber is connected. Clash duration is not a parameter,
        // so the stored value (0 when there is no state) is kept in both the local state and the
        // command.
        viewModelScope.launch {
            val saber = saberService.connectedSaber.value ?: return@launch
            val clashDuration = saberStateRepository.getStateD3(saber.id)?.clashDuration ?: 0
            // The local state is written before the command goes out, with the same four values.
            saberStateRepository.modifyD3(saber.id) {
                it.clashSetupModifier(
                    clashColorRed,
                    clashColorGreen,
                    clashColorBlue,
                    clashDuration
                )
            }
            saberService.send(
                saber,
                Diatium3.Command.EditClashSetup,
                Diatium3.Command.EditClashSetup.Payload(
                    clashColorRed,
                    clashColorGreen,
                    clashColorBlue,
                    clashDuration,
                    saveToEEPROM
                )
            )
        }
    }

    fun editBladeSettingsLED(bladeColorRed: Int,
                             bladeColorGreen: Int,
                             bladeColorBlue: Int,
                             bladeColorWhite: Int,
                             flickerColorRed: Int,
                             flickerColorGreen: Int,
                             flickerColorBlue: Int,
                             flickerColorWhite: Int,
                             saveToEEPROM: Boolean) {
        viewModelScope.launch {
            val saber = saberService.connectedSaber.value ?: return@launch
            val saberStateD3 = saberStateRepository.getStateD3(saber.id)
            // True only when the stored profile is FLICKER. Any other profile, or no stored state,
            // is sent as false and recorded as SOLID in the user profile.
            val pixelProfile = saberStateD3?.pixelProfile == PixelProfile.FLICKER
            val effectSpeed = saberStateD3?.effectSpeed ?: 0
            val bladeOscillation =
                saberStateD3?.bladeOscillation ?: BladeOscillation.WITH_PULSE
            val userProfiles = saberStateD3?.userProfiles
            // With no profiles, or no entry for the active index, nothing is stored locally, yet
            // the command below is still sent.
            if (userProfiles != null && saberStateD3 != null) {
                // Patches only the active user profile, using index 0 when none is set. When white
                // is 0xFF the profile records red, green and blue as 0xFF. For example, white 255
                // with red 10 stores 255 in the profile, while the state fields and the command
                // keep red 10.
                userProfiles[saberStateD3.currentUserProfileIndex ?: 0]?.copy(
                    ledPixelProfileIndex = if (pixelProfile) PixelProfile.FLICKER else PixelProfile.SOLID,
                    bladeColorRed = if (bladeColorWhite == 0xFF) 0xFF else bladeColorRed,
                    bladeColorGreen = if (bladeColorWhite == 0xFF) 0xFF else bladeColorGreen,
                    bladeColorBlue = if (bladeColorWhite == 0xFF) 0xFF else bladeColorBlue
                )?.apply profile@{
                    // A new map holds the patched profile under its own userProfileIndex. The
                    // repository only sees the change once modifyD3 stores this map.
                    val userProf = HashMap(userProfiles).apply {
                        this[userProfileIndex] = this@profile
                    }
                    saberStateRepository.modifyD3(saber.id) {
                        it.bladeLedModifier(
                            bladeOscillation,
                            flickerColorRed,
                            flickerColorGreen,
                            flickerColorBlue,
                            effectSpeed,
                            userProf,
                            bladeColorRed,
                            bladeColorGreen,
                            bladeColorBlue,
                            bladeColorWhite,
                            flickerColorWhite
                        )
                    }
                }
            }
            // Oscillation falls back to WITH_PULSE and effect speed to 0 when no state is stored;
            // the when is exhaustive over both oscillation values.
            saberService.send(
                saber,
                Diatium3.Command.EditBladeSettingsLED,
                Diatium3.Command.EditBladeSettingsLED.Payload(
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    bladeColorWhite,
                    pixelProfile,
                    when (bladeOscillation) {
                        BladeOscillation.WITH_AUDIO -> Diatium3.BladeOscillationIndex.WITH_AUDIO
                        BladeOscillation.WITH_PULSE -> Diatium3.BladeOscillationIndex.WITH_PULSE
                    },
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue,
                    flickerColorWhite,
                    effectSpeed,
                    saveToEEPROM
                )
            )
        }
    }

    fun editBladeSettingsPixel(bladeColorRed: Int,
                               bladeColorGreen: Int,
                               bladeColorBlue: Int,
                               flickerColorRed: Int,
                               flickerColorGreen: Int,
                               flickerColorBlue: Int,
                               saveToEEPROM: Boolean) {
        viewModelScope.launch {
            val saber = saberService.connectedSaber.value ?: return@launch
            val saberStateD3 = saberStateRepository.getStateD3(saber.id)
            // This method sends and stores the pixel profile it read rather than changing it, with
            // SOLID used when no state exists.
            val pixelProfile = saberStateD3?.pixelProfile ?: PixelProfile.SOLID
            val userProfiles = saberStateD3?.userProfiles
            if (userProfiles != null && saberStateD3 != null) {
                // Unlike the LED edit, the blade colour is copied into the profile exactly as
                // given.
                userProfiles[saberStateD3.currentUserProfileIndex ?: 0]?.copy(
                    ledPixelProfileIndex = pixelProfile,
                    bladeColorRed = bladeColorRed,
                    bladeColorGreen = bladeColorGreen,
                    bladeColorBlue = bladeColorBlue
                )?.apply profile@{
                    val userProf = HashMap(userProfiles).apply {
                        this[userProfileIndex] = this@profile
                    }
                    saberStateRepository.modifyD3(saber.id) {
                        it.bladePixelModifier(
                            pixelProfile,
                            flickerColorRed,
                            flickerColorGreen,
                            flickerColorBlue,
                            userProf,
                            bladeColorRed,
                            bladeColorGreen,
                            bladeColorBlue
                        )
                    }
                }
            }
            // Values that are not parameters come from the stored state: blade length 144 and
            // effect speed 0 when absent. Any oscillation other than WITH_AUDIO, null included,
            // goes out as WITH_PULSE, and any lockup other than DISABLED, null included, goes out
            // as ENABLED.
            saberService.send(
                saber,
                Diatium3.Command.EditBladeSettingsPixel,
                Diatium3.Command.EditBladeSettingsPixel.Payload(
                    when (pixelProfile) {
                        PixelProfile.SOLID -> Diatium3.LEDPixelProfileIndex.SOLID
                        PixelProfile.FLICKER -> Diatium3.LEDPixelProfileIndex.FLICKER
                        PixelProfile.CHRISTMAS -> Diatium3.LEDPixelProfileIndex.CHRISTMAS
                        PixelProfile.FLAME -> Diatium3.LEDPixelProfileIndex.FLAME
                        PixelProfile.RAINBOW -> Diatium3.LEDPixelProfileIndex.RAINBOW
                        PixelProfile.UNSTABLE -> Diatium3.LEDPixelProfileIndex.UNSTABLE
                        PixelProfile.VEGAS -> Diatium3.LEDPixelProfileIndex.VEGAS
                        PixelProfile.RAIN_BLADE -> Diatium3.LEDPixelProfileIndex.RAIN_BLADE
                        PixelProfile.ROLLING_PULSE -> Diatium3.LEDPixelProfileIndex.ROLLING_PULSE
                    },
                    saberStateD3?.bladeLength ?: 144,
                    when (saberStateD3?.bladeOscillation) {
                        BladeOscillation.WITH_AUDIO -> Diatium3.BladeOscillationIndex.WITH_AUDIO
                        else -> Diatium3.BladeOscillationIndex.WITH_PULSE
                    },
                    bladeColorRed,
                    bladeColorGreen,
                    bladeColorBlue,
                    flickerColorRed,
                    flickerColorGreen,
                    flickerColorBlue,
                    saberStateD3?.effectSpeed ?: 0,
                    when (saberStateD3?.localizedLockup) {
                        LocalizedLockup.DISABLED -> Diatium3.LocalizedLockupIndex.DISABLED
                        else -> Diatium3.LocalizedLockupIndex.ENABLED
                    },
                    saveToEEPROM
                )
            )
        }
    }

    /**
     * Copies of the stored D3 state with one edit applied; each replaces only the fields it names.
     */
    private fun SaberStateD3.clashSetupModifier(
        clashColorRed: Int,
        clashColorGreen: Int,
        clashColorBlue: Int,
        clashDuration: Int
    ): SaberStateD3 = copy(
        clashColorRed = clashColorRed,
        clashColorGreen = clashColorGreen,
        clashColorBlue = clashColorBlue,
        clashDuration = clashDuration
    )

    // Leaves pixelProfile as it is. Instead it writes the white channels, oscillation and effect
    // speed, which the pixel path does not touch.
    private fun SaberStateD3.bladeLedModifier(
        bladeOscillation: BladeOscillation,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int,
        effectSpeed: Int,
        userProfiles: Map<Int, UserProfile>,
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int,
        bladeColorWhite: Int,
        flickerColorWhite: Int
    ): SaberStateD3 = copy(
        bladeOscillation = bladeOscillation,
        flickerColorRed = flickerColorRed,
        flickerColorGreen = flickerColorGreen,
        flickerColorBlue = flickerColorBlue,
        effectSpeed = effectSpeed,
        userProfiles = userProfiles,
        bladeColorRed = bladeColorRed,
        bladeColorGreen = bladeColorGreen,
        bladeColorBlue = bladeColorBlue,
        bladeColorWhite = bladeColorWhite,
        flickerColorWhite = flickerColorWhite
    )

    // Leaves the white channels, oscillation and effect speed as they are. It writes pixelProfile
    // back with the value the caller read.
    private fun SaberStateD3.bladePixelModifier(
        pixelProfile: PixelProfile,
        flickerColorRed: Int,
        flickerColorGreen: Int,
        flickerColorBlue: Int,
        userProfiles: Map<Int, UserProfile>,
        bladeColorRed: Int,
        bladeColorGreen: Int,
        bladeColorBlue: Int
    ): SaberStateD3 = copy(
        pixelProfile = pixelProfile,
        flickerColorRed = flickerColorRed,
        flickerColorGreen = flickerColorGreen,
        flickerColorBlue = flickerColorBlue,
        userProfiles = userProfiles,
        bladeColorRed = bladeColorRed,
        bladeColorGreen = bladeColorGreen,
        bladeColorBlue = bladeColorBlue
    )
}
