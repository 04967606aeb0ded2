package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDescriptor

/**
 * Immutable buy-flow event with both fields defaulting to null. Because eventType is a single
 * value, at most one event case is set at a time, and an event with no case set is valid.
 */
@Export
class NoomBuyflowEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
) : Message {
    /**
     * All instances return the one descriptor held by the companion, so equality and serialization
     * metadata stay shared across instances.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused. This works because both fields are
     * vals, so the cached value cannot go stale. Any mutable field added later would need this
     * cache reconsidered.
     */
    override val protoSize: Int by lazy { super.protoSize }

    // Each accessor returns the payload when the event-type oneof holds that case, otherwise null.
    val cancellationReasonMedQuestionAnswered: CancellationReasonMedQuestionAnsweredProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered)?.value

    /**
     * These getters are declared inline, so their bodies are copied into calling code. Changing
     * the cast or the case class means every caller must be recompiled to see the change.
     */
    val cancellationSurveyFinished: CancellationSurveyFinishedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CancellationSurveyFinished)?.value

    val cancellationSurveyStarted: CancellationSurveyStartedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CancellationSurveyStarted)?.value

    val checkoutPlanSelectionClicked: CheckoutPlanSelectionClickedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked)?.value

    val checkoutPlanSelectionViewed: CheckoutPlanSelectionViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed)?.value

    val coachRecommended: CoachRecommendedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CoachRecommended)?.value

    val coachSelected: CoachSelectedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CoachSelected)?.value

    val comboboxOptionClicked: ComboboxOptionClickedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ComboboxOptionClicked)?.value

    val customPlanPageViewed: CustomPlanPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.CustomPlanPageViewed)?.value

    val experimentStarted: ExperimentStartedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ExperimentStarted)?.value

    /**
     * Returns null both when no case is set and when another case is set. A null here does not
     * tell those two situations apart; check eventType directly for that.
     */
    val experimentalBuyflowEvent: ExperimentalBuyflowEventProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent)?.value

    val familyMemberReferralSubmitted: FamilyMemberReferralSubmittedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted)?.value

    val finalUpdateGraphPageViewed: FinalUpdateGraphPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed)?.value

    val freeOnboarded: FreeOnboardedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.FreeOnboarded)?.value

    /**
     * The case class is spelled HrtEligibilityDetermined while the payload type is
     * HRTEligibilityDeterminedProto. Copy both names exactly as spelled when matching on this
     * case.
     */
    val hrtEligibilityDetermined: HRTEligibilityDeterminedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.HrtEligibilityDetermined)?.value

    /**
     * Same casing split as the eligibility case: the case class is HrtIntroSymptomsShown and the
     * payload type is HRTIntroSymptomsShownProto.
     */
    val hrtIntroSymptomsShown: HRTIntroSymptomsShownProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown)?.value

    val medBuyflowPageViewed: MedBuyflowPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.MedBuyflowPageViewed)?.value

    val medPlanPageViewed: MedPlanPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.MedPlanPageViewed)?.value

    val multiUserPlanPurchased: MultiUserPlanPurchasedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.MultiUserPlanPurchased)?.value

    val noomMedEligibilityChecked: NoomMedEligibilityCheckedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked)?.value

    val noomMedPlanEligibilityConfirmed: NoomMedPlanEligibilityConfirmedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed)?.value

    val noomMedTierPurchased: NoomMedTierPurchasedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.NoomMedTierPurchased)?.value

    val noomVibeOfferResponded: NoomVibeOfferRespondedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.NoomVibeOfferResponded)?.value

    val noomVibeOfferSuppressed: NoomVibeOfferSuppressedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed)?.value

    val noomVibeOfferViewed: NoomVibeOfferViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.NoomVibeOfferViewed)?.value

    val onMedBuyflowAnimation: OnMedBuyflowAnimationProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation)?.value

    val pendulumSubscriptionPurchased: PendulumSubscriptionPurchasedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased)?.value

    val physicalAddressValidationFailed: PhysicalAddressValidationFailedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed)?.value

    val planSwitchCheckoutFailed: PlanSwitchCheckoutFailedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed)?.value

    val planSwitchCheckoutSucceeded: PlanSwitchCheckoutSucceededProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded)?.value

    val premiumMealPageViewed: PremiumMealPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.PremiumMealPageViewed)?.value

    val premiumMealPlanRecipePageViewed: PremiumMealPlanRecipePageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed)?.value

    val refereeSignup: RefereeSignupProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.RefereeSignup)?.value

    val referralLinkRedirectPageViewed: ReferralLinkRedirectPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed)?.value

    val referralSubmitted: ReferralSubmittedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ReferralSubmitted)?.value

    val shareLinkRedirectPageViewed: ShareLinkRedirectPageViewedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed)?.value

    val shopifyRedirectCompleted: ShopifyRedirectCompletedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted)?.value

    val shopifyRedirectErrored: ShopifyRedirectErroredProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ShopifyRedirectErrored)?.value

    val shopifyUrlGenerated: ShopifyUrlGeneratedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ShopifyUrlGenerated)?.value

    val shopifyUrlGenerationStarted: ShopifyUrlGenerationStartedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted)?.value

    val signupCompleted: SignupCompletedProto?
        inline get() = (eventType as? NoomBuyflowEventProto.EventType.SignupCompleted)?.value
}
