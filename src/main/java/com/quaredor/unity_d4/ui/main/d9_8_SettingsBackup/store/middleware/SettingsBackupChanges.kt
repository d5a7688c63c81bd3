/*
 * Builds state updates for installing a backup, one per kind of edit payload, each of type
 * (SaberStateD4) -> SaberStateD4. The top-level functions return lambdas, while the small classes
 * implement the function type directly, and a caller can pass either to modifyD4 alike. Nothing
 * runs until the returned function is applied, and applying one rewrites only its own field of
 * state.data. soundEqSettingsEditA picks its field from the payload's channel, and
 * UserProfileBackupFirstChange picks a profile slot by index and also fills the folder from the
 * backup's data. Where two updates write the same field, the one applied later wins.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.d4_backups_local_source.models.Backup
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.calrirel.diatium4.ChannelIndex
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

/*
 * The changes the install helpers beside this file apply through modifyD4: each stores one edit
 * payload in the saber's state data as the payload a Get of the same setting answers, and keeps
 * everything else.
 */

internal fun retractionEffectsEdit(p: Command.EditRetractionEffects.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(retractionEffects = p.toGetPayload())) }

/**
 * Like every function here, this only reads p and the given state; it neither touches the saber
 * nor persists anything itself.
 */
internal fun tipDragEffectsEdit(p: Command.EditTipDragEffects.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(tipDragEffects = p.toGetPayload())) }

internal fun postOffEffectsUpdate(p: Command.EditPostOffEffects.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(postOffEffects = p.toGetPayload())) }

/**
 * The whole bladeLength value is replaced by the converted payload, and nothing of the previous
 * value carries over.
 */
internal fun bladeLengthUpdate(p: Command.EditBladeLength.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(bladeLength = p.toGetPayload())) }

/**
 * The four gesture updates from here on each own a separate field, so the order in which they are
 * applied does not matter.
 */
internal fun kineticGestureLiftUpdate(p: Command.EditKineticGestureLift.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(kineticGestureLift = p.toGetPayload())) }

internal fun kineticGesturePlungeUpdate(p: Command.EditKineticGesturePlunge.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(kineticGesturePlunge = p.toGetPayload())) }

internal fun kineticGestureSpinUpdate(p: Command.EditKineticGestureSpin.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(kineticGestureSpin = p.toGetPayload())) }

internal fun kineticGestureTwistUpdate(p: Command.EditKineticGestureTwist.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(kineticGestureTwist = p.toGetPayload())) }

internal fun kineticGestureForcePullEdit(p: Command.EditKineticGestureForcePull.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(kineticGestureForcePull = p.toGetPayload())) }

/**
 * Each switch-setting update below writes a distinct switchSettings field, so installing them in
 * any order gives the same data.
 */
internal fun auxMenuSettingsChange(p: Command.EditSwitchSettingsAuxMenu.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsAuxMenu = p.toGetPayload())) }

internal fun blasterSettingsChange(p: Command.EditSwitchSettingsBlaster.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsBlaster = p.toGetPayload())) }

internal fun forceSettingsChange(p: Command.EditSwitchSettingsForce.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsForce = p.toGetPayload())) }

internal fun lightningSettingsChange(p: Command.EditSwitchSettingsLightning.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsLightning = p.toGetPayload())) }

internal fun playTrackSettingsChange(p: Command.EditSwitchSettingsPlayTrack.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsPlayTrack = p.toGetPayload())) }

internal fun powerOffSettingsChange(p: Command.EditSwitchSettingsPowerOff.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsPowerOff = p.toGetPayload())) }

internal fun tipDragSettingsChange(p: Command.EditSwitchSettingsTipDrag.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsTipDrag = p.toGetPayload())) }

internal fun switchSettingsBatteryEdit(p: Command.EditSwitchSettingsBattery.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(switchSettingsBattery = p.toGetPayload())) }

internal fun volumeEdit(p: Command.EditVolume.Payload): (SaberStateD4) -> SaberStateD4 =
    { s -> s.copy(data = s.data.copy(volume = p.toGetPayload())) }

