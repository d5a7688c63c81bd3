/*
 * Keeps the switch settings screen, the saber's stored D4 state and the saber itself in step for
 * nine switch setting types. A GetSwitchSettings action reports each setting from the repository's
 * stored state and then, with a saber connected, from the saber, writing each reply back into the
 * stored state. An UpdateSwitchSetting action turns the first two button steps into an edit
 * payload. It then either sends that payload to the connected saber or, with none connected,
 * mirrors it into the stored state and queues it as an offline change. Adding or removing a button
 * step re-sends the focused setting through UpdateSwitchSetting, and private mappers convert
 * between the screen's Button, InputType and SequenceType values and the saber's index types in
 * both directions.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsAction
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.Button
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.ButtonSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.InputType
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SequenceType
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.store.SwitchSettingsState.SwitchSettingType
import androidx.compose.runtime.toMutableStateList
import com.calrirel.ble_saber_source.ISaber
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.FirstSwitchButtonIndex
import com.calrirel.diatium4.FirstSwitchTypeIndex
import com.calrirel.diatium4.ResponseData
import com.calrirel.diatium4.SecondSwitchButtonIndex
import com.calrirel.diatium4.SecondSwitchTypeIndex
import com.calrirel.diatium4.SequenceIndex
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton middleware whose only fields are the three injected services, so each call works on
 * the repository and the connected saber as they stand when it runs, with no state kept between
 * actions.
 */
