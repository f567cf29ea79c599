/*
 * One-shot effects the inspector contact-details view model posts to its sheet UI.
 */
package com.evnonex.seafarers.main.bottomsheet.inspector

sealed interface InspectorContactDetailsEffect {
    object CloseBottomSheet: InspectorContactDetailsEffect
    object MessageSentSuccessfully: InspectorContactDetailsEffect
}
