/*
 * Screen that binds two toggles and a slider to the view model and sends each control's current
 * value as an edit to the combined settings. It also observes view-model events and either closes
 * itself, opens the info screen or hands a revert back to the view model. When the connection is
 * lost it returns to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityKineticEngineCombinedSettingsD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel.EventType.*
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoViewModel
import com.calrirel.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KineticEngineCombinedSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityKineticEngineCombinedSettingsD3Binding
    private val viewModel : KineticEngineCombinedSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding gets this activity as lifecycle owner so that LiveData-backed expressions in the
        // layout refresh while the screen is active.
        binding = putContentView(R.layout.activity_kinetic_engine_combined_settings_d3,)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Menu Items
        binding.autoLockup.toggle.onUp { viewModel.editKineticCombinedSettings(autoLockup = binding.autoLockup.toggle.isChecked) }
        // Each handler passes only its own control's value, and the view model fills the other two
        // parameters from the current state. For example, flipping clashOnSpin sends the new
        // clashOnSpin with the stored autoLockup and clashSensitivity.
        binding.clashOnSpin.toggle.onUp { viewModel.editKineticCombinedSettings(clashOnSpin = binding.clashOnSpin.toggle.isChecked) }
        // The slider's integer progress is sent unchanged as clashSensitivity.
        binding.clashSensitivity.slider.onUp { viewModel.editKineticCombinedSettings(clashSensitivity = binding.clashSensitivity.slider.progress) }

        // Events
        viewModel.event.observe(this) { handleEvent(it) { when (it) {
            // KINETIC_ENGINE closes this screen instead of starting a new one.
            KINETIC_ENGINE  -> finish()
            INFO            -> {
                val intent = Intent(this, KineticEngineInfoActivity::class.java)
                intent.addFlags(0)
                // The info screen is given the COMBINED variant under the "INFO" extra.
                intent.withExtras("INFO" to KineticEngineInfoViewModel.Info.COMBINED)
                startActivity(intent, null)
            }
            // REVERT is routed back to the view model, which dispatches the saved settings only if
            // it has any.
            REVERT          -> viewModel.revertState()
        } } }
    }

    // BaseActivity Overrides

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // With CLEAR_TOP, if the dashboard is already in the task, the activities above it are
        // finished instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
