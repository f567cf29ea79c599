package com.evnonex.feature_finder

/**
 * On input changed callback implementation.
 *
 * @param eventHandler event handler lambda.
 */
internal class SearchInputChangedCallback(
    private val eventHandler: (FinderEvent) -> Unit
) : (String) -> Unit {

    /**
     * Every text change is forwarded as is, including an empty string.
     */
    override fun invoke(text: String) {
        eventHandler(FinderEvent.UpdateSearchInput(text))
    }
}
