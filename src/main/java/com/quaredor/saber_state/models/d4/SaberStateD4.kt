/*
 * Holds the stored state of one saber as a Room entity keyed by id. It carries the identity and
 * version fields required by SaberState, a model index, a Data snapshot of payloads from the
 * device's ResponseData types, and a list of commands paired with their payloads as offline
 * changes. All fields are vals in data classes, so changing any part means building a new
 * instance, for example with copy().
 */
package com.quaredor.saber_state.models.d4

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaredor.saber_state.models.SaberState
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData

/**
 * Only id is required, since every other property has a default, so a record can be made from an
 * id alone. The name and versions start null, saberModelIndex starts at -1, data starts as an
 * empty Data and offlineChanges starts as an empty list. Being a data class, equality compares all
 * of these, including the nested Data and the list.
 */
@Entity
data class SaberStateD4(
  @PrimaryKey
  override val id: String,
  override val saberName: String? = null,
  override val firmwareVersion: Float? = null,
  override val hardwareVersion: Float? = null,
  val saberModelIndex: Int = -1,
  val data: Data = Data(),
  val offlineChanges: List<OfflineChange<Command.Payload>> = emptyList()
): SaberState {
  /**
   * Pairs a command with a payload of the same type parameter P, so a Command<P, *> can only be
   * stored beside a P, while the star leaves the command's second type argument open. The list in
   * SaberStateD4 holds these with P fixed to Command.Payload.
   */
  data class OfflineChange<P: Command.Payload>(
    val command: Command<P, *>,
    val payload: P
  )
  
  /**
   * Snapshot of device responses, with one nullable field per ResponseData payload kind, each null
   * until a value is supplied. Some payload types fill several fields: GetUserProfile backs eight
   * numbered profile slots and GetSoundEQSettings backs five channel fields, so the slot comes
   * from which field is set, not from the payload. Sound font folders are kept in a map keyed by
   * Int index, empty by default, so a repeated index keeps only one payload.
   */
  data class Data(
    val info: ResponseData.RequestInfo.Payload? = null,
    val batteryInfo: ResponseData.GetBatteryInfo.Payload? = null,
    val kineticMotionProfile: ResponseData.GetKineticMotionProfile.Payload? = null,
    val kineticGestureForcePush: ResponseData.GetKineticGestureForcePush.Payload? = null,
    val kineticGestureForcePull: ResponseData.GetKineticGestureForcePull.Payload? = null,
    val kineticGestureStab: ResponseData.GetKineticGestureStab.Payload? = null,
    val kineticGestureSwing: ResponseData.GetKineticGestureSwing.Payload? = null,
    val kineticGestureTwist: ResponseData.GetKineticGestureTwist.Payload? = null,
    val kineticGestureSpin: ResponseData.GetKineticGestureSpin.Payload? = null,
    val kineticGestureLift: ResponseData.GetKineticGestureLift.Payload? = null,
    val kineticGesturePlunge: ResponseData.GetKineticGesturePlunge.Payload? = null,
    val kineticGesturePommelStrike: ResponseData.GetKineticGesturePommelStrike.Payload? = null,
    val kineticBlasterMode: ResponseData.GetKineticBlasterMode.Payload? = null,
    val currentUserProfileIndex: ResponseData.GetCurrentUserProfileIndex.Payload? = null,
    val userProfile1: ResponseData.GetUserProfile.Payload? = null,
    val userProfile2: ResponseData.GetUserProfile.Payload? = null,
    val userProfile3: ResponseData.GetUserProfile.Payload? = null,
    val userProfile4: ResponseData.GetUserProfile.Payload? = null,
    val userProfile5: ResponseData.GetUserProfile.Payload? = null,
    val userProfile6: ResponseData.GetUserProfile.Payload? = null,
    val userProfile7: ResponseData.GetUserProfile.Payload? = null,
    val userProfile8: ResponseData.GetUserProfile.Payload? = null,
    val allSwitchSettings: ResponseData.GetAllSwitchSettings.Payload? = null,
    val switchSettingsPowerOn: ResponseData.GetSwitchSettingsPowerOn.Payload? = null,
    val switchSettingsPowerOff: ResponseData.GetSwitchSettingsPowerOff.Payload? = null,
    val switchSettingsAuxMenu: ResponseData.GetSwitchSettingsAuxMenu.Payload? = null,
    val switchSettingsBlaster: ResponseData.GetSwitchSettingsBlaster.Payload? = null,
    val switchSettingsTipDrag: ResponseData.GetSwitchSettingsTipDrag.Payload? = null,
    val switchSettingsForce: ResponseData.GetSwitchSettingsForce.Payload? = null,
    val switchSettingsLightning: ResponseData.GetSwitchSettingsLightning.Payload? = null,
    val switchSettingsPlayTrack: ResponseData.GetSwitchSettingsPlayTrack.Payload? = null,
    val switchSettingsBattery: ResponseData.GetSwitchSettingsBattery.Payload? = null,
    val volume: ResponseData.GetVolume.Payload? = null,
    val soundFontFoldersByIndex: Map<Int, ResponseData.GetSoundFontsFolder.Payload> = emptyMap(),
    val soundEQSettingsChannelHum: ResponseData.GetSoundEQSettings.Payload? = null,
    val soundEQSettingsChannelLSwing: ResponseData.GetSoundEQSettings.Payload? = null,
    val soundEQSettingsChannelHSwing: ResponseData.GetSoundEQSettings.Payload? = null,
    val soundEQSettingsChannelBackground1: ResponseData.GetSoundEQSettings.Payload? = null,
    val soundEQSettingsChannelBackground2: ResponseData.GetSoundEQSettings.Payload? = null,
    val bladesProfile: ResponseData.GetBladesProfile.Payload? = null,
    val baseBladeEffects: ResponseData.GetBaseBladeEffects.Payload? = null,
    val preonEffects: ResponseData.GetPreonEffects.Payload? = null,
    val lockupEffects: ResponseData.GetLockupEffects.Payload? = null,
    val stabEffects: ResponseData.GetStabEffects.Payload? = null,
    val blasterEffects: ResponseData.GetBlasterEffects.Payload? = null,
    val clashEffects: ResponseData.GetClashEffects.Payload? = null,
    val forceEffects: ResponseData.GetForceEffects.Payload? = null,
    val baseFlareEffects: ResponseData.GetBaseFlareEffects.Payload? = null,
    val ignitionEffects: ResponseData.GetIgnitionEffects.Payload? = null,
    val retractionEffects: ResponseData.GetRetractionEffects.Payload? = null,
    val tipDragEffects: ResponseData.GetTipDragEffects.Payload? = null,
    val postOffEffects: ResponseData.GetPostOffEffects.Payload? = null,
    val bladeLength: ResponseData.GetBladeLength.Payload? = null,
  )
}
