/*
 * Helpers for views and bitmaps: one draws a laid-out view into a new bitmap, one blurs a bitmap
 * with RenderScript at reduced size, and two convert pixel values to Dp by dividing by screen
 * density.
 */
package com.calrirel.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import androidx.compose.ui.unit.Dp

fun View.toBitmap(): Bitmap? {
    // Zero width or height, e.g. before layout, returns null because a bitmap cannot be created
    // with a zero size.
    if (width * height == 0) return null

    val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(image)

    // Without a background, the canvas is filled white so transparent areas are not left clear.
    background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)

    draw(canvas)
    return image
}

fun Bitmap.blur(context: Context, blurRadius: Float = 10.5f): Bitmap {
    if (blurRadius == 0f) return this

    // Clamps to 1..25, the range ScriptIntrinsicBlur accepts; e.g. 30f becomes 25f and 0.5f
    // becomes 1f.
    val radius = if (blurRadius < 1) {
        1f
    } else if (blurRadius > 25) {
        25f
    } else{
        blurRadius
    }

    // Scale down a bit so the blur effect is a bit stronger
    val smallerBitmap = Bitmap.createScaledBitmap(
        this,
        Math.rint(this.width.toDouble() * 0.4f).toInt(),
        Math.rint(this.height.toDouble() * 0.4f).toInt(),
        false
    )

    // The result stays at 40% size, e.g. 1000x500 yields 400x200.
    val outBitmap = Bitmap.createBitmap(smallerBitmap)

    //Use the RenderScript libs to blur the image
    val rs = RenderScript.create(context)
    val blurInput = Allocation.createFromBitmap(rs, smallerBitmap)
    val blurOutput = Allocation.createFromBitmap(rs, outBitmap)

    val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    blur.setRadius(radius)
    blur.setInput(blurInput)
    blur.forEach(blurOutput)

    blurOutput.copyTo(outBitmap)

    // These are released only after copyTo has moved the result into outBitmap.
    blurInput.destroy()
    blurOutput.destroy()
    blur.destroy()
    rs.destroy()

    return outBitmap
}

fun Float.toDp(density: Float): Dp {
    // Divides pixels by density, e.g. 300 px at density 2.0 gives 150 dp.
    return Dp(this / density)
}
fun Int.toDp(density: Float): Dp {
    return Dp(this / density)
}
