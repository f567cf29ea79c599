/*
 * A single effect that tells the info screen to refresh its paging source.
 */
package com.evnonex.feature_info

sealed interface InfoEffect {
    object UpdatePagingSource : InfoEffect
}
