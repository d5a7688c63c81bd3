/*
 * Converts between the saber's Get answers and the payloads of the matching Edit commands, in both
 * directions. The toEditPayload functions turn each Backup.Data field into what installBackupData
 * sends or queues, and the toGetPayload functions rebuild a Get answer from an Edit payload. Every
 * function copies named fields into a new payload, with no range check and no shared state, so the
 * only rule to keep is that each field lands on its counterpart. Where a pair has both directions,
 * toEditPayload followed by toGetPayload gives back the same field values.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

/*
 * A backup keeps what the saber answered to each Get command; installing it sends the matching
 * Edit command. Both payloads of a pair hold the same fields under the same names (force push,
 * force pull and stab's playForceEffect is playEffect in the edit, the volume's volumeLevel is
 * volume), so each mapping copies field by field.
 */

internal fun ResponseData.GetKineticMotionProfile.Payload.toEditPayload() = Command.EditKineticMotionProfile.Payload(
    swingStartDetection = swingStartDetection, clashSensitivity = clashSensitivity,
    autoLockup = autoLockup, smoothSwingSensitivity = smoothSwingSensitivity
)

/**
 * installBackupData sends this payload with EditKineticGestureForcePush but stores
 * d.kineticGestureForcePush, the original answer, in the saber's state. On that path this edit is
 * never turned back into an answer.
 */
internal fun ResponseData.GetKineticGestureForcePush.Payload.toEditPayload() = Command.EditKineticGestureForcePush.Payload(
    activateWithForcePush = activateWithForcePush, deactivateWithForcePush = deactivateWithForcePush,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playForceEffect
)

/**
 * Builds the five force pull fields. The install step passes the result to sendOrQueue and then to
 * updateKineticGestureForcePull. The matching toGetPayload maps it back.
 */
internal fun ResponseData.GetKineticGestureForcePull.Payload.toEditPayload() = Command.EditKineticGestureForcePull.Payload(
    activateWithForcePull = activateWithForcePull, deactivateWithForcePull = deactivateWithForcePull,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playForceEffect
)

/**
 * Same five-field shape as force pull, with stab flags. The install step hands the result to
 * modifyKineticGestureStab after sending it.
 */
internal fun ResponseData.GetKineticGestureStab.Payload.toEditPayload() = Command.EditKineticGestureStab.Payload(
    activateWithStab = activateWithStab, deactivateWithStab = deactivateWithStab,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playForceEffect
)

/**
 * Swing has only three fields, with no deactivate flag, sound or effect choice. swingSpeed and
 * showBladeEffect pass through with their values unchanged.
 */
internal fun ResponseData.GetKineticGestureSwing.Payload.toEditPayload() = Command.EditKineticGestureSwing.Payload(
    activateWithSwing = activateWithSwing, swingSpeed = swingSpeed, showBladeEffect = showBladeEffect
)

/**
 * Seven fields, the largest gesture mapping. Besides activation, sensitivity and sound, it carries
 * the music track choice and the auxiliary menu flag, all copied as read.
 */
internal fun ResponseData.GetKineticGestureTwist.Payload.toEditPayload() = Command.EditKineticGestureTwist.Payload(
    activateWithTwist = activateWithTwist, deactivateWithTwist = deactivateWithTwist,
    sensitivity = sensitivity, selectSound = selectSound,
    playMusicTrackWithTwist = playMusicTrackWithTwist, selectMusicTrack = selectMusicTrack,
    navigateAuxiliaryMenu = navigateAuxiliaryMenu
)

/**
 * Like swing, spin has no deactivate flag. Its three fields are activation, sensitivity and sound.
 */
internal fun ResponseData.GetKineticGestureSpin.Payload.toEditPayload() = Command.EditKineticGestureSpin.Payload(
    activateWithSpin = activateWithSpin, sensitivity = sensitivity, selectSound = selectSound
)

