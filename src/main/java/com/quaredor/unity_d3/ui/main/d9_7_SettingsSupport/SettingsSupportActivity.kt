/*
 * Shows a support menu whose actions arrive as SettingsSupportViewModel events. SETTINGS closes
 * the screen, and each of the other three events opens a fixed web page through ACTION_VIEW, which
 * Android hands to a browser or another app that can view it. When the connection is lost, the
 * user is sent back to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySettingsSupportD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SettingsSupportActivity : BaseActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(SettingsSupportViewModel::class.java) }
    private lateinit var binding: ActivitySettingsSupportD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (putContentView(R.layout.activity_settings_support_d3) as ActivitySettingsSupportD3Binding).apply {
            lifecycleOwner = this@SettingsSupportActivity
            viewModel = this@SettingsSupportActivity.viewModel
        }
        viewModel.event.observe(this) { handleEvent(it) { event ->
            when (event) {
                SettingsSupportViewModel.EventType.SETTINGS -> finish()
                // These three branches differ only in the page they open; each starts a new
                // activity on top of this one, so going back from the page returns here.
                SettingsSupportViewModel.EventType.SALES_QUESTIONS -> startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://shop.example/faq/")))
                SettingsSupportViewModel.EventType.WHERE_IS_MY_ORDER -> startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://shop.example/login.php")))
                SettingsSupportViewModel.EventType.TECHNICAL_SUPPORT -> startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://shop.example/contact/")))
            }
        }}
    }

    override fun connectionLostGoToDashboard() {
        startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
