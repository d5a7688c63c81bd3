/*
 * Builds a loading dialog and shows it over a blurred snapshot of the activity content, with a
 * ProgressController driving it. The controller gets dismiss, error and animate handlers bound to
 * the dialog and binding. Its progress is observed into the binding, so progress updates refresh
 * the dialog. Dismissing the dialog invalidates the controller and clears the blur.
 */
package com.calrirel.base

import android.animation.ValueAnimator
import android.app.Dialog
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.calrirel.base.BaseActivity.ProgressController
import com.calrirel.base.databinding.DialogLoadingBinding

internal fun BaseActivity.showLoadingDialog(tag: ProgressController.Tag, title:String?, description:String?) {
    val progressController = ProgressController(tag)

    val dialog = Dialog(this, R.style.MyDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DataBindingUtil.inflate<DialogLoadingBinding>(dialog.layoutInflater, R.layout.dialog_loading, null, false)
    binding.lifecycleOwner = this
    binding.title = title
    binding.description = description
    binding.progress = 0
    progressController.setDismiss(LoadingDialogDismiss(dialog))
    progressController.setOnError(LoadingDialogError(binding, dialog))
    progressController.setAnimate(LoadingDialogAnimate(binding, dialog))
    progressController.progress.observe2(this, LoadingDialogProgress(binding))

    // The user can cancel the dialog only while the console flag is set.
    dialog.setCancelable(BaseActivity.showConsole)
    dialog.setContentView(binding.root)
    dialog.setOnDismissListener {
        progressController.invalidate()
        baseBinding.blur.setImageBitmap(null)
    }

    // The blur is set before show so it sits behind the dialog. A null bitmap leaves the blur
    // empty.
    baseBinding.blur.setImageBitmap(baseBinding.content.toBitmap()?.blur(this))
    dialog.show()
}
