package com.evnonex.feature_finder

/**
 * Private top-level constants, visible only to code in this file.
 */
private const val PREFETCH_DISTANCE = 1

private const val PAGE_SIZE = 10
