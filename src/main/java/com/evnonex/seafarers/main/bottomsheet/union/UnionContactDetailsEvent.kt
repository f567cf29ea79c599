/*
 * User actions on the union contact sheet, which add a website copy action that the inspector
 * sheet lacks.
 */
package com.evnonex.seafarers.main.bottomsheet.union

sealed interface UnionContactDetailsEvent {
    object OnCloseClicked: UnionContactDetailsEvent
    object OnShareClicked: UnionContactDetailsEvent
    object OnPhoneNumberCopied: UnionContactDetailsEvent
    object OnEmailCopied: UnionContactDetailsEvent
    object OnWebsiteCopied: UnionContactDetailsEvent
}
