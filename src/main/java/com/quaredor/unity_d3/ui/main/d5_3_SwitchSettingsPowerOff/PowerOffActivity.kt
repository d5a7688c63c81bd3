/*
 * Screen for the two buttons' power-off hold times, bound to PowerOffViewModel through data
 * binding. Releasing a slider sends that slider's progress to the view model. The view model's
 * events drive navigation: going back, opening the info screen, or reverting the state. When the
 * connection is lost, the user is sent back to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityPowerOffD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoViewModel
import com.calrirel.base.BaseActivity

class PowerOffActivity : BaseActivity() {
    private lateinit var binding: ActivityPowerOffD3Binding
    val viewModel: PowerOffViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_power_off_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // The top slider passes its value positionally, while the middle slider passes only
        // button2HoldTime by name. Each release therefore sends one hold time, and the other
        // parameter takes the function's default.
        binding.topButtonHoldTime.slider.onUp {
            viewModel.editSwitchPowerOffSettings(
                binding.topButtonHoldTime.slider.progress
            )
        }

        binding.middleButtonHoldTime.slider.onUp {
            viewModel.editSwitchPowerOffSettings(
                button2HoldTime = binding.middleButtonHoldTime.slider.progress
            )
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    PowerOffViewModel.EventType.SWITCH_SETTINGS -> {
                        onBackPressed()
                    }
                    PowerOffViewModel.EventType.INFO -> {
                        val intent = Intent(this, SwitchSettingsInfoActivity::class.java)
                        intent.addFlags(0)
                        // The "INFO" extra carries POWER_OFF, which the info screen reads to
                        // select its content.
                        intent.withExtras("INFO" to SwitchSettingsInfoViewModel.Info.POWER_OFF)
                        startActivity(intent, null)
                    }
                    PowerOffViewModel.EventType.REVERT -> {
                        viewModel.revertState()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Left empty, so a reconnect causes no reload on this screen.
     */
    override fun onReconnect() {
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if a dashboard is already in the task, the activities
        // above it are finished, including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
