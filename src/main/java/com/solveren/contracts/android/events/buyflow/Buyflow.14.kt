package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto.EventType
import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemClickedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemViewedProto
import kotlin.jvm.internal.Ref

// Receives a decoded field value by its field number and stores it in the matching shared
// properties or event-type reference.
private fun setDecodedField(
  sharedProperties: Ref.ObjectRef<SharedPropertiesProto?>,
  eventType: Ref.ObjectRef<EventType?>,
  fieldNumber: Int,
  _fieldValue: Any,
): Unit {
  // Results leave only through the two refs. Neither ref is read here, so each call replaces
  // whatever an earlier call stored. Every number from 2 to 104 writes the same eventType ref, so
  // when several arrive for one message the last one decoded wins. For example, field 14 followed
  // by field 3 leaves a BuyflowButtonClicked, not a BuyflowPageViewed. Numbers outside 1 to 104,
  // including 0 and negatives, reach the else branch and are dropped without an error. The value
  // parameter is non-null Any, so a null value can never get this far.
  when (fieldNumber) {
    // Field 1 replaces any earlier shared properties whole rather than merging with them. The cast
    // throws ClassCastException if the caller passes any other type for this number, so the caller
    // must decode field 1 as a SharedPropertiesProto before calling.
    1 -> sharedProperties.element = _fieldValue as SharedPropertiesProto
    // From here on each number maps to exactly one EventType variant, which wraps its own message
    // type. Each cast follows the same rule as field 1: a value of another type for that number
    // throws instead of being skipped. The match is by number alone, so changing the number on a
    // branch changes which variant the same input produces.
    2 -> eventType.element = EventType.BuyflowActionFailed(_fieldValue as BuyflowActionFailedProto)
    3 -> eventType.element =
        EventType.BuyflowButtonClicked(_fieldValue as BuyflowButtonClickedProto)
    4 -> eventType.element =
        EventType.BuyflowCarouselCtaTapped(_fieldValue as BuyflowCarouselCTATappedProto)
    5 -> eventType.element =
        EventType.BuyflowCheckboxClicked(_fieldValue as BuyflowCheckboxClickedProto)
    6 -> eventType.element =
        EventType.BuyflowClientInitialized(_fieldValue as BuyflowClientInitializedProto)
    7 -> eventType.element =
        EventType.BuyflowFaqClicked(_fieldValue as BuyflowFAQClickedProto)
    8 -> eventType.element =
        EventType.BuyflowImageClicked(_fieldValue as BuyflowImageClickedProto)
    9 -> eventType.element =
        EventType.BuyflowLinkClicked(_fieldValue as BuyflowLinkClickedProto)
    10 -> eventType.element =
        EventType.BuyflowMhmdaConsentGranted(_fieldValue as BuyflowMHMDAConsentGrantedProto)
    11 -> eventType.element =
        EventType.BuyflowModalTriggered(_fieldValue as BuyflowModalTriggeredProto)
    12 -> eventType.element =
        EventType.BuyflowOfferPurchased(_fieldValue as BuyflowOfferPurchasedProto)
    13 -> eventType.element =
        EventType.BuyflowPageScrolled(_fieldValue as BuyflowPageScrolledProto)
    14 -> eventType.element =
        EventType.BuyflowPageViewed(_fieldValue as BuyflowPageViewedProto)
    15 -> eventType.element =
        EventType.BuyflowPaymentEltvComputed(_fieldValue as BuyflowPaymentEltvComputedProto)
    16 -> eventType.element =
        EventType.BuyflowPremiumOfferPageViewed(_fieldValue as BuyflowPremiumOfferPageViewedProto)
    17 -> eventType.element =
        EventType.BuyflowQuestionAnswered(_fieldValue as BuyflowQuestionAnsweredProto)
    18 -> eventType.element =
        EventType.BuyflowQuestionSkipped(_fieldValue as BuyflowQuestionSkippedProto)
    19 -> eventType.element =
        EventType.BuyflowQuestionViewed(_fieldValue as BuyflowQuestionViewedProto)
    20 -> eventType.element =
        EventType.BuyflowQuizFinished(_fieldValue as BuyflowQuizFinishedProto)
    21 -> eventType.element =
        EventType.BuyflowSupportedPlanSubmitted(_fieldValue as BuyflowSupportedPlanSubmittedProto)
    22 -> eventType.element =
        EventType.BuyflowSurveyFinished(_fieldValue as BuyflowSurveyFinishedProto)
    23 -> eventType.element =
        EventType.BuyflowSurveyStarted(_fieldValue as BuyflowSurveyStartedProto)
    24 -> eventType.element =
        EventType.CancellationOfferAccepted(_fieldValue as CancellationOfferAcceptedProto)
    25 -> eventType.element =
        EventType.CancellationOfferRejected(_fieldValue as CancellationOfferRejectedProto)
    26 -> eventType.element =
        EventType.CancellationOfferViewed(_fieldValue as CancellationOfferViewedProto)
    27 -> eventType.element =
        EventType.CancellationSurveyFinished(_fieldValue as CancellationSurveyFinishedProto)
    28 -> eventType.element =
        EventType.CancellationSurveyStarted(_fieldValue as CancellationSurveyStartedProto)
    29 -> eventType.element =
        EventType.CheckoutPlanSelectionClicked(_fieldValue as CheckoutPlanSelectionClickedProto)
    30 -> eventType.element =
        EventType.CheckoutPlanSelectionViewed(_fieldValue as CheckoutPlanSelectionViewedProto)
    31 -> eventType.element =
        EventType.ComboboxOptionClicked(_fieldValue as ComboboxOptionClickedProto)
    32 -> eventType.element =
        EventType.ExperimentStarted(_fieldValue as ExperimentStartedProto)
    33 -> eventType.element =
        EventType.ExperimentalBuyflowEvent(_fieldValue as ExperimentalBuyflowEventProto)
    34 -> eventType.element =
        EventType.FamilyMemberReferralSubmitted(_fieldValue as FamilyMemberReferralSubmittedProto)
    35 -> eventType.element =
        EventType.FinalUpdateGraphPageViewed(_fieldValue as FinalUpdateGraphPageViewedProto)
    36 -> eventType.element =
        EventType.MultiUserPlanPurchased(_fieldValue as MultiUserPlanPurchasedProto)
    37 -> eventType.element =
        EventType.NoomMedEligibilityChecked(_fieldValue as NoomMedEligibilityCheckedProto)
    38 -> eventType.element =
        EventType.NoomMedTierPurchased(_fieldValue as NoomMedTierPurchasedProto)
    39 -> eventType.element =
        EventType.NoomVibeOfferResponded(_fieldValue as NoomVibeOfferRespondedProto)
    40 -> eventType.element =
        EventType.NoomVibeOfferSuppressed(_fieldValue as NoomVibeOfferSuppressedProto)
    41 -> eventType.element =
        EventType.NoomVibeOfferViewed(_fieldValue as NoomVibeOfferViewedProto)
    42 -> eventType.element =
        EventType.OnMedBuyflowAnimation(_fieldValue as OnMedBuyflowAnimationProto)
    43 -> eventType.element =
        EventType.PendulumSubscriptionPurchased(_fieldValue as PendulumSubscriptionPurchasedProto)
    44 -> eventType.element =
        EventType.PlanSwitchCheckoutFailed(_fieldValue as PlanSwitchCheckoutFailedProto)
    45 -> eventType.element =
        EventType.PlanSwitchCheckoutSucceeded(_fieldValue as PlanSwitchCheckoutSucceededProto)
    46 -> eventType.element =
        EventType.PremiumMealPageViewed(_fieldValue as PremiumMealPageViewedProto)
    47 -> eventType.element =
        EventType.PremiumMealPlanRecipePageViewed(_fieldValue as PremiumMealPlanRecipePageViewedProto)
    48 -> eventType.element =
        EventType.RefereeSignup(_fieldValue as RefereeSignupProto)
    49 -> eventType.element =
        EventType.ReferralLinkRedirectPageViewed(_fieldValue as ReferralLinkRedirectPageViewedProto)
    50 -> eventType.element =
        EventType.ReferralSubmitted(_fieldValue as ReferralSubmittedProto)
    51 -> eventType.element =
        EventType.ShareLinkRedirectPageViewed(_fieldValue as ShareLinkRedirectPageViewedProto)
    52 -> eventType.element =
        EventType.ShopifyRedirectCompleted(_fieldValue as ShopifyRedirectCompletedProto)
    53 -> eventType.element =
        EventType.ShopifyRedirectErrored(_fieldValue as ShopifyRedirectErroredProto)
    54 -> eventType.element =
        EventType.ShopifyUrlGenerated(_fieldValue as ShopifyUrlGeneratedProto)
    55 -> eventType.element =
        EventType.ShopifyUrlGenerationStarted(_fieldValue as ShopifyUrlGenerationStartedProto)
    56 -> eventType.element =
        EventType.SignupCompleted(_fieldValue as SignupCompletedProto)
    57 -> eventType.element =
        EventType.SocialShareButtonClicked(_fieldValue as SocialShareButtonClickedProto)
    58 -> eventType.element =
        EventType.SwitchFamilyPlanPageViewed(_fieldValue as SwitchFamilyPlanPageViewedProto)
    59 -> eventType.element =
        EventType.TelehealthBuyflowButtonClicked(_fieldValue as TelehealthBuyflowButtonClickedProto)
    60 -> eventType.element =
        EventType.TelehealthBuyflowCheckboxClicked(_fieldValue as TelehealthBuyflowCheckboxClickedProto)
    61 -> eventType.element =
        EventType.TelehealthBuyflowClinicalSurveyFinish(_fieldValue as TelehealthBuyflowClinicalSurveyFinishProto)
    62 -> eventType.element =
        EventType.TelehealthBuyflowClinicalSurveyStart(_fieldValue as TelehealthBuyflowClinicalSurveyStartProto)
    63 -> eventType.element =
        EventType.TelehealthBuyflowDropdownItemSelected(_fieldValue as TelehealthBuyflowDropdownItemSelectedProto)
    64 -> eventType.element =
        EventType.TelehealthBuyflowInsuranceSurveyFinished(_fieldValue as TelehealthBuyflowInsuranceSurveyFinishedProto)
    65 -> eventType.element =
        EventType.TelehealthBuyflowLabsSurveyFinished(_fieldValue as TelehealthBuyflowLabsSurveyFinishedProto)
    66 -> eventType.element =
        EventType.TelehealthBuyflowLinkClicked(_fieldValue as TelehealthBuyflowLinkClickedProto)
    67 -> eventType.element =
        EventType.TelehealthBuyflowMedicalSurveyFinished(_fieldValue as TelehealthBuyflowMedicalSurveyFinishedProto)
    68 -> eventType.element =
        EventType.TelehealthBuyflowModalAnswered(_fieldValue as TelehealthBuyflowModalAnsweredProto)
    69 -> eventType.element =
        EventType.TelehealthBuyflowPharmacySurveyFinished(_fieldValue as TelehealthBuyflowPharmacySurveyFinishedProto)
    70 -> eventType.element =
        EventType.TelehealthBuyflowQuestionAnswered(_fieldValue as TelehealthBuyflowQuestionAnsweredProto)
    71 -> eventType.element =
        EventType.TelehealthBuyflowQuestionSkipped(_fieldValue as TelehealthBuyflowQuestionSkippedProto)
    72 -> eventType.element =
        EventType.TelehealthBuyflowQuestionViewed(_fieldValue as TelehealthBuyflowQuestionViewedProto)
    73 -> eventType.element =
        EventType.TelehealthBuyflowSurveyError(_fieldValue as TelehealthBuyflowSurveyErrorProto)
    74 -> eventType.element =
        EventType.TelehealthBuyflowSurveyFinished(_fieldValue as TelehealthBuyflowSurveyFinishedProto)
    75 -> eventType.element =
        EventType.TelehealthBuyflowSurveyStarted(_fieldValue as TelehealthBuyflowSurveyStartedProto)
    76 -> eventType.element =
        EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed(_fieldValue as TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto)
    77 -> eventType.element =
        EventType.TrialLengthExpectationFailed(_fieldValue as TrialLengthExpectationFailedProto)
    78 -> eventType.element =
        EventType.UpsellOfferPageViewed(_fieldValue as UpsellOfferPageViewedProto)
    79 -> eventType.element =
        EventType.UpsellOfferPurchased(_fieldValue as UpsellOfferPurchasedProto)
    80 -> eventType.element =
        EventType.UserConsentSaved(_fieldValue as UserConsentSavedProto)
    81 -> eventType.element =
        EventType.UserPortalAddOnSubscriptionPageViewed(_fieldValue as UserPortalAddOnSubscriptionPageViewedProto)
    82 -> eventType.element =
        EventType.WeightIncreaseLogged(_fieldValue as WeightIncreaseLoggedProto)
    83 -> eventType.element =
        EventType.WeightMaintainLogged(_fieldValue as WeightMaintainLoggedProto)
    // From 84 on the names are out of alphabetical order. Only the number matters for matching, so
    // a new variant can take the next unused number without moving any existing number-to-variant
    // pair.
    84 -> eventType.element =
        EventType.NoomMedPlanEligibilityConfirmed(_fieldValue as NoomMedPlanEligibilityConfirmedProto)
    85 -> eventType.element =
        EventType.BuyflowFeedbackSubmitted(_fieldValue as BuyflowFeedbackSubmittedProto)
    86 -> eventType.element =
        EventType.TierDowngradeCompleted(_fieldValue as TierDowngradeCompletedProto)
    87 -> eventType.element =
        EventType.TierDowngradeConfirmationPageViewed(_fieldValue as TierDowngradeConfirmationPageViewedProto)
    88 -> eventType.element =
        EventType.TierUpgradeCompleted(_fieldValue as TierUpgradeCompletedProto)
    89 -> eventType.element =
        EventType.CancellationReasonMedQuestionAnswered(_fieldValue as CancellationReasonMedQuestionAnsweredProto)
    90 -> eventType.element =
        EventType.TierCancellationConfirmationPageViewed(_fieldValue as TierCancellationConfirmationPageViewedProto)
    91 -> eventType.element =
        EventType.CoachRecommended(_fieldValue as CoachRecommendedProto)
    92 -> eventType.element =
        EventType.CoachSelected(_fieldValue as CoachSelectedProto)
    93 -> eventType.element =
        EventType.MedBuyflowPageViewed(_fieldValue as MedBuyflowPageViewedProto)
    94 -> eventType.element =
        EventType.PhysicalAddressValidationFailed(_fieldValue as PhysicalAddressValidationFailedProto)
    95 -> eventType.element =
        EventType.FreeOnboarded(_fieldValue as FreeOnboardedProto)
    96 -> eventType.element =
        EventType.HrtEligibilityDetermined(_fieldValue as HRTEligibilityDeterminedProto)
    97 -> eventType.element =
        EventType.HrtIntroSymptomsShown(_fieldValue as HRTIntroSymptomsShownProto)
    98 -> eventType.element =
        EventType.CancellationOfferFailed(_fieldValue as CancellationOfferFailedProto)
    99 -> eventType.element =
        EventType.CancellationOfferIneligible(_fieldValue as CancellationOfferIneligibleProto)
    100 -> eventType.element =
        EventType.MedPlanPageViewed(_fieldValue as MedPlanPageViewedProto)
    101 -> eventType.element =
        EventType.CustomPlanPageViewed(_fieldValue as CustomPlanPageViewedProto)
    // Numbers 102 to 104 wrap message types from the recommender package, imported above. The
    // other message types are not imported and resolve in this package.
    102 -> eventType.element =
        EventType.BuyflowRecommendedItemViewed(_fieldValue as BuyflowRecommendedItemViewedProto)
    103 -> eventType.element =
        EventType.BuyflowRecommendedItemClicked(_fieldValue as BuyflowRecommendedItemClickedProto)
    104 -> eventType.element =
        EventType.BuyflowRecommendedItemDeclined(_fieldValue as BuyflowRecommendedItemDeclinedProto)
    else -> Unit // Unknown field, skip
  }
}
