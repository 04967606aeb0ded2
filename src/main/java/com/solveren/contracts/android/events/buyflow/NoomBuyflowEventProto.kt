@file:OptIn(PublicForGeneratedCode::class)

package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemClickedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemViewedProto
import pbandk.Export
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.MessageDecoder
import pbandk.FieldDescriptor
import pbandk.PublicForGeneratedCode

// Buyflow event message: shared properties plus the event oneof, with typed
// accessors that return the matching event payload, or null when another
// event is set.
@Export
data class NoomBuyflowEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts a null other, so callers can merge an optional message without checking for null
     * first.
     */
    override operator fun plus(other: Message?): NoomBuyflowEventProto = protoMergeImpl(other)
    /**
     * Reads the descriptor from the companion on every access, so all instances share one
     * descriptor.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance. copy() builds a new instance,
     * which computes its own size.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Each accessor uses a safe cast, so it returns null both when eventType is null and when it
     * holds a different case. Because eventType holds a single value, at most one of these
     * accessors is non-null at a time. A new EventType case gets no typed accessor unless one is
     * added to this list.
     */
    val buyflowActionFailed: BuyflowActionFailedProto? get() = (eventType as? EventType.BuyflowActionFailed)?.value
    val buyflowButtonClicked: BuyflowButtonClickedProto? get() = (eventType as? EventType.BuyflowButtonClicked)?.value
    val buyflowCarouselCtaTapped: BuyflowCarouselCTATappedProto? get() = (eventType as? EventType.BuyflowCarouselCtaTapped)?.value
    val buyflowCheckboxClicked: BuyflowCheckboxClickedProto? get() = (eventType as? EventType.BuyflowCheckboxClicked)?.value
    val buyflowClientInitialized: BuyflowClientInitializedProto? get() = (eventType as? EventType.BuyflowClientInitialized)?.value
    val buyflowFaqClicked: BuyflowFAQClickedProto? get() = (eventType as? EventType.BuyflowFaqClicked)?.value
    val buyflowFeedbackSubmitted: BuyflowFeedbackSubmittedProto? get() = (eventType as? EventType.BuyflowFeedbackSubmitted)?.value
    val buyflowImageClicked: BuyflowImageClickedProto? get() = (eventType as? EventType.BuyflowImageClicked)?.value
    val buyflowLinkClicked: BuyflowLinkClickedProto? get() = (eventType as? EventType.BuyflowLinkClicked)?.value
    val buyflowMhmdaConsentGranted: BuyflowMHMDAConsentGrantedProto? get() = (eventType as? EventType.BuyflowMhmdaConsentGranted)?.value
    val buyflowModalTriggered: BuyflowModalTriggeredProto? get() = (eventType as? EventType.BuyflowModalTriggered)?.value
    val buyflowOfferPurchased: BuyflowOfferPurchasedProto? get() = (eventType as? EventType.BuyflowOfferPurchased)?.value
    val buyflowPageScrolled: BuyflowPageScrolledProto? get() = (eventType as? EventType.BuyflowPageScrolled)?.value
    val buyflowPageViewed: BuyflowPageViewedProto? get() = (eventType as? EventType.BuyflowPageViewed)?.value
    val buyflowPaymentEltvComputed: BuyflowPaymentEltvComputedProto? get() = (eventType as? EventType.BuyflowPaymentEltvComputed)?.value
    val buyflowPremiumOfferPageViewed: BuyflowPremiumOfferPageViewedProto? get() = (eventType as? EventType.BuyflowPremiumOfferPageViewed)?.value
    val buyflowQuestionAnswered: BuyflowQuestionAnsweredProto? get() = (eventType as? EventType.BuyflowQuestionAnswered)?.value
    val buyflowQuestionSkipped: BuyflowQuestionSkippedProto? get() = (eventType as? EventType.BuyflowQuestionSkipped)?.value
    val buyflowQuestionViewed: BuyflowQuestionViewedProto? get() = (eventType as? EventType.BuyflowQuestionViewed)?.value
    val buyflowQuizFinished: BuyflowQuizFinishedProto? get() = (eventType as? EventType.BuyflowQuizFinished)?.value
    val buyflowRecommendedItemClicked: BuyflowRecommendedItemClickedProto? get() = (eventType as? EventType.BuyflowRecommendedItemClicked)?.value
    val buyflowRecommendedItemDeclined: BuyflowRecommendedItemDeclinedProto? get() = (eventType as? EventType.BuyflowRecommendedItemDeclined)?.value
    val buyflowRecommendedItemViewed: BuyflowRecommendedItemViewedProto? get() = (eventType as? EventType.BuyflowRecommendedItemViewed)?.value
    val buyflowSupportedPlanSubmitted: BuyflowSupportedPlanSubmittedProto? get() = (eventType as? EventType.BuyflowSupportedPlanSubmitted)?.value
    val buyflowSurveyFinished: BuyflowSurveyFinishedProto? get() = (eventType as? EventType.BuyflowSurveyFinished)?.value
    val buyflowSurveyStarted: BuyflowSurveyStartedProto? get() = (eventType as? EventType.BuyflowSurveyStarted)?.value
    /**
     * Cancellation-offer events share the same eventType slot as the buyflow events. A message
     * therefore never carries both a buyflow event and a cancellation event.
     */
    val cancellationOfferAccepted: CancellationOfferAcceptedProto? get() = (eventType as? EventType.CancellationOfferAccepted)?.value
    val cancellationOfferFailed: CancellationOfferFailedProto? get() = (eventType as? EventType.CancellationOfferFailed)?.value
    val cancellationOfferIneligible: CancellationOfferIneligibleProto? get() = (eventType as? EventType.CancellationOfferIneligible)?.value
    val cancellationOfferRejected: CancellationOfferRejectedProto? get() = (eventType as? EventType.CancellationOfferRejected)?.value
    val cancellationOfferViewed: CancellationOfferViewedProto? get() = (eventType as? EventType.CancellationOfferViewed)?.value
}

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

/**
 * Generated-style protobuf message for one buyflow analytics event. sharedProperties and eventType
 * are independent and either may be null; a null eventType means no event case is set, and every
 * accessor below then returns null. Because eventType is a single reference, the message can hold
 * at most one event case at a time. unknownFields keeps wire fields this schema does not
 * recognise, so they are carried along instead of dropped. It defaults to an empty map for
 * messages built in code. As a data class, copy() and equals() cover all three properties,
 * including unknownFields.
 */
@Export
data class NoomBuyflowEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Sealed so the set of event cases is closed and a `when` over eventType can be exhaustive.
     * The type parameter V ties each case to its payload type, so `value` comes back typed rather
     * than as Any. The field itself is declared as EventType<*> because it may hold any case.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        
        /**
         * Each case wraps exactly one payload message. For example,
         * NoomBuyflowEventProto(eventType = EventType.TierUpgradeCompleted(p)) makes
         * tierUpgradeCompleted return p and all other accessors return null. Replacing eventType,
         * for instance through copy(), switches the case; it never combines two. A new case needs
         * its own accessor below. The accessors are independent safe casts, so leaving one out
         * only drops that convenience getter and does not affect the others.
         */
        class SocialShareButtonClicked(value: SocialShareButtonClickedProto) : EventType<SocialShareButtonClickedProto>(value)
        class SwitchFamilyPlanPageViewed(value: SwitchFamilyPlanPageViewedProto) : EventType<SwitchFamilyPlanPageViewedProto>(value)
        class TelehealthBuyflowButtonClicked(value: TelehealthBuyflowButtonClickedProto) : EventType<TelehealthBuyflowButtonClickedProto>(value)
        class TelehealthBuyflowCheckboxClicked(value: TelehealthBuyflowCheckboxClickedProto) : EventType<TelehealthBuyflowCheckboxClickedProto>(value)
        class TelehealthBuyflowClinicalSurveyFinish(value: TelehealthBuyflowClinicalSurveyFinishProto) : EventType<TelehealthBuyflowClinicalSurveyFinishProto>(value)
        class TelehealthBuyflowClinicalSurveyStart(value: TelehealthBuyflowClinicalSurveyStartProto) : EventType<TelehealthBuyflowClinicalSurveyStartProto>(value)
        class TelehealthBuyflowDropdownItemSelected(value: TelehealthBuyflowDropdownItemSelectedProto) : EventType<TelehealthBuyflowDropdownItemSelectedProto>(value)
        class TelehealthBuyflowInsuranceSurveyFinished(value: TelehealthBuyflowInsuranceSurveyFinishedProto) : EventType<TelehealthBuyflowInsuranceSurveyFinishedProto>(value)
        class TelehealthBuyflowLabsSurveyFinished(value: TelehealthBuyflowLabsSurveyFinishedProto) : EventType<TelehealthBuyflowLabsSurveyFinishedProto>(value)
        class TelehealthBuyflowLinkClicked(value: TelehealthBuyflowLinkClickedProto) : EventType<TelehealthBuyflowLinkClickedProto>(value)
        class TelehealthBuyflowMedicalSurveyFinished(value: TelehealthBuyflowMedicalSurveyFinishedProto) : EventType<TelehealthBuyflowMedicalSurveyFinishedProto>(value)
        class TelehealthBuyflowModalAnswered(value: TelehealthBuyflowModalAnsweredProto) : EventType<TelehealthBuyflowModalAnsweredProto>(value)
        class TelehealthBuyflowPharmacySurveyFinished(value: TelehealthBuyflowPharmacySurveyFinishedProto) : EventType<TelehealthBuyflowPharmacySurveyFinishedProto>(value)
        class TelehealthBuyflowQuestionAnswered(value: TelehealthBuyflowQuestionAnsweredProto) : EventType<TelehealthBuyflowQuestionAnsweredProto>(value)
        class TelehealthBuyflowQuestionSkipped(value: TelehealthBuyflowQuestionSkippedProto) : EventType<TelehealthBuyflowQuestionSkippedProto>(value)
        class TelehealthBuyflowQuestionViewed(value: TelehealthBuyflowQuestionViewedProto) : EventType<TelehealthBuyflowQuestionViewedProto>(value)
        class TelehealthBuyflowSurveyError(value: TelehealthBuyflowSurveyErrorProto) : EventType<TelehealthBuyflowSurveyErrorProto>(value)
        class TelehealthBuyflowSurveyFinished(value: TelehealthBuyflowSurveyFinishedProto) : EventType<TelehealthBuyflowSurveyFinishedProto>(value)
        class TelehealthBuyflowSurveyStarted(value: TelehealthBuyflowSurveyStartedProto) : EventType<TelehealthBuyflowSurveyStartedProto>(value)
        class TelehealthBuyflowWhiteLabelIntakeQuestionViewed(value: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto) : EventType<TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto>(value)
        class TierCancellationConfirmationPageViewed(value: TierCancellationConfirmationPageViewedProto) : EventType<TierCancellationConfirmationPageViewedProto>(value)
        class TierDowngradeCompleted(value: TierDowngradeCompletedProto) : EventType<TierDowngradeCompletedProto>(value)
        class TierDowngradeConfirmationPageViewed(value: TierDowngradeConfirmationPageViewedProto) : EventType<TierDowngradeConfirmationPageViewedProto>(value)
        class TierUpgradeCompleted(value: TierUpgradeCompletedProto) : EventType<TierUpgradeCompletedProto>(value)
        class TrialLengthExpectationFailed(value: TrialLengthExpectationFailedProto) : EventType<TrialLengthExpectationFailedProto>(value)
        class UpsellOfferPageViewed(value: UpsellOfferPageViewedProto) : EventType<UpsellOfferPageViewedProto>(value)
        class UpsellOfferPurchased(value: UpsellOfferPurchasedProto) : EventType<UpsellOfferPurchasedProto>(value)
        class UserConsentSaved(value: UserConsentSavedProto) : EventType<UserConsentSavedProto>(value)
        class UserPortalAddOnSubscriptionPageViewed(value: UserPortalAddOnSubscriptionPageViewedProto) : EventType<UserPortalAddOnSubscriptionPageViewedProto>(value)
        class WeightIncreaseLogged(value: WeightIncreaseLoggedProto) : EventType<WeightIncreaseLoggedProto>(value)
        class WeightMaintainLogged(value: WeightMaintainLoggedProto) : EventType<WeightMaintainLoggedProto>(value)
        
    }

    // Each accessor returns the event value only when the one-of holds that event type.
    val socialShareButtonClicked: SocialShareButtonClickedProto?
        get() = (eventType as? EventType.SocialShareButtonClicked)?.value
    val switchFamilyPlanPageViewed: SwitchFamilyPlanPageViewedProto?
        get() = (eventType as? EventType.SwitchFamilyPlanPageViewed)?.value
    val telehealthBuyflowButtonClicked: TelehealthBuyflowButtonClickedProto?
        get() = (eventType as? EventType.TelehealthBuyflowButtonClicked)?.value
    val telehealthBuyflowCheckboxClicked: TelehealthBuyflowCheckboxClickedProto?
        get() = (eventType as? EventType.TelehealthBuyflowCheckboxClicked)?.value
    val telehealthBuyflowClinicalSurveyFinish: TelehealthBuyflowClinicalSurveyFinishProto?
        get() = (eventType as? EventType.TelehealthBuyflowClinicalSurveyFinish)?.value
    val telehealthBuyflowClinicalSurveyStart: TelehealthBuyflowClinicalSurveyStartProto?
        get() = (eventType as? EventType.TelehealthBuyflowClinicalSurveyStart)?.value
    val telehealthBuyflowDropdownItemSelected: TelehealthBuyflowDropdownItemSelectedProto?
        get() = (eventType as? EventType.TelehealthBuyflowDropdownItemSelected)?.value
    val telehealthBuyflowInsuranceSurveyFinished: TelehealthBuyflowInsuranceSurveyFinishedProto?
        get() = (eventType as? EventType.TelehealthBuyflowInsuranceSurveyFinished)?.value
    val telehealthBuyflowLabsSurveyFinished: TelehealthBuyflowLabsSurveyFinishedProto?
        get() = (eventType as? EventType.TelehealthBuyflowLabsSurveyFinished)?.value
    val telehealthBuyflowLinkClicked: TelehealthBuyflowLinkClickedProto?
        get() = (eventType as? EventType.TelehealthBuyflowLinkClicked)?.value
    val telehealthBuyflowMedicalSurveyFinished: TelehealthBuyflowMedicalSurveyFinishedProto?
        get() = (eventType as? EventType.TelehealthBuyflowMedicalSurveyFinished)?.value
    val telehealthBuyflowModalAnswered: TelehealthBuyflowModalAnsweredProto?
        get() = (eventType as? EventType.TelehealthBuyflowModalAnswered)?.value
    val telehealthBuyflowPharmacySurveyFinished: TelehealthBuyflowPharmacySurveyFinishedProto?
        get() = (eventType as? EventType.TelehealthBuyflowPharmacySurveyFinished)?.value
    val telehealthBuyflowQuestionAnswered: TelehealthBuyflowQuestionAnsweredProto?
        get() = (eventType as? EventType.TelehealthBuyflowQuestionAnswered)?.value
    val telehealthBuyflowQuestionSkipped: TelehealthBuyflowQuestionSkippedProto?
        get() = (eventType as? EventType.TelehealthBuyflowQuestionSkipped)?.value
    val telehealthBuyflowQuestionViewed: TelehealthBuyflowQuestionViewedProto?
        get() = (eventType as? EventType.TelehealthBuyflowQuestionViewed)?.value
    val telehealthBuyflowSurveyError: TelehealthBuyflowSurveyErrorProto?
        get() = (eventType as? EventType.TelehealthBuyflowSurveyError)?.value
    val telehealthBuyflowSurveyFinished: TelehealthBuyflowSurveyFinishedProto?
        get() = (eventType as? EventType.TelehealthBuyflowSurveyFinished)?.value
    val telehealthBuyflowSurveyStarted: TelehealthBuyflowSurveyStartedProto?
        get() = (eventType as? EventType.TelehealthBuyflowSurveyStarted)?.value
    val telehealthBuyflowWhiteLabelIntakeQuestionViewed: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto?
        get() = (eventType as? EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed)?.value
    val tierCancellationConfirmationPageViewed: TierCancellationConfirmationPageViewedProto?
        get() = (eventType as? EventType.TierCancellationConfirmationPageViewed)?.value
    val tierDowngradeCompleted: TierDowngradeCompletedProto?
        get() = (eventType as? EventType.TierDowngradeCompleted)?.value
    val tierDowngradeConfirmationPageViewed: TierDowngradeConfirmationPageViewedProto?
        get() = (eventType as? EventType.TierDowngradeConfirmationPageViewed)?.value
    val tierUpgradeCompleted: TierUpgradeCompletedProto?
        get() = (eventType as? EventType.TierUpgradeCompleted)?.value
    val trialLengthExpectationFailed: TrialLengthExpectationFailedProto?
        get() = (eventType as? EventType.TrialLengthExpectationFailed)?.value
    val upsellOfferPageViewed: UpsellOfferPageViewedProto?
        get() = (eventType as? EventType.UpsellOfferPageViewed)?.value
    val upsellOfferPurchased: UpsellOfferPurchasedProto?
        get() = (eventType as? EventType.UpsellOfferPurchased)?.value
    val userConsentSaved: UserConsentSavedProto?
        get() = (eventType as? EventType.UserConsentSaved)?.value
    val userPortalAddOnSubscriptionPageViewed: UserPortalAddOnSubscriptionPageViewedProto?
        get() = (eventType as? EventType.UserPortalAddOnSubscriptionPageViewed)?.value
    val weightIncreaseLogged: WeightIncreaseLoggedProto?
        get() = (eventType as? EventType.WeightIncreaseLogged)?.value
    val weightMaintainLogged: WeightMaintainLoggedProto?
        get() = (eventType as? EventType.WeightMaintainLogged)?.value

    /**
     * Implementing Message.Companion lets the library's generic decoding entry points, such as
     * decodeFromByteArray on the companion, produce this type. The field-by-field reading lives in
     * decodeWithImpl.
     */
    companion object : Message.Companion<NoomBuyflowEventProto> {
        /**
         * The decoder is supplied by the library for whatever input format is being read. This
         * override only forwards to it and adds no checks, so malformed input is handled or
         * reported by the decoding path rather than here.
         */
        override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto = NoomBuyflowEventProto.decodeWithImpl(u)
    }
}

