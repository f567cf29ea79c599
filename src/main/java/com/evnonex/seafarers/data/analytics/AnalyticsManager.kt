/*
 * Declares the analytics calls the app makes. There are two kinds: log methods that take the
 * screen name, enum type or message length involved, and increment methods that raise per-user
 * totals. In MixPanelManger a log call only sends an event and an increment call only changes a
 * profile counter. One action may therefore need both kinds of call.
 */
package com.evnonex.seafarers.data.analytics

import com.evnonex.seafarers.data.model.analytics.ArticleType
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import org.json.JSONException

interface AnalyticsManager {

    // Onboarding Analytics
    fun logOnBoardingComplete(wasSkipped: Boolean, page: Int)

    // Navigation for Mixpanel analytics
    fun logNavigation(screenName: String)

    // Notification Permission
    fun logNotificationPreference(notificationGranted: Boolean)

    // News Screen
    fun logArticleOpened(articleType: ArticleType)

    // Finder Screen
    fun logSearchedOnFinderScreen(typeOfSearch: TypeOfFinder)
    fun logOpenedFinderContactDetails(typeOfContactDetails: TypeOfFinder)
    fun logContactDetailsShared(typeOfContact: TypeOfFinder)
    fun logContactDetailCopiedFinderScreen(typeOfContact: TypeOfFinder, typeOfContactDetail: TypeOfContactDetail)
    /**
     * The annotation lets Java callers see that building the event properties can raise the
     * checked JSONException.
     */
    @Throws(JSONException::class)
    fun logFinderGetInTouch(typeOfContact: TypeOfFinder)
    @Throws(JSONException::class)
    fun logFinderSendMessageClicked(typeOfContact: TypeOfFinder, numberOfCharactersInMessage: Int)

    // Info Screen
    fun logHowToUseTheAppClicked()

    // Contact Screen
    fun logSendMessageOnContactScreenClicked(
        categoryType: String,
        numberOfCharactersInProblemMessageText: Int
    )
    /**
     * This only raises the messages-sent counter. logSendMessageOnContactScreenClicked does not
     * call it, so each must be invoked separately.
     */
    fun incrementSendMessageCount()

    fun logContactDetailsCopiedFromContactScreen(nameOfFieldCopied: String)
    fun logOnContactScreenLinkClicked(nameOfWebsiteVisited: String)

    // --- USER ANALYTICS ---

    fun incrementContactScreenClicks()
    /**
     * Each screen counter is a running total stored on the user profile, not a timeline of events.
     */
    fun incrementFinderScreenClicks()
    fun incrementInfoScreenClicks()
    fun incrementNewsScreenClicks()
    fun incrementNumberOfSharingContactDetails()
}
