package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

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
