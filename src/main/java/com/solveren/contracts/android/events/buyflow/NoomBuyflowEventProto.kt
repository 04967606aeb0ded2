/*
 * Models one buyflow event as an immutable protobuf message, together with the descriptor tables
 * pbandk uses to encode, decode, merge and JSON-map it. The file-level opt-in is what permits the
 * calls to pbandk members annotated PublicForGeneratedCode, such as the FieldDescriptor and
 * MessageDescriptor constructors. The message has two parts: an optional shared-properties
 * sub-message, and a oneof modeled by the sealed EventType whose one active case carries the
 * payload. Each case has a getter that casts eventType and yields null for every other case. The
 * companion descriptor points each oneof field at that getter, so a walk over the descriptor finds
 * at most one non-null case to write.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto.EventType
import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemClickedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemViewedProto
import com.solveren.contracts.android.recommender.RecommendationContextProto
import kotlin.collections.addAll
import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.MessageMap
import pbandk.PublicForGeneratedCode
import pbandk.UnknownField

/**
 * One buyflow event: the properties shared by every buyflow event and the event itself, a oneof
 * with one case per event type (fields 2 to 104, decoded by Buyflow.kt).
 */
@Export
data class NoomBuyflowEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Holds the single active event case; a null eventType means no case is set. Subclasses map in
     * declaration order to oneof fields 2 through 104, one number each, so the first subclass is
     * field 2 and the last is field 104. Under protobuf oneof rules, when a payload carries
     * several case fields, the last one read wins. Adding a case takes three matching edits: a
     * subclass here, a getter below, and a descriptor entry with oneofMember = true and an unused
     * number. Any one missing leaves the case unencodable or undecodable.
     */
    sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Case for field 2, buyflow_action_failed; the buyflowActionFailed getter unwraps it.
         */
        class BuyflowActionFailed(value: BuyflowActionFailedProto) : EventType<BuyflowActionFailedProto>(value)
        /**
         * Case for field 3, buyflow_button_clicked; its value is what buyflowButtonClicked
         * returns.
         */
        class BuyflowButtonClicked(value: BuyflowButtonClickedProto) : EventType<BuyflowButtonClickedProto>(value)
        /**
         * Case for field 4; the case name uses Cta while the payload type uses CTA, so search both
         * spellings when renaming.
         */
        class BuyflowCarouselCtaTapped(value: BuyflowCarouselCTATappedProto) : EventType<BuyflowCarouselCTATappedProto>(value)
        /**
         * Case for field 5, buyflow_checkbox_clicked; unwrapped by buyflowCheckboxClicked.
         */
        class BuyflowCheckboxClicked(value: BuyflowCheckboxClickedProto) : EventType<BuyflowCheckboxClickedProto>(value)
        /**
         * Case for field 6, buyflow_client_initialized; unwrapped by buyflowClientInitialized.
         */
        class BuyflowClientInitialized(value: BuyflowClientInitializedProto) : EventType<BuyflowClientInitializedProto>(value)
        /**
         * Case for field 7; the case name spells Faq, the payload type FAQ, and the JSON name
         * buyflowFaqClicked.
         */
        class BuyflowFaqClicked(value: BuyflowFAQClickedProto) : EventType<BuyflowFAQClickedProto>(value)
        /**
         * Case for field 8, buyflow_image_clicked; unwrapped by buyflowImageClicked.
         */
        class BuyflowImageClicked(value: BuyflowImageClickedProto) : EventType<BuyflowImageClickedProto>(value)
        /**
         * Case for field 9, buyflow_link_clicked; unwrapped by buyflowLinkClicked.
         */
        class BuyflowLinkClicked(value: BuyflowLinkClickedProto) : EventType<BuyflowLinkClickedProto>(value)
        /**
         * Case for field 10; the case name uses Mhmda, the payload type MHMDA, and the getter
         * buyflowMhmdaConsentGranted.
         */
        class BuyflowMhmdaConsentGranted(value: BuyflowMHMDAConsentGrantedProto) : EventType<BuyflowMHMDAConsentGrantedProto>(value)
        /**
         * Case for field 11, buyflow_modal_triggered; unwrapped by buyflowModalTriggered.
         */
        class BuyflowModalTriggered(value: BuyflowModalTriggeredProto) : EventType<BuyflowModalTriggeredProto>(value)
        /**
         * Case for field 12, buyflow_offer_purchased; unwrapped by buyflowOfferPurchased.
         */
        class BuyflowOfferPurchased(value: BuyflowOfferPurchasedProto) : EventType<BuyflowOfferPurchasedProto>(value)
        /**
         * Case for field 13, buyflow_page_scrolled; unwrapped by buyflowPageScrolled.
         */
        class BuyflowPageScrolled(value: BuyflowPageScrolledProto) : EventType<BuyflowPageScrolledProto>(value)
        /**
         * Case for field 14, buyflow_page_viewed; unwrapped by buyflowPageViewed.
         */
        class BuyflowPageViewed(value: BuyflowPageViewedProto) : EventType<BuyflowPageViewedProto>(value)
        /**
         * Case for field 15, the highest oneof number whose tag still fits in one byte on the
         * wire.
         */
        class BuyflowPaymentEltvComputed(value: BuyflowPaymentEltvComputedProto) : EventType<BuyflowPaymentEltvComputedProto>(value)
        /**
         * Case for field 16, the first oneof number whose tag needs two bytes: (16 shl 3) or 2
         * gives 130, which is over 127.
         */
        class BuyflowPremiumOfferPageViewed(value: BuyflowPremiumOfferPageViewedProto) : EventType<BuyflowPremiumOfferPageViewedProto>(value)
        /**
         * Case for field 17, buyflow_question_answered; unwrapped by buyflowQuestionAnswered.
         */
        class BuyflowQuestionAnswered(value: BuyflowQuestionAnsweredProto) : EventType<BuyflowQuestionAnsweredProto>(value)
        /**
         * Case for field 18, buyflow_question_skipped; unwrapped by buyflowQuestionSkipped.
         */
        class BuyflowQuestionSkipped(value: BuyflowQuestionSkippedProto) : EventType<BuyflowQuestionSkippedProto>(value)
        /**
         * Case for field 19, buyflow_question_viewed; unwrapped by buyflowQuestionViewed.
         */
        class BuyflowQuestionViewed(value: BuyflowQuestionViewedProto) : EventType<BuyflowQuestionViewedProto>(value)
        /**
         * Case for field 20, buyflow_quiz_finished; unwrapped by buyflowQuizFinished.
         */
        class BuyflowQuizFinished(value: BuyflowQuizFinishedProto) : EventType<BuyflowQuizFinishedProto>(value)
        /**
         * Case for field 21, buyflow_supported_plan_submitted; unwrapped by
         * buyflowSupportedPlanSubmitted.
         */
        class BuyflowSupportedPlanSubmitted(value: BuyflowSupportedPlanSubmittedProto) : EventType<BuyflowSupportedPlanSubmittedProto>(value)
        /**
         * Case for field 22, buyflow_survey_finished; unwrapped by buyflowSurveyFinished.
         */
        class BuyflowSurveyFinished(value: BuyflowSurveyFinishedProto) : EventType<BuyflowSurveyFinishedProto>(value)
        /**
         * Case for field 23, buyflow_survey_started; unwrapped by buyflowSurveyStarted.
         */
        class BuyflowSurveyStarted(value: BuyflowSurveyStartedProto) : EventType<BuyflowSurveyStartedProto>(value)
        /**
         * Case for field 24, cancellation_offer_accepted; unwrapped by cancellationOfferAccepted.
         */
        class CancellationOfferAccepted(value: CancellationOfferAcceptedProto) : EventType<CancellationOfferAcceptedProto>(value)
        /**
         * Case for field 25, cancellation_offer_rejected; unwrapped by cancellationOfferRejected.
         */
        class CancellationOfferRejected(value: CancellationOfferRejectedProto) : EventType<CancellationOfferRejectedProto>(value)
        /**
         * Case for field 26, cancellation_offer_viewed; unwrapped by cancellationOfferViewed.
         */
        class CancellationOfferViewed(value: CancellationOfferViewedProto) : EventType<CancellationOfferViewedProto>(value)
        /**
         * Case for field 27, cancellation_survey_finished; unwrapped by
         * cancellationSurveyFinished.
         */
        class CancellationSurveyFinished(value: CancellationSurveyFinishedProto) : EventType<CancellationSurveyFinishedProto>(value)
        /**
         * Case for field 28, cancellation_survey_started; unwrapped by cancellationSurveyStarted.
         */
        class CancellationSurveyStarted(value: CancellationSurveyStartedProto) : EventType<CancellationSurveyStartedProto>(value)
        /**
         * Case for field 29, checkout_plan_selection_clicked; unwrapped by
         * checkoutPlanSelectionClicked.
         */
        class CheckoutPlanSelectionClicked(value: CheckoutPlanSelectionClickedProto) : EventType<CheckoutPlanSelectionClickedProto>(value)
        /**
         * Case for field 30, checkout_plan_selection_viewed; unwrapped by
         * checkoutPlanSelectionViewed.
         */
        class CheckoutPlanSelectionViewed(value: CheckoutPlanSelectionViewedProto) : EventType<CheckoutPlanSelectionViewedProto>(value)
        /**
         * Case for field 31, combobox_option_clicked; unwrapped by comboboxOptionClicked.
         */
        class ComboboxOptionClicked(value: ComboboxOptionClickedProto) : EventType<ComboboxOptionClickedProto>(value)
        /**
         * Case for field 32, experiment_started; unwrapped by experimentStarted.
         */
        class ExperimentStarted(value: ExperimentStartedProto) : EventType<ExperimentStartedProto>(value)
        /**
         * Case for field 33, experimental_buyflow_event; unwrapped by experimentalBuyflowEvent.
         */
        class ExperimentalBuyflowEvent(value: ExperimentalBuyflowEventProto) : EventType<ExperimentalBuyflowEventProto>(value)
        /**
         * Case for field 34, family_member_referral_submitted; unwrapped by
         * familyMemberReferralSubmitted.
         */
        class FamilyMemberReferralSubmitted(value: FamilyMemberReferralSubmittedProto) : EventType<FamilyMemberReferralSubmittedProto>(value)
        /**
         * Case for field 35, final_update_graph_page_viewed; unwrapped by
         * finalUpdateGraphPageViewed.
         */
        class FinalUpdateGraphPageViewed(value: FinalUpdateGraphPageViewedProto) : EventType<FinalUpdateGraphPageViewedProto>(value)
        /**
         * Case for field 36, multi_user_plan_purchased; unwrapped by multiUserPlanPurchased.
         */
        class MultiUserPlanPurchased(value: MultiUserPlanPurchasedProto) : EventType<MultiUserPlanPurchasedProto>(value)
        /**
         * Case for field 37; unwrapped by the getter declared with the same name in lower camel
         * case.
         */
        class NoomMedEligibilityChecked(value: NoomMedEligibilityCheckedProto) : EventType<NoomMedEligibilityCheckedProto>(value)
        /**
         * Case for field 38; unwrapped by the getter of the same name in lower camel case.
         */
        class NoomMedTierPurchased(value: NoomMedTierPurchasedProto) : EventType<NoomMedTierPurchasedProto>(value)
        /**
         * Case for field 39; its payload is returned by the matching lower-camel-case getter.
         */
        class NoomVibeOfferResponded(value: NoomVibeOfferRespondedProto) : EventType<NoomVibeOfferRespondedProto>(value)
        /**
         * Case for field 40; its payload is returned by the matching lower-camel-case getter.
         */
        class NoomVibeOfferSuppressed(value: NoomVibeOfferSuppressedProto) : EventType<NoomVibeOfferSuppressedProto>(value)
        /**
         * Case for field 41; its payload is returned by the matching lower-camel-case getter.
         */
        class NoomVibeOfferViewed(value: NoomVibeOfferViewedProto) : EventType<NoomVibeOfferViewedProto>(value)
        /**
         * Case for field 42, on_med_buyflow_animation; unwrapped by onMedBuyflowAnimation.
         */
        class OnMedBuyflowAnimation(value: OnMedBuyflowAnimationProto) : EventType<OnMedBuyflowAnimationProto>(value)
        /**
         * Case for field 43; its payload is returned by the matching lower-camel-case getter.
         */
        class PendulumSubscriptionPurchased(value: PendulumSubscriptionPurchasedProto) : EventType<PendulumSubscriptionPurchasedProto>(value)
        /**
         * Case for field 44, plan_switch_checkout_failed; unwrapped by planSwitchCheckoutFailed.
         */
        class PlanSwitchCheckoutFailed(value: PlanSwitchCheckoutFailedProto) : EventType<PlanSwitchCheckoutFailedProto>(value)
        /**
         * Case for field 45, plan_switch_checkout_succeeded; unwrapped by
         * planSwitchCheckoutSucceeded.
         */
        class PlanSwitchCheckoutSucceeded(value: PlanSwitchCheckoutSucceededProto) : EventType<PlanSwitchCheckoutSucceededProto>(value)
        /**
         * Case for field 46, premium_meal_page_viewed; unwrapped by premiumMealPageViewed.
         */
        class PremiumMealPageViewed(value: PremiumMealPageViewedProto) : EventType<PremiumMealPageViewedProto>(value)
        /**
         * Case for field 47, premium_meal_plan_recipe_page_viewed; unwrapped by
         * premiumMealPlanRecipePageViewed.
         */
        class PremiumMealPlanRecipePageViewed(value: PremiumMealPlanRecipePageViewedProto) : EventType<PremiumMealPlanRecipePageViewedProto>(value)
        /**
         * Case for field 48, referee_signup; unwrapped by refereeSignup.
         */
        class RefereeSignup(value: RefereeSignupProto) : EventType<RefereeSignupProto>(value)
        /**
         * Case for field 49, referral_link_redirect_page_viewed; unwrapped by
         * referralLinkRedirectPageViewed.
         */
        class ReferralLinkRedirectPageViewed(value: ReferralLinkRedirectPageViewedProto) : EventType<ReferralLinkRedirectPageViewedProto>(value)
        /**
         * Case for field 50, referral_submitted; unwrapped by referralSubmitted.
         */
        class ReferralSubmitted(value: ReferralSubmittedProto) : EventType<ReferralSubmittedProto>(value)
        /**
         * Case for field 51, share_link_redirect_page_viewed; unwrapped by
         * shareLinkRedirectPageViewed.
         */
        class ShareLinkRedirectPageViewed(value: ShareLinkRedirectPageViewedProto) : EventType<ShareLinkRedirectPageViewedProto>(value)
        /**
         * Case for field 52; its payload is returned by the matching lower-camel-case getter.
         */
        class ShopifyRedirectCompleted(value: ShopifyRedirectCompletedProto) : EventType<ShopifyRedirectCompletedProto>(value)
        /**
         * Case for field 53; its payload is returned by the matching lower-camel-case getter.
         */
        class ShopifyRedirectErrored(value: ShopifyRedirectErroredProto) : EventType<ShopifyRedirectErroredProto>(value)
        /**
         * Case for field 54; its payload is returned by the matching lower-camel-case getter.
         */
        class ShopifyUrlGenerated(value: ShopifyUrlGeneratedProto) : EventType<ShopifyUrlGeneratedProto>(value)
        /**
         * Case for field 55; its payload is returned by the matching lower-camel-case getter.
         */
        class ShopifyUrlGenerationStarted(value: ShopifyUrlGenerationStartedProto) : EventType<ShopifyUrlGenerationStartedProto>(value)
        /**
         * Case for field 56, signup_completed; unwrapped by signupCompleted.
         */
        class SignupCompleted(value: SignupCompletedProto) : EventType<SignupCompletedProto>(value)
        /**
         * Case for field 57, social_share_button_clicked; unwrapped by socialShareButtonClicked.
         */
        class SocialShareButtonClicked(value: SocialShareButtonClickedProto) : EventType<SocialShareButtonClickedProto>(value)
        /**
         * Case for field 58, switch_family_plan_page_viewed; unwrapped by
         * switchFamilyPlanPageViewed.
         */
        class SwitchFamilyPlanPageViewed(value: SwitchFamilyPlanPageViewedProto) : EventType<SwitchFamilyPlanPageViewedProto>(value)
        /**
         * Case for field 59, the first of eighteen consecutive telehealth cases, which run through
         * field 76.
         */
        class TelehealthBuyflowButtonClicked(value: TelehealthBuyflowButtonClickedProto) : EventType<TelehealthBuyflowButtonClickedProto>(value)
        /**
         * Case for field 60, telehealth_buyflow_checkbox_clicked; unwrapped by
         * telehealthBuyflowCheckboxClicked.
         */
        class TelehealthBuyflowCheckboxClicked(value: TelehealthBuyflowCheckboxClickedProto) : EventType<TelehealthBuyflowCheckboxClickedProto>(value)
        /**
         * Case for field 61; this name ends in Finish, not Finished, and the payload type and
         * getter match that spelling.
         */
        class TelehealthBuyflowClinicalSurveyFinish(value: TelehealthBuyflowClinicalSurveyFinishProto) : EventType<TelehealthBuyflowClinicalSurveyFinishProto>(value)
        /**
         * Case for field 62; this name ends in Start, not Started, in the case, the payload type
         * and the getter alike.
         */
        class TelehealthBuyflowClinicalSurveyStart(value: TelehealthBuyflowClinicalSurveyStartProto) : EventType<TelehealthBuyflowClinicalSurveyStartProto>(value)
        /**
         * Case for field 63, telehealth_buyflow_dropdown_item_selected; unwrapped by
         * telehealthBuyflowDropdownItemSelected.
         */
        class TelehealthBuyflowDropdownItemSelected(value: TelehealthBuyflowDropdownItemSelectedProto) : EventType<TelehealthBuyflowDropdownItemSelectedProto>(value)
        /**
         * Case for field 64, telehealth_buyflow_insurance_survey_finished; unwrapped by the getter
         * of the same name.
         */
        class TelehealthBuyflowInsuranceSurveyFinished(value: TelehealthBuyflowInsuranceSurveyFinishedProto) : EventType<TelehealthBuyflowInsuranceSurveyFinishedProto>(value)
        /**
         * Case for field 65, telehealth_buyflow_labs_survey_finished; unwrapped by
         * telehealthBuyflowLabsSurveyFinished.
         */
        class TelehealthBuyflowLabsSurveyFinished(value: TelehealthBuyflowLabsSurveyFinishedProto) : EventType<TelehealthBuyflowLabsSurveyFinishedProto>(value)
        /**
         * Case for field 66, telehealth_buyflow_link_clicked; distinct from the field-9 link case,
         * with its own payload type.
         */
        class TelehealthBuyflowLinkClicked(value: TelehealthBuyflowLinkClickedProto) : EventType<TelehealthBuyflowLinkClickedProto>(value)
        /**
         * Case for field 67, telehealth_buyflow_medical_survey_finished; unwrapped by the getter
         * of the same name.
         */
        class TelehealthBuyflowMedicalSurveyFinished(value: TelehealthBuyflowMedicalSurveyFinishedProto) : EventType<TelehealthBuyflowMedicalSurveyFinishedProto>(value)
        /**
         * Case for field 68, telehealth_buyflow_modal_answered; unwrapped by
         * telehealthBuyflowModalAnswered.
         */
        class TelehealthBuyflowModalAnswered(value: TelehealthBuyflowModalAnsweredProto) : EventType<TelehealthBuyflowModalAnsweredProto>(value)
        /**
         * Case for field 69, telehealth_buyflow_pharmacy_survey_finished; unwrapped by the getter
         * of the same name.
         */
        class TelehealthBuyflowPharmacySurveyFinished(value: TelehealthBuyflowPharmacySurveyFinishedProto) : EventType<TelehealthBuyflowPharmacySurveyFinishedProto>(value)
        /**
         * Case for field 70; a separate case from field 17's question answered, so the two never
         * share a payload type.
         */
        class TelehealthBuyflowQuestionAnswered(value: TelehealthBuyflowQuestionAnsweredProto) : EventType<TelehealthBuyflowQuestionAnsweredProto>(value)
        /**
         * Case for field 71, telehealth_buyflow_question_skipped; unwrapped by
         * telehealthBuyflowQuestionSkipped.
         */
        class TelehealthBuyflowQuestionSkipped(value: TelehealthBuyflowQuestionSkippedProto) : EventType<TelehealthBuyflowQuestionSkippedProto>(value)
        /**
         * Case for field 72, telehealth_buyflow_question_viewed; unwrapped by
         * telehealthBuyflowQuestionViewed.
         */
        class TelehealthBuyflowQuestionViewed(value: TelehealthBuyflowQuestionViewedProto) : EventType<TelehealthBuyflowQuestionViewedProto>(value)
        /**
         * Case for field 73, telehealth_buyflow_survey_error; unwrapped by
         * telehealthBuyflowSurveyError.
         */
        class TelehealthBuyflowSurveyError(value: TelehealthBuyflowSurveyErrorProto) : EventType<TelehealthBuyflowSurveyErrorProto>(value)
        /**
         * Case for field 74, telehealth_buyflow_survey_finished; unwrapped by
         * telehealthBuyflowSurveyFinished.
         */
        class TelehealthBuyflowSurveyFinished(value: TelehealthBuyflowSurveyFinishedProto) : EventType<TelehealthBuyflowSurveyFinishedProto>(value)
        /**
         * Case for field 75, telehealth_buyflow_survey_started; unwrapped by
         * telehealthBuyflowSurveyStarted.
         */
        class TelehealthBuyflowSurveyStarted(value: TelehealthBuyflowSurveyStartedProto) : EventType<TelehealthBuyflowSurveyStartedProto>(value)
        /**
         * Case for field 76, the last telehealth case; unwrapped by
         * telehealthBuyflowWhiteLabelIntakeQuestionViewed.
         */
        class TelehealthBuyflowWhiteLabelIntakeQuestionViewed(value: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto) : EventType<TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto>(value)
        /**
         * Case for field 77, trial_length_expectation_failed; unwrapped by
         * trialLengthExpectationFailed.
         */
        class TrialLengthExpectationFailed(value: TrialLengthExpectationFailedProto) : EventType<TrialLengthExpectationFailedProto>(value)
        /**
         * Case for field 78, upsell_offer_page_viewed; unwrapped by upsellOfferPageViewed.
         */
        class UpsellOfferPageViewed(value: UpsellOfferPageViewedProto) : EventType<UpsellOfferPageViewedProto>(value)
        /**
         * Case for field 79, upsell_offer_purchased; unwrapped by upsellOfferPurchased.
         */
        class UpsellOfferPurchased(value: UpsellOfferPurchasedProto) : EventType<UpsellOfferPurchasedProto>(value)
        /**
         * Case for field 80, user_consent_saved; unwrapped by userConsentSaved.
         */
        class UserConsentSaved(value: UserConsentSavedProto) : EventType<UserConsentSavedProto>(value)
        /**
         * Case for field 81, user_portal_add_on_subscription_page_viewed; unwrapped by the getter
         * of the same name.
         */
        class UserPortalAddOnSubscriptionPageViewed(value: UserPortalAddOnSubscriptionPageViewedProto) : EventType<UserPortalAddOnSubscriptionPageViewedProto>(value)
        /**
         * Case for field 82, weight_increase_logged; unwrapped by weightIncreaseLogged.
         */
        class WeightIncreaseLogged(value: WeightIncreaseLoggedProto) : EventType<WeightIncreaseLoggedProto>(value)
        /**
         * Case for field 83, the last case in the alphabetical run that starts at field 2.
         */
        class WeightMaintainLogged(value: WeightMaintainLoggedProto) : EventType<WeightMaintainLoggedProto>(value)
        /**
         * Case for field 84; from here to field 104, declaration order follows the field numbers,
         * not the alphabet, and numbers must not be reordered to sort names.
         */
        class NoomMedPlanEligibilityConfirmed(value: NoomMedPlanEligibilityConfirmedProto) : EventType<NoomMedPlanEligibilityConfirmedProto>(value)
        /**
         * Case for field 85, buyflow_feedback_submitted; unwrapped by buyflowFeedbackSubmitted.
         */
        class BuyflowFeedbackSubmitted(value: BuyflowFeedbackSubmittedProto) : EventType<BuyflowFeedbackSubmittedProto>(value)
        /**
         * Case for field 86, tier_downgrade_completed; unwrapped by tierDowngradeCompleted.
         */
        class TierDowngradeCompleted(value: TierDowngradeCompletedProto) : EventType<TierDowngradeCompletedProto>(value)
        /**
         * Case for field 87, tier_downgrade_confirmation_page_viewed; unwrapped by
         * tierDowngradeConfirmationPageViewed.
         */
        class TierDowngradeConfirmationPageViewed(value: TierDowngradeConfirmationPageViewedProto) : EventType<TierDowngradeConfirmationPageViewedProto>(value)
        /**
         * Case for field 88, tier_upgrade_completed; unwrapped by tierUpgradeCompleted.
         */
        class TierUpgradeCompleted(value: TierUpgradeCompletedProto) : EventType<TierUpgradeCompletedProto>(value)
        /**
         * Case for field 89, cancellation_reason_med_question_answered; unwrapped by
         * cancellationReasonMedQuestionAnswered.
         */
        class CancellationReasonMedQuestionAnswered(value: CancellationReasonMedQuestionAnsweredProto) : EventType<CancellationReasonMedQuestionAnsweredProto>(value)
        /**
         * Case for field 90, tier_cancellation_confirmation_page_viewed; unwrapped by
         * tierCancellationConfirmationPageViewed.
         */
        class TierCancellationConfirmationPageViewed(value: TierCancellationConfirmationPageViewedProto) : EventType<TierCancellationConfirmationPageViewedProto>(value)
        /**
         * Case for field 91, coach_recommended; unwrapped by coachRecommended.
         */
        class CoachRecommended(value: CoachRecommendedProto) : EventType<CoachRecommendedProto>(value)
        /**
         * Case for field 92, coach_selected; unwrapped by coachSelected.
         */
        class CoachSelected(value: CoachSelectedProto) : EventType<CoachSelectedProto>(value)
        /**
         * Case for field 93, med_buyflow_page_viewed; unwrapped by medBuyflowPageViewed.
         */
        class MedBuyflowPageViewed(value: MedBuyflowPageViewedProto) : EventType<MedBuyflowPageViewedProto>(value)
        /**
         * Case for field 94, physical_address_validation_failed; unwrapped by
         * physicalAddressValidationFailed.
         */
        class PhysicalAddressValidationFailed(value: PhysicalAddressValidationFailedProto) : EventType<PhysicalAddressValidationFailedProto>(value)
        /**
         * Case for field 95, free_onboarded; unwrapped by freeOnboarded.
         */
        class FreeOnboarded(value: FreeOnboardedProto) : EventType<FreeOnboardedProto>(value)
        /**
         * Case for field 96; the case name spells Hrt while the payload type spells HRT.
         */
        class HrtEligibilityDetermined(value: HRTEligibilityDeterminedProto) : EventType<HRTEligibilityDeterminedProto>(value)
        /**
         * Case for field 97; same Hrt versus HRT split between the case name and the payload type.
         */
        class HrtIntroSymptomsShown(value: HRTIntroSymptomsShownProto) : EventType<HRTIntroSymptomsShownProto>(value)
        /**
         * Case for field 98, cancellation_offer_failed; unwrapped by cancellationOfferFailed.
         */
        class CancellationOfferFailed(value: CancellationOfferFailedProto) : EventType<CancellationOfferFailedProto>(value)
        /**
         * Case for field 99, cancellation_offer_ineligible; unwrapped by
         * cancellationOfferIneligible.
         */
        class CancellationOfferIneligible(value: CancellationOfferIneligibleProto) : EventType<CancellationOfferIneligibleProto>(value)
        /**
         * Case for field 100, med_plan_page_viewed; its three-digit number still takes a two-byte
         * tag.
         */
        class MedPlanPageViewed(value: MedPlanPageViewedProto) : EventType<MedPlanPageViewedProto>(value)
        /**
         * Case for field 101, custom_plan_page_viewed; unwrapped by customPlanPageViewed.
         */
        class CustomPlanPageViewed(value: CustomPlanPageViewedProto) : EventType<CustomPlanPageViewedProto>(value)
        /**
         * Case for field 102; its payload type comes from the imported recommender subpackage
         * rather than this package.
         */
        class BuyflowRecommendedItemViewed(value: BuyflowRecommendedItemViewedProto) : EventType<BuyflowRecommendedItemViewedProto>(value)
        /**
         * Case for field 103; its payload type is also imported from the recommender subpackage.
         */
        class BuyflowRecommendedItemClicked(value: BuyflowRecommendedItemClickedProto) : EventType<BuyflowRecommendedItemClickedProto>(value)
        /**
         * Case for field 104, the highest number in use; the next new case needs 105 or another
         * unused number.
         */
        class BuyflowRecommendedItemDeclined(value: BuyflowRecommendedItemDeclinedProto) : EventType<BuyflowRecommendedItemDeclinedProto>(value)
    }

    /**
     * Returns field 2's payload only when eventType is this case, else null. For example, with
     * eventType = EventType.BuyflowPageViewed(p), buyflowPageViewed returns p while this getter
     * and the other 101 return null, so only field 14 is written.
     */
    val buyflowActionFailed: BuyflowActionFailedProto? get() = (eventType as? EventType.BuyflowActionFailed)?.value
    /**
     * Field 3's descriptor reads this getter, so a null here means field 3 is skipped on encode.
     */
    val buyflowButtonClicked: BuyflowButtonClickedProto? get() = (eventType as? EventType.BuyflowButtonClicked)?.value
    /**
     * Feeds field 4's descriptor; the safe cast makes it null for the other 102 cases.
     */
    val buyflowCarouselCtaTapped: BuyflowCarouselCTATappedProto? get() = (eventType as? EventType.BuyflowCarouselCtaTapped)?.value
    /**
     * Feeds field 5's descriptor; null unless BuyflowCheckboxClicked is the active case.
     */
    val buyflowCheckboxClicked: BuyflowCheckboxClickedProto? get() = (eventType as? EventType.BuyflowCheckboxClicked)?.value
    /**
     * Feeds field 6's descriptor; null unless BuyflowClientInitialized is active.
     */
    val buyflowClientInitialized: BuyflowClientInitializedProto? get() = (eventType as? EventType.BuyflowClientInitialized)?.value
    /**
     * Feeds field 7's descriptor; null unless BuyflowFaqClicked is active.
     */
    val buyflowFaqClicked: BuyflowFAQClickedProto? get() = (eventType as? EventType.BuyflowFaqClicked)?.value
    /**
     * Feeds field 8's descriptor; null unless BuyflowImageClicked is active.
     */
    val buyflowImageClicked: BuyflowImageClickedProto? get() = (eventType as? EventType.BuyflowImageClicked)?.value
    /**
     * Feeds field 9's descriptor; null unless BuyflowLinkClicked is active.
     */
    val buyflowLinkClicked: BuyflowLinkClickedProto? get() = (eventType as? EventType.BuyflowLinkClicked)?.value
    /**
     * Feeds field 10's descriptor; null unless BuyflowMhmdaConsentGranted is active.
     */
    val buyflowMhmdaConsentGranted: BuyflowMHMDAConsentGrantedProto? get() = (eventType as? EventType.BuyflowMhmdaConsentGranted)?.value
    /**
     * Feeds field 11's descriptor; null unless BuyflowModalTriggered is active.
     */
    val buyflowModalTriggered: BuyflowModalTriggeredProto? get() = (eventType as? EventType.BuyflowModalTriggered)?.value
    /**
     * Feeds field 12's descriptor; null unless BuyflowOfferPurchased is active.
     */
    val buyflowOfferPurchased: BuyflowOfferPurchasedProto? get() = (eventType as? EventType.BuyflowOfferPurchased)?.value
    /**
     * Feeds field 13's descriptor; null unless BuyflowPageScrolled is active.
     */
    val buyflowPageScrolled: BuyflowPageScrolledProto? get() = (eventType as? EventType.BuyflowPageScrolled)?.value
    /**
     * Feeds field 14's descriptor; null unless BuyflowPageViewed is active.
     */
    val buyflowPageViewed: BuyflowPageViewedProto? get() = (eventType as? EventType.BuyflowPageViewed)?.value
    /**
     * Feeds field 15's descriptor; null unless BuyflowPaymentEltvComputed is active.
     */
    val buyflowPaymentEltvComputed: BuyflowPaymentEltvComputedProto? get() = (eventType as? EventType.BuyflowPaymentEltvComputed)?.value
    /**
     * Feeds field 16's descriptor; null unless BuyflowPremiumOfferPageViewed is active.
     */
    val buyflowPremiumOfferPageViewed: BuyflowPremiumOfferPageViewedProto? get() = (eventType as? EventType.BuyflowPremiumOfferPageViewed)?.value
    /**
     * Feeds field 17's descriptor; null unless BuyflowQuestionAnswered is active.
     */
    val buyflowQuestionAnswered: BuyflowQuestionAnsweredProto? get() = (eventType as? EventType.BuyflowQuestionAnswered)?.value
    /**
     * Feeds field 18's descriptor; null unless BuyflowQuestionSkipped is active.
     */
    val buyflowQuestionSkipped: BuyflowQuestionSkippedProto? get() = (eventType as? EventType.BuyflowQuestionSkipped)?.value
    /**
     * Feeds field 19's descriptor; null unless BuyflowQuestionViewed is active.
     */
    val buyflowQuestionViewed: BuyflowQuestionViewedProto? get() = (eventType as? EventType.BuyflowQuestionViewed)?.value
    /**
     * Feeds field 20's descriptor; null unless BuyflowQuizFinished is active.
     */
    val buyflowQuizFinished: BuyflowQuizFinishedProto? get() = (eventType as? EventType.BuyflowQuizFinished)?.value
    /**
     * Feeds field 21's descriptor; null unless BuyflowSupportedPlanSubmitted is active.
     */
    val buyflowSupportedPlanSubmitted: BuyflowSupportedPlanSubmittedProto? get() = (eventType as? EventType.BuyflowSupportedPlanSubmitted)?.value
    /**
     * Feeds field 22's descriptor; null unless BuyflowSurveyFinished is active.
     */
    val buyflowSurveyFinished: BuyflowSurveyFinishedProto? get() = (eventType as? EventType.BuyflowSurveyFinished)?.value
    /**
     * Feeds field 23's descriptor; null unless BuyflowSurveyStarted is active.
     */
    val buyflowSurveyStarted: BuyflowSurveyStartedProto? get() = (eventType as? EventType.BuyflowSurveyStarted)?.value
    /**
     * Feeds field 24's descriptor; null unless CancellationOfferAccepted is active.
     */
    val cancellationOfferAccepted: CancellationOfferAcceptedProto? get() = (eventType as? EventType.CancellationOfferAccepted)?.value
    /**
     * Feeds field 25's descriptor; null unless CancellationOfferRejected is active.
     */
    val cancellationOfferRejected: CancellationOfferRejectedProto? get() = (eventType as? EventType.CancellationOfferRejected)?.value
    /**
     * Feeds field 26's descriptor; null unless CancellationOfferViewed is active.
     */
    val cancellationOfferViewed: CancellationOfferViewedProto? get() = (eventType as? EventType.CancellationOfferViewed)?.value
    /**
     * Feeds field 27's descriptor; null unless CancellationSurveyFinished is active.
     */
    val cancellationSurveyFinished: CancellationSurveyFinishedProto? get() = (eventType as? EventType.CancellationSurveyFinished)?.value
    /**
     * Feeds field 28's descriptor; null unless CancellationSurveyStarted is active.
     */
    val cancellationSurveyStarted: CancellationSurveyStartedProto? get() = (eventType as? EventType.CancellationSurveyStarted)?.value
    /**
     * Feeds field 29's descriptor; null unless CheckoutPlanSelectionClicked is active.
     */
    val checkoutPlanSelectionClicked: CheckoutPlanSelectionClickedProto? get() = (eventType as? EventType.CheckoutPlanSelectionClicked)?.value
    /**
     * Feeds field 30's descriptor; null unless CheckoutPlanSelectionViewed is active.
     */
    val checkoutPlanSelectionViewed: CheckoutPlanSelectionViewedProto? get() = (eventType as? EventType.CheckoutPlanSelectionViewed)?.value
    /**
     * Feeds field 31's descriptor; null unless ComboboxOptionClicked is active.
     */
    val comboboxOptionClicked: ComboboxOptionClickedProto? get() = (eventType as? EventType.ComboboxOptionClicked)?.value
    /**
     * Feeds field 32's descriptor; null unless ExperimentStarted is active.
     */
    val experimentStarted: ExperimentStartedProto? get() = (eventType as? EventType.ExperimentStarted)?.value
    /**
     * Feeds field 33's descriptor; null unless ExperimentalBuyflowEvent is active.
     */
    val experimentalBuyflowEvent: ExperimentalBuyflowEventProto? get() = (eventType as? EventType.ExperimentalBuyflowEvent)?.value
    /**
     * Feeds field 34's descriptor; null unless FamilyMemberReferralSubmitted is active.
     */
    val familyMemberReferralSubmitted: FamilyMemberReferralSubmittedProto? get() = (eventType as? EventType.FamilyMemberReferralSubmitted)?.value
    /**
     * Feeds field 35's descriptor; null unless FinalUpdateGraphPageViewed is active.
     */
    val finalUpdateGraphPageViewed: FinalUpdateGraphPageViewedProto? get() = (eventType as? EventType.FinalUpdateGraphPageViewed)?.value
    /**
     * Feeds field 36's descriptor; null unless MultiUserPlanPurchased is active.
     */
    val multiUserPlanPurchased: MultiUserPlanPurchasedProto? get() = (eventType as? EventType.MultiUserPlanPurchased)?.value
    /**
     * Feeds field 37's descriptor; null for every case but its own.
     */
    val noomMedEligibilityChecked: NoomMedEligibilityCheckedProto? get() = (eventType as? EventType.NoomMedEligibilityChecked)?.value
    /**
     * Feeds field 38's descriptor; null for every case but its own.
     */
    val noomMedTierPurchased: NoomMedTierPurchasedProto? get() = (eventType as? EventType.NoomMedTierPurchased)?.value
    /**
     * Feeds field 39's descriptor; null for every case but its own.
     */
    val noomVibeOfferResponded: NoomVibeOfferRespondedProto? get() = (eventType as? EventType.NoomVibeOfferResponded)?.value
    /**
     * Feeds field 40's descriptor; null for every case but its own.
     */
    val noomVibeOfferSuppressed: NoomVibeOfferSuppressedProto? get() = (eventType as? EventType.NoomVibeOfferSuppressed)?.value
    /**
     * Feeds field 41's descriptor; null for every case but its own.
     */
    val noomVibeOfferViewed: NoomVibeOfferViewedProto? get() = (eventType as? EventType.NoomVibeOfferViewed)?.value
    /**
     * Feeds field 42's descriptor; null unless OnMedBuyflowAnimation is active.
     */
    val onMedBuyflowAnimation: OnMedBuyflowAnimationProto? get() = (eventType as? EventType.OnMedBuyflowAnimation)?.value
    /**
     * Feeds field 43's descriptor; null for every case but its own.
     */
    val pendulumSubscriptionPurchased: PendulumSubscriptionPurchasedProto? get() = (eventType as? EventType.PendulumSubscriptionPurchased)?.value
    /**
     * Feeds field 44's descriptor; null unless PlanSwitchCheckoutFailed is active.
     */
    val planSwitchCheckoutFailed: PlanSwitchCheckoutFailedProto? get() = (eventType as? EventType.PlanSwitchCheckoutFailed)?.value
    /**
     * Feeds field 45's descriptor; null unless PlanSwitchCheckoutSucceeded is active.
     */
    val planSwitchCheckoutSucceeded: PlanSwitchCheckoutSucceededProto? get() = (eventType as? EventType.PlanSwitchCheckoutSucceeded)?.value
    /**
     * Feeds field 46's descriptor; null unless PremiumMealPageViewed is active.
     */
    val premiumMealPageViewed: PremiumMealPageViewedProto? get() = (eventType as? EventType.PremiumMealPageViewed)?.value
    /**
     * Feeds field 47's descriptor; null unless PremiumMealPlanRecipePageViewed is active.
     */
    val premiumMealPlanRecipePageViewed: PremiumMealPlanRecipePageViewedProto? get() = (eventType as? EventType.PremiumMealPlanRecipePageViewed)?.value
    /**
     * Feeds field 48's descriptor; null unless RefereeSignup is active.
     */
    val refereeSignup: RefereeSignupProto? get() = (eventType as? EventType.RefereeSignup)?.value
    /**
     * Feeds field 49's descriptor; null unless ReferralLinkRedirectPageViewed is active.
     */
    val referralLinkRedirectPageViewed: ReferralLinkRedirectPageViewedProto? get() = (eventType as? EventType.ReferralLinkRedirectPageViewed)?.value
    /**
     * Feeds field 50's descriptor; null unless ReferralSubmitted is active.
     */
    val referralSubmitted: ReferralSubmittedProto? get() = (eventType as? EventType.ReferralSubmitted)?.value
    /**
     * Feeds field 51's descriptor; null unless ShareLinkRedirectPageViewed is active.
     */
    val shareLinkRedirectPageViewed: ShareLinkRedirectPageViewedProto? get() = (eventType as? EventType.ShareLinkRedirectPageViewed)?.value
    /**
     * Feeds field 52's descriptor; null for every case but its own.
     */
    val shopifyRedirectCompleted: ShopifyRedirectCompletedProto? get() = (eventType as? EventType.ShopifyRedirectCompleted)?.value
    /**
     * Feeds field 53's descriptor; null for every case but its own.
     */
    val shopifyRedirectErrored: ShopifyRedirectErroredProto? get() = (eventType as? EventType.ShopifyRedirectErrored)?.value
    /**
     * Feeds field 54's descriptor; null for every case but its own.
     */
    val shopifyUrlGenerated: ShopifyUrlGeneratedProto? get() = (eventType as? EventType.ShopifyUrlGenerated)?.value
    /**
     * Feeds field 55's descriptor; null for every case but its own.
     */
    val shopifyUrlGenerationStarted: ShopifyUrlGenerationStartedProto? get() = (eventType as? EventType.ShopifyUrlGenerationStarted)?.value
    /**
     * Feeds field 56's descriptor; null unless SignupCompleted is active.
     */
    val signupCompleted: SignupCompletedProto? get() = (eventType as? EventType.SignupCompleted)?.value
    /**
     * Feeds field 57's descriptor; null unless SocialShareButtonClicked is active.
     */
    val socialShareButtonClicked: SocialShareButtonClickedProto? get() = (eventType as? EventType.SocialShareButtonClicked)?.value
    /**
     * Feeds field 58's descriptor; null unless SwitchFamilyPlanPageViewed is active.
     */
    val switchFamilyPlanPageViewed: SwitchFamilyPlanPageViewedProto? get() = (eventType as? EventType.SwitchFamilyPlanPageViewed)?.value
    /**
     * Feeds field 59's descriptor; null unless TelehealthBuyflowButtonClicked is active.
     */
    val telehealthBuyflowButtonClicked: TelehealthBuyflowButtonClickedProto? get() = (eventType as? EventType.TelehealthBuyflowButtonClicked)?.value
    /**
     * Feeds field 60's descriptor; null unless TelehealthBuyflowCheckboxClicked is active.
     */
    val telehealthBuyflowCheckboxClicked: TelehealthBuyflowCheckboxClickedProto? get() = (eventType as? EventType.TelehealthBuyflowCheckboxClicked)?.value
    /**
     * Feeds field 61's descriptor; null unless TelehealthBuyflowClinicalSurveyFinish is active.
     */
    val telehealthBuyflowClinicalSurveyFinish: TelehealthBuyflowClinicalSurveyFinishProto? get() = (eventType as? EventType.TelehealthBuyflowClinicalSurveyFinish)?.value
    /**
     * Feeds field 62's descriptor; null unless TelehealthBuyflowClinicalSurveyStart is active.
     */
    val telehealthBuyflowClinicalSurveyStart: TelehealthBuyflowClinicalSurveyStartProto? get() = (eventType as? EventType.TelehealthBuyflowClinicalSurveyStart)?.value
    /**
     * Feeds field 63's descriptor; null unless TelehealthBuyflowDropdownItemSelected is active.
     */
    val telehealthBuyflowDropdownItemSelected: TelehealthBuyflowDropdownItemSelectedProto? get() = (eventType as? EventType.TelehealthBuyflowDropdownItemSelected)?.value
    /**
     * Feeds field 64's descriptor; null unless TelehealthBuyflowInsuranceSurveyFinished is active.
     */
    val telehealthBuyflowInsuranceSurveyFinished: TelehealthBuyflowInsuranceSurveyFinishedProto? get() = (eventType as? EventType.TelehealthBuyflowInsuranceSurveyFinished)?.value
    /**
     * Feeds field 65's descriptor; null unless TelehealthBuyflowLabsSurveyFinished is active.
     */
    val telehealthBuyflowLabsSurveyFinished: TelehealthBuyflowLabsSurveyFinishedProto? get() = (eventType as? EventType.TelehealthBuyflowLabsSurveyFinished)?.value
    /**
     * Feeds field 66's descriptor; null unless TelehealthBuyflowLinkClicked is active.
     */
    val telehealthBuyflowLinkClicked: TelehealthBuyflowLinkClickedProto? get() = (eventType as? EventType.TelehealthBuyflowLinkClicked)?.value
    /**
     * Feeds field 67's descriptor; null unless TelehealthBuyflowMedicalSurveyFinished is active.
     */
    val telehealthBuyflowMedicalSurveyFinished: TelehealthBuyflowMedicalSurveyFinishedProto? get() = (eventType as? EventType.TelehealthBuyflowMedicalSurveyFinished)?.value
    /**
     * Feeds field 68's descriptor; null unless TelehealthBuyflowModalAnswered is active.
     */
    val telehealthBuyflowModalAnswered: TelehealthBuyflowModalAnsweredProto? get() = (eventType as? EventType.TelehealthBuyflowModalAnswered)?.value
    /**
     * Feeds field 69's descriptor; null unless TelehealthBuyflowPharmacySurveyFinished is active.
     */
    val telehealthBuyflowPharmacySurveyFinished: TelehealthBuyflowPharmacySurveyFinishedProto? get() = (eventType as? EventType.TelehealthBuyflowPharmacySurveyFinished)?.value
    /**
     * Feeds field 70's descriptor; null unless TelehealthBuyflowQuestionAnswered is active.
     */
    val telehealthBuyflowQuestionAnswered: TelehealthBuyflowQuestionAnsweredProto? get() = (eventType as? EventType.TelehealthBuyflowQuestionAnswered)?.value
    /**
     * Feeds field 71's descriptor; null unless TelehealthBuyflowQuestionSkipped is active.
     */
    val telehealthBuyflowQuestionSkipped: TelehealthBuyflowQuestionSkippedProto? get() = (eventType as? EventType.TelehealthBuyflowQuestionSkipped)?.value
    /**
     * Feeds field 72's descriptor; null unless TelehealthBuyflowQuestionViewed is active.
     */
    val telehealthBuyflowQuestionViewed: TelehealthBuyflowQuestionViewedProto? get() = (eventType as? EventType.TelehealthBuyflowQuestionViewed)?.value
    /**
     * Feeds field 73's descriptor; null unless TelehealthBuyflowSurveyError is active.
     */
    val telehealthBuyflowSurveyError: TelehealthBuyflowSurveyErrorProto? get() = (eventType as? EventType.TelehealthBuyflowSurveyError)?.value
    /**
     * Feeds field 74's descriptor; null unless TelehealthBuyflowSurveyFinished is active.
     */
    val telehealthBuyflowSurveyFinished: TelehealthBuyflowSurveyFinishedProto? get() = (eventType as? EventType.TelehealthBuyflowSurveyFinished)?.value
    /**
     * Feeds field 75's descriptor; null unless TelehealthBuyflowSurveyStarted is active.
     */
    val telehealthBuyflowSurveyStarted: TelehealthBuyflowSurveyStartedProto? get() = (eventType as? EventType.TelehealthBuyflowSurveyStarted)?.value
    /**
     * Feeds field 76's descriptor; null unless TelehealthBuyflowWhiteLabelIntakeQuestionViewed is
     * active.
     */
    val telehealthBuyflowWhiteLabelIntakeQuestionViewed: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto? get() = (eventType as? EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed)?.value
    /**
     * Feeds field 77's descriptor; null unless TrialLengthExpectationFailed is active.
     */
    val trialLengthExpectationFailed: TrialLengthExpectationFailedProto? get() = (eventType as? EventType.TrialLengthExpectationFailed)?.value
    /**
     * Feeds field 78's descriptor; null unless UpsellOfferPageViewed is active.
     */
    val upsellOfferPageViewed: UpsellOfferPageViewedProto? get() = (eventType as? EventType.UpsellOfferPageViewed)?.value
    /**
     * Feeds field 79's descriptor; null unless UpsellOfferPurchased is active.
     */
    val upsellOfferPurchased: UpsellOfferPurchasedProto? get() = (eventType as? EventType.UpsellOfferPurchased)?.value
    /**
     * Feeds field 80's descriptor; null unless UserConsentSaved is active.
     */
    val userConsentSaved: UserConsentSavedProto? get() = (eventType as? EventType.UserConsentSaved)?.value
    /**
     * Feeds field 81's descriptor; null unless UserPortalAddOnSubscriptionPageViewed is active.
     */
    val userPortalAddOnSubscriptionPageViewed: UserPortalAddOnSubscriptionPageViewedProto? get() = (eventType as? EventType.UserPortalAddOnSubscriptionPageViewed)?.value
    /**
     * Feeds field 82's descriptor; null unless WeightIncreaseLogged is active.
     */
    val weightIncreaseLogged: WeightIncreaseLoggedProto? get() = (eventType as? EventType.WeightIncreaseLogged)?.value
    /**
     * Feeds field 83's descriptor; null unless WeightMaintainLogged is active.
     */
    val weightMaintainLogged: WeightMaintainLoggedProto? get() = (eventType as? EventType.WeightMaintainLogged)?.value
    /**
     * Feeds field 84's descriptor; null for every case but its own.
     */
    val noomMedPlanEligibilityConfirmed: NoomMedPlanEligibilityConfirmedProto? get() = (eventType as? EventType.NoomMedPlanEligibilityConfirmed)?.value
    /**
     * Feeds field 85's descriptor; null unless BuyflowFeedbackSubmitted is active.
     */
    val buyflowFeedbackSubmitted: BuyflowFeedbackSubmittedProto? get() = (eventType as? EventType.BuyflowFeedbackSubmitted)?.value
    /**
     * Feeds field 86's descriptor; null unless TierDowngradeCompleted is active.
     */
    val tierDowngradeCompleted: TierDowngradeCompletedProto? get() = (eventType as? EventType.TierDowngradeCompleted)?.value
    /**
     * Feeds field 87's descriptor; null unless TierDowngradeConfirmationPageViewed is active.
     */
    val tierDowngradeConfirmationPageViewed: TierDowngradeConfirmationPageViewedProto? get() = (eventType as? EventType.TierDowngradeConfirmationPageViewed)?.value
    /**
     * Feeds field 88's descriptor; null unless TierUpgradeCompleted is active.
     */
    val tierUpgradeCompleted: TierUpgradeCompletedProto? get() = (eventType as? EventType.TierUpgradeCompleted)?.value
    /**
     * Feeds field 89's descriptor; null unless CancellationReasonMedQuestionAnswered is active.
     */
    val cancellationReasonMedQuestionAnswered: CancellationReasonMedQuestionAnsweredProto? get() = (eventType as? EventType.CancellationReasonMedQuestionAnswered)?.value
    /**
     * Feeds field 90's descriptor; null unless TierCancellationConfirmationPageViewed is active.
     */
    val tierCancellationConfirmationPageViewed: TierCancellationConfirmationPageViewedProto? get() = (eventType as? EventType.TierCancellationConfirmationPageViewed)?.value
    /**
     * Feeds field 91's descriptor; null unless CoachRecommended is active.
     */
    val coachRecommended: CoachRecommendedProto? get() = (eventType as? EventType.CoachRecommended)?.value
    /**
     * Feeds field 92's descriptor; null unless CoachSelected is active.
     */
    val coachSelected: CoachSelectedProto? get() = (eventType as? EventType.CoachSelected)?.value
    /**
     * Feeds field 93's descriptor; null unless MedBuyflowPageViewed is active.
     */
    val medBuyflowPageViewed: MedBuyflowPageViewedProto? get() = (eventType as? EventType.MedBuyflowPageViewed)?.value
    /**
     * Feeds field 94's descriptor; null unless PhysicalAddressValidationFailed is active.
     */
    val physicalAddressValidationFailed: PhysicalAddressValidationFailedProto? get() = (eventType as? EventType.PhysicalAddressValidationFailed)?.value
    /**
     * Feeds field 95's descriptor; null unless FreeOnboarded is active.
     */
    val freeOnboarded: FreeOnboardedProto? get() = (eventType as? EventType.FreeOnboarded)?.value
    /**
     * Feeds field 96's descriptor; null unless HrtEligibilityDetermined is active.
     */
    val hrtEligibilityDetermined: HRTEligibilityDeterminedProto? get() = (eventType as? EventType.HrtEligibilityDetermined)?.value
    /**
     * Feeds field 97's descriptor; null unless HrtIntroSymptomsShown is active.
     */
    val hrtIntroSymptomsShown: HRTIntroSymptomsShownProto? get() = (eventType as? EventType.HrtIntroSymptomsShown)?.value
    /**
     * Feeds field 98's descriptor; null unless CancellationOfferFailed is active.
     */
    val cancellationOfferFailed: CancellationOfferFailedProto? get() = (eventType as? EventType.CancellationOfferFailed)?.value
    /**
     * Feeds field 99's descriptor; null unless CancellationOfferIneligible is active.
     */
    val cancellationOfferIneligible: CancellationOfferIneligibleProto? get() = (eventType as? EventType.CancellationOfferIneligible)?.value
    /**
     * Feeds field 100's descriptor; null unless MedPlanPageViewed is active.
     */
    val medPlanPageViewed: MedPlanPageViewedProto? get() = (eventType as? EventType.MedPlanPageViewed)?.value
    /**
     * Feeds field 101's descriptor; null unless CustomPlanPageViewed is active.
     */
    val customPlanPageViewed: CustomPlanPageViewedProto? get() = (eventType as? EventType.CustomPlanPageViewed)?.value
    /**
     * Feeds field 102's descriptor; null unless BuyflowRecommendedItemViewed is active.
     */
    val buyflowRecommendedItemViewed: BuyflowRecommendedItemViewedProto? get() = (eventType as? EventType.BuyflowRecommendedItemViewed)?.value
    /**
     * Feeds field 103's descriptor; null unless BuyflowRecommendedItemClicked is active.
     */
    val buyflowRecommendedItemClicked: BuyflowRecommendedItemClickedProto? get() = (eventType as? EventType.BuyflowRecommendedItemClicked)?.value
    /**
     * Feeds field 104's descriptor, the last getter; null unless BuyflowRecommendedItemDeclined is
     * active.
     */
    val buyflowRecommendedItemDeclined: BuyflowRecommendedItemDeclinedProto? get() = (eventType as? EventType.BuyflowRecommendedItemDeclined)?.value

    /**
     * pbandk's merge operator. Under protobuf merge rules, fields set in other override or combine
     * with this one's, and a null other leaves the content unchanged. If other holds a different
     * oneof case, its case replaces this one instead of being combined with it.
     */
    override operator fun plus(other: Message?): NoomBuyflowEventProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so encoding, decoding and JSON mapping
     * for all instances read the same field table.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() = Companion.descriptor
    /**
     * Caches the encoded byte size once per instance; this is sound only because every property is
     * a val. copy() builds a new instance, which computes its own size. An outer message that
     * length-prefixes this one reads the cached value rather than walking all 104 fields again.
     */
    override val protoSize: Int by lazy { super.protoSize }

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
        // Merge operator for the shared properties. Set scalars from other override these, and the
        // repeated lists and the map follow protobuf merge rules, so lists are appended and map
        // keys from other overwrite matching keys.
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNUSED_ANONYMOUS_PARAMETER")
        override operator fun plus(other: pbandk.Message?): SharedPropertiesProto = protoMergeImpl(other)
        // Points at the single companion descriptor, so every SharedPropertiesProto instance
        // shares one 41-entry field table.
        override val descriptor: pbandk.MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor

        // Size cache per instance. Because this message is nested as field 1, the outer size
        // computation reads this value too.
        override val protoSize: Int by lazy { super.protoSize }

        // The entry message of the meristem_journey map (field 24).
        data class MeristemJourneyEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message, Map.Entry<String, String> {
            /**
             * Merges another map entry into this one; for a map entry, that amounts to taking
             * other's key and value where they are set.
             */
            override operator fun plus(other: pbandk.Message?): MeristemJourneyEntry = protoMergeImpl(other)
            /**
             * Shares the companion's two-field descriptor across all entries.
             */
            override val descriptor: pbandk.MessageDescriptor<MeristemJourneyEntry> get() = Companion.descriptor
            /**
             * Lazily cached encoded size of one key/value pair, reused when the map is written
             * entry by entry.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion that lets pbandk decode and describe each entry of field 24.
             */
            companion object : pbandk.Message.Companion<MeristemJourneyEntry> {
                /**
                 * A single empty entry, built on first use; its key and value default to the empty
                 * string, not null.
                 */
                val defaultInstance: MeristemJourneyEntry by lazy { MeristemJourneyEntry() }
                /**
                 * Decoding entry point for one map entry; duplicate keys across entries follow
                 * protobuf map rules, so the last entry read wins.
                 */
                override fun decodeWith(u: pbandk.MessageDecoder): MeristemJourneyEntry = decodeWithImpl(u)

                /**
                 * Two-field table for the entry: key is number 1 and value is number 2, the fixed
                 * numbering protobuf uses for map entries.
                 */
                override val descriptor: pbandk.MessageDescriptor<MeristemJourneyEntry> = pbandk.MessageDescriptor(
                    "noom_contracts.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry",
                    messageClass = MeristemJourneyEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Key field 1; declared without hasPresence, so it behaves as a plain
                        // proto3 string that defaults to empty.
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "key", number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "key", value = MeristemJourneyEntry::key))
                        // Value field 2; also without presence, so an absent value decodes to the
                        // empty default.
                        add(pbandk.FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "value", number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(), jsonName = "value", value = MeristemJourneyEntry::value))
                    }
                )
            }
        }

        // Companion holding the decode entry point and the field table for the shared properties.
        companion object : pbandk.Message.Companion<SharedPropertiesProto> {
            /**
             * All-default shared properties, built lazily: every scalar null, both lists empty,
             * the map empty.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            /**
             * Decode entry point pbandk calls when field 1 of the outer message arrives.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)

            /**
             * Field table for the shared properties. Names and numbers 1 through 39 run
             * alphabetically, while 40 and 41 follow on. Numbers are the wire identity, so
             * re-sorting would send old payloads into the wrong fields.
             */
            override val descriptor: pbandk.MessageDescriptor<SharedPropertiesProto> = pbandk.MessageDescriptor(
                "noom_contracts.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(41) {
                    // Field 1, a string with presence: null means absent, and a set value is
                    // written even when it equals the type default.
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
                    // Field 2, kept as a string with presence rather than a number, so the text is
                    // carried as given.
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
                    // Field 3, an optional string; null leaves it out of the encoding entirely.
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
                    // Field 4, an optional string with JSON name condensedContextType.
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
                    // Field 5, an optional string with JSON name consentFramework.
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
                    // Field 6, an optional string; compare with initialUrl at field 18 and
                    // referrerUrl at 32.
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
                    // Field 7, an optional string with JSON name deviceBrand.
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
                    // Field 8, an optional string with JSON name deviceFamily.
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
                    // Field 9, an optional boolean. Presence keeps null (unknown) distinct from
                    // false, so an explicit false is still written.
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
                    // Field 10, an optional string; its JSON name is fullStorySessionUrl.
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
                    // Field 11, the first of four optional geo strings at fields 11 to 14.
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
                    // Field 12, an optional geo string with JSON name geoIpContinent.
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
                    // Field 13, an optional geo string with JSON name geoIpCountry.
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
                    // Field 14, the last geo string; 14 still gets a one-byte tag, since (14 shl
                    // 3) or 2 is 114.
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
                    // Field 15, the highest shared-property number with a one-byte tag: (15 shl 3)
                    // or 2 is 122.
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
                    // Field 16, an optional boolean whose tag needs two bytes: (16 shl 3) or 0 is
                    // 128, one past the single-byte limit.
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
                    // Field 17, an optional string with JSON name httpUserAgent.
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
                    // Field 18, an optional string paired with currentUrl at field 6.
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
                    // Field 19, an optional boolean where null, false and true are three distinct
                    // states.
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
                    // Field 20, an optional boolean; kept separate from hasBeenVisible at field
                    // 16, so neither value is derived from the other.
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
                    // Field 21, an optional string whose proto name and JSON name are both
                    // language.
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
                    // Field 22, an optional string, the first of the meristem-prefixed fields
                    // running through 27.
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
                    // Field 23, a repeated string. Order is kept, and an empty list writes
                    // nothing, so empty and absent cannot be told apart. Strings cannot be packed,
                    // so each element carries its own tag.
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
                    // Field 24, a string-to-string map carried on the wire as MeristemJourneyEntry
                    // pairs. Its Kotlin type is Map, so entry order is not part of the contract,
                    // and duplicate keys keep the last value read.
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
                    // Field 25, an optional string with JSON name meristemSha.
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
                    // Field 26, an optional string with JSON name meristemTreatment.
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
                    // Field 27, a second repeated string; like field 23, an empty list encodes to
                    // nothing and each element is tagged.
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
                    // Field 28, an optional string with JSON name noomPlanId.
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
                    // Field 29, an optional string with JSON name osFamily.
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
                    // Field 30, an optional string; it is a string like browserMajorVersion, not a
                    // number.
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
                    // Field 31, an optional string with JSON name pageSet.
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
                    // Field 32, an optional string with JSON name referrerUrl.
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
                    // Field 33, an optional string with JSON name routeId.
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
                    // Field 34, an optional string, held apart from trafficSource at field 41.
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
                    // Field 35, the first of five utm strings at fields 35 to 39, each optional.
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
                    // Field 36, an optional utm string with JSON name utmContent.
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
                    // Field 37, an optional utm string with JSON name utmMedium.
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
                    // Field 38, an optional utm string with JSON name utmSource.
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
                    // Field 39, the last utm string and the end of the alphabetical run of names.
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
                    // Field 40, an optional string placed after utmTerm, out of alphabetical
                    // order, to keep its number stable.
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
                    // Field 41, the highest shared-property number; buildList(41) is sized to hold
                    // exactly these entries.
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

    /**
     * Companion for the event message: the decode entry point, a cached default and the 104-entry
     * field table.
     */
    companion object : Message.Companion<NoomBuyflowEventProto> {
        /**
         * Lazily built empty event with no shared properties and no case set; its encoding is
         * empty unless unknown fields exist.
         */
        val defaultInstance: NoomBuyflowEventProto by lazy { NoomBuyflowEventProto() }
        /**
         * Decode entry point pbandk calls for this type. Field numbers the table does not list are
         * kept in unknownFields, so they survive a later re-encode.
         */
        override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto = NoomBuyflowEventProto.decodeWithImpl(u)

        /**
         * Field table for the event. Each entry passes this@Companion::descriptor as a property
         * reference rather than a value, because the descriptor is not yet assigned while
         * buildList runs, and reading it directly would give null.
         */
        override val descriptor: MessageDescriptor<NoomBuyflowEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.NoomBuyflowEventProto",
            messageClass = NoomBuyflowEventProto::class,
            messageCompanion = this,
            fields = buildList(104) {
                // Field 1 sits outside the oneof. Shared properties can arrive with or without a
                // case, and a message holding only field 1 decodes with eventType null.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shared_properties",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                    jsonName = "sharedProperties",
                    value = NoomBuyflowEventProto::sharedProperties
                ))
                // Field 2, first oneof member: its value getter is the buyflowActionFailed
                // accessor, so encoding writes it only while that case is set. The nested bytes
                // decode with BuyflowActionFailedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_action_failed",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowActionFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowActionFailed",
                    value = NoomBuyflowEventProto::buyflowActionFailed
                ))
                // Field 3; oneofMember ties it to eventType, and its getter is
                // buyflowButtonClicked.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_button_clicked",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowButtonClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowButtonClicked",
                    value = NoomBuyflowEventProto::buyflowButtonClicked
                ))
                // Field 4; the JSON name uses Cta in lower camel case even though the payload type
                // spells CTA.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_carousel_cta_tapped",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowCarouselCTATappedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowCarouselCtaTapped",
                    value = NoomBuyflowEventProto::buyflowCarouselCtaTapped
                ))
                // Field 5; payload decoded through BuyflowCheckboxClickedProto.Companion, encoded
                // via buyflowCheckboxClicked.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_checkbox_clicked",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowCheckboxClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowCheckboxClicked",
                    value = NoomBuyflowEventProto::buyflowCheckboxClicked
                ))
                // Field 6; payload decoded through BuyflowClientInitializedProto.Companion,
                // encoded via buyflowClientInitialized.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_client_initialized",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowClientInitializedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowClientInitialized",
                    value = NoomBuyflowEventProto::buyflowClientInitialized
                ))
                // Field 7; the JSON name is buyflowFaqClicked while the payload companion is
                // BuyflowFAQClickedProto's.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_faq_clicked",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowFAQClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowFaqClicked",
                    value = NoomBuyflowEventProto::buyflowFaqClicked
                ))
                // Field 8; payload decoded through BuyflowImageClickedProto.Companion, encoded via
                // buyflowImageClicked.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_image_clicked",
                    number = 8,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowImageClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowImageClicked",
                    value = NoomBuyflowEventProto::buyflowImageClicked
                ))
                // Field 9; payload decoded through BuyflowLinkClickedProto.Companion, encoded via
                // buyflowLinkClicked.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_link_clicked",
                    number = 9,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowLinkClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowLinkClicked",
                    value = NoomBuyflowEventProto::buyflowLinkClicked
                ))
                // Field 10; the JSON name buyflowMhmdaConsentGranted differs in capitalization
                // from the payload type.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_mhmda_consent_granted",
                    number = 10,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowMHMDAConsentGrantedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowMhmdaConsentGranted",
                    value = NoomBuyflowEventProto::buyflowMhmdaConsentGranted
                ))
                // Field 11; payload decoded through BuyflowModalTriggeredProto.Companion, encoded
                // via buyflowModalTriggered.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_modal_triggered",
                    number = 11,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowModalTriggeredProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowModalTriggered",
                    value = NoomBuyflowEventProto::buyflowModalTriggered
                ))
                // Field 12; payload decoded through BuyflowOfferPurchasedProto.Companion, encoded
                // via buyflowOfferPurchased.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_offer_purchased",
                    number = 12,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowOfferPurchasedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowOfferPurchased",
                    value = NoomBuyflowEventProto::buyflowOfferPurchased
                ))
                // Field 13; payload decoded through BuyflowPageScrolledProto.Companion, encoded
                // via buyflowPageScrolled.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_page_scrolled",
                    number = 13,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowPageScrolledProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowPageScrolled",
                    value = NoomBuyflowEventProto::buyflowPageScrolled
                ))
                // Field 14; payload decoded through BuyflowPageViewedProto.Companion, encoded via
                // buyflowPageViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_page_viewed",
                    number = 14,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowPageViewed",
                    value = NoomBuyflowEventProto::buyflowPageViewed
                ))
                // Field 15, the last oneof entry with a one-byte tag, since (15 shl 3) or 2 is
                // 122.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_payment_eltv_computed",
                    number = 15,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowPaymentEltvComputedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowPaymentEltvComputed",
                    value = NoomBuyflowEventProto::buyflowPaymentEltvComputed
                ))
                // Field 16; from here on each oneof tag costs two bytes, since (16 shl 3) or 2 is
                // 130.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_premium_offer_page_viewed",
                    number = 16,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowPremiumOfferPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowPremiumOfferPageViewed",
                    value = NoomBuyflowEventProto::buyflowPremiumOfferPageViewed
                ))
                // Field 17; payload decoded through BuyflowQuestionAnsweredProto.Companion,
                // encoded via buyflowQuestionAnswered.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_question_answered",
                    number = 17,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowQuestionAnswered",
                    value = NoomBuyflowEventProto::buyflowQuestionAnswered
                ))
                // Field 18; payload decoded through BuyflowQuestionSkippedProto.Companion, encoded
                // via buyflowQuestionSkipped.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_question_skipped",
                    number = 18,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowQuestionSkippedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowQuestionSkipped",
                    value = NoomBuyflowEventProto::buyflowQuestionSkipped
                ))
                // Field 19; payload decoded through BuyflowQuestionViewedProto.Companion, encoded
                // via buyflowQuestionViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_question_viewed",
                    number = 19,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowQuestionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowQuestionViewed",
                    value = NoomBuyflowEventProto::buyflowQuestionViewed
                ))
                // Field 20; payload decoded through BuyflowQuizFinishedProto.Companion, encoded
                // via buyflowQuizFinished.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_quiz_finished",
                    number = 20,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowQuizFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowQuizFinished",
                    value = NoomBuyflowEventProto::buyflowQuizFinished
                ))
                // Field 21; payload decoded through BuyflowSupportedPlanSubmittedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_supported_plan_submitted",
                    number = 21,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowSupportedPlanSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowSupportedPlanSubmitted",
                    value = NoomBuyflowEventProto::buyflowSupportedPlanSubmitted
                ))
                // Field 22; payload decoded through BuyflowSurveyFinishedProto.Companion, encoded
                // via buyflowSurveyFinished.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_survey_finished",
                    number = 22,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowSurveyFinished",
                    value = NoomBuyflowEventProto::buyflowSurveyFinished
                ))
                // Field 23; payload decoded through BuyflowSurveyStartedProto.Companion, encoded
                // via buyflowSurveyStarted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_survey_started",
                    number = 23,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowSurveyStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowSurveyStarted",
                    value = NoomBuyflowEventProto::buyflowSurveyStarted
                ))
                // Field 24; payload decoded through CancellationOfferAcceptedProto.Companion,
                // encoded via cancellationOfferAccepted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_offer_accepted",
                    number = 24,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationOfferAcceptedProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationOfferAccepted",
                    value = NoomBuyflowEventProto::cancellationOfferAccepted
                ))
                // Field 25; payload decoded through CancellationOfferRejectedProto.Companion,
                // encoded via cancellationOfferRejected.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_offer_rejected",
                    number = 25,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationOfferRejectedProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationOfferRejected",
                    value = NoomBuyflowEventProto::cancellationOfferRejected
                ))
                // Field 26; payload decoded through CancellationOfferViewedProto.Companion,
                // encoded via cancellationOfferViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_offer_viewed",
                    number = 26,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationOfferViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationOfferViewed",
                    value = NoomBuyflowEventProto::cancellationOfferViewed
                ))
                // Field 27; payload decoded through CancellationSurveyFinishedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_survey_finished",
                    number = 27,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationSurveyFinished",
                    value = NoomBuyflowEventProto::cancellationSurveyFinished
                ))
                // Field 28; payload decoded through CancellationSurveyStartedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_survey_started",
                    number = 28,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationSurveyStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationSurveyStarted",
                    value = NoomBuyflowEventProto::cancellationSurveyStarted
                ))
                // Field 29; payload decoded through CheckoutPlanSelectionClickedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "checkout_plan_selection_clicked",
                    number = 29,
                    type = FieldDescriptor.Type.Message(messageCompanion = CheckoutPlanSelectionClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "checkoutPlanSelectionClicked",
                    value = NoomBuyflowEventProto::checkoutPlanSelectionClicked
                ))
                // Field 30; payload decoded through CheckoutPlanSelectionViewedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "checkout_plan_selection_viewed",
                    number = 30,
                    type = FieldDescriptor.Type.Message(messageCompanion = CheckoutPlanSelectionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "checkoutPlanSelectionViewed",
                    value = NoomBuyflowEventProto::checkoutPlanSelectionViewed
                ))
                // Field 31; payload decoded through ComboboxOptionClickedProto.Companion, encoded
                // via comboboxOptionClicked.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "combobox_option_clicked",
                    number = 31,
                    type = FieldDescriptor.Type.Message(messageCompanion = ComboboxOptionClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "comboboxOptionClicked",
                    value = NoomBuyflowEventProto::comboboxOptionClicked
                ))
                // Field 32; payload decoded through ExperimentStartedProto.Companion, encoded via
                // experimentStarted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "experiment_started",
                    number = 32,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "experimentStarted",
                    value = NoomBuyflowEventProto::experimentStarted
                ))
                // Field 33; payload decoded through ExperimentalBuyflowEventProto.Companion,
                // encoded via experimentalBuyflowEvent.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "experimental_buyflow_event",
                    number = 33,
                    type = FieldDescriptor.Type.Message(messageCompanion = ExperimentalBuyflowEventProto.Companion),
                    oneofMember = true,
                    jsonName = "experimentalBuyflowEvent",
                    value = NoomBuyflowEventProto::experimentalBuyflowEvent
                ))
                // Field 34; payload decoded through FamilyMemberReferralSubmittedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "family_member_referral_submitted",
                    number = 34,
                    type = FieldDescriptor.Type.Message(messageCompanion = FamilyMemberReferralSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "familyMemberReferralSubmitted",
                    value = NoomBuyflowEventProto::familyMemberReferralSubmitted
                ))
                // Field 35; payload decoded through FinalUpdateGraphPageViewedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "final_update_graph_page_viewed",
                    number = 35,
                    type = FieldDescriptor.Type.Message(messageCompanion = FinalUpdateGraphPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "finalUpdateGraphPageViewed",
                    value = NoomBuyflowEventProto::finalUpdateGraphPageViewed
                ))
                // Field 36; payload decoded through MultiUserPlanPurchasedProto.Companion, encoded
                // via multiUserPlanPurchased.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "multi_user_plan_purchased",
                    number = 36,
                    type = FieldDescriptor.Type.Message(messageCompanion = MultiUserPlanPurchasedProto.Companion),
                    oneofMember = true,
                    jsonName = "multiUserPlanPurchased",
                    value = NoomBuyflowEventProto::multiUserPlanPurchased
                ))
                // Field 37; a oneof member whose getter and payload companion share the case's
                // name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_med_eligibility_checked",
                    number = 37,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomMedEligibilityCheckedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomMedEligibilityChecked",
                    value = NoomBuyflowEventProto::noomMedEligibilityChecked
                ))
                // Field 38; a oneof member whose getter and payload companion share the case's
                // name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_med_tier_purchased",
                    number = 38,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomMedTierPurchasedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomMedTierPurchased",
                    value = NoomBuyflowEventProto::noomMedTierPurchased
                ))
                // Field 39; a oneof member, the first of three consecutive offer-related cases at
                // 39 to 41.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_vibe_offer_responded",
                    number = 39,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomVibeOfferRespondedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomVibeOfferResponded",
                    value = NoomBuyflowEventProto::noomVibeOfferResponded
                ))
                // Field 40; a oneof member encoded through the getter of the matching name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_vibe_offer_suppressed",
                    number = 40,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomVibeOfferSuppressedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomVibeOfferSuppressed",
                    value = NoomBuyflowEventProto::noomVibeOfferSuppressed
                ))
                // Field 41; a oneof member encoded through the getter of the matching name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_vibe_offer_viewed",
                    number = 41,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomVibeOfferViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomVibeOfferViewed",
                    value = NoomBuyflowEventProto::noomVibeOfferViewed
                ))
                // Field 42; payload decoded through OnMedBuyflowAnimationProto.Companion, encoded
                // via onMedBuyflowAnimation.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "on_med_buyflow_animation",
                    number = 42,
                    type = FieldDescriptor.Type.Message(messageCompanion = OnMedBuyflowAnimationProto.Companion),
                    oneofMember = true,
                    jsonName = "onMedBuyflowAnimation",
                    value = NoomBuyflowEventProto::onMedBuyflowAnimation
                ))
                // Field 43; a oneof member encoded through the getter of the matching name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "pendulum_subscription_purchased",
                    number = 43,
                    type = FieldDescriptor.Type.Message(messageCompanion = PendulumSubscriptionPurchasedProto.Companion),
                    oneofMember = true,
                    jsonName = "pendulumSubscriptionPurchased",
                    value = NoomBuyflowEventProto::pendulumSubscriptionPurchased
                ))
                // Field 44; payload decoded through PlanSwitchCheckoutFailedProto.Companion,
                // encoded via planSwitchCheckoutFailed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_switch_checkout_failed",
                    number = 44,
                    type = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchCheckoutFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "planSwitchCheckoutFailed",
                    value = NoomBuyflowEventProto::planSwitchCheckoutFailed
                ))
                // Field 45; payload decoded through PlanSwitchCheckoutSucceededProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "plan_switch_checkout_succeeded",
                    number = 45,
                    type = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchCheckoutSucceededProto.Companion),
                    oneofMember = true,
                    jsonName = "planSwitchCheckoutSucceeded",
                    value = NoomBuyflowEventProto::planSwitchCheckoutSucceeded
                ))
                // Field 46; payload decoded through PremiumMealPageViewedProto.Companion, encoded
                // via premiumMealPageViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_meal_page_viewed",
                    number = 46,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumMealPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumMealPageViewed",
                    value = NoomBuyflowEventProto::premiumMealPageViewed
                ))
                // Field 47; payload decoded through
                // PremiumMealPlanRecipePageViewedProto.Companion, encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "premium_meal_plan_recipe_page_viewed",
                    number = 47,
                    type = FieldDescriptor.Type.Message(messageCompanion = PremiumMealPlanRecipePageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "premiumMealPlanRecipePageViewed",
                    value = NoomBuyflowEventProto::premiumMealPlanRecipePageViewed
                ))
                // Field 48; payload decoded through RefereeSignupProto.Companion, encoded via
                // refereeSignup.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "referee_signup",
                    number = 48,
                    type = FieldDescriptor.Type.Message(messageCompanion = RefereeSignupProto.Companion),
                    oneofMember = true,
                    jsonName = "refereeSignup",
                    value = NoomBuyflowEventProto::refereeSignup
                ))
                // Field 49; payload decoded through ReferralLinkRedirectPageViewedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "referral_link_redirect_page_viewed",
                    number = 49,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReferralLinkRedirectPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "referralLinkRedirectPageViewed",
                    value = NoomBuyflowEventProto::referralLinkRedirectPageViewed
                ))
                // Field 50; payload decoded through ReferralSubmittedProto.Companion, encoded via
                // referralSubmitted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "referral_submitted",
                    number = 50,
                    type = FieldDescriptor.Type.Message(messageCompanion = ReferralSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "referralSubmitted",
                    value = NoomBuyflowEventProto::referralSubmitted
                ))
                // Field 51; payload decoded through ShareLinkRedirectPageViewedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "share_link_redirect_page_viewed",
                    number = 51,
                    type = FieldDescriptor.Type.Message(messageCompanion = ShareLinkRedirectPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "shareLinkRedirectPageViewed",
                    value = NoomBuyflowEventProto::shareLinkRedirectPageViewed
                ))
                // Field 52, the first of four consecutive redirect and URL cases at 52 to 55.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shopify_redirect_completed",
                    number = 52,
                    type = FieldDescriptor.Type.Message(messageCompanion = ShopifyRedirectCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "shopifyRedirectCompleted",
                    value = NoomBuyflowEventProto::shopifyRedirectCompleted
                ))
                // Field 53; a oneof member encoded through the getter of the matching name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shopify_redirect_errored",
                    number = 53,
                    type = FieldDescriptor.Type.Message(messageCompanion = ShopifyRedirectErroredProto.Companion),
                    oneofMember = true,
                    jsonName = "shopifyRedirectErrored",
                    value = NoomBuyflowEventProto::shopifyRedirectErrored
                ))
                // Field 54; a oneof member encoded through the getter of the matching name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shopify_url_generated",
                    number = 54,
                    type = FieldDescriptor.Type.Message(messageCompanion = ShopifyUrlGeneratedProto.Companion),
                    oneofMember = true,
                    jsonName = "shopifyUrlGenerated",
                    value = NoomBuyflowEventProto::shopifyUrlGenerated
                ))
                // Field 55; a oneof member encoded through the getter of the matching name.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "shopify_url_generation_started",
                    number = 55,
                    type = FieldDescriptor.Type.Message(messageCompanion = ShopifyUrlGenerationStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "shopifyUrlGenerationStarted",
                    value = NoomBuyflowEventProto::shopifyUrlGenerationStarted
                ))
                // Field 56; payload decoded through SignupCompletedProto.Companion, encoded via
                // signupCompleted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "signup_completed",
                    number = 56,
                    type = FieldDescriptor.Type.Message(messageCompanion = SignupCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "signupCompleted",
                    value = NoomBuyflowEventProto::signupCompleted
                ))
                // Field 57; payload decoded through SocialShareButtonClickedProto.Companion,
                // encoded via socialShareButtonClicked.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "social_share_button_clicked",
                    number = 57,
                    type = FieldDescriptor.Type.Message(messageCompanion = SocialShareButtonClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "socialShareButtonClicked",
                    value = NoomBuyflowEventProto::socialShareButtonClicked
                ))
                // Field 58; payload decoded through SwitchFamilyPlanPageViewedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "switch_family_plan_page_viewed",
                    number = 58,
                    type = FieldDescriptor.Type.Message(messageCompanion = SwitchFamilyPlanPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "switchFamilyPlanPageViewed",
                    value = NoomBuyflowEventProto::switchFamilyPlanPageViewed
                ))
                // Field 59, the first telehealth entry; each of fields 59 to 76 has its own
                // payload companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_button_clicked",
                    number = 59,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowButtonClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowButtonClicked",
                    value = NoomBuyflowEventProto::telehealthBuyflowButtonClicked
                ))
                // Field 60; payload decoded through
                // TelehealthBuyflowCheckboxClickedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_checkbox_clicked",
                    number = 60,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowCheckboxClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowCheckboxClicked",
                    value = NoomBuyflowEventProto::telehealthBuyflowCheckboxClicked
                ))
                // Field 61; the proto name ends in finish, matching the Finish spelling of the
                // case and getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_clinical_survey_finish",
                    number = 61,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowClinicalSurveyFinishProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowClinicalSurveyFinish",
                    value = NoomBuyflowEventProto::telehealthBuyflowClinicalSurveyFinish
                ))
                // Field 62; the proto name ends in start, matching the Start spelling of the case
                // and getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_clinical_survey_start",
                    number = 62,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowClinicalSurveyStartProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowClinicalSurveyStart",
                    value = NoomBuyflowEventProto::telehealthBuyflowClinicalSurveyStart
                ))
                // Field 63; payload decoded through
                // TelehealthBuyflowDropdownItemSelectedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_dropdown_item_selected",
                    number = 63,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowDropdownItemSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowDropdownItemSelected",
                    value = NoomBuyflowEventProto::telehealthBuyflowDropdownItemSelected
                ))
                // Field 64; payload decoded through
                // TelehealthBuyflowInsuranceSurveyFinishedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_insurance_survey_finished",
                    number = 64,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowInsuranceSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowInsuranceSurveyFinished",
                    value = NoomBuyflowEventProto::telehealthBuyflowInsuranceSurveyFinished
                ))
                // Field 65; payload decoded through
                // TelehealthBuyflowLabsSurveyFinishedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_labs_survey_finished",
                    number = 65,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowLabsSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowLabsSurveyFinished",
                    value = NoomBuyflowEventProto::telehealthBuyflowLabsSurveyFinished
                ))
                // Field 66; payload decoded through TelehealthBuyflowLinkClickedProto.Companion,
                // not field 9's companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_link_clicked",
                    number = 66,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowLinkClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowLinkClicked",
                    value = NoomBuyflowEventProto::telehealthBuyflowLinkClicked
                ))
                // Field 67; payload decoded through
                // TelehealthBuyflowMedicalSurveyFinishedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_medical_survey_finished",
                    number = 67,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowMedicalSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowMedicalSurveyFinished",
                    value = NoomBuyflowEventProto::telehealthBuyflowMedicalSurveyFinished
                ))
                // Field 68; payload decoded through TelehealthBuyflowModalAnsweredProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_modal_answered",
                    number = 68,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowModalAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowModalAnswered",
                    value = NoomBuyflowEventProto::telehealthBuyflowModalAnswered
                ))
                // Field 69; payload decoded through
                // TelehealthBuyflowPharmacySurveyFinishedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_pharmacy_survey_finished",
                    number = 69,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowPharmacySurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowPharmacySurveyFinished",
                    value = NoomBuyflowEventProto::telehealthBuyflowPharmacySurveyFinished
                ))
                // Field 70; payload decoded through
                // TelehealthBuyflowQuestionAnsweredProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_question_answered",
                    number = 70,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowQuestionAnswered",
                    value = NoomBuyflowEventProto::telehealthBuyflowQuestionAnswered
                ))
                // Field 71; payload decoded through
                // TelehealthBuyflowQuestionSkippedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_question_skipped",
                    number = 71,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowQuestionSkippedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowQuestionSkipped",
                    value = NoomBuyflowEventProto::telehealthBuyflowQuestionSkipped
                ))
                // Field 72; payload decoded through
                // TelehealthBuyflowQuestionViewedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_question_viewed",
                    number = 72,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowQuestionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowQuestionViewed",
                    value = NoomBuyflowEventProto::telehealthBuyflowQuestionViewed
                ))
                // Field 73; payload decoded through TelehealthBuyflowSurveyErrorProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_survey_error",
                    number = 73,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowSurveyErrorProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowSurveyError",
                    value = NoomBuyflowEventProto::telehealthBuyflowSurveyError
                ))
                // Field 74; payload decoded through
                // TelehealthBuyflowSurveyFinishedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_survey_finished",
                    number = 74,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowSurveyFinishedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowSurveyFinished",
                    value = NoomBuyflowEventProto::telehealthBuyflowSurveyFinished
                ))
                // Field 75; payload decoded through TelehealthBuyflowSurveyStartedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_survey_started",
                    number = 75,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowSurveyStartedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowSurveyStarted",
                    value = NoomBuyflowEventProto::telehealthBuyflowSurveyStarted
                ))
                // Field 76, the last telehealth entry, with the longest proto name in the table.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "telehealth_buyflow_white_label_intake_question_viewed",
                    number = 76,
                    type = FieldDescriptor.Type.Message(messageCompanion = TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "telehealthBuyflowWhiteLabelIntakeQuestionViewed",
                    value = NoomBuyflowEventProto::telehealthBuyflowWhiteLabelIntakeQuestionViewed
                ))
                // Field 77; payload decoded through TrialLengthExpectationFailedProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "trial_length_expectation_failed",
                    number = 77,
                    type = FieldDescriptor.Type.Message(messageCompanion = TrialLengthExpectationFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "trialLengthExpectationFailed",
                    value = NoomBuyflowEventProto::trialLengthExpectationFailed
                ))
                // Field 78; payload decoded through UpsellOfferPageViewedProto.Companion, encoded
                // via upsellOfferPageViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upsell_offer_page_viewed",
                    number = 78,
                    type = FieldDescriptor.Type.Message(messageCompanion = UpsellOfferPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "upsellOfferPageViewed",
                    value = NoomBuyflowEventProto::upsellOfferPageViewed
                ))
                // Field 79; payload decoded through UpsellOfferPurchasedProto.Companion, encoded
                // via upsellOfferPurchased.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "upsell_offer_purchased",
                    number = 79,
                    type = FieldDescriptor.Type.Message(messageCompanion = UpsellOfferPurchasedProto.Companion),
                    oneofMember = true,
                    jsonName = "upsellOfferPurchased",
                    value = NoomBuyflowEventProto::upsellOfferPurchased
                ))
                // Field 80; payload decoded through UserConsentSavedProto.Companion, encoded via
                // userConsentSaved.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_consent_saved",
                    number = 80,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserConsentSavedProto.Companion),
                    oneofMember = true,
                    jsonName = "userConsentSaved",
                    value = NoomBuyflowEventProto::userConsentSaved
                ))
                // Field 81; payload decoded through
                // UserPortalAddOnSubscriptionPageViewedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "user_portal_add_on_subscription_page_viewed",
                    number = 81,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserPortalAddOnSubscriptionPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "userPortalAddOnSubscriptionPageViewed",
                    value = NoomBuyflowEventProto::userPortalAddOnSubscriptionPageViewed
                ))
                // Field 82; payload decoded through WeightIncreaseLoggedProto.Companion, encoded
                // via weightIncreaseLogged.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_increase_logged",
                    number = 82,
                    type = FieldDescriptor.Type.Message(messageCompanion = WeightIncreaseLoggedProto.Companion),
                    oneofMember = true,
                    jsonName = "weightIncreaseLogged",
                    value = NoomBuyflowEventProto::weightIncreaseLogged
                ))
                // Field 83; payload decoded through WeightMaintainLoggedProto.Companion, encoded
                // via weightMaintainLogged.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "weight_maintain_logged",
                    number = 83,
                    type = FieldDescriptor.Type.Message(messageCompanion = WeightMaintainLoggedProto.Companion),
                    oneofMember = true,
                    jsonName = "weightMaintainLogged",
                    value = NoomBuyflowEventProto::weightMaintainLogged
                ))
                // Field 84; from here the table follows numeric order only, matching the order of
                // the cases and getters above.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "noom_med_plan_eligibility_confirmed",
                    number = 84,
                    type = FieldDescriptor.Type.Message(messageCompanion = NoomMedPlanEligibilityConfirmedProto.Companion),
                    oneofMember = true,
                    jsonName = "noomMedPlanEligibilityConfirmed",
                    value = NoomBuyflowEventProto::noomMedPlanEligibilityConfirmed
                ))
                // Field 85; payload decoded through BuyflowFeedbackSubmittedProto.Companion,
                // encoded via buyflowFeedbackSubmitted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_feedback_submitted",
                    number = 85,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowFeedbackSubmittedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowFeedbackSubmitted",
                    value = NoomBuyflowEventProto::buyflowFeedbackSubmitted
                ))
                // Field 86; payload decoded through TierDowngradeCompletedProto.Companion, encoded
                // via tierDowngradeCompleted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tier_downgrade_completed",
                    number = 86,
                    type = FieldDescriptor.Type.Message(messageCompanion = TierDowngradeCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "tierDowngradeCompleted",
                    value = NoomBuyflowEventProto::tierDowngradeCompleted
                ))
                // Field 87; payload decoded through
                // TierDowngradeConfirmationPageViewedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tier_downgrade_confirmation_page_viewed",
                    number = 87,
                    type = FieldDescriptor.Type.Message(messageCompanion = TierDowngradeConfirmationPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "tierDowngradeConfirmationPageViewed",
                    value = NoomBuyflowEventProto::tierDowngradeConfirmationPageViewed
                ))
                // Field 88; payload decoded through TierUpgradeCompletedProto.Companion, encoded
                // via tierUpgradeCompleted.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tier_upgrade_completed",
                    number = 88,
                    type = FieldDescriptor.Type.Message(messageCompanion = TierUpgradeCompletedProto.Companion),
                    oneofMember = true,
                    jsonName = "tierUpgradeCompleted",
                    value = NoomBuyflowEventProto::tierUpgradeCompleted
                ))
                // Field 89; payload decoded through
                // CancellationReasonMedQuestionAnsweredProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_reason_med_question_answered",
                    number = 89,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationReasonMedQuestionAnsweredProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationReasonMedQuestionAnswered",
                    value = NoomBuyflowEventProto::cancellationReasonMedQuestionAnswered
                ))
                // Field 90; payload decoded through
                // TierCancellationConfirmationPageViewedProto.Companion.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "tier_cancellation_confirmation_page_viewed",
                    number = 90,
                    type = FieldDescriptor.Type.Message(messageCompanion = TierCancellationConfirmationPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "tierCancellationConfirmationPageViewed",
                    value = NoomBuyflowEventProto::tierCancellationConfirmationPageViewed
                ))
                // Field 91; payload decoded through CoachRecommendedProto.Companion, encoded via
                // coachRecommended.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_recommended",
                    number = 91,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachRecommendedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachRecommended",
                    value = NoomBuyflowEventProto::coachRecommended
                ))
                // Field 92; payload decoded through CoachSelectedProto.Companion, encoded via
                // coachSelected.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "coach_selected",
                    number = 92,
                    type = FieldDescriptor.Type.Message(messageCompanion = CoachSelectedProto.Companion),
                    oneofMember = true,
                    jsonName = "coachSelected",
                    value = NoomBuyflowEventProto::coachSelected
                ))
                // Field 93; payload decoded through MedBuyflowPageViewedProto.Companion, encoded
                // via medBuyflowPageViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_buyflow_page_viewed",
                    number = 93,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedBuyflowPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "medBuyflowPageViewed",
                    value = NoomBuyflowEventProto::medBuyflowPageViewed
                ))
                // Field 94; payload decoded through
                // PhysicalAddressValidationFailedProto.Companion, encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "physical_address_validation_failed",
                    number = 94,
                    type = FieldDescriptor.Type.Message(messageCompanion = PhysicalAddressValidationFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "physicalAddressValidationFailed",
                    value = NoomBuyflowEventProto::physicalAddressValidationFailed
                ))
                // Field 95; payload decoded through FreeOnboardedProto.Companion, encoded via
                // freeOnboarded.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "free_onboarded",
                    number = 95,
                    type = FieldDescriptor.Type.Message(messageCompanion = FreeOnboardedProto.Companion),
                    oneofMember = true,
                    jsonName = "freeOnboarded",
                    value = NoomBuyflowEventProto::freeOnboarded
                ))
                // Field 96; the JSON name hrtEligibilityDetermined uses Hrt, while the payload
                // companion is HRTEligibilityDeterminedProto's.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "hrt_eligibility_determined",
                    number = 96,
                    type = FieldDescriptor.Type.Message(messageCompanion = HRTEligibilityDeterminedProto.Companion),
                    oneofMember = true,
                    jsonName = "hrtEligibilityDetermined",
                    value = NoomBuyflowEventProto::hrtEligibilityDetermined
                ))
                // Field 97; the JSON name hrtIntroSymptomsShown uses Hrt, while the payload
                // companion is HRTIntroSymptomsShownProto's.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "hrt_intro_symptoms_shown",
                    number = 97,
                    type = FieldDescriptor.Type.Message(messageCompanion = HRTIntroSymptomsShownProto.Companion),
                    oneofMember = true,
                    jsonName = "hrtIntroSymptomsShown",
                    value = NoomBuyflowEventProto::hrtIntroSymptomsShown
                ))
                // Field 98; payload decoded through CancellationOfferFailedProto.Companion,
                // encoded via cancellationOfferFailed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_offer_failed",
                    number = 98,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationOfferFailedProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationOfferFailed",
                    value = NoomBuyflowEventProto::cancellationOfferFailed
                ))
                // Field 99; payload decoded through CancellationOfferIneligibleProto.Companion,
                // encoded via its getter.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "cancellation_offer_ineligible",
                    number = 99,
                    type = FieldDescriptor.Type.Message(messageCompanion = CancellationOfferIneligibleProto.Companion),
                    oneofMember = true,
                    jsonName = "cancellationOfferIneligible",
                    value = NoomBuyflowEventProto::cancellationOfferIneligible
                ))
                // Field 100; payload decoded through MedPlanPageViewedProto.Companion; its tag is
                // (100 shl 3) or 2, which is 802 and takes two bytes.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "med_plan_page_viewed",
                    number = 100,
                    type = FieldDescriptor.Type.Message(messageCompanion = MedPlanPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "medPlanPageViewed",
                    value = NoomBuyflowEventProto::medPlanPageViewed
                ))
                // Field 101; payload decoded through CustomPlanPageViewedProto.Companion, encoded
                // via customPlanPageViewed.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "custom_plan_page_viewed",
                    number = 101,
                    type = FieldDescriptor.Type.Message(messageCompanion = CustomPlanPageViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "customPlanPageViewed",
                    value = NoomBuyflowEventProto::customPlanPageViewed
                ))
                // Field 102; its payload companion comes from the imported recommender subpackage.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_viewed",
                    number = 102,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemViewedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemViewed",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemViewed
                ))
                // Field 103; its payload companion also comes from the recommender subpackage.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_clicked",
                    number = 103,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemClickedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemClicked",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemClicked
                ))
                // Field 104, the last entry, which fills buildList(104) exactly: field 1 plus 103
                // oneof members.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "buyflow_recommended_item_declined",
                    number = 104,
                    type = FieldDescriptor.Type.Message(messageCompanion = BuyflowRecommendedItemDeclinedProto.Companion),
                    oneofMember = true,
                    jsonName = "buyflowRecommendedItemDeclined",
                    value = NoomBuyflowEventProto::buyflowRecommendedItemDeclined
                ))
            }
        )
    }
}
