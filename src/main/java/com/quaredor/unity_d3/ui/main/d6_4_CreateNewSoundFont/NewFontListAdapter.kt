/*
 * Shows font strings in a RecyclerView list, each with a count taken from selectionList at the
 * same position. The view holder is built through from and filled by bind. Bind also hands the
 * listener and the item to the binding for click handling.
 */
package com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quaredor.unity_d3.databinding.LayoutNewsoundfontD3Binding

/**
 * selectionList must have at least as many entries as the submitted list. The diff compares only
 * strings, so changing a count alone is not detected.
 */
class NewFontListAdapter(val selectionList: ArrayList<Int>, val clickListener: NewFontClickListener) :
    ListAdapter<String, NewFontListAdapter.NewFontListViewHolder>(NewFontDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewFontListViewHolder {
        return NewFontListViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: NewFontListViewHolder, position: Int) {
        val item = getItem(position)
        // With selectionList [0, 3], item 0 shows an empty label and item 1 shows "3 Selected".
        holder.bind(item, clickListener,selectionList[position])
    }

    class NewFontListViewHolder private constructor(val binding: LayoutNewsoundfontD3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, clickListener: NewFontClickListener, selectionItem: Int) {
                binding.fontName.text = item
                // A count of 0 clears the selection label.
                binding.fontSelection.text = if(selectionItem!=0) "$selectionItem Selected" else ""
            // These calls set the binding's data-binding variables for the listener and the item.
            binding.clickListener = clickListener
            binding.name = item
        }

        companion object {
            fun from(parent: ViewGroup): NewFontListViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LayoutNewsoundfontD3Binding.inflate(layoutInflater, parent, false)
                return NewFontListViewHolder(binding)
            }
        }
    }

    object NewFontDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Identity and content are both plain string equality, so duplicate names count as the
            // same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
