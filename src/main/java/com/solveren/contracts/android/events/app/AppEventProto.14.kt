package com.solveren.contracts.android.events.app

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
import com.solveren.contracts.android.events.app.food.FoodQuizItemClickedProto
import com.solveren.contracts.android.events.app.generic.FilterTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupBarcodeScannedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupClosedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsMacrosViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupDetailsViewedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListCategoryTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupFoodListTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodConfirmedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupLogFoodTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupNutritionFactsTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerAmountUpdatedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupPortionPickerTappedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchClearedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupSearchPerformedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupTabSelectedProto
import com.solveren.contracts.android.events.app.grocery_tools.FoodLookupViewedProto
import com.solveren.contracts.android.events.app.lessons.ExtraCreditLessonShownProto
import com.solveren.contracts.android.events.app.macros.FeatureEnabledByUserProto
import com.solveren.contracts.android.events.app.macros.FeatureProto
import pbandk.Export
import pbandk.Message

/**
 * Protobuf message for one app analytics event. The payload sits in the EventType oneof, so at
 * most one event case is set at a time. Under protobuf rules, a decoder that meets several cases
 * keeps the last one.
 */
@Export
class AppEventProto : Message {

    // Oneof wrapper for the event payload; each variant holds one event proto.
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {

        /**
         * Each variant's constructor takes a non-null payload and hands it to OneOf, which stores
         * it as value. A set case therefore always carries a proto, even one with every field at
         * its default. The type argument ties each wrapper to exactly one payload type, so a
         * mismatched proto fails to compile. Because EventType is sealed, adding a variant breaks
         * every exhaustive `when` over it that has no else branch.
         */
        class ExternalIntegrationConnectInstructionViewed(externalIntegrationConnectInstructionViewed: ExternalIntegrationConnectInstructionViewedProto) : EventType<ExternalIntegrationConnectInstructionViewedProto>(externalIntegrationConnectInstructionViewed)

        class ExternalIntegrationConnectionStatusFallbackTapped(externalIntegrationConnectionStatusFallbackTapped: ExternalIntegrationConnectionStatusFallbackTappedProto) : EventType<ExternalIntegrationConnectionStatusFallbackTappedProto>(externalIntegrationConnectionStatusFallbackTapped)

        class ExternalIntegrationConnectionStatusRetryTapped(externalIntegrationConnectionStatusRetryTapped: ExternalIntegrationConnectionStatusRetryTappedProto) : EventType<ExternalIntegrationConnectionStatusRetryTappedProto>(externalIntegrationConnectionStatusRetryTapped)

        class ExternalIntegrationConnectionStatusViewed(externalIntegrationConnectionStatusViewed: ExternalIntegrationConnectionStatusViewedProto) : EventType<ExternalIntegrationConnectionStatusViewedProto>(externalIntegrationConnectionStatusViewed)

        class ExternalIntegrationDeauthorizeCompleted(externalIntegrationDeauthorizeCompleted: ExternalIntegrationDeauthorizeCompletedProto) : EventType<ExternalIntegrationDeauthorizeCompletedProto>(externalIntegrationDeauthorizeCompleted)

        class ExternalIntegrationDeauthorizeInitiated(externalIntegrationDeauthorizeInitiated: ExternalIntegrationDeauthorizeInitiatedProto) : EventType<ExternalIntegrationDeauthorizeInitiatedProto>(externalIntegrationDeauthorizeInitiated)

        class ExternalIntegrationHomeScreenPromptButtonTapped(externalIntegrationHomeScreenPromptButtonTapped: ExternalIntegrationHomeScreenPromptButtonTappedProto) : EventType<ExternalIntegrationHomeScreenPromptButtonTappedProto>(externalIntegrationHomeScreenPromptButtonTapped)

        class ExternalIntegrationHomeScreenPromptViewed(externalIntegrationHomeScreenPromptViewed: ExternalIntegrationHomeScreenPromptViewedProto) : EventType<ExternalIntegrationHomeScreenPromptViewedProto>(externalIntegrationHomeScreenPromptViewed)

        /**
         * Variants are declared in alphabetical order, which is why this lessons event falls
         * between the external_integration and family_plan ones. Protobuf identifies a oneof case
         * by field number, not by declaration position, so reordering these classes does not
         * change the encoding.
         */
        class ExtraCreditLessonShown(extraCreditLessonShown: ExtraCreditLessonShownProto) : EventType<ExtraCreditLessonShownProto>(extraCreditLessonShown)

        class FamilyPlanSwitchPromptViewed(familyPlanSwitchPromptViewed: FamilyPlanSwitchPromptViewedProto) : EventType<FamilyPlanSwitchPromptViewedProto>(familyPlanSwitchPromptViewed)

        /**
         * The variant name is the payload type's name with the Proto suffix dropped, as for every
         * other variant. Its payload comes from the macros package, the same package as
         * FeatureEnabledByUser.
         */
        class Feature(feature: FeatureProto) : EventType<FeatureProto>(feature)

        class FeatureEnabledByUser(featureEnabledByUser: FeatureEnabledByUserProto) : EventType<FeatureEnabledByUserProto>(featureEnabledByUser)

        /**
         * The payload comes from the generic package rather than a feature-specific one.
         */
        class FilterTapped(filterTapped: FilterTappedProto) : EventType<FilterTappedProto>(filterTapped)

        class FitnessLibraryOpened(fitnessLibraryOpened: FitnessLibraryOpenedProto) : EventType<FitnessLibraryOpenedProto>(fitnessLibraryOpened)

        /**
         * The Fiton variants all take payloads from the fiton package. The ones for challenge and
         * workout start and finish come as separate variants, not as one variant with a state
         * field.
         */
        class FitonChallengeCompleted(fitonChallengeCompleted: FitonChallengeCompletedProto) : EventType<FitonChallengeCompletedProto>(fitonChallengeCompleted)

        class FitonChallengeLeft(fitonChallengeLeft: FitonChallengeLeftProto) : EventType<FitonChallengeLeftProto>(fitonChallengeLeft)

        class FitonChallengeStarted(fitonChallengeStarted: FitonChallengeStartedProto) : EventType<FitonChallengeStartedProto>(fitonChallengeStarted)

        class FitonItemClicked(fitonItemClicked: FitonItemClickedProto) : EventType<FitonItemClickedProto>(fitonItemClicked)

        class FitonWorkoutFavoriteAdded(fitonWorkoutFavoriteAdded: FitonWorkoutFavoriteAddedProto) : EventType<FitonWorkoutFavoriteAddedProto>(fitonWorkoutFavoriteAdded)

        class FitonWorkoutFavoriteRemoved(fitonWorkoutFavoriteRemoved: FitonWorkoutFavoriteRemovedProto) : EventType<FitonWorkoutFavoriteRemovedProto>(fitonWorkoutFavoriteRemoved)

        class FitonWorkoutFinished(fitonWorkoutFinished: FitonWorkoutFinishedProto) : EventType<FitonWorkoutFinishedProto>(fitonWorkoutFinished)

        class FitonWorkoutStarted(fitonWorkoutStarted: FitonWorkoutStartedProto) : EventType<FitonWorkoutStartedProto>(fitonWorkoutStarted)

        /**
         * The FixedContent variants take payloads from the fixed_content package.
         */
        class FixedContentAudioStarted(fixedContentAudioStarted: FixedContentAudioStartedProto) : EventType<FixedContentAudioStartedProto>(fixedContentAudioStarted)

        class FixedContentCarouselScrolled(fixedContentCarouselScrolled: FixedContentCarouselScrolledProto) : EventType<FixedContentCarouselScrolledProto>(fixedContentCarouselScrolled)

        class FixedContentStarted(fixedContentStarted: FixedContentStartedProto) : EventType<FixedContentStartedProto>(fixedContentStarted)

        /**
         * This variant and FoodQuizItemClicked take payloads from the food package. The FoodLookup
         * variants that follow take theirs from grocery_tools, despite the shared "Food" prefix.
         */
        class FoodDetectionRequestFailed(foodDetectionRequestFailed: FoodDetectionRequestFailedProto) : EventType<FoodDetectionRequestFailedProto>(foodDetectionRequestFailed)

        /**
         * The FoodLookup variants all take payloads from the grocery_tools package. When adding
         * one, import it from there.
         */
        class FoodLookupBarcodeScanned(foodLookupBarcodeScanned: FoodLookupBarcodeScannedProto) : EventType<FoodLookupBarcodeScannedProto>(foodLookupBarcodeScanned)

        class FoodLookupClosed(foodLookupClosed: FoodLookupClosedProto) : EventType<FoodLookupClosedProto>(foodLookupClosed)

        class FoodLookupDetailsMacrosViewed(foodLookupDetailsMacrosViewed: FoodLookupDetailsMacrosViewedProto) : EventType<FoodLookupDetailsMacrosViewedProto>(foodLookupDetailsMacrosViewed)

        class FoodLookupDetailsViewed(foodLookupDetailsViewed: FoodLookupDetailsViewedProto) : EventType<FoodLookupDetailsViewedProto>(foodLookupDetailsViewed)

        class FoodLookupFoodListCategoryTapped(foodLookupFoodListCategoryTapped: FoodLookupFoodListCategoryTappedProto) : EventType<FoodLookupFoodListCategoryTappedProto>(foodLookupFoodListCategoryTapped)

        class FoodLookupFoodListTapped(foodLookupFoodListTapped: FoodLookupFoodListTappedProto) : EventType<FoodLookupFoodListTappedProto>(foodLookupFoodListTapped)

        class FoodLookupLogFoodConfirmed(foodLookupLogFoodConfirmed: FoodLookupLogFoodConfirmedProto) : EventType<FoodLookupLogFoodConfirmedProto>(foodLookupLogFoodConfirmed)

        class FoodLookupLogFoodTapped(foodLookupLogFoodTapped: FoodLookupLogFoodTappedProto) : EventType<FoodLookupLogFoodTappedProto>(foodLookupLogFoodTapped)

        class FoodLookupNutritionFactsTapped(foodLookupNutritionFactsTapped: FoodLookupNutritionFactsTappedProto) : EventType<FoodLookupNutritionFactsTappedProto>(foodLookupNutritionFactsTapped)

        /**
         * The variant that carries a picker amount change is kept separate from
         * FoodLookupPortionPickerTapped, so a tap and an amount update are reported as different
         * cases.
         */
        class FoodLookupPortionPickerAmountUpdated(foodLookupPortionPickerAmountUpdated: FoodLookupPortionPickerAmountUpdatedProto) : EventType<FoodLookupPortionPickerAmountUpdatedProto>(foodLookupPortionPickerAmountUpdated)

        class FoodLookupPortionPickerTapped(foodLookupPortionPickerTapped: FoodLookupPortionPickerTappedProto) : EventType<FoodLookupPortionPickerTappedProto>(foodLookupPortionPickerTapped)

        class FoodLookupSearchCleared(foodLookupSearchCleared: FoodLookupSearchClearedProto) : EventType<FoodLookupSearchClearedProto>(foodLookupSearchCleared)

        class FoodLookupSearchPerformed(foodLookupSearchPerformed: FoodLookupSearchPerformedProto) : EventType<FoodLookupSearchPerformedProto>(foodLookupSearchPerformed)

        class FoodLookupTabSelected(foodLookupTabSelected: FoodLookupTabSelectedProto) : EventType<FoodLookupTabSelectedProto>(foodLookupTabSelected)

        class FoodLookupViewed(foodLookupViewed: FoodLookupViewedProto) : EventType<FoodLookupViewedProto>(foodLookupViewed)

        class FoodQuizItemClicked(foodQuizItemClicked: FoodQuizItemClickedProto) : EventType<FoodQuizItemClickedProto>(foodQuizItemClicked)

    }

}
