/*
 * Defines the Room row for one saved snapshot of device settings, stored in the "backups" table. A
 * backup is keyed by a string id and carries a display name plus an optional bundle of settings
 * payloads. The bundle groups one response payload per settings query: kinetic motion and
 * gestures, eight user profiles, switch settings, volume, five sound EQ channels, blade profile,
 * blade effects and blade length. A backup with no bundle yet is valid, because the bundle
 * defaults to null.
 */
package com.quaredor.d4_backups_local_source.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calrirel.diatium4.ResponseData

@Entity(tableName = "backups")
data class Backup(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val backupId: String,
    val backupName: String,
    val backupData: Data? = null
) {
    // Nested data class to hold all saber settings
    data class Data(
        val kineticMotionProfile: ResponseData.GetKineticMotionProfile.Payload,
        val kineticGestureForcePush: ResponseData.GetKineticGestureForcePush.Payload,
        val kineticGestureForcePull: ResponseData.GetKineticGestureForcePull.Payload,
        val kineticGestureStab: ResponseData.GetKineticGestureStab.Payload,
        val kineticGestureSwing: ResponseData.GetKineticGestureSwing.Payload,
        val kineticGestureTwist: ResponseData.GetKineticGestureTwist.Payload,
        val kineticGestureSpin: ResponseData.GetKineticGestureSpin.Payload,
        val kineticGestureLift: ResponseData.GetKineticGestureLift.Payload,
        val kineticGesturePlunge: ResponseData.GetKineticGesturePlunge.Payload,
        val kineticGesturePommelStrike: ResponseData.GetKineticGesturePommelStrike.Payload,
        val kineticBlasterMode: ResponseData.GetKineticBlasterMode.Payload,
        val currentUserProfileIndex: ResponseData.GetCurrentUserProfileIndex.Payload,
        val userProfile1: ResponseData.GetUserProfile.Payload,
        val userProfile2: ResponseData.GetUserProfile.Payload,
        val userProfile3: ResponseData.GetUserProfile.Payload,
        val userProfile4: ResponseData.GetUserProfile.Payload,
        val userProfile5: ResponseData.GetUserProfile.Payload,
        val userProfile6: ResponseData.GetUserProfile.Payload,
        val userProfile7: ResponseData.GetUserProfile.Payload,
        val userProfile8: ResponseData.GetUserProfile.Payload,
        val switchSettingsPowerOn: ResponseData.GetSwitchSettingsPowerOn.Payload,
        val switchSettingsPowerOff: ResponseData.GetSwitchSettingsPowerOff.Payload,
        val switchSettingsAuxMenu: ResponseData.GetSwitchSettingsAuxMenu.Payload,
        val switchSettingsBlaster: ResponseData.GetSwitchSettingsBlaster.Payload,
        val switchSettingsTipDrag: ResponseData.GetSwitchSettingsTipDrag.Payload,
        val switchSettingsForce: ResponseData.GetSwitchSettingsForce.Payload,
        val switchSettingsLightning: ResponseData.GetSwitchSettingsLightning.Payload,
        val switchSettingsPlayTrack: ResponseData.GetSwitchSettingsPlayTrack.Payload,
        val switchSettingsBattery: ResponseData.GetSwitchSettingsBattery.Payload,
        val volume: ResponseData.GetVolume.Payload,
        val soundEQSettingsChannelHum: ResponseData.GetSoundEQSettings.Payload,
        val soundEQSettingsChannelLSwing: ResponseData.GetSoundEQSettings.Payload,
        val soundEQSettingsChannelHSwing: ResponseData.GetSoundEQSettings.Payload,
        val soundEQSettingsChannelBackground1: ResponseData.GetSoundEQSettings.Payload,
        val soundEQSettingsChannelBackground2: ResponseData.GetSoundEQSettings.Payload,
        val bladesProfile: ResponseData.GetBladesProfile.Payload,
        val baseBladeEffects: ResponseData.GetBaseBladeEffects.Payload,
        val preonEffects: ResponseData.GetPreonEffects.Payload,
        val lockupEffects: ResponseData.GetLockupEffects.Payload,
        val stabEffects: ResponseData.GetStabEffects.Payload,
        val blasterEffects: ResponseData.GetBlasterEffects.Payload,
        val clashEffects: ResponseData.GetClashEffects.Payload,
        val forceEffects: ResponseData.GetForceEffects.Payload,
        val baseFlareEffects: ResponseData.GetBaseFlareEffects.Payload,
        val ignitionEffects: ResponseData.GetIgnitionEffects.Payload,
        val retractionEffects: ResponseData.GetRetractionEffects.Payload,
        val tipDragEffects: ResponseData.GetTipDragEffects.Payload,
        val postOffEffects: ResponseData.GetPostOffEffects.Payload,
        val bladeLength: ResponseData.GetBladeLength.Payload
    )
}
