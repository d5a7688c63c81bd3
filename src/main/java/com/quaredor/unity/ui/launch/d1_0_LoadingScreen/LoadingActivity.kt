/*
 * Shows the first loading screen and, one second after creation, opens LoadingIgnitedActivity with
 * a shared-element animation bundle built from seven bound views. onCreate inflates the layout
 * through putContentView and stores the binding. It then starts a delayed io block whose inner
 * main block builds the bundle and the intent.
 */
package com.quaredor.unity.ui.launch.d1_0_LoadingScreen

import android.content.Intent
import android.os.Bundle
import com.quaredor.unity.R
import com.quaredor.unity.databinding.ActivityLoadingBinding
import com.quaredor.unity.general.io
import com.quaredor.unity.general.main
import com.quaredor.unity.general.makeAnimationBundle
import com.quaredor.unity.general.withExtras
import com.quaredor.unity.ui.launch.d1_1_LoadingScreenIgnited.LoadingIgnitedActivity
import com.calrirel.base.BaseActivity
import kotlinx.coroutines.delay

class LoadingActivity : BaseActivity(false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatus()
        // The cast throws ClassCastException if putContentView does not return the binding
        // generated for activity_loading.
        val binder = putContentView(R.layout.activity_loading) as ActivityLoadingBinding
        binding = binder
        binder.lifecycleOwner = this

        // delay is a suspending call, so the io lambda runs as a coroutine, and the one-second
        // wait passes before the next screen is launched.
        io {
            delay(1000)

            main {
                // Shared element transition into the ignited loading screen
                val sharedView: Bundle? = makeAnimationBundle(
                    binder.frame to "frame",
                    binder.stars to "stars",
                    binder.blade to "blade",

                    binder.left to "left",
                    binder.right to "right",
                    binder.logo to "logo",
                    binder.hilt to "hilt",
                )

                val intent = Intent(this@LoadingActivity, LoadingIgnitedActivity::class.java)
                intent.addFlags(0)
                intent.withExtras()
                startActivity(intent, sharedView)
            }

        }
    }

    lateinit var binding: ActivityLoadingBinding
}
