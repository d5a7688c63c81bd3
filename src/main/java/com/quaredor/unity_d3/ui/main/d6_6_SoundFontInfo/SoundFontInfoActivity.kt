/*
 * Shows sound font info, binding the layout to SoundFontInfoViewModel and closing itself when the
 * view model emits BACK. Losing the connection returns to the dashboard.
 */
package com.quaredor.unity_d3.ui.main.d6_6_SoundFontInfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivitySoundfontInfoD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class SoundFontInfoActivity : BaseActivity() {

    private lateinit var binding: ActivitySoundfontInfoD3Binding
    private val viewModel: SoundFontInfoViewModel by lazy { ViewModelProvider(this)[SoundFontInfoViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_soundfont_info_d3) as ActivitySoundfontInfoD3Binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // handleEvent wraps the handler given here; only BACK is acted on, and other values are
        // ignored.
        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                when (it) {
                    SoundFontInfoViewModel.EventType.BACK -> {
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        // CLEAR_TOP finishes the activities above an existing dashboard instance in the back stack
        // instead of stacking a second one on top.
        Intent(this@SoundFontInfoActivity, DashboardActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(it)
        }
    }
}
