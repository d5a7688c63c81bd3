/*
 * Shows the delete-account screen. The activity gets its view model through viewModels(), and
 * onCreate builds Compose content that wraps SettingsDeleteAccountScreen in ElectrumTheme and a
 * full-size Surface using the theme's background colour. The screen reads the view model's state
 * and passes its back, delete and reset events to the activity and the view model.
 */
package com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.screens.SettingsDeleteAccountScreen
import com.calrirel.base.BaseActivity
import com.calrirel.base.ui.theme.ElectrumTheme

class SettingsDeleteAccountActivity : BaseActivity() {

    private val viewModel: SettingsDeleteAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // collectAsState turns the StateFlow into Compose state, so the screen redraws
                    // when the store emits a new value. onBack calls finish(), which ends only
                    // this activity.
                    SettingsDeleteAccountScreen(
                        state = viewModel.state.collectAsState().value,
                        onBack = { finish() },
                        onDeleteAccount = { viewModel.deleteAccount() },
                        reset = { viewModel.reset() }
                    )
                }
            }
        }
    }
}
