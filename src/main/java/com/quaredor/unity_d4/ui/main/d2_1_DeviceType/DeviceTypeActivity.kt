/*
 * Shows the saber models as selectable cards and turns a tap into a model change that ends the
 * connection. DeviceTypeActivity collects the view model's state and passes its deviceTypes and
 * modelIndex to DeviceTypeScreen, which draws a header and one DeviceType card per model. A tap
 * travels back up through onSaberModelSelected: the activity shows the SAVE progress, dispatches
 * the model change, and then, from the progress animation, asks the view model to disconnect. When
 * state.isConnected is false, UnityD4.exit() is called.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrirel.ble_saber_source.models.SaberModel

/**
 * The view model is scoped to this activity, so it and its store survive configuration changes.
 */
class DeviceTypeActivity : BaseActivity() {
    private val viewModel by viewModels<DeviceTypeViewModel>()

    /**
     * The opt-in is required because DeviceTypeScreen carries the experimental Material marker.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Recomposes the screen each time the store publishes a new DeviceTypeState.
            val state by viewModel.state.collectAsState()

            // Keyed on isConnected, this effect runs on first composition and again whenever the
            // flag changes. If the first state already reports not connected, exit is called at
            // once. A change from false to true does nothing.
            LaunchedEffect(state.isConnected) {
                if (!state.isConnected) {
                    UnityD4.exit()
                }
            }

            DeviceTypeScreen(
                saberModels = state.deviceTypes,
                currentIndex = state.modelIndex,
                onSaberModelSelected = { newModel->
                    showLoading(
                        tag = ProgressController.Tag.SAVE,
                        titleRes = R.string.changes_saving,
                        descriptionRes = R.string.saber_will_disconnect
                    )
                    viewModel.editModelAndReset(newModel)
                    mainThread {
                        // The controller is looked up by the same SAVE tag given to showLoading
                        // above. The disconnect is dispatched only inside its animate callback, so
                        // the model change is always dispatched first.
                        ProgressController.get(ProgressController.Tag.SAVE) { pc ->
                            pc.animate {
                                setDisconnecting()
                                viewModel.disconnectSaber()
                            }
                        }
                    }
                },
                onHomeClick = { finish() },
            )
        }
    }

    /**
     * Inside apply the receiver is the Intent, so startActivity resolves to this activity's
     * method. CLEAR_TOP removes the activities above an existing DashboardActivity instead of
     * pushing another one on top.
     */
    override fun connectionLostGoToDashboard() {
        Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
}

/**
 * The screen holds no state of its own. A card is highlighted when the model's own index field
 * equals currentIndex, not when its position in saberModels does, so the list may come in any
 * order. Taps are only reported, and the highlight moves only when the caller passes a new
 * currentIndex.
 */
@ExperimentalMaterialApi
@Composable
fun DeviceTypeScreen(
    saberModels: List<SaberModel>,
    currentIndex: Int,
    onSaberModelSelected: (SaberModel) -> Unit,
    onHomeClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_grey)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is applied after clickable, so the padded area around the icon and label also
        // responds to taps.
        Row(
            modifier = Modifier
                .clickable(onClick = onHomeClick)
                .padding(start = 6.dp, top = 35.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.arrow_left_yellow),
                contentDescription = null,
                tint = colorResource(id = R.color.yellow)
            )
            Text(
                text = "Home",
                style = TextStyle.Default.copy(
                    color = colorResource(id = R.color.yellow),
                    fontSize = 17.sp
                )
            )
        }

        Text(
            text = "Device Type",
            modifier = Modifier.padding(start = 14.dp, top = 7.dp),
            style = TextStyle.Default.copy(
                color = Color.White,
                fontSize = 34.sp,
                fontFamily = FontFamily(Font(R.font.oswald_bold, FontWeight.Bold))
            )
        )

        // An empty saberModels leaves only the Home row and the title.
        LazyColumn {
            items(saberModels) { saberModel ->
                DeviceType(
                    saberModel = saberModel,
                    isSelected = saberModel.index == currentIndex
                ) {
                    onSaberModelSelected(saberModel)
                }
            }
        }
    }
}

/**
 * The border is yellow when the card is selected and white otherwise. It uses the same 10.dp
 * rounding as the Surface shape, so the outline and the fill share their corners. The Surface
 * overload that takes onClick is the experimental Material API.
 */
@ExperimentalMaterialApi
@Composable
fun DeviceType(saberModel: SaberModel, isSelected: Boolean, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 14.dp, vertical = 7.dp)
            .fillMaxWidth()
            .border(1.dp, if (isSelected) colorResource(id = R.color.yellow) else Color.White, RoundedCornerShape(10.dp)),
        shape = RoundedCornerShape(10.dp),
        color = colorResource(id = R.color.grey)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 70.dp, vertical = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = saberModel.modelName,
                modifier = Modifier.padding(bottom = 15.dp),
                style = TextStyle.Default.copy(
                    color = Color.White,
                    fontSize = 21.sp,
                    fontFamily = FontFamily(Font(R.font.oswald_bold, FontWeight.Bold))
                )
            )
            // largeImage is passed as a drawable resource id, so it must name an existing drawable
            // or painterResource fails.
            Image(
                painter = painterResource(id = saberModel.largeImage),
                contentDescription = null
            )
        }
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
fun DeviceTypePreview() {
    DeviceType(saberModel = SaberModel.ERRANT, isSelected = true) {
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
fun DeviceTypeScreenPreview() {
    // The selection is kept in remembered state so that clicks in the interactive preview move the
    // highlight. It starts at 1, which highlights the model whose index is 1.
    var index = remember { mutableStateOf(1) }
    DeviceTypeScreen(
        saberModels = SaberModel.values().asList(),
        currentIndex = index.value,
        onSaberModelSelected = { index.value = it.index },
        onHomeClick = { }
    )
}
