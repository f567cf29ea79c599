/*
 * Sets up WorkManager at app startup with a Hilt-supplied worker factory, so workers can get
 * injected dependencies. create pulls the factory through the nested entry point, wraps it in a
 * Configuration, initializes WorkManager with it and returns the instance.
 */
package com.evnonex.seafarers.startup

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class WorkManagerInitializer : Initializer<WorkManager> {
    override fun create(context: Context): WorkManager {
        val appContext = context.applicationContext
        val workerFactory = getWorkerFactory(appContext)

        val configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

        // initialize must run before getInstance so the returned instance uses this configuration
        // with the Hilt factory.
        WorkManager.initialize(context, configuration)
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    private fun getWorkerFactory(appContext: Context): HiltWorkerFactory {
        return EntryPointAccessors.fromApplication(
            appContext,
            WorkManagerInitializerEntryPoint::class.java,
        )
            .hiltWorkerFactory()
    }

    /**
     * Lets this class, which Hilt does not inject, fetch the factory from the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerEntryPoint {
        fun hiltWorkerFactory(): HiltWorkerFactory
    }
}
