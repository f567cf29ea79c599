/*
 * Stores one notification flag in an injected Preferences DataStore: set writes it in an edit
 * transaction, and the read flow re-emits on each change to the stored preferences.
 */
package com.evnonex.seafarers.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationPrefManager @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    private val notificationPrefKey = booleanPreferencesKey("notificationPrefKey")

    suspend fun set(showNotifications: Boolean) {
        dataStore.edit {
            it[notificationPrefKey] = showNotifications
        }
    }

    /**
     * Emits null until set first runs, so callers must pick their own default.
     */
    fun shouldShowNotifications(): Flow<Boolean?> = dataStore.data.map { data ->
        data[notificationPrefKey]
    }
}
