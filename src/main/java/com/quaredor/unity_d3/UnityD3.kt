/*
 * Enter stores the caller's exit callback and starts either the dashboard or the walkthrough
 * activity, and a later exit call runs that stored callback.
 */
package com.quaredor.unity_d3

import android.content.Context
import android.content.Intent

import com.quaredor.unity_app.UnityDiatiumApp
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough.WalkthroughActivity
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity

// region launcher and caretaker for project
object UnityD3 : UnityDiatiumApp {
    /**
     * Null until enter runs, and each enter replaces the previous callback.
     */
    private var exit: (() -> Unit)? = null

    override fun enter(
        context: Context,
        skipWalkthrough: Boolean,
        exit: () -> Unit
    ) {
        this.exit = exit

        // True opens the dashboard directly; false shows the walkthrough first.
        if (skipWalkthrough) {
            Intent(context, DashboardActivity::class.java)
                .apply {
                    addFlags(0)
                    withExtras()
                }
                .run {
                    context.startActivity(this, null)
                }
        } else {
            Intent(context, WalkthroughActivity::class.java)
                .apply {
                    addFlags(0)
                    withExtras()
                }
                .run {
                    context.startActivity(this, null)
                }
        }
    }

    override fun exit() {
        // Runs the callback from the latest enter; before any enter this does nothing.
        exit?.invoke()
    }
}
// endregion launcher and caretaker for project
