/*
 * Starts the D4 app: with the walkthrough skipped, the dashboard opens from the first callback
 * given to SaberChanges.show; otherwise the walkthrough opens directly.
 */
package com.quaredor.unity_d4

import android.content.Context
import android.content.Intent
import com.quaredor.d4_changes.SaberChanges
import com.quaredor.unity_app.UnityDiatiumApp
import com.quaredor.unity_d4.general.withExtras
import com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough.WalkthroughActivity
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardActivity

/**
 * D4 app interface. Handles launching app.
 */

object UnityD4 : UnityDiatiumApp {
    private var exitAction: (() -> Unit)? = null


    override fun enter(context: Context, skipWalkthrough: Boolean, exit: () -> Unit) {
        // Kept so a later exit() can hand control back to the caller; before any enter call,
        // exit() does nothing.
        exitAction = exit

        if (skipWalkthrough)
            SaberChanges.show(context, {
                val intent = Intent(context, DashboardActivity::class.java)
                intent.addFlags(0)
                intent.withExtras()
                context.startActivity(intent, null)
            }, exit)

        else {
            val intent = Intent(context, WalkthroughActivity::class.java)
            intent.addFlags(0)
            intent.withExtras()
            context.startActivity(intent, null)
        }
    }

    override fun exit() {
        // Runs the callback saved by the most recent enter call.
        exitAction?.invoke()
    }
}
