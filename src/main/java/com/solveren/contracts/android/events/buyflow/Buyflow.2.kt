package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every overload is named orDefault, and JavaScript has no overloading, so each needs its own
 * JsName. A null receiver yields the shared default instance, which lets callers read fields
 * without null checks.
 */
@Export
@JsName("orDefaultPremiumMealPlanRecipePageViewedProto")
fun PremiumMealPlanRecipePageViewedProto?.orDefault() = this ?: PremiumMealPlanRecipePageViewedProto.defaultInstance

@Export
@JsName("orDefaultRefereeSignupProto")
fun RefereeSignupProto?.orDefault() = this ?: RefereeSignupProto.defaultInstance

@Export
@JsName("orDefaultReferralLinkRedirectPageViewedProto")
fun ReferralLinkRedirectPageViewedProto?.orDefault() = this ?: ReferralLinkRedirectPageViewedProto.defaultInstance

/**
 * Map entries get their own default, named with an underscore for the nested type.
 */
@Export
@JsName("orDefaultReferralLinkRedirectPageViewedProto_QueryParamsEntry")
fun ReferralLinkRedirectPageViewedProto.QueryParamsEntry?.orDefault() = this ?: ReferralLinkRedirectPageViewedProto.QueryParamsEntry.defaultInstance

@Export
@JsName("orDefaultReferralSubmittedProto")
fun ReferralSubmittedProto?.orDefault() = this ?: ReferralSubmittedProto.defaultInstance

@Export
@JsName("orDefaultShareLinkRedirectPageViewedProto")
fun ShareLinkRedirectPageViewedProto?.orDefault() = this ?: ShareLinkRedirectPageViewedProto.defaultInstance

@Export
@JsName("orDefaultShareLinkRedirectPageViewedProto_QueryParamsEntry")
fun ShareLinkRedirectPageViewedProto.QueryParamsEntry?.orDefault() = this ?: ShareLinkRedirectPageViewedProto.QueryParamsEntry.defaultInstance

@Export
@JsName("orDefaultShopifyRedirectCompletedProto")
fun ShopifyRedirectCompletedProto?.orDefault() = this ?: ShopifyRedirectCompletedProto.defaultInstance

@Export
@JsName("orDefaultShopifyRedirectErroredProto")
fun ShopifyRedirectErroredProto?.orDefault() = this ?: ShopifyRedirectErroredProto.defaultInstance

@Export
@JsName("orDefaultShopifyUrlGeneratedProto")
fun ShopifyUrlGeneratedProto?.orDefault() = this ?: ShopifyUrlGeneratedProto.defaultInstance

@Export
@JsName("orDefaultShopifyUrlGenerationStartedProto")
fun ShopifyUrlGenerationStartedProto?.orDefault() = this ?: ShopifyUrlGenerationStartedProto.defaultInstance

@Export
@JsName("orDefaultSignupCompletedProto")
fun SignupCompletedProto?.orDefault() = this ?: SignupCompletedProto.defaultInstance

@Export
@JsName("orDefaultSocialShareButtonClickedProto")
fun SocialShareButtonClickedProto?.orDefault() = this ?: SocialShareButtonClickedProto.defaultInstance

@Export
@JsName("orDefaultSwitchFamilyPlanPageViewedProto")
fun SwitchFamilyPlanPageViewedProto?.orDefault() = this ?: SwitchFamilyPlanPageViewedProto.defaultInstance

@Export
@JsName("orDefaultTelehealthBuyflowButtonClickedProto")
fun TelehealthBuyflowButtonClickedProto?.orDefault() = this ?: TelehealthBuyflowButtonClickedProto.defaultInstance

@Export
@JsName("orDefaultTelehealthBuyflowCheckboxClickedProto")
fun TelehealthBuyflowCheckboxClickedProto?.orDefault() = this ?: TelehealthBuyflowCheckboxClickedProto.defaultInstance

@Export
@JsName("orDefaultTelehealthBuyflowClinicalSurveyFinishProto")
fun TelehealthBuyflowClinicalSurveyFinishProto?.orDefault() = this ?: TelehealthBuyflowClinicalSurveyFinishProto.defaultInstance

