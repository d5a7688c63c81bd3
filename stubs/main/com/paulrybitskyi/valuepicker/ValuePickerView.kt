// Stand-in for the ValuePicker library (com.paulrybitskyi.valuepicker), which the Maven registry
// here does not serve. Not the library's code: only what the D3 screens call (setItems and
// setOnItemSelectedListener), written from those calls, as a plain vertical list.
package com.paulrybitskyi.valuepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.paulrybitskyi.valuepicker.model.Item

/**
 * Shows its items as a vertical list of titles; tapping one calls the item-selected listener with
 * that item.
 */
class ValuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var itemList: List<Item> = emptyList()
    private var onItemSelectedListener: ((Item) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = ItemAdapter()
    }

    fun setItems(items: List<Item>) {
        itemList = items.toList()
        adapter?.notifyDataSetChanged()
    }

    fun getItems(): List<Item> = itemList

    fun setOnItemSelectedListener(listener: ((Item) -> Unit)?) {
        onItemSelectedListener = listener
    }

    private inner class ItemAdapter : Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val text = TextView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            }
            return ItemHolder(text)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = itemList[position]
            holder.text.text = item.title
            holder.text.setOnClickListener { onItemSelectedListener?.invoke(item) }
        }

        override fun getItemCount() = itemList.size
    }

    private class ItemHolder(val text: TextView) : ViewHolder(text)
}
