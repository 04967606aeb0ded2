package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance, so callers never get null. Each overload
 * needs its own JsName because exported JavaScript functions cannot share the name orDefault.
 */
@Export
@JsName(name = "orDefaultForCancellationSurveyFinishedProto")
fun CancellationSurveyFinishedProto?.orDefault(): CancellationSurveyFinishedProto =
    this ?: CancellationSurveyFinishedProto.defaultInstance

@Export
@JsName(name = "orDefaultForCancellationSurveyStartedProto")
fun CancellationSurveyStartedProto?.orDefault(): CancellationSurveyStartedProto =
    this ?: CancellationSurveyStartedProto.defaultInstance

@Export
@JsName(name = "orDefaultForCheckoutPlanSelectionClickedProto")
fun CheckoutPlanSelectionClickedProto?.orDefault(): CheckoutPlanSelectionClickedProto =
    this ?: CheckoutPlanSelectionClickedProto.defaultInstance

@Export
@JsName(name = "orDefaultForCheckoutPlanSelectionViewedProto")
fun CheckoutPlanSelectionViewedProto?.orDefault(): CheckoutPlanSelectionViewedProto =
    this ?: CheckoutPlanSelectionViewedProto.defaultInstance

@Export
@JsName(name = "orDefaultForComboboxOptionClickedProto")
fun ComboboxOptionClickedProto?.orDefault(): ComboboxOptionClickedProto =
    this ?: ComboboxOptionClickedProto.defaultInstance

// Fields set in plus win; unset ones keep this message's values.
internal fun BuyflowCheckboxClickedProto.protoMergeImpl(plus: Message?): BuyflowCheckboxClickedProto =
    (plus as? BuyflowCheckboxClickedProto)?.let {
        // A plus that is null or of another message type leaves this message unchanged. Unknown
        // fields are appended with this message's first.
        it.copy(
            checkboxName = it.checkboxName ?: checkboxName,
            checked = it.checked ?: checked,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultForExperimentStartedProto")
fun ExperimentStartedProto?.orDefault(): ExperimentStartedProto =
    this ?: ExperimentStartedProto.defaultInstance

@Export
@JsName(name = "orDefaultForExperimentalBuyflowEventProto")
fun ExperimentalBuyflowEventProto?.orDefault(): ExperimentalBuyflowEventProto =
    this ?: ExperimentalBuyflowEventProto.defaultInstance

@Export
@JsName(name = "orDefaultForFamilyMemberReferralSubmittedProto")
fun FamilyMemberReferralSubmittedProto?.orDefault(): FamilyMemberReferralSubmittedProto =
    this ?: FamilyMemberReferralSubmittedProto.defaultInstance

@Export
@JsName(name = "orDefaultForFinalUpdateGraphPageViewedProto")
fun FinalUpdateGraphPageViewedProto?.orDefault(): FinalUpdateGraphPageViewedProto =
    this ?: FinalUpdateGraphPageViewedProto.defaultInstance

@Export
@JsName(name = "orDefaultForMedBuyflowPageViewedProto")
fun MedBuyflowPageViewedProto?.orDefault(): MedBuyflowPageViewedProto =
    this ?: MedBuyflowPageViewedProto.defaultInstance

// Consent records are concatenated; other fields set in plus win.
internal fun BuyflowClientInitializedProto.protoMergeImpl(plus: Message?): BuyflowClientInitializedProto =
    (plus as? BuyflowClientInitializedProto)?.let {
        // This message's consent records come before plus's, so merging [a] with [b] gives [a, b].
        // Duplicates are kept.
        it.copy(
            consent = consent + it.consent,
            forcedNoomPlanId = it.forcedNoomPlanId ?: forcedNoomPlanId,
            forcedPlanDurationMonth = it.forcedPlanDurationMonth ?: forcedPlanDurationMonth,
            leadCaptureSinceDays = it.leadCaptureSinceDays ?: leadCaptureSinceDays,
            leadCaptureTime = it.leadCaptureTime ?: leadCaptureTime,
            navigationType = it.navigationType ?: navigationType,
            newSession = it.newSession ?: newSession,
            secondsSinceSessionStart = it.secondsSinceSessionStart ?: secondsSinceSessionStart,
            visibilityState = it.visibilityState ?: visibilityState,
            forcedPlanDuration = it.forcedPlanDuration ?: forcedPlanDuration,
            forcedPlanDurationUnits = it.forcedPlanDurationUnits ?: forcedPlanDurationUnits,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName(name = "orDefaultForMultiUserPlanPurchasedProto")
fun MultiUserPlanPurchasedProto?.orDefault(): MultiUserPlanPurchasedProto =
    this ?: MultiUserPlanPurchasedProto.defaultInstance

@Export
@JsName(name = "orDefaultForNoomMedEligibilityCheckedProto")
fun NoomMedEligibilityCheckedProto?.orDefault(): NoomMedEligibilityCheckedProto =
    this ?: NoomMedEligibilityCheckedProto.defaultInstance

@Export
@JsName(name = "orDefaultForNoomMedPlanEligibilityConfirmedProto")
fun NoomMedPlanEligibilityConfirmedProto?.orDefault(): NoomMedPlanEligibilityConfirmedProto =
    this ?: NoomMedPlanEligibilityConfirmedProto.defaultInstance

/**
 * Builds the message from the wire fields; field numbers other than 1 and 2 are not assigned to
 * any named field.
 */
internal fun BuyflowFAQClickedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowFAQClickedProto {
    // Fields start null so a field absent from the input stays unset rather than becoming an empty
    // string.
    var faqType: String? = null
    var faqExpanded: String? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // If field 1 or 2 occurs more than once, the last value read wins.
            1 -> faqType = _fieldValue as String
            2 -> faqExpanded = _fieldValue as String
        }
    }

    // The arguments are positional, so their order must match the constructor's parameters.
    return BuyflowFAQClickedProto(faqType, faqExpanded, unknownFields)
}

@Export
@JsName(name = "orDefaultForNoomMedTierPurchasedProto")
fun NoomMedTierPurchasedProto?.orDefault(): NoomMedTierPurchasedProto =
    this ?: NoomMedTierPurchasedProto.defaultInstance

@Export
@JsName(name = "orDefaultForNoomVibeOfferRespondedProto")
fun NoomVibeOfferRespondedProto?.orDefault(): NoomVibeOfferRespondedProto =
    this ?: NoomVibeOfferRespondedProto.defaultInstance

@Export
@JsName(name = "orDefaultForNoomVibeOfferSuppressedProto")
fun NoomVibeOfferSuppressedProto?.orDefault(): NoomVibeOfferSuppressedProto =
    this ?: NoomVibeOfferSuppressedProto.defaultInstance

@Export
@JsName(name = "orDefaultForNoomVibeOfferViewedProto")
fun NoomVibeOfferViewedProto?.orDefault(): NoomVibeOfferViewedProto =
    this ?: NoomVibeOfferViewedProto.defaultInstance

/**
 * Decodes field 1 into feedbackHasComment and field 2 into feedbackHasScore. As in the other
 * decoders, a repeated field keeps its last value.
 */
internal fun BuyflowFeedbackSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowFeedbackSubmittedProto {
    // These fields start as empty strings rather than null. A field missing from the input
    // therefore cannot be told apart from one sent empty.
    var feedbackHasComment = ""
    var feedbackHasScore = ""

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> feedbackHasComment = _fieldValue as String
            2 -> feedbackHasScore = _fieldValue as String
        }
    }

    return BuyflowFeedbackSubmittedProto(feedbackHasComment, feedbackHasScore, unknownFields)
}

