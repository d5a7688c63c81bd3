/*
 * Runs the switch sensitivity screen: it binds three sliders to SwitchSensitivityViewModel and
 * sends slider values to it, then reacts to the view model's events. The binding is created and
 * given its lifecycle owner and view model before any slider or event handler is set up. Each
 * event type leads to one action: going back, opening the info screen, or asking the view model to
 * revert. If the connection is lost, the user is taken back to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySwitchSensitivityD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoViewModel
import com.calrirel.base.BaseActivity

class SwitchSensitivityActivity :
    BaseActivity() {
    private lateinit var binding: ActivitySwitchSensitivityD3Binding
    private val viewModel by viewModels<SwitchSensitivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_switch_sensitivity_d3)
        // With a lifecycle owner set, the layout's bound expressions follow the view model's
        // observable state only while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Each onUp handler passes only its own slider's progress. The other two values take their
        // defaults from the view model's current state, so releasing one slider never overwrites
        // the other settings with slider values.
        binding.motionOffThreshold.slider.onUp {
            viewModel.editSwitchSensitivity(
                motionOffThreshold = binding.motionOffThreshold.slider.progress
            )
        }

        binding.switchplateSensitivity.slider.onUp {
            viewModel.editSwitchSensitivity(
                switchplateSensitivity = binding.switchplateSensitivity.slider.progress
            )
        }

        binding.sleepWaitTime.slider.onUp {
            viewModel.editSwitchSensitivity(
                sleepWaitTime = binding.sleepWaitTime.slider.progress
            )
        }

        viewModel.event.observe(this) { ev ->
            handleEvent(ev) { eventType ->
                when (eventType) {
                    SwitchSensitivityViewModel.EventType.SWITCH_SETTINGS -> onBackPressed()
                    SwitchSensitivityViewModel.EventType.INFO -> {
                        val intent = Intent(this, SwitchSettingsInfoActivity::class.java)
                        // The "INFO" extra tells the shared info screen to show the switch
                        // sensitivity topic and not another settings page.
                        intent.withExtras("INFO" to SwitchSettingsInfoViewModel.Info.SWITCH_SENSITIVITY)
                        startActivity(intent)
                    }
                    // The view model dispatches the revert only when old settings exist, so this
                    // line can do nothing.
                    SwitchSensitivityViewModel.EventType.REVERT -> viewModel.revertState()
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP finishes the activities above an existing dashboard and does not start a
        // second copy of it on top of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
