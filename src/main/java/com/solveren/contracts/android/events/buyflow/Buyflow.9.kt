package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null plus, or a message of another type, leaves this unchanged. A field set in plus wins, and
 * an unset one falls back to this value. For example, this.reason "a" merged with a null
 * plus.reason keeps "a". Unknown fields are concatenated, with this message's entries first.
 */
internal fun TelehealthBuyflowClinicalSurveyStartProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowClinicalSurveyStartProto = (plus as? TelehealthBuyflowClinicalSurveyStartProto)?.let {
    it.copy(
    reason = plus.reason ?: reason,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Each field starts as null, so a field absent from the input stays null in the result.
 * readMessage calls the lambda once per field read and returns the fields no branch claimed.
 */
internal fun TelehealthBuyflowQuestionSkippedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowQuestionSkippedProto {
  var survey_name: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    // If field 1 occurs more than once, each occurrence overwrites the previous one, so the last
    // value wins. The cast relies on the decoder producing a String for this field number, and any
    // other type throws ClassCastException.
    1 -> survey_name = message as String
    else -> null
    }
  }

  return TelehealthBuyflowQuestionSkippedProto(survey_name, unknownFields)
}

internal fun TelehealthBuyflowQuestionViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowQuestionViewedProto {
  var question_id: String? = null
  var question_name: String? = null
  var survey_name: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> question_id = message as String
    2 -> question_name = message as String
    3 -> survey_name = message as String
    else -> null
    }
  }

  return TelehealthBuyflowQuestionViewedProto(question_id, question_name, survey_name,
      unknownFields)
}

/**
 * The three strings merge independently. A field set in plus overrides this value, and an unset
 * one keeps it, so a partial update never clears a field.
 */
internal fun TelehealthBuyflowDropdownItemSelectedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowDropdownItemSelectedProto =
    (plus as? TelehealthBuyflowDropdownItemSelectedProto)?.let {
    it.copy(
    dropdownName = plus.dropdownName ?: dropdownName,
    selectedItem = plus.selectedItem ?: selectedItem,
    surveyName = plus.surveyName ?: surveyName,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TelehealthBuyflowSurveyErrorProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowSurveyErrorProto {
  var error_details: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> error_details = message as String
    else -> null
    }
  }

  return TelehealthBuyflowSurveyErrorProto(error_details, unknownFields)
}

internal fun TelehealthBuyflowInsuranceSurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowInsuranceSurveyFinishedProto =
    (plus as? TelehealthBuyflowInsuranceSurveyFinishedProto)?.let {
    it.copy(
    skippedInsuranceIntake = plus.skippedInsuranceIntake ?: skippedInsuranceIntake,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TelehealthBuyflowSurveyFinishedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowSurveyFinishedProto {
  var question_id: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> question_id = message as String
    else -> null
    }
  }

  return TelehealthBuyflowSurveyFinishedProto(question_id, unknownFields)
}

internal fun TelehealthBuyflowLabsSurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowLabsSurveyFinishedProto =
    (plus as? TelehealthBuyflowLabsSurveyFinishedProto)?.let {
    it.copy(
    consentedToLabs = plus.consentedToLabs ?: consentedToLabs,
    hasLabs = plus.hasLabs ?: hasLabs,
    uploadedLabs = plus.uploadedLabs ?: uploadedLabs,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TelehealthBuyflowSurveyStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowSurveyStartedProto {
  var question_id: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> question_id = message as String
    else -> null
    }
  }

  return TelehealthBuyflowSurveyStartedProto(question_id, unknownFields)
}

internal fun TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto {
  var intake_layout_version: Double? = null
  var question_name: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    // The layout version is decoded as a Double, so a version of 2 arrives as 2.0, and comparisons
    // must allow for that.
    1 -> intake_layout_version = message as Double
    2 -> question_name = message as String
    else -> null
    }
  }

  return TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto(intake_layout_version, question_name,
      unknownFields)
}

internal fun TelehealthBuyflowLinkClickedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowLinkClickedProto = (plus as? TelehealthBuyflowLinkClickedProto)?.let {
    it.copy(
    linkName = plus.linkName ?: linkName,
    pageId = plus.pageId ?: pageId,
    surveyName = plus.surveyName ?: surveyName,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TierDowngradeCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TierDowngradeCompletedProto {
  // A missing tier stays at enum value 0 rather than null, so callers cannot tell an absent field
  // from one explicitly set to value 0.
  var start_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  var desired_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> start_tier = message as TierTypeEnumProto.TierType
    2 -> desired_tier = message as TierTypeEnumProto.TierType
    else -> null
    }
  }

  return TierDowngradeCompletedProto(start_tier, desired_tier, unknownFields)
}

