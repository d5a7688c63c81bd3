/*
 * Tests the local data store that LocalDataStoreModule provides, reading each value back right
 * after writing it inside runBlocking. One test checks that the two dialog flags read true until
 * set false. The other checks that tokens and the offline saber id round-trip, and that writing
 * null clears one value without touching the others. Both tests put back what they change.
 */
package com.quaredor.local_data_store_source

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quaredor.local_data_store_source.di.LocalDataStoreModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the repository is built from its module alone, without the Hilt app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataStoreTest {

    private val dataStore = LocalDataStoreModule.provideLocalDataStore(ApplicationProvider.getApplicationContext())

    @Test
    fun dialogFlagsShowUntilTurnedOff() = runBlocking {
        // Nothing has been written yet, so both flags read true.
        assertTrue(dataStore.readShowOfflineSaberDialog())
        assertTrue(dataStore.readShowUnsavedChangesDialog())

        dataStore.updateShowOfflineSaberDialog(false)
        dataStore.updateShowUnsavedChangesDialog(false)
        assertFalse(dataStore.readShowOfflineSaberDialog())
        assertFalse(dataStore.readShowUnsavedChangesDialog())
        // The DataStore lives as long as the process, so the flags are put back for later tests.
        dataStore.updateShowOfflineSaberDialog(true)
        dataStore.updateShowUnsavedChangesDialog(true)
    }

    @Test
    fun tokensAndOfflineSaberIdAreStoredAndCleared() = runBlocking {
        dataStore.updateAccessToken("access-1")
        dataStore.updateRefreshToken("refresh-1")
        dataStore.updateOfflineSaberId("AA:01")
        assertEquals("access-1", dataStore.readAccessToken())
        assertEquals("refresh-1", dataStore.readRefreshToken())
        assertEquals("AA:01", dataStore.readOfflineSaberId())

        dataStore.updateAccessToken(null)
        dataStore.updateOfflineSaberId(null)
        // Writing null clears the value, so reading it returns null.
        assertNull(dataStore.readAccessToken())
        assertNull(dataStore.readOfflineSaberId())
        // Clearing the access token and the offline id leaves the refresh token in place.
        assertEquals("refresh-1", dataStore.readRefreshToken())
        // Cleared so that later tests find no refresh token.
        dataStore.updateRefreshToken(null)
    }
}
