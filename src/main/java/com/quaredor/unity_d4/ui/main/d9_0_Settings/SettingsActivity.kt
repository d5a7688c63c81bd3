/*
 * Turns settings events from a data-bound view model into navigation. Most events open another
 * settings screen, FEEDBACK opens an email chooser, and the reset and logout events ask for
 * confirmation before calling back into the view model. The Bluetooth switch writes through
 * editBluetooth, and loadSettings runs once per creation, after the binding and the listener are
 * in place. Login status is read from the view model's current state when the event arrives rather
 * than observed.
 */
package com.quaredor.unity_d4.ui.main.d9_0_Settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySettingsD4Binding
import com.quaredor.unity_d4.general.withExtras
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameActivity
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoActivity
import com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportActivity
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.SettingsBackupActivity
import com.calrirel.base.BaseActivity
import com.calrirel.sound_fx_store.SoundFXStoreActivity

class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsD4Binding
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_settings_d4) as ActivitySettingsD4Binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // CompoundButton calls this on any checked change, programmatic ones too, so any code that
        // sets the switch also calls editBluetooth.
        binding.switchBluetooth.setOnCheckedChangeListener { _, isChecked ->
            viewModel.editBluetooth(isChecked)
        }
        viewModel.loadSettings()

        viewModel.event.observe(this) {
            // A null event value would throw at the non-null assertion; each branch below handles
            // one event type.
            handleEvent(it!!) { event ->
                when (event) {
                    SettingsViewModel.EventType.HOME -> finish()

                    SettingsViewModel.EventType.EDIT_SABER_NAME -> {
                        // The navigation branches share a pattern: build an explicit intent, add
                        // no flags, attach extras through withExtras, and start the activity
                        // without options.
                        val intent = Intent(this, SettingsEditSaberNameActivity::class.java)
                        intent.addFlags(0)
                        intent.withExtras()
                        startActivity(intent, null)
                    }

                    SettingsViewModel.EventType.INFO -> {
                        val intent = Intent(this, SettingsInfoActivity::class.java)
                        intent.addFlags(0)
                        intent.withExtras()
                        startActivity(intent, null)
                    }

                    SettingsViewModel.EventType.FEEDBACK -> {
                        // SENDTO with a bare mailto URI limits the handlers to email apps, and the
                        // recipient and subject are passed as extras; the chooser lets the user
                        // pick the app.
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@company.example"))
                            putExtra(Intent.EXTRA_SUBJECT, "Beta Feedback")
                        }
                        startActivity(Intent.createChooser(intent, "Send Email"))
                    }


                    SettingsViewModel.EventType.SUPPORT_CENTER -> {
                        val intent = Intent(this, SettingsSupportActivity::class.java)
                        intent.addFlags(0)
                        intent.withExtras()
                        startActivity(intent, null)
                    }


                    SettingsViewModel.EventType.GENERATE_BACKUP -> {
                        val intent = Intent(this, SettingsBackupActivity::class.java)
                        intent.addFlags(0)
                        intent.withExtras()
                        startActivity(intent, null)
                    }

                    SettingsViewModel.EventType.SOFT_RESET -> {
                        // The reset runs only inside the confirmation callback, so dismissing the
                        // dialog leaves settings untouched.
                        showConfirmation(R.string.are_you_sure, R.string.confirm_soft_reset) {
                            viewModel.softReset()
                        }
                    }
                    // Same guard as the soft reset, with its own confirmation text.
                    SettingsViewModel.EventType.HARD_RESET -> {
                        showConfirmation(R.string.are_you_sure, R.string.confirm_hard_reset) {
                            viewModel.hardReset()
                        }
                    }

                    SettingsViewModel.EventType.LOGIN_LOGOUT -> {
                        // Reads the current state once, at event time; true asks to confirm
                        // logout, false opens the store screen, and any other value does nothing.
                        when(viewModel.state.value.isLoggedIn) {
                            true -> {
                                showConfirmation(R.string.are_you_sure, R.string.confirm_logout) {
                                    viewModel.logout()
                                }
                            }
                            false -> {
                                // Signed out: the sound FX store, where the app signs in
                                val intent = Intent(this, SoundFXStoreActivity::class.java)
                                intent.withExtras("DASHBOARD_CLASS" to DashboardActivity::class.java)
                                startActivity(intent, null)
                            }
                            else -> {}
                        }

                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing dashboard in the task receive the intent and
        // removes every activity above it, this one included.
        Intent(this, DashboardActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            .let { startActivity(it) }
    }
}
