/*
 * Shows the smooth swing settings screen, sends the sensitivity slider value to the view model and
 * turns view model events into navigation or a revert. The layout binding gets the view model and
 * this activity as lifecycle owner, so it can read the view model's state. Each event is passed to
 * handleEvent, and its block maps each event type to an action.
 */
package com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityKineticEngineSmoothSettingsD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoViewModel
import com.calrirel.base.BaseActivity

class KineticEngineSmoothSettingsActivity : BaseActivity() {

    private val viewModel: KineticEngineSmoothSettingsViewModel by viewModels()
    private lateinit var binding: ActivityKineticEngineSmoothSettingsD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_kinetic_engine_smooth_settings_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only the start-detection value is passed here. The other seven fields fall back to the
        // current state through the view model's default arguments.
        binding.smoothSwingSensitivity.slider.onUp {
            viewModel.editKineticSmoothSettings(
                swingStartDetection = binding.smoothSwingSensitivity.slider.progress
            )
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                // The when covers all three enum values, so adding an event type makes this branch
                // list fail to compile until it is handled.
                when (it) {
                    // KINETIC_ENGINE closes this screen, so the activity beneath it in the back
                    // stack shows again.
                    KineticEngineSmoothSettingsViewModel.EventType.KINETIC_ENGINE -> finish()
                    KineticEngineSmoothSettingsViewModel.EventType.INFO -> {
                        val context: Context = this@KineticEngineSmoothSettingsActivity
                        val intent = Intent(context, KineticEngineInfoActivity::class.java)
                        intent.addFlags(0)
                        // Info.SMOOTH is attached under the "INFO" key for the info screen to
                        // read.
                        intent.withExtras(
                            "INFO" to KineticEngineInfoViewModel.Info.SMOOTH
                        )
                        context.startActivity(intent, null)
                    }
                    // REVERT hands back to the view model, which dispatches the saved old settings
                    // if any exist.
                    KineticEngineSmoothSettingsViewModel.EventType.REVERT -> viewModel.revertState()
                }
            }
        }
    }

    /**
     * With CLEAR_TOP, if the dashboard is already in the task, the activities above it, this one
     * included, are removed instead of a new dashboard being stacked on top.
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(intent)
    }

}
