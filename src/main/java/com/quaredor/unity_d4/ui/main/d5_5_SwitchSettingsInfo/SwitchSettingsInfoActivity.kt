/*
 * Shows an info screen for one switch setting, picked by the launching intent's "INFO" extra. On
 * creation it binds the layout to a SwitchSettingsInfoViewModel, hands it the chosen Info, and
 * closes itself when the model emits BACK. Losing the connection sends the user back to the
 * dashboard.
 */
package com.quaredor.unity_d4.ui.main.d5_5_SwitchSettingsInfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySwitchSettingsInfoD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SwitchSettingsInfoActivity: BaseActivity() {
    private lateinit var binding: ActivitySwitchSettingsInfoD4Binding
    private val viewModel: SwitchSettingsInfoViewModel by lazy { ViewModelProvider(this)[SwitchSettingsInfoViewModel::class.java] }

    // Reads the "INFO" extra, falling back to ALL when the intent doesn't carry it
    private val info: SwitchSettingsInfoViewModel.Info by lazy {
        val launchIntent = intent
        val value = if (launchIntent == null) {
            null
        } else if (launchIntent.extras != null && launchIntent.hasExtra("INFO")) {
            launchIntent.extras?.get("INFO")
        } else {
            SwitchSettingsInfoViewModel.Info.ALL
        }
        value as SwitchSettingsInfoViewModel.Info
    }

    // Activity Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_switch_settings_info_d4) as ActivitySwitchSettingsInfoD4Binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // This is the first read of the lazy info, so the intent is inspected here. Without this
        // line the view model keeps its ALL default.
        viewModel.info = info
        viewModel.event.observe(this) { event -> handleEvent(event) { when(it) {
            SwitchSettingsInfoViewModel.EventType.BACK -> finish()
        } } }
    }


    override fun connectionLostGoToDashboard() {
         // CLEAR_TOP brings a dashboard already in the task forward and finishes every activity
         // above it, this one included.
         startActivity(Intent(this, DashboardActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
    }
}
