/*
 * Screen for the switch blaster-mode settings. It inflates the layout through putContentView,
 * binds the view model into the layout, and forwards releases of the toggle and slider to
 * editSwitchBlasterMode with only the changed setting. View-model events drive what happens next:
 * going back, opening the info screen for BLASTER_MODE, or reverting state. When the connection is
 * lost it returns to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityBlasterModeD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoViewModel
import com.calrirel.base.BaseActivity

class BlasterModeActivity : BaseActivity() {

    private lateinit var binding: ActivityBlasterModeD3Binding

    internal val viewModel : BlasterModeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation of the xml onto the class.
        binding = (putContentView(R.layout.activity_blaster_mode_d3) as ActivityBlasterModeD3Binding).apply {
            // The lifecycle owner lets the binding observe LiveData used in the layout, so bound
            // values refresh while this activity is active.
            lifecycleOwner = this@BlasterModeActivity
            // Binding the viewModel to the xml so we can reference our changing data within our xml file.
            viewModel = this@BlasterModeActivity.viewModel

            // The listener reads binding only when it fires, after the apply block has returned
            // and the lateinit field has been assigned.
            manualBlasterMode.toggle.onUp {
                this@BlasterModeActivity.viewModel.editSwitchBlasterMode(
                    manualBlasterMode = binding.manualBlasterMode.toggle.isChecked
                )
            }
            // The slider's progress at that moment is sent as saberMinAngle, and the toggle state
            // is left out of the call.
            saberMinAngle.slider.onUp {
                this@BlasterModeActivity.viewModel.editSwitchBlasterMode(
                    saberMinAngle = binding.saberMinAngle.slider.progress
                )
            }
        }

        // Translate the event to its correct function.
        viewModel.event.observe(this){ handleEvent(it){ eventType ->

            when (eventType) {
                // SWITCH_SETTINGS returns to the previous screen through onBackPressed rather than
                // starting a new activity.
                BlasterModeViewModel.EventType.SWITCH_SETTINGS -> onBackPressed()

                BlasterModeViewModel.EventType.INFO -> {
                    val intent = Intent(this, SwitchSettingsInfoActivity::class.java)
                    intent.addFlags(0)
                    // The "INFO" extra tells the info screen which entry to show, here
                    // BLASTER_MODE.
                    intent.withExtras("INFO" to SwitchSettingsInfoViewModel.Info.BLASTER_MODE)
                    startActivity(intent, null)
                }

                // Reverting is left to the view model's revertState.
                BlasterModeViewModel.EventType.REVERT -> { viewModel.revertState() }

                else -> {
                    // no-op
                }
            }
        }}
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP closes any activities above an existing dashboard in the task, so the
        // dashboard comes to the top instead of being stacked over this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Left empty, so a reconnect requires no action from this screen.
     */
    override fun onReconnect() {}
}
