package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartConfirmationTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyMinicourseStartTappedProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyModuleRecommendationProto
import com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyRecommendedModuleShownProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationAuthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionConnectTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectInstructionViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusFallbackTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusRetryTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationConnectionStatusViewedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeCompletedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationDeauthorizeInitiatedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationHomeScreenPromptButtonTappedProto
import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationHomeScreenPromptViewedProto
import com.solveren.contracts.android.events.app.family_plan.FamilyPlanSwitchPromptViewedProto
import com.solveren.contracts.android.events.app.fitness_library.FitnessLibraryOpenedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeCompletedProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeLeftProto
import com.solveren.contracts.android.events.app.fiton.FitonChallengeStartedProto
import com.solveren.contracts.android.events.app.fiton.FitonItemClickedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteAddedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFavoriteRemovedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutFinishedProto
import com.solveren.contracts.android.events.app.fiton.FitonWorkoutStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentAudioStartedProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentCarouselScrolledProto
import com.solveren.contracts.android.events.app.fixed_content.FixedContentStartedProto
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto
import com.solveren.contracts.android.events.app.generic.ExperimentalAppEventProto
import com.solveren.contracts.android.events.app.generic.FilterTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupBarcodeScannedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupClosedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.lessons.ExtraCreditLessonShownProto
import com.solveren.contracts.android.events.app.macros.FeatureEnabledByUserProto
import com.solveren.contracts.android.events.app.macros.FeatureProto
import pbandk.Export
import pbandk.Message

/**
 * Holds exactly one app event in the single eventType field, so at most one accessor below is
 * non-null at a time. Setting a new event replaces any earlier one. With the default null, the
 * message is empty and every accessor returns null. Since this is a data class, equality, hashCode
 * and copy depend only on eventType. To switch events, use copy(eventType = ...). The accessors
 * are read-only getters with no backing field.
 */
