/*
 * Hosts the settings-backup feature as a Compose UI driven by one view-model state flow, picking
 * between the backup list screen and the backup naming screen from the state's generation stage.
 * User actions from either screen go to the view model, and the screen redraws when the collected
 * state changes. A back-press callback reads the same state at the moment of the press, so back
 * behaviour follows the stage being shown.
 */
package com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup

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
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens.GenerateBackupScreen
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.screens.SettingsBackupScreen
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.store.SettingsBackupState
import com.calrirel.base.BaseActivity
import com.calrirel.base.ui.theme.ElectrumTheme

class SettingsBackupActivity : BaseActivity() {
    /**
     * Obtained through viewModels(), so one instance survives configuration changes and is shared
     * by the back callback and the composition.
     */
    private val viewModel: SettingsBackupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always enabled and tied to this activity's lifecycle, so it replaces default back
        // handling: the naming stage calls refreshBackups, generating swallows the press, and any
        // other stage closes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (viewModel.state.value.backupGenerationState) {
                    is SettingsBackupState.GenerationState.Name -> viewModel.refreshBackups()
                    // Back is ignored while a backup is being generated
                    is SettingsBackupState.GenerationState.Generating -> { }
                    else -> finish()
                }
            }
        })

        setContent {
            ElectrumTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // collectAsState recomposes this block on each new state, so the when below
                    // re-picks the screen.
                    val state by viewModel.state.collectAsState()

                    // Any stage not listed in either branch renders nothing.
                    when (state.backupGenerationState) {
                        is SettingsBackupState.GenerationState.Idle, is SettingsBackupState.GenerationState.Generating, is SettingsBackupState.GenerationState.Success, is SettingsBackupState.GenerationState.Error -> {
                            // The generate click only passes an empty name to setBackupName;
                            // whether the naming screen appears depends on the state the view
                            // model emits next.
                            SettingsBackupScreen(
                                state = state,
                                onNavigateHome = { finish() },
                                onGenerateBackupClick = {
                                    viewModel.setBackupName("")
                                },
                                refreshBackups = { viewModel.refreshBackups() },
                                onDeleteBackup = { backupId -> viewModel.deleteBackup(backupId) },
                                onInstallBackup = { backupId -> viewModel.installBackup(backupId) }
                            )
                        }
                        is SettingsBackupState.GenerationState.Name -> {
                            // Back from the naming screen calls refreshBackups, matching the
                            // system back handling above.
                            GenerateBackupScreen(
                                state = state,
                                onNavigateBack = {
                                    viewModel.refreshBackups()
                                },
                                onNameChange = { name -> viewModel.setBackupName(name) },
                                generateBackup = { viewModel.generateBackup() }
                            )
                        }
                        else -> { }
                    }
                }
            }
        }
    }
}
