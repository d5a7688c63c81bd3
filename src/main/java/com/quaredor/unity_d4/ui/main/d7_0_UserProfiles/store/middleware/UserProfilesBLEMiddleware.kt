/*
 * Serves the user-profile screen by reading and editing up to eight profile slots and the current
 * profile index. Data comes from the connected saber through the saber service, or from the saber
 * state stored under the offline saber id when no saber is connected. Each read reports the stored
 * copy first. It then asks the saber, reports the saber's answer and writes that answer back into
 * the stored state. Each edit is sent to the connected saber, or applied straight to the stored
 * state when offline. Every path first resolves the saber id and stops quietly when none is found.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.middleware

import com.quaredor.d4_styles_local_source.StylesRepository
import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.UserProfile
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesAction
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class UserProfilesBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    internal val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
    private val stylesRepository: StylesRepository

) : Middleware<UserProfilesState, UserProfilesAction> {

    /**
     * Handles only the three profile actions below and ignores every other action.
     */
    override suspend fun process(
        action: UserProfilesAction,
        currentState: UserProfilesState,
        store: Store<UserProfilesState, UserProfilesAction>
    ) {
        when (action) {
            is UserProfilesAction.RequestUserProfiles -> {
                // There are eight slots, matching indexes 0 to 7 and the fields userProfile1 to
                // userProfile8 used throughout this class.
                val userProfilesCount = 8
                // This runs to completion before the profile reads start. Its callback can fire
                // twice (stored value, then the saber's value), so GotCurrentUserProfileIndex may
                // be dispatched twice.
                getCurrentUserProfileIndex { currentUserProfileIndex ->
                    store.dispatch(UserProfilesAction.GotCurrentUserProfileIndex(currentUserProfileIndex))
                }
                // The map is keyed by slot, so the saber's answer for a slot replaces that slot's
                // stored copy instead of adding an entry. Its insertion order is 0 to 7 because
                // each getUserProfile call finishes before the next starts.
                val userProfiles = mutableMapOf<Int, UserProfile>()
                for (i in 0 until userProfilesCount) {
                    getUserProfile(i) { userProfile ->
                        userProfiles[i] = userProfile
                        // Publish once every profile slot has been received
                        if (userProfiles.size == userProfilesCount) {
                            // Dispatches as soon as all eight slots have reported at least once,
                            // and again on any later report. For example, with every slot stored,
                            // this fires after slot 7's stored copy and again after slot 7's saber
                            // answer. If some slot yields neither, it never fires.
                            store.dispatch(UserProfilesAction.GotUserProfiles(userProfiles.values.toList()))
                        }
                    }
                }
            }
            is UserProfilesAction.EditUserProfileIsEnabled -> {
                // The edit runs in a new, unowned IO coroutine, so process returns before the
                // command is sent or the state is written.
                CoroutineScope(Dispatchers.IO).launch {
                    val saber = saberService.connectedSaber.value
                    // The id comes from the connected saber if there is one, otherwise from the
                    // offline id. If neither exists, nothing happens.
                    val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return@launch
                    val d = saberStateRepository.getStateD4(id) ?: return@launch

                    val index = action.index

                    // The payload needs the profile name next to the flag, so the name is read
                    // from the stored slot. A missing slot or an index outside 0 to 7 gives an
                    // empty name.
                    val userProfileName = when (action.index) {
                        0 -> d.data.userProfile1
                        1 -> d.data.userProfile2
                        2 -> d.data.userProfile3
                        3 -> d.data.userProfile4
                        4 -> d.data.userProfile5
                        5 -> d.data.userProfile6
                        6 -> d.data.userProfile7
                        7 -> d.data.userProfile8
                        else -> null
                    }?.userProfileName ?: ""
                    val payload = Command.EditUserProfile.Payload(
                        index = index,
                        userProfileName = userProfileName,
                        isEnabled = action.isEnabled
                    )
                    Timber.tag("setData").i("=====================================")
                    // The log label is the text after the first "$" of the class string. For
                    // example, "class ...Command$EditUserProfile$Payload" gives "EditUserProfile".
                    Timber.tag("setData").i("dataType: ${Command.EditUserProfile.Payload::class.java.toString().split("$")[1]}")
                    Timber.tag("setData").i("data: $payload")
                    withContext(Dispatchers.IO) {
                        Timber.tag("setData").i("saberId: $id, index: ${action.index}")
                    }
                    // Offline, only the isEnabled flag of the stored slot changes. An empty slot
                    // stays null and an index outside 0 to 7 leaves the data unchanged.
                    if (saber == null) {
                        saberStateRepository.modifyD4(id) { state ->
                            val data = state.data
                            state.copy(
                                data = when (payload.index) {
                                    0 -> data.copy(userProfile1 = data.userProfile1?.copy(isEnabled = payload.isEnabled))
                                    1 -> data.copy(userProfile2 = data.userProfile2?.copy(isEnabled = payload.isEnabled))
                                    2 -> data.copy(userProfile3 = data.userProfile3?.copy(isEnabled = payload.isEnabled))
                                    3 -> data.copy(userProfile4 = data.userProfile4?.copy(isEnabled = payload.isEnabled))
                                    4 -> data.copy(userProfile5 = data.userProfile5?.copy(isEnabled = payload.isEnabled))
                                    5 -> data.copy(userProfile6 = data.userProfile6?.copy(isEnabled = payload.isEnabled))
                                    6 -> data.copy(userProfile7 = data.userProfile7?.copy(isEnabled = payload.isEnabled))
                                    7 -> data.copy(userProfile8 = data.userProfile8?.copy(isEnabled = payload.isEnabled))
                                    else -> data
                                }
                            )
                        }
                    } else saberService.send(saber, Command.EditUserProfile, payload)
                }
            }

            is UserProfilesAction.EditCurrentUserProfileIndex -> {
                // Unlike the isEnabled edit, this runs in the caller's coroutine, so process waits
                // until the send or the state write finishes.
                val saber = saberService.connectedSaber.value
                val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
                val payload = Command.EditCurrentUserProfileIndex.Payload(action.index)
                Timber.tag("setData").i("=====================================")
                Timber.tag("setData").i("dataType: ${Command.EditCurrentUserProfileIndex.Payload::class.java.toString().split("$")[1]}")
                Timber.tag("setData").i("data: $payload")
                withContext(Dispatchers.IO) {
                    Timber.tag("setData").i("saberId: $id")
                }
                if (saber == null) {
                    // The index is stored wrapped in the response payload type, the same type
                    // getCurrentUserProfileIndex writes from the saber's answer.
                    saberStateRepository.modifyD4(id) { state ->
                        state.copy(
                            data = state.data.copy(
                                currentUserProfileIndex = ResponseData.GetCurrentUserProfileIndex.Payload(payload.currentUserProfileIndex)
                            )
                        )
                    }
                } else saberService.send(saber, Command.EditCurrentUserProfileIndex, payload)
            }
            else -> {}
        }
    }

    /**
     * Reports the stored index if any, then the saber's index if connected and answering, so the
     * callback runs zero, one or two times. Only the saber's answer is written back to the stored
     * state.
     */
    private suspend fun getCurrentUserProfileIndex(
        gotCurrentUserProfileIndex: suspend (Int) -> Unit
    ) {
        val saber = saberService.connectedSaber.value
        val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
        val d = saberStateRepository.getStateD4(id) ?: return
        val stateData = d.data.currentUserProfileIndex
        Timber.tag("getData").i("=====================================")
        Timber.tag("getData").i("dataType: ${ResponseData.GetCurrentUserProfileIndex.Payload::class.java.toString().split("$")[1]}")
        if (stateData != null) {
            Timber.tag("getData").i("stateData: $stateData")
            gotCurrentUserProfileIndex(stateData.currentUserProfileIndex)
        }
        // Offline, the stored value is the only answer and nothing is written.
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        // If the saber returns no reply, the method ends without a second callback and without a
        // state write.
        val dataFromSaber = saberService.send(
            saber,
            Command.GetCurrentUserProfileIndex,
            Command.GetCurrentUserProfileIndex.Payload
        ) ?: return
        Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
        gotCurrentUserProfileIndex(dataFromSaber.currentUserProfileIndex)
        // The state is written after the callback, so listeners receive the saber's value before
        // it is stored.
        saberStateRepository.modifyD4(id) { state ->
            state.copy(data = state.data.copy(currentUserProfileIndex = dataFromSaber))
        }
    }

    /**
     * Same order as the index lookup: stored profile first, then the saber's answer, which
     * replaces the stored slot. The blade style name is not stored; it is looked up from the styles
     * by profile index each time.
     */
    private suspend fun getUserProfile(
        index: Int,
        gotUserProfile: suspend (UserProfile) -> Unit
    ) {
        val saber = saberService.connectedSaber.value
        val id = saber?.id ?: dataStoreService.readOfflineSaberId() ?: return
        val d = saberStateRepository.getStateD4(id) ?: return
        // An index outside 0 to 7 yields null here, so no stored copy is reported.
        val stateData = when (index) {
            0 -> d.data.userProfile1
            1 -> d.data.userProfile2
            2 -> d.data.userProfile3
            3 -> d.data.userProfile4
            4 -> d.data.userProfile5
            5 -> d.data.userProfile6
            6 -> d.data.userProfile7
            7 -> d.data.userProfile8
            else -> null
        }
        Timber.tag("getData").i("=====================================")
        Timber.tag("getData").i("dataType: ${ResponseData.GetUserProfile.Payload::class.java.toString().split("$")[1]}")
        if (stateData != null) {
            Timber.tag("getData").i("stateData: $stateData")
            // The callback and the style lookup run on the IO dispatcher. The style name is filled
            // with an empty string when no style matches the index.
            withContext(Dispatchers.IO) {
                gotUserProfile(
                    UserProfile(
                        userProfileIndex = index,
                        userProfileName = stateData.userProfileName,
                        soundFontFolder = stateData.soundFontFolder,
                        bladeStyleName = stylesRepository.getStyleForProfile(index)?.name.orEmpty(),
                        isEnabled = stateData.userProfileIsEnabled
                    )
                )
            }
        }
        // Offline, only the stored copy is reported, and only when the slot was filled.
        if (saber == null) {
            Timber.tag("getData").i("saber is null")
            return
        }
        // A null reply ends the call, which leaves the stored slot as it was.
        val dataFromSaber = saberService.send(
            saber,
            Command.GetUserProfile,
            Command.GetUserProfile.Payload(index)
        ) ?: return
        Timber.tag("getData").i("dataFromSaber: $dataFromSaber")
        withContext(Dispatchers.IO) {
            gotUserProfile(
                UserProfile(
                    userProfileIndex = index,
                    userProfileName = dataFromSaber.userProfileName,
                    soundFontFolder = dataFromSaber.soundFontFolder,
                    bladeStyleName = stylesRepository.getStyleForProfile(index)?.name.orEmpty(),
                    isEnabled = dataFromSaber.userProfileIsEnabled
                )
            )
        }
        // The saber's answer replaces the whole stored slot, not just some fields. An index
        // outside 0 to 7 leaves the data unchanged.
        saberStateRepository.modifyD4(id) { state ->
            val data = state.data
            state.copy(
                data = when (index) {
                    0 -> data.copy(userProfile1 = dataFromSaber)
                    1 -> data.copy(userProfile2 = dataFromSaber)
                    2 -> data.copy(userProfile3 = dataFromSaber)
                    3 -> data.copy(userProfile4 = dataFromSaber)
                    4 -> data.copy(userProfile5 = dataFromSaber)
                    5 -> data.copy(userProfile6 = dataFromSaber)
                    6 -> data.copy(userProfile7 = dataFromSaber)
                    7 -> data.copy(userProfile8 = dataFromSaber)
                    else -> data
                }
            )
        }
    }
}
