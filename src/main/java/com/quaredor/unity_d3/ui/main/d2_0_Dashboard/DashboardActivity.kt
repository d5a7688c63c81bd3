/*
 * Main dashboard screen that turns events from DashboardViewModel into navigation, a disconnect
 * confirmation or app exit. On first launch it shows the what's-new dialog once, tracked by a
 * preference flag. Each resume checks the connection state, asks the view model for fresh info,
 * and binds the layout and volume slider again on the main thread. The volume reaches the view
 * model only when the user releases the slider.
 */
package com.quaredor.unity_d3.ui.main.d2_0_Dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.UnityD3
import com.quaredor.unity_d3.databinding.ActivityDashboardD3Binding
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.general.prefs
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.DeviceTypeActivity
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineActivity
import com.quaredor.unity_d3.ui.main.d4_0_BladeSettings.BladeSettingsActivity
import com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsActivity
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsActivity
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesActivity
import com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsActivity
import com.calrirel.base.BaseActivity
import java.util.Timer

class DashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityDashboardD3Binding

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes.
     */
    private val viewModel: DashboardViewModel by viewModels()
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_dashboard_d3)
        setIsDashboard()


        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                // Each event type maps to one action; types not listed fall to the else branch and
                // are ignored.
                when (it) {
                    DashboardViewModel.EventType.SABER_OFF -> {
                        // Powers the saber off and exits at once, with no confirmation.
                        viewModel.saberOff()
                        UnityD3.exit()
                    }
                    DashboardViewModel.EventType.DISCONNECT -> {
                        // The disconnect and exit run only if the user confirms the dialog.
                        showConfirmation(
                            R.string.disconnect_saber_,
                            R.string.disconnect_saber_description,
                            R.string.disconnect
                        ) {
                            setDisconnecting()
                            viewModel.disconnect()
                            UnityD3.exit()
                        }
                    }
                    DashboardViewModel.EventType.WHATS_NEW -> showWhatsNew()
                    DashboardViewModel.EventType.USER_PROFILES -> this.launch<UserProfilesActivity>()
                    DashboardViewModel.EventType.KINETIC_ENGINE -> this.launch<KineticEngineActivity>()
                    DashboardViewModel.EventType.SOUND_SETTINGS -> this.launch<SoundSettingsActivity>()
                    DashboardViewModel.EventType.BLADE_SETTINGS -> this.launch<BladeSettingsActivity>()
                    DashboardViewModel.EventType.SWITCH_SETTINGS -> this.launch<SwitchSettingsActivity>()
                    DashboardViewModel.EventType.SETTINGS -> this.launch<SettingsActivity>()
                    DashboardViewModel.EventType.DEVICE_TYPE -> this.launch<DeviceTypeActivity>()
                    else -> Unit
                }
            }
        }

        // The flag is written right after the dialog is shown, so it appears only when the
        // preference is absent, even if dismissed at once.
        if (!prefs().getBoolean("VIEWED_WHATS_NEW", false)) {
            showWhatsNew()
            prefs().edit().putBoolean("VIEWED_WHATS_NEW", true).apply()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a sub-screen after the link dropped shows the
        // lost-connection notice.
        if (!(viewModel.state.value as DashboardState).connectionState.isConnected)
            showLostConnection()

        // Repeats on every resume and replaces the previous seek bar listener rather than adding
        // another.
        mainThread {
            viewModel.requestInfo()
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            binding.volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Sends the volume once on release instead of on each progress step while
                // dragging.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.progress?.let { viewModel.setVolume(it) }
                }

            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any scheduled timer task while the screen is paused.
        timer?.cancel()
    }

    // Opens the given activity without flags or extras.
    private inline fun <reified T : Activity> Context.launch() {
        // The reified T lets callers name the target class directly, as in
        // launch<SettingsActivity>().
        val intent = Intent(this, T::class.java)
        intent.addFlags(0)
        intent.withExtras()
        startActivity(intent, null)
    }
}
