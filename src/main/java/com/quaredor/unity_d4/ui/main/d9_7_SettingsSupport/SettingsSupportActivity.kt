/*
 * Shows the support options and turns each button event from the view model into an action.
 * SETTINGS closes the screen, and each of the other three opens a fixed web page through
 * ACTION_VIEW. The view model is bound to the layout, and its event LiveData is observed for the
 * activity's lifecycle.
 */
package com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivitySettingsSupportD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType
import com.calrirel.base.BaseActivity

class SettingsSupportActivity : BaseActivity() {
    private lateinit var binding : ActivitySettingsSupportD4Binding

    /**
     * Works like the feedback screen's dashboard return: FLAG_ACTIVITY_CLEAR_TOP removes the
     * activities above an existing dashboard in the task.
     */
    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also {
            startActivity(it)
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(SettingsSupportViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_settings_support_d4)
        binding.apply {
            lifecycleOwner = this@SettingsSupportActivity
            // The qualified receiver assigns the activity's view model to the binding's variable
            // of the same name.
            viewModel = this@SettingsSupportActivity.viewModel
        }

        viewModel.event.observe(this) { it ->
            handleEvent(it) { eventType ->
                when (eventType) {
                    EventType.SETTINGS -> finish()
                    // ACTION_VIEW on an https URI hands the page to whichever app resolves it,
                    // usually a browser.
                    EventType.SALES_QUESTIONS -> Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://vendor.example/faq/")).also {
                        startActivity(it)
                    }
                    EventType.WHERE_IS_MY_ORDER -> Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://vendor.example/login.php")).also {
                        startActivity(it)
                    }
                    EventType.TECHNICAL_SUPPORT -> Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://vendor.example/contact/")).also {
                        startActivity(it)
                    }
                    else -> {}
                }
            }
        }
    }
}
