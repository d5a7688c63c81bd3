/*
 * Turns an editable blade effect into a saber edit command and records it. Colour and number
 * properties are flattened into one fixed layout: an effect index, five RGB triples and ten
 * integers. That layout is first applied to the locally stored D4 saber state through a
 * category-specific transformer. Then it is either sent to the connected saber or appended to that
 * state's offline change list. Every category branch repeats the same steps in the same order. The
 * only differences are the index enum, the Command, and the state transformer used.
 */
package com.quaredor.d4_blade_editor

import androidx.compose.ui.graphics.Color
import com.quaredor.d4_styles_local_source.models.BladeEffect
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.BaseBladeEffectsIndex
import com.calrirel.diatium4.BaseFlareEffectsIndex
import com.calrirel.diatium4.BlasterEffectsIndex
import com.calrirel.diatium4.ClashEffectsIndex
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ForceEffectsIndex
import com.calrirel.diatium4.IgnitionEffectsIndex
import com.calrirel.diatium4.LockupEffectsIndex
import com.calrirel.diatium4.PostOffEffectsIndex
import com.calrirel.diatium4.PreonEffectsIndex
import com.calrirel.diatium4.RetractionEffectsIndex
import com.calrirel.diatium4.StabEffectsIndex
import com.calrirel.diatium4.TipDragEffectsIndex
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Takes the colour at the given position among the colour properties and wraps its stored value in
 * a Compose Color. The red channel, a float from 0 to 1, is scaled to 0–255 and rounded. A channel
 * of 0.5 gives 127.5, which rounds to 128. A position with no colour yields 0, so absent colours
 * are sent as black.
 */
private fun List<EffectProperty.Colour>.redAt(index: Int): Int =
    getOrNull(index)?.let { ((Color(it.colour).red) * 255).roundToInt() } ?: 0

/**
 * Same conversion and missing-index rule as redAt, applied to the green channel.
 */
private fun List<EffectProperty.Colour>.greenAt(index: Int): Int =
    getOrNull(index)?.let { ((Color(it.colour).green) * 255).roundToInt() } ?: 0

/**
 * Same conversion and missing-index rule as redAt, applied to the blue channel.
 */
private fun List<EffectProperty.Colour>.blueAt(index: Int): Int =
    getOrNull(index)?.let { ((Color(it.colour).blue) * 255).roundToInt() } ?: 0

/**
 * Returns the value of the number property at the given position among the number properties, or 0
 * when there is none.
 */
private fun List<EffectProperty.Number>.valueAt(index: Int): Int =
    getOrNull(index)?.value ?: 0

