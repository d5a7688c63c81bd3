/*
 * Shows one page of a four-page walkthrough, chosen by the PAGE extra. Pages 0 to 2 each open a
 * fresh instance with the next page number, and page 3 moves on to the dashboard.
 */
package com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityWalkthroughD3Binding
import com.quaredor.unity_d3.general.extra
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class WalkthroughActivity: BaseActivity(requireConnection = false) {
    private lateinit var binding: ActivityWalkthroughD3Binding
    private val viewModel by viewModels<WalkthroughViewModel>()
    /**
     * Read from the launching intent; when the extra is missing, the first page is shown.
     */
    private val page by extra("PAGE", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the view model before the layout binds to it. Pages outside 0 to 3 get an empty
        // message, and pages from 3 up share the w3 video. The path is the package's
        // android.resource URI followed by the raw resource id.
        viewModel.setMessage(page, when(page) {
            0-> getString(R.string.wt_0)
            1-> getString(R.string.wt_1)
            2-> getString(R.string.wt_2)
            3-> getString(R.string.wt_3)
            else-> ""
        }, "android.resource://${packageName}/" + when(page) {
            0-> R.raw.w0
            1-> R.raw.w1
            2-> R.raw.w2
            else-> R.raw.w3
        })

        binding = putContentView(R.layout.activity_walkthrough_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val ctx = this@WalkthroughActivity
        binding.setNextClick {
            // Page 3 starts the dashboard with no extras. Any other page starts a new walkthrough
            // with page + 1, so page 1 opens page 2.
            if(ctx.page == 3) {
                val context: Context = ctx
                val intent = Intent(context, DashboardActivity::class.java)
                intent.addFlags(0)
                intent.withExtras()
                context.startActivity(intent, null)
            }
            else {
                val context: Context = ctx
                val intent = Intent(context, WalkthroughActivity::class.java)
                intent.addFlags(0)
                intent.withExtras("PAGE" to (ctx.page + 1))
                context.startActivity(intent, null)
            }
        }
    }

    override fun finish() {
        // The walkthrough activity never finishes itself
    }
}
