/*
 * Shows the app-info settings screen, binding its layout to SettingsInfoViewModel and passing it
 * the installed version name. Events from the view model open the terms, about or privacy screens,
 * or close this screen to go back. When the connection is lost, the user is sent to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySettingsInfoD3Binding
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType
import com.quaredor.unity_d3.ui.main.d9_3_SettingsAbout.SettingsAboutActivity
import com.quaredor.unity_d3.ui.main.d9_4_SettingsTOS.SettingsTOSActivity
import com.quaredor.unity_d3.ui.main.d9_5_SettingsPP.SettingsPPActivity
import com.calrirel.base.BaseActivity

class SettingsInfoActivity: BaseActivity() {

    private lateinit var binding: ActivitySettingsInfoD3Binding
    private val viewModel: SettingsInfoViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_settings_info_d3)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The lookup targets the app's own package, and the versionName it returns can be null
        // when the manifest sets none.
        val pInfo = this.packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        viewModel.setVersion(version)
        viewModel.event.observe(this){
            handleEvent(it){
                when(it){
                    EventType.TERMS_OF_SERVICE -> {
                        // Each of the three screen events builds its intent the same way, applying
                        // withExtras before starting it.
                        Intent(this, SettingsTOSActivity::class.java).also { intent ->
                            intent.addFlags(0)
                            intent.withExtras()
                            startActivity(intent, null)
                        }
                    }
                    // Settings means going back, so finishing returns to the screen that launched
                    // this one.
                    EventType.SETTINGS->{
                        finish()
                    }
                    EventType.ABOUT_THE_APP->{
                        Intent(this, SettingsAboutActivity::class.java).also { intent ->
                            intent.addFlags(0)
                            intent.withExtras()
                            startActivity(intent, null)
                        }
                    }
                    EventType.PRIVACY_POLICY -> {
                        Intent(this, SettingsPPActivity::class.java).also { intent ->
                            intent.addFlags(0)
                            intent.withExtras()
                            startActivity(intent, null)
                        }
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent( this, DashboardActivity::class.java).apply {
            // CLEAR_TOP closes every activity above an existing dashboard in the task, so this
            // screen is removed rather than left underneath.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }
}
