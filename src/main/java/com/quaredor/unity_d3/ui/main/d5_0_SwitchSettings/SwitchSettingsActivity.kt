/*
 * Shows the switch-settings menu and turns each SwitchSettingsViewModel event into navigation.
 * HOME closes this screen, and the other events each start the matching detail screen. Every one
 * of those Intents gets withExtras applied before it is launched. Losing the connection sends the
 * user back to the Dashboard.
 */
package com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySwitchSettingsD3Binding
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityActivity
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnActivity
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffActivity
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeActivity
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoActivity
import com.calrirel.base.BaseActivity

class SwitchSettingsActivity : BaseActivity() {
    private val switchSettingsViewModel: SwitchSettingsViewModel by viewModels()
    private lateinit var binding: ActivitySwitchSettingsD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout gets the view model through data binding, so button clicks in the layout are
        // what raise the events handled below.
        binding = putContentView(R.layout.activity_switch_settings_d3)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // values change.
        binding.lifecycleOwner = this
        binding.viewModel = switchSettingsViewModel

        // The observer is tied to this activity's lifecycle, and each event goes through
        // handleEvent before the when runs.
        switchSettingsViewModel.event.observe(this) { handleEvent(it) {
            when(it) {
                // Finishing returns to whatever screen sits below this one in the back stack.
                EventType.HOME -> finish()
                EventType.INFO -> {
                    startActivity(Intent(this, SwitchSettingsInfoActivity::class.java).apply { withExtras() })
                }
                EventType.SWITCH_SENSITIVITY -> {
                    startActivity(Intent(this, SwitchSensitivityActivity::class.java).apply { withExtras() })
                }
                EventType.POWER_ON_SETTINGS -> {
                    startActivity(Intent(this, PowerOnActivity::class.java).apply { withExtras() })
                }
                EventType.POWER_OFF_SETTINGS -> {
                    startActivity(Intent(this, PowerOffActivity::class.java).apply { withExtras() })
                }
                EventType.BLASTER_MODE -> {
                    startActivity(Intent(this, BlasterModeActivity::class.java).apply { withExtras() })
                }
            }
        }}
    }

    /**
     * Reconnecting does nothing here; no state is reloaded.
     */
    override fun onReconnect() { }

    override fun connectionLostGoToDashboard() {
        // If a Dashboard is already in the task, CLEAR_TOP closes every activity above it, this
        // one included, instead of stacking a new Dashboard on top.
        startActivity(Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }
}
