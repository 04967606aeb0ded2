package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Every orDefault overload needs its own JsName, since exported JS functions cannot share a name.
 * A null receiver maps to the shared default instance.
 */
@Export
@JsName("orDefaultForUpsellOfferPageViewedProto")
public fun UpsellOfferPageViewedProto?.orDefault(): UpsellOfferPageViewedProto = this ?: UpsellOfferPageViewedProto.defaultInstance

/**
 * Repeated fields 1 and 2 may arrive in several chunks on the wire. Each chunk is appended to a
 * builder that stays null until the field's first occurrence.
 */
internal fun BuyflowQuestionAnsweredProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuestionAnsweredProto {
    var answerParts: MessageMap.Builder<String, String>? = null
    var answers: ListWithSize.Builder<String>? = null
    var lastQuestionSeen: String? = null
    var questionId: String? = null
    var surveyName: String? = null

    // Field numbers here must match the schema. Any number not listed is kept in the returned
    // unknownFields rather than dropped.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> answerParts = (answerParts ?: MessageMap.Builder()).apply { this.entries += fieldValue as Sequence<BuyflowQuestionAnsweredProto.AnswerPartsEntry> }
            2 -> answers = (answers ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            // For scalar fields, a later occurrence overwrites an earlier one, so the last value
            // on the wire wins.
            3 -> lastQuestionSeen = fieldValue as String
            4 -> questionId = fieldValue as String
            5 -> surveyName = fieldValue as String
        }
    }
    return BuyflowQuestionAnsweredProto(
        answerParts = MessageMap.Builder.fixed(answerParts),
        answers = ListWithSize.Builder.fixed(answers),
        lastQuestionSeen = lastQuestionSeen,
        questionId = questionId,
        surveyName = surveyName,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForUpsellOfferPurchasedProto")
public fun UpsellOfferPurchasedProto?.orDefault(): UpsellOfferPurchasedProto = this ?: UpsellOfferPurchasedProto.defaultInstance

/**
 * A null plus, or one of another message type, returns this unchanged. Otherwise each field set in
 * plus replaces ours, and unset (null) fields keep our value. Unknown fields are concatenated with
 * ours first.
 */
internal fun BuyflowPageScrolledProto.protoMergeImpl(plus: Message?): BuyflowPageScrolledProto = (plus as? BuyflowPageScrolledProto)?.let {
    it.copy(
        pageId = it.pageId ?: pageId,
        sectionName = it.sectionName ?: sectionName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForUserConsentSavedProto")
public fun UserConsentSavedProto?.orDefault(): UserConsentSavedProto = this ?: UserConsentSavedProto.defaultInstance

@Export
@JsName("orDefaultForUserPortalAddOnSubscriptionPageViewedProto")
public fun UserPortalAddOnSubscriptionPageViewedProto?.orDefault(): UserPortalAddOnSubscriptionPageViewedProto = this ?: UserPortalAddOnSubscriptionPageViewedProto.defaultInstance

@Export
@JsName("orDefaultForWeightIncreaseLoggedProto")
public fun WeightIncreaseLoggedProto?.orDefault(): WeightIncreaseLoggedProto = this ?: WeightIncreaseLoggedProto.defaultInstance

@Export
@JsName("orDefaultForWeightMaintainLoggedProto")
public fun WeightMaintainLoggedProto?.orDefault(): WeightMaintainLoggedProto = this ?: WeightMaintainLoggedProto.defaultInstance

@Export
@JsName("orDefaultForCoachRecommendedProto")
public fun CoachRecommendedProto?.orDefault(): CoachRecommendedProto = this ?: CoachRecommendedProto.defaultInstance

internal fun BuyflowPageViewedProto.protoMergeImpl(plus: Message?): BuyflowPageViewedProto = (plus as? BuyflowPageViewedProto)?.let {
    it.copy(
        pageId = it.pageId ?: pageId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForCoachSelectedProto")
public fun CoachSelectedProto?.orDefault(): CoachSelectedProto = this ?: CoachSelectedProto.defaultInstance

@Export
@JsName("orDefaultForFreeOnboardedProto")
public fun FreeOnboardedProto?.orDefault(): FreeOnboardedProto = this ?: FreeOnboardedProto.defaultInstance

@Export
@JsName("orDefaultForPhysicalAddressValidationFailedProto")
public fun PhysicalAddressValidationFailedProto?.orDefault(): PhysicalAddressValidationFailedProto = this ?: PhysicalAddressValidationFailedProto.defaultInstance

/**
 * Key and value start as empty strings, not null, so an entry missing either field still builds.
 */
internal fun BuyflowQuestionAnsweredProto.AnswerPartsEntry.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuestionAnsweredProto.AnswerPartsEntry {
    var key = ""
    var value = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as String
        }
    }
    return BuyflowQuestionAnsweredProto.AnswerPartsEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForHRTEligibilityDeterminedProto")
public fun HRTEligibilityDeterminedProto?.orDefault(): HRTEligibilityDeterminedProto = this ?: HRTEligibilityDeterminedProto.defaultInstance

internal fun BuyflowPaymentEltvComputedProto.protoMergeImpl(plus: Message?): BuyflowPaymentEltvComputedProto = (plus as? BuyflowPaymentEltvComputedProto)?.let {
    it.copy(
        eltvValue = it.eltvValue ?: eltvValue,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForHRTIntroSymptomsShownProto")
public fun HRTIntroSymptomsShownProto?.orDefault(): HRTIntroSymptomsShownProto = this ?: HRTIntroSymptomsShownProto.defaultInstance

@Export
@JsName("orDefaultForMedPlanPageViewedProto")
public fun MedPlanPageViewedProto?.orDefault(): MedPlanPageViewedProto = this ?: MedPlanPageViewedProto.defaultInstance

@Export
@JsName("orDefaultForCustomPlanPageViewedProto")
public fun CustomPlanPageViewedProto?.orDefault(): CustomPlanPageViewedProto = this ?: CustomPlanPageViewedProto.defaultInstance

/**
 * With only field 1 known, anything else the message carries ends up in unknownFields.
 */
internal fun BuyflowQuestionSkippedProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuestionSkippedProto {
    var questionId: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> questionId = fieldValue as String
        }
    }
    return BuyflowQuestionSkippedProto(
        questionId = questionId,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForNoomBuyflowEventProto")
public fun NoomBuyflowEventProto?.orDefault(): NoomBuyflowEventProto = this ?: NoomBuyflowEventProto.defaultInstance

internal fun BuyflowPremiumOfferPageViewedProto.protoMergeImpl(plus: Message?): BuyflowPremiumOfferPageViewedProto = (plus as? BuyflowPremiumOfferPageViewedProto)?.let {
    it.copy(
        upsellType = it.upsellType ?: upsellType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForNoomBuyflowEventProtoSharedPropertiesProto")
public fun NoomBuyflowEventProto.SharedPropertiesProto?.orDefault(): NoomBuyflowEventProto.SharedPropertiesProto = this ?: NoomBuyflowEventProto.SharedPropertiesProto.defaultInstance

@Export
@JsName("orDefaultForNoomBuyflowEventProtoSharedPropertiesProtoMeristemJourneyEntry")
public fun NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry?.orDefault(): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry = this ?: NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry.defaultInstance

internal fun BuyflowQuestionViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuestionViewedProto {
    var lastQuestionSeen: String? = null
    var questionId: String? = null
    var surveyName: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> lastQuestionSeen = fieldValue as String
            2 -> questionId = fieldValue as String
            3 -> surveyName = fieldValue as String
        }
    }
    return BuyflowQuestionViewedProto(
        lastQuestionSeen = lastQuestionSeen,
        questionId = questionId,
        surveyName = surveyName,
        unknownFields = unknownFields
    )
}

// Map and list fields are combined; scalar fields set in plus take precedence.
internal fun BuyflowQuestionAnsweredProto.protoMergeImpl(plus: Message?): BuyflowQuestionAnsweredProto = (plus as? BuyflowQuestionAnsweredProto)?.let {
    // Our entries come first and plus's are appended. For duplicate map keys, the result depends
    // on how MessageMap's plus resolves them.
    it.copy(
        answerParts = answerParts + it.answerParts,
        answers = answers + it.answers,
        lastQuestionSeen = it.lastQuestionSeen ?: lastQuestionSeen,
        questionId = it.questionId ?: questionId,
        surveyName = it.surveyName ?: surveyName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields left absent stay null, so "not sent" can be told apart from an empty name or a zero
 * score.
 */
internal fun BuyflowQuizFinishedProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuizFinishedProto {
    var quizName: String? = null
    var score: Double? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> quizName = fieldValue as String
            // The cast assumes the decoder yields a Double for field 2. A schema change to another
            // numeric type would fail here at runtime.
            2 -> score = fieldValue as Double
        }
    }
    return BuyflowQuizFinishedProto(
        quizName = quizName,
        score = score,
        unknownFields = unknownFields
    )
}

/**
 * hasMedication is a nullable Boolean, so a missing field is kept distinct from an explicit false.
 */
internal fun BuyflowSupportedPlanSubmittedProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowSupportedPlanSubmittedProto {
    var hasMedication: Boolean? = null
    var planSelected: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> hasMedication = fieldValue as Boolean
            2 -> planSelected = fieldValue as String
        }
    }
    return BuyflowSupportedPlanSubmittedProto(
        hasMedication = hasMedication,
        planSelected = planSelected,
        unknownFields = unknownFields
    )
}
