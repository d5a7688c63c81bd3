/*
 * Shows the smooth file creation screen, with a collapsible group of high-frequency sliders and
 * one of low-frequency sliders, and reacts to the events its view model raises. On
 * GENERATE_SMOOTH_EFFECTS it copies every slider's value into the view model's eight frequency
 * fields, has the view model send them to the connected saber, and closes once the save progress
 * animation ends. The expand events flip each group's visibility and keep the view model's show
 * flags in step with it. A lost connection sends the user back to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySmoothfileCreationD3Binding
import com.quaredor.unity_d3.databinding.LayoutSliderD3Binding
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d6_6_SoundFontInfo.SoundFontInfoActivity
import com.calrirel.base.BaseActivity

/**
 * smooth file creation screen
 * */
class SmoothFileCreationActivity : BaseActivity() {
    /**
     * Set in onCreate; any use before that throws, since it is lateinit.
     */
    lateinit var binding: ActivitySmoothfileCreationD3Binding
    private val viewModel: SmoothFileCreationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_smoothfile_creation_d3)
        // Needed so LiveData bound in the layout updates the views while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Both groups start expanded, so the first expand event of either kind collapses it.
        viewModel.showHighFrequency.value = true
        viewModel.showLowFrequency.value = true
        // Each branch handles one EventType; unlisted types fall through to the empty else.
        viewModel.event.observe(this) { handleEvent(it) { e ->
            when (e) {
                SmoothFileCreationViewModel.EventType.HOME -> finish()
                SmoothFileCreationViewModel.EventType.INFO -> {
                    val intent = Intent(this, SoundFontInfoActivity::class.java)
                    intent.addFlags(0)
                    intent.withExtras()
                    startActivity(intent, null)
                }
                SmoothFileCreationViewModel.EventType.GENERATE_SMOOTH_EFFECTS -> {
                    // Opens the save progress under Tag.SAVE, the same tag fetched below to close
                    // the screen.
                    showLoading(ProgressController.Tag.SAVE, R.string.changes_saving, R.string.your_changes_have_been_saved_to_your_user_profile)
                    // The sliders hold the frequencies the user set; the view model's are only shown by them.
                    (binding.viewHighFrequency.children + binding.viewLowFrequency.children).map { DataBindingUtil.getBinding<LayoutSliderD3Binding>(it)!!.getValue() }.zip(
                        sequenceOf(viewModel.highFrequency1, viewModel.highFrequency2, viewModel.highFrequency3, viewModel.highFrequency4, viewModel.lowFrequency1, viewModel.lowFrequency2, viewModel.lowFrequency3, viewModel.lowFrequency4)
                    ).forEach { (value, frequency) -> frequency.value = value }
                    // Must run after the copy above, because it reads the frequency fields. That
                    // copy pairs slider children in order, high group first, with
                    // highFrequency1..4 and then lowFrequency1..4. With four sliders per group,
                    // the third high slider lands in highFrequency3. A high group of three would
                    // shift the first low slider into highFrequency4. Zip drops surplus sliders,
                    // and a child without a slider binding throws at the !!.
                    viewModel.updateSoundFrequency()
                    // The send runs in a coroutine, so closing waits only for the progress
                    // animation, not for the send to finish.
                    mainThread {
                        ProgressController.get(ProgressController.Tag.SAVE) { pc ->
                            pc.animate {
                                finish()
                            }
                        }
                    }

                }
                SmoothFileCreationViewModel.EventType.HighFrequencyExpand ->
                {
                    // The view's own visibility decides the toggle; showHighFrequency is only set
                    // to match it.
                    if (binding.viewHighFrequency.visibility == View.VISIBLE)
                    {
                        viewModel.showHighFrequency.value = false
                        binding.viewHighFrequency.visibility = View.GONE
                    }
                    else
                    {
                        viewModel.showHighFrequency.value = true
                        binding.viewHighFrequency.visibility = View.VISIBLE
                    }


                }
                SmoothFileCreationViewModel.EventType.LowFrequencyExpand ->
                {
                    // Same toggle as the high group: the view's visibility decides and
                    // showLowFrequency follows.
                    if (binding.viewLowFrequency.visibility == View.VISIBLE)
                    {
                        viewModel.showLowFrequency.value = false
                        binding.viewLowFrequency.visibility = View.GONE
                    }
                    else
                    {
                        viewModel.showLowFrequency.value = true
                        binding.viewLowFrequency.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        } }


        getData()

    }

    private fun getData() {


    }

    /**
     * called when a connected saber is lost
     */
    override fun connectionLostGoToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // If the dashboard is already in the back stack, the activities above it, this one
        // included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun refreshValue() {
        mainThread { }
    }

    /**
     * called on a successful reconnection
     */
    override fun onReconnect() {

        // Repeats the onCreate load after the saber reconnects.
        getData()
    }

}
