/*
 * Shows and changes the sound font used by the current user profile, with data fetched through the
 * view model. onCreate binds the layout, installs a Compose picker and shows a progress dialog,
 * then collects view-model state. Each state either requests the next missing piece or, once
 * complete, fills the screen and stops collecting. The pieces come in order: profile index, then
 * that profile, then fonts one at a time. Events from the view model drive navigation, showing the
 * picker, saving and reverting to the snapshot taken when loading ended.
 */
package com.quaredor.unity_d3.ui.main.d6_0_SoundSettings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySoundSettingsD3Binding
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.components.BarrelPicker
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsViewModel.EventType
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.store.SoundSettingsState
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsActivity
import com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationActivity
import com.quaredor.unity_d3.ui.main.d6_6_SoundFontInfo.SoundFontInfoActivity
import com.calrirel.base.BaseActivity
import com.calrirel.base.BaseActivity.ProgressController
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext

class SoundSettingsActivity : BaseActivity() {
    val viewModel: SoundSettingsViewModel by viewModels()

    lateinit var binding: ActivitySoundSettingsD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView<ActivitySoundSettingsD3Binding>(R.layout.activity_sound_settings_d3)
            .apply {
                lifecycleOwner = this@SoundSettingsActivity
                viewModel = this@SoundSettingsActivity.viewModel
            }

        // Picking a font selects it, updates the label and raises SAVE, which reaches saveFont
        // through the event observer, then hides the picker.
        binding.valuePickerView2.setContent {
            val fonts by viewModel.soundFonts.observeAsState()
            BarrelPicker(
                items = fonts,
                onSelectionChanged = {
                    viewModel.selectIndex(it.index)
                    binding.font.text = it.name
                    viewModel.onEvent(EventType.SAVE)
                    binding.pickerlayout.visibility = View.GONE
                }
            ) {
                Text(text = it.name)
            }
        }

        showLoading(ProgressController.Tag.LOAD_FONTS)

        mainThread {
            viewModel.getSoundFont(255)
            // Each branch requests one missing item and relies on the resulting state emission to
            // re-enter this block, so loading advances one request per state.
            viewModel.state.collect { state ->
                val profileIndex = state.currentUserProfileIndex

                when {
                    profileIndex == null -> {
                        viewModel.getCurrentUserProfileIndex()
                    }

                    // A known index whose profile is not yet in the map is fetched before any
                    // fonts, so applyState can later find the profile's font.
                    profileIndex !in state.userProfiles -> {
                        viewModel.getBladeUserProfile(profileIndex)
                    }

                    // Fonts are requested by the next free index, the current count. For example,
                    // with 3 of 12 loaded, font 3 is requested and progress shows 100*3/12 = 25.
                    // Integer division rounds down. This branch only runs when the total exceeds
                    // the count, so the total is above zero here.
                    state.numberOfSoundFonts > state.soundFonts.size -> {
                        viewModel.getSoundFont(state.soundFonts.size)
                        ProgressController.get(ProgressController.Tag.LOAD_FONTS) {
                            it.setProgress((100 * state.soundFonts.size) / state.numberOfSoundFonts)
                        }
                    }

                    else -> {
                        // This snapshot is what REVERT restores later.
                        viewModel.setOldState(state)

                        applyState(state)
                        // Sorting by index makes the picker order follow font index, not map
                        // iteration order.
                        viewModel.setFonts(ArrayList(state.soundFonts.values.sortedBy { it.index }))

                        ProgressController.get(ProgressController.Tag.LOAD_FONTS) {
                            it.dismiss()
                        }
                        // Loaded: later states (a pick, the snapshot) must not re-select the profile's font.
                        currentCoroutineContext().cancel()
                    }
                }
            }
        }

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    EventType.OVERALL_EQ_EFFECTS -> startActivity(
                        Intent(this, OverAllEQEffectsActivity::class.java).apply {
                            addFlags(0)
                            withExtras()
                        }, null
                    )
                    EventType.SMOOTH_FILE_CREATION -> startActivity(
                        Intent(this, SmoothFileCreationActivity::class.java).apply {
                            addFlags(0)
                            withExtras()
                        }, null
                    )
                    EventType.INFO ->
                        startActivity(
                            Intent(this, SoundFontInfoActivity::class.java).apply {
                                addFlags(0)
                                withExtras()
                            }, null
                        )
                    EventType.CHANGE_FONT -> {
                        // Before any fonts have been delivered the value is null and the tap does
                        // nothing. With exactly one font, the user only gets a toast.
                        viewModel.soundFonts.value?.let {
                            if (it.size == 1) {
                                Toast.makeText(this, "You have only one SoundFont", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                binding.pickerlayout.visibility = View.VISIBLE
                            }
                        }
                    }
                    EventType.SAVE -> saveFont()
                    EventType.HOME -> onBackPressed()
                    EventType.REVERT -> {
                        // The snapshot exists only after loading has finished. Without it REVERT
                        // does nothing. Otherwise the old profile font is shown and selected
                        // again, then saved.
                        viewModel.state.value.oldState?.let {
                            applyState(it)
                            viewModel.onEvent(EventType.SAVE)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Tapping the overlay closes the picker and leaves the selection unchanged.
        binding.pickerlayout.setOnClickListener {
            binding.pickerlayout.visibility = View.GONE
        }
    }

    /**
     * Shows the current profile's font and selects its index. If the index or profile is missing,
     * or the profile has no font, the screen is left as it is.
     */
    private fun applyState(state: SoundSettingsState) {
        state.userProfiles[state.currentUserProfileIndex]?.soundFont?.let {
            binding.font.text = it.name
            viewModel.selectIndex(it.index)
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TOP removes the activities above an existing dashboard instance instead of
            // stacking a new one on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Reached through the SAVE event, both after a pick and after a revert.
     */
    fun saveFont() {
        viewModel.editSoundFontSettings()
    }
}
