/*
 * One-off contact-screen signals: refresh paged unions, open or close the union search sheet,
 * confirm a sent message.
 */
package com.evnonex.seafarers.feature.contact

sealed interface ContactEffect {

    object UpdateUnionsPaged : ContactEffect

    object ShowSearchUnionBottomSheet : ContactEffect

    object CloseSearchUnionBottomSheet : ContactEffect

    object MessageSentSuccessfully : ContactEffect
}
