/*
 * Feeds an expandable list whose groups are the titles and whose children are raw strings looked
 * up in dataList by title. Each child string is parsed for a file name and a mute flag. The mute
 * icon's view tag keeps the shown state, so taps flip it. The play and mute actions are passed to
 * the callback with the unparsed item string.
 */
package com.quaredor.unity_d3.ui.main.d6_3_SoundSettingEditFont

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ItemEditfontTitleD3Binding
import com.quaredor.unity_d3.databinding.LayoutEditFontD3Binding

class SoundFontListAdapter(
    private val titleList: List<String>,
    private val dataList: HashMap<String, List<String>>,
    val callback: onChilItemClickListener
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The non-null assertion throws if a title has no entry in dataList, so every title needs
        // a list, even an empty one.
        return dataList[titleList[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return titleList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return dataList[titleList[groupPosition]]!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids repeat across groups. For example, child 0 of every group gets id 0, and
     * hasStableIds reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // convertView is never reused; each call inflates a fresh binding.
        val groupBinding = ItemEditfontTitleD3Binding.inflate(
            LayoutInflater.from(parent?.context), parent,
            false
        )
        groupBinding.fontTitle.text = titleList[groupPosition]
        return groupBinding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = getChild(groupPosition, childPosition) as String
        val itemBinding =
            LayoutEditFontD3Binding.inflate(LayoutInflater.from(parent?.context), parent, false)
        // The file name sits between '^' and ';'; the value between ';' and '>' is "2" when muted
        itemBinding.fontName.text =
            item.substringAfter("^", "").substringBefore(";").replace(".wav", "")
        itemBinding.fileName.text = item.substringAfter("^", "").substringBefore(";")
        // substringAfter(";") has no fallback here, so a string without ';' is checked whole. For
        // "x^bell.wav;2>", this gives "2>", then "2", which means muted.
        if (item.substringAfter(";").substringBefore(">") == "2") {
            itemBinding.sound.setImageResource(R.drawable.icon_mute)
            // The tag records the shown state: 1 for muted, 0 for sounding.
            itemBinding.sound.tag = 1
        } else {
            itemBinding.sound.setImageResource(R.drawable.icon_sounds)
            itemBinding.sound.tag = 0
        }

        itemBinding.sound.setOnClickListener {
            // Each tap flips the icon and tag and passes the new value. The captured item string
            // is not changed, so a rebuilt view shows the state parsed from it again.
            if (itemBinding.sound.tag == 0) {
                itemBinding.sound.setImageResource(R.drawable.icon_mute)
                itemBinding.sound.tag = 1
                callback.onMuteItemClick(item, 1)
            } else {
                itemBinding.sound.setImageResource(R.drawable.icon_sounds)
                itemBinding.sound.tag = 0
                callback.onMuteItemClick(item, 0)
            }
        }

        itemBinding.play.setOnClickListener {
            callback.onPlayItemClick(item)
        }

        return itemBinding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Both callbacks receive the whole raw child string, not the parsed name.
     */
    interface onChilItemClickListener {
        fun onPlayItemClick(fontName: String)
        fun onMuteItemClick(fontName: String, value: Int)
    }
}
