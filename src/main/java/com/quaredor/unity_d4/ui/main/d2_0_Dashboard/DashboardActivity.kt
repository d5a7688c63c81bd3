/*
 * Dashboard screen that turns one-shot view-model events into navigation, confirmation dialogs and
 * saber commands. onCreate binds the layout, routes back presses into the same event stream and
 * dispatches each event through handleEvent into one when block. onResume checks the connection,
 * then on the main thread requests device info, binds the view model and wires the volume slider;
 * onPause cancels the timer if one is set.
 */
package com.quaredor.unity_d4.ui.main.d2_0_Dashboard

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.quaredor.d4_blade_editor.BladeEditorActivity
import com.quaredor.d4_kinetic_engine.KineticEngineActivity
import com.quaredor.d4_sound_settings.SoundSettingsActivity
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.UnityD4
import com.quaredor.unity_d4.databinding.ActivityDashboardD4Binding
import com.quaredor.unity_d4.general.mainThread
import com.quaredor.unity_d4.general.prefs
import com.quaredor.unity_d4.general.withExtras
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.*
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.DeviceTypeActivity
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.SwitchSettingsActivity
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesActivity
import com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsActivity
import com.calrirel.base.BaseActivity
import com.calrirel.sound_fx_store.SoundFXStoreActivity
import java.util.Timer

class DashboardActivity : BaseActivity() {

    private lateinit var binding : ActivityDashboardD4Binding
    private val viewModel: DashboardViewModel by viewModels()
    private var timer: Timer? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_dashboard_d4)
        setIsDashboard()

        // An enabled callback takes over the back press, so back does not close the screen; it
        // raises DISCONNECT, which asks the user to confirm first.
        onBackPressedDispatcher.addCallback {
            viewModel.onEvent(DISCONNECT)
        }

        viewModel.event.observe(this) {
            handleEvent(it) {
                when (it) {
                    // Sends the saber power command, then calls UnityD4.exit().
                    SABER_POWER  -> {
                        viewModel.saberPower()
                        UnityD4.exit()
                    }
                    WHATS_NEW -> {
                        this.showWhatsNew()
                    }
                    DISCONNECT  -> {
                        // The lambda runs only when the user confirms: the screen is marked as
                        // disconnecting before the view model disconnects and the app exits.
                        showConfirmation(
                            R.string.disconnect_saber_,
                            R.string.disconnect_saber_description,
                            R.string.disconnect) {
                            setDisconnecting()
                            viewModel.disconnect()
                            UnityD4.exit()
                        }
                    }
                    USER_PROFILES  -> {
                        startActivity<UserProfilesActivity>()
                    }
                    KINETIC_ENGINE  -> {
                        // Hands the dashboard class to the opened screen under the DASHBOARD_CLASS
                        // extra, as the blade editor and sound store calls below also do.
                        startActivity<KineticEngineActivity>("DASHBOARD_CLASS" to DashboardActivity::class.java)
                    }
                    BLADE_EDITOR  -> {
                        startActivity<BladeEditorActivity>("DASHBOARD_CLASS" to DashboardActivity::class.java)
                    }
                    SOUND_SETTINGS  -> {
                        // Sound settings open only with a live connection; otherwise the offline
                        // dialog is shown instead.
                        if (viewModel.state.value.connectionState.isConnected)
                            startActivity<SoundSettingsActivity>()
                        else
                            showSaberOfflineDialog()
                    }
                    SWITCH_SETTINGS  -> {
                        startActivity<SwitchSettingsActivity>()
                    }
                    SOUND_FX_STORE  -> {
                        startActivity<SoundFXStoreActivity>("DASHBOARD_CLASS" to DashboardActivity::class.java)
                    }
                    SETTINGS  -> {
                        startActivity<SettingsActivity>()
                    }
                    DEVICE_TYPE  -> {
                        startActivity<DeviceTypeActivity>()
                    }
                    else -> {}
                }
            }
        }

        // A missing key reads as false, so What's New shows on first launch; storing true
        // afterwards means later launches skip it. apply() writes in the background.
        if (!prefs().getBoolean("VIEWED_WHATS_NEW", false)) {
            showWhatsNew()
            prefs().edit().putBoolean("VIEWED_WHATS_NEW", true).apply()
        }
    }

    // Starts the given activity with the supplied extras and no extra flags
    private inline fun <reified T : Any> startActivity(vararg pairs: Pair<String, Any?>) {
        val intent = Intent(this, T::class.java)
        // Adding flag value 0 leaves the intent's flags unchanged.
        intent.addFlags(0)
        intent.withExtras(*pairs)
        startActivity(intent, null)
    }

    override fun onResume() {
        super.onResume()

        // The lost-connection prompt appears only when disconnected and not in offline mode; with
        // offlineMode true it is skipped even while disconnected.
        if (!viewModel.state.value.connectionState.isConnected && !viewModel.state.value.offlineMode)
            showLostConnection()

        mainThread {
            viewModel.requestInfo()
            // Setting the lifecycle owner lets the layout's observable bindings refresh while this
            // screen is active.
            binding.lifecycleOwner = this
            binding.viewModel = viewModel

            binding.volume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                // Volume is sent only when the thumb is released, so a drag from 3 to 9 produces
                // one setVolume(9) rather than a call for each step.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (seekBar != null) {
                        val progress = seekBar.progress
                        viewModel.setVolume(progress)
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call makes this a no-op while timer is null.
        timer?.cancel()
    }
}
