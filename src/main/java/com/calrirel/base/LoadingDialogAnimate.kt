/*
 * Animates the loading dialog's progress from 0 to 100 over one second. Once it reaches 100, it
 * waits half a second, dismisses the dialog and then calls the given callback on the main thread.
 */
package com.calrirel.base

import android.animation.ValueAnimator
import android.app.Dialog

import com.calrirel.base.databinding.DialogLoadingBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadingDialogAnimate(
    private val binding: DialogLoadingBinding,
    private val dialog: Dialog
) : (() -> Unit) -> Unit {
    override fun invoke(onDismissed: () -> Unit) {
        val progressBarAnimation = ValueAnimator.ofFloat(1f).apply {
            duration = 1000L
        }
        progressBarAnimation.addUpdateListener {
            // Truncates the fraction, so 0.999 gives 99. Only the final frame, at fraction 1.0,
            // gives 100.
            val p = (it.animatedFraction * 100).toInt()
            binding.progress = p
            if (p == 100) {
                // Waits 500 ms off the main thread, then switches to Main because dismissing the
                // dialog touches the UI.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        onDismissed()
                    }
                }
            }
        }
        progressBarAnimation.start()
    }
}
