/*
 * Screen for editing a saber name, which binds its layout to the view model and reacts to the view
 * model's events. SETTINGS closes the screen. SAVE checks the name length, shows a saving
 * progress, asks the view model to save and soft reset, and exits the app once the progress
 * animation ends. On connection loss it returns to the dashboard.
 */
package com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.UnityD4
import com.quaredor.unity_d4.databinding.ActivitySettingsEditSaberNameD4Binding
import com.quaredor.unity_d4.general.mainThread
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel.EventType
import com.calrirel.base.BaseActivity
import com.calrirel.base.BaseActivity.ProgressController
import com.calrirel.base.BaseActivity.ProgressController.Tag.SAVE

class SettingsEditSaberNameActivity : BaseActivity() {

	// Already lazy.
	internal val viewModel: SettingsEditSaberNameViewModel by viewModels()

	// Platform - Lazy or lateinit.
	private lateinit var binding: ActivitySettingsEditSaberNameD4Binding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = putContentView(R.layout.activity_settings_edit_saber_name_d4)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel

		// Events are passed through handleEvent, and only the unwrapped type chooses between
		// closing and saving.
		viewModel.event.observe(this) { event ->
			handleEvent(event) {
				when (it) {
					EventType.SETTINGS -> finish()
					EventType.SAVE -> doEditNameAndSoftReset()
				}
			}
		}
	}

	override fun connectionLostGoToDashboard() {
		Intent(this, DashboardActivity::class.java).apply {
			// CLEAR_TOP removes the activities above an existing dashboard from the stack instead
			// of stacking a new dashboard on top.
			addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			startActivity(this)
		}
	}

	private fun doEditNameAndSoftReset() {
		viewModel.state.value.run {
			// A name of 36 or more characters only sets an error on the field, and nothing is
			// dispatched. The check covers the name alone, and the view model appends the suffix
			// later.
			when {
				(name.length > 35) -> binding.name.error = "Max 35"
				else -> {
					showLoading(SAVE, R.string.changes_saving, R.string.saber_will_disconnect)
					viewModel.editNameAndSoftReset()
					// The save is dispatched in a coroutine, so this step does not wait for it to
					// finish before running the progress animation and exit.
					mainThread {
						ProgressController.get(SAVE) {
							it.animate { UnityD4.exit() }
						}
					}
				}
			}
		}
	}
}
