package com.quaredor.unity_d3.ui.main.d3_8_KineticEngineInfo

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityKineticEngineInfoD3Binding
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class KineticEngineInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityKineticEngineInfoD3Binding

    /**
     * Created on first use and kept across configuration changes by the provider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(KineticEngineInfoViewModel::class.java)
    }

    // Info passed in the "INFO" extra, ALL when it is absent.
    private val info by lazy {
        if (intent.extras != null && intent.hasExtra("INFO"))
            // The extra must hold an Info value; any other type, or a null value under the key,
            // makes the cast throw.
            intent.extras!!.get("INFO") as KineticEngineInfoViewModel.Info
        else KineticEngineInfoViewModel.Info.ALL
    }

    /* ******************************** */
    // region: Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the layout is bound. info is a plain field, so a later change would not reach
        // the bound views.
        viewModel.info = info

        binding = putContentView(R.layout.activity_kinetic_engine_info_d3) as ActivityKineticEngineInfoD3Binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        /* ************ Viewmodel Events Handler - Start *************** */

        // Liveevent that will contain the view action called on the UI
        viewModel.event.observe(this) {
            handleEvent(it) {
                // Based on the view action, perform the necessary action to process it.
                when (it) {
                    KineticEngineInfoViewModel.EventType.BACK -> finish()
                    else -> {}
                }
            }
        }

        /* ************ Viewmodel Events Handler - End *************** */
    }

    override fun connectionLostGoToDashboard() {
        // Go to Dashboard Activity because the connection is lost.
        val goToDashboardActivity = Intent(this, DashboardActivity::class.java)
        goToDashboardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // Clear the activities on top of the dashboard.
        startActivity(goToDashboardActivity)
    }

    // endregion
    /* ******************************** */
}
