/*
 * Lets the user build a new sound font from files already on the connected saber. onCreate reads
 * font names from the "fonts" extra, shows a loading indicator and calls getData, which waits for
 * the saber's full font file list; generateList then groups those files by font into map, and
 * sortList builds eighteen fixed sound-category rows with a file count each. Tapping a row opens
 * ActivityCreateNewSelect, and its result adds "font/file" entries to selectedFile and updates
 * that row's count. Saving starts with createNewSoundFile, then createF, where each call sends one
 * step for the current state and moves state on.
 */
package com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityCreateNewSoundfontD3Binding
import com.quaredor.unity_d3.general.SaberManager2
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.general.withExtras
import com.quaredor.unity_d3.models.SaberStatus
import com.quaredor.unity_d3.models.observe2
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.ActivityCreateNewSelect
import com.calrirel.base.BaseActivity
import com.calrirel.base.BaseActivity.ProgressController.Tag.LOAD_PAGE
import com.calrirel.base.BaseActivity.ProgressController.Tag.SAVE

class CreateNewSoundFontActivity : BaseActivity()  {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the
     * binding and the event observer in onCreate share one instance.
     */
    private val viewModel : CreateNewSoundFontViewModel by lazy { ViewModelProvider(this).get(CreateNewSoundFontViewModel::class.java) }
    @Deprecated("replaced by SaberServer")
    private val saberManager = SaberManager2(this)
    /**
     * createF moves through these in order: beginNewSoundFont (set by createNewSoundFile),
     * endNewSoundFont, beginSendFile, endSendFile, then back to none.
     */
    enum class CreateSoundFontState {none, beginNewSoundFont, endNewSoundFont, beginSendFile, endSendFile}

    /**
     * Null until sortList runs; onActivityResult uses a safe call, so a result that arrives
     * earlier changes only selectionList.
     */
    var adapter : NewFontListAdapter? = null
    private lateinit var binding: ActivityCreateNewSoundfontD3Binding

