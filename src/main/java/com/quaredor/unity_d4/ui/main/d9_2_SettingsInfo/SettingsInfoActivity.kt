/*
 * Shows the settings info screen: it binds the layout to SettingsInfoViewModel, passes the
 * installed app version into it, and turns each event the view model emits into navigation. A
 * SETTINGS event closes this screen, and each of the other four event types opens its own settings
 * activity. When the connection is lost, it returns to the dashboard instead.
 */
package com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySettingsInfoD4Binding
import com.quaredor.unity_d4.general.withExtras
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d9_3_SettingsAbout.SettingsAboutActivity
import com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSActivity
import com.quaredor.unity_d4.ui.main.d9_5_SettingsPP.SettingsPPActivity
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.SettingsDeleteAccountActivity
import com.calrirel.base.BaseActivity

// Settings Info View - 9.2
class SettingsInfoActivity:
    BaseActivity() {

    private lateinit var binding: ActivitySettingsInfoD4Binding
    private val viewModel: SettingsInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before its lifecycle owner and view model are set. The
        // lifecycle owner is what lets observable values in the layout refresh while this activity
        // is active.
        binding = putContentView(R.layout.activity_settings_info_d4)
        binding.lifecycleOwner = this@SettingsInfoActivity
        binding.viewModel = viewModel

        // Put the app version into the viewModel
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        viewModel.setVersion(version)

        // The observer is tied to this activity's lifecycle, so navigation only runs while the
        // screen is active. Each event passes through handleEvent, whose block maps the event type
        // to a destination.
        viewModel.event.observe(this@SettingsInfoActivity) { event -> handleEvent(event) {
            when (it) {
                // finish() closes this screen and returns to whichever activity started it.
                SettingsInfoViewModel.EventType.SETTINGS -> finish()
                SettingsInfoViewModel.EventType.ABOUT_THE_APP -> {
                    val intent = Intent(this, SettingsAboutActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    // The null options bundle starts the destination with the default transition.
                    // The same steps are repeated for each destination below.
                    startActivity(intent, null)
                }
                SettingsInfoViewModel.EventType.TERMS_OF_SERVICE -> {
                    val intent = Intent(this, SettingsTOSActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    startActivity(intent, null)
                }
                SettingsInfoViewModel.EventType.PRIVACY_POLICY -> {
                    val intent = Intent(this, SettingsPPActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    startActivity(intent, null)
                }
                SettingsInfoViewModel.EventType.DELETE_ACCOUNT -> {
                    val intent = Intent(this, SettingsDeleteAccountActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    startActivity(intent, null)
                }
                else -> { }
            }
        } }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing DashboardActivity in the
     * task, this one included, instead of stacking another dashboard on top.
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
