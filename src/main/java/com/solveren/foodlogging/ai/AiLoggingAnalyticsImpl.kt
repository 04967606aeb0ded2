/*
 * Turns each AI meal-logging analytics call into a single call on the injected
 * InternalAnalyticsClient. Typed proto events go through track: reported issues, cart additions,
 * screen views, button taps, failed detection requests and permission prompts. The rest are named
 * experimental events sent through trackExperimental with string-to-string property maps. The
 * class holds no state besides the client, so calls may come in any order. Experimental events
 * format dates with toIsoString and slots with toAnalyticsValue, while typed events use
 * CivilDateProto and toMealSlot instead.
 */
package com.solveren.foodlogging.ai

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto.Error
import com.solveren.contracts.android.events.app.food.FoodEnumsProto.DetectRequestInputType
import com.solveren.contracts.android.events.app.food.FoodEnumsProto.FoodLoggingMethod
import com.solveren.contracts.android.events.app.food.FoodSearchItemAddedToCartProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto.ButtonContext
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto.Issue
import com.solveren.contracts.android.events.app.permissions.DevicePermissionsRequestedProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.food.model.Edible
import com.solveren.food.model.toProto
import com.solveren.foodlogging.feedback.FeedbackOptions
import com.solveren.foodlogging.feedback.FeedbackOptions.INACCURATE_PORTIONS
import com.solveren.foodlogging.feedback.FeedbackOptions.INCORRECT_INGREDIENTS
import com.solveren.foodlogging.feedback.FeedbackOptions.MISSING_INGREDIENTS
import com.solveren.foodlogging.feedback.FeedbackOptions.SLOW_LOADING_TIME
import com.solveren.foodlogging.utils.toAnalyticsValue
import com.solveren.foodlogging.utils.toIsoString
import com.solveren.foodlogging.utils.toMealSlot
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate
import javax.inject.Inject

