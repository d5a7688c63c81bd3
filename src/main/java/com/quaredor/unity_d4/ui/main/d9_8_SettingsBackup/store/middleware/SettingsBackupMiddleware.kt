/*
 * Handles the backup screen's actions: listing, creating, installing and deleting saved settings
 * backups. Database work runs on Dispatchers.IO, and results go back to the store as dispatched
 * actions. Creating reads every setting from the connected saber through generateBackupData and
 * then stores the assembled Backup.Data. Installing walks a stored Backup.Data through
 * installBackupData, which pushes each value through sendOrQueue and then records it in the
 * saber's state. Both long runs report progress as a fraction of BACKUP_STEPS, so the number of
 * steps in each must stay equal to that constant. Failures while creating or installing become
 * error actions; loading and deleting catch nothing.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.middleware

import com.quaredor.d4_backups_local_source.BackupsRepository
import com.quaredor.d4_backups_local_source.models.Backup
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupAction
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.ChannelIndex
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.diatium4.name
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * D4 backups: a backup is what the connected saber answers to the Get command of each setting,
 * kept in the backups database under a name. Installing one sends the matching Edit commands to
 * the connected saber, or queues them as offline changes of the offline saber, and stores the
 * values in the saber's state through the helpers beside this file.
 */
@Singleton
class SettingsBackupMiddleware @Inject constructor(
    private val saberService: ISaberService,
    internal val saberStateRepository: SaberStateRepository,
    private val backupsRepository: BackupsRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<SettingsBackupState, SettingsBackupAction> {

    /**
     * Runs for each action that reaches the middleware. Only four action types do any work, and
     * every other one falls through to the else branch. currentState is never read, so each branch
     * takes what it needs from the repositories and the saber service at the moment it runs.
     */
    override suspend fun process(
        action: SettingsBackupAction,
        currentState: SettingsBackupState,
        store: Store<SettingsBackupState, SettingsBackupAction>
    ) {
        when (action) {
            is SettingsBackupAction.LoadBackups -> {
                // The repository call runs on Dispatchers.IO. withContext then returns to the
                // caller's context, and the dispatch happens there with the returned list.
                store.dispatch(SettingsBackupAction.SetBackups(withContext(Dispatchers.IO) { backupsRepository.getBackups() }))
            }

            is SettingsBackupAction.CreateBackup -> {
                // The connected saber is read once, here. Unlike installing, creating has no
                // offline fallback, because generateBackupData needs a live saber to answer every
                // Get.
                val saber = saberService.connectedSaber.value
                if (saber == null) {
                    store.dispatch(SettingsBackupAction.BackupGenerationError("No saber connected"))
                    return
                }
                try {
                    // Every Get must be answered before anything is written. If one fails,
                    // generateBackupData throws, addBackup is never reached and no partial backup
                    // is stored.
                    val backupData = generateBackupData(saber) { progress ->
                        store.dispatch(SettingsBackupAction.ProgressBackupGeneration(progress))
                    }
                    // Adding and re-reading happen in one IO block, so the list dispatched next
                    // already holds the new backup.
                    val backups = withContext(Dispatchers.IO) {
                        backupsRepository.addBackup(Backup(action.backupId, action.backupName, backupData))
                        backupsRepository.getBackups()
                    }
                    // The refreshed list is dispatched before the final progress action, so the
                    // new backup is already in state when the reducer sees completion.
                    store.dispatch(SettingsBackupAction.SetBackups(backups))
                    // Progress 1.0 is the reducer's success.
                    store.dispatch(SettingsBackupAction.ProgressBackupGeneration(1.0f))
                } catch (e: Exception) {
                    // Catches both a Get that got no answer and a repository failure. An exception
                    // with no message falls back to the fixed text.
                    store.dispatch(SettingsBackupAction.BackupGenerationError(e.message ?: "Backup failed"))
                }
            }

            is SettingsBackupAction.InstallBackup -> {
                try {
                    // The stored Backup can have a null backupData. That case becomes an error on
                    // the next line instead of an install that does nothing.
                    val backup = withContext(Dispatchers.IO) { backupsRepository.getBackup(action.backupId) }
                    val backupData = backup.backupData
                        ?: throw IllegalStateException("Backup ${backup.backupName} holds no settings")
                    // As in the sibling screens: the connected saber, else the offline saber.
                    val saber = saberService.connectedSaber.value
                    // With a connected saber, its id is used and the Edit commands go out live.
                    // With none, the stored offline saber id is read and saber stays null, which
                    // makes sendOrQueue queue each change. If neither exists, the install stops
                    // before any step runs.
                    val saberId = saber?.id ?: dataStoreService.readOfflineSaberId()
                        ?: throw IllegalStateException("No saber connected")
                    // Steps run in order and nothing undoes them. If one fails partway, the
                    // settings already sent or queued and stored stay in place, and only the error
                    // action follows.
                    installBackupData(saber, saberId, backupData) { progress ->
                        store.dispatch(SettingsBackupAction.ProgressBackupInstallation(progress))
                    }
                    // Reached only after all 49 steps, when the last done() has already dispatched
                    // installation progress of 1.0.
                    store.dispatch(SettingsBackupAction.BackupInstalled(backup.backupName))
                } catch (e: Exception) {
                    // Carries the message of the first step that failed, for example an Edit
                    // command that got no answer, or the fixed text when the exception has no
                    // message.
                    store.dispatch(SettingsBackupAction.BackupInstallationError(e.message ?: "Install failed"))
                }
            }

            is SettingsBackupAction.DeleteBackup -> {
                // The name is read while the backup still exists, so BackupDeleted can report it.
                // All three repository calls share one IO block. This branch has no catch, so a
                // repository failure propagates out of process.
                val (backupName, backups) = withContext(Dispatchers.IO) {
                    val backupName = backupsRepository.getBackup(action.backupId).backupName
                    backupsRepository.deleteBackup(action.backupId)
                    backupName to backupsRepository.getBackups()
                }
                // The refreshed list is dispatched before the deletion notice.
                store.dispatch(SettingsBackupAction.SetBackups(backups))
                store.dispatch(SettingsBackupAction.BackupDeleted(backupName))
            }

            else -> Unit
        }
    }

    /**
     * One Get per setting, in the order of Backup.Data; progress stays below 1 until the backup is
     * stored.
     */
    private suspend fun generateBackupData(saber: ISaber, progress: suspend (Float) -> Unit): Backup.Data {
        // Counts answered Gets. The local get captures it, so it grows once per setting across the
        // whole Backup.Data build.
        var step = 0
        // Local helper that ties every Get to the same saber and progress callback. Its type
        // parameters make it return the exact answer type that each Backup.Data field expects.
        suspend fun <P : Command.Payload, R : ResponseData.Payload> get(command: Command<P, R>, payload: P): R {
            // A null result from send counts as a failed read and aborts the whole backup.
            val response = saberService.send(saber, command, payload)
                ?: throw IllegalStateException("${command.name()} got no answer")
            // Divides by BACKUP_STEPS + 1, which is 50. The first answer reports 1/50 = 0.02 and
            // the 49th reports 49/50 = 0.98, leaving 1.0 for the dispatch in process after the
            // backup is stored.
            progress(++step / (BACKUP_STEPS + 1).toFloat())
            return response
        }
        // Kotlin evaluates named arguments in the order they are written, so the Gets go out one
        // at a time in this sequence, each after the previous one has answered. The eight user
        // profiles are read with indices 0 to 7, and the five EQ channels by ChannelIndex.
        return Backup.Data(
            kineticMotionProfile = get(Command.GetKineticMotionProfile, Command.GetKineticMotionProfile.Payload),
            kineticGestureForcePush = get(Command.GetKineticGestureForcePush, Command.GetKineticGestureForcePush.Payload),
            kineticGestureForcePull = get(Command.GetKineticGestureForcePull, Command.GetKineticGestureForcePull.Payload),
            kineticGestureStab = get(Command.GetKineticGestureStab, Command.GetKineticGestureStab.Payload),
            kineticGestureSwing = get(Command.GetKineticGestureSwing, Command.GetKineticGestureSwing.Payload),
            kineticGestureTwist = get(Command.GetKineticGestureTwist, Command.GetKineticGestureTwist.Payload),
            kineticGestureSpin = get(Command.GetKineticGestureSpin, Command.GetKineticGestureSpin.Payload),
            kineticGestureLift = get(Command.GetKineticGestureLift, Command.GetKineticGestureLift.Payload),
            kineticGesturePlunge = get(Command.GetKineticGesturePlunge, Command.GetKineticGesturePlunge.Payload),
            kineticGesturePommelStrike = get(Command.GetKineticGesturePommelStrike, Command.GetKineticGesturePommelStrike.Payload),
            kineticBlasterMode = get(Command.GetKineticBlasterMode, Command.GetKineticBlasterMode.Payload),
            currentUserProfileIndex = get(Command.GetCurrentUserProfileIndex, Command.GetCurrentUserProfileIndex.Payload),
            userProfile1 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(0)),
            userProfile2 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(1)),
            userProfile3 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(2)),
            userProfile4 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(3)),
            userProfile5 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(4)),
            userProfile6 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(5)),
            userProfile7 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(6)),
            userProfile8 = get(Command.GetUserProfile, Command.GetUserProfile.Payload(7)),
            switchSettingsPowerOn = get(Command.GetSwitchSettingsPowerOn, Command.GetSwitchSettingsPowerOn.Payload),
            switchSettingsPowerOff = get(Command.GetSwitchSettingsPowerOff, Command.GetSwitchSettingsPowerOff.Payload),
            switchSettingsAuxMenu = get(Command.GetSwitchSettingsAuxMenu, Command.GetSwitchSettingsAuxMenu.Payload),
            switchSettingsBlaster = get(Command.GetSwitchSettingsBlaster, Command.GetSwitchSettingsBlaster.Payload),
            switchSettingsTipDrag = get(Command.GetSwitchSettingsTipDrag, Command.GetSwitchSettingsTipDrag.Payload),
            switchSettingsForce = get(Command.GetSwitchSettingsForce, Command.GetSwitchSettingsForce.Payload),
            switchSettingsLightning = get(Command.GetSwitchSettingsLightning, Command.GetSwitchSettingsLightning.Payload),
            switchSettingsPlayTrack = get(Command.GetSwitchSettingsPlayTrack, Command.GetSwitchSettingsPlayTrack.Payload),
            switchSettingsBattery = get(Command.GetSwitchSettingsBattery, Command.GetSwitchSettingsBattery.Payload),
            volume = get(Command.GetVolume, Command.GetVolume.Payload),
            soundEQSettingsChannelHum = get(Command.GetSoundEQSettings, Command.GetSoundEQSettings.Payload(ChannelIndex.HUM)),
            soundEQSettingsChannelLSwing = get(Command.GetSoundEQSettings, Command.GetSoundEQSettings.Payload(ChannelIndex.LSWING)),
            soundEQSettingsChannelHSwing = get(Command.GetSoundEQSettings, Command.GetSoundEQSettings.Payload(ChannelIndex.HSWING)),
            soundEQSettingsChannelBackground1 = get(Command.GetSoundEQSettings, Command.GetSoundEQSettings.Payload(ChannelIndex.BACKGROUND1)),
            soundEQSettingsChannelBackground2 = get(Command.GetSoundEQSettings, Command.GetSoundEQSettings.Payload(ChannelIndex.BACKGROUND2)),
            bladesProfile = get(Command.GetBladesProfile, Command.GetBladesProfile.Payload),
            baseBladeEffects = get(Command.GetBaseBladeEffects, Command.GetBaseBladeEffects.Payload),
            preonEffects = get(Command.GetPreonEffects, Command.GetPreonEffects.Payload),
            lockupEffects = get(Command.GetLockupEffects, Command.GetLockupEffects.Payload),
            stabEffects = get(Command.GetStabEffects, Command.GetStabEffects.Payload),
            blasterEffects = get(Command.GetBlasterEffects, Command.GetBlasterEffects.Payload),
            clashEffects = get(Command.GetClashEffects, Command.GetClashEffects.Payload),
            forceEffects = get(Command.GetForceEffects, Command.GetForceEffects.Payload),
            baseFlareEffects = get(Command.GetBaseFlareEffects, Command.GetBaseFlareEffects.Payload),
            ignitionEffects = get(Command.GetIgnitionEffects, Command.GetIgnitionEffects.Payload),
            retractionEffects = get(Command.GetRetractionEffects, Command.GetRetractionEffects.Payload),
            tipDragEffects = get(Command.GetTipDragEffects, Command.GetTipDragEffects.Payload),
            postOffEffects = get(Command.GetPostOffEffects, Command.GetPostOffEffects.Payload),
            bladeLength = get(Command.GetBladeLength, Command.GetBladeLength.Payload),
        )
    }

    /**
     * Each setting's Edit command goes to the saber, or without one into the offline changes;
     * either way the value is then stored in the saber's state.
     */
    private suspend fun installBackupData(
        saber: ISaber?,
        saberId: String,
        d: Backup.Data,
        progress: suspend (Float) -> Unit
    ) {
        // Counts finished settings. done() is called once per setting, 49 times in all.
        var step = 0
        // Divides by BACKUP_STEPS alone, unlike generation. The first step reports 1/49 ≈ 0.02 and
        // the 49th reports exactly 49/49 = 1.0, so installation progress ends at 1.0 on its own.
        suspend fun done() = progress(++step / BACKUP_STEPS.toFloat())

        // Every block keeps the same order: send or queue the Edit first, then store the value. If
        // sendOrQueue throws, the state update for that setting and every later step are skipped.
        d.kineticMotionProfile.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticMotionProfile, p)
            editKineticMotionProfile(p, saberId)
        }
        done()
        d.kineticGestureForcePush.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureForcePush, p)
            // Here the stored Get answer itself, not the Edit payload p, is copied into the
            // saber's data.
            saberStateRepository.modifyD4(saberId) { s -> s.copy(data = s.data.copy(kineticGestureForcePush = d.kineticGestureForcePush)) }
        }
        done()
        d.kineticGestureForcePull.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureForcePull, p)
            updateKineticGestureForcePull(p, saberId)
        }
        done()
        d.kineticGestureStab.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureStab, p)
            modifyKineticGestureStab(p, this, saberId)
        }
        done()
        d.kineticGestureSwing.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureSwing, p)
            setKineticGestureSwing(p, saberId)
        }
        done()
        d.kineticGestureTwist.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureTwist, p)
            setKineticGestureTwist(p, saberId)
        }
        done()
        d.kineticGestureSpin.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureSpin, p)
            setKineticGestureSpin(p, saberId)
        }
        done()
        d.kineticGestureLift.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGestureLift, p)
            setKineticGestureLift(p, saberId)
        }
        done()
        d.kineticGesturePlunge.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGesturePlunge, p)
            setKineticGesturePlunge(p, saberId)
        }
        done()
        d.kineticGesturePommelStrike.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticGesturePommelStrike, p)
            editKineticGesturePommelStrike(p, saberId)
        }
        done()
        d.kineticBlasterMode.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditKineticBlasterMode, p)
            editKineticBlasterMode(p, saberId)
        }
        done()
        d.currentUserProfileIndex.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditCurrentUserProfileIndex, p)
            editCurrentUserProfileIndex(p, saberId)
        }
        done()
        // List order fixes each profile's index: userProfile1 gets 0 and userProfile8 gets 7, the
        // same indices they were read with.
        listOf(d.userProfile1, d.userProfile2, d.userProfile3, d.userProfile4,
            d.userProfile5, d.userProfile6, d.userProfile7, d.userProfile8).forEachIndexed { index, userProfile ->
            val p = userProfile.toEditPayload(index)
            sendOrQueue(saber, saberId, Command.EditUserProfile, p)
            editUserProfile(p, saberId, d)
            // done() sits inside the loop, so the eight profiles count as eight of the 49 steps.
            done()
        }
        d.switchSettingsPowerOn.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsPowerOn, p)
            // As with force push, the Get answer goes straight into the saber's data.
            saberStateRepository.modifyD4(saberId) { s -> s.copy(data = s.data.copy(switchSettingsPowerOn = d.switchSettingsPowerOn)) }
        }
        done()
        d.switchSettingsPowerOff.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsPowerOff, p)
            updateSettingsPowerOff(p, saberId)
        }
        done()
        d.switchSettingsAuxMenu.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsAuxMenu, p)
            updateSettingsAuxMenu(p, saberId)
        }
        done()
        d.switchSettingsBlaster.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsBlaster, p)
            updateSettingsBlaster(p, saberId)
        }
        done()
        d.switchSettingsTipDrag.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsTipDrag, p)
            updateSettingsTipDrag(p, saberId)
        }
        done()
        d.switchSettingsForce.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsForce, p)
            updateSettingsForce(p, saberId)
        }
        done()
        d.switchSettingsLightning.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsLightning, p)
            updateSettingsLightning(p, saberId)
        }
        done()
        d.switchSettingsPlayTrack.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsPlayTrack, p)
            updateSettingsPlayTrack(p, saberId)
        }
        done()
        d.switchSettingsBattery.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditSwitchSettingsBattery, p)
            updateSwitchSettingsBattery(p, saberId)
        }
        done()
        d.volume.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditVolume, p)
            updateVolume(p, saberId)
        }
        done()
        // Channels go in the order HUM, LSWING, HSWING, BACKGROUND1, BACKGROUND2. Each payload
        // carries its own channelIndex, so one command serves all five.
        listOf(d.soundEQSettingsChannelHum, d.soundEQSettingsChannelLSwing, d.soundEQSettingsChannelHSwing,
            d.soundEQSettingsChannelBackground1, d.soundEQSettingsChannelBackground2).forEach { eq ->
            val p = eq.toEditPayload()
            // The fifth argument replaces sendOrQueue's default offline step with
            // SoundEqSettingsChange(p). It only has an effect when no saber is connected.
            sendOrQueue(saber, saberId, Command.EditSoundEQSettings, p, SoundEqSettingsChange(p))
            updateSoundEqSettingsA(p, saberId)
            // Counts five EQ steps, one per channel.
            done()
        }
        d.bladesProfile.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditBladesProfile, p)
            modifyBladesProfile(p, this, saberId)
        }
        done()
        d.baseBladeEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditBaseBladeEffects, p)
            modifyBaseBladeEffects(p, this, saberId)
        }
        done()
        d.preonEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditPreonEffects, p)
            modifyPreonEffects(p, this, saberId)
        }
        done()
        d.lockupEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditLockupEffects, p)
            modifyLockupEffects(p, this, saberId)
        }
        done()
        // Stab, blaster, clash, force, base flare and ignition effects each pass their own offline
        // change function. The other effect kinds use the default append.
        d.stabEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditStabEffects, p, StabEffectsOfflineChange(p))
            modifyStabEffects(p, this, saberId)
        }
        done()
        d.blasterEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditBlasterEffects, p, BlasterEffectsOfflineChange(p))
            setBlasterEffects(p, this, saberId)
        }
        done()
        d.clashEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditClashEffects, p, ClashEffectsOfflineChange(p))
            setClashEffects(p, this, saberId)
        }
        done()
        d.forceEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditForceEffects, p, ForceEffectsOfflineChange(p))
            setForceEffects(p, this, saberId)
        }
        done()
        d.baseFlareEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditBaseFlareEffects, p, BaseFlareEffectsOfflineChange(p))
            setBaseFlareEffects(p, this, saberId)
        }
        done()
        d.ignitionEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditIgnitionEffects, p, IgnitionEffectsOfflineChange(p))
            setIgnitionEffects(p, this, saberId)
        }
        done()
        d.retractionEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditRetractionEffects, p)
            setRetractionEffects(p, this, saberId)
        }
        done()
        d.tipDragEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditTipDragEffects, p)
            setTipDragEffects(p, this, saberId)
        }
        done()
        d.postOffEffects.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditPostOffEffects, p)
            setPostOffEffects(p, saberId)
        }
        done()
        d.bladeLength.toEditPayload().let { p ->
            sendOrQueue(saber, saberId, Command.EditBladeLength, p)
            // Blade length is the 49th and last step. The done() after it is the call that reports
            // 1.0.
            setBladeLength(p, saberId)
        }
        done()
    }

    /**
     * Sends the Edit to a live saber or, when there is none, applies offlineChange to the saber's
     * stored D4 state. The default offlineChange captures this call's command and payload and
     * appends them as one OfflineChange, so queued changes keep the order of the install steps.
     */
    private suspend fun <P : Command.Payload, R : ResponseData.Payload> sendOrQueue(
        saber: ISaber?,
        saberId: String,
        command: Command<P, R>,
        payload: P,
        offlineChange: (SaberStateD4) -> SaberStateD4 = { s ->
            s.copy(offlineChanges = s.offlineChanges + SaberStateD4.OfflineChange(command, payload))
        }
    ) {
        // For a live send, the answer is only checked for null and its content is discarded.
        // offlineChange is never applied on this path, so with a saber connected the state changes
        // only through the store step that follows each call.
        if (saber != null) {
            saberService.send(saber, command, payload)
                ?: throw IllegalStateException("${command.name()} got no answer")
        } else saberStateRepository.modifyD4(saberId, offlineChange)
    }

    /**
     * BACKUP_STEPS drives both progress formulas. It must equal the 49 Gets in generateBackupData
     * and the 49 done() calls in installBackupData, so adding a setting means changing all three
     * together.
     */
    companion object {
        // The settings a backup holds: the fields of Backup.Data.
        private const val BACKUP_STEPS = 49
    }
}
