/*
 * Data-binding adapters that map layout attributes onto view properties. Most ignore a null value;
 * the two visibility adapters treat null as false, and drawableStart clears the start drawable on
 * null. The mColor adapters form a two-way binding: the setter pushes a bound value into the
 * picker, the listener adapter tells data binding when the picker changes, and the getter reads
 * the color back.
 */
package com.calrirel.base

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calrirel.base.color_picker.ColorPicker

@BindingAdapter("list")
fun <T, VH : RecyclerView.ViewHolder?> RecyclerView.list(result: List<T>?) {
    result?.let {
        // A RecyclerView with no adapter yields null here, so the list is dropped without effect.
        val adapter = this.adapter as ListAdapter<T, VH>?
        adapter?.submitList(result)
    }
}

@BindingAdapter("goneVisibility")
fun View.setGoneVisibility(value: Boolean?) {
    // Null and false both give GONE, so the view takes no layout space, unlike the INVISIBLE
    // mapping below.
    visibility = (if (true == value) View.VISIBLE else View.GONE)
}

@BindingAdapter("android:visibility")
fun View.setVisibility(value: Boolean?) {
    // Null and false give INVISIBLE, which hides the view but keeps its layout space.
    visibility = (if (true == value) View.VISIBLE else View.INVISIBLE)
}

@BindingAdapter("android:src")
fun ImageView.setImageRes(src: Int?) {
    src?.let { setImageResource(it) }
}

@BindingAdapter("weight")
fun View.weight(weight: Int?) {
    weight?.let {
        (layoutParams as LinearLayout.LayoutParams).weight = it.toFloat()
        // Changing the weight alone does not re-run layout, so requestLayout is needed to apply
        // it.
        requestLayout()
    }
}

@BindingAdapter("mColor")
fun ColorPicker.mColor(newValue: Int?) {
    // Equal values are skipped, so binding never re-assigns the color the picker already holds.
    if (newValue != null && color != newValue)
        color = newValue
}

@InverseBindingAdapter(attribute = "mColor")
fun ColorPicker.getMColor(): Int = color

@BindingAdapter("app:mColorAttrChanged")
fun ColorPicker.setListeners(attrChange: InverseBindingListener) {
    // Each picker change notifies data binding, which then calls getMColor to update the bound
    // property.
    setOnColorChangedListener {
        attrChange.onChange()
    }
}

@BindingAdapter("backgroundTint")
fun View.setLiveBackgroundTint(value: Int?) {
    value?.let {
        backgroundTintList = ColorStateList.valueOf(value)
    }
}

@BindingAdapter("videoPath")
fun VideoView.setPath(value: String?) {
    value?.let {
        setVideoPath(value)
        // Restarting on completion makes the video loop; the listener is set again on each new
        // path.
        setOnCompletionListener {
            start()
        }
        start()
    }
}

@BindingAdapter("drawableStart")
fun TextView.drawableStart(value: Drawable?) {
    // The relative call uses the drawable's existing bounds, so they must already be set for it to
    // show.
    setCompoundDrawablesRelative(value, null, null, null)
}
