/*
 * Sends the app's analytics to Mixpanel through one MixpanelAPI instance created with the
 * application context. On construction the user is identified and each profile counter is seeded
 * with setOnce, so increments on a new profile start from zero and existing totals are kept. Log
 * methods put labels or counts into a new JSONObject under the property-name constants and track
 * it as a named event. Increment methods add 1.0 to a people-profile property. Event and property
 * names exist only in the companion object, so renaming a constant changes what Mixpanel records.
 */
package com.evnonex.seafarers.data.analytics

import android.content.Context
import com.evnonex.seafarers.data.model.analytics.ArticleType
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail
import com.evnonex.seafarers.data.model.analytics.TypeOfFinder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject

@Singleton
class MixPanelManger @Inject constructor(
    @ApplicationContext private val context: Context
) : AnalyticsManager{

    /**
     * Kotlin runs property initializers and init blocks in declaration order. If the init block
     * were moved above this property, initUser would read an uninitialised field.
     */
    private val mixPanel = MixpanelAPI.getInstance(context,
        "YOUR_MIXPANEL_TOKEN",true)

    init {
        initUser()
    }

    /**
     * Identifies the user under the distinct id Mixpanel already holds, then seeds properties with
     * setOnce. setOnce writes only when the property is absent, so using set here would reset
     * every total at each launch. The notification preference starts as None until
     * logNotificationPreference overwrites it.
     */
    private fun initUser() {
        mixPanel.identify(mixPanel.distinctId, true)
        mixPanel.people.setOnce(NUMBER_OF_CLICKING_CONTACT_SCREEN, 0.0)
        mixPanel.people.setOnce(NUMBER_OF_CLICKING_NEWS_SCREEN, 0.0)
        mixPanel.people.setOnce(NUMBER_OF_CLICKING_INFO_SCREEN, 0.0)
        mixPanel.people.setOnce(NUMBER_OF_CLICKING_FINDER_SCREEN, 0.0)
        mixPanel.people.setOnce(FREQ_OF_CHANGING_NOTIFICATION_PREFERENCES, 0.0)
        mixPanel.people.setOnce(FREQ_OF_SHARING_CONTACT_DETAILS, 0.0)
        mixPanel.people.setOnce(NOTIFICATION_PREFERENCES,"None")
        mixPanel.people.setOnce(NUMBER_OF_MESSAGES_SENT,0.0)
    }

    companion object {

        private val TAG: String? = MixPanelManger::class.simpleName

        // Users Onboarding
        private const val ONBOARDING_USER_TYPE = "Onboarding user type"
        /**
         * These are the two values of the onboarding profile property; logOnBoardingComplete picks
         * one from wasSkipped.
         */
        private const val SKIP = "Skip"
        private const val CONTINUE = "Continue"

        // Navigation
        private const val SCREEN_NAME = "Screen name"

        // Notification Preferences
        private const val NOTIFICATION_PREFERENCES = "Notification preferences"

        // Article read
        private const val ARTICLE_READ = "Article read"
        private const val ARTICLE_TYPE = "Article type"

        // Finder
        private const val SEARCH_IN_FINDER = "Search (in Finder)"
        private const val TYPE_OF_SEARCH = "Type of Search"
        private const val EXPANDED_CONTACT_DETAILS_IN_FINDER = "Expanded Contact Details (in Finder)"
        private const val CONTACT_DETAILS_SHARED_IN_FINDER = "Contact Details Shared (in Finder)"
        private const val CONTACT_DETAILS_COPIED_IN_FINDER = "Contact Details Copied (via Finder page)"
        private const val GET_IN_TOUCH_IN_FINDER = "Get in touch (via Finder page)"
        private const val SEND_MESSAGE_IN_FINDER = "Send message (via Finder page)"

        /**
         * This is the property key for the contact type in five Finder events: expanded, shared,
         * copied, get in touch and send message.
         */
        private const val TYPE_OF_CONTACT = "Type of Contact"
        private const val TYPE_OF_CONTACT_DETAILS = "Type of Contact Details"
        private const val NUMBER_OF_CHARACTERS_IN_MESSAGE = "Number of characters in message"

        // Info
        private const val HOW_TO_USE_THE_APP_IN_MENU = "How to use the app (Menu)"

        // Contact Screen
        private const val SEND_MESSAGE_IN_CONTACT = "Send message (via Contact page)"

        private const val CATEGORY_TYPE = "Category type"
        private const val NUMBER_OF_CHARACTERS_IN_TEXTBOX = "Number of characters in textbox"
        private const val CONTACT_DETAILS_COPIED = "Contact details copied"

        private const val SEAFARERS_LINKS = "Seafarers Links"
        private const val LINK_TYPE = "Link Type"


        // User analytics
        private const val ONBOARDING = "Onboarding"
        private const val NAVIGATION = "Navigation"
        private const val NOTIFICATION_ON = "Notifications on"
        private const val NOTIFICATION_OFF = "Notifications off"

        private const val CONTACT_DETAILS_COPIED_FROM_CONTACT_SCREEN = "Contact Details copied from Contact Page"
        private const val FREQ_OF_CHANGING_NOTIFICATION_PREFERENCES = "Frequency of changing Notification preferences"
        private const val FREQ_OF_SHARING_CONTACT_DETAILS = "Frequency of sharing contact details"
        // Number of Clicking
        private const val NUMBER_OF_CLICKING_CONTACT_SCREEN = "Number of clicks to Contact Screen"
        private const val NUMBER_OF_CLICKING_NEWS_SCREEN = "Number of clicks to News Screen"
        private const val NUMBER_OF_CLICKING_INFO_SCREEN = "Number of clicks to Info Screen"
        private const val NUMBER_OF_CLICKING_FINDER_SCREEN = "Number of clicks to Finder Screen"

        private const val NUMBER_OF_MESSAGES_SENT = "Number of messages sent"
        private const val NAME_OF_PAGE = "Name of page"

    }

    /**
     * The profile property is overwritten with Skip or Continue, while the event carries the page
     * number. For example, wasSkipped=true and page=2 sets the profile to Skip and tracks
     * Onboarding with Name of page 2.
     */
    override fun logOnBoardingComplete(wasSkipped: Boolean, page: Int) {
        val onBoardingType = if (wasSkipped) { SKIP } else { CONTINUE }
        val dataValues = JSONObject()
        dataValues.put(NAME_OF_PAGE, page)
        mixPanel.people.set(ONBOARDING_USER_TYPE, onBoardingType)
        mixPanel.track(ONBOARDING, dataValues)
    }

    override fun logNavigation(screenName: String) {
        val dataValues = JSONObject()
        dataValues.put(SCREEN_NAME, screenName)
        mixPanel.track(NAVIGATION, dataValues)
    }

    /**
     * One constant serves as the event name, the event property key and the profile property. The
     * profile therefore keeps only the latest choice, replacing the seeded None, while each
     * tracked event keeps its own value.
     */
    override fun logNotificationPreference(notificationGranted: Boolean) {
        val dataValue = if (notificationGranted) { NOTIFICATION_ON } else { NOTIFICATION_OFF }
        val dataValues = JSONObject()
        dataValues.put(NOTIFICATION_PREFERENCES, dataValue)
        mixPanel.people.set(NOTIFICATION_PREFERENCES, dataValue)
        mixPanel.track(NOTIFICATION_PREFERENCES, dataValues)
    }

    /**
     * The label is lowercased before sending, so a label "ABC" arrives as "abc". The Finder
     * methods send their labels unchanged.
     */
    override fun logArticleOpened(articleType: ArticleType) {
        val dataValues = JSONObject()
        val article = articleType.label.lowercase()
        dataValues.put(ARTICLE_TYPE,article)
        mixPanel.track(ARTICLE_READ,dataValues)
    }

    override fun logSearchedOnFinderScreen(typeOfSearch: TypeOfFinder){
        val dataValues = JSONObject()
        dataValues.put(TYPE_OF_SEARCH, typeOfSearch.label)
        mixPanel.track(SEARCH_IN_FINDER,dataValues)
    }

    override fun logOpenedFinderContactDetails(typeOfContactDetails: TypeOfFinder) {
        val dataValues = JSONObject()
        dataValues.put(TYPE_OF_CONTACT, typeOfContactDetails.label)
        mixPanel.track(EXPANDED_CONTACT_DETAILS_IN_FINDER,dataValues)
    }

    override fun logContactDetailsShared(typeOfContact: TypeOfFinder) {
        val dataValues = JSONObject()
        dataValues.put(TYPE_OF_CONTACT, typeOfContact.label)
        mixPanel.track(CONTACT_DETAILS_SHARED_IN_FINDER,dataValues)
    }

    /**
     * This is the only event that carries both the finder type and the contact-detail type, each
     * sent as its label.
     */
    override fun logContactDetailCopiedFinderScreen(
        typeOfContact: TypeOfFinder,
        typeOfContactDetail: TypeOfContactDetail
    ) {
        val dataValues = JSONObject()
        dataValues.put(TYPE_OF_CONTACT, typeOfContact.label)
        dataValues.put(TYPE_OF_CONTACT_DETAILS, typeOfContactDetail.label)
        mixPanel.track(CONTACT_DETAILS_COPIED_IN_FINDER,dataValues)
    }

    @Throws(JSONException::class)
    override fun logFinderGetInTouch(typeOfContact: TypeOfFinder) {
        val dataValues = JSONObject()
        dataValues.put(TYPE_OF_CONTACT, typeOfContact.label)
        mixPanel.track(GET_IN_TOUCH_IN_FINDER,dataValues)
    }

    /**
     * The character count is sent as an integer property; the message text itself is never
     * included.
     */
    @Throws(JSONException::class)
    override fun logFinderSendMessageClicked(
        typeOfContact: TypeOfFinder,
        numberOfCharactersInMessage: Int
    ) {
        val dataValues = JSONObject()
        dataValues.put(TYPE_OF_CONTACT, typeOfContact.label)
        dataValues.put(NUMBER_OF_CHARACTERS_IN_MESSAGE, numberOfCharactersInMessage)

        mixPanel.track(SEND_MESSAGE_IN_FINDER,dataValues)
    }

    /**
     * Tracks the event with no properties.
     */
    override fun logHowToUseTheAppClicked() {
        mixPanel.track(HOW_TO_USE_THE_APP_IN_MENU)
    }

    /**
     * categoryType is sent exactly as given, with no enum label mapping. This does not change the
     * messages-sent counter, which incrementSendMessageCount handles.
     */
    override fun logSendMessageOnContactScreenClicked(
        categoryType: String,
        numberOfCharactersInProblemMessageText: Int
    ) {
        val dataValues = JSONObject()
        dataValues.put(CATEGORY_TYPE, categoryType)
        dataValues.put(NUMBER_OF_CHARACTERS_IN_TEXTBOX,
            numberOfCharactersInProblemMessageText)
        mixPanel.track(SEND_MESSAGE_IN_CONTACT,dataValues)
    }

    /**
     * Adds 1.0 to the counter seeded at 0.0 in initUser, so three calls on a new profile leave it
     * at 3.0.
     */
    override fun incrementSendMessageCount() {
        mixPanel.people.increment(NUMBER_OF_MESSAGES_SENT, 1.0)
    }

    /**
     * The name of the copied field becomes the property value under a fixed key.
     */
    override fun logContactDetailsCopiedFromContactScreen(nameOfFieldCopied: String) {
        val dataValues = JSONObject()
        dataValues.put(CONTACT_DETAILS_COPIED, nameOfFieldCopied)
        mixPanel.track(CONTACT_DETAILS_COPIED_FROM_CONTACT_SCREEN,dataValues)
    }

    /**
     * The event name is the links constant, and the visited site's name goes into the Link Type
     * property.
     */
    override fun logOnContactScreenLinkClicked(nameOfWebsiteVisited: String) {
        val dataValues = JSONObject()
        dataValues.put(LINK_TYPE, nameOfWebsiteVisited)
        mixPanel.track(SEAFARERS_LINKS,dataValues)
    }

    /**
     * Changes the profile total only; no event is tracked, so per-visit detail comes from
     * logNavigation.
     */
    override fun incrementContactScreenClicks() {
        mixPanel.people.increment(NUMBER_OF_CLICKING_CONTACT_SCREEN, 1.0)
    }

    override fun incrementFinderScreenClicks() {
        mixPanel.people.increment(NUMBER_OF_CLICKING_FINDER_SCREEN, 1.0)
    }

    override fun incrementInfoScreenClicks() {
        mixPanel.people.increment(NUMBER_OF_CLICKING_INFO_SCREEN, 1.0)
    }

    override fun incrementNewsScreenClicks() {
        mixPanel.people.increment(NUMBER_OF_CLICKING_NEWS_SCREEN, 1.0)
    }

    /**
     * logContactDetailsShared tracks the share event but does not call this, so the sharing
     * frequency rises only when this is invoked.
     */
    override fun incrementNumberOfSharingContactDetails() {
        mixPanel.people.increment(FREQ_OF_SHARING_CONTACT_DETAILS, 1.0)
    }


}
