/*
 * Declares the analytics calls for AI meal logging. These are typed events for reported issues,
 * cart additions, screen views, button taps, detection errors and permissions, plus named
 * experimental events for audio, photos, smart-log input, search requests, feedback and
 * onboarding. Every method is suspend, so callers must invoke it from a coroutine. Many methods
 * take the session id, date and slot together.
 */
package com.solveren.foodlogging.ai

import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto.Error
import com.solveren.contracts.android.events.app.food.FoodEnumsProto.DetectRequestInputType
import com.solveren.contracts.android.events.app.food.FoodEnumsProto.FoodLoggingMethod
import com.solveren.contracts.android.events.app.meal_logging.AiMealLoggingIssuesReportedProto.Issue
import com.solveren.food.model.Edible
import com.solveren.foodlogging.feedback.FeedbackOptions
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

interface AiLoggingAnalytics {
    /**
     * permissionType is free text rather than an enum, so callers choose its values.
     */
    suspend fun devicePermission(permissionAccepted: Boolean, permissionType: String)
    suspend fun trackAudioRecording(
        eventName: String,
        accessCode: String,
        sessionId: String,
        date: LocalDate,
        slot: TimeSlot,
    )

    suspend fun trackButtonClicked(buttonName: String, screenName: String)
    suspend fun trackError(
        error: Error,
        featureType: DetectRequestInputType,
    )

    suspend fun trackLivePhotoSelected(
        sessionId: String,
        date: LocalDate,
        slot: TimeSlot,
    )

    suspend fun trackLivePhotoTaken(
        sessionId: String,
        date: LocalDate,
        slot: TimeSlot,
    )

    /**
     * input defaults to null, so callers with no free text can leave it out, and every other
     * parameter must be given.
     */
    suspend fun trackMismatches(
        featureType: DetectRequestInputType,
        input: String? = null,
        issue: Issue,
        sessionId: String,
        requestId: String,
    )

    suspend fun trackScreenViewed(screenName: String)
    suspend fun trackSearchItemAddedToCart(
        edible: Edible,
        mealDate: LocalDate,
        foodLoggingMethod: FoodLoggingMethod,
        foodLoggingSessionId: String,
        slot: TimeSlot,
    )

    suspend fun trackSearchRequestSent(
        sessionId: String,
        accessCode: String,
        slot: TimeSlot,
        date: LocalDate,
        usedAudio: Boolean,
        usedKeyboard: Boolean,
    )

    suspend fun trackSmartLogInputStarted(
        accessCode: String,
        sessionId: String,
        date: LocalDate,
        slot: TimeSlot,
        type: String,
    )

    /**
     * ranking and feedback are free values, and list is checked only for which FeedbackOptions it
     * contains.
     */
    suspend fun recordFeedback(
        date: LocalDate,
        slot: TimeSlot,
        ranking: Int,
        feedback: String,
        list: List<FeedbackOptions>,
        screenName: String,
    )

    /**
     * accessCode is nullable here, while trackAudioRecording, trackSearchRequestSent and
     * trackSmartLogInputStarted require one.
     */
    suspend fun featureOnboarding(
        date: LocalDate,
        slot: TimeSlot,
        accessCode: String?,
        sessionId: String,
        featureType: DetectRequestInputType,
        screenIndex: String,
    )
}
