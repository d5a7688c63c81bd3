/*
 * Shows the loading dialog's error view for one second, then dismisses the dialog and calls the
 * callback.
 */
package com.calrirel.base

import android.app.Dialog
import android.view.View

import com.calrirel.base.databinding.DialogLoadingBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LoadingDialogError(
    private val binding: DialogLoadingBinding,
    private val dialog: Dialog
) : (() -> Unit) -> Unit {
    override fun invoke(onDismissed: () -> Unit) {
        // Main keeps the view change, dismissal and callback on the UI thread. The delay suspends
        // without blocking that thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.error.visibility = View.VISIBLE
            delay(1000)
            dialog.dismiss()
            onDismissed()
        }
    }
}
