/*
 * Shows and edits one sound font stored on the connected saber. The font name comes from the
 * launching intent, and getData asks the saber for the font's file list. generateList sorts the
 * .wav entries into category lists, and loadList shows those lists as groups in an expandable
 * list. Mute toggles from list rows collect in muteMap and are sent to the saber only on SAVE.
 * DELETE removes the whole font after a confirmation dialog. All saber calls go through
 * saberManager.connectedSaber and are skipped while it holds null.
 */
package com.quaredor.unity_d3.ui.main.d6_3_SoundSettingEditFont

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityEditSoundfontD3Binding
import com.quaredor.unity_d3.general.SaberManager2
import com.quaredor.unity_d3.general.mainThread
import com.quaredor.unity_d3.models.SaberStatus
import com.quaredor.unity_d3.models.observe2
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.calrirel.base.BaseActivity
import com.calrirel.base.databinding.DialogConfirmationBinding
import timber.log.Timber

/**
 * Implements the adapter's child click listener, so list rows call back into onMuteItemClick and
 * onPlayItemClick here.
 */
class EditSoundFountActivity : BaseActivity(), SoundFontListAdapter.onChilItemClickListener {

    private lateinit var binding: ActivityEditSoundfontD3Binding

    /**
     * Created on first access, which happens in onCreate when it is assigned to the binding.
     */
    private val viewModel: EditSoundFontViewModel by lazy {
        ViewModelProvider(this).get(EditSoundFontViewModel::class.java)
    }

    @Suppress("DEPRECATION")
    @Deprecated("replaced by SaberServer")
    internal val saberManager = SaberManager2(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = putContentView(R.layout.activity_edit_soundfont_d3)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Must be set before getData runs, because downloadSoundFont, muteSound and deleteSound
        // all use it. A missing extra gives "" rather than the field's initial "No Font".
        fontName = intent.getStringExtra("FontName") ?: ""
        // A missing extra gives 1, which makes the DELETE event refuse to delete.
        totalFont = intent.getIntExtra("totalFont", 1)

        viewModel.event.observe(this) { event ->
            handleEvent(event) {
                // Only SAVE, HOME and DELETE act; every other event type is ignored.
                when (it) {
                    EditSoundFontViewModel.EventType.SAVE -> {
                        showLoading(
                            ProgressController.Tag.SAVE,
                            getString(R.string.changes_saving),
                            getString(R.string.your_changes_have_been_saved_to_your_user_profile),
                        )

                        // Sends one muteSound call per file changed in this session, passing the
                        // value, this font and the trimmed file name. An empty map sends nothing
                        // but still shows the save animation.
                        for (mute in muteMap) {
                            saberManager.connectedSaber.value?.muteSound(mute.value, fontName, mute.key)
                        }

                        // Finishing does not wait for any answer to the muteSound calls; it runs
                        // once the SAVE progress animation completes.
                        mainThread {
                            ProgressController.get(ProgressController.Tag.SAVE) {
                                it.animate { finish() }
                            }
                        }
                    }

                    // Leaving through HOME discards muteMap, and the screen closes only if the
                    // user confirms.
                    EditSoundFontViewModel.EventType.HOME -> showConfirmation(
                        R.string.are_you_sure,
                        R.string.your_changes_will_not_be_saved_to_your_user_profile
                    ) {
                        finish()
                    }

                    EditSoundFontViewModel.EventType.DELETE -> {
                        // With totalFont 1 the last font cannot be removed, so only a toast is
                        // shown.
                        if (totalFont == 1) Toast.makeText(this, "Cannot Delete,You have only one Font", Toast.LENGTH_SHORT).show()
                        else deleteFontDialog()
                    }
                    else -> Unit
                }
            }
        }

        getData()
    }

    override fun connectionLostGoToDashboard() {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing dashboard in the back
        // stack before returning to it.
        Intent(this, DashboardActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(it)
        }
    }

