package com.evnonex.feature_finder

/**
 * Clear search input callback implementation.
 *
 * @param eventHandler event handler lambda.
 */
internal class ClearSearchInputCallback(
    private val eventHandler: (FinderEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Clearing reuses the update event with an empty string.
        eventHandler(FinderEvent.UpdateSearchInput(""))
    }
}