@Export
public data class AppEventProto(
    val eventType: EventType<*>? = null
) : Message {
    // Typed accessors: each returns the payload of the event type currently set,
    // or null when another event type is set.
    val dynamicSurveyMinicourseStartConfirmationTapped: DynamicSurveyMinicourseStartConfirmationTappedProto?
        get() = (eventType as? EventType.DynamicSurveyMinicourseStartConfirmationTapped)?.value

    /**
     * Each accessor is recomputed on every read with a safe cast, so it stores nothing and costs
     * only a type check. The safe cast also yields null when eventType itself is null, not only
     * when a different event type is set.
     */
    val dynamicSurveyMinicourseStartTapped: DynamicSurveyMinicourseStartTappedProto?
        get() = (eventType as? EventType.DynamicSurveyMinicourseStartTapped)?.value

    val dynamicSurveyModuleRecommendation: DynamicSurveyModuleRecommendationProto?
        get() = (eventType as? EventType.DynamicSurveyModuleRecommendation)?.value

    val dynamicSurveyRecommendedModuleShown: DynamicSurveyRecommendedModuleShownProto?
        get() = (eventType as? EventType.DynamicSurveyRecommendedModuleShown)?.value

    /**
     * Accessors are listed alphabetically by property name, not grouped by payload package. That
     * is why this one sits between the dynamic survey and external integration entries.
     */
    val experimentalAppEvent: ExperimentalAppEventProto?
        get() = (eventType as? EventType.ExperimentalAppEvent)?.value

    val externalIntegrationAuthorizeCompleted: ExternalIntegrationAuthorizeCompletedProto?
        get() = (eventType as? EventType.ExternalIntegrationAuthorizeCompleted)?.value

    val externalIntegrationAuthorizeInitiated: ExternalIntegrationAuthorizeInitiatedProto?
        get() = (eventType as? EventType.ExternalIntegrationAuthorizeInitiated)?.value

    val externalIntegrationConnectInstructionConnectTapped: ExternalIntegrationConnectInstructionConnectTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectInstructionConnectTapped)?.value

    val externalIntegrationConnectInstructionViewed: ExternalIntegrationConnectInstructionViewedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectInstructionViewed)?.value

    val externalIntegrationConnectionStatusFallbackTapped: ExternalIntegrationConnectionStatusFallbackTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectionStatusFallbackTapped)?.value

    val externalIntegrationConnectionStatusRetryTapped: ExternalIntegrationConnectionStatusRetryTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectionStatusRetryTapped)?.value

    val externalIntegrationConnectionStatusViewed: ExternalIntegrationConnectionStatusViewedProto?
        get() = (eventType as? EventType.ExternalIntegrationConnectionStatusViewed)?.value

    val externalIntegrationDeauthorizeCompleted: ExternalIntegrationDeauthorizeCompletedProto?
        get() = (eventType as? EventType.ExternalIntegrationDeauthorizeCompleted)?.value

    val externalIntegrationDeauthorizeInitiated: ExternalIntegrationDeauthorizeInitiatedProto?
        get() = (eventType as? EventType.ExternalIntegrationDeauthorizeInitiated)?.value

    val externalIntegrationHomeScreenPromptButtonTapped: ExternalIntegrationHomeScreenPromptButtonTappedProto?
        get() = (eventType as? EventType.ExternalIntegrationHomeScreenPromptButtonTapped)?.value

    val externalIntegrationHomeScreenPromptViewed: ExternalIntegrationHomeScreenPromptViewedProto?
        get() = (eventType as? EventType.ExternalIntegrationHomeScreenPromptViewed)?.value

    /**
     * A null result means only that this event type is not the one set. It does not mean the
     * payload is empty. An event of this type with a default payload still returns a non-null
     * value here.
     */
    val extraCreditLessonShown: ExtraCreditLessonShownProto?
        get() = (eventType as? EventType.ExtraCreditLessonShown)?.value

    val familyPlanSwitchPromptViewed: FamilyPlanSwitchPromptViewedProto?
        get() = (eventType as? EventType.FamilyPlanSwitchPromptViewed)?.value

    /**
     * Reads only the EventType.Feature case. A non-null result does not imply featureEnabledByUser
     * is set, and vice versa. The two accessors share a package but are separate event types and
     * cannot both be non-null.
     */
    val feature: FeatureProto?
        get() = (eventType as? EventType.Feature)?.value

    val featureEnabledByUser: FeatureEnabledByUserProto?
        get() = (eventType as? EventType.FeatureEnabledByUser)?.value

    val filterTapped: FilterTappedProto?
        get() = (eventType as? EventType.FilterTapped)?.value

    val fitnessLibraryOpened: FitnessLibraryOpenedProto?
        get() = (eventType as? EventType.FitnessLibraryOpened)?.value

    val fitonChallengeCompleted: FitonChallengeCompletedProto?
        get() = (eventType as? EventType.FitonChallengeCompleted)?.value

    val fitonChallengeLeft: FitonChallengeLeftProto?
        get() = (eventType as? EventType.FitonChallengeLeft)?.value

    val fitonChallengeStarted: FitonChallengeStartedProto?
        get() = (eventType as? EventType.FitonChallengeStarted)?.value

    val fitonItemClicked: FitonItemClickedProto?
        get() = (eventType as? EventType.FitonItemClicked)?.value

    val fitonWorkoutFavoriteAdded: FitonWorkoutFavoriteAddedProto?
        get() = (eventType as? EventType.FitonWorkoutFavoriteAdded)?.value

    val fitonWorkoutFavoriteRemoved: FitonWorkoutFavoriteRemovedProto?
        get() = (eventType as? EventType.FitonWorkoutFavoriteRemoved)?.value

    val fitonWorkoutFinished: FitonWorkoutFinishedProto?
        get() = (eventType as? EventType.FitonWorkoutFinished)?.value

    val fitonWorkoutStarted: FitonWorkoutStartedProto?
        get() = (eventType as? EventType.FitonWorkoutStarted)?.value

    /**
     * The three fixed content accessors are distinct cases. Checking one says nothing about the
     * others, so callers that handle any fixed content event must test each accessor in turn.
     */
    val fixedContentAudioStarted: FixedContentAudioStartedProto?
        get() = (eventType as? EventType.FixedContentAudioStarted)?.value

    val fixedContentCarouselScrolled: FixedContentCarouselScrolledProto?
        get() = (eventType as? EventType.FixedContentCarouselScrolled)?.value

    val fixedContentStarted: FixedContentStartedProto?
        get() = (eventType as? EventType.FixedContentStarted)?.value

    val foodDetectionRequestFailed: FoodDetectionRequestFailedProto?
        get() = (eventType as? EventType.FoodDetectionRequestFailed)?.value

    val foodLookupBarcodeScanned: FoodLookupBarcodeScannedProto?
        get() = (eventType as? EventType.FoodLookupBarcodeScanned)?.value

    val foodLookupClosed: FoodLookupClosedProto?
        get() = (eventType as? EventType.FoodLookupClosed)?.value

    /**
     * Every EventType case has one matching accessor here, following the same safe-cast pattern.
     * Without an accessor, callers would need to cast eventType themselves to reach the payload.
     */
    val foodLookupDetailsMacrosViewed: FoodLookupDetailsMacrosViewedProto?
        get() = (eventType as? EventType.FoodLookupDetailsMacrosViewed)?.value
}
