/*
 * Runs the classic kinetic engine settings screen by binding its layout to the view model and
 * forwarding slider changes to it. It also reacts to view model events by closing the screen,
 * opening the info screen or reverting the settings. If the connection is lost, it sends the user
 * back to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityKineticEngineClassicSettingsD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel.EventType
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoViewModel
import com.calrirel.base.BaseActivity

class KineticEngineClassicSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivityKineticEngineClassicSettingsD3Binding

    private val viewModel: KineticEngineClassicSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result of putContentView is cast to the binding class generated for this layout.
        binding = putContentView(
            R.layout.activity_kinetic_engine_classic_settings_d3
        ) as ActivityKineticEngineClassicSettingsD3Binding
        // The layout reads the view model's flows, so the binding needs this activity as its
        // lifecycle owner to receive updates.
        binding.apply {
            lifecycleOwner = this@KineticEngineClassicSettingsActivity
            viewModel = this@KineticEngineClassicSettingsActivity.viewModel
        }

        // The edit is sent only when the finger is lifted, so one drag produces one store action
        // instead of one per step. The swing switch speed is left out and takes its default, which
        // is the current state value.
        binding.smoothSwingSensitivity.slider.onUp {
            viewModel.editKineticClassicSettings(
                smoothSwingSensitivity = binding.smoothSwingSensitivity.slider.progress,
            )
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    // KINETIC_ENGINE closes this screen.
                    EventType.KINETIC_ENGINE -> finish()

                    EventType.INFO -> {
                        val intent = Intent(
                            this@KineticEngineClassicSettingsActivity,
                            KineticEngineInfoActivity::class.java
                        )
                        intent.addFlags(0)
                        // The CLASSIC value is passed under the "INFO" key for the info screen to
                        // read.
                        intent.withExtras("INFO" to KineticEngineInfoViewModel.Info.CLASSIC)
                        startActivity(intent, null)
                    }

                    // REVERT dispatches the saved old settings through the view model.
                    EventType.REVERT -> viewModel.revertState()
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TOP removes every activity above the dashboard if it is already in the back
            // stack, so this screen does not stay behind it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
}
