/*
 * Lets the user pick a blade preset and returns it to the calling screen. The view model decides
 * whether the saber uses LED blades. A tap on a preset that is not safe for LED shows a dialog.
 * Any other tap sends the preset back under the BLADE_PRESET extra with RESULT_OK and closes the
 * screen. The delete callback passes the preset to the view model's removePreset. A BLADE_SETTINGS
 * event from the view model also closes the screen, without setting a result there.
 */
package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsPresetsD3Binding
import com.quaredor.unity_d3.general.io
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class BladeSettingsPresetsActivity : BaseActivity(
) {
    private val viewModel: BladeSettingsPresetsViewModel by viewModels()
    private lateinit var binding: ActivityBladeSettingsPresetsD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_blade_settings_presets_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The flag is read once at creation and the same value drives both the row layout and the
        // tap check, so a later change in the view model does not reach this list.
        val isLED = viewModel.isLED()

        binding.presets.adapter = BladePresetListAdapter(
            isLED,
            BladePresetClickListener(
                { preset ->
                    if (isLED && !preset.isSafeForLED()) {
                        showMessageDialog(
                            "Invalid Preset",
                            "This preset is incompatible with Electrum Saber LED blades."
                        )
                    } else {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("BLADE_PRESET", preset)
                        )
                        finish()
                    }
                },
                { preset ->
                    viewModel.removePreset(preset)
                })
        )

        io {
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    BladeSettingsPresetsViewModel.EventType.BLADE_SETTINGS -> {
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Reopens the dashboard with FLAG_ACTIVITY_CLEAR_TOP. If the dashboard is already in the task,
     * the activities above it, this one included, are cleared.
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