// The state keeps one EQ payload per channel; the payload names its channel.
internal fun soundEqSettingsEditA(p: Command.EditSoundEQSettings.Payload): (SaberStateD4) -> SaberStateD4 =
    { s ->
        val eq = p.toGetPayload()
        s.copy(data = when (p.channelIndex) {
            // For example, a payload for LSWING changes only soundEQSettingsChannelLSwing, and the
            // other four channel fields keep their values. The when has no else, so it compiles
            // only while these five branches cover every ChannelIndex, and a new channel needs its
            // own branch.
            ChannelIndex.HUM -> s.data.copy(soundEQSettingsChannelHum = eq)
            ChannelIndex.LSWING -> s.data.copy(soundEQSettingsChannelLSwing = eq)
            ChannelIndex.HSWING -> s.data.copy(soundEQSettingsChannelHSwing = eq)
            ChannelIndex.BACKGROUND1 -> s.data.copy(soundEQSettingsChannelBackground1 = eq)
            ChannelIndex.BACKGROUND2 -> s.data.copy(soundEQSettingsChannelBackground2 = eq)
        })
    }

/**
 * This is a class rather than a lambda, but it is used the same way: the instance itself is the
 * function passed to modifyD4.
 */
internal class KineticMotionProfileChange(private val p: Command.EditKineticMotionProfile.Payload) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(s: SaberStateD4) = s.copy(data = s.data.copy(kineticMotionProfile = p.toGetPayload()))
}

internal class KineticBlasterModeChange(private val p: Command.EditKineticBlasterMode.Payload) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(s: SaberStateD4) = s.copy(data = s.data.copy(kineticBlasterMode = p.toGetPayload()))
}

/**
 * This replaces kineticGesturePommelStrike only; kineticBlasterMode and kineticMotionProfile, set
 * by the neighbouring classes, are separate fields.
 */
internal class KineticGesturePommelStrikeChange(private val p: Command.EditKineticGesturePommelStrike.Payload) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(s: SaberStateD4) = s.copy(data = s.data.copy(kineticGesturePommelStrike = p.toGetPayload()))
}

/**
 * Only the index is stored, and the profile data in userProfile1 to userProfile8 is left as it
 * was.
 */
internal class CurrentUserProfileIndexChange(private val p: Command.EditCurrentUserProfileIndex.Payload) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(s: SaberStateD4) = s.copy(data = s.data.copy(currentUserProfileIndex = p.toGetPayload()))
}

/**
 * The edit carries no sound font folder, so the slot takes the one the backup holds for that
 * profile. Indexes 0 to 7 select userProfile1 to userProfile8.
 */
internal class UserProfileBackupFirstChange(
    private val p: Command.EditUserProfile.Payload,
    private val backupData: Backup.Data
) : (SaberStateD4) -> SaberStateD4 {
    override fun invoke(s: SaberStateD4): SaberStateD4 {
        // The slot's current sound font folder is dropped: the name and enabled flag come from p,
        // and the folder comes from backupData.
        val d = s.data
        return s.copy(data = when (p.index) {
            // For example, p.index 2 writes userProfile3 with p's name and enabled flag and with
            // backupData.userProfile3's folder.
            0 -> d.copy(userProfile1 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile1.soundFontFolder, p.isEnabled))
            1 -> d.copy(userProfile2 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile2.soundFontFolder, p.isEnabled))
            2 -> d.copy(userProfile3 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile3.soundFontFolder, p.isEnabled))
            3 -> d.copy(userProfile4 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile4.soundFontFolder, p.isEnabled))
            4 -> d.copy(userProfile5 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile5.soundFontFolder, p.isEnabled))
            5 -> d.copy(userProfile6 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile6.soundFontFolder, p.isEnabled))
            6 -> d.copy(userProfile7 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile7.soundFontFolder, p.isEnabled))
            // Any other index, such as 8 or -1, reaches the else below and returns the data
            // unchanged, so the edit is dropped without an error.
            7 -> d.copy(userProfile8 = ResponseData.GetUserProfile.Payload(p.userProfileName, backupData.userProfile8.soundFontFolder, p.isEnabled))
            else -> d
        })
    }
}
