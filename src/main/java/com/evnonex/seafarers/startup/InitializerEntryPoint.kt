package com.evnonex.seafarers.startup

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * InitializerEntryPoint is a Hilt entry point that provides access to the [LoggerInitializer] dependency.
 * This interface is annotated with [@EntryPoint] and is installed into the SingletonComponent of the application.
 * It allows the injection of the [LoggerInitializer] into the application.
 *
 * The `inject` function binds the [LoggerInitializer] dependency so that it can be used
 * to initialize loggers or other components as required during the app startup phase.
 * @companion The [resolve] function resolves the [InitializerEntryPoint] instance based on the application context.
 */
@EntryPoint // Annotates this interface as a Hilt entry point, allowing the application to resolve dependencies
@InstallIn(SingletonComponent::class) // Specifies that this entry point should be available application-wide
interface InitializerEntryPoint {

    // Declares a method that will inject a LoggerInitializer
    fun inject(initializer: LoggerInitializer)

    /**
     * App Startup builds initializers itself, so they cannot take constructor injection; resolve()
     * gives them access to the application's singleton graph instead.
     */
    companion object {
        /**
         * Resolves the [InitializerEntryPoint] instance using the given [Context].
         *
         * @param context The context of the application or activity.
         * @return The [InitializerEntryPoint] instance that can be used to inject dependencies.
         * @throws IllegalStateException If the application context is not available.
         */
        fun resolve(context: Context): InitializerEntryPoint {
            // The entry point is read from the application-level component, so the application
            // context is used rather than a possibly short-lived activity context. If it is null,
            // this throws IllegalStateException rather than passing null to Hilt.
            val applicationContext = context.applicationContext
                ?: throw IllegalStateException()

            // Resolves the dependency from the application using EntryPointAccessors
            return EntryPointAccessors.fromApplication(
                applicationContext,
                InitializerEntryPoint::class.java
            )
        }
    }
}
