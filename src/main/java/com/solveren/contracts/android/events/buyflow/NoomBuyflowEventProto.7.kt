package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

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
