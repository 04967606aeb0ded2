package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

// Proto merge and decode helpers for the survey, quiz, question and cancellation-offer messages.
// Merging returns the receiver unchanged unless the other message is of the same type.

internal fun BuyflowQuestionAnsweredProto.AnswerPartsEntry.protoMergeImpl(plus: Message?):
    BuyflowQuestionAnsweredProto.AnswerPartsEntry = (plus as? BuyflowQuestionAnsweredProto.AnswerPartsEntry)?.let {
    // Only the unknown fields are combined here: the result is a copy of plus, so every other
    // field comes from plus even where plus leaves it null.
    it.copy(unknownFields = this.unknownFields + (plus as
    BuyflowQuestionAnsweredProto.AnswerPartsEntry).unknownFields)
} ?: this

internal fun BuyflowQuestionSkippedProto.protoMergeImpl(plus: Message?):
    BuyflowQuestionSkippedProto = (plus as? BuyflowQuestionSkippedProto)?.let {
    // A null questionId in plus keeps the receiver's value, so merging never clears a field that
    // is already set.
    it.copy(questionId = (plus as BuyflowQuestionSkippedProto).questionId ?: this.questionId,
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun BuyflowSurveyFinishedProto.Companion.decodeWithImpl(u: MessageDecoder):
    BuyflowSurveyFinishedProto {
    var surveyName: String? = null
    // Tags the when does not list are not stored in any field, and the unknown fields returned by
    // readMessage go into the result. If a tag repeats, its last value wins.
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> surveyName = _fieldValue as String?
    } }
    return BuyflowSurveyFinishedProto(surveyName =
        surveyName, unknownFields = unknownFields)
}

internal fun BuyflowSurveyStartedProto.Companion.decodeWithImpl(u: MessageDecoder):
    BuyflowSurveyStartedProto {
    var surveyName: String? = null
    var isVibeInstalled: Boolean? = null
    var campaignName: String? = null
    var campaignId: String? = null
    // All four fields are nullable, so a field missing from the wire stays null rather than taking
    // a default.
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> surveyName = _fieldValue as String?
        2 -> isVibeInstalled = _fieldValue as Boolean?
        3 -> campaignName = _fieldValue as String?
        4 -> campaignId = _fieldValue as String?
    } }
    return BuyflowSurveyStartedProto(surveyName = surveyName, isVibeInstalled =
        isVibeInstalled, campaignName = campaignName, campaignId = campaignId, unknownFields =
        unknownFields)
}

internal fun BuyflowQuestionViewedProto.protoMergeImpl(plus: Message?): BuyflowQuestionViewedProto =
    (plus as? BuyflowQuestionViewedProto)?.let {
    // Each field of plus overrides the receiver unless it is null. For example, this(questionId =
    // "q1", surveyName = "s") merged with plus(questionId = "q2", surveyName = null) gives
    // questionId "q2" and surveyName "s".
    it.copy(lastQuestionSeen = (plus as BuyflowQuestionViewedProto).lastQuestionSeen ?:
        this.lastQuestionSeen, questionId =
        plus.questionId ?: this.questionId, surveyName =
        plus.surveyName ?: this.surveyName, unknownFields = this.unknownFields +
        plus.unknownFields)
} ?: this

internal fun CancellationOfferAcceptedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferAcceptedProto {
    // The builder stays null until tag 1 first appears, so an absent field reaches fixed() as
    // null.
    var cancellationOffers: ListWithSize.Builder<CancellationOfferTypeProto>? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // Repeated values may arrive in several chunks, so they are accumulated.
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            // Each chunk is appended after earlier ones, so wire order is kept and duplicate
            // offers survive.
            this += _fieldValue as Sequence<CancellationOfferTypeProto>
        }
    } }
    return CancellationOfferAcceptedProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        unknownFields = unknownFields)
}

internal fun BuyflowQuizFinishedProto.protoMergeImpl(plus: Message?): BuyflowQuizFinishedProto =
    (plus as? BuyflowQuizFinishedProto)?.let {
    // quizScore keeps the receiver's value only when plus has none; scores are replaced, not
    // summed.
    it.copy(quizId = (plus as BuyflowQuizFinishedProto).quizId ?: this.quizId,
        quizScore = plus.quizScore ?: this.quizScore, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationOfferFailedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferFailedProto {
    var cancellationOffers: ListWithSize.Builder<CancellationOfferTypeProto>? = null
    var failureReason: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<CancellationOfferTypeProto>
        }
        2 -> failureReason = _fieldValue as String?
    } }
    return CancellationOfferFailedProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        failureReason = failureReason, unknownFields = unknownFields)
}

