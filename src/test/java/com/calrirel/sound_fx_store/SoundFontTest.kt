package com.calrirel.sound_fx_store

import androidx.lifecycle.SavedStateHandle
import com.calrirel.sound_fx_store.screens.sound_font.SoundFontDestination
import com.calrirel.sound_fx_store.screens.sound_font.SoundFontViewModel_Factory
import com.calrirel.sound_fx_store.screens.sound_font.di.SoundFontModule
import com.calrirel.sound_fx_store.screens.sound_font.store.middleware.SoundFontBLEMiddleware_Factory
import com.galreno.remote_source.di.RemoteSourceModule
import com.quaredor.audio_player.di.AudioPlayerModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sound font's page, opened by the id its route carries. */
@RunWith(RobolectricTestRunner::class)
class SoundFontTest {
    private lateinit var support: StoreTestSupport

    @Before
    fun setUp() {
        support = StoreTestSupport()
    }

    @After
    fun tearDown() = support.close()

    @Test
    fun pageShowsTheSoundFontWithItsFiles() {
        val viewModel = SoundFontViewModel_Factory.newInstance(
            SoundFontModule().provideSoundFontStore(
                SoundFontBLEMiddleware_Factory.newInstance(
                    support.saberService,
                    RemoteSourceModule.provideStoreService(support.retrofit),
                    AudioPlayerModule().provideAudioPlayerService(),
                    support.dataStore,
                )
            ),
            SavedStateHandle(mapOf(SoundFontDestination.SOUND_FONT_ID to "sf-2")),
        )

        // A non-null soundFont marks the load as finished.
        val font = support.await(viewModel.state) { it.soundFont != null }.soundFont!!

        assertEquals("Crystal Edge", font.title)
        assertEquals("Quaredor", font.creator?.name)
        // A delta of 0.0 requires the exact value.
        assertEquals(2.99, font.price!!, 0.0)
        assertEquals(listOf("Ignition", "Swing"), font.files?.map { it.name })
        assertTrue(font.files!!.all { it.url!!.startsWith(support.server.url) })
    }
}
