/*
 * Handles profile-name edits in the user-profiles edit screen by writing the change into the
 * stored saber state and then delivering it to the saber. The target saber is the connected one
 * or, failing that, the stored offline saber id. One edit payload is built once and used for both
 * the local copy and the BLE command or queued offline change. All other actions pass through
 * untouched.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.middleware

import com.quaredor.local_data_store_source.DataStoreService
import com.quaredor.saber_state.SaberStateRepository
import com.quaredor.saber_state.models.d4.SaberStateD4
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditAction
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
import com.calrirel.ble_saber_source.ISaberService
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.calrirel.redux.Middleware
import com.calrirel.redux.Store
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class UserProfilesEditBLEMiddleware @Inject constructor(
    private val saberService: ISaberService,
    private val saberStateRepository: SaberStateRepository,
    private val dataStoreService: DataStoreService,
) : Middleware<UserProfilesEditState, UserProfilesEditAction> {

    // -----------------------------------------------------------------------------------------
    // - SECTION >>> Redux Middleware:
    override suspend fun process(action: UserProfilesEditAction, currentState: UserProfilesEditState, store: Store<UserProfilesEditState, UserProfilesEditAction>) {
        // Only EditUserProfileName is acted on; every other action falls to the else branch and
        // does nothing here.
        when (action) {
            is UserProfilesEditAction.EditUserProfileName -> {
                val preferredSaber = saberService.connectedSaber.value
                // With no connected saber and no stored offline id, the method returns before
                // touching the stored state or the saber.
                val preferredSaberId = preferredSaber?.id ?: (dataStoreService.readOfflineSaberId() ?: return)
                // The third argument, read back below as isEnabled, is always true, so an edited
                // profile is also stored as enabled.
                val data = Command.EditUserProfile.Payload(action.index, action.name, true)

                Timber.tag("setData").i("=====================================")
                // The class string looks like "class ...Command$EditUserProfile$Payload", so
                // element 1 after splitting on "$" is "EditUserProfile".
                Timber.tag("setData").i("dataType: " + Command.EditUserProfile.Payload::class.java.toString().split("$")[1])
                Timber.tag("setData").i("data: $data")

                // Mirror the edit in the locally stored saber state
                withContext(Dispatchers.IO) {
                    saberStateRepository.modifyD4(preferredSaberId) { it.run {
                        // Index 0 to 7 selects userProfile1 to userProfile8; for example, index 2
                        // rebuilds userProfile3 with the new name and its old sound font folder,
                        // or an empty one if the slot was null. An index outside 0 to 7 leaves all
                        // eight slots as they were.
                        copy(
                            data = this.data.copy(
                                userProfile1 = if (action.index == 0) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile1?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile1,
                                userProfile2 = if (action.index == 1) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile2?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile2,
                                userProfile3 = if (action.index == 2) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile3?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile3,
                                userProfile4 = if (action.index == 3) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile4?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile4,
                                userProfile5 = if (action.index == 4) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile5?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile5,
                                userProfile6 = if (action.index == 5) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile6?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile6,
                                userProfile7 = if (action.index == 6) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile7?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile7,
                                userProfile8 = if (action.index == 7) ResponseData.GetUserProfile.Payload(userProfileName = data.userProfileName, soundFontFolder = this.data.userProfile8?.soundFontFolder ?: "", data.isEnabled) else this.data.userProfile8,
                            )
                        )
                    } }
                }

                // Without a connected saber the command is queued as an offline change
                when(preferredSaber) {
                    // The profile update above and this queued entry go through two separate
                    // modifyD4 calls. The offline change carries the same payload, so it can be
                    // sent later. When a saber is connected, the stored state is changed before
                    // send runs, whatever send then does.
                    null -> saberStateRepository.modifyD4(preferredSaberId) { it.run { copy(offlineChanges = offlineChanges + SaberStateD4.OfflineChange(Command.EditUserProfile, data)) } }
                    else -> saberService.send(preferredSaber, Command.EditUserProfile, data)
                }
            }
            else -> Unit
        }
    }
    // - !SECTION
}