/**
 * From lift on, the gesture answers already name the effect field playEffect, so it copies across
 * without a rename.
 */
internal fun ResponseData.GetKineticGestureLift.Payload.toEditPayload() = Command.EditKineticGestureLift.Payload(
    activateWithLift = activateWithLift, deactivateWithLift = deactivateWithLift,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playEffect
)

/**
 * Plunge keeps the five-field gesture shape: activate, deactivate, sensitivity, sound and effect.
 */
internal fun ResponseData.GetKineticGesturePlunge.Payload.toEditPayload() = Command.EditKineticGesturePlunge.Payload(
    activateWithPlunge = activateWithPlunge, deactivateWithPlunge = deactivateWithPlunge,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playEffect
)

/**
 * The last gesture mapping. Install applies it as the tenth step, right before blaster mode.
 */
internal fun ResponseData.GetKineticGesturePommelStrike.Payload.toEditPayload() = Command.EditKineticGesturePommelStrike.Payload(
    activateWithPommelStrike = activateWithPommelStrike,
    deactivateWithPommelStrike = deactivateWithPommelStrike, sensitivity = sensitivity,
    selectSound = selectSound, playEffect = playEffect
)

/**
 * Blaster mode, button hold time and minimum saber angle are copied with no unit conversion, so
 * whatever the saber reported is what gets sent back.
 */
internal fun ResponseData.GetKineticBlasterMode.Payload.toEditPayload() = Command.EditKineticBlasterMode.Payload(
    blasterMode = blasterMode, buttonHoldTime = buttonHoldTime, saberMinAngle = saberMinAngle
)

/**
 * A single field. Install applies it as step 12, before the eight user profiles are edited.
 */
internal fun ResponseData.GetCurrentUserProfileIndex.Payload.toEditPayload() = Command.EditCurrentUserProfileIndex.Payload(
    currentUserProfileIndex = currentUserProfileIndex
)

/**
 * All nine switch-settings mappings share these seven fields: two buttons, two types, two hold
 * times and a sequence. For power on, install sends this payload but stores the original answer in
 * the saber's state.
 */
internal fun ResponseData.GetSwitchSettingsPowerOn.Payload.toEditPayload() = Command.EditSwitchSettingsPowerOn.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Power off uses the same seven fields. The result is sent and then passed to
 * updateSettingsPowerOff.
 */
internal fun ResponseData.GetSwitchSettingsPowerOff.Payload.toEditPayload() = Command.EditSwitchSettingsPowerOff.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Aux menu uses the same seven-field copy. The install step hands it to updateSettingsAuxMenu.
 */
internal fun ResponseData.GetSwitchSettingsAuxMenu.Payload.toEditPayload() = Command.EditSwitchSettingsAuxMenu.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Switch settings for blaster. This command is separate from the kinetic blaster mode mapping,
 * which has its own three fields.
 */
internal fun ResponseData.GetSwitchSettingsBlaster.Payload.toEditPayload() = Command.EditSwitchSettingsBlaster.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Tip drag switch settings, step 25 of the install, stored through updateSettingsTipDrag.
 */
internal fun ResponseData.GetSwitchSettingsTipDrag.Payload.toEditPayload() = Command.EditSwitchSettingsTipDrag.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Force switch settings, step 26, stored through updateSettingsForce.
 */
internal fun ResponseData.GetSwitchSettingsForce.Payload.toEditPayload() = Command.EditSwitchSettingsForce.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Lightning switch settings, step 27, stored through updateSettingsLightning.
 */
internal fun ResponseData.GetSwitchSettingsLightning.Payload.toEditPayload() = Command.EditSwitchSettingsLightning.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Play track switch settings, step 28, stored through updateSettingsPlayTrack.
 */
internal fun ResponseData.GetSwitchSettingsPlayTrack.Payload.toEditPayload() = Command.EditSwitchSettingsPlayTrack.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Battery is the ninth and last switch kind, step 29 of the install, followed by volume.
 */
