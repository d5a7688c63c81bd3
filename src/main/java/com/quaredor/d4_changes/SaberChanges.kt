/*
 * Keeps the caller's navigation callbacks in process-wide fields, then opens SaberChangesActivity,
 * whose screen later triggers them through goToDashboard and goBack.
 */
package com.quaredor.d4_changes

import android.content.Context
import android.content.Intent

object SaberChanges {
    private var goToDashboard: (() -> Unit)? = null
    private var goBack: (() -> Unit)? = null

    fun show(
        context: Context,
        goToDashboard: () -> Unit,
        goBack: () -> Unit
    ) {
        this.goToDashboard = goToDashboard
        this.goBack = goBack

        context.startActivity(Intent(context, SaberChangesActivity::class.java))
    }

    /**
     * Does nothing if show has not stored a callback yet.
     */
    fun goToDashboard() {
        goToDashboard?.let { it() }
    }

    fun goBack() {
        goBack?.let { it() }
    }
}
