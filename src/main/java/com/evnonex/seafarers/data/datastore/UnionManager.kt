/*
 * Saves a union id in an injected Preferences DataStore via set and streams it as a flow updated
 * on each change.
 */
package com.evnonex.seafarers.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UnionManager @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    private val unionKey = stringPreferencesKey("unionKey")

    suspend fun set(unionId: String) {
        dataStore.edit {
            it[unionKey] = unionId
        }
    }

    /**
     * A missing key maps to an empty string, so the flow never emits null.
     */
    suspend fun getUnion(): Flow<String> = dataStore.data.map { data ->
        data[unionKey] ?: ""
    }
}
