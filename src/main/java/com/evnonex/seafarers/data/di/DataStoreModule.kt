/*
 * Gives Hilt one app-wide Preferences DataStore: the singleton provider calls getDataStore, which
 * reads the Context extension property backed by the file named settings.
 */
package com.evnonex.seafarers.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataStoreModule {

    @Provides
    @Singleton
    fun provideDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> {
        return getDataStore(context)
    }
}

/**
 * The preferencesDataStore delegate must stay top-level so every Context shares one instance,
 * because DataStore throws if two stores open the same file in one process.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The app's one preferences file; the delegate keeps a single DataStore per process. */
fun getDataStore(context: Context): DataStore<Preferences> = context.settingsDataStore
