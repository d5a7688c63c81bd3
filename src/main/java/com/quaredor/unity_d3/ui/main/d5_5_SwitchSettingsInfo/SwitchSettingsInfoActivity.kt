/*
 * Shows settings help for one topic, chosen by the Parcelable Info stored under "INFO" in the
 * starting intent. onCreate inflates the binding and hands it the view model. It then copies the
 * resolved topic into that view model and finishes the screen when the view model emits BACK. A
 * lost connection sends the user to the dashboard instead.
 */
package com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySwitchSettingsInfoD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SwitchSettingsInfoActivity : BaseActivity() {

    private val viewModel: SwitchSettingsInfoViewModel by lazy {
        ViewModelProvider(this).get(SwitchSettingsInfoViewModel::class.java)
    }
    /**
     * Resolved lazily on first read, which happens in onCreate; any other type stored under "INFO"
     * fails the cast below.
     */
    private val info: SwitchSettingsInfoViewModel.Info by lazy {
        val startIntent: Intent? = intent
        // Falls back to ALL when the extra is absent
        val value: Any? = when {
            startIntent == null -> null
            startIntent.extras != null && startIntent.hasExtra("INFO") -> startIntent.extras?.get("INFO")
            else -> SwitchSettingsInfoViewModel.Info.ALL
        }
        value as SwitchSettingsInfoViewModel.Info
    }
    private lateinit var binding: ActivitySwitchSettingsInfoD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_switch_settings_info_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Assigned on every onCreate, so a view model kept by ViewModelProvider across recreation
        // still gets the topic from the current intent.
        viewModel.info = info
        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    SwitchSettingsInfoViewModel.EventType.BACK -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        // CLEAR_TOP removes activities stacked above an existing dashboard in the task, this one
        // included.
        startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
