package com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityUserProfilesNewD3Binding
import com.quaredor.unity_d3.general.io
import com.quaredor.unity_d3.general.main
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesActivity
import com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel.EventType
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel
import com.calrirel.base.BaseActivity
import com.calrirel.base.BaseActivity.ProgressController
import com.calrirel.base.BaseActivity.ProgressController.Tag

class UserProfilesNewActivity : BaseActivity() {

    private lateinit var binding: ActivityUserProfilesNewD3Binding
    private val viewModel: UserProfilesNewViewModel by lazy { ViewModelProvider(this).get(UserProfilesNewViewModel::class.java) }

    // Names the free slot that the list passed in, through the connected saber, as the edit screen does.
    private val saberProfile: UserProfilesEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_user_profiles_new_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.event.observe(this) { e ->
            handleEvent(e) {
                when(it) {
                    // Goes through the confirmation override below rather than closing directly.
                    EventType.USER_PROFILES -> onBackPressed()
                    // A null name makes SAVE do nothing, so no loading indicator appears.
                    EventType.SAVE -> viewModel.name.value?.let {
                        showLoading(Tag.SAVE)
                        // With no connected saber nothing is sent, yet the screen still finishes below.
                        saberProfile.setProfile(intent.getIntExtra("USER_PROFILE_INDEX", 0), it)
                        saberProfile.editUserProfileName()
                        io {
                            // UI work returns to the main thread, and the activity closes only
                            // after the save progress animation ends, onto a list read again.
                            main { ProgressController.get(Tag.SAVE) { pc -> pc.animate { startActivity(Intent(this@UserProfilesNewActivity, UserProfilesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)); finish() } } }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving always asks first, and the activity closes only once the user confirms.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() = showConfirmation(R.string.are_you_sure, R.string.your_changes_will_not_be_saved_to_your_user_profile) { super.onBackPressed() }
}