@Export
class NoomBuyflowEventProto : Message {

    /**
     * Generic code uses Message.Companion<NoomBuyflowEventProto> to reach this type's descriptor
     * and decoder without an instance. The field list built below is registered through it.
     */
    companion object Companion : Message.Companion<NoomBuyflowEventProto> {

        // Field 1 is a plain message field; all the others are members of the event oneof.
        private fun addFields0(fields: MutableList<FieldDescriptor<NoomBuyflowEventProto, *>>) {
            // shared_properties is not a oneof member. It is encoded and decoded independently of
            // whichever event case is set, and an event case may arrive without it.
            // messageDescriptor is passed as a property reference, not a value, so it is only read
            // when used. Type.Message takes the nested type's companion, which supplies the
            // decoder for the nested bytes.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shared_properties",
                number = 1,
                type = FieldDescriptor.Type.Message(SharedPropertiesProto),
                jsonName = "sharedProperties",
                value = NoomBuyflowEventProto::sharedProperties
            )
            // Field 2 is the first member of the event oneof, so at most one of fields 2 through
            // 100 is set at a time. Under protobuf oneof rules, if the wire carries more than one
            // of these numbers, the member read last replaces any earlier one. A decoded event
            // therefore never holds two cases. Field 1 sits outside this rule and can appear next
            // to any case.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_action_failed",
                number = 2,
                type = FieldDescriptor.Type.Message(BuyflowActionFailedProto),
                jsonName = "buyflowActionFailed",
                value = NoomBuyflowEventProto::buyflowActionFailed,
                oneofMember = true
            )
            // An empty nested message still counts as the set case, because message fields carry
            // presence. For field 3 it is written as the tag 0x1A followed by a zero length byte
            // 0x00. A receiver can therefore tell an empty button-click event apart from no event
            // at all.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_button_clicked",
                number = 3,
                type = FieldDescriptor.Type.Message(BuyflowButtonClickedProto),
                jsonName = "buyflowButtonClicked",
                value = NoomBuyflowEventProto::buyflowButtonClicked,
                oneofMember = true
            )
            // jsonName comes from the proto field name, not the Kotlin type name. The type spells
            // CTA in capitals, while the JSON key is "buyflowCarouselCtaTapped". Renaming the type
            // leaves JSON unchanged. Renaming the field changes the key, and JSON written with the
            // previous key no longer maps to this field.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_carousel_cta_tapped",
                number = 4,
                type = FieldDescriptor.Type.Message(BuyflowCarouselCTATappedProto),
                jsonName = "buyflowCarouselCtaTapped",
                value = NoomBuyflowEventProto::buyflowCarouselCtaTapped,
                oneofMember = true
            )
            // The number is the field's identity in binary form. If it changes here but not on
            // every sender and receiver, existing payloads decode into a different case or become
            // unknown fields. The name and jsonName can be renamed for binary use without that
            // effect; the number cannot.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_checkbox_clicked",
                number = 5,
                type = FieldDescriptor.Type.Message(BuyflowCheckboxClickedProto),
                jsonName = "buyflowCheckboxClicked",
                value = NoomBuyflowEventProto::buyflowCheckboxClicked,
                oneofMember = true
            )
            // Each number and each jsonName may appear only once in this list, including field
            // 1's. Two entries with the same number would leave the decoder unable to tell which
            // field a tag belongs to. Two with the same jsonName would do the same for JSON keys.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_client_initialized",
                number = 6,
                type = FieldDescriptor.Type.Message(BuyflowClientInitializedProto),
                jsonName = "buyflowClientInitialized",
                value = NoomBuyflowEventProto::buyflowClientInitialized,
                oneofMember = true
            )
            // The JSON key is "buyflowFaqClicked", taken from the field name, even though the type
            // spells FAQ in capitals.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_faq_clicked",
                number = 7,
                type = FieldDescriptor.Type.Message(BuyflowFAQClickedProto),
                jsonName = "buyflowFaqClicked",
                value = NoomBuyflowEventProto::buyflowFaqClicked,
                oneofMember = true
            )
            // value, type and number must stay paired. The encoder reads the value getter and
            // writes the result with the codec named by type, under this number. Pointing value at
            // another case's property would put that case's bytes under this number.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_image_clicked",
                number = 8,
                type = FieldDescriptor.Type.Message(BuyflowImageClickedProto),
                jsonName = "buyflowImageClicked",
                value = NoomBuyflowEventProto::buyflowImageClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_link_clicked",
                number = 9,
                type = FieldDescriptor.Type.Message(BuyflowLinkClickedProto),
                jsonName = "buyflowLinkClicked",
                value = NoomBuyflowEventProto::buyflowLinkClicked,
                oneofMember = true
            )
            // The type name keeps MHMDA in capitals, but jsonName lowercases it to "Mhmda" because
            // it follows the field name buyflow_mhmda_consent_granted.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_mhmda_consent_granted",
                number = 10,
                type = FieldDescriptor.Type.Message(BuyflowMHMDAConsentGrantedProto),
                jsonName = "buyflowMhmdaConsentGranted",
                value = NoomBuyflowEventProto::buyflowMhmdaConsentGranted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_modal_triggered",
                number = 11,
                type = FieldDescriptor.Type.Message(BuyflowModalTriggeredProto),
                jsonName = "buyflowModalTriggered",
                value = NoomBuyflowEventProto::buyflowModalTriggered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_offer_purchased",
                number = 12,
                type = FieldDescriptor.Type.Message(BuyflowOfferPurchasedProto),
                jsonName = "buyflowOfferPurchased",
                value = NoomBuyflowEventProto::buyflowOfferPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_page_scrolled",
                number = 13,
                type = FieldDescriptor.Type.Message(BuyflowPageScrolledProto),
                jsonName = "buyflowPageScrolled",
                value = NoomBuyflowEventProto::buyflowPageScrolled,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_page_viewed",
                number = 14,
                type = FieldDescriptor.Type.Message(BuyflowPageViewedProto),
                jsonName = "buyflowPageViewed",
                value = NoomBuyflowEventProto::buyflowPageViewed,
                oneofMember = true
            )
            // Field 15 is the last number whose tag fits in one byte: (15 << 3) | 2 = 122.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_payment_eltv_computed",
                number = 15,
                type = FieldDescriptor.Type.Message(BuyflowPaymentEltvComputedProto),
                jsonName = "buyflowPaymentEltvComputed",
                value = NoomBuyflowEventProto::buyflowPaymentEltvComputed,
                oneofMember = true
            )
            // Field 16 is the first case whose tag no longer fits in one byte. A message field's
            // tag is the number shifted left by three and ORed with wire type 2. For 15 that gives
            // 122 (0x7A), a single varint byte. For 16 it gives 130, written as 0x82 0x01. Every
            // case from here on costs one more byte per event on the wire.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_premium_offer_page_viewed",
                number = 16,
                type = FieldDescriptor.Type.Message(BuyflowPremiumOfferPageViewedProto),
                jsonName = "buyflowPremiumOfferPageViewed",
                value = NoomBuyflowEventProto::buyflowPremiumOfferPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_question_answered",
                number = 17,
                type = FieldDescriptor.Type.Message(BuyflowQuestionAnsweredProto),
                jsonName = "buyflowQuestionAnswered",
                value = NoomBuyflowEventProto::buyflowQuestionAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_question_skipped",
                number = 18,
                type = FieldDescriptor.Type.Message(BuyflowQuestionSkippedProto),
                jsonName = "buyflowQuestionSkipped",
                value = NoomBuyflowEventProto::buyflowQuestionSkipped,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_question_viewed",
                number = 19,
                type = FieldDescriptor.Type.Message(BuyflowQuestionViewedProto),
                jsonName = "buyflowQuestionViewed",
                value = NoomBuyflowEventProto::buyflowQuestionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_quiz_finished",
                number = 20,
                type = FieldDescriptor.Type.Message(BuyflowQuizFinishedProto),
                jsonName = "buyflowQuizFinished",
                value = NoomBuyflowEventProto::buyflowQuizFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_supported_plan_submitted",
                number = 21,
                type = FieldDescriptor.Type.Message(BuyflowSupportedPlanSubmittedProto),
                jsonName = "buyflowSupportedPlanSubmitted",
                value = NoomBuyflowEventProto::buyflowSupportedPlanSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_survey_finished",
                number = 22,
                type = FieldDescriptor.Type.Message(BuyflowSurveyFinishedProto),
                jsonName = "buyflowSurveyFinished",
                value = NoomBuyflowEventProto::buyflowSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_survey_started",
                number = 23,
                type = FieldDescriptor.Type.Message(BuyflowSurveyStartedProto),
                jsonName = "buyflowSurveyStarted",
                value = NoomBuyflowEventProto::buyflowSurveyStarted,
                oneofMember = true
            )
            // Fields 24 to 28 are separate cases of one oneof, so an offer event and a survey
            // event from this group cannot share a message. Each needs its own
            // NoomBuyflowEventProto.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_accepted",
                number = 24,
                type = FieldDescriptor.Type.Message(CancellationOfferAcceptedProto),
                jsonName = "cancellationOfferAccepted",
                value = NoomBuyflowEventProto::cancellationOfferAccepted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_rejected",
                number = 25,
                type = FieldDescriptor.Type.Message(CancellationOfferRejectedProto),
                jsonName = "cancellationOfferRejected",
                value = NoomBuyflowEventProto::cancellationOfferRejected,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_viewed",
                number = 26,
                type = FieldDescriptor.Type.Message(CancellationOfferViewedProto),
                jsonName = "cancellationOfferViewed",
                value = NoomBuyflowEventProto::cancellationOfferViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_survey_finished",
                number = 27,
                type = FieldDescriptor.Type.Message(CancellationSurveyFinishedProto),
                jsonName = "cancellationSurveyFinished",
                value = NoomBuyflowEventProto::cancellationSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_survey_started",
                number = 28,
                type = FieldDescriptor.Type.Message(CancellationSurveyStartedProto),
                jsonName = "cancellationSurveyStarted",
                value = NoomBuyflowEventProto::cancellationSurveyStarted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "checkout_plan_selection_clicked",
                number = 29,
                type = FieldDescriptor.Type.Message(CheckoutPlanSelectionClickedProto),
                jsonName = "checkoutPlanSelectionClicked",
                value = NoomBuyflowEventProto::checkoutPlanSelectionClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "checkout_plan_selection_viewed",
                number = 30,
                type = FieldDescriptor.Type.Message(CheckoutPlanSelectionViewedProto),
                jsonName = "checkoutPlanSelectionViewed",
                value = NoomBuyflowEventProto::checkoutPlanSelectionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "combobox_option_clicked",
                number = 31,
                type = FieldDescriptor.Type.Message(ComboboxOptionClickedProto),
                jsonName = "comboboxOptionClicked",
                value = NoomBuyflowEventProto::comboboxOptionClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "experiment_started",
                number = 32,
                type = FieldDescriptor.Type.Message(ExperimentStartedProto),
                jsonName = "experimentStarted",
                value = NoomBuyflowEventProto::experimentStarted,
                oneofMember = true
            )
            // experimental_buyflow_event is one oneof case like the rest. Setting it clears
            // whichever named case was set, so it cannot be sent alongside a named event in the
            // same message.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "experimental_buyflow_event",
                number = 33,
                type = FieldDescriptor.Type.Message(ExperimentalBuyflowEventProto),
                jsonName = "experimentalBuyflowEvent",
                value = NoomBuyflowEventProto::experimentalBuyflowEvent,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "family_member_referral_submitted",
                number = 34,
                type = FieldDescriptor.Type.Message(FamilyMemberReferralSubmittedProto),
                jsonName = "familyMemberReferralSubmitted",
                value = NoomBuyflowEventProto::familyMemberReferralSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "final_update_graph_page_viewed",
                number = 35,
                type = FieldDescriptor.Type.Message(FinalUpdateGraphPageViewedProto),
                jsonName = "finalUpdateGraphPageViewed",
                value = NoomBuyflowEventProto::finalUpdateGraphPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "multi_user_plan_purchased",
                number = 36,
                type = FieldDescriptor.Type.Message(MultiUserPlanPurchasedProto),
                jsonName = "multiUserPlanPurchased",
                value = NoomBuyflowEventProto::multiUserPlanPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_med_eligibility_checked",
                number = 37,
                type = FieldDescriptor.Type.Message(NoomMedEligibilityCheckedProto),
                jsonName = "noomMedEligibilityChecked",
                value = NoomBuyflowEventProto::noomMedEligibilityChecked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_med_tier_purchased",
                number = 38,
                type = FieldDescriptor.Type.Message(NoomMedTierPurchasedProto),
                jsonName = "noomMedTierPurchased",
                value = NoomBuyflowEventProto::noomMedTierPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_vibe_offer_responded",
                number = 39,
                type = FieldDescriptor.Type.Message(NoomVibeOfferRespondedProto),
                jsonName = "noomVibeOfferResponded",
                value = NoomBuyflowEventProto::noomVibeOfferResponded,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_vibe_offer_suppressed",
                number = 40,
                type = FieldDescriptor.Type.Message(NoomVibeOfferSuppressedProto),
                jsonName = "noomVibeOfferSuppressed",
                value = NoomBuyflowEventProto::noomVibeOfferSuppressed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_vibe_offer_viewed",
                number = 41,
                type = FieldDescriptor.Type.Message(NoomVibeOfferViewedProto),
                jsonName = "noomVibeOfferViewed",
                value = NoomBuyflowEventProto::noomVibeOfferViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "on_med_buyflow_animation",
                number = 42,
                type = FieldDescriptor.Type.Message(OnMedBuyflowAnimationProto),
                jsonName = "onMedBuyflowAnimation",
                value = NoomBuyflowEventProto::onMedBuyflowAnimation,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "pendulum_subscription_purchased",
                number = 43,
                type = FieldDescriptor.Type.Message(PendulumSubscriptionPurchasedProto),
                jsonName = "pendulumSubscriptionPurchased",
                value = NoomBuyflowEventProto::pendulumSubscriptionPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "plan_switch_checkout_failed",
                number = 44,
                type = FieldDescriptor.Type.Message(PlanSwitchCheckoutFailedProto),
                jsonName = "planSwitchCheckoutFailed",
                value = NoomBuyflowEventProto::planSwitchCheckoutFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "plan_switch_checkout_succeeded",
                number = 45,
                type = FieldDescriptor.Type.Message(PlanSwitchCheckoutSucceededProto),
                jsonName = "planSwitchCheckoutSucceeded",
                value = NoomBuyflowEventProto::planSwitchCheckoutSucceeded,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "premium_meal_page_viewed",
                number = 46,
                type = FieldDescriptor.Type.Message(PremiumMealPageViewedProto),
                jsonName = "premiumMealPageViewed",
                value = NoomBuyflowEventProto::premiumMealPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "premium_meal_plan_recipe_page_viewed",
                number = 47,
                type = FieldDescriptor.Type.Message(PremiumMealPlanRecipePageViewedProto),
                jsonName = "premiumMealPlanRecipePageViewed",
                value = NoomBuyflowEventProto::premiumMealPlanRecipePageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "referee_signup",
                number = 48,
                type = FieldDescriptor.Type.Message(RefereeSignupProto),
                jsonName = "refereeSignup",
                value = NoomBuyflowEventProto::refereeSignup,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "referral_link_redirect_page_viewed",
                number = 49,
                type = FieldDescriptor.Type.Message(ReferralLinkRedirectPageViewedProto),
                jsonName = "referralLinkRedirectPageViewed",
                value = NoomBuyflowEventProto::referralLinkRedirectPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "referral_submitted",
                number = 50,
                type = FieldDescriptor.Type.Message(ReferralSubmittedProto),
                jsonName = "referralSubmitted",
                value = NoomBuyflowEventProto::referralSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "share_link_redirect_page_viewed",
                number = 51,
                type = FieldDescriptor.Type.Message(ShareLinkRedirectPageViewedProto),
                jsonName = "shareLinkRedirectPageViewed",
                value = NoomBuyflowEventProto::shareLinkRedirectPageViewed,
                oneofMember = true
            )
            // Fields 52 to 55 are four separate cases. Under the oneof, each step is its own event
            // message rather than a set of fields filled in together.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_redirect_completed",
                number = 52,
                type = FieldDescriptor.Type.Message(ShopifyRedirectCompletedProto),
                jsonName = "shopifyRedirectCompleted",
                value = NoomBuyflowEventProto::shopifyRedirectCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_redirect_errored",
                number = 53,
                type = FieldDescriptor.Type.Message(ShopifyRedirectErroredProto),
                jsonName = "shopifyRedirectErrored",
                value = NoomBuyflowEventProto::shopifyRedirectErrored,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_url_generated",
                number = 54,
                type = FieldDescriptor.Type.Message(ShopifyUrlGeneratedProto),
                jsonName = "shopifyUrlGenerated",
                value = NoomBuyflowEventProto::shopifyUrlGenerated,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shopify_url_generation_started",
                number = 55,
                type = FieldDescriptor.Type.Message(ShopifyUrlGenerationStartedProto),
                jsonName = "shopifyUrlGenerationStarted",
                value = NoomBuyflowEventProto::shopifyUrlGenerationStarted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "signup_completed",
                number = 56,
                type = FieldDescriptor.Type.Message(SignupCompletedProto),
                jsonName = "signupCompleted",
                value = NoomBuyflowEventProto::signupCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "social_share_button_clicked",
                number = 57,
                type = FieldDescriptor.Type.Message(SocialShareButtonClickedProto),
                jsonName = "socialShareButtonClicked",
                value = NoomBuyflowEventProto::socialShareButtonClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "switch_family_plan_page_viewed",
                number = 58,
                type = FieldDescriptor.Type.Message(SwitchFamilyPlanPageViewedProto),
                jsonName = "switchFamilyPlanPageViewed",
                value = NoomBuyflowEventProto::switchFamilyPlanPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_button_clicked",
                number = 59,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowButtonClickedProto),
                jsonName = "telehealthBuyflowButtonClicked",
                value = NoomBuyflowEventProto::telehealthBuyflowButtonClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_checkbox_clicked",
                number = 60,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowCheckboxClickedProto),
                jsonName = "telehealthBuyflowCheckboxClicked",
                value = NoomBuyflowEventProto::telehealthBuyflowCheckboxClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_clinical_survey_finish",
                number = 61,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowClinicalSurveyFinishProto),
                jsonName = "telehealthBuyflowClinicalSurveyFinish",
                value = NoomBuyflowEventProto::telehealthBuyflowClinicalSurveyFinish,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_clinical_survey_start",
                number = 62,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowClinicalSurveyStartProto),
                jsonName = "telehealthBuyflowClinicalSurveyStart",
                value = NoomBuyflowEventProto::telehealthBuyflowClinicalSurveyStart,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_dropdown_item_selected",
                number = 63,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowDropdownItemSelectedProto),
                jsonName = "telehealthBuyflowDropdownItemSelected",
                value = NoomBuyflowEventProto::telehealthBuyflowDropdownItemSelected,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_insurance_survey_finished",
                number = 64,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowInsuranceSurveyFinishedProto),
                jsonName = "telehealthBuyflowInsuranceSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowInsuranceSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_labs_survey_finished",
                number = 65,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowLabsSurveyFinishedProto),
                jsonName = "telehealthBuyflowLabsSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowLabsSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_link_clicked",
                number = 66,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowLinkClickedProto),
                jsonName = "telehealthBuyflowLinkClicked",
                value = NoomBuyflowEventProto::telehealthBuyflowLinkClicked,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_medical_survey_finished",
                number = 67,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowMedicalSurveyFinishedProto),
                jsonName = "telehealthBuyflowMedicalSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowMedicalSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_modal_answered",
                number = 68,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowModalAnsweredProto),
                jsonName = "telehealthBuyflowModalAnswered",
                value = NoomBuyflowEventProto::telehealthBuyflowModalAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_pharmacy_survey_finished",
                number = 69,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowPharmacySurveyFinishedProto),
                jsonName = "telehealthBuyflowPharmacySurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowPharmacySurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_question_answered",
                number = 70,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowQuestionAnsweredProto),
                jsonName = "telehealthBuyflowQuestionAnswered",
                value = NoomBuyflowEventProto::telehealthBuyflowQuestionAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_question_skipped",
                number = 71,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowQuestionSkippedProto),
                jsonName = "telehealthBuyflowQuestionSkipped",
                value = NoomBuyflowEventProto::telehealthBuyflowQuestionSkipped,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_question_viewed",
                number = 72,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowQuestionViewedProto),
                jsonName = "telehealthBuyflowQuestionViewed",
                value = NoomBuyflowEventProto::telehealthBuyflowQuestionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_survey_error",
                number = 73,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowSurveyErrorProto),
                jsonName = "telehealthBuyflowSurveyError",
                value = NoomBuyflowEventProto::telehealthBuyflowSurveyError,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_survey_finished",
                number = 74,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowSurveyFinishedProto),
                jsonName = "telehealthBuyflowSurveyFinished",
                value = NoomBuyflowEventProto::telehealthBuyflowSurveyFinished,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_survey_started",
                number = 75,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowSurveyStartedProto),
                jsonName = "telehealthBuyflowSurveyStarted",
                value = NoomBuyflowEventProto::telehealthBuyflowSurveyStarted,
                oneofMember = true
            )
            // Name length has no effect on binary size, since only the number and wire type go
            // into the tag. This long name only costs bytes in JSON, where the jsonName is written
            // out as the key.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_buyflow_white_label_intake_question_viewed",
                number = 76,
                type = FieldDescriptor.Type.Message(TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto),
                jsonName = "telehealthBuyflowWhiteLabelIntakeQuestionViewed",
                value = NoomBuyflowEventProto::telehealthBuyflowWhiteLabelIntakeQuestionViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "trial_length_expectation_failed",
                number = 77,
                type = FieldDescriptor.Type.Message(TrialLengthExpectationFailedProto),
                jsonName = "trialLengthExpectationFailed",
                value = NoomBuyflowEventProto::trialLengthExpectationFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "upsell_offer_page_viewed",
                number = 78,
                type = FieldDescriptor.Type.Message(UpsellOfferPageViewedProto),
                jsonName = "upsellOfferPageViewed",
                value = NoomBuyflowEventProto::upsellOfferPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "upsell_offer_purchased",
                number = 79,
                type = FieldDescriptor.Type.Message(UpsellOfferPurchasedProto),
                jsonName = "upsellOfferPurchased",
                value = NoomBuyflowEventProto::upsellOfferPurchased,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_consent_saved",
                number = 80,
                type = FieldDescriptor.Type.Message(UserConsentSavedProto),
                jsonName = "userConsentSaved",
                value = NoomBuyflowEventProto::userConsentSaved,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_portal_add_on_subscription_page_viewed",
                number = 81,
                type = FieldDescriptor.Type.Message(UserPortalAddOnSubscriptionPageViewedProto),
                jsonName = "userPortalAddOnSubscriptionPageViewed",
                value = NoomBuyflowEventProto::userPortalAddOnSubscriptionPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "weight_increase_logged",
                number = 82,
                type = FieldDescriptor.Type.Message(WeightIncreaseLoggedProto),
                jsonName = "weightIncreaseLogged",
                value = NoomBuyflowEventProto::weightIncreaseLogged,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "weight_maintain_logged",
                number = 83,
                type = FieldDescriptor.Type.Message(WeightMaintainLoggedProto),
                jsonName = "weightMaintainLogged",
                value = NoomBuyflowEventProto::weightMaintainLogged,
                oneofMember = true
            )
            // From here on the entries are not in alphabetical order by name. The list runs in
            // ascending field number. On the wire, only the number identifies a field; its name
            // and its position in this list do not.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_med_plan_eligibility_confirmed",
                number = 84,
                type = FieldDescriptor.Type.Message(NoomMedPlanEligibilityConfirmedProto),
                jsonName = "noomMedPlanEligibilityConfirmed",
                value = NoomBuyflowEventProto::noomMedPlanEligibilityConfirmed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "buyflow_feedback_submitted",
                number = 85,
                type = FieldDescriptor.Type.Message(BuyflowFeedbackSubmittedProto),
                jsonName = "buyflowFeedbackSubmitted",
                value = NoomBuyflowEventProto::buyflowFeedbackSubmitted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_downgrade_completed",
                number = 86,
                type = FieldDescriptor.Type.Message(TierDowngradeCompletedProto),
                jsonName = "tierDowngradeCompleted",
                value = NoomBuyflowEventProto::tierDowngradeCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_downgrade_confirmation_page_viewed",
                number = 87,
                type = FieldDescriptor.Type.Message(TierDowngradeConfirmationPageViewedProto),
                jsonName = "tierDowngradeConfirmationPageViewed",
                value = NoomBuyflowEventProto::tierDowngradeConfirmationPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_upgrade_completed",
                number = 88,
                type = FieldDescriptor.Type.Message(TierUpgradeCompletedProto),
                jsonName = "tierUpgradeCompleted",
                value = NoomBuyflowEventProto::tierUpgradeCompleted,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_reason_med_question_answered",
                number = 89,
                type = FieldDescriptor.Type.Message(CancellationReasonMedQuestionAnsweredProto),
                jsonName = "cancellationReasonMedQuestionAnswered",
                value = NoomBuyflowEventProto::cancellationReasonMedQuestionAnswered,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "tier_cancellation_confirmation_page_viewed",
                number = 90,
                type = FieldDescriptor.Type.Message(TierCancellationConfirmationPageViewedProto),
                jsonName = "tierCancellationConfirmationPageViewed",
                value = NoomBuyflowEventProto::tierCancellationConfirmationPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "coach_recommended",
                number = 91,
                type = FieldDescriptor.Type.Message(CoachRecommendedProto),
                jsonName = "coachRecommended",
                value = NoomBuyflowEventProto::coachRecommended,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "coach_selected",
                number = 92,
                type = FieldDescriptor.Type.Message(CoachSelectedProto),
                jsonName = "coachSelected",
                value = NoomBuyflowEventProto::coachSelected,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "med_buyflow_page_viewed",
                number = 93,
                type = FieldDescriptor.Type.Message(MedBuyflowPageViewedProto),
                jsonName = "medBuyflowPageViewed",
                value = NoomBuyflowEventProto::medBuyflowPageViewed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "physical_address_validation_failed",
                number = 94,
                type = FieldDescriptor.Type.Message(PhysicalAddressValidationFailedProto),
                jsonName = "physicalAddressValidationFailed",
                value = NoomBuyflowEventProto::physicalAddressValidationFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "free_onboarded",
                number = 95,
                type = FieldDescriptor.Type.Message(FreeOnboardedProto),
                jsonName = "freeOnboarded",
                value = NoomBuyflowEventProto::freeOnboarded,
                oneofMember = true
            )
            // The type begins with HRT in capitals, while the JSON key begins "hrt", lowercase,
            // because jsonName follows the field name hrt_eligibility_determined.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "hrt_eligibility_determined",
                number = 96,
                type = FieldDescriptor.Type.Message(HRTEligibilityDeterminedProto),
                jsonName = "hrtEligibilityDetermined",
                value = NoomBuyflowEventProto::hrtEligibilityDetermined,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "hrt_intro_symptoms_shown",
                number = 97,
                type = FieldDescriptor.Type.Message(HRTIntroSymptomsShownProto),
                jsonName = "hrtIntroSymptomsShown",
                value = NoomBuyflowEventProto::hrtIntroSymptomsShown,
                oneofMember = true
            )
            // The cancellation_offer cases are split between 24 to 26 and 98 to 99. Field numbers
            // carry no grouping for decoding, so related cases need not be adjacent. Each one is
            // still a separate oneof member, and setting any of them clears the others.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_failed",
                number = 98,
                type = FieldDescriptor.Type.Message(CancellationOfferFailedProto),
                jsonName = "cancellationOfferFailed",
                value = NoomBuyflowEventProto::cancellationOfferFailed,
                oneofMember = true
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "cancellation_offer_ineligible",
                number = 99,
                type = FieldDescriptor.Type.Message(CancellationOfferIneligibleProto),
                jsonName = "cancellationOfferIneligible",
                value = NoomBuyflowEventProto::cancellationOfferIneligible,
                oneofMember = true
            )
            // Field 100 is the highest number used, and numbers 1 to 100 are all taken with no
            // gap. Its tag is (100 << 3) | 2 = 802, encoded as the two varint bytes 0xA2 0x06. A
            // payload carrying a number that is not in this list, such as 101, is read under
            // protobuf rules as an unknown field, not as an event case. A new case may take any
            // unused number except 19000 to 19999, which protobuf reserves for itself.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "med_plan_page_viewed",
                number = 100,
                type = FieldDescriptor.Type.Message(MedPlanPageViewedProto),
                jsonName = "medPlanPageViewed",
                value = NoomBuyflowEventProto::medPlanPageViewed,
                oneofMember = true
            )
        }
    }
}

