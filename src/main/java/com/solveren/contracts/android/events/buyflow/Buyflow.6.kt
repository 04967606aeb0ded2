package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.recommender.RecommendationContextProto
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns this unchanged when plus is null or not the same message type. Lists are concatenated
 * with this first, and plus.other wins unless it is null.
 */
internal fun CancellationReasonMedQuestionAnsweredProto.protoMergeImpl(plus: Message?):
    CancellationReasonMedQuestionAnsweredProto =
    (plus as? CancellationReasonMedQuestionAnsweredProto)?.let {
  // Fields not listed here keep the values of plus.
  it.copy(cancellationReason = this.cancellationReason + plus.cancellationReason, other =
      plus.other ?: this.other, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationSurveyFinishedProto.protoMergeImpl(plus: Message?):
    CancellationSurveyFinishedProto = (plus as? CancellationSurveyFinishedProto)?.let {
  // Each offer list keeps this's items and then plus's, with duplicates kept: [a] merged with [a,
  // b] gives [a, a, b]. canceled takes plus's value only when it is non-null.
  this.copy(cancellationOffersAccepted = this.cancellationOffersAccepted +
      plus.cancellationOffersAccepted, cancellationOffersFailed = this.cancellationOffersFailed +
      plus.cancellationOffersFailed, cancellationOffersRejected = this.cancellationOffersRejected +
      plus.cancellationOffersRejected, canceled = plus.canceled ?: this.canceled, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationSurveyStartedProto.protoMergeImpl(plus: Message?):
    CancellationSurveyStartedProto = (plus as? CancellationSurveyStartedProto)?.let {
  // A null field in plus never clears a value already set in this.
  this.copy(subscriptionId = plus.subscriptionId ?: this.subscriptionId, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

internal fun ComboboxOptionClickedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ComboboxOptionClickedProto {
  var option: String? = null
  // readMessage calls the lambda once per field it reads, and its return value becomes
  // unknownFields. Field numbers that fall to else are not stored in any variable here.
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      // If the field appears more than once, the last value read is kept. The cast throws
      // ClassCastException if the decoder hands over anything but a String.
      1 -> option = _fieldValue as String
      else -> Unit
    }
  }
  return ComboboxOptionClickedProto(option, unknownFields)
}

internal fun ComboboxOptionClickedProto.protoMergeImpl(plus: Message?): ComboboxOptionClickedProto =
    (plus as? ComboboxOptionClickedProto)?.let {
  this.copy(option = plus.option ?: this.option, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun CheckoutPlanSelectionClickedProto.protoMergeImpl(plus: Message?):
    CheckoutPlanSelectionClickedProto = (plus as? CheckoutPlanSelectionClickedProto)?.let {
  // Every scalar follows the same rule: plus's value when it is non-null, otherwise this's value.
  // A set field can't be reset to null by merging.
  this.copy(planCurrency = plus.planCurrency ?: this.planCurrency, planDurationInMonths =
      plus.planDurationInMonths ?: this.planDurationInMonths, planId = plus.planId ?: this.planId,
      planPrice = plus.planPrice ?: this.planPrice, planType = plus.planType ?: this.planType,
      preSelected = plus.preSelected ?: this.preSelected, planDuration = plus.planDuration ?:
      this.planDuration, planDurationUnits = plus.planDurationUnits ?: this.planDurationUnits,
      unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun FinalUpdateGraphPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    FinalUpdateGraphPageViewedProto {
  // Stays null until the first element arrives, so the builder is created only for messages that
  // actually carry field 1.
  var enhancements: ListWithSize.Builder<String>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      // Elements are appended in the order they are read, and duplicates are kept.
      1 -> enhancements = (enhancements ?: ListWithSize.Builder()).apply { add(_fieldValue as String) }
      else -> Unit
    }
  }
  // fixed is handed null when no field 1 was read.
  return FinalUpdateGraphPageViewedProto(ListWithSize.Builder.fixed(enhancements), unknownFields)
}

internal fun FinalUpdateGraphPageViewedProto.protoMergeImpl(plus: Message?):
    FinalUpdateGraphPageViewedProto = (plus as? FinalUpdateGraphPageViewedProto)?.let {
  // Concatenation, not replacement: two lists of 2 and 3 items give 5.
  this.copy(enhancements = this.enhancements + plus.enhancements, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

internal fun ExperimentalBuyflowEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExperimentalBuyflowEventProto {
  var experimentalEventType: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> experimentalEventType = _fieldValue as String
      else -> Unit
    }
  }
  return ExperimentalBuyflowEventProto(experimentalEventType, unknownFields)
}

internal fun ExperimentalBuyflowEventProto.protoMergeImpl(plus: Message?):
    ExperimentalBuyflowEventProto = (plus as? ExperimentalBuyflowEventProto)?.let {
  this.copy(experimentalEventType = plus.experimentalEventType ?: this.experimentalEventType,
      unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun ExperimentStartedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExperimentStartedProto {
  var experimentName: String? = null
  var variantName: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> experimentName = _fieldValue as String
      2 -> variantName = _fieldValue as String
      else -> Unit
    }
  }
  // Arguments are positional and both are Strings, so swapping them would still compile and
  // silently exchange the values.
  return ExperimentStartedProto(experimentName, variantName, unknownFields)
}

internal fun ExperimentStartedProto.protoMergeImpl(plus: Message?): ExperimentStartedProto =
    (plus as? ExperimentStartedProto)?.let {
  this.copy(experimentName = plus.experimentName ?: this.experimentName, variantName =
      plus.variantName ?: this.variantName, unknownFields = this.unknownFields +
      plus.unknownFields)
} ?: this

internal fun FamilyMemberReferralSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder):
    FamilyMemberReferralSubmittedProto {
  var email: String? = null
  var name: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> email = _fieldValue as String
      2 -> name = _fieldValue as String
      else -> Unit
    }
  }
  // Both arguments are Strings, so the order email, name must match the constructor by hand.
  return FamilyMemberReferralSubmittedProto(email, name, unknownFields)
}

internal fun FamilyMemberReferralSubmittedProto.protoMergeImpl(plus: Message?):
    FamilyMemberReferralSubmittedProto = (plus as? FamilyMemberReferralSubmittedProto)?.let {
  this.copy(email = plus.email ?: this.email, name = plus.name ?: this.name, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

internal fun CheckoutPlanSelectionViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckoutPlanSelectionViewedProto {
  var planOptionIds: ListWithSize.Builder<String>? = null
  var planOptionTypes: ListWithSize.Builder<String>? = null
  var planOptionCount: Double? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      // Field 1 is the count, but the constructor takes it third, after the two lists.
      1 -> planOptionCount = _fieldValue as Double
      2 -> planOptionIds = (planOptionIds ?: ListWithSize.Builder()).apply { add(_fieldValue as String) }
      3 -> planOptionTypes = (planOptionTypes ?: ListWithSize.Builder()).apply { add(_fieldValue as String) }
      else -> Unit
    }
  }
  // Constructor order differs from field-number order, and ids and types are both String lists, so
  // a swap would compile unnoticed.
  return CheckoutPlanSelectionViewedProto(ListWithSize.Builder.fixed(planOptionIds),
      ListWithSize.Builder.fixed(planOptionTypes), planOptionCount, unknownFields)
}

internal fun CheckoutPlanSelectionViewedProto.protoMergeImpl(plus: Message?):
    CheckoutPlanSelectionViewedProto = (plus as? CheckoutPlanSelectionViewedProto)?.let {
  // The id and type lists are extended independently, so nothing here keeps them the same length.
  this.copy(planOptionIds = this.planOptionIds + plus.planOptionIds, planOptionTypes = this.planOptionTypes
      + plus.planOptionTypes, planOptionCount = plus.planOptionCount ?: this.planOptionCount,
      unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun MedBuyflowPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    MedBuyflowPageViewedProto {
  var eligibleMedPlans: ListWithSize.Builder<String>? = null
  var pageId: String? = null
  var pageVariant: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> pageId = _fieldValue as String
      2 -> eligibleMedPlans = (eligibleMedPlans ?: ListWithSize.Builder()).apply { add(_fieldValue as String) }
      3 -> pageVariant = _fieldValue as String
      else -> Unit
    }
  }
  // The list from field 2 comes first in the constructor, ahead of pageId from field 1.
  return MedBuyflowPageViewedProto(ListWithSize.Builder.fixed(eligibleMedPlans), pageId,
      pageVariant, unknownFields)
}

internal fun MedBuyflowPageViewedProto.protoMergeImpl(plus: Message?): MedBuyflowPageViewedProto =
    (plus as? MedBuyflowPageViewedProto)?.let {
  this.copy(eligibleMedPlans = this.eligibleMedPlans + plus.eligibleMedPlans, pageId = plus.pageId
      ?: this.pageId, pageVariant = plus.pageVariant ?: this.pageVariant, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

internal fun MultiUserPlanPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder):
    MultiUserPlanPurchasedProto {
  var planId: String? = null
  var price: Double? = null
  var currency: String? = null
  var billingInterval: BillingIntervalProto.Unit? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> planId = _fieldValue as String
      2 -> price = _fieldValue as Double
      3 -> currency = _fieldValue as String
      4 -> billingInterval = _fieldValue as BillingIntervalProto.Unit
      else -> Unit
    }
  }
  return MultiUserPlanPurchasedProto(planId, price, currency, billingInterval, unknownFields)
}

internal fun NoomMedEligibilityCheckedProto.Companion.decodeWithImpl(u: MessageDecoder):
    NoomMedEligibilityCheckedProto {
  var noomMedEligibility: AnswerEnumProto.Answer? = null
  // Null means field 2 was absent, which is distinct from an explicit false.
  var isEligibleForUnknownReason: Boolean? = null
  var ineligibilityReasons: MedIneligibilityReasonEnumProto.MedIneligibilityReason? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> noomMedEligibility = _fieldValue as AnswerEnumProto.Answer
      2 -> isEligibleForUnknownReason = _fieldValue as Boolean
      3 -> ineligibilityReasons = _fieldValue as
          MedIneligibilityReasonEnumProto.MedIneligibilityReason
      else -> Unit
    }
  }
  return NoomMedEligibilityCheckedProto(noomMedEligibility, isEligibleForUnknownReason,
      ineligibilityReasons, unknownFields)
}