internal fun BuyflowSupportedPlanSubmittedProto.protoMergeImpl(plus: Message?):
    BuyflowSupportedPlanSubmittedProto = (plus as? BuyflowSupportedPlanSubmittedProto)?.let {
    // isOwnEmail and supporterEntryPoint are overridden independently, so a merged result can pair
    // values from different messages.
    it.copy(isOwnEmail = (plus as BuyflowSupportedPlanSubmittedProto).isOwnEmail ?:
        this.isOwnEmail, supporterEntryPoint =
        plus.supporterEntryPoint ?: this.supporterEntryPoint, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationOfferIneligibleProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferIneligibleProto {
    var cancellationOffers: ListWithSize.Builder<CancellationOfferTypeProto>? = null
    var ineligibilityReason: BuyflowEnumsProto.CancellationOfferIneligibilityReason? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<CancellationOfferTypeProto>
        }
        // A null reason decodes to null, and the list is filled independently of it.
        2 -> ineligibilityReason = _fieldValue as BuyflowEnumsProto.CancellationOfferIneligibilityReason?
    } }
    return CancellationOfferIneligibleProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        ineligibilityReason = ineligibilityReason, unknownFields = unknownFields)
}

internal fun BuyflowSurveyFinishedProto.protoMergeImpl(plus: Message?):
    BuyflowSurveyFinishedProto = (plus as? BuyflowSurveyFinishedProto)?.let {
    // A surveyName present in plus replaces the receiver's name.
    it.copy(surveyName = (plus as BuyflowSurveyFinishedProto).surveyName ?: this.surveyName,
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationOfferRejectedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferRejectedProto {
    var cancellationOffers: ListWithSize.Builder<CancellationOfferTypeProto>? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<CancellationOfferTypeProto>
        }
    } }
    return CancellationOfferRejectedProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        unknownFields = unknownFields)
}

internal fun CancellationOfferViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferViewedProto {
    var cancellationOffers: ListWithSize.Builder<CancellationOfferTypeProto>? = null
    var offerType: CancellationOfferTypeEnumProto.CancellationOfferType? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<CancellationOfferTypeProto>
        }
        2 -> offerType = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType?
    } }
    return CancellationOfferViewedProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        offerType = offerType, unknownFields = unknownFields)
}

internal fun CancellationReasonMedQuestionAnsweredProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationReasonMedQuestionAnsweredProto {
    // These two enums are non-null and start at the enum with value 0, so a message without tag 1
    // or 2 decodes to that entry rather than to null.
    var offerType: CancellationOfferTypeEnumProto.CancellationOfferType =
        CancellationOfferTypeEnumProto.CancellationOfferType.fromValue(0)
    var medTierType: MedTierTypeEnumProto.MedTierType = MedTierTypeEnumProto.MedTierType.fromValue(0)
    var cancellationReasonGoals: ListWithSize.Builder<String>? = null
    var cancellationReasonDescription: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // The cast has no "?" because the field is non-null; a null value on tag 1 or 2 would
        // throw here.
        1 -> offerType = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
        2 -> medTierType = _fieldValue as MedTierTypeEnumProto.MedTierType
        3 -> cancellationReasonGoals = (cancellationReasonGoals ?: ListWithSize.Builder()).apply {
            // The goals keep their wire order and can be empty while tag 4 is still set; the two
            // fields are not checked against each other.
            this += _fieldValue as Sequence<String>
        }
        4 -> cancellationReasonDescription = _fieldValue as String?
    } }
    return CancellationReasonMedQuestionAnsweredProto(offerType = offerType,
        medTierType = medTierType, cancellationReasonGoals = ListWithSize.Builder.fixed(cancellationReasonGoals),
        cancellationReasonDescription = cancellationReasonDescription, unknownFields =
        unknownFields)
}

