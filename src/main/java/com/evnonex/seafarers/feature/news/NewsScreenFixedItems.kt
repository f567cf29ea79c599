/*
 * Stores three fixed list-item bodies as values of the type LazyListScope.item takes for its
 * content: two draw VerticalGreySpacer and one draws WorldNewsText.
 */
package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object NewsScreenFixedItems {
  internal val spacerAfterTopArticle: @Composable (LazyItemScope.() -> Unit) = { VerticalGreySpacer() }

  internal val spacerAfterLatestRow: @Composable (LazyItemScope.() -> Unit) = { VerticalGreySpacer() }

  internal val worldNewsHeader: @Composable (LazyItemScope.() -> Unit) = { WorldNewsText() }
}
