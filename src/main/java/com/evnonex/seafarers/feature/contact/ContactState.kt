/*
 * Immutable snapshot of every contact form field, with initial as the empty starting form.
 */
package com.evnonex.seafarers.feature.contact

import com.evnonex.seafarers.data.model.Union

data class ContactState(
    val nameText: String,
    val emailText: String,
    val locationText: String,
    val unionSearchText: String,
    val selectedUnion: Union?,
    val problemText: String,
    val selectedRadioButtonOption: String,
    val vesselNameText: String,
    val vesselIMOText: String,
    val shouldShowErrors: Boolean,
) {

    companion object {

        /**
         * Text fields start empty, no union is selected and shouldShowErrors is false, so
         * validation messages stay hidden until a new state sets it.
         */
        val initial = ContactState(
            nameText = "",
            emailText = "",
            locationText = "",
            unionSearchText = "",
            selectedUnion = null,
            problemText = "",
            selectedRadioButtonOption = "",
            vesselNameText = "",
            vesselIMOText = "",
            shouldShowErrors = false,
        )
    }
}
