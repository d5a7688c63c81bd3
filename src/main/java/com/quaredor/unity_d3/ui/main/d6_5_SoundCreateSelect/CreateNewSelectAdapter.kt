/*
 * Shows sound fonts as an expandable list: each group is a title from titleList, and its children
 * are the strings stored under that title in dataList. Child rows split each string into a display
 * name and a file name. Checkbox, play and title taps go to the onClickListener with the raw
 * string and the group title. filter rebuilds dataList in place from the childList copy, then
 * refreshes the list.
 */
package com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.quaredor.unity_d3.databinding.ItemEditfontTitleD3Binding
import com.quaredor.unity_d3.databinding.LayoutNewSelectD3Binding
import java.util.Locale

class CreateNewSelectAdapter(
    private val titleList: List<String>,
    private val dataList: HashMap<String, List<String>>,
    val callback: onClickListener
) : BaseExpandableListAdapter() {

    /**
     * Full copy of the data taken when the adapter is built; filter reads from it, so it must keep
     * the complete set.
     */
    var childList: HashMap<String, List<String>> = HashMap(dataList)

    override fun getChild(parent: Int, child: Int): Any {
        // Every title in titleList needs an entry in dataList, or the !! throws.
        val list = dataList[titleList[parent]]!!
        return list[child]
    }

    override fun getChildId(parent: Int, child: Int): Long {
        return child.toLong()
    }

    override fun getChildrenCount(parent: Int): Int {
        val list = dataList[titleList[parent]]!!
        return list.size
    }

    override fun getChildView(parent: Int, child: Int, lastChild: Boolean, view: View?, viewGroup: ViewGroup?): View {
        val textValue = getChild(parent, child) as String

        // The recycled view is not reused; a new row is inflated on each call, so its listeners
        // capture this call's textValue.
        val itemBinding = LayoutNewSelectD3Binding.inflate(LayoutInflater.from(viewGroup?.context), viewGroup, false)
        // For "grp^piano.sf2;x", the name becomes "piano" and the file becomes "piano.sf2"; with
        // no '^' the whole string is used.
        itemBinding.fontName.text = textValue.substringAfter("^").substringBefore(".")
        itemBinding.fileName.text = textValue.substringAfter("^").substringBefore(";")
        itemBinding.select.setOnCheckedChangeListener { _, isChecked ->
            callback.onChildItemClick(isChecked, textValue, titleList[parent])
        }

        itemBinding.play.setOnClickListener {
            callback.onPlayButtonClick(textValue, titleList[parent])
        }

        return itemBinding.root
    }

    override fun getGroup(parent: Int): Any {
        return titleList[parent]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(parent: Int): Long {
        return parent.toLong()
    }

    override fun getGroupView(parent: Int, b: Boolean, view: View?, viewGroup: ViewGroup?): View {
        val itemEditFontTitleBinding = ItemEditfontTitleD3Binding.inflate(LayoutInflater.from(viewGroup?.context), viewGroup, false)
        itemEditFontTitleBinding.fontTitle.text = titleList[parent]

        itemEditFontTitleBinding.fontTitle.setOnClickListener {
            callback.onGroupItemClick(parent)
        }

        return itemEditFontTitleBinding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(i: Int, i1: Int): Boolean {
        return true
    }

    /**
     * Matching is a case-insensitive substring search over each child in childList; an empty query
     * restores every group.
     */
    fun filter(charText: String) {
        val charText = charText.lowercase(Locale.getDefault())
        dataList.clear()
        if (charText.isEmpty()) {
            dataList.putAll(childList)
        } else {
            for ((key, value) in childList) {
                for (childName in value)
                    dataList[key] = value.filter {
                        it.contains(charText, true)
                    }
            }
        }
        notifyDataSetChanged()
    }

    interface onClickListener {
        fun onGroupItemClick(index: Int)

        fun onChildItemClick(isChecked: Boolean, fileName: String, fontName: String)

        fun onPlayButtonClick(fileName: String, fontName: String)
    }
}
