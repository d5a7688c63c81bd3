/*
 * Shows a list of PixelProfile items in a RecyclerView through a data-bound row layout.
 * ListAdapter compares each submitted list using PixelProfileDiffCallback. onCreateViewHolder
 * inflates a row through PixelProfileViewHolder.from. onBindViewHolder then gives each row its
 * profile, the shared click listener and two flags worked out from the row's position and the list
 * size.
 */
package com.quaredor.unity_d3.ui.main.d4_2_BladeSetup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.unity_d3.databinding.LayoutPixelProfileD3Binding

class PixelProfileListAdapter(private val clickListener: PixelProfileClickListener) :
    ListAdapter<PixelProfile, PixelProfileListAdapter.PixelProfileViewHolder>(PixelProfileDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixelProfileViewHolder {
        return PixelProfileViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PixelProfileViewHolder, position: Int) {
        val pixelProfile = getItem(position)
        // canDelete is false when only one profile is listed, and isLast is true only for the
        // final row; for example, with 3 items only position 2 gets isLast true.
        holder.bind(pixelProfile, clickListener, itemCount > 1, position == itemCount - 1)
    }

    class PixelProfileViewHolder private constructor(val binding: LayoutPixelProfileD3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: PixelProfile,
            clickListener: PixelProfileClickListener,
            canDelete: Boolean,
            isLast: Boolean
        ) {
            binding.profile = item
            binding.clickListener = clickListener
            binding.canDelete = canDelete
            binding.isLast = isLast

            // Pushes the four variables into the views immediately instead of on the next frame,
            // so a recycled row does not briefly show the previous item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): PixelProfileViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val binding = LayoutPixelProfileD3Binding.inflate(layoutInflater, parent, false)

                return PixelProfileViewHolder(binding)
            }
        }
    }

    object PixelProfileDiffCallback : DiffUtil.ItemCallback<PixelProfile>() {

        override fun areItemsTheSame(oldItem: PixelProfile, newItem: PixelProfile): Boolean {
            return false
        }


        /**
         * Called to check whether two items have the same data.
         */
        override fun areContentsTheSame(oldItem: PixelProfile, newItem: PixelProfile): Boolean {
            return oldItem.name == newItem.name
        }


    }
}
