/*
 * Closed set of parameterless events the main screen sends to its view model.
 */
package com.evnonex.seafarers.main

sealed interface MainEvent {
    object OnBottomSheetCloseClicked: MainEvent
    object ClearSelectedArticle: MainEvent
}
