/*
 * Runs the settings screen: the layout is bound to SettingsViewModel, and every event the view
 * model emits is sent through handleEvent into one when dispatch. HOME finishes the screen. Three
 * events open settings sub-screens. FEEDBACK opens an email chooser. The two reset events ask for
 * confirmation first and only call back into the view model from the confirmation callback. On
 * connectionLostGoToDashboard it returns to DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.quaredor.unity_d3.ui.main.d9_0_Settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySettingsD3Binding
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameActivity
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoActivity
import com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportActivity
import com.calrirel.base.BaseActivity

class SettingsActivity : BaseActivity() {

    private lateinit var binding: ActivitySettingsD3Binding
    /**
     * The viewModels delegate creates the view model lazily, scoped to this activity, so it
     * survives rotation and keeps emitting to the new instance.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_settings_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Observed with this activity as owner, so events are delivered only while it is at least
        // started and the observer is removed on destroy.
        viewModel.event.observe(this) { state ->
            handleEvent(state) {
                when (it) {
                    // Finishing returns to whatever activity lies beneath this one in the back
                    // stack.
                    SettingsViewModel.EventType.HOME -> finish()
                    SettingsViewModel.EventType.EDIT_SABER_NAME -> {
                        // Each sub-screen launch follows the same steps: explicit target class,
                        // addFlags(0), withExtras() on the intent, then start.
                        Intent(this, SettingsEditSaberNameActivity::class.java).apply {
                            addFlags(0)
                            withExtras()
                            startActivity(this)
                        }
                    }
                    SettingsViewModel.EventType.INFO -> {
                        Intent(this, SettingsInfoActivity::class.java).apply {
                            addFlags(0)
                            withExtras()
                            startActivity(this)
                        }
                    }
                    SettingsViewModel.EventType.FEEDBACK -> {
                        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps;
                        // the recipient array and the subject are prefilled as extras.
                        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@company.example"))
                            putExtra(Intent.EXTRA_SUBJECT, "Beta Feedback")
                        }
                        // Wrapping the intent in a chooser makes the user pick an app each time
                        // instead of using a remembered default.
                        startActivity(Intent.createChooser(emailIntent, "Send Email"))
                    }
                    SettingsViewModel.EventType.SUPPORT_CENTER -> {
                        Intent(this, SettingsSupportActivity::class.java).apply {
                            addFlags(0)
                            withExtras()
                            startActivity(this)
                        }
                    }
                    SettingsViewModel.EventType.SOFT_RESET -> {
                        // softReset is passed as the callback rather than called here, so it runs
                        // only if and when showConfirmation invokes it.
                        showConfirmation(
                            R.string.are_you_sure,
                            R.string.confirm_soft_reset
                        ) {
                            viewModel.softReset()
                        }
                    }
                    SettingsViewModel.EventType.HARD_RESET -> {
                        showConfirmation(
                            R.string.are_you_sure,
                            R.string.confirm_hard_reset
                        ) {
                            // Like the soft reset, hardReset is deferred until showConfirmation
                            // invokes the callback.
                            viewModel.hardReset()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            // Clears any activities stacked above an existing dashboard, this one included, rather
            // than adding another dashboard on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
}
