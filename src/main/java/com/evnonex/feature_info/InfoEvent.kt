/*
 * The user actions the info screen sends: editing and clearing the search, choosing an article or
 * tab, and choosing a notification preference.
 */
package com.evnonex.feature_info

import com.evnonex.seafarers.data.model.InfoArticleCategory

sealed interface InfoEvent {
    data class OnSearchInputChanged(val input: String) : InfoEvent
    data class OnArticleSelected(val articleUuid: String) : InfoEvent
    data class OnTabClicked(val tab: InfoArticleCategory) : InfoEvent
    object OnClearSearchInputClicked : InfoEvent

    data class NotificationPrefSelected(val preference : Boolean) : InfoEvent
}
