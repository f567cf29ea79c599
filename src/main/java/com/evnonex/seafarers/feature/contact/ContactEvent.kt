/*
 * User actions on the contact screen, covering union search and selection, edits to each form
 * field, the radio choice, sending the message, copying a contact detail and opening a link.
 * Object cases carry no data, while each data-class case carries the raw input or chosen value.
 * Because they are data classes, two events of the same type with equal payloads compare equal.
 */
package com.evnonex.seafarers.feature.contact

import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail

sealed interface ContactEvent {

    object OnSearchForUnionClicked : ContactEvent

    object OnUnionSearchBottomSheetCloseClicked : ContactEvent

    data class OnUnionSearchTextChanged(val input: String) : ContactEvent

    data class OnUnionSelected(val union: Union) : ContactEvent

    data class OnVesselNameChanged(val input: String) : ContactEvent

    data class OnVesselIMOChanged(val input: String) : ContactEvent

    data class OnLocationChanged(val input: String) : ContactEvent

    data class OnNameChanged(val input: String) : ContactEvent

    data class OnEmailChanged(val input: String) : ContactEvent

    data class OnRadioOptionSelected(val selectedOption: String) : ContactEvent

    data class OnProblemTextChanged(val input: String) : ContactEvent

    object OnSendMessageClicked : ContactEvent

    data class OnCopyContactDetailClicked(val contactDetail: TypeOfContactDetail) : ContactEvent

    /**
     * The link is identified by a website name string, not by a URL.
     */
    data class OnLinkClicked(val websiteName: String) : ContactEvent
}
