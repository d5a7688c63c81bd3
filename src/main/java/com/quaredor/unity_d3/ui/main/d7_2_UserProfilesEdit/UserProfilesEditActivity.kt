/*
 * Screen for renaming one user profile: it reads the profile's name and index from the intent
 * extras, binds the layout to the view model, and seeds the view model's store with them. It then
 * reacts to view model events. USER_PROFILES closes the screen. SAVE shows a loading indicator,
 * asks the view model to dispatch the edit, and finishes once the SAVE progress animation ends. On
 * lost connection it returns to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityUserProfilesEditD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** activity_user_profiles_edit_d3 **/
class UserProfilesEditActivity : BaseActivity() {

  private lateinit var binding: ActivityUserProfilesEditD3Binding
  private val viewModel: UserProfilesEditViewModel by viewModels()

  // Required intent extras; a missing extra fails on first access
  private val userProfileName: String by lazy { intent?.extras?.get("USER_PROFILE_NAME") as String }
  private val userProfileIndex: Int by lazy { intent?.extras?.get("USER_PROFILE_INDEX") as Int }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = putContentView(R.layout.activity_user_profiles_edit_d3)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    // The store must be seeded here, because editUserProfileName later sends whatever index and
    // name the store state holds.
    viewModel.setProfile(userProfileIndex, userProfileName)

    viewModel.event.observe(this) { event ->
      handleEvent(event) {
        when (it) {
          UserProfilesEditViewModel.EventType.USER_PROFILES -> finish()
          UserProfilesEditViewModel.EventType.SAVE -> {
            showLoading(ProgressController.Tag.SAVE)
            viewModel.editUserProfileName()

            CoroutineScope(Dispatchers.Main).launch {
              // finish is passed as the animate callback, so the screen does not close when the
              // dispatch is launched.
              ProgressController.get(ProgressController.Tag.SAVE) { progressController ->
                progressController.animate { finish() }
              }
            }
          }
        }
      }
    }

  }

  override fun connectionLostGoToDashboard() {
    val intent = Intent(this@UserProfilesEditActivity, DashboardActivity::class.java)
    // If the dashboard is already in the back stack, every activity above it, including this one,
    // is cleared.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

}
