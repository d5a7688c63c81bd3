/*
 * Tests SaberStateRepository on a Room database that SaberStateModule builds, with D3 and D4 saber
 * states kept by id. modifyD3 and modifyD4 apply a transform to the stored state, or to a default
 * one when none is stored. The tests cover field round-trips, the list from getAll, deleting both
 * kinds for one id, two overlapping modifies from separate repositories, and the offline change
 * queue. tearDown resets the database in the same way as the styles tests.
 */
package com.quaredor.saber_state

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calrirel.diatium4.Command
import com.calrirel.diatium4.ResponseData
import com.quaredor.saber_state.db.DB
import com.quaredor.saber_state.di.SaberStateModule
import com.quaredor.saber_state.models.d3.MotionProfile
import com.quaredor.saber_state.models.d3.PixelProfile
import com.quaredor.saber_state.models.d3.SoundFont
import com.quaredor.saber_state.models.d3.UserProfile
import com.quaredor.saber_state.models.d4.SaberStateD4
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the repository is built from its module alone, without the Hilt app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaberStateServiceTest {

    private lateinit var db: DB
    private lateinit var repository: SaberStateRepository

    @Before
    fun setUp() {
        val module = SaberStateModule()
        db = module.provideDB(ApplicationProvider.getApplicationContext())
        repository = module.provideSaberStateRepository(
            module.provideSaberStateD3Dao(db),
            module.provideSaberStateD4Dao(db)
        )
    }

    @After
    fun tearDown() {
        // DB(context) keeps one database per process; each test gets a fresh one.
        db.close()
        DB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun d3AndD4StatesAreSavedAndReadBackAndListedForOfflineUse() = runBlocking {
        val font = SoundFont(index = 2, name = "Hero", isSmooth = true)
        val profile = UserProfile(
            1, "Jedi", PixelProfile.FLAME, 10, 20, 30, font, MotionProfile.SMOOTH, true, 1, 2, 3
        )
        // No state is stored for AA:01 yet, so the transform starts from a default D3 state.
        repository.modifyD3("AA:01") {
            it.copy(
                saberName = "Luke_1", firmwareVersion = 1.1f, pixelProfile = PixelProfile.RAINBOW,
                autoLockup = true, userProfiles = mapOf(1 to profile), soundFonts = mapOf(2 to font)
            )
        }
        repository.modifyD4("BB:02") {
            it.copy(
                saberName = "Rey_3", saberModelIndex = 3,
                data = it.data.copy(
                    bladeLength = ResponseData.GetBladeLength.Payload(32),
                    volume = ResponseData.GetVolume.Payload(volumeLevel = 7)
                )
            )
        }

        val d3 = repository.getStateD3("AA:01")!!
        assertEquals("Luke_1", d3.saberName)
        assertEquals(1.1f, d3.firmwareVersion)
        assertEquals(PixelProfile.RAINBOW, d3.pixelProfile)
        assertEquals(true, d3.autoLockup)
        // Equality of the whole profile and font shows that every field survives storage.
        assertEquals(profile, d3.userProfiles[1])
        assertEquals(font, d3.soundFonts[2])

        val d4 = repository.getStateD4("BB:02")!!
        assertEquals(3, d4.saberModelIndex)
        assertEquals(32, d4.data.bladeLength?.bladeLength)
        assertEquals(7, d4.data.volume?.volumeLevel)

        // D3 states are listed before D4 states.
        assertEquals(listOf("AA:01" to "Luke_1", "BB:02" to "Rey_3"), repository.getAll().map { it.id to it.saberName })
        // BB:02 has only a D4 state, so looking it up as D3 finds nothing.
        assertNull(repository.getStateD3("BB:02"))
    }

    @Test
    fun modifyStartsFromTheStoredStateAndDeleteRemovesBothKinds() = runBlocking {
        repository.modifyD3("CC:03") { it.copy(volumeLevel = 5) }
        repository.modifyD3("CC:03") { it.copy(saberName = "Kit") }
        // The second modify started from the stored state: volume 5 from the first call stays, and
        // the name Kit is added.
        assertEquals(5, repository.getStateD3("CC:03")!!.volumeLevel)
        assertEquals("Kit", repository.getStateD3("CC:03")!!.saberName)

        // The same id now holds both a D3 and a D4 state, and one delete call has to remove both.
        repository.modifyD4("CC:03") { it.copy(saberName = "Kit") }
        repository.delete("CC:03")
        assertNull(repository.getStateD3("CC:03"))
        assertNull(repository.getStateD4("CC:03"))
    }

    @Test
    fun overlappingChangesOfOneSaberBothKeepTheirChange() = runBlocking {
        // Each middleware is injected its own repository on the one database, as the module builds them.
        val other = SaberStateModule().run { provideSaberStateRepository(provideSaberStateD3Dao(db), provideSaberStateD4Dao(db)) }
        val firstRead = CountDownLatch(1)
        val secondRead = CountDownLatch(1)
        // Runs on IO so its transform can block while the runBlocking thread starts the second
        // modify.
        val first = async(Dispatchers.IO) {
            repository.modifyD3("EE:05") {
                firstRead.countDown()
                // Waits for the second change to read the state, or for a second at most.
                secondRead.await(1, TimeUnit.SECONDS)
                it.copy(volumeLevel = 5)
            }
        }
        // Goes on only once the first transform has read the state.
        firstRead.await()
        // If the second modify cannot read until the first is written, secondRead stays closed.
        // The first transform then goes on after one second, so the test does not hang.
        other.modifyD3("EE:05") { secondRead.countDown(); it.copy(saberName = "Kit") }
        first.await()

        val stored = repository.getStateD3("EE:05")!!
        // Passing means neither write replaced the other's field: volume 5 from the first and name
        // Kit from the second.
        assertEquals(5 to "Kit", stored.volumeLevel to stored.saberName)
    }

    @Test
    fun offlineChangesAreQueuedInOrderAndCleared() = runBlocking {
        // Both changes are typed with Command.Payload so they fit the same queue.
        val blade: SaberStateD4.OfflineChange<Command.Payload> = SaberStateD4.OfflineChange(Command.EditBladeLength, Command.EditBladeLength.Payload(bladeLength = 28))
        val volume: SaberStateD4.OfflineChange<Command.Payload> = SaberStateD4.OfflineChange(Command.EditVolume, Command.EditVolume.Payload(volume = 4))
        repository.modifyD4("DD:04") { it.copy(offlineChanges = it.offlineChanges + blade) }
        repository.modifyD4("DD:04") { it.copy(offlineChanges = it.offlineChanges + volume) }

        val queued = repository.getStateD4("DD:04")!!.offlineChanges
        // The queue keeps the order the changes were added in, blade length before volume.
        assertEquals(listOf(Command.EditBladeLength, Command.EditVolume), queued.map { it.command })
        assertEquals(listOf(blade.payload, volume.payload), queued.map { it.payload })

        // The queue is cleared by writing an empty list.
        repository.modifyD4("DD:04") { it.copy(offlineChanges = emptyList()) }
        assertEquals(emptyList<Any>(), repository.getStateD4("DD:04")!!.offlineChanges)
    }
}
