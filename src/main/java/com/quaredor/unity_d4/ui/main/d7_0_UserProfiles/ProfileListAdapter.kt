/*
 * Shows a list of UserProfile items in a RecyclerView and uses ProfileDiffCallback to work out
 * which rows changed between submitted lists. Each bound row starts a coroutine that collects the
 * shared selection flow into its binding. The adapter cancels that coroutine when the row is
 * recycled, so a reused holder stops writing selection values into a binding that now shows
 * another profile. The click listener is passed through to each binding unchanged.
 */
package com.quaredor.unity_d4.ui.main.d7_0_UserProfiles

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quaredor.saber_state.models.d4.UserProfile
import com.quaredor.unity_d4.databinding.LayoutProfileD4Binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

// region Adapter
class ProfileListAdapter (

    private val selection: Flow<Int>,
    private val clickListener: ProfileClickListener

) : ListAdapter<UserProfile, ProfileListAdapter.ProfileViewHolder>(ProfileListAdapter.ProfileDiffCallback) {


    // region Adapter Methods
    // - onCreateViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder
    = ProfileViewHolder.from(parent)


    // - onBindViewHolder
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {

        // getItem reads from the list last given to the ListAdapter, so position must be within
        // that list.
        val item = this.getItem(position)

        holder.bind(item, selection, clickListener)

    }

    override fun onViewRecycled(holder: ProfileViewHolder) {
        // Stops this row's selection collector once the row leaves the screen; clearing the field
        // lets the next bind start from null.
        holder.selectionJob?.cancel()
        holder.selectionJob = null
        super.onViewRecycled(holder)
    }
    // endregion


    // region Diff Callback
    object ProfileDiffCallback : DiffUtil.ItemCallback<UserProfile>() {

        /**
         * Rows match by userProfileIndex, so a renamed profile at index 2 is shown as a change to
         * that row, not as a removal and an insertion.
         */
        override fun areItemsTheSame(
            oldItem: UserProfile, newItem: UserProfile): Boolean {

            return oldItem.userProfileIndex == newItem.userProfileIndex

        }

        override fun areContentsTheSame(
            oldItem: UserProfile, newItem: UserProfile): Boolean {

            // Uses UserProfile's equals; when this is false for two items with the same index, the
            // row is bound again.
            return oldItem == newItem

        }

    }
    // endregion


    // region ViewHolder Class
    class ProfileViewHolder private constructor(

        val binding: LayoutProfileD4Binding

    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Collector for the selection flow of the profile now bound; it is null before the first
         * bind and after recycling.
         */
        var selectionJob: Job? = null

        fun bind(
            item: UserProfile,
            selection: Flow<Int>,
            clickListener: ProfileClickListener
        ) {

            binding.apply {

                this.profile = item
                // Every row is bound with deletion turned off.
                this.canDelete = false

                // Keeps the binding's selection in step with the selected profile
                selectionJob?.cancel()
                // Cancelling the old job first means a row bound again without being recycled
                // keeps only one collector.
                selectionJob = CoroutineScope(Dispatchers.IO).launch {

                    selection.collect { selectedProfile ->

                        this@apply.selection = selectedProfile

                    }

                }

                this.clickListener = clickListener

                this.color_2.setContent {

                }

                // Pushes profile, canDelete and listener to the views now instead of on the next
                // frame, so the row has its content when it is measured.
                executePendingBindings()

            }

        }

        companion object {

            /**
             * attachToRoot is false because RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): ProfileViewHolder {

                return ProfileViewHolder(
                    LayoutProfileD4Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            }

        }

    }
    // endregion

}
// endregion
