/*
 * Declares suspending reads and writes for an access token, a refresh token, two dialog flags and
 * an offline saber id. The String setters accept null, while the Boolean reads always return a
 * plain value.
 */
package com.quaredor.local_data_store_source

interface DataStoreService {
    suspend fun updateRefreshToken(newRefreshToken: String?)
    suspend fun updateAccessToken(newAccessToken: String?)
    suspend fun updateShowUnsavedChangesDialog(showUnsavedChangesDialog: Boolean)
    suspend fun updateShowOfflineSaberDialog(showOfflineSaberDialog: Boolean)
    suspend fun updateOfflineSaberId(offlineSaberId: String?)
    suspend fun readRefreshToken(): String?
    suspend fun readAccessToken(): String?
    suspend fun readShowUnsavedChangesDialog(): Boolean
    suspend fun readShowOfflineSaberDialog(): Boolean
    suspend fun readOfflineSaberId(): String?
}
