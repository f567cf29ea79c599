package com.evnonex.seafarers.main.bottomsheet.inspector

/**
 * User actions on the inspector sheet; copy and share only log analytics.
 */
sealed interface InspectorContactDetailsEvent {
    object OnCloseClicked: InspectorContactDetailsEvent
    object OnShareClicked: InspectorContactDetailsEvent
    object OnPhoneNumberCopyClicked: InspectorContactDetailsEvent
    object OnEmailCopyClicked: InspectorContactDetailsEvent
}
