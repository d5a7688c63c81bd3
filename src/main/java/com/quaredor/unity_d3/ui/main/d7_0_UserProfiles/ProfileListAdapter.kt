/*
 * Shows user profiles in a RecyclerView list, diffing updates by profile index and then by full
 * content. Each bound row collects the shared selection flow in its own coroutine and writes every
 * emitted value into its binding. Each row is also wired to the common click listener. The
 * collector is cancelled whenever the row is rebound or recycled, so a reused holder does not keep
 * an old collector running.
 */
package com.quaredor.unity_d3.ui.main.d7_0_UserProfiles

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quaredor.saber_state.models.d3.UserProfile
import com.quaredor.unity_d3.databinding.LayoutProfileD3Binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProfileListAdapter(private val selection: Flow<Int>, private val clickListener: ProfileClickListener) : ListAdapter<UserProfile, ProfileListAdapter.ProfileViewHolder>(ProfileDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ProfileViewHolder.from(parent)

    override fun onBindViewHolder(
        holder: ProfileViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, selection, clickListener)
    }

    override fun onViewRecycled(holder: ProfileViewHolder) {
        // Stopping the collector here keeps a recycled holder from updating its binding while it
        // sits off screen.
        holder.selectionJob?.cancel()
        holder.selectionJob = null
        super.onViewRecycled(holder)
    }

    class ProfileViewHolder private constructor(val binding: LayoutProfileD3Binding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Handle on this row's selection collector; it is null before the first bind and after
         * recycling.
         */
        var selectionJob: Job? = null

        fun bind(item: UserProfile, selection: Flow<Int>, clickListener: ProfileClickListener) {
            binding.apply {
                profile = item
                canDelete = false
                // Keep the highlighted profile in sync with the selection flow
                selectionJob?.cancel()
                // A fresh scope on the IO dispatcher is tied to no lifecycle, so stopping it
                // depends on the cancels in bind and onViewRecycled.
                selectionJob = CoroutineScope(Dispatchers.IO).launch {
                    selection.collect {
                        this@apply.selection = it
                    }
                }
                this.clickListener = clickListener
                color.setContent { PixelProfileWindow(item.ledPixelProfileIndex, item.color, item.flickerColor) }
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup) = ProfileViewHolder(LayoutProfileD3Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    object ProfileDiffCallback : DiffUtil.ItemCallback<UserProfile>() {
        /**
         * Matching by index means a profile whose other fields changed is updated in place, not
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: UserProfile, newItem: UserProfile) = oldItem.userProfileIndex == newItem.userProfileIndex

        override fun areContentsTheSame(oldItem: UserProfile, newItem: UserProfile) = oldItem == newItem
    }
}