/**
 * Envelope for a single buyflow event. At most one payload is present at a time, held in
 * eventType, and null means no event is set. unknownFields keeps fields this code does not
 * recognize so that decoding and re-encoding does not drop them.
 */
@Export
public data class NoomBuyflowEventProto(
    public val eventType: EventType<*>? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * One subclass per oneof member, each wrapping exactly one payload message. Since the envelope
     * holds a single eventType, choosing another subclass replaces the previous payload rather
     * than adding to it. The class names keep the payload's casing as it stands, for example
     * BuyflowCarouselCtaTapped wraps BuyflowCarouselCTATappedProto.
     */
    public sealed class EventType<V : Any>(`value`: V) : Message.OneOf<V>(`value`) {
        public class BuyflowActionFailed(
            buyflowActionFailed: BuyflowActionFailedProto,
        ) : EventType<BuyflowActionFailedProto>(buyflowActionFailed)

        public class BuyflowButtonClicked(
            buyflowButtonClicked: BuyflowButtonClickedProto,
        ) : EventType<BuyflowButtonClickedProto>(buyflowButtonClicked)

        public class BuyflowCarouselCtaTapped(
            buyflowCarouselCtaTapped: BuyflowCarouselCTATappedProto,
        ) : EventType<BuyflowCarouselCTATappedProto>(buyflowCarouselCtaTapped)

        public class BuyflowCheckboxClicked(
            buyflowCheckboxClicked: BuyflowCheckboxClickedProto,
        ) : EventType<BuyflowCheckboxClickedProto>(buyflowCheckboxClicked)

        public class BuyflowClientInitialized(
            buyflowClientInitialized: BuyflowClientInitializedProto,
        ) : EventType<BuyflowClientInitializedProto>(buyflowClientInitialized)

        public class BuyflowFaqClicked(
            buyflowFaqClicked: BuyflowFAQClickedProto,
        ) : EventType<BuyflowFAQClickedProto>(buyflowFaqClicked)

        public class BuyflowFeedbackSubmitted(
            buyflowFeedbackSubmitted: BuyflowFeedbackSubmittedProto,
        ) : EventType<BuyflowFeedbackSubmittedProto>(buyflowFeedbackSubmitted)

        public class BuyflowImageClicked(
            buyflowImageClicked: BuyflowImageClickedProto,
        ) : EventType<BuyflowImageClickedProto>(buyflowImageClicked)

        public class BuyflowLinkClicked(
            buyflowLinkClicked: BuyflowLinkClickedProto,
        ) : EventType<BuyflowLinkClickedProto>(buyflowLinkClicked)

        public class BuyflowMhmdaConsentGranted(
            buyflowMhmdaConsentGranted: BuyflowMHMDAConsentGrantedProto,
        ) : EventType<BuyflowMHMDAConsentGrantedProto>(buyflowMhmdaConsentGranted)

        public class BuyflowModalTriggered(
            buyflowModalTriggered: BuyflowModalTriggeredProto,
        ) : EventType<BuyflowModalTriggeredProto>(buyflowModalTriggered)

        public class BuyflowOfferPurchased(
            buyflowOfferPurchased: BuyflowOfferPurchasedProto,
        ) : EventType<BuyflowOfferPurchasedProto>(buyflowOfferPurchased)

        public class BuyflowPageScrolled(
            buyflowPageScrolled: BuyflowPageScrolledProto,
        ) : EventType<BuyflowPageScrolledProto>(buyflowPageScrolled)

        public class BuyflowPageViewed(
            buyflowPageViewed: BuyflowPageViewedProto,
        ) : EventType<BuyflowPageViewedProto>(buyflowPageViewed)

        public class BuyflowPaymentEltvComputed(
            buyflowPaymentEltvComputed: BuyflowPaymentEltvComputedProto,
        ) : EventType<BuyflowPaymentEltvComputedProto>(buyflowPaymentEltvComputed)

        public class BuyflowPremiumOfferPageViewed(
            buyflowPremiumOfferPageViewed: BuyflowPremiumOfferPageViewedProto,
        ) : EventType<BuyflowPremiumOfferPageViewedProto>(buyflowPremiumOfferPageViewed)

        public class BuyflowQuestionAnswered(
            buyflowQuestionAnswered: BuyflowQuestionAnsweredProto,
        ) : EventType<BuyflowQuestionAnsweredProto>(buyflowQuestionAnswered)

        public class BuyflowQuestionSkipped(
            buyflowQuestionSkipped: BuyflowQuestionSkippedProto,
        ) : EventType<BuyflowQuestionSkippedProto>(buyflowQuestionSkipped)

        public class BuyflowQuestionViewed(
            buyflowQuestionViewed: BuyflowQuestionViewedProto,
        ) : EventType<BuyflowQuestionViewedProto>(buyflowQuestionViewed)

        public class BuyflowQuizFinished(
            buyflowQuizFinished: BuyflowQuizFinishedProto,
        ) : EventType<BuyflowQuizFinishedProto>(buyflowQuizFinished)

        /**
         * These three recommender subclasses wrap message types imported from the recommender
         * subpackage, and their fields use numbers 102 to 104 below.
         */
        public class BuyflowRecommendedItemClicked(
            buyflowRecommendedItemClicked: BuyflowRecommendedItemClickedProto,
        ) : EventType<BuyflowRecommendedItemClickedProto>(buyflowRecommendedItemClicked)

        public class BuyflowRecommendedItemDeclined(
            buyflowRecommendedItemDeclined: BuyflowRecommendedItemDeclinedProto,
        ) : EventType<BuyflowRecommendedItemDeclinedProto>(buyflowRecommendedItemDeclined)

        public class BuyflowRecommendedItemViewed(
            buyflowRecommendedItemViewed: BuyflowRecommendedItemViewedProto,
        ) : EventType<BuyflowRecommendedItemViewedProto>(buyflowRecommendedItemViewed)

        public class BuyflowSupportedPlanSubmitted(
            buyflowSupportedPlanSubmitted: BuyflowSupportedPlanSubmittedProto,
        ) : EventType<BuyflowSupportedPlanSubmittedProto>(buyflowSupportedPlanSubmitted)

        public class BuyflowSurveyFinished(
            buyflowSurveyFinished: BuyflowSurveyFinishedProto,
        ) : EventType<BuyflowSurveyFinishedProto>(buyflowSurveyFinished)

        public class BuyflowSurveyStarted(
            buyflowSurveyStarted: BuyflowSurveyStartedProto,
        ) : EventType<BuyflowSurveyStartedProto>(buyflowSurveyStarted)

        public class CancellationOfferAccepted(
            cancellationOfferAccepted: CancellationOfferAcceptedProto,
        ) : EventType<CancellationOfferAcceptedProto>(cancellationOfferAccepted)

        public class CancellationOfferFailed(
            cancellationOfferFailed: CancellationOfferFailedProto,
        ) : EventType<CancellationOfferFailedProto>(cancellationOfferFailed)

        public class CancellationOfferIneligible(
            cancellationOfferIneligible: CancellationOfferIneligibleProto,
        ) : EventType<CancellationOfferIneligibleProto>(cancellationOfferIneligible)

        public class CancellationOfferRejected(
            cancellationOfferRejected: CancellationOfferRejectedProto,
        ) : EventType<CancellationOfferRejectedProto>(cancellationOfferRejected)

        public class CancellationOfferViewed(
            cancellationOfferViewed: CancellationOfferViewedProto,
        ) : EventType<CancellationOfferViewedProto>(cancellationOfferViewed)

        public class CancellationReasonMedQuestionAnswered(
            cancellationReasonMedQuestionAnswered: CancellationReasonMedQuestionAnsweredProto,
        ) : EventType<CancellationReasonMedQuestionAnsweredProto>(cancellationReasonMedQuestionAnswered)

        public class CancellationSurveyFinished(
            cancellationSurveyFinished: CancellationSurveyFinishedProto,
        ) : EventType<CancellationSurveyFinishedProto>(cancellationSurveyFinished)

        public class CancellationSurveyStarted(
            cancellationSurveyStarted: CancellationSurveyStartedProto,
        ) : EventType<CancellationSurveyStartedProto>(cancellationSurveyStarted)

        public class CheckoutPlanSelectionClicked(
            checkoutPlanSelectionClicked: CheckoutPlanSelectionClickedProto,
        ) : EventType<CheckoutPlanSelectionClickedProto>(checkoutPlanSelectionClicked)

        public class CheckoutPlanSelectionViewed(
            checkoutPlanSelectionViewed: CheckoutPlanSelectionViewedProto,
        ) : EventType<CheckoutPlanSelectionViewedProto>(checkoutPlanSelectionViewed)

        public class CoachRecommended(
            coachRecommended: CoachRecommendedProto,
        ) : EventType<CoachRecommendedProto>(coachRecommended)

        public class CoachSelected(
            coachSelected: CoachSelectedProto,
        ) : EventType<CoachSelectedProto>(coachSelected)

        public class ComboboxOptionClicked(
            comboboxOptionClicked: ComboboxOptionClickedProto,
        ) : EventType<ComboboxOptionClickedProto>(comboboxOptionClicked)
    }

    public companion object : Message.Companion<NoomBuyflowEventProto> {
        /**
         * This getter only forwards to the lateinit messageDescriptor, so it gives no fallback if
         * that property has not been set yet.
         */
        public override val descriptor: MessageDescriptor<NoomBuyflowEventProto>
            get() = messageDescriptor

        /**
         * Reading descriptor before this lateinit property is assigned throws
         * UninitializedPropertyAccessException. The field descriptors below take
         * this@Companion::descriptor as a function reference, so they resolve it only when called,
         * after assignment, rather than while the list is being built.
         */
        private lateinit var messageDescriptor: MessageDescriptor<NoomBuyflowEventProto>

        /**
         * Built on first access with every default, meaning no eventType and empty unknownFields.
         * Later reads reuse that same instance.
         */
        public val defaultInstance: NoomBuyflowEventProto by lazy { NoomBuyflowEventProto() }

        // Oneof field descriptors for the custom plan page and the recommender events (numbers 101-104).
        private fun MutableList<FieldDescriptor<NoomBuyflowEventProto, *>>.addFields1() {
            // Field numbers identify a field on the wire. Renumbering 101 or reusing it for
            // another type breaks decoding of messages already encoded. Because oneofMember is
            // true, if input carries several eventType members, standard protobuf oneof handling
            // keeps the last one decoded.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "custom_plan_page_viewed",
                    number = 101,
                    type = FieldDescriptor.Type.Message(messageCompanion = CustomPlanPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "customPlanPageViewed",
                    value = NoomBuyflowEventProto::customPlanPageViewed
                )
            )
            // In protobuf JSON mapping, jsonName is the key written and accepted for this field,
            // so changing it breaks existing JSON payloads even when number and name stay the
            // same.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_viewed",
                    number = 102,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemViewed",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemViewed
                )
            )
            // Each descriptor pairs number, name, jsonName and the message companion, so all four
            // must move together. 103 decoded with the clicked companion must map to the clicked
            // getter, or payloads parse into the wrong type.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_clicked",
                    number = 103,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemClicked",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemClicked
                )
            )
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_declined",
                    number = 104,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemDeclinedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemDeclined",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemDeclined
                )
            )
        }
    }
}

