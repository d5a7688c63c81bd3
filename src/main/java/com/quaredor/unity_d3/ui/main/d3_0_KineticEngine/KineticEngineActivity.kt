/*
 * Binds the kinetic engine screen's layout to KineticEngineViewModel and fills a value picker with
 * every motion profile. It also turns the view model's events into navigation or into showing and
 * hiding that picker. Picking a profile sends it to the view model for editing and then hides the
 * picker. Each event goes through the base class's handleEvent before the when branch acts on it.
 * When the connection is lost, the dashboard screen is opened with CLEAR_TOP.
 */
package com.quaredor.unity_d3.ui.main.d3_0_KineticEngine

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityKineticEngineD3Binding
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsActivity
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsActivity
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsActivity
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoActivity
import com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo.KineticEngineInfoViewModel
import com.paulrybitskyi.valuepicker.model.Item
import com.calrirel.base.BaseActivity
import com.calrirel.diatium3.Diatium3

class KineticEngineActivity : BaseActivity() {
    private val viewModel: KineticEngineViewModel by viewModels()

    private lateinit var binding: ActivityKineticEngineD3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // putContentView inflates the layout, and its binding type is inferred from the declared
        // type of the binding field.
        binding = putContentView(R.layout.activity_kinetic_engine_d3)
        binding.run {
            // Data binding only observes LiveData in layout expressions when a lifecycle owner is
            // set, so without this line the bound views would not refresh.
            lifecycleOwner = this@KineticEngineActivity
            viewModel = this@KineticEngineActivity.viewModel
            valuePickerView.apply {
                // The lambda captures this local counter, and map visits the enum values in order,
                // so the items get ids 0, 1, 2 and so on; the third profile gets id 2.
                var index = 0
                setItems(Diatium3.MotionProfileIndex.values().map {
                    object : Item {
                        /**
                         * Post-increment stores the current counter value as this item's id and
                         * then advances the counter for the next item.
                         */
                        override val id = index++
                        override val payload = it
                        /**
                         * The enum's readableName is the text the picker shows; the enum value
                         * itself is kept as the payload for the selection callback.
                         */
                        override val title = it.readableName
                    }
                })
                setOnItemSelectedListener {
                    this@KineticEngineActivity.viewModel.apply {
                        // Every item's payload was set from MotionProfileIndex above, so this cast
                        // matches what the picker holds.
                        editKineticMotionProfile(it.payload as Diatium3.MotionProfileIndex)
                        // The picker closes only after the edit has been handed to the view model.
                        setShowMotionProfileSelection(false)
                    }
                }
            }
        }

        viewModel.apply {
            // Because the activity is the lifecycle owner, events are delivered only while it is
            // started, and the observer is removed when it is destroyed.
            event.observe(this@KineticEngineActivity) {
                handleEvent(it) { event ->
                    when (event) {
                        EventType.HOME -> finish()
                        EventType.INFO -> startActivity(
                            Intent(this@KineticEngineActivity, KineticEngineInfoActivity::class.java).apply {
                                addFlags(0)
                                // The info screen receives Info.ALL under the key "INFO".
                                withExtras(Pair("INFO", KineticEngineInfoViewModel.Info.ALL))
                            }, null
                        )
                        // This event only opens the picker; the actual profile change happens in
                        // the selection listener above.
                        EventType.MOTION_PROFILE -> setShowMotionProfileSelection(true)
                        EventType.SMOOTH_SETTINGS -> startActivity(
                            Intent(this@KineticEngineActivity, KineticEngineSmoothSettingsActivity::class.java).apply {
                                addFlags(0)
                                withExtras()
                            }, null
                        )
                        EventType.CLASSIC_SETTINGS -> startActivity(
                            Intent(this@KineticEngineActivity, KineticEngineClassicSettingsActivity::class.java).apply {
                                addFlags(0)
                                withExtras()
                            }, null
                        )
                        EventType.HYBRID_SETTINGS -> startActivity(
                            Intent(this@KineticEngineActivity, KineticEngineHybridSettingsActivity::class.java).apply {
                                addFlags(0)
                                withExtras()
                            }, null
                        )
                        EventType.COMBINED_SETTINGS -> startActivity(
                            Intent(this@KineticEngineActivity, KineticEngineCombinedSettingsActivity::class.java).apply {
                                addFlags(0)
                                withExtras()
                            }, null
                        )
                        EventType.CLOSE_PICKER -> setShowMotionProfileSelection(false)
                        // The view model dispatches a revert only when the state holds an old
                        // motion profile index; otherwise nothing happens.
                        EventType.REVERT -> viewModel.revertState()
                    }
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP finishes any activities above an existing dashboard in the task and brings the
        // dashboard to the front, instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
