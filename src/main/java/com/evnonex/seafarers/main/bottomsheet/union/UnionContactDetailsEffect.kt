/*
 * One-shot effects the union contact-details view model posts to its UI.
 */
package com.evnonex.seafarers.main.bottomsheet.union

sealed interface UnionContactDetailsEffect {
    object CloseBottomSheet: UnionContactDetailsEffect
    object MessageSuccessfullySent: UnionContactDetailsEffect
}
