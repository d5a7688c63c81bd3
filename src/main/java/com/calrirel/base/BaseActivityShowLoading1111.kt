package com.calrirel.base

import android.app.Dialog

/**
 * Dismisses the captured dialog each time it is invoked.
 */
internal class BaseActivityShowLoading1111(
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