internal fun ResponseData.GetSwitchSettingsBattery.Payload.toEditPayload() = Command.EditSwitchSettingsBattery.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * channelIndex is copied along with the gains, frequencies and bandwidths, so an edit targets the
 * channel its answer came from. The answer read with ChannelIndex.HUM yields an edit for HUM. That
 * is why the install loop can send all five channels with the same EditSoundEQSettings command.
 */
internal fun ResponseData.GetSoundEQSettings.Payload.toEditPayload() = Command.EditSoundEQSettings.Payload(
    channelIndex = channelIndex, bassGain = bassGain, midGain = midGain, trebleGain = trebleGain,
    bassFrequency = bassFrequency, midFrequency = midFrequency, trebleFrequency = trebleFrequency,
    bassBandwidth = bassBandwidth, midBandwidth = midBandwidth, trebleBandwidth = trebleBandwidth
)

/**
 * The name flag and the blade name travel together, copied as read. Install applies them as step
 * 36, before the effect kinds.
 */
internal fun ResponseData.GetBladesProfile.Payload.toEditPayload() = Command.EditBladesProfile.Payload(
    bladeNameFlag = bladeNameFlag, bladeName = bladeName
)

/**
 * The effect mappings share one shape of 26 fields: the effect index, five colours as separate R,
 * G and B values (15 fields) and ten variables. Each colour channel is copied on its own, so
 * color2G stays color2G, and nothing packs or scales the values.
 */
