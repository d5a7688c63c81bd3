/*
 * Writes a progress value into the loading dialog's binding and ignores the observer argument.
 */
package com.calrirel.base

import androidx.lifecycle.Observer

import com.calrirel.base.databinding.DialogLoadingBinding

internal class LoadingDialogProgress(
    private val binding: DialogLoadingBinding
) : (Observer<Int?>, Int) -> Unit {
    /**
     * Values of 100 or less, negatives included, pass through unchanged; for example, 42 shows as
     * 42.
     */
    override fun invoke(observer: Observer<Int?>, progress: Int) {
        // Values above 100 are shown as 100
        binding.progress = (if (progress > 100) null else progress) ?: 100
    }
}
