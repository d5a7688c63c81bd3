package com.quaredor.unity.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrirel.base.BaseActivityViewModel
import com.calrirel.base.closeDatabases
import com.calrirel.base.pumpMainLooperUntil
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.unity.R
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.FoundSaberListAdapter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Test host, not app code: plays Android's part for the app in Robolectric. The application is
 * the manifest's (ElectrumApplication, which builds the Hilt component); [launch] starts the
 * launcher activity from the package manager's launcher intent, and [follow] starts the activity
 * that the current one asked for, pausing the one before it. The main looper runs with its clock
 * kept up with the real one, so that the app's delays end.
 */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<ActivityController<out Activity>>()

    val current: Activity get() = started.last().get()
    val bluetooth: BluetoothAdapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    init {
        StandInSaber.install(app)
    }

    fun launch(): Activity = start(checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)))

    /**
     * Waits for the current activity to start another one and returns that intent, not yet
     * started. A request to enable Bluetooth while it is on is answered at once, as the system does.
     */
    fun nextIntent(timeoutMs: Long = 10_000): Intent {
        var next: Intent? = null
        pumpUntil(timeoutMs) {
            next = shadowOf(current).nextStartedActivity
            if (next?.action == BluetoothAdapter.ACTION_REQUEST_ENABLE && bluetooth.isEnabled) {
                shadowOf(current).receiveResult(next, Activity.RESULT_OK, null)
                next = null
            }
            next != null
        }
        return next!!
    }

    /** Waits for the current activity to start another one, and starts it. */
    fun follow(timeoutMs: Long = 10_000): Activity = start(nextIntent(timeoutMs))

    /** Leaves the current activity as Back does: it finishes, and the one below it resumes. */
    fun back(): Activity {
        started.removeAt(started.lastIndex).apply { get().finish() }.pause().stop().destroy()
        started.last().restart().resume()
        return current
    }

    private fun start(intent: Intent): Activity {
        val previous = started.lastOrNull()
        previous?.pause()
        val type = Class.forName(checkNotNull(intent.component).className).asSubclass(Activity::class.java)
        started += Robolectric.buildActivity(type, intent).setup()
        previous?.stop()
        return current
    }

    /**
     * Runs the program from its start into the app of [saber]'s generation, as a new user does:
     * launcher, connect screen, tap the saber, the four walkthrough pages, and the dashboard, whose
     * what's-new dialog is closed with Continue. Returns the dashboard, once it follows the connected saber.
     */
    fun enter(saber: StandInSaber): Activity {
        launch()
        follow()
        follow()
        saberRow(saber.address).performClick()
        follow(30_000)
        repeat(4) {
            current.findViewById<View>(R.id.next).performClick()
            follow()
        }
        dialog { "Continue" in it }.findViewById<View>(R.id.continue_button).performClick()
        // A section opens only once the screen knows that the saber is connected.
        val base = ViewModelProvider(current as ComponentActivity)[BaseActivityViewModel::class.java]
        pumpUntil { base.state.value.connectionState.isConnected }
        return current
    }

    /** The row of the connect screen's saber list that shows the saber with this address. */
    fun saberRow(address: String): View {
        val list = current.findViewById<RecyclerView>(R.id.sabers)
        var row: View? = null
        pumpUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                (list.getChildViewHolder(it) as FoundSaberListAdapter.SaberViewHolder).binding.saber?.id == address
            }
            row != null
        }
        return row!!
    }

    /** The dialog on top, once it shows a text that [matches]. */
    fun dialog(timeoutMs: Long = 10_000, matches: (List<String>) -> Boolean): Dialog {
        pumpUntil(timeoutMs) { ShadowDialog.getLatestDialog()?.let { it.isShowing && matches(texts(it.window!!.decorView)) } == true }
        return ShadowDialog.getLatestDialog()
    }

    fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean) = pumpMainLooperUntil(timeoutMs, done)

    fun pumpFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        pumpUntil(millis + 1_000) { System.currentTimeMillis() >= end }
    }

    fun close() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        StandInSaber.uninstall()
        closeDatabases()
    }

    companion object {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
