/*
 * An activity that binds the blade setup layout to BladeSetupViewModel and turns the view model's
 * events into navigation or view model calls. Pixel profiles are chosen from a value picker filled
 * from the PixelProfile enum. Blade and flicker colours go out to the colour screen through
 * startActivityForResult. The returned colour comes back in onActivityResult, where the request
 * code decides whether setColor or setFlickerColor receives it.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.paulrybitskyi.valuepicker.model.Item
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityBladeSetupD3Binding
import com.quaredor.unity_d3.general.getRGB
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel
import com.calrirel.base.BaseActivity

/**
 * Blade setup (d4_2): pixel profile, blade and flicker colours, blade length and lockup options of
 * the current user profile. The colours are picked on BladeSettingsColourActivity, which returns
 * the colour as the "COLOUR" extra.
 */
class BladeSetupActivity : BaseActivity() {
    companion object {
        /**
         * These request codes tell onActivityResult which colour a result belongs to, so the two
         * values must differ.
         */
        private const val REQUEST_BLADE_COLOUR = 2
        private const val REQUEST_FLICKER_COLOUR = 3
    }

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    private val viewModel: BladeSetupViewModel by viewModels()
    private lateinit var binding: ActivityBladeSetupD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_blade_setup_d3)
        // A lifecycle owner is needed for LiveData used in layout expressions to update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Tapping an item in the pixel profile list removes that profile.
        binding.pixelProfiles.adapter = PixelProfileListAdapter(PixelProfileClickListener {
            viewModel.removePixelProfile(it)
        })

        binding.valuePickerView.apply {
            // Each picker item's id is its position in values(), and its payload is the enum
            // constant that the cast at selection relies on.
            setItems(PixelProfile.values().mapIndexed { index, profile ->
                object : Item {
                    override val id = index
                    override val payload = profile
                    override val title = profile.profileName
                }
            })
            setOnItemSelectedListener {
                viewModel.setPixelProfile(it.payload as PixelProfile)
                // A selection also closes the picker.
                viewModel.showPixelProfiles(false)
            }
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    EventType.BLADE_SETTINGS -> onBackPressed()
                    EventType.SAVE -> viewModel.saveBladeSetup()
                    EventType.REVERT -> viewModel.revertState()
                    EventType.ADD_PIXEL_PROFILE -> viewModel.showPixelProfiles(true)
                    EventType.CLOSE_PICKER -> viewModel.showPixelProfiles(false)
                    EventType.INFO -> {
                        val intent = Intent(this, BladeSettingsInfoActivity::class.java)
                        // addFlags(0) leaves the intent's flags unchanged.
                        intent.addFlags(0)
                        intent.withExtras("INFO" to BladeSettingsInfoViewModel.Info.BLADE_SETUP)
                        startActivity(intent, null)
                    }
                    EventType.BLADE_COLOUR -> pickColour(BladeSettingsColourActivity.ColorType.BLADE, REQUEST_BLADE_COLOUR)
                    EventType.FLICKER_COLOUR -> pickColour(BladeSettingsColourActivity.ColorType.FLICKER, REQUEST_FLICKER_COLOUR)
                }
            }
        }
    }

    /**
     * Opens the colour screen with the colour being edited and the other colour of the blade, as
     * ClashSetupActivity does for the clash colour.
     */
    private fun pickColour(type: BladeSettingsColourActivity.ColorType, requestCode: Int) {
        // getRGB returns red, green and blue at indices 0, 1 and 2. For BLADE the edited colour is
        // state.color and the other is state.flickerColor, and FLICKER swaps the two.
        val state = viewModel.getState().value
        val rgb = (if (type == BladeSettingsColourActivity.ColorType.BLADE) state.color else state.flickerColor).getRGB()
        val other = (if (type == BladeSettingsColourActivity.ColorType.BLADE) state.flickerColor else state.color).getRGB()
        val intent = Intent(this, BladeSettingsColourActivity::class.java)
        intent.addFlags(0)
        intent.withExtras(
            "RED" to rgb[0],
            "GREEN" to rgb[1],
            "BLUE" to rgb[2],
            "OTHER_RED" to other[0],
            "OTHER_GREEN" to other[1],
            "OTHER_BLUE" to other[2],
            "COLOUR_TYPE" to type
        )
        // The request code comes back with the result, so it decides which setter gets the colour.
        startActivityForResult(intent, requestCode, null)
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // If a DashboardActivity is already in the task, CLEAR_TOP finishes the activities above
        // it instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or missing data changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A result without the "COLOUR" extra is read as black.
            val colour = data.getIntExtra("COLOUR", Color.BLACK)
            // Request codes other than the two above are ignored.
            when (requestCode) {
                REQUEST_BLADE_COLOUR -> viewModel.setColor(colour)
                REQUEST_FLICKER_COLOUR -> viewModel.setFlickerColor(colour)
            }
        }
    }
}
