/*
 * Runs the clash setup screen by binding its layout to ClashSetupViewModel and passing slider
 * changes and one-shot events between them. Save and revert events call back into the view model,
 * and the info event opens an info screen. The colour event opens a colour picker, and its result
 * returns through onActivityResult under request code 4. When the connection is lost, the screen
 * returns to the dashboard and clears the activities above it.
 */
package com.quaredor.unity_d3.ui.main.d4_3_ClashSetup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityClashSetupD3Binding
import com.quaredor.unity_d3.general.getRGB
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel.EventType
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel
import com.calrirel.base.BaseActivity

class ClashSetupActivity : BaseActivity() {

    private val viewModel: ClashSetupViewModel by viewModels()
    private lateinit var binding: ActivityClashSetupD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_clash_setup_d3)
        // Setting the lifecycle owner lets the layout's bound expressions observe the view model's
        // LiveData and refresh as state changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.clashDuration.slider.onUp {
            viewModel.onClashDurationChanged(binding.clashDuration.slider.progress)
        }

        viewModel.event.observe(this) {
            // A null result, like any type not listed, lands in the empty else branch.
            when (it.getContentIfNotHandled()) {
                EventType.BLADE_SETTINGS -> onBackPressed()
                EventType.SAVE -> viewModel.saveClashSetup()
                EventType.REVERT -> viewModel.revertState()
                EventType.INFO -> {
                    val intent = Intent(this, BladeSettingsInfoActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras("INFO" to BladeSettingsInfoViewModel.Info.CLASH_SETTINGS)
                    startActivity(intent, null)
                }
                EventType.CLASH_COLOUR -> {
                    // A state with no colour yet is sent to the picker as black.
                    val rgb = (viewModel.state.value!!.color ?: Color.BLACK).getRGB()
                    val intent = Intent(this, BladeSettingsColourActivity::class.java)
                    intent.addFlags(0)
                    // The same three components fill both the plain and OTHER_ extras, so the
                    // picker opens with both sets equal.
                    intent.withExtras(
                            "RED" to rgb[0],
                            "GREEN" to rgb[1],
                            "BLUE" to rgb[2],
                            "OTHER_RED" to rgb[0],
                            "OTHER_GREEN" to rgb[1],
                            "OTHER_BLUE" to rgb[2],
                            "COLOUR_TYPE" to BladeSettingsColourActivity.ColorType.CLASH
                    )
                    // Request code 4 must match the check in onActivityResult, or the picked
                    // colour is dropped.
                    startActivityForResult(intent, 4, null)
                }
                else -> {}
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or a missing intent leaves the clash colour
        // unchanged.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            val colour = data.getIntExtra("COLOUR", 0)
            viewModel.onClashColourPicked(colour)
        }
    }
}
