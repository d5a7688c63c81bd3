/*
 * Stores auth tokens, an offline saber id and two dialog flags in a Preferences DataStore behind
 * DataStoreService. Each update runs one edit transaction. Each read takes only the first emission
 * of the data flow, so it returns the current value once instead of observing later changes. Null
 * strings are saved as empty strings and read back as null, and flags read true until written.
 */
package com.quaredor.local_data_store_source

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first

class LocalDataStore(private val dataStore: DataStore<Preferences>) : DataStoreService {
    companion object {
        /**
         * These key names identify entries in the stored file, so renaming one leaves previously
         * saved values unreachable.
         */
        private val KEY_ACCESS_TOKEN = stringPreferencesKey("access_token")
        private val KEY_REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        private val KEY_SHOW_OFFLINE_SABER_DIALOG = booleanPreferencesKey("show_offline_saber_dialog")
        private val KEY_OFFLINE_SABER_ID = stringPreferencesKey("offline_saber_id")
        private val KEY_SHOW_UNSAVED_CHANGES_DIALOG = booleanPreferencesKey("show_unsaved_changes_dialog")
    }

    /**
     * The set operator takes a non-null value, so null is written as an empty string, which
     * readAccessToken maps back to null.
     */
    override suspend fun updateAccessToken(token: String?) {
        dataStore.edit { prefs ->
            prefs[KEY_ACCESS_TOKEN] = token ?: ""
        }
    }

    /**
     * first suspends until the first emission, so the stored token is returned
     * rather than a placeholder. An empty string reads back as null, mirroring how
     * updateAccessToken stores null.
     */
    override suspend fun readAccessToken(): String? = dataStore.data.map { prefs ->
        prefs[KEY_ACCESS_TOKEN]
    }.first().let { if (it.isNullOrEmpty()) null else it }

    override suspend fun updateRefreshToken(token: String?) {
        dataStore.edit { prefs ->
            prefs[KEY_REFRESH_TOKEN] = token ?: ""
        }
    }

    /**
     * A missing key and an empty string both yield null, e.g. after updateRefreshToken(null).
     */
    override suspend fun readRefreshToken(): String? = dataStore.data.map { prefs ->
        prefs[KEY_REFRESH_TOKEN]
    }.first().let { if (it.isNullOrEmpty()) null else it }

    override suspend fun updateShowOfflineSaberDialog(showDialog: Boolean) {
        dataStore.edit {
            it[KEY_SHOW_OFFLINE_SABER_DIALOG] = showDialog
        }
    }

    /**
     * A flag that has never been written reads as true, so the dialog shows until
     * updateShowOfflineSaberDialog(false) is called.
     */
    override suspend fun readShowOfflineSaberDialog(): Boolean =
        dataStore.data.map { prefs ->
            prefs[KEY_SHOW_OFFLINE_SABER_DIALOG] ?: true
        }.first()

    override suspend fun updateOfflineSaberId(id: String?) {
        dataStore.edit { prefs ->
            prefs[KEY_OFFLINE_SABER_ID] = id ?: ""
        }
    }

    /**
     * An id cleared with updateOfflineSaberId(null) is stored as "" and comes back as null here.
     */
    override suspend fun readOfflineSaberId(): String? = dataStore.data.map { prefs ->
        prefs[KEY_OFFLINE_SABER_ID]
    }.first().let { if (it.isNullOrEmpty()) null else it }

    override suspend fun updateShowUnsavedChangesDialog(showDialog: Boolean) {
        dataStore.edit { prefs ->
            prefs[KEY_SHOW_UNSAVED_CHANGES_DIALOG] = showDialog
        }
    }

    /**
     * Defaults to true in the same way as readShowOfflineSaberDialog.
     */
    override suspend fun readShowUnsavedChangesDialog(): Boolean =
        dataStore.data.map { prefs ->
            prefs[KEY_SHOW_UNSAVED_CHANGES_DIALOG] ?: true
        }.first()
}
