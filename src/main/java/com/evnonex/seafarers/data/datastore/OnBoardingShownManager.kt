/*
 * Keeps a single onboarding-shown flag in an injected Preferences DataStore, written through set
 * and observed as a flow that re-emits whenever stored preferences change.
 */
package com.evnonex.seafarers.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnBoardingShownManager @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {

    private val onBoardingShownKey = booleanPreferencesKey("onBoardingShownKey")

    suspend fun set(shown: Boolean) {
        dataStore.edit {
            it[onBoardingShownKey] = shown
        }
    }

    /**
     * A missing key reads as false until set writes a value.
     */
    suspend fun hasShown(): Flow<Boolean> = dataStore.data.map { data ->
        data[onBoardingShownKey] ?: false
    }
}
