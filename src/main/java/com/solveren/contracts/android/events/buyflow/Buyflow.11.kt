package com.solveren.contracts.android.events.buyflow

import pbandk.Message

// Merges another NoomBuyflowEventProto into this one: payloads of the same event type are merged,
// otherwise the other message's event type wins when it is set.
internal fun NoomBuyflowEventProto.protoMergeImpl(plus: Message?): NoomBuyflowEventProto = (plus as? NoomBuyflowEventProto)?.let {
    // The copy starts from the other message, not from this one, so any field not set below keeps
    // the other message's value. If the argument is null or is not a NoomBuyflowEventProto, the
    // receiver is returned as is and nothing is merged. When this message has no sharedProperties,
    // the other message's value is taken as is, and that may itself be null. When this one has
    // sharedProperties, the two are combined through its plus, with this message's value as the
    // receiver. The unknown fields are joined with Map addition, so an entry from the other
    // message replaces one with the same field number here.
    it.copy(
        sharedProperties = sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties,
        eventType = when {
            // A same-type branch fires only when both sides hold the same event subtype. The two
            // payloads are then merged with this message's payload as the receiver, and the result
            // is wrapped in a new instance of that subtype. Every other combination falls to the
            // else branch. There the other message's event replaces this one whole, and this one
            // survives only when the other has no event set. Examples: PageViewed(a) merged with
            // PageViewed(b) gives PageViewed(a.plus(b)). PageViewed(a) merged with
            // ButtonClicked(c) gives ButtonClicked(c), and a is dropped. PageViewed(a) merged with
            // an unset event gives PageViewed(a). Two unset events give null.
            eventType is NoomBuyflowEventProto.EventType.BuyflowActionFailed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowActionFailed ->
                NoomBuyflowEventProto.EventType.BuyflowActionFailed(eventType.value.plus(plus.eventType.value))
            // The is checks on both sides smart-cast eventType and plus.eventType to the same
            // subtype, which is what makes value readable on each. Testing only one side would not
            // compile, because the merge needs both payloads.
            eventType is NoomBuyflowEventProto.EventType.BuyflowButtonClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowButtonClicked ->
                NoomBuyflowEventProto.EventType.BuyflowButtonClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowCarouselCtaTapped && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowCarouselCtaTapped ->
                NoomBuyflowEventProto.EventType.BuyflowCarouselCtaTapped(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowCheckboxClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowCheckboxClicked ->
                NoomBuyflowEventProto.EventType.BuyflowCheckboxClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowClientInitialized && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowClientInitialized ->
                NoomBuyflowEventProto.EventType.BuyflowClientInitialized(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowFaqClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowFaqClicked ->
                NoomBuyflowEventProto.EventType.BuyflowFaqClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowImageClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowImageClicked ->
                NoomBuyflowEventProto.EventType.BuyflowImageClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowLinkClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowLinkClicked ->
                NoomBuyflowEventProto.EventType.BuyflowLinkClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowMhmdaConsentGranted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowMhmdaConsentGranted ->
                NoomBuyflowEventProto.EventType.BuyflowMhmdaConsentGranted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowModalTriggered && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowModalTriggered ->
                NoomBuyflowEventProto.EventType.BuyflowModalTriggered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowOfferPurchased && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowOfferPurchased ->
                NoomBuyflowEventProto.EventType.BuyflowOfferPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPageScrolled && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPageScrolled ->
                NoomBuyflowEventProto.EventType.BuyflowPageScrolled(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPageViewed ->
                NoomBuyflowEventProto.EventType.BuyflowPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPaymentEltvComputed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPaymentEltvComputed ->
                NoomBuyflowEventProto.EventType.BuyflowPaymentEltvComputed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPremiumOfferPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPremiumOfferPageViewed ->
                NoomBuyflowEventProto.EventType.BuyflowPremiumOfferPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionAnswered && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionAnswered ->
                NoomBuyflowEventProto.EventType.BuyflowQuestionAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionSkipped && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionSkipped ->
                NoomBuyflowEventProto.EventType.BuyflowQuestionSkipped(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionViewed ->
                NoomBuyflowEventProto.EventType.BuyflowQuestionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuizFinished && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuizFinished ->
                NoomBuyflowEventProto.EventType.BuyflowQuizFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowSupportedPlanSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowSupportedPlanSubmitted ->
                NoomBuyflowEventProto.EventType.BuyflowSupportedPlanSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyFinished ->
                NoomBuyflowEventProto.EventType.BuyflowSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyStarted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyStarted ->
                NoomBuyflowEventProto.EventType.BuyflowSurveyStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferAccepted && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferAccepted ->
                NoomBuyflowEventProto.EventType.CancellationOfferAccepted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferRejected && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferRejected ->
                NoomBuyflowEventProto.EventType.CancellationOfferRejected(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferViewed && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferViewed ->
                NoomBuyflowEventProto.EventType.CancellationOfferViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.CancellationSurveyFinished ->
                NoomBuyflowEventProto.EventType.CancellationSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationSurveyStarted && plus.eventType is NoomBuyflowEventProto.EventType.CancellationSurveyStarted ->
                NoomBuyflowEventProto.EventType.CancellationSurveyStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked && plus.eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked ->
                NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed && plus.eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed ->
                NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ComboboxOptionClicked && plus.eventType is NoomBuyflowEventProto.EventType.ComboboxOptionClicked ->
                NoomBuyflowEventProto.EventType.ComboboxOptionClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ExperimentStarted && plus.eventType is NoomBuyflowEventProto.EventType.ExperimentStarted ->
                NoomBuyflowEventProto.EventType.ExperimentStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent && plus.eventType is NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent ->
                NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted ->
                NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed ->
                NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.MultiUserPlanPurchased && plus.eventType is NoomBuyflowEventProto.EventType.MultiUserPlanPurchased ->
                NoomBuyflowEventProto.EventType.MultiUserPlanPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked && plus.eventType is NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked ->
                NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomMedTierPurchased && plus.eventType is NoomBuyflowEventProto.EventType.NoomMedTierPurchased ->
                NoomBuyflowEventProto.EventType.NoomMedTierPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferResponded && plus.eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferResponded ->
                NoomBuyflowEventProto.EventType.NoomVibeOfferResponded(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed && plus.eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed ->
                NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferViewed && plus.eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferViewed ->
                NoomBuyflowEventProto.EventType.NoomVibeOfferViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation && plus.eventType is NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation ->
                NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased && plus.eventType is NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased ->
                NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed && plus.eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed ->
                NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded && plus.eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded ->
                NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PremiumMealPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.PremiumMealPageViewed ->
                NoomBuyflowEventProto.EventType.PremiumMealPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed && plus.eventType is NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed ->
                NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.RefereeSignup && plus.eventType is NoomBuyflowEventProto.EventType.RefereeSignup ->
                NoomBuyflowEventProto.EventType.RefereeSignup(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed ->
                NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ReferralSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.ReferralSubmitted ->
                NoomBuyflowEventProto.EventType.ReferralSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed ->
                NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted ->
                NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectErrored && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectErrored ->
                NoomBuyflowEventProto.EventType.ShopifyRedirectErrored(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerated && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerated ->
                NoomBuyflowEventProto.EventType.ShopifyUrlGenerated(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted ->
                NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.SignupCompleted && plus.eventType is NoomBuyflowEventProto.EventType.SignupCompleted ->
                NoomBuyflowEventProto.EventType.SignupCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.SocialShareButtonClicked && plus.eventType is NoomBuyflowEventProto.EventType.SocialShareButtonClicked ->
                NoomBuyflowEventProto.EventType.SocialShareButtonClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.SwitchFamilyPlanPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.SwitchFamilyPlanPageViewed ->
                NoomBuyflowEventProto.EventType.SwitchFamilyPlanPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowButtonClicked && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowButtonClicked ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowButtonClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowCheckboxClicked && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowCheckboxClicked ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowCheckboxClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyFinish && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyFinish ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyFinish(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyStart && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyStart ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyStart(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowDropdownItemSelected && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowDropdownItemSelected ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowDropdownItemSelected(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowInsuranceSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowInsuranceSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowInsuranceSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLabsSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLabsSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowLabsSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLinkClicked && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLinkClicked ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowLinkClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowMedicalSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowMedicalSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowMedicalSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowModalAnswered && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowModalAnswered ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowModalAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowPharmacySurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowPharmacySurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowPharmacySurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionAnswered && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionAnswered ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionSkipped && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionSkipped ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionSkipped(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionViewed && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionViewed ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyError && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyError ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyError(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyStarted && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyStarted ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TrialLengthExpectationFailed && plus.eventType is NoomBuyflowEventProto.EventType.TrialLengthExpectationFailed ->
                NoomBuyflowEventProto.EventType.TrialLengthExpectationFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UpsellOfferPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.UpsellOfferPageViewed ->
                NoomBuyflowEventProto.EventType.UpsellOfferPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UpsellOfferPurchased && plus.eventType is NoomBuyflowEventProto.EventType.UpsellOfferPurchased ->
                NoomBuyflowEventProto.EventType.UpsellOfferPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UserConsentSaved && plus.eventType is NoomBuyflowEventProto.EventType.UserConsentSaved ->
                NoomBuyflowEventProto.EventType.UserConsentSaved(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UserPortalAddOnSubscriptionPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.UserPortalAddOnSubscriptionPageViewed ->
                NoomBuyflowEventProto.EventType.UserPortalAddOnSubscriptionPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.WeightIncreaseLogged && plus.eventType is NoomBuyflowEventProto.EventType.WeightIncreaseLogged ->
                NoomBuyflowEventProto.EventType.WeightIncreaseLogged(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.WeightMaintainLogged && plus.eventType is NoomBuyflowEventProto.EventType.WeightMaintainLogged ->
                NoomBuyflowEventProto.EventType.WeightMaintainLogged(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed && plus.eventType is NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed ->
                NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowFeedbackSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowFeedbackSubmitted ->
                NoomBuyflowEventProto.EventType.BuyflowFeedbackSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierDowngradeCompleted && plus.eventType is NoomBuyflowEventProto.EventType.TierDowngradeCompleted ->
                NoomBuyflowEventProto.EventType.TierDowngradeCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierDowngradeConfirmationPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.TierDowngradeConfirmationPageViewed ->
                NoomBuyflowEventProto.EventType.TierDowngradeConfirmationPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierUpgradeCompleted && plus.eventType is NoomBuyflowEventProto.EventType.TierUpgradeCompleted ->
                NoomBuyflowEventProto.EventType.TierUpgradeCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered && plus.eventType is NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered ->
                NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierCancellationConfirmationPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.TierCancellationConfirmationPageViewed ->
                NoomBuyflowEventProto.EventType.TierCancellationConfirmationPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CoachRecommended && plus.eventType is NoomBuyflowEventProto.EventType.CoachRecommended ->
                NoomBuyflowEventProto.EventType.CoachRecommended(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CoachSelected && plus.eventType is NoomBuyflowEventProto.EventType.CoachSelected ->
                NoomBuyflowEventProto.EventType.CoachSelected(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.MedBuyflowPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.MedBuyflowPageViewed ->
                NoomBuyflowEventProto.EventType.MedBuyflowPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed && plus.eventType is NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed ->
                NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.FreeOnboarded && plus.eventType is NoomBuyflowEventProto.EventType.FreeOnboarded ->
                NoomBuyflowEventProto.EventType.FreeOnboarded(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.HrtEligibilityDetermined && plus.eventType is NoomBuyflowEventProto.EventType.HrtEligibilityDetermined ->
                NoomBuyflowEventProto.EventType.HrtEligibilityDetermined(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown && plus.eventType is NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown ->
                NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferFailed && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferFailed ->
                NoomBuyflowEventProto.EventType.CancellationOfferFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferIneligible && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferIneligible ->
                NoomBuyflowEventProto.EventType.CancellationOfferIneligible(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.MedPlanPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.MedPlanPageViewed ->
                NoomBuyflowEventProto.EventType.MedPlanPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CustomPlanPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.CustomPlanPageViewed ->
                NoomBuyflowEventProto.EventType.CustomPlanPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemViewed ->
                NoomBuyflowEventProto.EventType.BuyflowRecommendedItemViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemClicked ->
                NoomBuyflowEventProto.EventType.BuyflowRecommendedItemClicked(eventType.value.plus(plus.eventType.value))
            // This is the last same-type branch. A new EventType subtype with no branch of its own
            // still compiles, because the else covers it. Two payloads of that type would then not
            // be merged: the other message's payload would replace this one's. Any new branch has
            // to go above the else, because the else matches every case that reaches it.
            eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemDeclined && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemDeclined ->
                NoomBuyflowEventProto.EventType.BuyflowRecommendedItemDeclined(eventType.value.plus(plus.eventType.value))
            else -> plus.eventType ?: eventType
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
