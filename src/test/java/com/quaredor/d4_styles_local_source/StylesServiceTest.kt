/*
 * Tests StylesRepository against a Room database built by D4StylesLocalSourceModule under
 * Robolectric. Saving, selecting and deleting return before their rows change, so checks read
 * through eventually, which polls on Dispatchers.IO until a condition holds. The tests cover the
 * saved style's effects, a profile moving off its previous style when another is chosen, two
 * selections made at once, and a copy under a new name not taking over the original's profiles.
 * tearDown closes the database and clears DB's static instance so that each setUp builds a new
 * one.
 */
package com.quaredor.d4_styles_local_source

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quaredor.d4_styles_local_source.db.DB
import com.quaredor.d4_styles_local_source.di.D4StylesLocalSourceModule
import com.quaredor.d4_styles_local_source.models.CoreBladeEffect
import com.quaredor.d4_styles_local_source.models.EffectProperty
import com.quaredor.d4_styles_local_source.models.rgb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the repository is built from its module alone, without the Hilt app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StylesServiceTest {

    /**
     * Kept so tearDown can close the database that setUp built.
     */
    private lateinit var db: DB
    private lateinit var repository: StylesRepository

    @Before
    fun setUp() {
        val module = D4StylesLocalSourceModule()
        db = module.provideDB(ApplicationProvider.getApplicationContext())
        repository = module.provideStylesRepository(module.provideSaberStyleDao(db))
    }

    @After
    fun tearDown() {
        // DB(context) keeps one database per process; each test gets a fresh one.
        db.close()
        // Reflection sets the static field named instance to null. If the field were missing,
        // getDeclaredField would throw and the teardown would fail.
        DB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Writes go to a background coroutine; reads run off the main thread, as Room requires. */
    private fun <T> eventually(read: StylesRepository.() -> T, until: (T) -> Boolean): T = runBlocking(Dispatchers.IO) {
        var value = repository.read()
        // Polls at most 100 times with 50 ms between reads, about 5000 ms in all. After that it
        // returns the last value even though until never held, and the caller's assertion fails.
        repeat(100) {
            if (until(value)) return@runBlocking value
            Thread.sleep(50)
            value = repository.read()
        }
        value
    }

    @Test
    fun stagedStyleIsSavedFoundForItsProfileAndDeleted() {
        // getStyle(null) must return a style here, and its effects list is appended to in place.
        val effects = repository.getStyle(null)!!.effects.apply {
            add(CoreBladeEffect.BaseBladeEffect.AudioFlicker(rgb(255, 0, 0), rgb(0, 0, 255)))
            add(CoreBladeEffect.BaseBladeEffect.Solid().applyProperty(EffectProperty.Colour("Colour", rgb(0, 255, 0))))
        }
        repository.stageStyle(repository.getStyle(null)!!.copy(effects = effects))
        repository.saveStagedStyle("Mine")

        // The !! fails with an exception if Mine never appears within the polling time.
        val saved = eventually({ getStyle("Mine") }) { it != null }!!
        assertTrue(saved.isCustom)
        // Compares each effect's name and script, not the effect objects themselves.
        assertEquals(effects.map { it.name to it.script }, saved.effects.map { it.name to it.script })

        repository.selectStyleForProfile(saved, 2)
        assertEquals("Mine", eventually({ getStyleForProfile(2)?.name }) { it != null })

        repository.deleteStyle("Mine")
        // The deleted style must disappear. The next line checks that profile 2 loses its
        // selection with it.
        assertNull(eventually({ getStyle("Mine") }) { it == null })
        assertNull(runBlocking(Dispatchers.IO) { repository.getStyleForProfile(2) })
    }

    @Test
    fun presetsAreStoredAndAProfileBelongsToOneStyleOnly() {
        val styles = runBlocking(Dispatchers.IO) { repository.getStyles() }
        // The presets are there from the start, so they are read once without polling, and their
        // order is checked too.
        assertEquals(listOf("Red", "Blue", "Green", "Purple", "Yellow", "Orange", "White"), styles.map { it.name })

        val red = styles.first { it.name == "Red" }
        val white = styles.first { it.name == "White" }
        // Each selection rewrites every row in the background, White last, so the next one
        // starts once White shows the change.
        val whiteProfiles = { expected: List<Int> ->
            eventually({ getStyles().first { it.name == "White" }.selectedForProfiles }) { it == expected }
        }
        // Worked through: White gets 11, giving [11]. White gets 1, giving [1, 11]. Red then gets
        // 1, so White falls back to [11].
        repository.selectStyleForProfile(white, 11)
        whiteProfiles(listOf(11))
        repository.selectStyleForProfile(white, 1)
        whiteProfiles(listOf(1, 11))
        repository.selectStyleForProfile(red, 1)
        assertEquals(listOf(11), whiteProfiles(listOf(11)))

        assertEquals("Red", runBlocking(Dispatchers.IO) { repository.getStyleForProfile(1)?.name })
        assertEquals("White", runBlocking(Dispatchers.IO) { repository.getStyleForProfile(11)?.name })
        // Profile 3 was never chosen, so no style claims it.
        assertNull(runBlocking(Dispatchers.IO) { repository.getStyleForProfile(3) })
    }

    @Test
    fun quickSelectionsAndACopyUnderANewNameLeaveEachProfileOnItsOwnStyle() {
        val styles = runBlocking(Dispatchers.IO) { repository.getStyles() }
        // Two selections at once, each rewriting every row in its own background coroutine.
        repository.selectStyleForProfile(styles.first { it.name == "Red" }, 1)
        // Made without waiting for the first selection. The next line passes only if neither
        // background rewrite undoes the other.
        repository.selectStyleForProfile(styles.first { it.name == "Blue" }, 2)
        assertEquals("Red" to "Blue", eventually({ getStyleForProfile(1)?.name to getStyleForProfile(2)?.name }) { it == "Red" to "Blue" })

        repository.addStyle(repository.getStyle(null)!!.copy(name = "Mine", isCustom = true))
        // Mine is selected only after it exists.
        repository.selectStyleForProfile(eventually({ getStyle("Mine") }) { it != null }!!, 3)
        // The style is staged only once it shows profile 3, so the staged copy carries that
        // selection.
        repository.stageStyle(eventually({ getStyle("Mine") }) { it?.selectedForProfiles == listOf(3) }!!)
        repository.saveStagedStyle("Mine 2")
        // The copy under the new name starts with no profiles, and the next line checks that
        // profile 3 stays on Mine.
        assertEquals(emptyList<Int>(), eventually({ getStyle("Mine 2")?.selectedForProfiles }) { it != null })
        assertEquals("Mine", runBlocking(Dispatchers.IO) { repository.getStyleForProfile(3)?.name })
    }
}
