/*
 * Shows blade presets in a RecyclerView. Each row inflates the LayoutBladePresetD3Binding layout,
 * and bind hands the preset, the LED flag and the shared listener to the data binding. The LED
 * flag and the listener are fixed at construction and reach every row unchanged. The list comes
 * from submitList, which diffs old and new lists with BladePresetDiffCallback.
 */
package com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quaredor.unity_d3.databinding.LayoutBladePresetD3Binding
import com.quaredor.unity_d3.models.BladePreset

class BladePresetListAdapter(
    private val isLED: Boolean,
    private val clickListener: BladePresetClickListener
) :
    ListAdapter<BladePreset, BladePresetListAdapter.PresetViewHolder>(BladePresetDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        return PresetViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        val result = getItem(position)
        holder.bind(isLED, result, clickListener)

    }

    /**
     * Rows count as the same item only when the presets are equal, and as having the same contents
     * when their ids match.
     */
    object BladePresetDiffCallback : DiffUtil.ItemCallback<BladePreset>() {
        override fun areItemsTheSame(oldItem: BladePreset, newItem: BladePreset): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BladePreset, newItem: BladePreset): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class PresetViewHolder private constructor(val binding: LayoutBladePresetD3Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(isLED: Boolean, item: BladePreset, clickListener: BladePresetClickListener) {
            binding.preset = item
            binding.isLED = isLED
            binding.clickListener = clickListener
            // Runs the pending bindings now rather than on the next frame, so a recycled row shows
            // its new preset as soon as it is bound.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): PresetViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val binding = LayoutBladePresetD3Binding.inflate(layoutInflater, parent, false)
                return PresetViewHolder(
                    binding
                )
            }
        }
    }
}
