/*
 * Screen for naming a new user profile and saving it. The layout is bound to the view model, whose
 * name LiveData holds the entered text. Its events drive what happens next: USER_PROFILES goes
 * through the same confirmation as the back button. SAVE passes the name and the slot index from
 * the launching intent to the edit view model, then returns to the profile list once the save
 * animation finishes.
 */
package com.quaredor.unity_d4.ui.main.d7_1_UserProfilesNew

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityUserProfilesNewD4Binding
import com.quaredor.unity_d4.general.io
import com.quaredor.unity_d4.general.main
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesActivity
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel
import com.calrirel.base.BaseActivity

class UserProfilesNewActivity : BaseActivity() {
    private lateinit var binding: ActivityUserProfilesNewD4Binding
    /**
     * Created on first access and scoped to this activity, so the bound layout and the event
     * observer share one instance that survives configuration changes.
     */
    private val viewModel: UserProfilesNewViewModel by lazy {
        ViewModelProvider(this).get(UserProfilesNewViewModel::class.java) }
    // Names the free slot that the list passed in, through the connected saber, as the edit screen does.
    private val saberProfile: UserProfilesEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        binding = putContentView(R.layout.activity_user_profiles_new_d4)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.event.observe(this) {
            handleEvent(it) { eventType ->
                when (eventType) {
                    UserProfilesNewViewModel.EventType.USER_PROFILES -> {
                        // Routed through onBackPressed so that leaving from the screen also asks
                        // for confirmation before unsaved input is dropped.
                        onBackPressed() }
                    UserProfilesNewViewModel.EventType.SAVE -> {
                        // If no name has been entered, the value is null and SAVE does nothing,
                        // not even showing the loading view.
                        viewModel.name.value?.let { name ->
                            showLoading(ProgressController.Tag.SAVE)
                            // Create the profile on the connected saber, then close once the save animation ends
                            saberProfile.setProfile(intent.getIntExtra("USER_PROFILE_INDEX", 0), name)
                            saberProfile.editUserProfileName()
                            io {
                                // Back on the main thread, before
                                // touching the progress view and finishing.
                                main {
                                    with(ProgressController) {
                                        get(ProgressController.Tag.SAVE) {
                                            // CLEAR_TOP removes any activities above an existing
                                            // UserProfilesActivity in the task, and finish() also
                                            // removes this screen.
                                            it.animate { startActivity(Intent(this@UserProfilesNewActivity, UserProfilesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)); finish() } } } } } } }
                    else -> {} } } } }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        showConfirmation(
            R.string.are_you_sure, R.string.your_changes_will_not_be_saved_to_your_user_profile) {
            // The default back behaviour runs only after the user confirms, so dismissing the
            // dialog keeps the screen and its typed name.
            super.onBackPressed() } } }
