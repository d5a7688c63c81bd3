/*
 * Shows found sabers in a RecyclerView, with one row per SaberListing inflated from
 * LayoutSaberFoundBinding. The single SaberClickListener is passed to every row's binding so the
 * layout can report clicks. ListAdapter holds the current list and diffs each newly submitted list
 * through SaberDiffCallback to decide which rows to insert, remove or rebind.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quaredor.unity.databinding.LayoutSaberFoundBinding
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState

class FoundSaberListAdapter(
    private val clickListener : SaberClickListener
) : ListAdapter<ConnectSaberState.SaberListing, FoundSaberListAdapter.SaberViewHolder>(
    SaberDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaberViewHolder {
        return SaberViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SaberViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * The constructor is private, so holders can only be created through from(parent).
     */
    class SaberViewHolder private constructor(val binding: LayoutSaberFoundBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ConnectSaberState.SaberListing,
            clickListener : SaberClickListener
        ) {
            binding.saber = item
            binding.clickListener = clickListener
            // Applies the new item and listener immediately rather than on the next frame, so a
            // recycled row never briefly shows the previous listing.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup) : SaberViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row to the parent itself.
                val binding = LayoutSaberFoundBinding.inflate(inflater, parent, false)

                return SaberViewHolder(binding)
            }
        }

    }

    object SaberDiffCallback: DiffUtil.ItemCallback<ConnectSaberState.SaberListing>() {
        override fun areItemsTheSame(oldItem: ConnectSaberState.SaberListing, newItem: ConnectSaberState.SaberListing): Boolean {
            // Compares whole listings with ==, while areContentsTheSame below compares only id.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ConnectSaberState.SaberListing, newItem: ConnectSaberState.SaberListing): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
