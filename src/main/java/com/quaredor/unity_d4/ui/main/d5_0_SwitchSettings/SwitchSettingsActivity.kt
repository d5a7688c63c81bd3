/*
 * Hosts a Compose screen that shows either the list of switch settings or an editor for one
 * setting, depending on whether the view model's state has a focused setting. Clicks in the list
 * set the focus, and the editor's back action or the system back button clears it. Edits,
 * button-setting adds and removals go to the view model, which publishes the new state that the
 * content collects. When the connection is lost, the dashboard is brought forward.
 */
package com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens.EditSwitchSetting
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.screens.SwitchSettingsScreen
import com.calrirel.base.BaseActivity
import com.calrirel.base.ui.theme.ElectrumTheme

class SwitchSettingsActivity: BaseActivity() {

    /**
     * The same view model instance is read by the back callback and by the composed content, so
     * both act on one state.
     */
    val viewModel: SwitchSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Reads the current state value directly because this runs outside composition.
                // From the editor, back returns to the list, and only from the list does it close
                // the activity.
                if (viewModel.state.value.focusedSetting != null) {
                    viewModel.onSwitchSettingClicked(null)
                } else {
                    finish()
                }
            }
        }
        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContent {
            ElectrumTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Each new state recomposes here, and a null focused setting selects the list.
                    val screenState by viewModel.state.collectAsState()
                    if (screenState.focusedSetting == null) {
                        SwitchSettingsScreen(
                            state = screenState,
                            onSettingClick = { settingType ->
                                viewModel.onSwitchSettingClicked(settingType)
                            },
                            onNavigateHome = { finish() }
                        )
                    } else {
                        // Back from the editor clears the focus, the same as the system back
                        // button.
                        EditSwitchSetting(
                            state = screenState,
                            onSettingChange = { setting ->
                                viewModel.onSwitchSettingUpdated(setting)
                            },
                            onAddButtonSetting = {
                                viewModel.onAddButtonSettingClicked()
                            },
                            onRemoveButtonSetting = { buttonSetting ->
                                viewModel.onRemoveButtonSettingClicked(buttonSetting)
                            },
                            onBackClick = {
                                viewModel.onSwitchSettingClicked(null)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // clear the activities above the dashboard
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // This activity is not finished explicitly and relies on the flag to remove it when the
        // dashboard is already lower in the task.
        startActivity(intent)
    }

    override fun onReconnect() {

    }

}