/**
 * This class declares no fields of its own. The payload kinds it can carry are the subclasses of
 * the nested sealed EventType.
 */
@Export
class NoomBuyflowEventProto : Message {
    /**
     * Oneof wrapper for the buyflow event payload, with one subclass per buyflow event kind.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {

        /**
         * Each subclass wraps exactly one payload message and passes it to Message.OneOf
         * unchanged. The constructor argument is not kept as a property here, so read the payload
         * through the OneOf value. Because EventType is sealed, adding or removing a subclass
         * makes every exhaustive when over it fail to compile until a branch is added or dropped.
         */
        class TelehealthBuyflowDropdownItemSelected(telehealthBuyflowDropdownItemSelected: TelehealthBuyflowDropdownItemSelectedProto) : EventType<TelehealthBuyflowDropdownItemSelectedProto>(telehealthBuyflowDropdownItemSelected)
        /**
         * Checkout failure and success are separate subclasses. One EventType instance wraps a
         * single payload, so it can never carry both outcomes.
         */
        class PlanSwitchCheckoutFailed(planSwitchCheckoutFailed: PlanSwitchCheckoutFailedProto) : EventType<PlanSwitchCheckoutFailedProto>(planSwitchCheckoutFailed)
        class SocialShareButtonClicked(socialShareButtonClicked: SocialShareButtonClickedProto) : EventType<SocialShareButtonClickedProto>(socialShareButtonClicked)
        class TelehealthBuyflowInsuranceSurveyFinished(telehealthBuyflowInsuranceSurveyFinished: TelehealthBuyflowInsuranceSurveyFinishedProto) : EventType<TelehealthBuyflowInsuranceSurveyFinishedProto>(telehealthBuyflowInsuranceSurveyFinished)
        class ShareLinkRedirectPageViewed(shareLinkRedirectPageViewed: ShareLinkRedirectPageViewedProto) : EventType<ShareLinkRedirectPageViewedProto>(shareLinkRedirectPageViewed)
        class PlanSwitchCheckoutSucceeded(planSwitchCheckoutSucceeded: PlanSwitchCheckoutSucceededProto) : EventType<PlanSwitchCheckoutSucceededProto>(planSwitchCheckoutSucceeded)
        class OnMedBuyflowAnimation(onMedBuyflowAnimation: OnMedBuyflowAnimationProto) : EventType<OnMedBuyflowAnimationProto>(onMedBuyflowAnimation)
        class TelehealthBuyflowButtonClicked(telehealthBuyflowButtonClicked: TelehealthBuyflowButtonClickedProto) : EventType<TelehealthBuyflowButtonClickedProto>(telehealthBuyflowButtonClicked)
        class ShopifyUrlGenerationStarted(shopifyUrlGenerationStarted: ShopifyUrlGenerationStartedProto) : EventType<ShopifyUrlGenerationStartedProto>(shopifyUrlGenerationStarted)
        /**
         * The subclass is spelled Hrt while its payload type is HRTEligibilityDeterminedProto.
         * Search for both spellings when renaming or matching on it.
         */
        class HrtEligibilityDetermined(hrtEligibilityDetermined: HRTEligibilityDeterminedProto) : EventType<HRTEligibilityDeterminedProto>(hrtEligibilityDetermined)
        class PhysicalAddressValidationFailed(physicalAddressValidationFailed: PhysicalAddressValidationFailedProto) : EventType<PhysicalAddressValidationFailedProto>(physicalAddressValidationFailed)
        class TelehealthBuyflowMedicalSurveyFinished(telehealthBuyflowMedicalSurveyFinished: TelehealthBuyflowMedicalSurveyFinishedProto) : EventType<TelehealthBuyflowMedicalSurveyFinishedProto>(telehealthBuyflowMedicalSurveyFinished)
        class RefereeSignup(refereeSignup: RefereeSignupProto) : EventType<RefereeSignupProto>(refereeSignup)
        class NoomVibeOfferSuppressed(noomVibeOfferSuppressed: NoomVibeOfferSuppressedProto) : EventType<NoomVibeOfferSuppressedProto>(noomVibeOfferSuppressed)
        class NoomVibeOfferViewed(noomVibeOfferViewed: NoomVibeOfferViewedProto) : EventType<NoomVibeOfferViewedProto>(noomVibeOfferViewed)
        class ShopifyRedirectErrored(shopifyRedirectErrored: ShopifyRedirectErroredProto) : EventType<ShopifyRedirectErroredProto>(shopifyRedirectErrored)
        class TelehealthBuyflowLabsSurveyFinished(telehealthBuyflowLabsSurveyFinished: TelehealthBuyflowLabsSurveyFinishedProto) : EventType<TelehealthBuyflowLabsSurveyFinishedProto>(telehealthBuyflowLabsSurveyFinished)
        class FamilyMemberReferralSubmitted(familyMemberReferralSubmitted: FamilyMemberReferralSubmittedProto) : EventType<FamilyMemberReferralSubmittedProto>(familyMemberReferralSubmitted)
        class FinalUpdateGraphPageViewed(finalUpdateGraphPageViewed: FinalUpdateGraphPageViewedProto) : EventType<FinalUpdateGraphPageViewedProto>(finalUpdateGraphPageViewed)
        class FreeOnboarded(freeOnboarded: FreeOnboardedProto) : EventType<FreeOnboardedProto>(freeOnboarded)
        /**
         * This has the same Hrt versus HRT spelling split as HrtEligibilityDetermined.
         */
        class HrtIntroSymptomsShown(hrtIntroSymptomsShown: HRTIntroSymptomsShownProto) : EventType<HRTIntroSymptomsShownProto>(hrtIntroSymptomsShown)
        class NoomMedTierPurchased(noomMedTierPurchased: NoomMedTierPurchasedProto) : EventType<NoomMedTierPurchasedProto>(noomMedTierPurchased)
        /**
         * This is named Finish, not Finished like the other survey subclasses. Match the exact
         * name when branching on it.
         */
        class TelehealthBuyflowClinicalSurveyFinish(telehealthBuyflowClinicalSurveyFinish: TelehealthBuyflowClinicalSurveyFinishProto) : EventType<TelehealthBuyflowClinicalSurveyFinishProto>(telehealthBuyflowClinicalSurveyFinish)
        class NoomVibeOfferResponded(noomVibeOfferResponded: NoomVibeOfferRespondedProto) : EventType<NoomVibeOfferRespondedProto>(noomVibeOfferResponded)
        class PendulumSubscriptionPurchased(pendulumSubscriptionPurchased: PendulumSubscriptionPurchasedProto) : EventType<PendulumSubscriptionPurchasedProto>(pendulumSubscriptionPurchased)
        class CustomPlanPageViewed(customPlanPageViewed: CustomPlanPageViewedProto) : EventType<CustomPlanPageViewedProto>(customPlanPageViewed)
        class NoomMedPlanEligibilityConfirmed(noomMedPlanEligibilityConfirmed: NoomMedPlanEligibilityConfirmedProto) : EventType<NoomMedPlanEligibilityConfirmedProto>(noomMedPlanEligibilityConfirmed)
        class NoomMedEligibilityChecked(noomMedEligibilityChecked: NoomMedEligibilityCheckedProto) : EventType<NoomMedEligibilityCheckedProto>(noomMedEligibilityChecked)
        class PremiumMealPlanRecipePageViewed(premiumMealPlanRecipePageViewed: PremiumMealPlanRecipePageViewedProto) : EventType<PremiumMealPlanRecipePageViewedProto>(premiumMealPlanRecipePageViewed)
        class ShopifyUrlGenerated(shopifyUrlGenerated: ShopifyUrlGeneratedProto) : EventType<ShopifyUrlGeneratedProto>(shopifyUrlGenerated)
        /**
         * The completed and errored redirect outcomes are separate subclasses, so one event wraps
         * only one of them.
         */
        class ShopifyRedirectCompleted(shopifyRedirectCompleted: ShopifyRedirectCompletedProto) : EventType<ShopifyRedirectCompletedProto>(shopifyRedirectCompleted)
        class TelehealthBuyflowCheckboxClicked(telehealthBuyflowCheckboxClicked: TelehealthBuyflowCheckboxClickedProto) : EventType<TelehealthBuyflowCheckboxClickedProto>(telehealthBuyflowCheckboxClicked)
        class TelehealthBuyflowModalAnswered(telehealthBuyflowModalAnswered: TelehealthBuyflowModalAnsweredProto) : EventType<TelehealthBuyflowModalAnsweredProto>(telehealthBuyflowModalAnswered)
        class MedBuyflowPageViewed(medBuyflowPageViewed: MedBuyflowPageViewedProto) : EventType<MedBuyflowPageViewedProto>(medBuyflowPageViewed)
        class MedPlanPageViewed(medPlanPageViewed: MedPlanPageViewedProto) : EventType<MedPlanPageViewedProto>(medPlanPageViewed)
        class ExperimentStarted(experimentStarted: ExperimentStartedProto) : EventType<ExperimentStartedProto>(experimentStarted)
        class TelehealthBuyflowLinkClicked(telehealthBuyflowLinkClicked: TelehealthBuyflowLinkClickedProto) : EventType<TelehealthBuyflowLinkClickedProto>(telehealthBuyflowLinkClicked)
        class SwitchFamilyPlanPageViewed(switchFamilyPlanPageViewed: SwitchFamilyPlanPageViewedProto) : EventType<SwitchFamilyPlanPageViewedProto>(switchFamilyPlanPageViewed)
        class ExperimentalBuyflowEvent(experimentalBuyflowEvent: ExperimentalBuyflowEventProto) : EventType<ExperimentalBuyflowEventProto>(experimentalBuyflowEvent)
        class SignupCompleted(signupCompleted: SignupCompletedProto) : EventType<SignupCompletedProto>(signupCompleted)
        class MultiUserPlanPurchased(multiUserPlanPurchased: MultiUserPlanPurchasedProto) : EventType<MultiUserPlanPurchasedProto>(multiUserPlanPurchased)
        class ReferralLinkRedirectPageViewed(referralLinkRedirectPageViewed: ReferralLinkRedirectPageViewedProto) : EventType<ReferralLinkRedirectPageViewedProto>(referralLinkRedirectPageViewed)
        /**
         * This is the Start counterpart of TelehealthBuyflowClinicalSurveyFinish. Each is its own
         * subclass, so start and finish are always reported as two separate events.
         */
        class TelehealthBuyflowClinicalSurveyStart(telehealthBuyflowClinicalSurveyStart: TelehealthBuyflowClinicalSurveyStartProto) : EventType<TelehealthBuyflowClinicalSurveyStartProto>(telehealthBuyflowClinicalSurveyStart)
        class ReferralSubmitted(referralSubmitted: ReferralSubmittedProto) : EventType<ReferralSubmittedProto>(referralSubmitted)
        class PremiumMealPageViewed(premiumMealPageViewed: PremiumMealPageViewedProto) : EventType<PremiumMealPageViewedProto>(premiumMealPageViewed)
    }
}

