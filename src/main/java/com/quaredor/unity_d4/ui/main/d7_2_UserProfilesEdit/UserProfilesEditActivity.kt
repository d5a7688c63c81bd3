/*
 * Screen for editing the name of one user profile. It reads the profile's index and name from the
 * launching intent, passes them to the view model and then reacts to the view model's events. A
 * USER_PROFILES event just closes the screen. A SAVE event shows the save progress indicator and
 * asks the view model to apply the edit. When that indicator's animation callback runs, the screen
 * returns the state's name and the original index to the caller with RESULT_OK and finishes.
 */
package com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityUserProfilesEditD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState
import com.calrirel.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfilesEditActivity : BaseActivity() {

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP removes any activities above an existing dashboard in the task, so the user
        // lands on it rather than on a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private lateinit var binding: ActivityUserProfilesEditD4Binding
    private val viewModel: UserProfilesEditViewModel by viewModels()

    // Required extras; a missing value fails the cast
    private val userProfileName by lazy {
        intent?.extras?.get("USER_PROFILE_NAME") as String
    }
    private val userProfileIndex by lazy {
        intent?.extras?.get("USER_PROFILE_INDEX") as Int
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_user_profiles_edit_d4)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // Load the profile passed in the extras
        viewModel.setProfile(userProfileIndex, userProfileName)


        // ================================
        // Event listeners
        // ================================
        viewModel.event.observe(this) {
            handleEvent(it) { event ->
                when (event) {
                    // No result is set here, so the caller receives the default RESULT_CANCELED.
                    UserProfilesEditViewModel.EventType.USER_PROFILES -> finish()
                    UserProfilesEditViewModel.EventType.SAVE -> {
                        showLoading(BaseActivity.ProgressController.Tag.SAVE)
                        viewModel.editUserProfileName()

                        // Launched on the main dispatcher so the callback below can safely call
                        // setResult and finish.
                        CoroutineScope(Dispatchers.Main).launch {
                            BaseActivity.ProgressController.get(BaseActivity.ProgressController.Tag.SAVE) { progressController ->
                                progressController.animate {
                                    // The name is read from the state when the animation callback
                                    // runs, so it reflects the state after editUserProfileName was
                                    // called.
                                    val intent = Intent()

                                    // Return user profile name
                                    intent.putExtra("USER_PROFILE_NAME",
                                        (viewModel.state.value as UserProfilesEditState).name
                                    )

                                    // Return user profile index
                                    intent.putExtra("USER_PROFILE_INDEX",
                                        userProfileIndex
                                    )

                                    // Return result ok with user profile name
                                    setResult(
                                        Activity.RESULT_OK,
                                        intent
                                    )

                                    // Go back to user profiles
                                    finish()
                                }
                            }
                        }


                    }
                    else -> {}
                }
            }
        }

    }
}
