package com.quaredor.unity_d4.ui.main.d2_1_DeviceType

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.UnityD4
import com.quaredor.unity_d4.general.mainThread
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class DeviceTypeActivity : BaseActivity() {
    private val viewModel by viewModels<DeviceTypeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val state by viewModel.state.collectAsState()

            // Reruns only when isConnected changes, and also on first composition, so a state that
            // starts disconnected exits at once.
            LaunchedEffect(state.isConnected) {
                if (!state.isConnected) {
                    UnityD4.exit()
                }
            }

            DeviceTypeScreen(
                saberModels = state.deviceTypes,
                chosenModelIndex = state.modelIndex,
                editModelAndReset = { newModel->
                    showLoading(
                        tag = ProgressController.Tag.SAVE,
                        title = R.string.changes_saving,
                        subtitle = R.string.saber_will_disconnect
                    )
                    viewModel.editModelAndReset(newModel)
                    mainThread {
                        // Same SAVE tag as the showLoading call above, so this targets that
                        // loading view.
                        ProgressController.get(ProgressController.Tag.SAVE) { pc ->
                            pc.animate {
                                setDisconnecting()
                                // Disconnect is requested only inside the animation, after
                                // setDisconnecting, and after the reset was dispatched.
                                viewModel.disconnectSaber()
                            }
                        }
                    }
                },
                onBack = { finish() },
            )
        }
    }

    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            // Reuses an existing dashboard by clearing the activities above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
}