/**
 * The outer class declares no fields of its own, so data-class equality between two instances
 * rests only on unknownFields. Its role here is to scope EventType and SharedPropertiesProto.
 */
@Export
data class NoomBuyflowEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Each subclass wraps exactly one payload message as the one-of value, so an EventType holds a
     * single event at a time. Because the class is sealed, adding a variant makes every exhaustive
     * when over EventType fail to compile until the new case is handled.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        class UpsellOfferPageViewed(upsellOfferPageViewed: UpsellOfferPageViewedProto) : EventType<UpsellOfferPageViewedProto>(upsellOfferPageViewed)
        class UpsellOfferPurchased(upsellOfferPurchased: UpsellOfferPurchasedProto) : EventType<UpsellOfferPurchasedProto>(upsellOfferPurchased)
        class UserConsentSaved(userConsentSaved: UserConsentSavedProto) : EventType<UserConsentSavedProto>(userConsentSaved)
        class UserPortalAddOnSubscriptionPageViewed(userPortalAddOnSubscriptionPageViewed: UserPortalAddOnSubscriptionPageViewedProto) : EventType<UserPortalAddOnSubscriptionPageViewedProto>(userPortalAddOnSubscriptionPageViewed)
        class TierCancellationConfirmationPageViewed(tierCancellationConfirmationPageViewed: TierCancellationConfirmationPageViewedProto) : EventType<TierCancellationConfirmationPageViewedProto>(tierCancellationConfirmationPageViewed)
        class TierDowngradeCompleted(tierDowngradeCompleted: TierDowngradeCompletedProto) : EventType<TierDowngradeCompletedProto>(tierDowngradeCompleted)
        class TierDowngradeConfirmationPageViewed(tierDowngradeConfirmationPageViewed: TierDowngradeConfirmationPageViewedProto) : EventType<TierDowngradeConfirmationPageViewedProto>(tierDowngradeConfirmationPageViewed)
        class TierUpgradeCompleted(tierUpgradeCompleted: TierUpgradeCompletedProto) : EventType<TierUpgradeCompletedProto>(tierUpgradeCompleted)
        class TrialLengthExpectationFailed(trialLengthExpectationFailed: TrialLengthExpectationFailedProto) : EventType<TrialLengthExpectationFailedProto>(trialLengthExpectationFailed)
        class WeightIncreaseLogged(weightIncreaseLogged: WeightIncreaseLoggedProto) : EventType<WeightIncreaseLoggedProto>(weightIncreaseLogged)
        class WeightMaintainLogged(weightMaintainLogged: WeightMaintainLoggedProto) : EventType<WeightMaintainLoggedProto>(weightMaintainLogged)
        class TelehealthBuyflowPharmacySurveyFinished(telehealthBuyflowPharmacySurveyFinished: TelehealthBuyflowPharmacySurveyFinishedProto) : EventType<TelehealthBuyflowPharmacySurveyFinishedProto>(telehealthBuyflowPharmacySurveyFinished)
        class TelehealthBuyflowQuestionAnswered(telehealthBuyflowQuestionAnswered: TelehealthBuyflowQuestionAnsweredProto) : EventType<TelehealthBuyflowQuestionAnsweredProto>(telehealthBuyflowQuestionAnswered)
        class TelehealthBuyflowQuestionSkipped(telehealthBuyflowQuestionSkipped: TelehealthBuyflowQuestionSkippedProto) : EventType<TelehealthBuyflowQuestionSkippedProto>(telehealthBuyflowQuestionSkipped)
        class TelehealthBuyflowQuestionViewed(telehealthBuyflowQuestionViewed: TelehealthBuyflowQuestionViewedProto) : EventType<TelehealthBuyflowQuestionViewedProto>(telehealthBuyflowQuestionViewed)
        class TelehealthBuyflowSurveyError(telehealthBuyflowSurveyError: TelehealthBuyflowSurveyErrorProto) : EventType<TelehealthBuyflowSurveyErrorProto>(telehealthBuyflowSurveyError)
        class TelehealthBuyflowSurveyFinished(telehealthBuyflowSurveyFinished: TelehealthBuyflowSurveyFinishedProto) : EventType<TelehealthBuyflowSurveyFinishedProto>(telehealthBuyflowSurveyFinished)
        class TelehealthBuyflowSurveyStarted(telehealthBuyflowSurveyStarted: TelehealthBuyflowSurveyStartedProto) : EventType<TelehealthBuyflowSurveyStartedProto>(telehealthBuyflowSurveyStarted)
        class TelehealthBuyflowWhiteLabelIntakeQuestionViewed(telehealthBuyflowWhiteLabelIntakeQuestionViewed: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto) : EventType<TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto>(telehealthBuyflowWhiteLabelIntakeQuestionViewed)
    }

    /**
     * Scalar fields are nullable, so "not set" (null) stays distinct from an empty string or
     * false. Repeated and map fields default to empty collections instead, so reading them never
     * needs a null check. Data-class equality covers every field, including unknownFields.
     */
    data class SharedPropertiesProto(
        val meristemExperiments: List<String> = emptyList(),
        val meristemJourney: Map<String, String> = emptyMap(),
        val meristemVariations: List<String> = emptyList(),
        val browserFamily: String? = null,
        val browserMajorVersion: String? = null,
        val buyflowGitSha: String? = null,
        val condensedContextType: String? = null,
        val consentFramework: String? = null,
        val currentUrl: String? = null,
        val deviceBrand: String? = null,
        val deviceFamily: String? = null,
        val deviceIsMobile: Boolean? = null,
        val fullStorySessionUrl: String? = null,
        val geoIpCity: String? = null,
        val geoIpContinent: String? = null,
        val geoIpCountry: String? = null,
        val geoIpSubdivision: String? = null,
        val growthUserId: String? = null,
        val hasBeenVisible: Boolean? = null,
        val httpUserAgent: String? = null,
        val initialUrl: String? = null,
        val isUnloading: Boolean? = null,
        val isVisible: Boolean? = null,
        val language: String? = null,
        val meristemContextType: String? = null,
        val meristemSha: String? = null,
        val meristemTreatment: String? = null,
        val noomPlanId: String? = null,
        val osFamily: String? = null,
        val osMajor: String? = null,
        val pageSet: String? = null,
        val referrerUrl: String? = null,
        val routeId: String? = null,
        val trafficType: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmMedium: String? = null,
        val utmSource: String? = null,
        val utmTerm: String? = null,
        val currentPlanBraintreeId: String? = null,
        val trafficSource: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        // The size is computed on first read and then reused for this instance. All fields are
        // vals, and copy() builds a new instance with its own cache, so a stale size cannot carry
        // over to a changed copy.
        override val protoSize: Int by lazy { super.protoSize }

        // Implementing Message.Companion lets the type itself be passed wherever a decoder for
        // SharedPropertiesProto is expected.
        companion object : Message.Companion<SharedPropertiesProto> {
            /**
             * This single shared instance is built on first use, with every field at its default:
             * nulls and empty collections.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            // Decoding is implemented by a file-private extension on this companion.
            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)
        }
    }
}

/**
 * The three parts are separate optional sub-messages. Null means the part was not present in the
 * encoded event, not that it was present and empty.
 */
@Export
data class NoomBuyflowEventProto(
    val event: NoomBuyflowEventProto.EventPropertiesProto? = null,
    val shared: NoomBuyflowEventProto.SharedPropertiesProto? = null,
    val user: NoomBuyflowEventProto.UserPropertiesProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Every scalar field is nullable and declared with hasPresence = true, so null stands for "not
     * set" and is distinct from an empty string or false. Repeated and map fields default to empty
     * instead. Fields with numbers this descriptor lacks are kept in unknownFields, so re-encoding
     * a decoded message does not drop them.
     */
    data class SharedPropertiesProto(
        val browserFamily: String? = null,
        val browserMajorVersion: String? = null,
        val buyflowGitSha: String? = null,
        val condensedContextType: String? = null,
        val consentFramework: String? = null,
        val currentUrl: String? = null,
        val deviceBrand: String? = null,
        val deviceFamily: String? = null,
        val deviceIsMobile: Boolean? = null,
        val fullStorySessionUrl: String? = null,
        val geoIpCity: String? = null,
        val geoIpContinent: String? = null,
        val geoIpCountry: String? = null,
        val geoIpSubdivision: String? = null,
        val growthUserId: String? = null,
        val hasBeenVisible: Boolean? = null,
        val httpUserAgent: String? = null,
        val initialUrl: String? = null,
        val isUnloading: Boolean? = null,
        val isVisible: Boolean? = null,
        val language: String? = null,
        val meristemContextType: String? = null,
        val meristemExperiments: List<String> = emptyList(),
        val meristemJourney: Map<String, String> = emptyMap(),
        val meristemSha: String? = null,
        val meristemTreatment: String? = null,
        val meristemVariations: List<String> = emptyList(),
        val noomPlanId: String? = null,
        val osFamily: String? = null,
        val osMajor: String? = null,
        val pageSet: String? = null,
        val referrerUrl: String? = null,
        val routeId: String? = null,
        val trafficType: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmMedium: String? = null,
        val utmSource: String? = null,
        val utmTerm: String? = null,
        val currentPlanBraintreeId: String? = null,
        val trafficSource: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        // a + b is the protobuf merge of b into a, returning a SharedPropertiesProto. The
        // suppressed warnings concern the code that performs the merge.
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNUSED_ANONYMOUS_PARAMETER")
        override operator fun plus(other: pbandk.Message?): SharedPropertiesProto = protoMergeImpl(other)

        // The size is worked out on first read and then kept for the life of the instance. The
        // lists and map passed to the constructor must not be changed afterwards, or the cached
        // size stops matching what gets encoded.
        override val protoSize: Int by lazy { protoSizeImpl() }

        // Implementing Message.Companion lets code that knows only the type find the decoder and
        // the descriptor.
        companion object : pbandk.Message.Companion<SharedPropertiesProto> {
            /**
             * Every field is null or empty here. Built on first use and shared afterwards, which
             * is possible because all properties are val.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            /**
             * This is the entry point generic decoding reaches through the companion. Callers
             * should go through the pbandk decode functions rather than calling it with a
             * hand-made decoder.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)

            /**
             * The first argument is the message's full protobuf name, which JSON and type URLs
             * resolve it by. It does not follow the Kotlin package, so moving this class leaves it
             * unchanged, while editing the string breaks lookup by name. Each field refers back
             * through the property reference this@Companion::descriptor rather than the value,
             * because descriptor is still being built when the field list is filled in.
             */
            override val descriptor: pbandk.MessageDescriptor<SharedPropertiesProto> = pbandk.MessageDescriptor(
                "noom_contracts.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(41) {
                    // Field numbers, not names or list position, identify fields on the wire, so a
                    // number must never be changed or reused. The tag is (number << 3) | wire
                    // type, so field 1 as a string is (1 << 3) | 2 = 10 and fits one byte; numbers
                    // 1 to 15 have one-byte tags.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "browser_family",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "browserFamily",
                            value = SharedPropertiesProto::browserFamily
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "browser_major_version",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "browserMajorVersion",
                            value = SharedPropertiesProto::browserMajorVersion
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "buyflow_git_sha",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "buyflowGitSha",
                            value = SharedPropertiesProto::buyflowGitSha
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "condensed_context_type",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "condensedContextType",
                            value = SharedPropertiesProto::condensedContextType
                        )
                    )
                    // Like every String field with hasPresence here, an empty string is still
                    // written once set, so "" and null survive a round trip as different values.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "consent_framework",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "consentFramework",
                            value = SharedPropertiesProto::consentFramework
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_url",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "currentUrl",
                            value = SharedPropertiesProto::currentUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_brand",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "deviceBrand",
                            value = SharedPropertiesProto::deviceBrand
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_family",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "deviceFamily",
                            value = SharedPropertiesProto::deviceFamily
                        )
                    )
                    // The first Bool field. Like the others (16, 19, 20), it is encoded as a
                    // varint 0 or 1 under wire type 0.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_is_mobile",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "deviceIsMobile",
                            value = SharedPropertiesProto::deviceIsMobile
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "full_story_session_url",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fullStorySessionUrl",
                            value = SharedPropertiesProto::fullStorySessionUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_city",
                            number = 11,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpCity",
                            value = SharedPropertiesProto::geoIpCity
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_continent",
                            number = 12,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpContinent",
                            value = SharedPropertiesProto::geoIpContinent
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_country",
                            number = 13,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpCountry",
                            value = SharedPropertiesProto::geoIpCountry
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_subdivision",
                            number = 14,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpSubdivision",
                            value = SharedPropertiesProto::geoIpSubdivision
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "growth_user_id",
                            number = 15,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "growthUserId",
                            value = SharedPropertiesProto::growthUserId
                        )
                    )
                    // Number 16 is the first that needs a two-byte tag: (16 << 3) | 0 = 128, which
                    // takes two varint bytes. With hasPresence, null means not set, while false is
                    // still written once set.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_been_visible",
                            number = 16,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "hasBeenVisible",
                            value = SharedPropertiesProto::hasBeenVisible
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "http_user_agent",
                            number = 17,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "httpUserAgent",
                            value = SharedPropertiesProto::httpUserAgent
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "initial_url",
                            number = 18,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "initialUrl",
                            value = SharedPropertiesProto::initialUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_unloading",
                            number = 19,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isUnloading",
                            value = SharedPropertiesProto::isUnloading
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_visible",
                            number = 20,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isVisible",
                            value = SharedPropertiesProto::isVisible
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "language",
                            number = 21,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "language",
                            value = SharedPropertiesProto::language
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_context_type",
                            number = 22,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "meristemContextType",
                            value = SharedPropertiesProto::meristemContextType
                        )
                    )
                    // Repeated strings have no presence: an empty list is simply not written. Each
                    // element is its own length-delimited record under number 23, and decoding
                    // keeps their order.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_experiments",
                            number = 23,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "meristemExperiments",
                            value = SharedPropertiesProto::meristemExperiments
                        )
                    )
                    // A map field goes on the wire as repeated key/value entries under number 24,
                    // with no defined order. When decoding, a repeated key keeps the last value
                    // seen. An empty map writes nothing, so there is no way to tell "absent" from
                    // "empty".
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_journey",
                            number = 24,
                            type = pbandk.FieldDescriptor.Type.Map<String, String>(
                                keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "meristemJourney",
                            value = SharedPropertiesProto::meristemJourney
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_sha",
                            number = 25,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "meristemSha",
                            value = SharedPropertiesProto::meristemSha
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_treatment",
                            number = 26,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "meristemTreatment",
                            value = SharedPropertiesProto::meristemTreatment
                        )
                    )
                    // Same encoding as meristem_experiments: repeated, unpacked strings under
                    // number 27, with order kept and nothing written when empty.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_variations",
                            number = 27,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "meristemVariations",
                            value = SharedPropertiesProto::meristemVariations
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_plan_id",
                            number = 28,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "noomPlanId",
                            value = SharedPropertiesProto::noomPlanId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_family",
                            number = 29,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "osFamily",
                            value = SharedPropertiesProto::osFamily
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_major",
                            number = 30,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "osMajor",
                            value = SharedPropertiesProto::osMajor
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_set",
                            number = 31,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pageSet",
                            value = SharedPropertiesProto::pageSet
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "referrer_url",
                            number = 32,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "referrerUrl",
                            value = SharedPropertiesProto::referrerUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "route_id",
                            number = 33,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "routeId",
                            value = SharedPropertiesProto::routeId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "traffic_type",
                            number = 34,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "trafficType",
                            value = SharedPropertiesProto::trafficType
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_campaign",
                            number = 35,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmCampaign",
                            value = SharedPropertiesProto::utmCampaign
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_content",
                            number = 36,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmContent",
                            value = SharedPropertiesProto::utmContent
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_medium",
                            number = 37,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmMedium",
                            value = SharedPropertiesProto::utmMedium
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_source",
                            number = 38,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmSource",
                            value = SharedPropertiesProto::utmSource
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_term",
                            number = 39,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmTerm",
                            value = SharedPropertiesProto::utmTerm
                        )
                    )
                    // Numbers 40 and 41 come after the utm fields rather than in name order, so
                    // the field number is the one reliable ordering key across the class.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_plan_braintree_id",
                            number = 40,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "currentPlanBraintreeId",
                            value = SharedPropertiesProto::currentPlanBraintreeId
                        )
                    )
                    // The constructor parameters and this list both run in field-number order up
                    // to 41, which matches the capacity hint given to buildList. A new field needs
                    // a constructor parameter, an entry here with an unused number such as 42, and
                    // ideally a raised capacity.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "traffic_source",
                            number = 41,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "trafficSource",
                            value = SharedPropertiesProto::trafficSource
                        )
                    )
                }
            )
        }
    }
}

