package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every overload is named orDefault, and JS has no overloading, so each one needs its own JsName.
 */
@Export
@JsName("orDefaultForTelehealthBuyflowInsuranceSurveyFinishedProto")
fun TelehealthBuyflowInsuranceSurveyFinishedProto?.orDefault(): TelehealthBuyflowInsuranceSurveyFinishedProto {
    // A null receiver yields the shared defaultInstance rather than a new object.
    return this ?: TelehealthBuyflowInsuranceSurveyFinishedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowLabsSurveyFinishedProto")
fun TelehealthBuyflowLabsSurveyFinishedProto?.orDefault(): TelehealthBuyflowLabsSurveyFinishedProto {
    return this ?: TelehealthBuyflowLabsSurveyFinishedProto.defaultInstance
}

/**
 * Merging with anything that is not a BuyflowMHMDAConsentGrantedProto, including null, returns
 * this message unchanged.
 */
internal fun BuyflowMHMDAConsentGrantedProto.protoMergeImpl(plus: Message?): BuyflowMHMDAConsentGrantedProto = if (plus !is BuyflowMHMDAConsentGrantedProto) this else this.copy(
    mhmdaConsent = plus.mhmdaConsent ?: this.mhmdaConsent,
    unknownFields = this.unknownFields + plus.unknownFields
)

@Export
@JsName("orDefaultForTelehealthBuyflowLinkClickedProto")
fun TelehealthBuyflowLinkClickedProto?.orDefault(): TelehealthBuyflowLinkClickedProto {
    return this ?: TelehealthBuyflowLinkClickedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowMedicalSurveyFinishedProto")
fun TelehealthBuyflowMedicalSurveyFinishedProto?.orDefault(): TelehealthBuyflowMedicalSurveyFinishedProto {
    return this ?: TelehealthBuyflowMedicalSurveyFinishedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowModalAnsweredProto")
fun TelehealthBuyflowModalAnsweredProto?.orDefault(): TelehealthBuyflowModalAnsweredProto {
    return this ?: TelehealthBuyflowModalAnsweredProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowPharmacySurveyFinishedProto")
fun TelehealthBuyflowPharmacySurveyFinishedProto?.orDefault(): TelehealthBuyflowPharmacySurveyFinishedProto {
    return this ?: TelehealthBuyflowPharmacySurveyFinishedProto.defaultInstance
}

/**
 * Non-null fields in plus win one by one, so merging {pageId = "a"} into {modalName = "m"} gives
 * both fields.
 */
internal fun BuyflowModalTriggeredProto.protoMergeImpl(plus: Message?): BuyflowModalTriggeredProto = if (plus !is BuyflowModalTriggeredProto) this else this.copy(
    actionTaken = plus.actionTaken ?: this.actionTaken,
    modalName = plus.modalName ?: this.modalName,
    pageId = plus.pageId ?: this.pageId,
    unknownFields = this.unknownFields + plus.unknownFields
)

@Export
@JsName("orDefaultForTelehealthBuyflowQuestionAnsweredProto")
fun TelehealthBuyflowQuestionAnsweredProto?.orDefault(): TelehealthBuyflowQuestionAnsweredProto {
    return this ?: TelehealthBuyflowQuestionAnsweredProto.defaultInstance
}

// Known fields are collected by number; everything else ends up in the unknown fields map.
internal fun BuyflowPageScrolledProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowPageScrolledProto {
    // Null stands for "not on the wire", which is distinct from an empty string.
    var pageId: String? = null
    var sectionId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, each occurrence overwrites the last, so the final
            // value wins.
            1 -> pageId = fieldValue as String
            2 -> sectionId = fieldValue as String
        }
    }
    // Arguments are positional and must follow the constructor's parameter order.
    return BuyflowPageScrolledProto(pageId, sectionId, unknownFields)
}

@Export
@JsName("orDefaultForTelehealthBuyflowQuestionAnsweredProtoAnswerPartsEntry")
fun TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry?.orDefault(): TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry {
    return this ?: TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowQuestionSkippedProto")
fun TelehealthBuyflowQuestionSkippedProto?.orDefault(): TelehealthBuyflowQuestionSkippedProto {
    return this ?: TelehealthBuyflowQuestionSkippedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowQuestionViewedProto")
fun TelehealthBuyflowQuestionViewedProto?.orDefault(): TelehealthBuyflowQuestionViewedProto {
    return this ?: TelehealthBuyflowQuestionViewedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowSurveyErrorProto")
fun TelehealthBuyflowSurveyErrorProto?.orDefault(): TelehealthBuyflowSurveyErrorProto {
    return this ?: TelehealthBuyflowSurveyErrorProto.defaultInstance
}

/**
 * Only field number 1 is recognised here; any other number is kept in the returned unknown fields.
 */
internal fun BuyflowPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowPageViewedProto {
    var pageId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> pageId = fieldValue as String
        }
    }
    return BuyflowPageViewedProto(pageId, unknownFields)
}

@Export
@JsName("orDefaultForTelehealthBuyflowSurveyFinishedProto")
fun TelehealthBuyflowSurveyFinishedProto?.orDefault(): TelehealthBuyflowSurveyFinishedProto {
    return this ?: TelehealthBuyflowSurveyFinishedProto.defaultInstance
}

/**
 * Each of the six fields is merged on its own, so a partial plus only overrides the fields it
 * actually carries.
 */
internal fun BuyflowOfferPurchasedProto.protoMergeImpl(plus: Message?): BuyflowOfferPurchasedProto = if (plus !is BuyflowOfferPurchasedProto) this else this.copy(
    growthProductId = plus.growthProductId ?: this.growthProductId,
    noomPlanDuration = plus.noomPlanDuration ?: this.noomPlanDuration,
    pageId = plus.pageId ?: this.pageId,
    saleItemId = plus.saleItemId ?: this.saleItemId,
    upsellPlanDuration = plus.upsellPlanDuration ?: this.upsellPlanDuration,
    noomPlanDurationUnits = plus.noomPlanDurationUnits ?: this.noomPlanDurationUnits,
    unknownFields = this.unknownFields + plus.unknownFields
)

@Export
@JsName("orDefaultForTelehealthBuyflowSurveyStartedProto")
fun TelehealthBuyflowSurveyStartedProto?.orDefault(): TelehealthBuyflowSurveyStartedProto {
    return this ?: TelehealthBuyflowSurveyStartedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowWhiteLabelIntakeQuestionViewedProto")
fun TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto?.orDefault(): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto {
    return this ?: TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.defaultInstance
}

internal fun BuyflowPaymentEltvComputedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowPaymentEltvComputedProto {
    // Null means the field was absent, so a missing value can be told apart from an explicit 0.0.
    var eltv: Double? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast assumes the decoder yields a Double for field 1; any other type throws.
            1 -> eltv = fieldValue as Double
        }
    }
    return BuyflowPaymentEltvComputedProto(eltv, unknownFields)
}

@Export
@JsName("orDefaultForTierDowngradeCompletedProto")
fun TierDowngradeCompletedProto?.orDefault(): TierDowngradeCompletedProto {
    return this ?: TierDowngradeCompletedProto.defaultInstance
}

@Export
@JsName("orDefaultForTierUpgradeCompletedProto")
fun TierUpgradeCompletedProto?.orDefault(): TierUpgradeCompletedProto {
    return this ?: TierUpgradeCompletedProto.defaultInstance
}

@Export
@JsName("orDefaultForTierCancellationConfirmationPageViewedProto")
fun TierCancellationConfirmationPageViewedProto?.orDefault(): TierCancellationConfirmationPageViewedProto {
    return this ?: TierCancellationConfirmationPageViewedProto.defaultInstance
}

/**
 * Decodes the same way as BuyflowPageViewedProto: only pageId is read from field 1.
 */
internal fun BuyflowPremiumOfferPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowPremiumOfferPageViewedProto {
    var pageId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> pageId = fieldValue as String
        }
    }
    return BuyflowPremiumOfferPageViewedProto(pageId, unknownFields)
}

@Export
@JsName("orDefaultForTierDowngradeConfirmationPageViewedProto")
fun TierDowngradeConfirmationPageViewedProto?.orDefault(): TierDowngradeConfirmationPageViewedProto {
    return this ?: TierDowngradeConfirmationPageViewedProto.defaultInstance
}

@Export
@JsName("orDefaultForTrialLengthExpectationFailedProto")
fun TrialLengthExpectationFailedProto?.orDefault(): TrialLengthExpectationFailedProto {
    return this ?: TrialLengthExpectationFailedProto.defaultInstance
}
