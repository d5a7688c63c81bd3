/*
 * Ties the hybrid settings screen to its view model and reacts to what that view model emits. The
 * layout is bound to the view model, and releasing the slider sends its progress to the view
 * model. Events from the view model are routed in three ways: closing the screen, opening the info
 * screen for the hybrid topic, or asking the view model to restore earlier settings.
 */
package com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityKineticEngineHybridSettingsD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoViewModel
import com.calrirel.base.BaseActivity

class KineticEngineHybridSettingsActivity: BaseActivity() {

    private lateinit var binding: ActivityKineticEngineHybridSettingsD3Binding
    private val viewModel: KineticEngineHybridSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_kinetic_engine_hybrid_settings_d3)
        // Without a lifecycle owner, bound expressions in the layout would not refresh when
        // observable values in the view model change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        //Seekbar listener
        binding.classicAddInterval.slider.onUp { viewModel.editKineticHybridSettings(binding.classicAddInterval.slider.progress) }

        viewModel.event.observe(this) {
            handleEvent(it) {
                when(it) {
                    KineticEngineHybridSettingsViewModel.EventType.KINETIC_ENGINE -> finish()
                    KineticEngineHybridSettingsViewModel.EventType.INFO -> {
                        val intent = Intent(this, KineticEngineInfoActivity::class.java)
                        // The info screen reads which topic to show from the "INFO" extra, here
                        // the hybrid one.
                        intent.withExtras("INFO" to KineticEngineInfoViewModel.Info.HYBRID)
                        startActivity(intent, null)
                    }
                    // A revert event loops back into the view model, which restores the settings
                    // it saved before editing.
                    KineticEngineHybridSettingsViewModel.EventType.REVERT -> viewModel.revertState()
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // If the dashboard is already in the back stack, the activities above it are finished, so
        // Back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