@Export
data class NoomBuyflowEventProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Computed once on first use and cached, which holds because every property is a read-only
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Nullable fields default to null, so an unset field stays distinct from an empty string or
     * false. The two lists and the map default to empty instead.
     */
    data class SharedPropertiesProto(
        val meristemExperiments: List<String> = listOf(),
        val meristemJourney: Map<String, String> = mapOf(),
        val meristemVariations: List<String> = listOf(),
        val browserFamily: String? = null,
        val browserMajorVersion: String? = null,
        val buyflowGitSha: String? = null,
        val condensedContextType: String? = null,
        val consentFramework: String? = null,
        val currentUrl: String? = null,
        val deviceBrand: String? = null,
        val deviceFamily: String? = null,
        val deviceIsMobile: Boolean? = null,
        val fullStorySessionUrl: String? = null,
        val geoIpCity: String? = null,
        val geoIpContinent: String? = null,
        val geoIpCountry: String? = null,
        val geoIpSubdivision: String? = null,
        val growthUserId: String? = null,
        val hasBeenVisible: Boolean? = null,
        val httpUserAgent: String? = null,
        val initialUrl: String? = null,
        val isUnloading: Boolean? = null,
        val isVisible: Boolean? = null,
        val language: String? = null,
        val meristemContextType: String? = null,
        val meristemSha: String? = null,
        val meristemTreatment: String? = null,
        val noomPlanId: String? = null,
        val osFamily: String? = null,
        val osMajor: String? = null,
        val pageSet: String? = null,
        val referrerUrl: String? = null,
        val routeId: String? = null,
        val trafficType: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmMedium: String? = null,
        val utmSource: String? = null,
        val utmTerm: String? = null,
        val currentPlanBraintreeId: String? = null,
        val trafficSource: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {

        // Cached the same way as the outer size, so all fields must stay immutable vals.
        override val protoSize: Int by lazy { super.protoSize }

        // Accepts a null other, as the Message signature allows.
        override operator fun plus(other: Message?): SharedPropertiesProto
            { return protoMergeImpl(other) }

        companion object : Message.Companion<SharedPropertiesProto> {

            /**
             * Built lazily, with every field at its default.
             */
            private val defaultInstance by lazy { SharedPropertiesProto() }
        }

    }

}