@Export
@JsName("orDefaultTelehealthBuyflowClinicalSurveyStartProto")
fun TelehealthBuyflowClinicalSurveyStartProto?.orDefault() = this ?: TelehealthBuyflowClinicalSurveyStartProto.defaultInstance

@Export
@JsName("orDefaultTelehealthBuyflowDropdownItemSelectedProto")
fun TelehealthBuyflowDropdownItemSelectedProto?.orDefault() = this ?: TelehealthBuyflowDropdownItemSelectedProto.defaultInstance

/**
 * A field set in plus wins, otherwise this one's is kept. Unknown fields are joined with this
 * message's first. A null plus or one of another type returns this unchanged.
 */
internal fun BuyflowFAQClickedProto.protoMergeImpl(plus: Message?): BuyflowFAQClickedProto = (plus as? BuyflowFAQClickedProto)?.let {
    it.copy(
        plus.actionName ?: actionName,
        plus.questionId ?: questionId,
        unknownFields + plus.unknownFields
    )
} ?: this

// Keeps the incoming message's fields and only combines the unknown fields.
internal fun BuyflowFeedbackSubmittedProto.protoMergeImpl(plus: Message?): BuyflowFeedbackSubmittedProto = (plus as? BuyflowFeedbackSubmittedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun BuyflowImageClickedProto.protoMergeImpl(plus: Message?): BuyflowImageClickedProto = (plus as? BuyflowImageClickedProto)?.let {
    it.copy(
        plus.imageName ?: imageName,
        plus.pageId ?: pageId,
        unknownFields + plus.unknownFields
    )
} ?: this

internal fun BuyflowLinkClickedProto.protoMergeImpl(plus: Message?): BuyflowLinkClickedProto = (plus as? BuyflowLinkClickedProto)?.let {
    it.copy(
        plus.linkName ?: linkName,
        plus.pageId ?: pageId,
        plus.surveyName ?: surveyName,
        unknownFields + plus.unknownFields
    )
} ?: this

internal fun BuyflowLinkClickedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowLinkClickedProto {
    var linkName: String? = null
    var pageId: String? = null
    var surveyName: String? = null

    // The field numbers must match the message's schema. If a number arrives more than once, the
    // later value overwrites the earlier, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> linkName = _fieldValue as String
            2 -> pageId = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }
    // A field missing from the input stays null, so "not sent" stays distinct from an empty
    // string.
    return BuyflowLinkClickedProto(linkName, pageId, surveyName, unknownFields)
}

internal fun BuyflowMHMDAConsentGrantedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowMHMDAConsentGrantedProto {
    var consentGranted: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Stays null when the field is absent, so a missing consent is never read as an
            // explicit false.
            1 -> consentGranted = _fieldValue as Boolean
        }
    }
    return BuyflowMHMDAConsentGrantedProto(consentGranted, unknownFields)
}

internal fun BuyflowModalTriggeredProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowModalTriggeredProto {
    var modalName: String? = null
    var pageId: String? = null
    var surveyName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> modalName = _fieldValue as String
            2 -> pageId = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }
    return BuyflowModalTriggeredProto(modalName, pageId, surveyName, unknownFields)
}

internal fun BuyflowOfferPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowOfferPurchasedProto {
    var offerName: String? = null
    var price: Double? = null
    var currency: String? = null
    var planId: String? = null
    var billingIntervalLength: Double? = null
    var billingIntervalUnit: BillingIntervalProto.Unit? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> offerName = _fieldValue as String
            // Price is held as a Double, so amounts are not exact decimals.
            2 -> price = _fieldValue as Double
            3 -> currency = _fieldValue as String
            4 -> planId = _fieldValue as String
            5 -> billingIntervalLength = _fieldValue as Double
            // The cast expects the decoder to have already turned the wire number into the enum
            // type.
            6 -> billingIntervalUnit = _fieldValue as BillingIntervalProto.Unit
        }
    }
    return BuyflowOfferPurchasedProto(offerName, price, currency, planId, billingIntervalLength, billingIntervalUnit, unknownFields)
}
