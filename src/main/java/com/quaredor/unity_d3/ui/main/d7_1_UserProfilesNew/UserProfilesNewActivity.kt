package com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityUserProfilesNewD3Binding
import com.quaredor.unity_d3.general.SaberManager2
import com.quaredor.unity_d3.general.io
import com.quaredor.unity_d3.general.main
import com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel.EventType
import com.calrirel.base.BaseActivity
import com.calrirel.base.BaseActivity.ProgressController
import com.calrirel.base.BaseActivity.ProgressController.Tag

class UserProfilesNewActivity : BaseActivity() {

    private lateinit var binding: ActivityUserProfilesNewD3Binding
    private val viewModel: UserProfilesNewViewModel by lazy { ViewModelProvider(this).get(UserProfilesNewViewModel::class.java) }

    @Deprecated("replaced by SaberServer")
    private val saberManager = SaberManager2(this)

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
                        io {
                            // With no connected saber the call is skipped, yet the screen still
                            // finishes below.
                            saberManager.connectedSaber.value?.createUserProfile(it)
                            // UI work returns to the main thread, and the activity closes only
                            // after the save progress animation ends.
                            main { ProgressController.get(Tag.SAVE) { pc -> pc.animate { finish() } } }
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
