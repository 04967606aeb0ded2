package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message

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