class AiLoggingAnalyticsImpl @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
) : AiLoggingAnalytics {

    /**
     * Sends a typed issues-reported event, storing the caller's featureType as the detection input
     * type.
     */
    override suspend fun trackMismatches(
        featureType: DetectRequestInputType,
        input: String?,
        issue: Issue,
        sessionId: String,
        requestId: String,
    ) {
        // Each event carries exactly one issue and the request id. A null input and an empty
        // input are recorded the same way, as an empty string.
        internalAnalyticsClient.track(
            EventType.AiMealLoggingIssuesReported(
                AiMealLoggingIssuesReportedProto(
                    detectionInputType = featureType,
                    input = input.orEmpty(),
                    mealLoggingSessionId = sessionId,
                    requestId = requestId,
                    issues = listOf(issue),
                )
            )
        )
    }

    override suspend fun trackAudioRecording(
        eventName: String,
        accessCode: String,
        sessionId: String,
        date: LocalDate,
        slot: TimeSlot,
    ) {
        // Unlike the other experimental events here, the event name comes from the caller, so the
        // same four properties can be attached to any event name; the slot goes under meal_type
        // and the date under meal_date.
        internalAnalyticsClient.trackExperimental(
            eventName = eventName,
            experimentalProperties = mapOf(
                "meal_logging_session_id" to sessionId,
                "access_code" to accessCode,
                "meal_type" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
            )
        )
    }

    override suspend fun trackLivePhotoTaken(sessionId: String, date: LocalDate, slot: TimeSlot) {
        // The slot is sent under meal_slot rather than the meal_type key that the smart-log events
        // use, and no access code is attached.
        internalAnalyticsClient.trackExperimental(
            eventName = "PhotoLogLivePhotoTaken",
            experimentalProperties = mapOf(
                "meal_logging_session_id" to sessionId,
                "meal_slot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString()
            )
        )
    }

    override suspend fun trackLivePhotoSelected(sessionId: String, date: LocalDate, slot: TimeSlot) {
        // Records the event under the name PhotoLogLibraryPhotoSelected, with the same three
        // properties as trackLivePhotoTaken.
        internalAnalyticsClient.trackExperimental(
            eventName = "PhotoLogLibraryPhotoSelected",
            experimentalProperties = mapOf(
                "meal_logging_session_id" to sessionId,
                "meal_slot" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
            )
        )
    }

    override suspend fun trackSmartLogInputStarted(
        accessCode: String,
        sessionId: String,
        date: LocalDate,
        slot: TimeSlot,
        type: String,
    ) {
        // The input type string is passed through unchanged under smart_log_Input_Type, alongside
        // the same session, access code, slot and date properties as trackAudioRecording.
        internalAnalyticsClient.trackExperimental(
            eventName = "SmartLogInputStarted",
            experimentalProperties = mapOf(
                "meal_logging_session_id" to sessionId,
                "access_code" to accessCode,
                "meal_type" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "smart_log_Input_Type" to type
            )
        )
    }

    override suspend fun trackSearchRequestSent(
        sessionId: String,
        accessCode: String,
        slot: TimeSlot,
        date: LocalDate,
        usedAudio: Boolean,
        usedKeyboard: Boolean,
    ) {
        // Each flag is sent as the text true or false via Boolean.toString, and the two are set
        // independently, so a request that used both audio and keyboard reports true for both.
        internalAnalyticsClient.trackExperimental(
            eventName = "SmartLogSearchRequestSent",
            experimentalProperties = mapOf(
                "meal_logging_session_id" to sessionId,
                "access_code" to accessCode,
                "meal_type" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "smart_log_input_used_audio" to usedAudio.toString(),
                "smart_log_input_used_keyboard" to usedKeyboard.toString(),
            )
        )
    }

    override suspend fun trackSearchItemAddedToCart(
        edible: Edible,
        mealDate: LocalDate,
        foodLoggingMethod: FoodLoggingMethod,
        foodLoggingSessionId: String,
        slot: TimeSlot,
    ) {
        // Sends a typed cart event in which the edible and each of its alternatives are converted
        // with toProto, keeping the alternatives' order; an edible with no alternatives sends an
        // empty list. The date is split into year, 1-based month and day, so any date in March
        // gives month 3.
        internalAnalyticsClient.track(
            EventType.FoodSearchItemAddedToCart(
                FoodSearchItemAddedToCartProto(
                    primaryItem = edible.toProto(),
                    alternativeItems = edible.alternatives.map { it.toProto() },
                    mealDate = CivilDateProto(mealDate.year, mealDate.monthValue, mealDate.dayOfMonth),
                    foodLoggingMethod = foodLoggingMethod,
                    foodLoggingSessionId = foodLoggingSessionId,
                    mealSlot = slot.toMealSlot()
                )
            )
        )
    }

    override suspend fun trackScreenViewed(screenName: String) {
        internalAnalyticsClient.track(
            EventType.ScreenViewed(
                ScreenViewedProto(
                    screenName = screenName
                )
            )
        )
    }

    override suspend fun trackButtonClicked(buttonName: String, screenName: String) {
        // The screen name is attached as the button's context, so identical button names on
        // different screens stay distinguishable.
        internalAnalyticsClient.track(
            EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = buttonName,
                    buttonContext = ButtonContext.ScreenName(screenName)
                )
            )
        )
    }

    override suspend fun trackError(
        error: Error,
        featureType: DetectRequestInputType,
    ) {
        // The failure event carries only the error and the input type, with no session, date or
        // slot attached.
        internalAnalyticsClient.track(
            EventType.FoodDetectionRequestFailed(
                FoodDetectionRequestFailedProto(
                    error = error,
                    detectionInputType = featureType
                )
            )
        )
    }

    override suspend fun recordFeedback(
        date: LocalDate,
        slot: TimeSlot,
        ranking: Int,
        feedback: String,
        list: List<FeedbackOptions>,
        screenName: String,
    ) {
        // Each of the four checked FeedbackOptions becomes its own true or false property through
        // contains, so duplicates in list change nothing and only these four options are recorded.
        // For example, a list of MISSING_INGREDIENTS and SLOW_LOADING_TIME gives missing_items and
        // loading_time true and the other two false, and a ranking of 4 is sent as the text 4.
        internalAnalyticsClient.trackExperimental(
            "MealLoggingFeedbackSubmitted",
            mapOf(
                "meal_type" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "ranking" to ranking.toString(),
                "missing_items" to list.contains(MISSING_INGREDIENTS).toString(),
                "incorrect_items" to list.contains(INCORRECT_INGREDIENTS).toString(),
                "incorrect_portions" to list.contains(INACCURATE_PORTIONS).toString(),
                "loading_time" to list.contains(SLOW_LOADING_TIME).toString(),
                "notes" to feedback,
                "screen" to screenName,
            )
        )
    }

    override suspend fun featureOnboarding(
        date: LocalDate,
        slot: TimeSlot,
        accessCode: String?,
        sessionId: String,
        featureType: DetectRequestInputType,
        screenIndex: String,
    ) {
        // A null access code is sent as an empty string, and feature is the enum constant's name,
        // so renaming a DetectRequestInputType constant changes the recorded value.
        internalAnalyticsClient.trackExperimental(
            eventName = "MealLoggingFeatureOnboardingViewed",
            experimentalProperties = mapOf(
                "meal_logging_session_id" to sessionId,
                "access_code" to accessCode.orEmpty(),
                "meal_type" to slot.toAnalyticsValue(),
                "meal_date" to date.toIsoString(),
                "screen_index" to screenIndex,
                "feature" to featureType.name.toString()
            )
        )
    }

    override suspend fun devicePermission(permissionAccepted: Boolean, permissionType: String) {
        // Sends a typed permission event with the granted flag and the caller's free-form
        // permission type.
        internalAnalyticsClient.track(
            EventType.DevicePermissionsRequested(
                DevicePermissionsRequestedProto(
                    permissionGranted = permissionAccepted,
                    permissionType = permissionType
                )
            )
        )
    }
}