/**
 * Buyflow event message with its nested SharedPropertiesProto message, which holds the shared
 * buyflow properties together with their equality, hashing and accessors.
 */
@Export
public data class NoomBuyflowEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed at most once per instance, on first read. Caching is valid because
     * every constructor property is a val. The suppression only silences the deprecation warning
     * on the inherited getter.
     */
    @Suppress("DEPRECATION")
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * This reads the companion's lateinit field, so the call throws
     * UninitializedPropertyAccessException if that field has not been assigned yet.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() =
            Companion.descriptor

    public companion object {
        /**
         * The field is private to the companion and has no initializer, so it can only be assigned
         * from inside this class.
         */
        private lateinit var descriptor: MessageDescriptor<NoomBuyflowEventProto>
    }

    /**
     * Every scalar field is nullable with a default of null, so an absent value stays distinct
     * from an empty string or false. Repeated and map fields default to empty collections instead
     * of null.
     */
    public data class SharedPropertiesProto(
        public val meristemExperiments: List<String> = emptyList(),
        public val meristemJourney: Map<String, String> = emptyMap(),
        public val meristemVariations: List<String> = emptyList(),
        public val browserFamily: String? = null,
        public val browserMajorVersion: String? = null,
        public val buyflowGitSha: String? = null,
        public val condensedContextType: String? = null,
        public val consentFramework: String? = null,
        public val currentUrl: String? = null,
        public val deviceBrand: String? = null,
        public val deviceFamily: String? = null,
        public val deviceIsMobile: Boolean? = null,
        public val fullStorySessionUrl: String? = null,
        public val geoIpCity: String? = null,
        public val geoIpContinent: String? = null,
        public val geoIpCountry: String? = null,
        public val geoIpSubdivision: String? = null,
        public val growthUserId: String? = null,
        public val hasBeenVisible: Boolean? = null,
        public val httpUserAgent: String? = null,
        public val initialUrl: String? = null,
        public val isUnloading: Boolean? = null,
        public val isVisible: Boolean? = null,
        public val language: String? = null,
        public val meristemContextType: String? = null,
        public val meristemSha: String? = null,
        public val meristemTreatment: String? = null,
        public val noomPlanId: String? = null,
        public val osFamily: String? = null,
        public val osMajor: String? = null,
        public val pageSet: String? = null,
        public val referrerUrl: String? = null,
        public val routeId: String? = null,
        public val trafficType: String? = null,
        public val utmCampaign: String? = null,
        public val utmContent: String? = null,
        public val utmMedium: String? = null,
        public val utmSource: String? = null,
        public val utmTerm: String? = null,
        public val currentPlanBraintreeId: String? = null,
        public val trafficSource: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        // Equality compares every constructor field, including unknownFields. Two messages that
        // differ only in fields this class does not recognise are therefore unequal. Any field
        // added to the constructor must also be added here and in hashCode, or equal messages
        // could hash differently.
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SharedPropertiesProto) return false

            // List comparison is element by element and depends on order, while the journey map
            // compares entries regardless of insertion order.
            if (meristemExperiments != other.meristemExperiments) return false
            if (meristemJourney != other.meristemJourney) return false
            if (meristemVariations != other.meristemVariations) return false
            if (browserFamily != other.browserFamily) return false
            if (browserMajorVersion != other.browserMajorVersion) return false
            if (buyflowGitSha != other.buyflowGitSha) return false
            if (condensedContextType != other.condensedContextType) return false
            if (consentFramework != other.consentFramework) return false
            if (currentUrl != other.currentUrl) return false
            if (deviceBrand != other.deviceBrand) return false
            if (deviceFamily != other.deviceFamily) return false
            if (deviceIsMobile != other.deviceIsMobile) return false
            if (fullStorySessionUrl != other.fullStorySessionUrl) return false
            if (geoIpCity != other.geoIpCity) return false
            if (geoIpContinent != other.geoIpContinent) return false
            if (geoIpCountry != other.geoIpCountry) return false
            if (geoIpSubdivision != other.geoIpSubdivision) return false
            if (growthUserId != other.growthUserId) return false
            if (hasBeenVisible != other.hasBeenVisible) return false
            if (httpUserAgent != other.httpUserAgent) return false
            if (initialUrl != other.initialUrl) return false
            if (isUnloading != other.isUnloading) return false
            if (isVisible != other.isVisible) return false
            if (language != other.language) return false
            if (meristemContextType != other.meristemContextType) return false
            if (meristemSha != other.meristemSha) return false
            if (meristemTreatment != other.meristemTreatment) return false
            if (noomPlanId != other.noomPlanId) return false
            if (osFamily != other.osFamily) return false
            if (osMajor != other.osMajor) return false
            if (pageSet != other.pageSet) return false
            if (referrerUrl != other.referrerUrl) return false
            if (routeId != other.routeId) return false
            if (trafficType != other.trafficType) return false
            if (utmCampaign != other.utmCampaign) return false
            if (utmContent != other.utmContent) return false
            if (utmMedium != other.utmMedium) return false
            if (utmSource != other.utmSource) return false
            if (utmTerm != other.utmTerm) return false
            if (currentPlanBraintreeId != other.currentPlanBraintreeId) return false
            if (trafficSource != other.trafficSource) return false
            // unknownFields is compared last, after all known fields have matched.
            if (unknownFields != other.unknownFields) return false
            return true
        }

        // This hash folds every field with the usual multiplier of 31, and Int overflow simply
        // wraps around. A null field contributes 0 through the nullable hashCode extension. For
        // example, an empty list hashes to 1 and an empty map to 0, so the first three default
        // fields give 1, then 31*1+0=31, then 31*31+1=962.
        override fun hashCode(): Int {
            var result = meristemExperiments.hashCode()
            result = 31 * result + meristemJourney.hashCode()
            result = 31 * result + meristemVariations.hashCode()
            result = 31 * result + browserFamily.hashCode()
            result = 31 * result + browserMajorVersion.hashCode()
            result = 31 * result + buyflowGitSha.hashCode()
            result = 31 * result + condensedContextType.hashCode()
            result = 31 * result + consentFramework.hashCode()
            result = 31 * result + currentUrl.hashCode()
            result = 31 * result + deviceBrand.hashCode()
            result = 31 * result + deviceFamily.hashCode()
            result = 31 * result + deviceIsMobile.hashCode()
            result = 31 * result + fullStorySessionUrl.hashCode()
            result = 31 * result + geoIpCity.hashCode()
            result = 31 * result + geoIpContinent.hashCode()
            result = 31 * result + geoIpCountry.hashCode()
            result = 31 * result + geoIpSubdivision.hashCode()
            result = 31 * result + growthUserId.hashCode()
            result = 31 * result + hasBeenVisible.hashCode()
            result = 31 * result + httpUserAgent.hashCode()
            result = 31 * result + initialUrl.hashCode()
            result = 31 * result + isUnloading.hashCode()
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + language.hashCode()
            result = 31 * result + meristemContextType.hashCode()
            result = 31 * result + meristemSha.hashCode()
            result = 31 * result + meristemTreatment.hashCode()
            result = 31 * result + noomPlanId.hashCode()
            result = 31 * result + osFamily.hashCode()
            result = 31 * result + osMajor.hashCode()
            result = 31 * result + pageSet.hashCode()
            result = 31 * result + referrerUrl.hashCode()
            result = 31 * result + routeId.hashCode()
            result = 31 * result + trafficType.hashCode()
            result = 31 * result + utmCampaign.hashCode()
            result = 31 * result + utmContent.hashCode()
            result = 31 * result + utmMedium.hashCode()
            result = 31 * result + utmSource.hashCode()
            result = 31 * result + utmTerm.hashCode()
            result = 31 * result + currentPlanBraintreeId.hashCode()
            result = 31 * result + trafficSource.hashCode()
            // unknownFields must be included here because equals compares it.
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        // Like the outer message, the size is computed once on first access and then reused.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override val protoSize: Int by lazy { super.protoSize }
        // This throws if the companion descriptor below is read before it has been assigned.
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() =
                Companion.descriptor

        public companion object {
            private lateinit var descriptor: MessageDescriptor<SharedPropertiesProto>
        }
    }
}

