/*
 * Shows the lost-connection dialog over a blurred snapshot of the content. It records the dialog
 * in the view model state so that other code can dismiss it. The close button dismisses whichever
 * dialog the state holds at that moment. Dismissing the dialog clears the blur and resets the
 * stored dialog to null. When sendToDashboard is true, dashboard navigation runs before the dialog
 * is built.
 */
package com.calrirel.base

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.calrirel.base.databinding.DialogLostConnectionBinding

internal fun BaseActivity.showLostConnectionDialog(sendToDashboard: Boolean, viewModel: BaseActivityViewModel) {
    if(sendToDashboard) connectionLostGoToDashboard()

    val dialog = Dialog(this, R.style.MyDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DataBindingUtil.inflate<DialogLostConnectionBinding>(dialog.layoutInflater, R.layout.dialog_lost_connection, null, false)
    binding.lifecycleOwner = this
    binding.goToWebsite = View.OnClickListener {
        startActivity(Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://www.vendor.example/resources/")))
    }
    binding.close = View.OnClickListener {
        viewModel.state.value.lostConnectionDialog?.dismiss()
    }
    dialog.setContentView(binding.root)
    dialog.setOnDismissListener {
        baseBinding.blur.setImageBitmap(null)
        viewModel.setLostConnectionDialog(null)
    }
    baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this))
    // If show throws, the error is printed, the blur is cleared and the dialog is not stored.
    try {
        dialog.show()
    } catch(e: Exception) {
        e.printStackTrace()
        baseBinding.blur.setImageBitmap(null)
        return
    }
    // The dialog is stored only after show succeeds, so the state never refers to a dialog that
    // failed to appear.
    viewModel.setLostConnectionDialog(dialog)
}
