/*
 * Lets the user pick a saber model and saves it by resetting and then disconnecting the saber. The
 * compose content collects DeviceTypeViewModel's state and passes its model list and current index
 * to DeviceTypeScreen. Picking a model shows the SAVE progress, asks the view model to edit the
 * model and reset, and then, on the main thread, animates that progress and requests the
 * disconnect. Losing the connection while this screen is shown exits the app.
 */
package com.quaredor.unity_d3.ui.main.d2_1_DeviceType

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.UnityD3
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity
import com.calrirel.ble_saber_source.models.SaberModel

class DeviceTypeActivity : BaseActivity() {

    private val viewModel by viewModels<DeviceTypeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val state = viewModel.state.collectAsState()

            // Leave the app once the saber is no longer connected
            LaunchedEffect(key1 = state.value.isConnected) {
                // The effect restarts whenever isConnected changes and also runs on first
                // composition, so a state that starts as not connected exits the app at once.
                if (!state.value.isConnected) UnityD3.exit()
            }

            DeviceTypeScreen(
                saberModels = state.value.deviceTypes,
                currentIndex = state.value.modelIndex,
                onSaberModelSelected = { saberModel: SaberModel ->
                    showLoading(
                        BaseActivity.ProgressController.Tag.SAVE,
                        R.string.changes_saving, R.string.saber_will_disconnect
                    )

                    viewModel.editModelAndReset(saberModel)

                    mainThread {
                        // Looks up the controller by the same SAVE tag that showLoading used
                        // above, so both calls must use the same Tag.
                        BaseActivity.ProgressController.get(BaseActivity.ProgressController.Tag.SAVE) { pc ->
                            pc.animate({
                                setDisconnecting()
                                viewModel.disconnectSaber()
                            })
                        }
                    }
                },
                onHomeClick = {
                    finish()
                }
            )
        }

    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // With CLEAR_TOP, an existing DashboardActivity in the task has every activity above it
        // finished, so this screen is removed rather than a new dashboard being stacked on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