@Export
class NoomBuyflowEventProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Reads the companion's descriptor on every call, so instances never capture it before the
     * companion has assigned it.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() = Companion.descriptor

    /**
     * Accepts a null other, as the signature allows.
     */
    override operator fun plus(other: Message?): NoomBuyflowEventProto = protoMergeImpl(this, other)

    companion object : Message.Companion<NoomBuyflowEventProto> {
        // Created on first access and shared after that.
        val defaultInstance: NoomBuyflowEventProto by lazy { NoomBuyflowEventProto() }

        override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto = NoomBuyflowEventProto.decodeWithImpl(u)

        // Only the companion can assign this. Reading it before assignment throws
        // UninitializedPropertyAccessException.
        override lateinit var descriptor: MessageDescriptor<NoomBuyflowEventProto>
            private set
    }

    /**
     * Scalar fields default to null so an unset field stays distinct from one set to a default.
     * Repeated and map fields default to empty instead.
     */
    data class SharedPropertiesProto(
        val meristemExperiments: List<String> = emptyList(),
        val meristemJourney: Map<String, String> = emptyMap(),
        val meristemVariations: List<String> = emptyList(),
        val browserFamily: String? = null,
        val browserMajorVersion: String? = null,
        val buyflowGitSha: String? = null,
        val condensedContextType: String? = null,
        val consentFramework: String? = null,
        val currentUrl: String? = null,
        val deviceBrand: String? = null,
        val deviceFamily: String? = null,
        val deviceIsMobile: Boolean? = null,
        val fullStorySessionUrl: String? = null,
        val geoIpCity: String? = null,
        val geoIpContinent: String? = null,
        val geoIpCountry: String? = null,
        val geoIpSubdivision: String? = null,
        val growthUserId: String? = null,
        val hasBeenVisible: Boolean? = null,
        val httpUserAgent: String? = null,
        val initialUrl: String? = null,
        val isUnloading: Boolean? = null,
        val isVisible: Boolean? = null,
        val language: String? = null,
        val meristemContextType: String? = null,
        val meristemSha: String? = null,
        val meristemTreatment: String? = null,
        val noomPlanId: String? = null,
        val osFamily: String? = null,
        val osMajor: String? = null,
        val pageSet: String? = null,
        val referrerUrl: String? = null,
        val routeId: String? = null,
        val trafficType: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmMedium: String? = null,
        val utmSource: String? = null,
        val utmTerm: String? = null,
        val currentPlanBraintreeId: String? = null,
        val trafficSource: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor

        // Computed once on first read and reused for later reads of this instance.
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(this, other)

        // Lists every constructor property, including unknownFields, but not the lazily computed
        // protoSize.
        override fun toString(): String =
            "SharedPropertiesProto(meristemExperiments=$meristemExperiments, meristemJourney=$meristemJourney, meristemVariations=$meristemVariations, browserFamily=$browserFamily, browserMajorVersion=$browserMajorVersion, buyflowGitSha=$buyflowGitSha, condensedContextType=$condensedContextType, consentFramework=$consentFramework, currentUrl=$currentUrl, deviceBrand=$deviceBrand, deviceFamily=$deviceFamily, deviceIsMobile=$deviceIsMobile, fullStorySessionUrl=$fullStorySessionUrl, geoIpCity=$geoIpCity, geoIpContinent=$geoIpContinent, geoIpCountry=$geoIpCountry, geoIpSubdivision=$geoIpSubdivision, growthUserId=$growthUserId, hasBeenVisible=$hasBeenVisible, httpUserAgent=$httpUserAgent, initialUrl=$initialUrl, isUnloading=$isUnloading, isVisible=$isVisible, language=$language, meristemContextType=$meristemContextType, meristemSha=$meristemSha, meristemTreatment=$meristemTreatment, noomPlanId=$noomPlanId, osFamily=$osFamily, osMajor=$osMajor, pageSet=$pageSet, referrerUrl=$referrerUrl, routeId=$routeId, trafficType=$trafficType, utmCampaign=$utmCampaign, utmContent=$utmContent, utmMedium=$utmMedium, utmSource=$utmSource, utmTerm=$utmTerm, currentPlanBraintreeId=$currentPlanBraintreeId, trafficSource=$trafficSource, unknownFields=$unknownFields)"

        companion object : Message.Companion<SharedPropertiesProto> {
            val defaultInstance: NoomBuyflowEventProto.SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto.SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            override lateinit var descriptor: MessageDescriptor<SharedPropertiesProto>
                private set
        }

        // One entry of the meristemJourney map. Key and value default to non-null strings, unlike
        // the optional fields of the enclosing message.
        data class MeristemJourneyEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, String> {
            override val protoSize: Int by lazy { super.protoSize }

            override val descriptor: MessageDescriptor<MeristemJourneyEntry> get() = Companion.descriptor

            override infix operator fun plus(other: Message?): MeristemJourneyEntry = protoMergeImpl(this, other)

            companion object : Message.Companion<MeristemJourneyEntry> {
                val defaultInstance: NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry by lazy { MeristemJourneyEntry() }

                override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry = MeristemJourneyEntry.decodeWithImpl(u)

                // Unlike the outer descriptors, this one is built eagerly when the companion
                // initialises. The field descriptors take a property reference to it, not its
                // value, so building them does not read the descriptor before it exists.
                override val descriptor: MessageDescriptor<MeristemJourneyEntry> = MessageDescriptor(
                    fullName = "noom_contracts.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry",
                    messageClass = MeristemJourneyEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Field numbers 1 and 2 are what appears on the wire. Changing them stops
                        // previously encoded entries from decoding into key and value.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = MeristemJourneyEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "value",
                                value = MeristemJourneyEntry::value
                            )
                        )
                    }
                )
            }
        }
    }
}