internal fun ResponseData.GetBaseBladeEffects.Payload.toEditPayload() = Command.EditBaseBladeEffects.Payload(
    baseBladeEffectsIndex = baseBladeEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Preon effects use the same 26-field copy, keyed by preonEffectsIndex. Install applies them right
 * after the base blade effects.
 */
internal fun ResponseData.GetPreonEffects.Payload.toEditPayload() = Command.EditPreonEffects.Payload(
    preonEffectsIndex = preonEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Lockup effects, step 39 of the install. With no saber connected, they are queued through
 * sendOrQueue's default append.
 */
internal fun ResponseData.GetLockupEffects.Payload.toEditPayload() = Command.EditLockupEffects.Payload(
    lockupEffectsIndex = lockupEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Stab effects: with no saber connected, install wraps this payload in StabEffectsOfflineChange
 * instead of the default append.
 */
internal fun ResponseData.GetStabEffects.Payload.toEditPayload() = Command.EditStabEffects.Payload(
    stabEffectsIndex = stabEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Blaster effects take the same offline route as stab effects, through
 * BlasterEffectsOfflineChange.
 */
internal fun ResponseData.GetBlasterEffects.Payload.toEditPayload() = Command.EditBlasterEffects.Payload(
    blasterEffectsIndex = blasterEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Clash effects, queued offline through ClashEffectsOfflineChange when no saber is connected.
 */
internal fun ResponseData.GetClashEffects.Payload.toEditPayload() = Command.EditClashEffects.Payload(
    clashEffectsIndex = clashEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Force effects, queued offline through ForceEffectsOfflineChange when no saber is connected.
 */
internal fun ResponseData.GetForceEffects.Payload.toEditPayload() = Command.EditForceEffects.Payload(
    forceEffectsIndex = forceEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Base flare effects, queued offline through BaseFlareEffectsOfflineChange when no saber is
 * connected.
 */
internal fun ResponseData.GetBaseFlareEffects.Payload.toEditPayload() = Command.EditBaseFlareEffects.Payload(
    baseFlareEffectsIndex = baseFlareEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Ignition effects are the last kind with their own offline change function,
 * IgnitionEffectsOfflineChange.
 */
internal fun ResponseData.GetIgnitionEffects.Payload.toEditPayload() = Command.EditIgnitionEffects.Payload(
    ignitionEffectsIndex = ignitionEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Retraction effects go back to the default offline append, as do tip drag and post-off effects
 * after them.
 */
internal fun ResponseData.GetRetractionEffects.Payload.toEditPayload() = Command.EditRetractionEffects.Payload(
    retractionEffectsIndex = retractionEffectsIndex, color1R = color1R, color1G = color1G,
    color1B = color1B, color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R,
    color3G = color3G, color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B,
    color5R = color5R, color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2,
    variable3 = variable3, variable4 = variable4, variable5 = variable5, variable6 = variable6,
    variable7 = variable7, variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Tip drag effects, step 47, stored through setTipDragEffects after the send.
 */
internal fun ResponseData.GetTipDragEffects.Payload.toEditPayload() = Command.EditTipDragEffects.Payload(
    tipDragEffectsIndex = tipDragEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Post-off effects are the only effect kind whose store helper is called without the middleware
 * argument.
 */
internal fun ResponseData.GetPostOffEffects.Payload.toEditPayload() = Command.EditPostOffEffects.Payload(
    postOffEffectsIndex = postOffEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Blade length is the last install step. The done() after it reports 49/49 = 1.0.
 */
internal fun ResponseData.GetBladeLength.Payload.toEditPayload() = Command.EditBladeLength.Payload(
    bladeLength = bladeLength
)

/**
 * index is not taken from the answer; the caller supplies it from the list position. userProfile3
 * becomes index 2, matching the Payload(2) it was read with.
 */
internal fun ResponseData.GetUserProfile.Payload.toEditPayload(index: Int) = Command.EditUserProfile.Payload(
    index = index, userProfileName = userProfileName, isEnabled = isEnabled
)

/**
 * A single field. Install sends it as step 30, between the switch settings and the five EQ
 * channels.
 */
internal fun ResponseData.GetVolume.Payload.toEditPayload() = Command.EditVolume.Payload(
    volume = volumeLevel
)

/**
 * The toGetPayload functions run the other way, from Edit payload to Get answer. For motion
 * profile the four fields copy back unchanged, so converting an answer to an edit and back yields
 * the same values.
 */
internal fun Command.EditKineticMotionProfile.Payload.toGetPayload() = ResponseData.GetKineticMotionProfile.Payload(
    swingStartDetection = swingStartDetection, clashSensitivity = clashSensitivity,
    autoLockup = autoLockup, smoothSwingSensitivity = smoothSwingSensitivity
)

/**
 * Restores playForceEffect from playEffect, undoing the rename made by the force pull
 * toEditPayload.
 */
internal fun Command.EditKineticGestureForcePull.Payload.toGetPayload() = ResponseData.GetKineticGestureForcePull.Payload(
    activateWithForcePull = activateWithForcePull, deactivateWithForcePull = deactivateWithForcePull,
    sensitivity = sensitivity, selectSound = selectSound, playForceEffect = playEffect
)

/**
 * The inverse for stab, with the same playEffect to playForceEffect rename as force pull.
 */
internal fun Command.EditKineticGestureStab.Payload.toGetPayload() = ResponseData.GetKineticGestureStab.Payload(
    activateWithStab = activateWithStab, deactivateWithStab = deactivateWithStab,
    sensitivity = sensitivity, selectSound = selectSound, playForceEffect = playEffect
)

/**
 * Copies twist's seven fields back unchanged, including the music track and the auxiliary menu
 * flag.
 */
internal fun Command.EditKineticGestureTwist.Payload.toGetPayload() = ResponseData.GetKineticGestureTwist.Payload(
    activateWithTwist = activateWithTwist, deactivateWithTwist = deactivateWithTwist,
    sensitivity = sensitivity, selectSound = selectSound,
    playMusicTrackWithTwist = playMusicTrackWithTwist, selectMusicTrack = selectMusicTrack,
    navigateAuxiliaryMenu = navigateAuxiliaryMenu
)

/**
 * Copies spin's three fields back: activation, sensitivity and sound.
 */
internal fun Command.EditKineticGestureSpin.Payload.toGetPayload() = ResponseData.GetKineticGestureSpin.Payload(
    activateWithSpin = activateWithSpin, sensitivity = sensitivity, selectSound = selectSound
)

/**
 * Lift needs no rename on the way back, since both payloads call the field playEffect.
 */
internal fun Command.EditKineticGestureLift.Payload.toGetPayload() = ResponseData.GetKineticGestureLift.Payload(
    activateWithLift = activateWithLift, deactivateWithLift = deactivateWithLift,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playEffect
)

/**
 * Plunge's five fields back, with playEffect unrenamed.
 */
internal fun Command.EditKineticGesturePlunge.Payload.toGetPayload() = ResponseData.GetKineticGesturePlunge.Payload(
    activateWithPlunge = activateWithPlunge, deactivateWithPlunge = deactivateWithPlunge,
    sensitivity = sensitivity, selectSound = selectSound, playEffect = playEffect
)

/**
 * Pommel strike's five fields back, with playEffect unrenamed.
 */
internal fun Command.EditKineticGesturePommelStrike.Payload.toGetPayload() = ResponseData.GetKineticGesturePommelStrike.Payload(
    activateWithPommelStrike = activateWithPommelStrike,
    deactivateWithPommelStrike = deactivateWithPommelStrike, sensitivity = sensitivity,
    selectSound = selectSound, playEffect = playEffect
)

/**
 * Blaster mode's three fields back, values unchanged.
 */
internal fun Command.EditKineticBlasterMode.Payload.toGetPayload() = ResponseData.GetKineticBlasterMode.Payload(
    blasterMode = blasterMode, buttonHoldTime = buttonHoldTime, saberMinAngle = saberMinAngle
)

/**
 * Rebuilds the answer form of the current profile index from its single field.
 */
internal fun Command.EditCurrentUserProfileIndex.Payload.toGetPayload() = ResponseData.GetCurrentUserProfileIndex.Payload(
    currentUserProfileIndex = currentUserProfileIndex
)

/**
 * Each switch kind has its own payload types, so the same seven-field copy is written out once per
 * kind and per direction.
 */
internal fun Command.EditSwitchSettingsPowerOff.Payload.toGetPayload() = ResponseData.GetSwitchSettingsPowerOff.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Aux menu's seven switch fields back into an answer.
 */
internal fun Command.EditSwitchSettingsAuxMenu.Payload.toGetPayload() = ResponseData.GetSwitchSettingsAuxMenu.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Blaster switch settings back into an answer, with the same seven fields.
 */
internal fun Command.EditSwitchSettingsBlaster.Payload.toGetPayload() = ResponseData.GetSwitchSettingsBlaster.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Tip drag switch settings back into an answer.
 */
internal fun Command.EditSwitchSettingsTipDrag.Payload.toGetPayload() = ResponseData.GetSwitchSettingsTipDrag.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Force switch settings back into an answer.
 */
internal fun Command.EditSwitchSettingsForce.Payload.toGetPayload() = ResponseData.GetSwitchSettingsForce.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Lightning switch settings back into an answer.
 */
internal fun Command.EditSwitchSettingsLightning.Payload.toGetPayload() = ResponseData.GetSwitchSettingsLightning.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Play track switch settings back into an answer.
 */
internal fun Command.EditSwitchSettingsPlayTrack.Payload.toGetPayload() = ResponseData.GetSwitchSettingsPlayTrack.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Battery switch settings back into an answer.
 */
internal fun Command.EditSwitchSettingsBattery.Payload.toGetPayload() = ResponseData.GetSwitchSettingsBattery.Payload(
    firstSwitchButton = firstSwitchButton, secondSwitchButton = secondSwitchButton,
    firstSwitchType = firstSwitchType, secondSwitchType = secondSwitchType,
    firstSwitchHoldTime = firstSwitchHoldTime, secondSwitchHoldTime = secondSwitchHoldTime,
    sequence = sequence
)

/**
 * Keeps channelIndex, so the rebuilt answer names the same channel as the edit.
 */
internal fun Command.EditSoundEQSettings.Payload.toGetPayload() = ResponseData.GetSoundEQSettings.Payload(
    channelIndex = channelIndex, bassGain = bassGain, midGain = midGain, trebleGain = trebleGain,
    bassFrequency = bassFrequency, midFrequency = midFrequency, trebleFrequency = trebleFrequency,
    bassBandwidth = bassBandwidth, midBandwidth = midBandwidth, trebleBandwidth = trebleBandwidth
)

/**
 * Copies the flag and the blade name back together.
 */
internal fun Command.EditBladesProfile.Payload.toGetPayload() = ResponseData.GetBladesProfile.Payload(
    bladeNameFlag = bladeNameFlag, bladeName = bladeName
)

/**
 * The effect inverses copy all 26 fields back. Base blade effects keep their
 * baseBladeEffectsIndex.
 */
internal fun Command.EditBaseBladeEffects.Payload.toGetPayload() = ResponseData.GetBaseBladeEffects.Payload(
    baseBladeEffectsIndex = baseBladeEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Preon effects back, keyed by preonEffectsIndex.
 */
internal fun Command.EditPreonEffects.Payload.toGetPayload() = ResponseData.GetPreonEffects.Payload(
    preonEffectsIndex = preonEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Lockup effects back, keyed by lockupEffectsIndex.
 */
internal fun Command.EditLockupEffects.Payload.toGetPayload() = ResponseData.GetLockupEffects.Payload(
    lockupEffectsIndex = lockupEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Stab effects back, keyed by stabEffectsIndex.
 */
internal fun Command.EditStabEffects.Payload.toGetPayload() = ResponseData.GetStabEffects.Payload(
    stabEffectsIndex = stabEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Retraction effects back, keyed by retractionEffectsIndex.
 */
internal fun Command.EditRetractionEffects.Payload.toGetPayload() = ResponseData.GetRetractionEffects.Payload(
    retractionEffectsIndex = retractionEffectsIndex, color1R = color1R, color1G = color1G,
    color1B = color1B, color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R,
    color3G = color3G, color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B,
    color5R = color5R, color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2,
    variable3 = variable3, variable4 = variable4, variable5 = variable5, variable6 = variable6,
    variable7 = variable7, variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Tip drag effects back, keyed by tipDragEffectsIndex.
 */
internal fun Command.EditTipDragEffects.Payload.toGetPayload() = ResponseData.GetTipDragEffects.Payload(
    tipDragEffectsIndex = tipDragEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Post-off effects back, keyed by postOffEffectsIndex.
 */
internal fun Command.EditPostOffEffects.Payload.toGetPayload() = ResponseData.GetPostOffEffects.Payload(
    postOffEffectsIndex = postOffEffectsIndex, color1R = color1R, color1G = color1G, color1B = color1B,
    color2R = color2R, color2G = color2G, color2B = color2B, color3R = color3R, color3G = color3G,
    color3B = color3B, color4R = color4R, color4G = color4G, color4B = color4B, color5R = color5R,
    color5G = color5G, color5B = color5B, variable1 = variable1, variable2 = variable2, variable3 = variable3,
    variable4 = variable4, variable5 = variable5, variable6 = variable6, variable7 = variable7,
    variable8 = variable8, variable9 = variable9, variable10 = variable10
)

/**
 * Copies blade length back as its single field.
 */
internal fun Command.EditBladeLength.Payload.toGetPayload() = ResponseData.GetBladeLength.Payload(
    bladeLength = bladeLength
)

/**
 * Renames volume back to volumeLevel: an edit with volume 5 gives an answer whose volumeLevel is
 * 5.
 */
internal fun Command.EditVolume.Payload.toGetPayload() = ResponseData.GetVolume.Payload(
    volumeLevel = volume
)
