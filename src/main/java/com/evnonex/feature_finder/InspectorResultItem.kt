/*
 * Renders one paged inspector entry as a ResultItem showing full name, a "port, country"
 * subheading and job title. Each rendered row gets its own InspectorClickCallback bound to that
 * row's result, so a tap sends OnInspectorClicked carrying that inspector.
 */
package com.evnonex.feature_finder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evnonex.seafarers.core.ui.components.ResultItem
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.model.PagingResult

/**
 * Composable for inspector result item.
 *
 * @param eventHandler event handler lambda.
 */
internal class InspectorResultItem(
    private val eventHandler: (FinderEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, result: PagingResult<Inspector>?) {
        // A null result renders nothing, so an entry not yet present leaves an empty row.
        result?.let {
            ResultItem(
                heading = result.data.fullName,
                subHeading = "${result.data.port}, ${result.data.country}",
                role = result.data.jobTitle,
                onClick = InspectorClickCallback(
                    eventHandler = eventHandler,
                    inspectorsFinderResult = result
                )
            )
        }
    }
}
