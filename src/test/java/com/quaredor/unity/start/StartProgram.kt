package com.quaredor.unity.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrirel.ble_saber_source.standin.StandInSaber
import com.quaredor.unity.R
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not app code: runs the program in Robolectric as Android would, with two stand-in
 * sabers advertising (a Diatium 4 "Nova_01" and a Diatium 3 "Ember_02"). The manifest's
 * application starts, then the launcher activity; the launch flow runs on to the connect screen,
 * and each screen that it reaches is drawn to target/screens/NN-Activity.png.
 *
 *     mvn test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    private val host = AppHost()
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @After
    fun tearDown() = host.close()

    @Test
    fun start() {
        StandInSaber.add(4, "Nova_01")
        StandInSaber.add(3, "Ember_02")

        host.launch()
        draw()
        host.follow()
        draw()
        host.follow()
        val sabers = host.current.findViewById<RecyclerView>(R.id.sabers)
        host.pumpUntil { sabers.childCount == 2 }
        host.pumpFor(500)
        draw()
    }

    private fun draw() {
        host.pumpFor(300)
        val view: View = host.current.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, host.current.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
