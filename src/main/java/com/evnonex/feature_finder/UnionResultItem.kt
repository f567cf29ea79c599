/*
 * Renders one paged union entry as a ResultItem showing the union name and a localized "based in"
 * subheading. Each rendered row gets its own UnionClickCallback bound to that row's result, so a
 * tap sends OnUnionClicked carrying that union.
 */
package com.evnonex.feature_finder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.core.ui.components.ResultItem
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.ui.finder.R

/**
 * Composable for union result item.
 *
 * @param eventHandler event handler lambda.
 */
internal class UnionResultItem(
    private val eventHandler: (FinderEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, result: PagingResult<Union>?) {
        result?.let {
            // The subheading passes country before city as format arguments, so the string
            // resource alone decides how they appear in the text.
            ResultItem(
                heading = result.data.name,
                subHeading = stringResource(
                    R.string.based_in_union,
                    result.data.addressCountry,
                    result.data.addressCity
                ),
                onClick = UnionClickCallback(
                    eventHandler = eventHandler,
                    unionFinderResult = result
                )
            )
        }
    }
}