    /**
     * Request code for the selection screen; onActivityResult checks only resultCode, not this
     * code.
     */
    val SELECTEDFILECODE = 100
    var fontList = ArrayList<String>()
    /**
     * Chosen-file count per row, kept parallel to list positions 0 to 17.
     */
    var selectionList = ArrayList<Int>()
    /**
     * Entries have the form "fontName/fileName" with whitespace removed and no duplicates;
     * checkFontandHumFont and createF read the part after the first "/".
     */
    var selectedFile = ArrayList<String>()
    val list = ArrayList<String>()
    /**
     * Font name to its file strings; passed whole to the selection screen.
     */
    val map = HashMap<String, List<String>>()
    var allfontfiles = listOf<String>()
    var state = CreateSoundFontState.none

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_create_new_soundfont_d3)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A missing extra gives an empty list, and generateList then goes straight to sortList.
        fontList = intent.getStringArrayListExtra("fonts") ?: arrayListOf()

        // SAVE starts creation; HOME finishes only after the user confirms; other event types are
        // ignored.
        viewModel.event.observe(this) { event ->
            handleEvent(event!!) {
                when (it) {
                    CreateNewSoundFontViewModel.EventType.SAVE -> createNewSoundFile()
                    CreateNewSoundFontViewModel.EventType.HOME -> showConfirmation(R.string.are_you_sure, R.string.your_changes_will_not_be_saved_to_your_user_profile) { finish() }
                    else -> {}
                }
            }
        }
        getData()
    }

    /**
     * Shared cursor into fontList for generateList and donwloadFont; nothing shown resets it, so a
     * later generateList call after all fonts are grouped goes straight to sortList with the
     * existing map.
     */
    var index = 0

    // Groups the saber's font files by font name, one font per call, then builds the list.
    fun generateList(){
        // Base case: runs the LOAD_PAGE progress animation with an empty completion block, then
        // builds the rows.
        if (index == fontList.size){

            ProgressController.get(LOAD_PAGE) { pc -> pc.animate {
            } }
            sortList()
        }
        else{
            val list = ArrayList<String>()
            allfontfiles.forEach {
                // Plain substring match, so font "F1" also takes any file string containing "F10".
                if (it.contains(fontList[index])){
                    list.add(it.replace("|",""))
                }
            }
            // put replaces any earlier list stored for the same font name.
            map.put(fontList[index],list)
            index += 1
            // Recurses once per font, so stack depth equals fontList.size.
            generateList()
        }
    }

    override fun connectionLostGoToDashboard(){
        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TOP removes the activities above an existing dashboard instance instead of
        // stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun downloadFontList(){
        // Starts every download at once; each completion copies the saber's current fontFile value
        // into map under that font.
        fontList.forEachIndexed { i, number ->
            Log.e("index",fontList[i])
            saberManager.connectedSaber.value?.downloadSoundFont(number)?.observe(this) {
                if (it is SaberStatus.Complete){
                    Log.e("size",saberManager.connectedSaber.value!!.fontFile.value?.size.toString())
                    saberManager.connectedSaber.value!!.fontFile.value?.let {
                        map.put(fontList[i],it)
                    }
                }
                // Checks the index, not completion, so sortList runs on every emission of the last
                // font's observer, whatever the state of the others.
                if (i == fontList.size-1){
                    sortList()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Downloads fonts one at a time: each step waits for the "FilesSENT" status, stores the files
     * and then recurses with the next index.
     */
    fun donwloadFont(){
        // With an empty fontList index stays 0, so this branch is skipped and the final else
        // builds the rows instead.
        if (index == fontList.size && index != 0){

            ProgressController.get(LOAD_PAGE) { pc -> pc.animate {
            } }
            sortList()
        }
        else if (index < fontList.size){
            val x = fontList[index]
            saberManager.connectedSaber.value?.downloadSoundFont(x)
            saberManager.connectedSaber.value?.statusString?.observe(this) {
                if (it == "FilesSENT") {
                    // Whatever fontFile holds when the status arrives is taken as this font's
                    // files.
                    map.put(x, saberManager.connectedSaber?.value?.fontFile?.value!!)
                    index += 1
                    donwloadFont()
                }
            }

        }
        else{
            ProgressController.get(LOAD_PAGE) { pc -> pc.animate {
            } }
            sortList()
        }
    }

    /**
     * Rebuilds both lists from scratch; the row order here must match the label-to-index mapping
     * in onActivityResult.
     */
    fun sortList(){

        // Clearing first stops a second call, for example after a reconnect, from appending
        // duplicate rows.
        list.clear()
        selectionList.clear()
        list.add(0, resources.getString(R.string.font))
        list.add(1, resources.getString(R.string.power_on))
        list.add(2, resources.getString(R.string.power_off))
        list.add(3, resources.getString(R.string.hum))
        list.add(4, resources.getString(R.string.swing))
        list.add(5, resources.getString(R.string.low_swings))
        list.add(6, resources.getString(R.string.high_swings))
        list.add(7, resources.getString(R.string.clash))
        list.add(8, resources.getString(R.string.spin))
        list.add(9, resources.getString(R.string.stab))
        list.add(10, resources.getString(R.string.blaster))
        list.add(11, resources.getString(R.string.force))
        list.add(12, resources.getString(R.string.lockup))
        list.add(13, resources.getString(R.string.pstoff))
        list.add(14, resources.getString(R.string.music_track))
        list.add(15, resources.getString(R.string.begin_lockup))
        list.add(16, resources.getString(R.string.end_lockup))
        list.add(17, resources.getString(R.string.tip_drag))

        viewModel.setFonts(list)
        // Resets every row count to 0, although selectedFile is kept.
        selectionList.add(0,0)
        selectionList.add(1,0)
        selectionList.add(2,0)
        selectionList.add(3,0)
        selectionList.add(4,0)
        selectionList.add(5,0)
        selectionList.add(6,0)
        selectionList.add(7,0)
        selectionList.add(8,0)
        selectionList.add(9,0)
        selectionList.add(10,0)
        selectionList.add(11,0)
        selectionList.add(12,0)
        selectionList.add(13,0)
        selectionList.add(14,0)
        selectionList.add(15,0)
        selectionList.add(16,0)
        selectionList.add(17,0)
        // A row tap sends the clicked value as "File Name" together with map; the chosen files
        // come back through onActivityResult.
        adapter = NewFontListAdapter(selectionList, NewFontClickListener {
            val intent = Intent(this, ActivityCreateNewSelect::class.java)
            intent.addFlags(0)
            intent.withExtras("File Name" to it, "fontList" to map)
            startActivityForResult(intent, SELECTEDFILECODE, null)
        })
        binding.createNewSoundFontList.adapter = adapter
    }

    fun createNewSoundFile(){
        mainThread {
            // With no selected file or an empty name, nothing happens and no message is shown.
            if (selectedFile.size > 0 && !binding.name.text.isNullOrEmpty()){
                if (checkFontandHumFont().size > 0){
                showLoading(SAVE, resources.getString(R.string.changes_saving), resources.getString(R.string.your_changes_have_been_saved_to_your_user_profile))
                // state is set before the first command, so the first createF call after the saber
                // completes sends the end-new step; the font name is sent with all whitespace
                // removed.
                state = CreateSoundFontState.beginNewSoundFont
                (saberManager.connectedSaber.value)?.sendBeginNewSoundFont(binding.name.text.toString().replace("\\s".toRegex(), ""))?.observe(this) {
                    if (it is SaberStatus.Complete) {
                        createF()
                    }
                }
                }
                else{
                    Toast.makeText(this, "You need atleast one Font and one Hum to Create sound font",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Keeps the entries whose file part contains "font" or "hum", ignoring case; "A/Hum1.wav"
     * passes and "A/clash1.wav" does not. Every entry has a "/" because onActivityResult builds it
     * that way.
     */
    private fun checkFontandHumFont(): ArrayList<String>{
        val list = ArrayList<String>()
        selectedFile.forEach {
            Log.e("s", it.split("/")[1])
            if (it.split("/")[1].contains("font",true) || it.split("/")[1]
                    .contains("hum",true)){
                list.add(it)
            }
        }
        return list
    }

    // Sends the next step of the sound font creation sequence and reacts to the saber's status.
    fun createF(){
        mainThread {
            when (state) {
                CreateSoundFontState.beginNewSoundFont -> {
                    (saberManager.connectedSaber.value)?.sendEndNewSoundFont(selectedFile.size)
                    state = CreateSoundFontState.endNewSoundFont
                }
                CreateSoundFontState.endNewSoundFont -> {
                    // Sends a begin command with the full "font/file" entry for each file and
                    // moves state on after the last one; createNewSoundFile guarantees the list is
                    // not empty.
                    selectedFile.forEachIndexed { index, s ->
                        (saberManager.connectedSaber.value)?.sendBeginSoundFile(s)
                        if (index == selectedFile.size-1){
                            state = CreateSoundFontState.beginSendFile
                        }
                    }
                }
                CreateSoundFontState.beginSendFile -> {
                    // End commands send only the file part of each entry.
                    selectedFile.forEachIndexed { index, s ->
                        (saberManager.connectedSaber.value)?.sendEndSoundFile(s.split("/")[1])
                        if (index == selectedFile.size-1){
                            state = CreateSoundFontState.endSendFile
                        }
                    }
                }
                // The final step sends the file count and returns state to none.
                CreateSoundFontState.endSendFile -> {
                    (saberManager.connectedSaber.value)?.sendEndCreateSoundFont(selectedFile.size)
                    state = CreateSoundFontState.none
                }
                else -> {}
            }
            (saberManager.connectedSaber.value)?.statusString?.observe(this) {
                // Each createF call adds another observer. "FONT CREATED" returns RESULT_OK with
                // "created" set to true; "FONT ERR", "ERROR_1" and "FONT IS SMOOTH" show a toast;
                // all four close the screen after the SAVE animation, and other statuses do
                // nothing.
                when (it) {
                    "Copy success" -> { }
                    "FONT ERR" -> {
                        ProgressController.get(SAVE)
                            { pc -> pc.animate { finish() } }
                        Toast.makeText(this, "Cannot create sound font. Please try again!", Toast.LENGTH_SHORT).show()
                    }
                    "ERROR_1" -> {
                        ProgressController.get(SAVE)
                            { pc -> pc.animate { finish() } }
                        Toast.makeText(this, "Cannot create sound font. Please try again!", Toast.LENGTH_SHORT).show()
                    }
                    "FONT CREATED" -> {
                            val intent = Intent()
                            intent.putExtra("created", true)
                            setResult(Activity.RESULT_OK, intent)
                            ProgressController.get(SAVE)
                                { pc -> pc.animate { finish() } }
                    }
                    "FONT IS SMOOTH" -> {
                        ProgressController.get(SAVE)
                            { pc -> pc.animate { finish() } }
                        Toast.makeText(this, "Cannot create sound font. Please try again!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "files" extra maps font name to the chosen files, and "name" is the row label that
        // was tapped.
        if (resultCode == Activity.RESULT_OK) {
            val files = data?.getSerializableExtra("files") as HashMap<String,List<String>>
            val name = data?.getStringExtra("name")
            var size = 0
            // size takes the last non-empty list's length. With {"A":[x,y], "B":[z]}, the row is
            // set to 2 and then to 1, but HashMap order decides which set comes last.
            files.forEach { string, list ->
                list.forEach {
                    size = list.size
                    // Whitespace is stripped from the whole entry: "My Font" and "hum 1.wav" give
                    // "MyFont/hum1.wav".
                    val entry = (string+"/"+it).replace("\\s".toRegex(), "")
                    if (!selectedFile.contains(entry)) selectedFile.add(entry)
                }
                var index: Int? = null

                // Turns the label back into its row position from sortList; an unknown label
                // leaves index null, so no row changes.
                when (name) {
                    resources.getString(R.string.font) -> {
                        index = 0
                    }
                    resources.getString(R.string.power_on) -> {
                        index = 1
                    }
                    resources.getString(R.string.power_off) -> {
                        index = 2
                    }
                    resources.getString(R.string.hum) -> {
                        index = 3
                    }
                    resources.getString(R.string.swing) -> {
                        index = 4
                    }
                    resources.getString(R.string.low_swings) -> {
                        index = 5
                    }
                    resources.getString(R.string.high_swings) -> {
                        index = 6
                    }
                    resources.getString(R.string.clash) -> {
                        index = 7
                    }
                    resources.getString(R.string.spin) -> {
                        index = 8
                    }
                    resources.getString(R.string.stab) -> {
                        index = 9
                    }
                    resources.getString(R.string.blaster) -> {
                        index = 10
                    }
                    resources.getString(R.string.force) -> {
                        index = 11
                    }
                    resources.getString(R.string.lockup) -> {
                        index = 12
                    }
                    resources.getString(R.string.pstoff) -> {
                        index = 13
                    }
                    resources.getString(R.string.music_track) -> {
                        index = 14
                    }
                    resources.getString(R.string.begin_lockup) -> {
                        index = 15
                    }
                    resources.getString(R.string.end_lockup) -> {
                        index = 16
                    }
                    resources.getString(R.string.tip_drag) -> {
                        index = 17
                    }
                }
                index?.let {
                    selectionList.set(it,size)
                    adapter?.notifyItemChanged(it)
                }
            }
        }
    }
    /**
     * After a reconnect, getData runs the whole load again.
     */
    override fun onReconnect() {
        getData()
    }
    private fun getData()
    {
        // Set by the file-list observer; until then, every connectedSaber emission goes on to read
        // soundFont.
        var finished = false

        showLoading(LOAD_PAGE)

        var observedSaber: Any? = null

        // An identity check against observedSaber means each new saber instance is subscribed
        // once, and every allFontFile emission replaces allfontfiles and runs generateList.
        saberManager.connectedSaber.observe2(this) { code, saber ->
            if (saber != null && saber !== observedSaber) {
                observedSaber = saber
                saber?.allFontFile?.observe2(this) { code, value  ->
                    finished = true
                    allfontfiles = value
                    generateList()
                }
            }

            if ( !finished ) {

                // The value is discarded; only what the soundFont getter does on access matters
                // here.
                if ( saber != null ) saber.soundFont

            }
        }
    }
}