internal fun TierUpgradeCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TierUpgradeCompletedProto {
  // Unlike the downgrade and confirmation-page events, these tiers are nullable, so an absent
  // field decodes to null instead of enum value 0.
  var start_tier: TierTypeEnumProto.TierType? = null
  var desired_tier: TierTypeEnumProto.TierType? = null
  var invoice_id: String? = null
  var card_id: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> start_tier = message as TierTypeEnumProto.TierType
    2 -> desired_tier = message as TierTypeEnumProto.TierType
    3 -> invoice_id = message as String
    4 -> card_id = message as String
    else -> null
    }
  }

  return TierUpgradeCompletedProto(start_tier, desired_tier, invoice_id, card_id, unknownFields)
}

internal fun TelehealthBuyflowMedicalSurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowMedicalSurveyFinishedProto =
    (plus as? TelehealthBuyflowMedicalSurveyFinishedProto)?.let {
    it.copy(
    medicalIntakeSkippedOptionalQuestions = plus.medicalIntakeSkippedOptionalQuestions ?:
        medicalIntakeSkippedOptionalQuestions,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TelehealthBuyflowModalAnsweredProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowModalAnsweredProto = (plus as? TelehealthBuyflowModalAnsweredProto)?.let {
    it.copy(
    answer = plus.answer ?: answer,
    name = plus.name ?: name,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TierCancellationConfirmationPageViewedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): TierCancellationConfirmationPageViewedProto {
  // Absent tiers default to enum value 0, as in the downgrade-completed event, and are never null.
  var new_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  var old_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> new_tier = message as TierTypeEnumProto.TierType
    2 -> old_tier = message as TierTypeEnumProto.TierType
    else -> null
    }
  }

  return TierCancellationConfirmationPageViewedProto(new_tier, old_tier, unknownFields)
}

internal fun TelehealthBuyflowPharmacySurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowPharmacySurveyFinishedProto =
    (plus as? TelehealthBuyflowPharmacySurveyFinishedProto)?.let {
    it.copy(
    pharmacyPreferenceSet = plus.pharmacyPreferenceSet ?: pharmacyPreferenceSet,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TierDowngradeConfirmationPageViewedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): TierDowngradeConfirmationPageViewedProto {
  var new_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  var old_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> new_tier = message as TierTypeEnumProto.TierType
    2 -> old_tier = message as TierTypeEnumProto.TierType
    else -> null
    }
  }

  return TierDowngradeConfirmationPageViewedProto(new_tier, old_tier, unknownFields)
}

// Map and repeated fields are combined; scalar fields prefer the incoming value when set.
internal fun TelehealthBuyflowQuestionAnsweredProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowQuestionAnsweredProto = (plus as? TelehealthBuyflowQuestionAnsweredProto)?.let {
    // answerParts is built from AnswerPartsEntry items, so on a duplicate key the entry from plus
    // replaces the existing one. Unknown fields keep this message's entries ahead of those from
    // plus.
    it.copy(
    answerParts = answerParts + plus.answerParts,
    answers = answers + plus.answers,
    lastQuestionSeen = plus.lastQuestionSeen ?: lastQuestionSeen,
    questionId = plus.questionId ?: questionId,
    surveyName = plus.surveyName ?: surveyName,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TrialLengthExpectationFailedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TrialLengthExpectationFailedProto {
  var assumed_duration: Double? = null
  var expected_duration: Double? = null
  var trial_duration_assumption_reason: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> assumed_duration = message as Double
    2 -> expected_duration = message as Double
    3 -> trial_duration_assumption_reason = message as String
    else -> null
    }
  }

  return TrialLengthExpectationFailedProto(assumed_duration, expected_duration,
      trial_duration_assumption_reason, unknownFields)
}

internal fun UpsellOfferPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    UpsellOfferPageViewedProto {
  var context: String? = null
  var end_price: Double? = null
  var offering_source: String? = null
  var start_price: Double? = null
  var unit: BillingIntervalProto.Unit? = null
  // Field numbers 2, 4 and 5 have no branch here. If they appear in the input, they survive only
  // in unknownFields and never reach a typed property.
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> context = message as String
    3 -> end_price = message as Double
    6 -> offering_source = message as String
    7 -> start_price = message as Double
    8 -> unit = message as BillingIntervalProto.Unit
    else -> null
    }
  }

  return UpsellOfferPageViewedProto(context, end_price, offering_source, start_price, unit,
      unknownFields)
}

/**
 * Only unknown fields are combined here. Key and value come from the incoming entry, so merging
 * two entries keeps the newer key and value.
 */
internal fun TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry.protoMergeImpl(plus: Message?):
    TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry =
    (plus as? TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry)?.copy(unknownFields =
    unknownFields + plus.unknownFields) ?: this