    /**
     * A plain Dialog with a data-bound confirmation layout. The font is deleted only through its
     * action button; the close button just dismisses it.
     */
    fun deleteFontDialog() {
        val dialog = Dialog(this, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = (DataBindingUtil.inflate(
            dialog.layoutInflater,
            R.layout.dialog_confirmation, null, false
        ) as DialogConfirmationBinding).apply {
            lifecycleOwner = this@EditSoundFountActivity

            titleString = resources.getString(R.string.are_you_sure)
            descriptionString = resources.getString(R.string.are_you_sure_you_want_to_delete_this_sound_font)
            actionString = resources.getString(R.string.delete_font)

            closeClick = View.OnClickListener {
                dialog.dismiss()
            }

            actionClick = View.OnClickListener {
                // Starts the deletion and dismisses the dialog at once. The result is handled
                // later by the observer in deleteFont.
                deleteFont()
                dialog.dismiss()
            }
        }

        dialog.setContentView(binding.root)

        dialog.show()
    }

    private fun deleteFont() {
        // Shown under the DELETE_FONT tag, the same tag every completion path below looks up to
        // animate or dismiss it.
        showLoading(ProgressController.Tag.DELETE_FONT)

        // Only a Complete status returns RESULT_OK with "deleted" set and closes the screen. With
        // no saber connected, or on an error or timeout, the loading indicator is dismissed.
        saberManager.connectedSaber.value?.deleteSound(fontName)?.observe(this) { status ->
            if (status is SaberStatus.Complete)
                Intent().also {
                    it.putExtra("deleted", true)
                    setResult(Activity.RESULT_OK, it)
                    ProgressController.get(ProgressController.Tag.DELETE_FONT) {
                        it.animate { finish() }
                    }
                }
            else if (status is SaberStatus.Error || status is SaberStatus.Timeout)
                ProgressController.get(ProgressController.Tag.DELETE_FONT) { it.dismiss() }
        } ?: mainThread { ProgressController.get(ProgressController.Tag.DELETE_FONT) { it.dismiss() } }
    }

    var fontName = "No Font"
    var totalFont: Int = 1
    /**
     * Passed to loadList as itemList; the other lists below are the per-category buckets that
     * generateList fills.
     */
    val list = arrayListOf<String>()
    val font = arrayListOf<String>()
    val powerOn = arrayListOf<String>()
    val powerOff = arrayListOf<String>()
    val hum = arrayListOf<String>()
    val swing = arrayListOf<String>()
    val lowswing = arrayListOf<String>()
    val highswing = arrayListOf<String>()
    val clash = arrayListOf<String>()
    val spin = arrayListOf<String>()
    val stab = arrayListOf<String>()
    val blaster = arrayListOf<String>()
    val force = arrayListOf<String>()
    val lockup = arrayListOf<String>()
    val preon = arrayListOf<String>()
    val pstoff = arrayListOf<String>()
    val musictrack = arrayListOf<String>()
    val beginlockup = arrayListOf<String>()
    val endlockup = arrayListOf<String>()
    val tipdrag = arrayListOf<String>()
    /**
     * Gets one mute value per .wav entry, in sorted file order.
     */
    val muteList = arrayListOf<Int>()
    /**
     * Maps a category label from string resources to its files. Only non-empty categories get a
     * key.
     */
    val map = hashMapOf<String, List<String>>()
    /**
     * Raw entries from the saber's fontFile LiveData, replaced on every emission.
     */
    var allfontfiles = listOf<String>()

    /**
     * Rebuilds every category from allfontfiles, then hands the result to loadList and ends the
     * LOAD_FONTS progress.
     */
    internal fun generateList() {
        map.clear()
        font.clear()
        powerOn.clear()
        powerOff.clear()
        hum.clear()
        swing.clear()
        lowswing.clear()
        highswing.clear()
        clash.clear()
        spin.clear()
        stab.clear()
        blaster.clear()
        force.clear()
        lockup.clear()
        preon.clear()
        pstoff.clear()
        musictrack.clear()
        beginlockup.clear()
        endlockup.clear()
        tipdrag.clear()
        // Sorting is by plain string order, and it sets the order of files within each category.
        allfontfiles.sorted().forEach { fontFileName ->
            Timber.tag("file").e(fontFileName)
            // Entries without ".wav" are skipped entirely and add no mute value. For a .wav entry,
            // toInt throws NumberFormatException if the text between ';' and '>' is not an
            // integer.
            if (fontFileName.contains(".wav")) {
                // The mute value sits between ';' and '>' in each entry
                muteList.add(fontFileName.substringAfter(";").substringBefore(">").toInt())
                // The first match wins, so check order matters: "lswing" and "hswing" come before
                // "swing", and "blockup" and "elockup" before "lockup". For example, "hswing1.wav"
                // lands in highswing, not swing. Any name containing "font" goes to font first,
                // and a .wav entry matching nothing lands in no category.
                if (fontFileName.contains("font", true)) font.add(fontFileName)
                else if (fontFileName.contains("poweron", true)) powerOn.add(fontFileName)
                else if (fontFileName.contains("poweroff", true)) powerOff.add(fontFileName)
                else if (fontFileName.contains("hum", true)) hum.add(fontFileName)
                else if (fontFileName.contains("lswing", true)) lowswing.add(fontFileName)
                else if (fontFileName.contains("hswing", true)) highswing.add(fontFileName)
                else if (fontFileName.contains("swing", true)) swing.add(fontFileName)
                else if (fontFileName.contains("clash", true)) clash.add(fontFileName)
                else if (fontFileName.contains("spin", true)) spin.add(fontFileName)
                else if (fontFileName.contains("stab", true)) stab.add(fontFileName)
                else if (fontFileName.contains("blaster", true)) blaster.add(fontFileName)
                else if (fontFileName.contains("force", true)) force.add(fontFileName)
                else if (fontFileName.contains("blockup", true)) beginlockup.add(fontFileName)
                else if (fontFileName.contains("elockup", true)) endlockup.add(fontFileName)
                else if (fontFileName.contains("lockup", true)) lockup.add(fontFileName)
                else if (fontFileName.contains("preon", true)) preon.add(fontFileName)
                else if (fontFileName.contains("pstoff", true)) pstoff.add(fontFileName)
                else if (fontFileName.contains("musictrack", true)) musictrack.add(fontFileName)
                else if (fontFileName.contains("drag", true)) tipdrag.add(fontFileName)
            }
        }

        // Two labels whose resource strings have identical text would share one key, and the later
        // one would overwrite the earlier.
        if (font.size > 0) map[resources.getString(R.string.font_name)] = font
        if (powerOn.size > 0) map[resources.getString(R.string.power_on)] = powerOn
        if (powerOff.size > 0) map[resources.getString(R.string.power_off)] = powerOff
        if (hum.size > 0) map[resources.getString(R.string.hum)] = hum
        if (swing.size > 0) map[resources.getString(R.string.swing)] = swing
        if (lowswing.size > 0) map[resources.getString(R.string.low_swings)] = lowswing
        if (highswing.size > 0) map[resources.getString(R.string.high_swings)] = highswing
        if (clash.size > 0) map[resources.getString(R.string.clash)] = clash
        if (spin.size > 0) map[resources.getString(R.string.spin)] = spin
        if (stab.size > 0) map[resources.getString(R.string.stab)] = stab
        if (blaster.size > 0) map[resources.getString(R.string.blaster)] = blaster
        if (force.size > 0) map[resources.getString(R.string.force)] = force
        if (lockup.size > 0) map[resources.getString(R.string.lockup)] = lockup
        if (preon.size > 0) map[resources.getString(R.string.preon)] = preon
        if (pstoff.size > 0) map[resources.getString(R.string.pstoff)] = pstoff
        if (musictrack.size > 0) map[resources.getString(R.string.music_track)] = musictrack
        if (beginlockup.size > 0) map[resources.getString(R.string.begin_lockup)] = beginlockup
        if (endlockup.size > 0) map[resources.getString(R.string.end_lockup)] = endlockup
        if (tipdrag.size > 0) map[resources.getString(R.string.tip_drag)] = tipdrag
        loadList(list, muteList, map)
        // Ends the loading indicator started under LOAD_FONTS in getData.
        ProgressController.get(ProgressController.Tag.LOAD_FONTS) {
            it.animate { }
        }
    }

    private fun loadList(itemList: ArrayList<String>, muteList: ArrayList<Int>, map: HashMap<String, List<String>>) {
        // All list and view work is posted through mainThread.
        mainThread {
            // A HashMap keeps no order, so group order comes from this header list, built in the
            // same category order as the map keys.
            val borderlist = arrayListOf<String>()
            if (font.size > 0) borderlist.add(resources.getString(R.string.font_name))
            if (powerOn.size > 0) borderlist.add(resources.getString(R.string.power_on))
            if (powerOff.size > 0) borderlist.add(resources.getString(R.string.power_off))
            if (hum.size > 0) borderlist.add(resources.getString(R.string.hum))
            if (swing.size > 0) borderlist.add(resources.getString(R.string.swing))
            if (lowswing.size > 0) borderlist.add(resources.getString(R.string.low_swings))
            if (highswing.size > 0) borderlist.add(resources.getString(R.string.high_swings))
            if (clash.size > 0) borderlist.add(resources.getString(R.string.clash))
            if (spin.size > 0) borderlist.add(resources.getString(R.string.spin))
            if (stab.size > 0) borderlist.add(resources.getString(R.string.stab))
            if (blaster.size > 0) borderlist.add(resources.getString(R.string.blaster))
            if (force.size > 0) borderlist.add(resources.getString(R.string.force))
            if (lockup.size > 0) borderlist.add(resources.getString(R.string.lockup))
            if (preon.size > 0) borderlist.add(resources.getString(R.string.preon))
            if (pstoff.size > 0) borderlist.add(resources.getString(R.string.pstoff))
            if (musictrack.size > 0) borderlist.add(resources.getString(R.string.music_track))
            if (beginlockup.size > 0) borderlist.add(resources.getString(R.string.begin_lockup))
            if (endlockup.size > 0) borderlist.add(resources.getString(R.string.end_lockup))
            if (tipdrag.size > 0) borderlist.add(resources.getString(R.string.tip_drag))
            val adapter = SoundFontListAdapter(borderlist, map, this)
            binding.fontFileList.setAdapter(adapter)
            // Every group starts expanded.
            borderlist.forEachIndexed { i, it ->
                binding.fontFileList.expandGroup(i)
            }
            // Returning true consumes the click and re-expands the group, so groups can never be
            // collapsed.
            binding.fontFileList.setOnGroupClickListener { expandableListView, view, i, l ->
                expandableListView.expandGroup(i)
                true
            }
        }
    }

    /**
     * Keyed by the trimmed file name, so a later toggle of the same file overwrites the earlier
     * value.
     */
    val muteMap = hashMapOf<String, Int>()

    override fun onMuteItemClick(fontName: String, value: Int) {
        // Here fontName is the clicked file's name, not the activity field. Everything after the
        // first '^' and before the next '.' is kept, so "a^b.wav" becomes "b". Without '^' the
        // whole name is used, up to its first '.'.
        muteMap[fontName.substringAfter("^").substringBefore(".")] = value
    }

    override fun onPlayItemClick(fontTitle: String) {
        // The file name is trimmed the same way as in onMuteItemClick, while the font is the
        // activity's own fontName.
        saberManager.connectedSaber.value?.playSound(this.fontName, fontTitle.substringAfter("^").substringBefore("."))
    }

    /**
     * Reloads from scratch; each getData call has its own finished flag and observedSaber.
     */
    override fun onReconnect() {
        getData()
    }

    /**
     * Watches the connected saber. For each new saber instance it subscribes to that saber's
     * fontFile list, which triggers generateList.
     */
    private fun getData() {
        var finished = false

        showLoading(ProgressController.Tag.LOAD_FONTS)

        var observedSaber: Any? = null

        saberManager.connectedSaber.observe2(this) { _, saber ->
            if (saber != null && saber !== observedSaber) {
                observedSaber = saber
                saber.fontFile?.observe2(this) { _, fontFile ->
                    finished = true
                    allfontfiles = fontFile
                    generateList()
                }
            }

            // The download is requested on every connectedSaber emission until the first fontFile
            // emission sets finished. The fontFile subscription above is registered before the
            // request is made.
            if (!finished) saber?.downloadSoundFont(fontName)
        }
    }
}