// Builds the command payload for this blade effect, logs it, writes it to the saber state,
// and then either sends it to the connected saber or queues it as an offline change.
suspend fun BladeEffect.sendToSaber(
    saberService: ISaberService,
    saberStateRepository: SaberStateRepository,
    dataStoreService: DataStoreService
) {
    // Names the receiver so the category and subtype checks below read as matches on the effect.
    val effect = this
    // The connection is read once here. The same snapshot later decides between sending and
    // queueing, so a connection change during this call cannot switch paths partway through.
    val connectedSaber = saberService.connectedSaber.value
    // Prefers the connected saber's id and falls back to the stored offline id. If neither exists,
    // the function returns before logging or touching any state.
    val saberId = connectedSaber?.id ?: dataStoreService.readOfflineSaberId() ?: return

    // Slot positions come from order within each filtered list, not within the full property list.
    // For properties [Number(3), Colour(a), Number(7)], colour slot 1 is a, n0 is 3 and n1 is 7.
    val colours = effect.properties.filterIsInstance<EffectProperty.Colour>()
    val numbers = effect.properties.filterIsInstance<EffectProperty.Number>()

    // Only the first five colours are used and any further ones are ignored. Each slot becomes
    // three 0–255 channel values, named c<slot><channel>.
    val c1r = colours.redAt(0)
    val c1g = colours.greenAt(0)
    val c1b = colours.blueAt(0)
    val c2r = colours.redAt(1)
    val c2g = colours.greenAt(1)
    val c2b = colours.blueAt(1)
    val c3r = colours.redAt(2)
    val c3g = colours.greenAt(2)
    val c3b = colours.blueAt(2)
    val c4r = colours.redAt(3)
    val c4g = colours.greenAt(3)
    val c4b = colours.blueAt(3)
    val c5r = colours.redAt(4)
    val c5g = colours.greenAt(4)
    val c5b = colours.blueAt(4)

    // Only the first ten numbers are used. Missing slots are filled with 0, so every payload has
    // the same width whatever the effect defines.
    val n0 = numbers.valueAt(0)
    val n1 = numbers.valueAt(1)
    val n2 = numbers.valueAt(2)
    val n3 = numbers.valueAt(3)
    val n4 = numbers.valueAt(4)
    val n5 = numbers.valueAt(5)
    val n6 = numbers.valueAt(6)
    val n7 = numbers.valueAt(7)
    val n8 = numbers.valueAt(8)
    val n9 = numbers.valueAt(9)

    // Each category branch builds its payload, logs it, updates local state on the IO dispatcher,
    // and then sends or queues. A BladeEffect outside these categories falls to the empty else
    // branch and nothing happens.
    when (effect) {
        is CoreBladeEffect.BaseBladeEffect -> {
            // This when is used as a value and has no else, so every base blade subtype must map
            // to an index here. A new subtype will not compile until it is added.
            val effectId = when (effect) {
                is CoreBladeEffect.BaseBladeEffect.Off -> BaseBladeEffectsIndex.OFF
                is CoreBladeEffect.BaseBladeEffect.Solid -> BaseBladeEffectsIndex.SOLID
                is CoreBladeEffect.BaseBladeEffect.AudioFlicker -> BaseBladeEffectsIndex.FLICKER
                is CoreBladeEffect.BaseBladeEffect.CandyCane -> BaseBladeEffectsIndex.CANDY_CANE
                is CoreBladeEffect.BaseBladeEffect.Conflict -> BaseBladeEffectsIndex.CONFLICT
                is CoreBladeEffect.BaseBladeEffect.DarkSaber -> BaseBladeEffectsIndex.DARK_SABER
                is CoreBladeEffect.BaseBladeEffect.Flame -> BaseBladeEffectsIndex.FLAME
                is CoreBladeEffect.BaseBladeEffect.Rainbow -> BaseBladeEffectsIndex.RAINBOW
                is CoreBladeEffect.BaseBladeEffect.RollingPulse -> BaseBladeEffectsIndex.ROLLING_PULSE
                // Rotoscope is matched by equality with a single instance rather than by a type
                // check.
                CoreBladeEffect.BaseBladeEffect.Rotoscope -> BaseBladeEffectsIndex.ROTOSCOPE
            }
            // Argument order is the effect index, then R, G, B for colours 1 to 5, then n0 to n9.
            // The state transformer below receives the same values in the same order, so stored
            // state and the outgoing payload agree.
            val payload = Command.EditBaseBladeEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            // The three log lines use the "setData" tag. The separator line marks the start of one
            // edit in the log.
            Timber.tag("setData").i("=====================================")
            // The payload class name is split on "$" and the second piece is kept. For a class
            // printed as "class …Command$EditBaseBladeEffects$Payload", this logs
            // "EditBaseBladeEffects".
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            // withContext suspends until the repository write finishes. The local state is
            // therefore already updated before the command is sent or queued.
            withContext(Dispatchers.IO) {
                // Builds a transformer from the same effect values and applies it to the current
                // D4 state for this saber id. The transformer's result becomes the new state.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberBaseBlade(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // With no connected saber, the command and payload are stored together as an
            // OfflineChange appended to offlineChanges. Each call adds a new entry, even when an
            // identical one is already queued. This write runs on the caller's dispatcher, not
            // inside the IO block.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditBaseBladeEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditBaseBladeEffects, payload)
        }

        is CoreBladeEffect.PreOnEffect -> {
            // Maps the pre-on subtype to its index. The Unstable subtype maps to UNSTABLE_STATIC.
            val effectId = when (effect) {
                is CoreBladeEffect.PreOnEffect.Off -> PreonEffectsIndex.OFF
                is CoreBladeEffect.PreOnEffect.PowerUp -> PreonEffectsIndex.POWER_UP
                is CoreBladeEffect.PreOnEffect.PulseRamp -> PreonEffectsIndex.PULSE_RAMP
                is CoreBladeEffect.PreOnEffect.TorchSpark -> PreonEffectsIndex.TORCH_SPARK
                is CoreBladeEffect.PreOnEffect.Unstable -> PreonEffectsIndex.UNSTABLE_STATIC
            }
            // Same slot layout as the base blade payload, built for the pre-on edit command.
            val payload = Command.EditPreonEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the pre-on transformer to local state with the same values, before the
                // send-or-queue step.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberPreon(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues the pre-on command when offline; otherwise it is sent straight to the
            // connected saber.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditPreonEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditPreonEffects, payload)
        }

        is CoreBladeEffect.LockupEffect -> {
            // Maps each of the four lockup subtypes to its lockup index.
            val effectId = when (effect) {
                is CoreBladeEffect.LockupEffect.Off -> LockupEffectsIndex.OFF
                is CoreBladeEffect.LockupEffect.LightningBlock -> LockupEffectsIndex.LIGHTNING_BLOCK
                is CoreBladeEffect.LockupEffect.LightningStorm -> LockupEffectsIndex.LIGHTNING_STORM
                is CoreBladeEffect.LockupEffect.LocalizedLockup -> LockupEffectsIndex.LOCALIZED_LOCKUP
            }
            // Lockup payload, using the same effect index and colour/number slot order as the
            // other categories.
            val payload = Command.EditLockupEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the lockup transformer to local state on the IO dispatcher first.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberLockup(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Offline queues a lockup OfflineChange; connected sends it directly. It never does
            // both.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditLockupEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditLockupEffects, payload)
        }

        is CoreBladeEffect.StabEffect -> {
            // Maps the three stab subtypes to stab indices.
            val effectId = when (effect) {
                is CoreBladeEffect.StabEffect.Off -> StabEffectsIndex.OFF
                is CoreBladeEffect.StabEffect.EnergyPulse -> StabEffectsIndex.ENERGY_PULSE
                is CoreBladeEffect.StabEffect.SimpleStab -> StabEffectsIndex.SIMPLE_STAB
            }
            // Stab payload built from the shared slot values.
            val payload = Command.EditStabEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the stab transformer to local state before any sending.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberStab(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Same send-or-queue choice, made with the connection snapshot taken at the start.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditStabEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditStabEffects, payload)
        }

        is CoreBladeEffect.BlasterEffect -> {
            // Maps the four blaster subtypes to blaster indices.
            val effectId = when (effect) {
                is CoreBladeEffect.BlasterEffect.Off -> BlasterEffectsIndex.OFF
                is CoreBladeEffect.BlasterEffect.BasicBlasterBlock -> BlasterEffectsIndex.BASIC_BLASTER_BLOCK
                is CoreBladeEffect.BlasterEffect.BlastWave -> BlasterEffectsIndex.BLAST_WAVE
                is CoreBladeEffect.BlasterEffect.FullBladeBlast -> BlasterEffectsIndex.FULL_BLADE_BLAST
            }
            // Blaster payload with the common layout.
            val payload = Command.EditBlasterEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the blaster transformer to local state on the IO dispatcher.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberBlaster(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues or sends the blaster command depending on the earlier connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditBlasterEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditBlasterEffects, payload)
        }

        is CoreBladeEffect.ClashEffect -> {
            // Maps the four clash subtypes to clash indices.
            val effectId = when (effect) {
                is CoreBladeEffect.ClashEffect.Off -> ClashEffectsIndex.OFF
                is CoreBladeEffect.ClashEffect.ClashWave -> ClashEffectsIndex.CLASH_WAVE
                is CoreBladeEffect.ClashEffect.FullClash -> ClashEffectsIndex.FULL_CLASH
                is CoreBladeEffect.ClashEffect.LocalizedClash -> ClashEffectsIndex.LOCALIZED_CLASH
            }
            // Clash payload with the common layout.
            val payload = Command.EditClashEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the clash transformer to local state first.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberClash(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues or sends the clash command depending on the connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditClashEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditClashEffects, payload)
        }

        is CoreBladeEffect.ForceEffect -> {
            // Maps the four force subtypes to force indices.
            val effectId = when (effect) {
                is CoreBladeEffect.ForceEffect.Off -> ForceEffectsIndex.OFF
                is CoreBladeEffect.ForceEffect.ForcePulse -> ForceEffectsIndex.FORCE_PULSE
                is CoreBladeEffect.ForceEffect.ForceTremble -> ForceEffectsIndex.FORCE_TREMBLE
                is CoreBladeEffect.ForceEffect.Seethe -> ForceEffectsIndex.SEETHE
            }
            // Force payload with the common layout.
            val payload = Command.EditForceEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the force transformer to local state on the IO dispatcher.
                saberStateRepository.modifyD4(saberId) { s -> SendToSaberForce(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues or sends the force command depending on the connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditForceEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditForceEffects, payload)
        }

        is CoreBladeEffect.BaseFlareEffect -> {
            // The base flare category has two subtypes, Off and BrightEmitterGlow.
            val effectId = when (effect) {
                is CoreBladeEffect.BaseFlareEffect.Off -> BaseFlareEffectsIndex.OFF
                is CoreBladeEffect.BaseFlareEffect.BrightEmitterGlow -> BaseFlareEffectsIndex.BRIGHT_EMITTER_GLOW
            }
            // Base flare payload. It still carries all five colours and ten numbers, zero-filled
            // where the effect defines fewer.
            val payload = Command.EditBaseFlareEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // From this branch on, local state goes through the *EffectsModifier transformers.
                // They are called the same way as the earlier SendToSaber* ones, with the effect
                // index, the colour channels and the numbers.
                saberStateRepository.modifyD4(saberId) { s ->
                    BaseFlareEffectsModifier(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s)
                }
            }
            // Queues or sends the base flare command depending on the connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditBaseFlareEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditBaseFlareEffects, payload)
        }

        is CoreBladeEffect.IgnitionEffect -> {
            // Maps the three ignition subtypes. InOutEffect maps to IN_OUT.
            val effectId = when (effect) {
                is CoreBladeEffect.IgnitionEffect.Off -> IgnitionEffectsIndex.OFF
                is CoreBladeEffect.IgnitionEffect.BrightnessFlicker -> IgnitionEffectsIndex.BRIGHTNESS_FLICKER
                is CoreBladeEffect.IgnitionEffect.InOutEffect -> IgnitionEffectsIndex.IN_OUT
            }
            // Ignition payload with the common layout.
            val payload = Command.EditIgnitionEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the ignition modifier to local state before sending or queueing.
                saberStateRepository.modifyD4(saberId) { s -> IgnitionEffectsModifier(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues or sends the ignition command depending on the connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditIgnitionEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditIgnitionEffects, payload)
        }

        is CoreBladeEffect.RetractionEffect -> {
            // Maps the three retraction subtypes to retraction indices.
            val effectId = when (effect) {
                is CoreBladeEffect.RetractionEffect.Off -> RetractionEffectsIndex.OFF
                is CoreBladeEffect.RetractionEffect.FlickerFade -> RetractionEffectsIndex.FLICKER_FADE
                is CoreBladeEffect.RetractionEffect.PowerFlare -> RetractionEffectsIndex.POWER_FLARE
            }
            // Retraction payload with the common layout.
            val payload = Command.EditRetractionEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the retraction modifier to local state on the IO dispatcher.
                saberStateRepository.modifyD4(saberId) { s -> RetractionEffectsModifier(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues or sends the retraction command depending on the connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditRetractionEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditRetractionEffects, payload)
        }

        is CoreBladeEffect.TipDragEffect -> {
            // Maps the three tip drag subtypes to tip drag indices.
            val effectId = when (effect) {
                is CoreBladeEffect.TipDragEffect.Off -> TipDragEffectsIndex.OFF
                is CoreBladeEffect.TipDragEffect.BasicDrag -> TipDragEffectsIndex.BASIC_DRAG
                is CoreBladeEffect.TipDragEffect.Melt -> TipDragEffectsIndex.MELT
            }
            // Tip drag payload with the common layout.
            val payload = Command.EditTipDragEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the tip drag modifier to local state first.
                saberStateRepository.modifyD4(saberId) { s -> TipDragEffectsModifier(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Queues or sends the tip drag command depending on the connection snapshot.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditTipDragEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditTipDragEffects, payload)
        }

        is CoreBladeEffect.PostOffEffect -> {
            // Maps the three post-off subtypes to post-off indices.
            val effectId = when (effect) {
                is CoreBladeEffect.PostOffEffect.Off -> PostOffEffectsIndex.OFF
                is CoreBladeEffect.PostOffEffect.EmitterCool -> PostOffEffectsIndex.EMITTER_COOL
                is CoreBladeEffect.PostOffEffect.EmitterSpark -> PostOffEffectsIndex.EMITTER_SPARK
            }
            // Post-off payload with the common layout.
            val payload = Command.EditPostOffEffects.Payload(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)
            Timber.tag("setData").i("=====================================")
            Timber.tag("setData").i("dataType: " + payload.javaClass.toString().split("$")[1])
            Timber.tag("setData").i("data: $payload")
            withContext(Dispatchers.IO) {
                // Applies the post-off modifier to local state on the IO dispatcher.
                saberStateRepository.modifyD4(saberId) { s -> PostOffEffectsModifier(effectId, c1r, c1g, c1b, c2r, c2g, c2b, c3r, c3g, c3b, c4r, c4g, c4b, c5r, c5g, c5b, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9)(s) }
            }
            // Last category. It queues when offline and sends when connected, like every branch
            // above.
            if (connectedSaber == null) {
                saberStateRepository.modifyD4(saberId) { s ->
                    s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(Command.EditPostOffEffects, payload))
                }
            } else saberService.send(connectedSaber, Command.EditPostOffEffects, payload)
        }

        else -> {}
    }
}
