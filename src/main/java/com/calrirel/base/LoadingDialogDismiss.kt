/*
 * Dismisses the wrapped dialog when invoked, with no progress or error step.
 */
package com.calrirel.base

import android.app.Dialog

internal class LoadingDialogDismiss(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
