/*
 * Lets the user pick, for the one sound type named by the "File Name" extra, which files of each
 * font to include, and hands the picks back to the calling screen. onCreate takes the "fontList"
 * extra (font name to file names) and keeps only each font's files whose names contain that type's
 * marker. It drops fonts left with no match and shows the rest in an expandable list with every
 * group open. Adapter callbacks add or remove checked names in selectedFiles, keyed by font, and
 * can play a file on the connected saber. A SAVE event from the view model returns selectedFiles
 * and the type name with RESULT_OK, while HOME asks for confirmation and then finishes without
 * setting a result.
 */
package com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityCreateSelectSoundfontD3Binding
import com.quaredor.unity_d3.general.SaberManager2
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.models.ISaber
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity
import java.util.ArrayList
import java.util.HashMap

class ActivityCreateNewSelect : BaseActivity(), CreateNewSelectAdapter.onClickListener,
    SearchView.OnQueryTextListener {

    /**
     * Created on first access, which is the binding setup in onCreate, so it is tied to this
     * activity's ViewModelStore.
     */
    private val viewModel: CreateNewSelectViewModel by lazy {
        ViewModelProvider(this)[CreateNewSelectViewModel::class.java]
    }

    private lateinit var binding: ActivityCreateSelectSoundfontD3Binding

    var adapter: CreateNewSelectAdapter? = null

    @Deprecated("replaced by SaberServer")
    private val saberManager = SaberManager2(this)

    var fileName = ""
    /**
     * Bare file names such as "hum2" (the text between "^" and the first "."). A name checked
     * twice is stored twice, and unchecking removes one occurrence.
     */
    var selectedFileName: ArrayList<String> = arrayListOf()

    var fontlist: HashMap<String, List<String>> = hashMapOf()
    var listFontName: List<String> = listOf()
    /**
     * Font name to the checked bare names in that font. This is the map returned under "files" on
     * SAVE.
     */
    var selectedFiles: HashMap<String, List<String>> = hashMapOf()
    /**
     * Font name to the files of that font that match the chosen sound type. It is filled in
     * onCreate and drives the adapter's children.
     */
    var sortedList: HashMap<String, List<String>> = hashMapOf()


    var fileIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_create_select_soundfont_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.title.text = intent.getStringExtra("File Name")

        viewModel.event.observe(this, Observer {
            handleEvent(it) { type ->
                when (type) {
                    // HashMap is Serializable, so the whole selection travels in the result
                    // Intent.
                    CreateNewSelectViewModel.EventType.SAVE -> {
                        val resultIntent = Intent()
                        resultIntent.putExtra("files", selectedFiles)
                        resultIntent.putExtra("name", fileName)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                    CreateNewSelectViewModel.EventType.HOME -> {
                        // finish() runs only if the user confirms, and no result is set on this
                        // path.
                        showConfirmation(R.string.are_you_sure,
                            R.string.your_changes_will_not_be_saved_to_your_user_profile,
                            confirmed = { finish() }
                        )
                    }
                    else -> {}
                }
            }
        })
        // The same extra as the title. It picks the filter branch below by comparing it with
        // localized string resources.
        fileName = intent.getStringExtra("File Name") ?: ""

        fontlist =
            intent.getSerializableExtra("fontList") as HashMap<String, List<String>>
        // keep only the files of each font that match the selected sound type
        fontlist.forEach { (key, value) ->
            when (fileName) {
                resources.getString(R.string.font) -> {
                    val tempVal = value.filter { it.contains("font") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.power_on) -> {
                    val tempVal = value.filter { it.contains("poweron") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.power_off) -> {
                    val tempVal = value.filter { it.contains("poweroff") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.hum) -> {
                    val tempVal = value.filter { it.contains("hum") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.swing) -> {
                    // "lswing1.wav" and "hswing1.wav" also contain "swing", so they are excluded
                    // here and go only to the low and high swing branches.
                    val tempVal = value.filter { it.contains("swing") && !it.contains("lswing") && !it.contains("hswing") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.low_swings) -> {
                    val tempVal = value.filter { it.contains("lswing") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.high_swings) -> {
                    val tempVal = value.filter { it.contains("hswing") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.clash) -> {
                    val tempVal = value.filter { it.contains("clash") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.spin) -> {
                    val tempVal = value.filter { it.contains("spin") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.stab) -> {
                    val tempVal = value.filter { it.contains("stab") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.blaster) -> {
                    val tempVal = value.filter { it.contains("blaster") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.force) -> {
                    val tempVal = value.filter { it.contains("force") }
                    sortedList[key] = tempVal

                }
                resources.getString(R.string.lockup) -> {
                    // "blockup" and "elockup" both contain "lockup", so they are left to the begin
                    // and end lockup branches.
                    val tempVal = value.filter { it.contains("lockup") && !it.contains("blockup") && !it.contains("elockup") }
                    sortedList[key] = tempVal

                }
                resources.getString(R.string.pstoff) -> {
                    val tempVal = value.filter { it.contains("pstoff") }
                    sortedList[key] = tempVal
                }
                resources.getString(R.string.music_track) -> {
                    val tempVal = value.filter { it.contains("musictrack") }
                    sortedList[key] = tempVal

                }
                resources.getString(R.string.begin_lockup) -> {
                    val tempVal = value.filter { it.contains("blockup") }
                    sortedList[key] = tempVal

                }
                resources.getString(R.string.end_lockup) -> {
                    val tempVal = value.filter { it.contains("elockup") }
                    sortedList[key] = tempVal

                }
                resources.getString(R.string.tip_drag) -> {
                    val tempVal = value.filter { it.contains("drag") }
                    sortedList[key] = tempVal
                }

            }

        }
        // A font whose filtered list is empty is removed from fontlist, so it gets no group,
        // although its empty entry stays in sortedList.
        sortedList.forEach { (key, value) ->
            if(value.size == 0){
                fontlist.remove(key)

            }

        }



        // Group order follows the HashMap's key iteration order, which is not sorted.
        listFontName = fontlist.keys.toList()
        if (listFontName.count() > 0) {

            adapter = CreateNewSelectAdapter(listFontName, sortedList, this)
            binding.fontList.setAdapter(adapter)
            // Expands every group so all matching files show at once.
            for (i in listFontName.indices) {
                binding.fontList.expandGroup(i)
            }
        } else {
            // No font has a file of this type, so the empty-state view is shown instead of a list.
            binding.noFonts.visibility = View.VISIBLE
        }


    }

    fun getFontList() {
    }

    /**
     * Builds a new adapter from the given map but keeps the current listFontName as the groups. It
     * posts this to the main thread so it can be called from a background thread.
     */
    fun generateList(map: HashMap<String, List<String>>) {
        mainThread {
            binding.fontList.setAdapter(
                CreateNewSelectAdapter(
                    listFontName,
                    map,
                    this@ActivityCreateNewSelect
                )
            )
            for (i in listFontName.indices) {
                binding.fontList.expandGroup(i)
            }
        }
    }

    override fun connectionLostGoToDashboard() {
        val dashboard = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP ends the activities above an existing dashboard instance in the task, this one
        // included, instead of stacking another on top.
        dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(dashboard)
    }

    override fun onChildItemClick(isChecked: Boolean, fileName: String, fontName: String) {
        if (isChecked) {
            // "1^hum2.wav" becomes "hum2". If there is no "^" or ".", substringAfter and
            // substringBefore return the whole string.
            var custom = fileName.substringAfter("^")
            custom=custom.substringBefore(".")
            selectedFileName.add(custom)
            // Each checked font key holds only the names checked in that font.
            selectedFiles[fontName] = (selectedFiles[fontName] ?: listOf()) + custom
        } else {
            var custom = fileName.substringAfter("^")
            custom=custom.substringBefore(".")
            // remove drops only the first equal entry from the flat list.
            selectedFileName.remove(custom)
            // Removes this font's key only when none of its files remain checked.
            val remaining = (selectedFiles[fontName] ?: listOf()) - custom
            if (remaining.isEmpty()) selectedFiles.remove(fontName) else selectedFiles[fontName] = remaining
        }
    }

    override fun onGroupItemClick(index: Int) {
        // Keeps a tapped group open rather than letting it collapse.
        binding.fontList.expandGroup(index)
    }

    override fun onPlayButtonClick(fileName: String, fontName: String) {
        val saber: ISaber? = saberManager.connectedSaber.value
        // With no connected saber the tap does nothing.
        if (saber != null) {
            var file=fileName
            file= file.substringAfter("^")

            file=file.substringBefore(".")
           // Also strips all whitespace, so "1^hum 2.wav" is sent as "hum2". The checked names in
           // onChildItemClick keep their spaces.
           file= file.replace("\\s".toRegex(),"")

            saber.playSound(fontName, file)
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView's default.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val text = newText!!
        // Filtering is left to the adapter. Before an adapter exists, which is the case when no
        // fonts matched, nothing happens.
        adapter?.filter(text)

        return false

    }
}
