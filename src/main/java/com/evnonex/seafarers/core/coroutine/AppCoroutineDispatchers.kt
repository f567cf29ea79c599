package com.evnonex.seafarers.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Contract to abstract [CoroutineDispatcher].
 */
data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val main: CoroutineDispatcher
)
