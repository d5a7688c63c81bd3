/*
 * Shows the blade settings info screen for the section chosen by the caller. The Info value passed
 * in the intent's "INFO" extra is handed to the view model, which the layout reads through data
 * binding. Events from the view model arrive through handleEvent, and a BACK event closes the
 * screen. When the connection is lost, the screen goes back to the Dashboard instead.
 */
package com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaredor.unity_d4.R
import com.quaredor.unity_d4.databinding.ActivityBladeSettingsInfoD4Binding
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity

class BladeSettingsInfoActivity: BaseActivity() {
    
    //********************************************************************************************************//
    // region: Variables
    
    private lateinit var binding: ActivityBladeSettingsInfoD4Binding
    
    private val viewModel: BladeSettingsInfoViewModel by viewModels()
    
    // Falls back to ALL only when the intent carries no "INFO" extra
    private val info by lazy {
        if (intent.extras != null && intent.hasExtra("INFO")) {
            // The extra must really be an Info: if it is present but null or of another type, this
            // cast throws.
            intent.extras?.get("INFO") as BladeSettingsInfoViewModel.Info
        } else {
            BladeSettingsInfoViewModel.Info.ALL
        }
    }
    // endregion
    
    //********************************************************************************************************//
    // region: Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = putContentView(R.layout.activity_blade_settings_info_d4) as ActivityBladeSettingsInfoD4Binding
        // The layout observes LiveData such as isPixelBlade, so it needs a lifecycle owner to
        // refresh when those values change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        
        // This first read of the lazy info property happens after the view model exists, so the
        // value set here is what the view model holds.
        viewModel.info = info
        
        viewModel.event.observe(this) { event ->
            
            handleEvent(event) {
                when (it) {
                    BladeSettingsInfoViewModel.EventType.BACK -> finish()
                }
            }
        }
    }
    
    override fun connectionLostGoToDashboard() {
        Intent(
            this,
            DashboardActivity::class.java
        ).apply {
            // If the Dashboard is already in the back stack, CLEAR_TOP closes every activity above
            // it, this one included.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }
    // endregion
}
