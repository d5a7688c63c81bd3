/*
 * Lets the user pick a blade, flicker or clash colour and sends live previews to the saber while
 * the picker moves. Each change of the view model's colour is stored in applyColor with a
 * timestamp. A Timer ticking every previewInterval sends the pending colour through previewColor
 * only once it has been unchanged for longer than the interval, so a continuous drag produces a
 * single write when the user pauses. previewColor sends clash colours to editClashSetup, and sends
 * blade and flicker colours to the LED or pixel editor together with the other slot's colour taken
 * from the extras. Back press makes one final write with saveToEEPROM set and returns the colour
 * as the activity result.
 */
package com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quaredor.saber_state.models.d3.BladeType
import com.quaredor.unity_d3.R
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsColourD3Binding
import com.quaredor.unity_d3.general.BLEManager
import com.quaredor.unity_d3.general.Colour
import com.quaredor.unity_d3.general.getRGB
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardActivity
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel.EventType.*
import com.calrirel.base.BaseActivity
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BladeSettingsColourActivity : BaseActivity() {

    /**
     * Parcels as its constant name and is restored with valueOf, so an unknown or null name read
     * back from a parcel throws.
     */
    enum class ColorType(val title: String) : Parcelable {
        BLADE("Blade Colour"),
        FLICKER("Flicker Colour"),
        CLASH("Clash Colour");

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ColorType> {
            override fun createFromParcel(parcel: Parcel): ColorType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ColorType?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * A colour waiting to be previewed, with the wall-clock milliseconds at which it was picked.
     */
    data class ApplyColor(val color: Int, val time: Long)

    //  Binding
    private val viewModel: BladeSettingsColourViewModel by viewModels()
    private lateinit var binding: ActivityBladeSettingsColourD3Binding

    //  Extras
    private val red: Int by extra("RED")
    private val green: Int by extra("GREEN")
    private val blue: Int by extra("BLUE")
    private val colorType: ColorType by extra("COLOUR_TYPE")
    private val otherRed: Int by extra("OTHER_RED")
    private val otherGreen: Int by extra("OTHER_GREEN")
    private val otherBlue: Int by extra("OTHER_BLUE")

    /**
     * It is written on the main thread by the colour observer and read and cleared on the Timer
     * thread.
     */
    @Volatile
    var applyColor: ApplyColor? = null
    val previewInterval = 100L
    private val timer = Timer()

    /**
     * The timer starts when the activity is constructed, but each tick does nothing until the
     * colour observer has set applyColor.
     */
    init {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                applyColor?.let {
                    // This works as a debounce: a colour picked at t=1000 is sent on the first
                    // tick after t=1100, but a newer pick at t=1050 replaces it and delays the
                    // send to after t=1150.
                    if (System.currentTimeMillis() - it.time > previewInterval) {
                        previewColor(it.color)
                        synchronized(this@BladeSettingsColourActivity) {
                            // The identity check keeps a colour that arrived while previewColor
                            // ran, so the next tick still sends it.
                            if (applyColor === it) applyColor = null
                        }
                    }
                }
            }
        }, 0, previewInterval)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_blade_settings_colour_d3)
        binding.apply {
            lifecycleOwner = this@BladeSettingsColourActivity
            viewModel = this@BladeSettingsColourActivity.viewModel
            type = colorType
        }

        // Skips the first emission of color, so the value delivered when observing starts is not
        // sent as a preview.
        var firstColor = 0

        binding.colourPicker.apply {
            showOldCenterColor = false
            addSVBar(binding.svBar)
        }

        viewModel.apply {
            savedColor.value = Colour.parseColor(red, green, blue)
            redString.value = red.toString()
            greenString.value = green.toString()
            blueString.value = blue.toString()

            color.observe(this@BladeSettingsColourActivity) { color ->
                BLEManager.writeToConsole("APPLY COLOR")
                if (firstColor++ < 1) return@observe

                synchronized(this@BladeSettingsColourActivity) {
                    applyColor = ApplyColor(color ?: Color.BLACK, System.currentTimeMillis())
                }
            }

            event.observe(this@BladeSettingsColourActivity) {
                when (it.getContentIfNotHandled()) {
                    REVERT -> {
                        // Reverting writes the saved colour at once, bypassing the timer, and
                        // restores the RGB text fields from the extras.
                        previewColor(viewModel.savedColor.value ?: Color.BLACK)
                        redString.value = red.toString()
                        greenString.value = green.toString()
                        blueString.value = blue.toString()
                    }
                    BACK -> onBackPressed()
                    SHARE -> {
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Color", hex.value)
                        clipboard.setPrimaryClip(clip)

                        Toast.makeText(this@BladeSettingsColourActivity, "Copied ${hex.value} to clipboard", Toast.LENGTH_SHORT).show()
                    }
                    RESET_WHITE -> binding.svBar.setSaturation(1f)
                    else -> {}
                }
            }
        }

    }

    override fun connectionLostGoToDashboard() {
        startActivity(Intent(this@BladeSettingsColourActivity, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This is the only call that passes saveToEEPROM as true.
        previewColor(viewModel.color.value ?: Color.BLACK, true)

        setResult(RESULT_OK, Intent()
            .putExtra("COLOUR", viewModel.color.value))

        super.onBackPressed()
    }

    /**
     * Clash colours are written on the calling thread. Blade and flicker colours are written in a
     * new IO coroutine that is not tied to the activity lifecycle, and blade types other than LED
     * or PIXEL send nothing.
     */
    private fun previewColor(c: Int, saveToEEPROM: Boolean = false) {
        val rgb = c.getRGB()
        val orgb = arrayOf(otherRed, otherGreen, otherBlue)

        if (colorType == ColorType.CLASH) viewModel.editClashSetup(rgb[0], rgb[1], rgb[2], saveToEEPROM)
        else CoroutineScope(Dispatchers.IO).launch {
            when (viewModel.getBladeTypeIndex()) {
                BladeType.LED -> {
                    // The picked colour fills the slot named by colorType and the other slot gets
                    // other*. The fourth and eighth arguments are 255 only when all three channels
                    // are 255, e.g. (255,255,255) gives 255 but (255,255,254) gives 0.
                    viewModel.editBladeSettingsLED(if (colorType == ColorType.BLADE) rgb[0] else orgb[0],
                        if (colorType == ColorType.BLADE) rgb[1] else orgb[1],
                        if (colorType == ColorType.BLADE) rgb[2] else orgb[2],
                        if ((if (colorType == ColorType.BLADE) rgb else orgb).all { it == 255 }) 255 else 0,

                        if (colorType == ColorType.FLICKER) rgb[0] else orgb[0],
                        if (colorType == ColorType.FLICKER) rgb[1] else orgb[1],
                        if (colorType == ColorType.FLICKER) rgb[2] else orgb[2],
                        if ((if (colorType == ColorType.FLICKER) rgb else orgb).all { it == 255 }) 255 else 0,

                        saveToEEPROM)
                }
                BladeType.PIXEL -> {
                    viewModel.editBladeSettingsPixel(if (colorType == ColorType.BLADE) rgb[0] else orgb[0],
                        if (colorType == ColorType.BLADE) rgb[1] else orgb[1],
                        if (colorType == ColorType.BLADE) rgb[2] else orgb[2],

                        if (colorType == ColorType.FLICKER) rgb[0] else orgb[0],
                        if (colorType == ColorType.FLICKER) rgb[1] else orgb[1],
                        if (colorType == ColorType.FLICKER) rgb[2] else orgb[2],
                        saveToEEPROM = saveToEEPROM)
                }
                else -> return@launch
            }
        }
    }

    override fun onDestroy() {
        // Stops the ticks so no preview is sent after the activity is destroyed.
        timer.cancel()
        super.onDestroy()
    }
}

// Lazily reads an intent extra; falls back to the default only when the extra is absent
private inline fun <reified T> AppCompatActivity.extra(key: String, default: T? = null) = lazy {
    intent?.let {
        // With no default, the extra is read and cast even when it is absent. A null intent also
        // makes the whole result null before the cast to T.
        if (it.extras != null && it.hasExtra(key) || default == null) it.extras?.get(key) as T
        else default
    } as T
}
