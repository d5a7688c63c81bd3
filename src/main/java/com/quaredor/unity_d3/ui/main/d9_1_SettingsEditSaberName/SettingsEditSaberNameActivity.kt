/*
 * Screen for editing the saber name. It binds the layout to its view model and reacts to the view
 * model's events. SETTINGS just closes the screen. SAVE checks the name's length, shows a saving
 * progress with a disconnect notice, and asks the view model to write the name and soft reset.
 * Once that progress exists, it animates it and then calls UnityD3.exit().
 */
package com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.UnityD3
import com.quaredor.unity_d3.databinding.ActivitySettingsEditSaberNameD3Binding
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SettingsEditSaberNameActivity: BaseActivity() {
    lateinit var binding: ActivitySettingsEditSaberNameD3Binding
    val viewModel: SettingsEditSaberNameViewModel by viewModels()
    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing DashboardActivity in the
     * task, this one included, rather than stacking a new dashboard on top.
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_settings_edit_saber_name_d3)
        // Without a lifecycle owner, the layout's bindings to viewModel would not refresh when its
        // state changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.event.observe(this) { handleEvent(it) {
            when (it) {
                SettingsEditSaberNameViewModel.EventType.SETTINGS -> finish()
                SettingsEditSaberNameViewModel.EventType.SAVE -> {
                    val name = viewModel.state.value.name
                    // Only name is counted here, and the view model appends suffix afterwards. A
                    // 36-character name shows the error on the field and nothing is saved.
                    if (name.length > 35)
                        binding.name.error = "Max 35"
                    else {
                        showLoading(
                            ProgressController.Tag.SAVE,
                            R.string.changes_saving,
                            R.string.saber_will_disconnect
                        )
                        // The dispatch runs in a view model coroutine, so this call returns
                        // without waiting for the save to finish.
                        viewModel.editNameAndSoftReset()
                        // Once the save progress is shown, animate it and then exit the app
                        mainThread {
                            ProgressController.get(ProgressController.Tag.SAVE)
                            { pc -> pc.animate{ UnityD3.exit() } }
                        }
                    }
                }
            }
        }}
    }
}
