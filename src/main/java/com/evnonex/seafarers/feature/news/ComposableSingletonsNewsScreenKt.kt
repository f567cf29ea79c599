package com.evnonex.seafarers.feature.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Held in an object so each item content lambda is created once and reused.
 */
object ComposableSingletonsNewsScreenKt {
  internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = { VerticalGreySpacer() }

  internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = { VerticalGreySpacer() }

  internal val lambda_3: @Composable (LazyItemScope.() -> Unit) = { WorldNewsText() }
}
