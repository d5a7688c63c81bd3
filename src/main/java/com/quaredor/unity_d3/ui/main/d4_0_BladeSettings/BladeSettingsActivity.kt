/*
 * Shows the blade settings screen and turns view-model events into navigation. onCreate binds the
 * layout to the view model, then observes its event stream. Each event is consumed once through
 * getContentIfNotHandled. HOME goes back, and INFO, BLADE_SETUP and CLASH_SETTING each open
 * another screen. Each onResume refreshes the profile name and then resets the unsaved state, so
 * every return to this screen re-runs both steps.
 */
package com.quaredor.unity_d3.ui.main.d4_0_BladeSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsD3Binding
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupActivity
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupActivity
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel
import com.calrirel.base.BaseActivity

class BladeSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityBladeSettingsD3Binding

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes such as
     * rotation.
     */
    private val viewModel: BladeSettingsViewModel by viewModels()

    /* ******************************** */
    // region: Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_blade_settings_d3) as ActivityBladeSettingsD3Binding
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        /* ************ Viewmodel Events Handler - Start *************** */

        // Liveevent that will contain the view action called on the UI
        viewModel.event.observe(this) {
            // Based on the view action, perform the necessary action to process it.
            when (it.getContentIfNotHandled() ?: return@observe) {
                // HOME behaves like the back button rather than starting a new screen, so this
                // activity is left through the normal back path.
                BladeSettingsViewModel.EventType.HOME ->
                    onBackPressed()
                BladeSettingsViewModel.EventType.INFO -> {
                    val intent = Intent(this, BladeSettingsInfoActivity::class.java)
                    intent.addFlags(0)
                    // From here the info screen always opens on its ALL section.
                    intent.withExtras("INFO" to BladeSettingsInfoViewModel.Info.ALL)
                    startActivity(intent, null)
                }
                BladeSettingsViewModel.EventType.BLADE_SETUP -> {
                    val intent = Intent(this, BladeSetupActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    startActivity(intent, null)
                }
                BladeSettingsViewModel.EventType.CLASH_SETTING -> {
                    val intent = Intent(this, ClashSetupActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    startActivity(intent, null)
                }
                else -> {}
            }
        }

        /* ************ Viewmodel Events Handler - End *************** */
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just once as onCreate does.
        viewModel.syncCurrentProfileName()
        viewModel.resetUnsavedState()
    }

    override fun connectionLostGoToDashboard() {
        // Go to Dashboard Activity because the connection is lost.
        val goToDashboardActivity = Intent(this, DashboardActivity::class.java)
        // With CLEAR_TOP, an existing Dashboard in the task comes to the top, and the activities
        // above it, including this one, are finished.
        goToDashboardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Clear the activities on top of the dashboard.
        startActivity(goToDashboardActivity)
    }

    // endregion
    /* ******************************** */
}
