package com.evnonex.seafarers.startup

import android.content.Context
import androidx.startup.Initializer

/**
 * LoggerInitializer is responsible for initializing logging components within the application.
 * This class implements the [Initializer] interface, making it possible to initialize
 * dependencies during the application startup process.
 *
 * The `create` method resolves dependencies using the [InitializerEntryPoint] and injects them
 * into this initializer. The `dependencies` method specifies any other dependencies
 * that this initializer requires, though in this case, it returns an empty list.
 */
class LoggerInitializer : Initializer<Unit> {

    /**
     * Initializes the logger by injecting dependencies using the entry point.
     *
     * @param context The context of the application or activity.
     */
    override fun create(context: Context) {
        // Resolves the InitializerEntryPoint and injects dependencies into this initializer
        InitializerEntryPoint.resolve(context).inject(this)
    }

    /**
     * Specifies the dependencies required by this initializer.
     *
     * @return An empty list since this initializer does not have any dependencies.
     */
    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
