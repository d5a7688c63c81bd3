/*
 * Screen that edits overall bass, mid and treble gain through three sliders bound to the view
 * model. Releasing any slider does not save directly: it raises a SAVE event. The event observer
 * then reads all three slider values and passes them to the view model together. The same observer
 * handles going back, opening the sound font info screen and reverting the state.
 */
package com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySoundOverallaudioD3Binding
import com.quaredor.unity_d3.general.onUp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel.EventType
import com.quaredor.unity_d3.ui.main.d6_6_SoundFontInfo.SoundFontInfoActivity
import com.calrirel.base.BaseActivity

class OverAllEQEffectsActivity : BaseActivity() {

    private lateinit var binding: ActivitySoundOverallaudioD3Binding
    private val viewModel: OverAllEQEffectsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_sound_overallaudio_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // All three sliders raise the same event, so moving one slider saves the current values of
        // all three.
        binding.bassGain.slider.onUp { viewModel.onEvent(EventType.SAVE) }
        binding.midGain.slider.onUp { viewModel.onEvent(EventType.SAVE) }
        binding.trebleGain.slider.onUp { viewModel.onEvent(EventType.SAVE) }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    // Going back to the previous screen in the task returns to the sound settings.
                    EventType.SOUND_SETTINGS -> onBackPressed()
                    EventType.INFO -> {
                        val intent = Intent(this, SoundFontInfoActivity::class.java)
                        intent.addFlags(0)
                        intent.withExtras()
                        startActivity(intent, null)
                    }
                    // The sliders hold the values the user set; the state holds those read on opening.
                    EventType.SAVE -> viewModel.saveState(binding.bassGain.getValue()!!, binding.midGain.getValue()!!, binding.trebleGain.getValue()!!)
                    EventType.REVERT -> viewModel.revertState()
                    else -> {}
                }
            }
        }
    }

    /**
     * With CLEAR_TOP, an existing dashboard in the task is brought forward and the activities
     * above it are finished.
     */
    override fun connectionLostGoToDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

}
