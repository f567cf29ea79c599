package com.evnonex.feature_finder

/**
 * On results available callback implementation.
 *
 * @param eventHandler event handler lambda.
 */
internal class InspectorResultsAvailableCallback(
    private val eventHandler: (FinderEvent) -> Unit
) : (Int) -> Unit {

    /**
     * Wraps the inspector result count in an event for the handler.
     */
    override fun invoke(count: Int) {
        eventHandler(FinderEvent.OnInspectorResultsAvailable(count))
    }
}
