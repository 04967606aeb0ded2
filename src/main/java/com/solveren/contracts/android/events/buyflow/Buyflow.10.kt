package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every protoMergeImpl here follows one rule. A null plus, or a plus of another type, leaves this
 * unchanged. Otherwise each field takes plus's value when it is set and keeps this one's when
 * plus's is null. For example, questionId "a" merged with a null questionId stays "a", but merged
 * with "b" becomes "b".
 */
internal fun TelehealthBuyflowQuestionSkippedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowQuestionSkippedProto = (plus as? TelehealthBuyflowQuestionSkippedProto)?.let {
    // The copy starts from plus, so any field left out of the copy call would come from plus
    // alone.
    it.copy(
        questionId = plus.questionId ?: questionId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Every decodeWithImpl here follows one rule. Each numbered field is stored as it is read, so a
 * field sent twice keeps its last value. Field numbers the when does not list go into no variable
 * and end up in the unknownFields that readMessage returns.
 */
internal fun UpsellOfferPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellOfferPurchasedProto {
    var growthAddonId: String? = null
    var noomPlanDuration: Double? = null
    var pageId: String? = null
    var upsellPlanDuration: Double? = null
    // Fields never read stay null, which the merge functions treat as not set.
    var noomPlanDurationUnits: BillingIntervalProto.Unit? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each cast assumes the decoder yields that field's Kotlin type; any other type throws
            // ClassCastException and stops decoding.
            1 -> growthAddonId = _fieldValue as String
            2 -> noomPlanDuration = _fieldValue as Double
            3 -> pageId = _fieldValue as String
            4 -> upsellPlanDuration = _fieldValue as Double
            5 -> noomPlanDurationUnits = _fieldValue as BillingIntervalProto.Unit
        }
    }
    // Constructor arguments are positional, so their order must follow the constructor, not the
    // field numbers.
    return UpsellOfferPurchasedProto(growthAddonId, noomPlanDuration, pageId,
        upsellPlanDuration, noomPlanDurationUnits, unknownFields)
}

internal fun TelehealthBuyflowQuestionViewedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowQuestionViewedProto = (plus as? TelehealthBuyflowQuestionViewedProto)?.let {
    it.copy(
        lastQuestionSeen = plus.lastQuestionSeen ?: lastQuestionSeen,
        questionId = plus.questionId ?: questionId,
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun TelehealthBuyflowSurveyErrorProto.protoMergeImpl(plus: Message?): TelehealthBuyflowSurveyErrorProto = (plus as? TelehealthBuyflowSurveyErrorProto)?.let {
    it.copy(
        reason = plus.reason ?: reason,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UserConsentSavedProto.Companion.decodeWithImpl(u: MessageDecoder): UserConsentSavedProto {
    var consentName: String? = null
    var consentDataJsonString: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> consentName = _fieldValue as String
            2 -> consentDataJsonString = _fieldValue as String
        }
    }
    return UserConsentSavedProto(consentName, consentDataJsonString, unknownFields)
}

internal fun TelehealthBuyflowSurveyFinishedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowSurveyFinishedProto = (plus as? TelehealthBuyflowSurveyFinishedProto)?.let {
    it.copy(
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UserPortalAddOnSubscriptionPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): UserPortalAddOnSubscriptionPageViewedProto {
    var context: String? = null
    var addOnsShown: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> context = _fieldValue as String
            2 -> addOnsShown = _fieldValue as String
        }
    }
    return UserPortalAddOnSubscriptionPageViewedProto(context, addOnsShown, unknownFields)
}

internal fun TelehealthBuyflowSurveyStartedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowSurveyStartedProto = (plus as? TelehealthBuyflowSurveyStartedProto)?.let {
    it.copy(
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WeightIncreaseLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): WeightIncreaseLoggedProto {
    var pounds: Double? = null
    var ounces: Double? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pounds = _fieldValue as Double
            2 -> ounces = _fieldValue as Double
        }
    }
    return WeightIncreaseLoggedProto(pounds, ounces, unknownFields)
}

internal fun TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto = (plus as? TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto)?.let {
    it.copy(
        order = plus.order ?: order,
        questionViewed = plus.questionViewed ?: questionViewed,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WeightMaintainLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): WeightMaintainLoggedProto {
    var weightPounds: Double? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> weightPounds = _fieldValue as Double
        }
    }
    return WeightMaintainLoggedProto(weightPounds, unknownFields)
}

// Only the unknown fields are merged; all other fields are taken from plus.
internal fun TierDowngradeCompletedProto.protoMergeImpl(plus: Message?): TierDowngradeCompletedProto = (plus as? TierDowngradeCompletedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CoachRecommendedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachRecommendedProto {
    // These two are non-null with defaults: when absent on the wire, coachId is "" and
    // numAvailableSlots is 0, never null.
    var coachId = ""
    var numAvailableSlots = 0
    var recommendedMessaging: String? = null
    var recommendedCallReason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recommendedMessaging = _fieldValue as String
            2 -> coachId = _fieldValue as String
            3 -> numAvailableSlots = _fieldValue as Int
            4 -> recommendedCallReason = _fieldValue as String
        }
    }
    // Field 1, recommendedMessaging, is the third argument; constructor order differs from field
    // numbering.
    return CoachRecommendedProto(coachId, numAvailableSlots, recommendedMessaging,
        recommendedCallReason, unknownFields)
}

