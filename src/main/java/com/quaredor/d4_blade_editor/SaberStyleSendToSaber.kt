/*
 * Pushes a whole saber style to the device by walking a fixed list of blade effect categories in
 * order: base, pre-on, lockup, stab, blaster, clash, force, base flare, ignition, retraction, tip
 * drag and post-off. For each category it takes the first matching effect from the style's effects
 * list and lets that effect send itself through the same three services. The suspending sends run
 * one after another in the calling coroutine, so each finishes before the next category starts.
 * Only the first effect of a category is used, so any later duplicates are ignored.
 */
package com.quaredor.d4_blade_editor

import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.SaberStyle
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.calrirel.ble_saber_source.ISaberService

// Sends a saber style's blade effects to the saber, one effect type at a time. A type the style
// lacks is sent as that type's Off effect; a missing base flare effect is not sent at all.
suspend fun SaberStyle.sendToSaber(
    saberService: ISaberService,
    saberStateRepository: SaberStateRepository,
    dataStoreService: DataStoreService
) {
    // The is-check picks the first effect of this type in list order. For example, with effects
    // [Clash A, Base B, Clash C], Base B is sent here, Clash A is sent later at its turn, and
    // Clash C is never sent. An empty effects list makes every category below fall back to Off,
    // except base flare.
    val effectBase = effects.firstOrNull { it is CoreBladeEffect.BaseBladeEffect }
    // The Elvis operator tests the whole left expression. Off is sent when no base effect exists,
    // and also if this sendToSaber call itself evaluates to null.
    effectBase?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.BaseBladeEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    // Each block below repeats the same lookup and fallback for its own effect type.
    val effectPreOn = effects.firstOrNull { it is CoreBladeEffect.PreOnEffect }
    effectPreOn?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.PreOnEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectLockup = effects.firstOrNull { it is CoreBladeEffect.LockupEffect }
    effectLockup?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.LockupEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectStab = effects.firstOrNull { it is CoreBladeEffect.StabEffect }
    effectStab?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.StabEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectBlaster = effects.firstOrNull { it is CoreBladeEffect.BlasterEffect }
    effectBlaster?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.BlasterEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectClash = effects.firstOrNull { it is CoreBladeEffect.ClashEffect }
    effectClash?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.ClashEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectForce = effects.firstOrNull { it is CoreBladeEffect.ForceEffect }
    effectForce?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.ForceEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    // There is no Off fallback here. A style without a base flare effect sends nothing for this
    // category, and sending continues with ignition.
    val effectBaseFlare = effects.firstOrNull { it is CoreBladeEffect.BaseFlareEffect }
    effectBaseFlare?.sendToSaber(saberService, saberStateRepository, dataStoreService)

    val effectIgnition = effects.firstOrNull { it is CoreBladeEffect.IgnitionEffect }
    effectIgnition?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.IgnitionEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectRetraction = effects.firstOrNull { it is CoreBladeEffect.RetractionEffect }
    effectRetraction?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.RetractionEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    val effectTipDrag = effects.firstOrNull { it is CoreBladeEffect.TipDragEffect }
    effectTipDrag?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.TipDragEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )

    // Post-off is the last category sent. Any exception thrown by an earlier send leaves this
    // function before the remaining categories go out.
    val effectPostOff = effects.firstOrNull { it is CoreBladeEffect.PostOffEffect }
    effectPostOff?.sendToSaber(saberService, saberStateRepository, dataStoreService)
        ?: CoreBladeEffect.PostOffEffect.Off().sendToSaber(
            saberService,
            saberStateRepository,
            dataStoreService
        )
}
