package com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsInfoD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

/**
 * Blade settings help (d4_8). Opened from the blade settings, blade setup and clash setup screens
 * with the section to show under "INFO".
 */
class BladeSettingsInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityBladeSettingsInfoD3Binding

    private val viewModel: BladeSettingsInfoViewModel by viewModels()

    // Falls back to ALL only when the intent carries no "INFO" extra
    private val info by lazy {
        if (intent.extras != null && intent.hasExtra("INFO")) {
            intent.extras?.get("INFO") as BladeSettingsInfoViewModel.Info
        } else {
            BladeSettingsInfoViewModel.Info.ALL
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_blade_settings_info_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.info = info

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    BladeSettingsInfoViewModel.EventType.BACK -> finish()
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
}