internal fun CancellationOfferAcceptedProto.protoMergeImpl(plus: Message?):
    CancellationOfferAcceptedProto = (plus as? CancellationOfferAcceptedProto)?.let {
    // Repeated fields are concatenated, receiver first, and never deduplicated. For example, [A]
    // merged with [B, A] gives [A, B, A].
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferAcceptedProto).cancellationOffers, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationSurveyFinishedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationSurveyFinishedProto {
    var offerTypeSelections: ListWithSize.Builder<CancellationOfferTypeEnumProto.CancellationOfferType>? = null
    var cancellationGoals: ListWithSize.Builder<String>? = null
    var sutonCaloricTargetSelections: ListWithSize.Builder<Int>? = null
    var surveyCompleted: Boolean? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // Each of the three repeated tags has its own builder, so chunks of one list never mix
        // into another.
        1 -> offerTypeSelections = (offerTypeSelections ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<CancellationOfferTypeEnumProto.CancellationOfferType>
        }
        2 -> cancellationGoals = (cancellationGoals ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<String>
        }
        3 -> sutonCaloricTargetSelections = (sutonCaloricTargetSelections ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<Int>
        }
        4 -> surveyCompleted = _fieldValue as Boolean?
    } }
    return CancellationSurveyFinishedProto(offerTypeSelections =
        ListWithSize.Builder.fixed(offerTypeSelections), cancellationGoals = ListWithSize.Builder.fixed(cancellationGoals),
        sutonCaloricTargetSelections = ListWithSize.Builder.fixed(sutonCaloricTargetSelections), surveyCompleted =
        surveyCompleted, unknownFields = unknownFields)
}

internal fun CancellationOfferFailedProto.protoMergeImpl(plus: Message?):
    CancellationOfferFailedProto = (plus as? CancellationOfferFailedProto)?.let {
    // The list is concatenated, but failureReason is replaced by plus's value whenever plus sets
    // one.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferFailedProto).cancellationOffers, failureReason =
        plus.failureReason ?: this.failureReason, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationSurveyStartedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationSurveyStartedProto {
    var surveyName: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> surveyName = _fieldValue as String?
    } }
    return CancellationSurveyStartedProto(surveyName = surveyName, unknownFields =
        unknownFields)
}

internal fun CancellationOfferIneligibleProto.protoMergeImpl(plus: Message?):
    CancellationOfferIneligibleProto = (plus as? CancellationOfferIneligibleProto)?.let {
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferIneligibleProto).cancellationOffers, ineligibilityReason =
        plus.ineligibilityReason ?: this.ineligibilityReason, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CheckoutPlanSelectionClickedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckoutPlanSelectionClickedProto {
    var currencyIsoCode: String? = null
    var totalPrice: Double? = null
    var planId: String? = null
    var price: Double? = null
    var interval: String? = null
    var isByocBilling: Boolean? = null
    var numberOfIntervals: Int? = null
    var billingIntervalUnit: BillingIntervalProto.Unit? = null
    // Each tag is stored as read. totalPrice, price and numberOfIntervals are not checked against
    // one another, and a missing value stays null.
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> currencyIsoCode = _fieldValue as String?
        2 -> totalPrice = _fieldValue as Double?
        3 -> planId = _fieldValue as String?
        4 -> price = _fieldValue as Double?
        5 -> interval = _fieldValue as String?
        6 -> isByocBilling = _fieldValue as Boolean?
        7 -> numberOfIntervals = _fieldValue as Int?
        8 -> billingIntervalUnit = _fieldValue as BillingIntervalProto.Unit?
    } }
    return CheckoutPlanSelectionClickedProto(currencyIsoCode = currencyIsoCode,
        totalPrice = totalPrice, planId = planId, price = price, interval = interval,
        isByocBilling = isByocBilling, numberOfIntervals = numberOfIntervals,
        billingIntervalUnit = billingIntervalUnit, unknownFields = unknownFields)
}

internal fun CancellationOfferRejectedProto.protoMergeImpl(plus: Message?):
    CancellationOfferRejectedProto = (plus as? CancellationOfferRejectedProto)?.let {
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferRejectedProto).cancellationOffers, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationOfferViewedProto.protoMergeImpl(plus: Message?):
    CancellationOfferViewedProto = (plus as? CancellationOfferViewedProto)?.let {
    // The list is concatenated, while offerType keeps the receiver's value only when plus leaves
    // it null.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferViewedProto).cancellationOffers, offerType = plus.offerType ?:
        this.offerType, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this