@Export
@JsName(name = "orDefaultForOnMedBuyflowAnimationProto")
fun OnMedBuyflowAnimationProto?.orDefault(): OnMedBuyflowAnimationProto =
    this ?: OnMedBuyflowAnimationProto.defaultInstance

@Export
@JsName(name = "orDefaultForPendulumSubscriptionPurchasedProto")
fun PendulumSubscriptionPurchasedProto?.orDefault(): PendulumSubscriptionPurchasedProto =
    this ?: PendulumSubscriptionPurchasedProto.defaultInstance

@Export
@JsName(name = "orDefaultForPlanSwitchCheckoutFailedProto")
fun PlanSwitchCheckoutFailedProto?.orDefault(): PlanSwitchCheckoutFailedProto =
    this ?: PlanSwitchCheckoutFailedProto.defaultInstance

@Export
@JsName(name = "orDefaultForPlanSwitchCheckoutSucceededProto")
fun PlanSwitchCheckoutSucceededProto?.orDefault(): PlanSwitchCheckoutSucceededProto =
    this ?: PlanSwitchCheckoutSucceededProto.defaultInstance

/**
 * Decodes field 1 into imageType and field 2 into bannerType. Both start null, so a missing field
 * stays unset.
 */
internal fun BuyflowImageClickedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowImageClickedProto {
    var imageType: String? = null
    var bannerType: String? = null

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> imageType = _fieldValue as String
            2 -> bannerType = _fieldValue as String
        }
    }

    return BuyflowImageClickedProto(imageType, bannerType, unknownFields)
}

@Export
@JsName(name = "orDefaultForPremiumMealPageViewedProto")
fun PremiumMealPageViewedProto?.orDefault(): PremiumMealPageViewedProto =
    this ?: PremiumMealPageViewedProto.defaultInstance
