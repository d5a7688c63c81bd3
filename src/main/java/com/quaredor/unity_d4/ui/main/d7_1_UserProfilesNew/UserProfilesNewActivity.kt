package com.quaredor.unity_d4.ui.main.d7_1_UserProfilesNew

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityUserProfilesNewD4Binding
import com.quaredor.unity_d4.general.SaberManager2
import com.quaredor.unity_d4.general.io
import com.quaredor.unity_d4.general.main
import com.calrirel.base.BaseActivity

class UserProfilesNewActivity : BaseActivity() {
    private lateinit var binding: ActivityUserProfilesNewD4Binding
    private val viewModel: UserProfilesNewViewModel by lazy {
        ViewModelProvider(this).get(UserProfilesNewViewModel::class.java) }
    @Deprecated("replaced by SaberServer")
    val saberManager = SaberManager2(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        binding = putContentView(R.layout.activity_user_profiles_new_d4)
        // Needed so data-bound views track LiveData such as name.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.event.observe(this) {
            handleEvent(it) { eventType ->
                when (eventType) {
                    UserProfilesNewViewModel.EventType.USER_PROFILES -> {
                        // Routed through onBackPressed, so leaving by this event also asks for
                        // confirmation.
                        onBackPressed() }
                    UserProfilesNewViewModel.EventType.SAVE -> {
                        // With no name set, SAVE does nothing and no loading is shown.
                        viewModel.name.value?.let { name ->
                            showLoading(ProgressController.Tag.SAVE)
                            // Create the profile on the connected saber, then close once the save animation ends
                            io {
                                @Suppress("DEPRECATION")
                                val saber = saberManager.connectedSaber.value
                                // With no connected saber the call is skipped, yet the screen
                                // still closes.
                                saber?.createUserProfile(name)
                                // Back on the main thread after createUserProfile returns, before
                                // touching the progress view and finishing.
                                main {
                                    with(ProgressController) {
                                        get(ProgressController.Tag.SAVE) {
                                            it.animate { finish() } } } } } } }
                    else -> {} } } } }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    override fun onBackPressed() {
        // Back only leaves once the user confirms.
        showConfirmation(
            R.string.are_you_sure, R.string.your_changes_will_not_be_saved_to_your_user_profile) {
            super.onBackPressed() } } }
