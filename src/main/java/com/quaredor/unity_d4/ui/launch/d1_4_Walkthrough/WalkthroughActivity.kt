/*
 * Shows one page of a four-page walkthrough, picked by the "PAGE" intent extra. onCreate maps the
 * page index to a string resource and a raw video resource URI and hands both to
 * WalkthroughViewModel. It then inflates the layout and binds it to that view model. The next
 * button opens a new WalkthroughActivity with PAGE one higher, or opens DashboardActivity from
 * page 3.
 */
package com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityWalkthroughD4Binding
import com.quaredor.unity_d4.general.extra
import com.quaredor.unity_d4.general.withExtras
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class WalkthroughActivity: BaseActivity(false) { override fun finish(){}

    // delegates
    private lateinit var binding: ActivityWalkthroughD4Binding
    private val viewModel: WalkthroughViewModel by viewModels()
    /**
     * Falls back to 0 when the extra gives null, so a launch without PAGE shows the first page.
     */
    private val page by lazy { extra("PAGE", 0).value ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // Any page outside 0..3 gets an empty message.
            val message = when(page) {
                0 -> getString(R.string.wt_0)
                1 -> getString(R.string.wt_1)
                2 -> getString(R.string.wt_2)
                3 -> getString(R.string.wt_3)
                else -> { "" }
            }

            // Only pages 0 to 2 have their own video, so any other index, such as 7, plays w3 with
            // empty text.
            val videoPath = when(page) {
                0 -> "android.resource://" + packageName + "/" + R.raw.w0
                1 -> "android.resource://" + packageName + "/" + R.raw.w1
                2 -> "android.resource://" + packageName + "/" + R.raw.w2
                else -> "android.resource://" + packageName + "/" + R.raw.w3
            }

            // The page number is passed so the view model can work out the last-page flag itself.
            viewModel.setMessage(page, message, videoPath)
        binding = putContentView(R.layout.activity_walkthrough_d4)
        // Lets the layout's LiveData expressions refresh while this activity is active.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel
        binding.nextClick = View.OnClickListener {
            // Page 3 is also the last page in WalkthroughViewModel, so change both checks
            // together.
            if(page == 3){
                // if final page go straight to Dashboard
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(0)
                intent.withExtras()
                startActivity(intent, null)
            }else{
                // go to next
                val intent = Intent(this, WalkthroughActivity::class.java)
                intent.addFlags(0)
                // Page 1 launches page 2, and so on, each step starting a new instance of this
                // activity.
                intent.withExtras("PAGE" to page + 1)
                startActivity(intent, null)
            }
        }
    }
}