internal fun TierUpgradeCompletedProto.protoMergeImpl(plus: Message?): TierUpgradeCompletedProto = (plus as? TierUpgradeCompletedProto)?.let {
    it.copy(
        fromTier = plus.fromTier ?: fromTier,
        toTier = plus.toTier ?: toTier,
        newForeignPlanId = plus.newForeignPlanId ?: newForeignPlanId,
        subscriptionId = plus.subscriptionId ?: subscriptionId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CoachSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachSelectedProto {
    // An absent field 2 reads as false, never null.
    var wasRatesClicked = false
    var coachId: String? = null
    var coachName: String? = null
    var numSlotsAvailable: Int? = null
    var selectedCallReason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> coachId = _fieldValue as String
            2 -> wasRatesClicked = _fieldValue as Boolean
            3 -> coachName = _fieldValue as String
            4 -> numSlotsAvailable = _fieldValue as Int
            5 -> selectedCallReason = _fieldValue as String
        }
    }
    // wasRatesClicked is field 2 but the first argument.
    return CoachSelectedProto(wasRatesClicked, coachId, coachName, numSlotsAvailable,
        selectedCallReason, unknownFields)
}

// Only the unknown fields are merged; all other fields are taken from plus.
internal fun TierCancellationConfirmationPageViewedProto.protoMergeImpl(plus: Message?): TierCancellationConfirmationPageViewedProto = (plus as? TierCancellationConfirmationPageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// Only the unknown fields are merged; all other fields are taken from plus.
internal fun TierDowngradeConfirmationPageViewedProto.protoMergeImpl(plus: Message?): TierDowngradeConfirmationPageViewedProto = (plus as? TierDowngradeConfirmationPageViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun FreeOnboardedProto.Companion.decodeWithImpl(u: MessageDecoder): FreeOnboardedProto {
    var isFree: Boolean? = null
    var foreignPlanId: String? = null
    var testId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isFree = _fieldValue as Boolean
            2 -> foreignPlanId = _fieldValue as String
            3 -> testId = _fieldValue as String
        }
    }
    return FreeOnboardedProto(isFree, foreignPlanId, testId, unknownFields)
}

internal fun TrialLengthExpectationFailedProto.protoMergeImpl(plus: Message?): TrialLengthExpectationFailedProto = (plus as? TrialLengthExpectationFailedProto)?.let {
    it.copy(
        actualTrialLength = plus.actualTrialLength ?: actualTrialLength,
        expectedTrialLength = plus.expectedTrialLength ?: expectedTrialLength,
        scenario = plus.scenario ?: scenario,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PhysicalAddressValidationFailedProto.Companion.decodeWithImpl(u: MessageDecoder): PhysicalAddressValidationFailedProto {
    // An absent field 2 reads as false; it is also the first constructor argument despite being
    // field 2.
    var isBackendFailure = false
    var errorMessage: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> errorMessage = _fieldValue as String
            2 -> isBackendFailure = _fieldValue as Boolean
        }
    }
    return PhysicalAddressValidationFailedProto(isBackendFailure, errorMessage, unknownFields)
}

internal fun UpsellOfferPageViewedProto.protoMergeImpl(plus: Message?): UpsellOfferPageViewedProto = (plus as? UpsellOfferPageViewedProto)?.let {
    it.copy(
        growthAddonId = plus.growthAddonId ?: growthAddonId,
        noomPlanDuration = plus.noomPlanDuration ?: noomPlanDuration,
        pageId = plus.pageId ?: pageId,
        upsellPlanDuration = plus.upsellPlanDuration ?: upsellPlanDuration,
        noomPlanDurationUnits = plus.noomPlanDurationUnits ?: noomPlanDurationUnits,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun HRTEligibilityDeterminedProto.Companion.decodeWithImpl(u: MessageDecoder): HRTEligibilityDeterminedProto {
    // An absent field 1 reads as false, so "not eligible" and "not sent" look the same.
    var isEligible = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isEligible = _fieldValue as Boolean
        }
    }
    return HRTEligibilityDeterminedProto(isEligible, unknownFields)
}

/**
 * The cast to Sequence<String> cannot be checked at run time because of type erasure.
 */
@Suppress("UNCHECKED_CAST")
internal fun HRTIntroSymptomsShownProto.Companion.decodeWithImpl(u: MessageDecoder): HRTIntroSymptomsShownProto {
    // Stays null until field 1 first appears.
    var symptomNames: ListWithSize.Builder<String>? = null
    // An absent field 2 gives "".
    var adoptedName = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field can arrive in several chunks, so each chunk is appended to one
            // builder instead of replacing it; chunks ["a"] then ["b", "c"] give ["a", "b", "c"].
            1 -> symptomNames = (symptomNames ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            2 -> adoptedName = _fieldValue as String
        }
    }
    // symptomNames is still null here when field 1 never appeared; fixed turns the builder into
    // the list the message holds.
    return HRTIntroSymptomsShownProto(ListWithSize.Builder.fixed(symptomNames), adoptedName, unknownFields)
}