internal fun NoomMedTierPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder):
    NoomMedTierPurchasedProto {
  var recommendationContext: RecommendationContextProto? = null
  var planId: String? = null
  var price: Double? = null
  var eventId: String? = null
  var planStoreId: String? = null
  var currency: String? = null
  var offerId: String? = null
  var claimCode: String? = null
  var billingInterval: BillingIntervalProto.Unit? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> planId = _fieldValue as String
      2 -> price = _fieldValue as Double
      3 -> eventId = _fieldValue as String
      4 -> planStoreId = _fieldValue as String
      5 -> currency = _fieldValue as String
      6 -> offerId = _fieldValue as String
      7 -> claimCode = _fieldValue as String
      8 -> billingInterval = _fieldValue as BillingIntervalProto.Unit
      // Field 9 is read last but passed first to the constructor.
      9 -> recommendationContext = _fieldValue as RecommendationContextProto
      else -> Unit
    }
  }
  // Eight of these arguments are nullable Strings or Doubles in a row, so any misordering still
  // type-checks.
  return NoomMedTierPurchasedProto(recommendationContext, planId, price, eventId, planStoreId,
      currency, offerId, claimCode, billingInterval, unknownFields)
}

internal fun NoomMedPlanEligibilityConfirmedProto.Companion.decodeWithImpl(u: MessageDecoder):
    NoomMedPlanEligibilityConfirmedProto {
  var eligiblePlan: ListWithSize.Builder<String>? = null
  var selectedPlan: NoomMedPlanEligibilityConfirmedProto.MedPlanType? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> selectedPlan = _fieldValue as NoomMedPlanEligibilityConfirmedProto.MedPlanType
      2 -> eligiblePlan = (eligiblePlan ?: ListWithSize.Builder()).apply { add(_fieldValue as String) }
      else -> Unit
    }
  }
  // The list from field 2 comes before selectedPlan from field 1.
  return NoomMedPlanEligibilityConfirmedProto(ListWithSize.Builder.fixed(eligiblePlan),
      selectedPlan, unknownFields)
}

internal fun NoomVibeOfferRespondedProto.Companion.decodeWithImpl(u: MessageDecoder):
    NoomVibeOfferRespondedProto {
  var clientSessionId: String? = null
  var userResponse: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> clientSessionId = _fieldValue as String
      2 -> userResponse = _fieldValue as String
      else -> Unit
    }
  }
  return NoomVibeOfferRespondedProto(clientSessionId, userResponse, unknownFields)
}
