/*
 * Shows the switch power-on settings screen, binding its layout to PowerOnViewModel and relaying
 * user input and view-model events. Each hold-time slider sends its progress to
 * editSwitchPowerOnSettings through onUp. The bottom slider passes it as the first argument and
 * the middle slider passes it by name as button2HoldTime. View-model events go back, open the info
 * screen or revert state, and a lost connection returns to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityPowerOnD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoViewModel
import com.calrirel.base.BaseActivity

class PowerOnActivity: BaseActivity() {

    private lateinit var binding: ActivityPowerOnD3Binding
    internal val viewModel: PowerOnViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_power_on_d3)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.bottomButtonHoldTime.slider.onUp {
            viewModel.editSwitchPowerOnSettings(binding.bottomButtonHoldTime.slider.progress)
        }
        binding.middleButtonHoldTime.slider.onUp {
            viewModel.editSwitchPowerOnSettings(button2HoldTime = binding.middleButtonHoldTime.slider.progress)
        }
        // Each emitted event passes through handleEvent before the when runs, and event types not
        // listed fall through to the empty else.
        viewModel.event.observe(this) { handleEvent(it) {
            when (it) {
                PowerOnViewModel.EventType.SWITCH_SETTINGS -> {
                    onBackPressed()
                }
                PowerOnViewModel.EventType.INFO -> {
                    val intent = Intent(this, SwitchSettingsInfoActivity::class.java)
                    intent.addFlags(0)
                    // The info screen receives POWER_ON under the INFO key.
                    intent.withExtras("INFO" to SwitchSettingsInfoViewModel.Info.POWER_ON)
                    this.startActivity(intent, null)
                }

                // The activity only relays this event, and the view model performs the revert.
                PowerOnViewModel.EventType.REVERT -> viewModel.revertState()

                else -> {}
            }
        } }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // If a dashboard is already in the task, CLEAR_TOP finishes the activities above it, this
        // screen included, instead of stacking a new dashboard on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(intent)
    }
}
