package com.evnonex.seafarers.main.bottomsheet.vessels

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One expandable section of the vessel sheet, drawn as a LazyColumn item: `item { entry(this) }`.
 */
interface ExpandableItemEntry {
    @Composable
    operator fun invoke(scope: LazyItemScope)
}
