package com.evnonex.seafarers.main.bottomsheet.inspector

/**
 * User actions on the inspector sheet; copy logs analytics and shows the snackbar, share only logs
 * analytics.
 */
sealed interface InspectorContactDetailsEvent {
    object OnCloseClicked: InspectorContactDetailsEvent
    object OnShareClicked: InspectorContactDetailsEvent
    object OnPhoneNumberCopyClicked: InspectorContactDetailsEvent
    object OnEmailCopyClicked: InspectorContactDetailsEvent
}
