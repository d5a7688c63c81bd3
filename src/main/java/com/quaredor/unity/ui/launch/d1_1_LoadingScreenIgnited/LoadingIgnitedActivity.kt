/*
 * Shows the ignited loading screen, then after a one-second delay starts ConnectSaberActivity. It
 * follows the same steps as LoadingActivity, but passes no options bundle and turns off the window
 * transition with overridePendingTransition(0,0).
 */
package com.quaredor.unity.ui.launch.d1_1_LoadingScreenIgnited

import android.content.Intent
import android.os.Bundle
import com.quaredor.unity.R
import com.quaredor.unity.databinding.ActivityLoadingIgnitedBinding
import com.quaredor.unity.general.io
import com.quaredor.unity.general.main
import com.quaredor.unity.general.withExtras
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberActivity
import com.calrirel.base.BaseActivity
import kotlinx.coroutines.delay

class LoadingIgnitedActivity : BaseActivity(false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatus()
        val binder = putContentView(R.layout.activity_loading_ignited) as ActivityLoadingIgnitedBinding
        binding = binder
        binder.lifecycleOwner = this

        io {
            delay(1000)

            main {
                val intent = Intent(this@LoadingIgnitedActivity, ConnectSaberActivity::class.java)
                intent.addFlags(0)
                intent.withExtras()
                startActivity(intent, null)
                // Called right after startActivity so that the zero animation resources replace
                // the default enter and exit animations for this switch.
                overridePendingTransition(0,0)
            }

        }
    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoadingIgnitedBinding
}
