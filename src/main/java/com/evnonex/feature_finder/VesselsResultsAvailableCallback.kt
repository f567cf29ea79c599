package com.evnonex.feature_finder

/**
 * On results available callback implementation.
 *
 * @param eventHandler event handler lambda.
 */
internal class VesselsResultsAvailableCallback(
    private val eventHandler: (FinderEvent) -> Unit
) : (Int) -> Unit {

    /**
     * Wraps the vessel result count in an event for the handler.
     */
    override fun invoke(count: Int) {
        eventHandler(FinderEvent.OnVesselsResultsAvailable(count))
    }
}