@Singleton
class SwitchSettingsMiddleware @Inject constructor(
    private val saberService: ISaberService,
    internal val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService
) : Middleware<SwitchSettingsState, SwitchSettingsAction> {

    /**
     * Handles each dispatched action as sequential suspend code: the nine reads, or the send and
     * the stored-state write, finish in order before process returns. Actions other than the four
     * handled here fall to the else branch and do nothing.
     */
    override suspend fun process(
        action: SwitchSettingsAction,
        currentState: SwitchSettingsState,
        store: Store<SwitchSettingsState, SwitchSettingsAction>
    ) {
        // Both the read and the update branch resolve the saber id the same way; a null connected
        // saber is the signal that work must stay local.
        when (action) {
            is SwitchSettingsAction.GetSwitchSettings -> {
                // As in the sibling screens: the connected saber's id, else the stored offline
                // saber id. Each setting is reported from stored state first, then from the saber.
                val saber = saberService.connectedSaber.value
                // With no connected saber and no stored offline id the action does nothing at all.
                // The saber value read here is reused for all nine reads below rather than read
                // again for each one.
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // Without stored D4 state for that id nothing is reported, not even from a
                // connected saber, because the reads need the stored data object to start from.
                val data = saberStateRepository.getStateD4(saberId)?.data ?: return
                // Shared reporter: every setting, stored or freshly read, reaches the store as one
                // GotSwitchSetting action, so with a saber connected the same setting can be
                // dispatched twice, first from storage and then from the saber.
                val got: suspend (SwitchSetting) -> Unit = { store.dispatch(SwitchSettingsAction.GotSwitchSetting(it)) }

                // Each call pairs a stored field, the matching read command and the data field its
                // reply is written back to. The SwitchSettingType in the mapper and the field in
                // the copy lambda must name the same setting, or a reading would be shown or
                // stored under another one.
                readSwitchSetting(data.switchSettingsPowerOn, saber, saberId, Command.GetSwitchSettingsPowerOn, Command.GetSwitchSettingsPowerOn.Payload, got,
                    { switchSetting(SwitchSettingType.POWER_ON, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsPowerOn = r) })
                // The reads run one after another; each waits for its reply, or for the early
                // return on a null reply, before the next command is sent.
                readSwitchSetting(data.switchSettingsPowerOff, saber, saberId, Command.GetSwitchSettingsPowerOff, Command.GetSwitchSettingsPowerOff.Payload, got,
                    { switchSetting(SwitchSettingType.POWER_OFF, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsPowerOff = r) })
                readSwitchSetting(data.switchSettingsAuxMenu, saber, saberId, Command.GetSwitchSettingsAuxMenu, Command.GetSwitchSettingsAuxMenu.Payload, got,
                    { switchSetting(SwitchSettingType.AUXILIARY_MENU, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsAuxMenu = r) })
                readSwitchSetting(data.switchSettingsBlaster, saber, saberId, Command.GetSwitchSettingsBlaster, Command.GetSwitchSettingsBlaster.Payload, got,
                    { switchSetting(SwitchSettingType.BLASTER, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsBlaster = r) })
                readSwitchSetting(data.switchSettingsTipDrag, saber, saberId, Command.GetSwitchSettingsTipDrag, Command.GetSwitchSettingsTipDrag.Payload, got,
                    { switchSetting(SwitchSettingType.TIP_DRAG, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsTipDrag = r) })
                readSwitchSetting(data.switchSettingsForce, saber, saberId, Command.GetSwitchSettingsForce, Command.GetSwitchSettingsForce.Payload, got,
                    { switchSetting(SwitchSettingType.FORCE, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsForce = r) })
                readSwitchSetting(data.switchSettingsLightning, saber, saberId, Command.GetSwitchSettingsLightning, Command.GetSwitchSettingsLightning.Payload, got,
                    { switchSetting(SwitchSettingType.LIGHTNING, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsLightning = r) })
                readSwitchSetting(data.switchSettingsPlayTrack, saber, saberId, Command.GetSwitchSettingsPlayTrack, Command.GetSwitchSettingsPlayTrack.Payload, got,
                    { switchSetting(SwitchSettingType.PLAY_TRACK, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsPlayTrack = r) })
                readSwitchSetting(data.switchSettingsBattery, saber, saberId, Command.GetSwitchSettingsBattery, Command.GetSwitchSettingsBattery.Payload, got,
                    { switchSetting(SwitchSettingType.BATTERY, it.firstSwitchButton, it.secondSwitchButton, it.firstSwitchType, it.secondSwitchType, it.sequence) },
                    { d, r -> d.copy(switchSettingsBattery = r) })
            }

            is SwitchSettingsAction.UpdateSwitchSetting -> {
                // Same id rule as the read branch; a null saber here sends every edit below down
                // the offline path instead.
                val saber = saberService.connectedSaber.value
                val saberId = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                // The first two button settings make the first and second switch; the sequence
                // type is stored on the second button setting.
                val first = action.switchSetting.buttonSettings.getOrNull(0)
                // getOrNull keeps an empty or one-item list from throwing; any button steps past
                // the second are not sent.
                val second = action.switchSetting.buttonSettings.getOrNull(1)
                // Example: first step (MIDDLE, Hold(3)) and no second step give MIDDLE, NONE,
                // LONG_HOLD, NONE, hold times 3 and 0, and sequence SAME_TIME.
                val firstSwitchButton = getFirstSwitchButton(first?.button)
                val secondSwitchButton = getSecondSwitchButton(second?.button)
                // A missing first step maps to TAP, since None falls to getFirstSwitchType's else,
                // while a missing second step maps to NONE.
                val firstSwitchType = getFirstSwitchType(first?.inputType ?: InputType.None)
                val secondSwitchType = getSecondSwitchType(second?.inputType ?: InputType.None)
                // The hold time sent is the Hold value itself and 0 for any other input type.
                // Example: Hold(5) sends LONG_HOLD with hold time 5.
                val firstSwitchHoldTime = getHoldTime(first?.inputType ?: InputType.None)
                val secondSwitchHoldTime = getHoldTime(second?.inputType ?: InputType.None)
                // Only the second step's sequenceType is read; a sequence set on the first step is
                // ignored.
                val sequence = getSequenceType(second?.sequenceType)

                // Every branch builds the same seven fields in the same order for its own Edit
                // command. Offline, the queued change and the mirrored stored data come from the
                // one payload, so what is replayed later matches what is stored now.
                when (action.switchSetting.type) {
                    SwitchSettingType.POWER_ON -> {
                        val payload = Command.EditSwitchSettingsPowerOn.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        // Online, the send happens before any local write, and the value it
                        // returns is not used.
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsPowerOn, payload, powerOnUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsPowerOn, payload); setPowerOnSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.POWER_OFF -> {
                        val payload = Command.EditSwitchSettingsPowerOff.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsPowerOff, payload, powerOffUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsPowerOff, payload); setPowerOffSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.AUXILIARY_MENU -> {
                        val payload = Command.EditSwitchSettingsAuxMenu.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsAuxMenu, payload, auxMenuUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsAuxMenu, payload); setAuxMenuSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.BLASTER -> {
                        val payload = Command.EditSwitchSettingsBlaster.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsBlaster, payload, blasterUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsBlaster, payload); setBlasterSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.TIP_DRAG -> {
                        val payload = Command.EditSwitchSettingsTipDrag.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsTipDrag, payload, tipDragUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsTipDrag, payload); setTipDragSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.FORCE -> {
                        val payload = Command.EditSwitchSettingsForce.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsForce, payload, forceUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsForce, payload); setForceSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.LIGHTNING -> {
                        val payload = Command.EditSwitchSettingsLightning.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsLightning, payload, lightningUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsLightning, payload); setLightningSettings(payload, saber, payload) }
                    }
                    SwitchSettingType.PLAY_TRACK -> {
                        val payload = Command.EditSwitchSettingsPlayTrack.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        // PLAY_TRACK and BATTERY write the stored state online through the same
                        // update function used offline, keyed by the connected saber's id.
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsPlayTrack, payload, playTrackUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsPlayTrack, payload); saberStateRepository.modifyD4(saber.id, playTrackUpdate(payload)) }
                    }
                    SwitchSettingType.BATTERY -> {
                        val payload = Command.EditSwitchSettingsBattery.Payload(firstSwitchButton, secondSwitchButton, firstSwitchType, secondSwitchType, firstSwitchHoldTime, secondSwitchHoldTime, sequence)
                        if (saber == null) queueOffline(saberId, Command.EditSwitchSettingsBattery, payload, batteryUpdate(payload))
                        else { saberService.send(saber, Command.EditSwitchSettingsBattery, payload); saberStateRepository.modifyD4(saber.id, batteryUpdate(payload)) }
                    }
                }
            }

            // Adding or removing a button step reaches the saber as the focused setting now stands.
            is SwitchSettingsAction.AddButtonSetting, is SwitchSettingsAction.RemoveButtonSetting ->
                store.state.value.switchSettings.firstOrNull { it.type == currentState.focusedSetting }
                    ?.let { store.dispatch(SwitchSettingsAction.UpdateSwitchSetting(it)) }

            else -> Unit
        }
    }

    /**
     * Reports the stored payload, if any; then, with a saber connected, the one read from the
     * saber, which also replaces the stored one.
     */
    private suspend fun <P : Command.Payload, R : ResponseData.Payload> readSwitchSetting(
        stored: R?,
        saber: ISaber?,
        saberId: String,
        command: Command<P, R>,
        payload: P,
        got: suspend (SwitchSetting) -> Unit,
        toSwitchSetting: (R) -> SwitchSetting,
        storeInData: (SaberStateD4.Data, R) -> SaberStateD4.Data
    ) {
        // The stored value is reported before the saber is asked, so a saber that is not connected
        // still yields the stored setting.
        if (stored != null) got(toSwitchSetting(stored))
        if (saber == null) return
        // A null reply returns early and leaves both the screen and the stored value as they were.
        val dataFromSaber = saberService.send(saber, command, payload) ?: return
        // The reading is dispatched before it is written to the repository, so the screen shows it
        // first.
        got(toSwitchSetting(dataFromSaber))
        // saberId equals the connected saber's id here, since saber is non-null at this point;
        // only the one field chosen by storeInData changes.
        saberStateRepository.modifyD4(saberId) { state -> state.copy(data = storeInData(state.data, dataFromSaber)) }
    }

    // Offline, the edit is mirrored into the stored state and queued as an offline change.
    private suspend fun <P : Command.Payload> queueOffline(
        saberId: String,
        command: Command<P, *>,
        payload: P,
        update: (SaberStateD4) -> SaberStateD4
    ) {
        // The update runs first and the change is appended to its result inside one modifyD4
        // transform, so both land together. Each edit appends its own change, so two edits of the
        // same setting queue two changes.
        saberStateRepository.modifyD4(saberId) { state ->
            update(state).let { it.copy(offlineChanges = it.offlineChanges + SaberStateD4.OfflineChange(command, payload)) }
        }
    }

    // One setting from the saber's indices: the first switch always gives a button setting, the
    // second only when it is set; the sequence read back is kept on the second button setting.
    private fun switchSetting(
        type: SwitchSettingType,
        firstSwitchButton: FirstSwitchButtonIndex,
        secondSwitchButton: SecondSwitchButtonIndex,
        firstSwitchType: FirstSwitchTypeIndex,
        secondSwitchType: SecondSwitchTypeIndex,
        sequence: SequenceIndex
    ): SwitchSetting = SwitchSetting(
        type = type,
        isEnabled = true,
        buttonSettings = (getFirstButton(firstSwitchButton, firstSwitchType) +
                getSecondButton(secondSwitchButton, secondSwitchType).map {
                    // SLIDE becomes AFTER_FIRST_BUTTON and every other index SAME_TIME. With no
                    // second button the map runs on an empty list, so the sequence read back is
                    // dropped; isEnabled is always true for settings built here.
                    it.copy(sequenceType = if (sequence == SequenceIndex.SLIDE) SequenceType.AFTER_FIRST_BUTTON else SequenceType.SAME_TIME)
                }).toMutableStateList()
    )

    // Each edit stored as the matching read payload in the saber's state data.
    internal fun powerOnUpdate(p: Command.EditSwitchSettingsPowerOn.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsPowerOn = ResponseData.GetSwitchSettingsPowerOn.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Same field-for-field copy as powerOnUpdate; every field is passed by position, so the
     * argument order must match the read payload's constructor.
     */
    internal fun powerOffUpdate(p: Command.EditSwitchSettingsPowerOff.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsPowerOff = ResponseData.GetSwitchSettingsPowerOff.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Same positional copy into the auxiliary menu field of the stored data.
     */
    internal fun auxMenuUpdate(p: Command.EditSwitchSettingsAuxMenu.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsAuxMenu = ResponseData.GetSwitchSettingsAuxMenu.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Same positional copy into the blaster field of the stored data.
     */
    internal fun blasterUpdate(p: Command.EditSwitchSettingsBlaster.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsBlaster = ResponseData.GetSwitchSettingsBlaster.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Same positional copy into the tip drag field of the stored data.
     */
    internal fun tipDragUpdate(p: Command.EditSwitchSettingsTipDrag.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsTipDrag = ResponseData.GetSwitchSettingsTipDrag.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Same positional copy into the force field of the stored data.
     */
    internal fun forceUpdate(p: Command.EditSwitchSettingsForce.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsForce = ResponseData.GetSwitchSettingsForce.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Same positional copy into the lightning field of the stored data.
     */
    internal fun lightningUpdate(p: Command.EditSwitchSettingsLightning.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsLightning = ResponseData.GetSwitchSettingsLightning.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Used both offline and online, so it is the one path in this middleware that writes the
     * stored play track setting.
     */
    internal fun playTrackUpdate(p: Command.EditSwitchSettingsPlayTrack.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsPlayTrack = ResponseData.GetSwitchSettingsPlayTrack.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    /**
     * Used both offline and online, so it is the one path in this middleware that writes the
     * stored battery setting.
     */
    internal fun batteryUpdate(p: Command.EditSwitchSettingsBattery.Payload): (SaberStateD4) -> SaberStateD4 = { s ->
        s.copy(data = s.data.copy(switchSettingsBattery = ResponseData.GetSwitchSettingsBattery.Payload(p.firstSwitchButton, p.secondSwitchButton, p.firstSwitchType, p.secondSwitchType, p.firstSwitchHoldTime, p.secondSwitchHoldTime, p.sequence)))
    }

    // A missing or NONE button falls back to TOP.
    private fun getFirstSwitchButton(
        switchButton: Button?
    ): FirstSwitchButtonIndex {
        // Example: a null button, from a missing first step, and Button.NONE both send TOP, so the
        // first switch always names a button.
        return when (switchButton) {
            Button.TOP -> FirstSwitchButtonIndex.TOP
            Button.MIDDLE -> FirstSwitchButtonIndex.MIDDLE
            Button.BOTTOM -> FirstSwitchButtonIndex.BOTTOM
            else -> FirstSwitchButtonIndex.TOP
        }
    }

    private fun getSecondSwitchButton(
        switchButton: Button?
    ): SecondSwitchButtonIndex {
        // Unlike the first switch, a missing or NONE button maps to NONE, which getSecondButton
        // later reads as no second step.
        return when (switchButton) {
            Button.TOP -> SecondSwitchButtonIndex.TOP
            Button.MIDDLE -> SecondSwitchButtonIndex.MIDDLE
            Button.BOTTOM -> SecondSwitchButtonIndex.BOTTOM
            else -> SecondSwitchButtonIndex.NONE
        }
    }

    private fun getFirstSwitchType(
        switchType: InputType
    ): FirstSwitchTypeIndex {
        // None and any other InputType not matched below fall back to TAP, so the first switch
        // always has a type.
        return when (switchType) {
            is InputType.Hold -> {
                // Exactly 1 gives SHORT_HOLD; any other hold time, including 0 or 2, gives
                // LONG_HOLD.
                if (switchType.holdTime == 1) {
                    FirstSwitchTypeIndex.SHORT_HOLD
                } else {
                    FirstSwitchTypeIndex.LONG_HOLD
                }
            }
            InputType.Tap -> FirstSwitchTypeIndex.TAP
            InputType.MultiTap -> FirstSwitchTypeIndex.MULTIPLE_TAP
            else -> FirstSwitchTypeIndex.TAP
        }
    }

    private fun getSecondSwitchType(
        switchType: InputType
    ): SecondSwitchTypeIndex {
        // Same split as getFirstSwitchType, except that None and unmatched types give NONE.
        return when (switchType) {
            is InputType.Hold -> {
                if (switchType.holdTime == 1) {
                    SecondSwitchTypeIndex.SHORT_HOLD
                } else {
                    SecondSwitchTypeIndex.LONG_HOLD
                }
            }
            InputType.Tap -> SecondSwitchTypeIndex.TAP
            InputType.MultiTap -> SecondSwitchTypeIndex.MULTIPLE_TAP
            else -> SecondSwitchTypeIndex.NONE
        }
    }

    private fun getHoldTime(
        switchType: InputType
    ): Int {
        // Example: Hold(3) gives 3, while Tap, MultiTap and None give 0.
        return when (switchType) {
            is InputType.Hold -> switchType.holdTime
            else -> 0
        }
    }

    private fun getSequenceType(sequenceType: SequenceType?): SequenceIndex {
        // Null, as when there is no second step, gives SAME_TIME.
        return when (sequenceType) {
            SequenceType.AFTER_FIRST_BUTTON -> SequenceIndex.SLIDE
            else -> SequenceIndex.SAME_TIME
        }
    }

    private fun getFirstButton(
        button: FirstSwitchButtonIndex,
        type: FirstSwitchTypeIndex
    ): List<ButtonSetting> {
        // The when has no else and covers every index value, so adding an index value needs a new
        // branch here; the result is always one pair.
        val mappedData = when (button) {
            FirstSwitchButtonIndex.TOP -> {
                Button.TOP to  when (type) {
                    // Read back, a hold is rebuilt from its index alone: SHORT_HOLD becomes
                    // Hold(1) and LONG_HOLD becomes Hold(3), whatever hold time was sent.
                    FirstSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    FirstSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    FirstSwitchTypeIndex.TAP -> InputType.Tap
                    FirstSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                }
            }
            FirstSwitchButtonIndex.MIDDLE -> {
                Button.MIDDLE to when (type) {
                    FirstSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    FirstSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    FirstSwitchTypeIndex.TAP -> InputType.Tap
                    FirstSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                }
            }
            FirstSwitchButtonIndex.BOTTOM -> {
                Button.BOTTOM to when (type) {
                    FirstSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    FirstSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    FirstSwitchTypeIndex.TAP -> InputType.Tap
                    FirstSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                }
            }
        }

        // Always one element, so a setting read from the saber has at least one button step.
        return listOf(
            ButtonSetting(
                button = mappedData.first,
                inputType = mappedData.second
            )
        )
    }

    // Yields an empty list when the second button or its input type is NONE.
    private fun getSecondButton(
        button: SecondSwitchButtonIndex,
        type: SecondSwitchTypeIndex
    ): List<ButtonSetting> {
        // The type when also covers NONE, mapped to InputType.None, which the check below turns
        // into an empty list.
        val mappedData = when (button) {
            SecondSwitchButtonIndex.TOP -> {
                Button.TOP to when (type) {
                    SecondSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    SecondSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    SecondSwitchTypeIndex.TAP -> InputType.Tap
                    SecondSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                    SecondSwitchTypeIndex.NONE -> InputType.None
                }
            }
            SecondSwitchButtonIndex.MIDDLE -> {
                Button.MIDDLE to when (type) {
                    SecondSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    SecondSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    SecondSwitchTypeIndex.TAP -> InputType.Tap
                    SecondSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                    SecondSwitchTypeIndex.NONE -> InputType.None
                }
            }
            SecondSwitchButtonIndex.BOTTOM -> {
                Button.BOTTOM to when (type) {
                    SecondSwitchTypeIndex.SHORT_HOLD -> InputType.Hold(1)
                    SecondSwitchTypeIndex.LONG_HOLD -> InputType.Hold(3)
                    SecondSwitchTypeIndex.TAP -> InputType.Tap
                    SecondSwitchTypeIndex.MULTIPLE_TAP -> InputType.MultiTap
                    SecondSwitchTypeIndex.NONE -> InputType.None
                }
            }
            // With no second button the type index is ignored.
            SecondSwitchButtonIndex.NONE -> {
                Button.NONE to InputType.None
            }
        }

        // Example: MIDDLE with type NONE, or NONE with any type, gives an empty list, while BOTTOM
        // with TAP gives one step.
        return if (mappedData.first == Button.NONE || mappedData.second == InputType.None) {
            emptyList()
        } else {
            listOf(
                ButtonSetting(
                    button = mappedData.first,
                    inputType = mappedData.second
                )
            )
        }
    }
}
