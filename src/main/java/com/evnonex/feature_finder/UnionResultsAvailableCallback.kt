package com.evnonex.feature_finder

/**
 * On results available callback implementation.
 *
 * @param eventHandler event handler lambda.
 */
internal class UnionResultsAvailableCallback(
    private val eventHandler: (FinderEvent) -> Unit
) : (Int) -> Unit {

    /**
     * Forwards the union result count to the handler as an event.
     */
    override fun invoke(count: Int) {
        eventHandler(FinderEvent.OnUnionResultsAvailable(count))
    }
}
