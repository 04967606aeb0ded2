/*
 * Decodes, merges and null-defaults the buyflow event messages on top of pbandk. Each decoder
 * passes MessageDecoder.readMessage a callback that stores every field value by field number in a
 * local or Ref holder, collecting repeated and map fields in builders. It then builds the message
 * from those holders plus the unknown-field map that readMessage returns. Merges take a Message?,
 * return the receiver when it is null or of another type, prefer the incoming message's set
 * fields, concatenate lists and maps, and join unknown fields. The envelope merge and
 * setDecodedField handle the same event variants, and orDefault turns null into defaultInstance.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.ListWithSize
import pbandk.MessageMap
import com.solveren.contracts.android.recommender.RecommendationContextProto
import kotlin.jvm.internal.Ref
import pbandk.UnknownField
import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto.EventType
import com.solveren.contracts.android.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemClickedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemDeclinedProto
import com.solveren.contracts.android.events.buyflow.recommender.BuyflowRecommendedItemViewedProto
import kotlin.collections.addAll
import kotlin.sequences.Sequence

@Export
@JsName(name = "orDefaultForCancellationSurveyFinishedProto")
fun CancellationSurveyFinishedProto?.orDefault(): CancellationSurveyFinishedProto =
    this ?: CancellationSurveyFinishedProto.defaultInstance

/**
 * The same reference comes back for a non-null receiver; no copy is made, so a caller that gets
 * its own message back can compare it by identity.
 */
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

/**
 * A null receiver yields the default instance, whose properties all hold their declared default
 * values, so reading option or unknownFields from the result never needs a null check on the
 * message.
 */
@Export
@JsName(name = "orDefaultForComboboxOptionClickedProto")
fun ComboboxOptionClickedProto?.orDefault(): ComboboxOptionClickedProto =
    this ?: ComboboxOptionClickedProto.defaultInstance

// Fields set in plus win; unset ones keep this message's values.
internal fun BuyflowCheckboxClickedProto.protoMergeImpl(plus: Message?): BuyflowCheckboxClickedProto =
    (plus as? BuyflowCheckboxClickedProto)?.let {
        // The copy starts from it, the incoming message, so any property not named here keeps
        // plus's value. The joined unknown-field map uses Map.plus, so a field number present on
        // both sides keeps plus's entry, e.g. {7:a} joined with {7:b, 9:c} gives {7:b, 9:c}.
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
        // consent is concatenated in order, with this message's entries first, so [a] merged with
        // [b, c] gives [a, b, c] and duplicates are kept. Each scalar below uses this message's
        // value only when plus's is null, e.g. newSession true here and null in plus stays true,
        // while false in plus replaces it.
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
 * Decodes the FAQ-click message. readMessage calls the lambda once per recognised field occurrence
 * with a value that is already decoded. Both locals start null, so a field the sender left out
 * stays null in the built message.
 */
internal fun BuyflowFAQClickedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowFAQClickedProto {
    var faqType: String? = null
    var faqExpanded: String? = null

    // Passing the companion tells readMessage which message layout to read. The map it returns
    // holds the unknown fields and is handed unchanged to the constructor as the last argument.
    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // A field that occurs twice is assigned twice, so the last occurrence wins. The
            // non-null cast throws if the callback ever receives null or a non-String value for
            // this number, which ends the decode of the message.
            1 -> faqType = _fieldValue as String
            2 -> faqExpanded = _fieldValue as String
        }
    }

    // The arguments are positional and both locals are String?, so the compiler would not catch
    // them being swapped. The order here must follow the constructor's parameter order exactly.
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
 * Decodes the feedback message. Unlike most decoders here, these two locals start as empty strings
 * instead of null, so the built message never holds null for either property, even when the sender
 * omitted the field.
 */
internal fun BuyflowFeedbackSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowFeedbackSubmittedProto {
    var feedbackHasComment = ""
    var feedbackHasScore = ""

    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Field 1 goes to feedbackHasComment and field 2 to feedbackHasScore. Each later
            // occurrence of the same number overwrites the earlier value.
            1 -> feedbackHasComment = _fieldValue as String
            2 -> feedbackHasScore = _fieldValue as String
        }
    }

    // Positional: the first String argument must be the comment value and the second the score
    // value, in the constructor's parameter order.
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
 * Same shape as the FAQ decoder: two nullable Strings for fields 1 and 2. A message carrying
 * neither field yields both properties null, with only the unknown-field map filled.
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

    // imageType is passed first and bannerType second. Both share a type, so only their position
    // links them to the right constructor parameter.
    return BuyflowImageClickedProto(imageType, bannerType, unknownFields)
}

@Export
@JsName(name = "orDefaultForPremiumMealPageViewedProto")
fun PremiumMealPageViewedProto?.orDefault(): PremiumMealPageViewedProto =
    this ?: PremiumMealPageViewedProto.defaultInstance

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
 * Nested map-entry types get their own orDefault. The JS name joins the outer and inner type names
 * with an underscore, so it cannot clash with the exported name of the outer message's function.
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
 * The copy arguments here are positional, not named. The first property takes plus.actionName and
 * the second plus.questionId when those are non-null, otherwise this message's values. The third
 * takes the joined unknown fields, with plus winning on a shared field number.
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
    // When plus is null or a different message type, the safe cast yields null, let is skipped and
    // the elvis returns this unchanged, so a mismatched argument never throws.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Positional arguments: imageName fills the first property, pageId the second and the joined
 * unknown fields the third. For each of the first two, a null on plus falls back to this message's
 * value.
 */
internal fun BuyflowImageClickedProto.protoMergeImpl(plus: Message?): BuyflowImageClickedProto = (plus as? BuyflowImageClickedProto)?.let {
    it.copy(
        plus.imageName ?: imageName,
        plus.pageId ?: pageId,
        unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Three positional String? values and then the unknown fields. With plus.linkName null and
 * this.linkName set, the result keeps this message's name, while a set plus.surveyName replaces
 * this message's survey name.
 */
internal fun BuyflowLinkClickedProto.protoMergeImpl(plus: Message?): BuyflowLinkClickedProto = (plus as? BuyflowLinkClickedProto)?.let {
    it.copy(
        plus.linkName ?: linkName,
        plus.pageId ?: pageId,
        plus.surveyName ?: surveyName,
        unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the link-click message, which has three optional strings numbered 1 to 3. The
 * constructor call at the end receives them in that same order.
 */
internal fun BuyflowLinkClickedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowLinkClickedProto {
    var linkName: String? = null
    var pageId: String? = null
    var surveyName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> linkName = _fieldValue as String
            2 -> pageId = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }
    // A message with only field 3 produces linkName and pageId null and surveyName set. Unknown
    // fields pass through untouched.
    return BuyflowLinkClickedProto(linkName, pageId, surveyName, unknownFields)
}

/**
 * Decodes the consent-granted message, whose only known field is a Boolean. An absent field leaves
 * consentGranted null rather than false, so callers can tell "not sent" apart from "denied".
 */
internal fun BuyflowMHMDAConsentGrantedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowMHMDAConsentGrantedProto {
    var consentGranted: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The non-null Boolean cast throws on any other value type, which ends the decode of
            // this message.
            1 -> consentGranted = _fieldValue as Boolean
        }
    }
    return BuyflowMHMDAConsentGrantedProto(consentGranted, unknownFields)
}

/**
 * Decodes the modal-trigger message: fields 1 to 3 are modalName, pageId and surveyName, all
 * nullable Strings, with the last occurrence of each number winning.
 */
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
    // The positional order matches the field numbers here, so field 1 lands in the first
    // constructor parameter and field 3 in the third.
    return BuyflowModalTriggeredProto(modalName, pageId, surveyName, unknownFields)
}

/**
 * Decodes the offer-purchase message. The six locals mirror fields 1 to 6 and stay null when
 * absent, so a null price means the field was not sent, not that the price was zero.
 */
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
            // Doubles arrive already decoded, so the cast only checks the type. A sent value of
            // 0.0 is stored as 0.0 and stays distinguishable from an absent price, which remains
            // null.
            2 -> price = _fieldValue as Double
            3 -> currency = _fieldValue as String
            4 -> planId = _fieldValue as String
            5 -> billingIntervalLength = _fieldValue as Double
            // The billing unit arrives as the generated enum type, so the cast checks the class
            // only; no lookup from a wire number happens in this function.
            6 -> billingIntervalUnit = _fieldValue as BillingIntervalProto.Unit
        }
    }
    // Seven positional arguments in field order. Two Doubles and four Strings sit side by side, so
    // their order must match the constructor exactly or values land in the wrong property without
    // a compile error.
    return BuyflowOfferPurchasedProto(offerName, price, currency, planId, billingIntervalLength, billingIntervalUnit, unknownFields)
}

/**
 * Block-bodied form of the same null-to-default rule. The explicit return type fixes the non-null
 * message type in the exported signature.
 */
@Export
@JsName("orDefaultForTelehealthBuyflowInsuranceSurveyFinishedProto")
fun TelehealthBuyflowInsuranceSurveyFinishedProto?.orDefault(): TelehealthBuyflowInsuranceSurveyFinishedProto {
    return this ?: TelehealthBuyflowInsuranceSurveyFinishedProto.defaultInstance
}

@Export
@JsName("orDefaultForTelehealthBuyflowLabsSurveyFinishedProto")
fun TelehealthBuyflowLabsSurveyFinishedProto?.orDefault(): TelehealthBuyflowLabsSurveyFinishedProto {
    return this ?: TelehealthBuyflowLabsSurveyFinishedProto.defaultInstance
}

/**
 * This merge copies this, not plus, so any property not named keeps this message's value. That
 * differs from the it.copy merges, where unnamed properties come from plus. Here mhmdaConsent
 * takes plus's value when it is non-null.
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
 * Also copies this: actionTaken, modalName and pageId prefer plus's non-null values, and every
 * property not named stays as in this message.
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
    var pageId: String? = null
    var sectionId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> pageId = fieldValue as String
            2 -> sectionId = fieldValue as String
        }
    }
    // Positional: pageId from field 1 first, sectionId from field 2 second, then the unknown-field
    // map.
    return BuyflowPageScrolledProto(pageId, sectionId, unknownFields)
}

/**
 * Default for the answer-parts map entry nested in the telehealth question-answered message; a
 * null entry becomes that entry type's default instance.
 */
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
 * Decodes the page-view message, whose only known field is pageId. A second occurrence of field 1
 * replaces the first.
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
 * Copies this, so properties not named keep this message's values. Six properties prefer plus's
 * non-null value, e.g. this.pageId "a" with plus.pageId null stays "a", while plus.pageId "b"
 * gives "b".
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

/**
 * Decodes the computed-value message, which has a single Double. An absent field 1 leaves eltv
 * null, not 0.0.
 */
internal fun BuyflowPaymentEltvComputedProto.Companion.decodeWithImpl(u: MessageDecoder): BuyflowPaymentEltvComputedProto {
    var eltv: Double? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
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
 * Decodes the premium-offer page view. Only field 1, pageId, is read; other field numbers set
 * nothing in this function.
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

/**
 * The explicit public modifier matches Kotlin's default visibility, so this function is exported
 * the same way as the ones written without it.
 */
@Export
@JsName("orDefaultForUpsellOfferPageViewedProto")
public fun UpsellOfferPageViewedProto?.orDefault(): UpsellOfferPageViewedProto = this ?: UpsellOfferPageViewedProto.defaultInstance

/**
 * Decodes the question-answered message, which has a map (field 1), a repeated string list (field
 * 2) and three optional strings. The collections are built incrementally across occurrences of
 * their field.
 */
internal fun BuyflowQuestionAnsweredProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuestionAnsweredProto {
    // Builders stay null until their field first appears, so messages that omit the map or the
    // list allocate nothing for them while decoding.
    var answerParts: MessageMap.Builder<String, String>? = null
    var answers: ListWithSize.Builder<String>? = null
    var lastQuestionSeen: String? = null
    var questionId: String? = null
    var surveyName: String? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A map field arrives as a sequence of entry messages per occurrence. Appending to the
            // entries of one builder lets several occurrences of field 1 add up instead of
            // replacing one another.
            1 -> answerParts = (answerParts ?: MessageMap.Builder()).apply { this.entries += fieldValue as Sequence<BuyflowQuestionAnsweredProto.AnswerPartsEntry> }
            // Repeated strings can be spread over several occurrences of field 2, so each sequence
            // is appended to the same builder; chunks [a] then [b, c] give [a, b, c].
            2 -> answers = (answers ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
            3 -> lastQuestionSeen = fieldValue as String
            4 -> questionId = fieldValue as String
            5 -> surveyName = fieldValue as String
        }
    }
    // fixed() freezes each builder, and for a builder that is still null it produces an empty map
    // or list. The built message therefore holds empty collections rather than null.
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
 * Copies it, so properties not named come from plus. pageId and sectionName fall back to this
 * message only when plus's value is null.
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

/**
 * Single-field merge: pageId comes from plus unless it is null, and the unknown fields join with
 * plus winning on a shared field number.
 */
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
 * Decodes one entry of the question-answered answerParts map. Key and value start non-null, so a
 * missing key or value still yields an entry instead of failing.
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
    // Named arguments keep key and value from being swapped, even though both are Strings.
    return BuyflowQuestionAnsweredProto.AnswerPartsEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForHRTEligibilityDeterminedProto")
public fun HRTEligibilityDeterminedProto?.orDefault(): HRTEligibilityDeterminedProto = this ?: HRTEligibilityDeterminedProto.defaultInstance

/**
 * Only null falls back: this.eltv 12.5 merged with plus.eltv null gives 12.5, while plus.eltv 0.0
 * gives 0.0 because zero is a set value.
 */
internal fun BuyflowPaymentEltvComputedProto.protoMergeImpl(plus: pbandk.Message?): BuyflowPaymentEltvComputedProto = (plus as? BuyflowPaymentEltvComputedProto)?.let {
    it.copy(
        eltv = it.eltv ?: eltv,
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
 * Decodes the question-skipped message. Only questionId at field 1 is read, and a later occurrence
 * replaces an earlier one.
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

/**
 * Same rule as the page-view merge: pageId from plus when set, this message's pageId otherwise,
 * and unknown fields joined.
 */
internal fun BuyflowPremiumOfferPageViewedProto.protoMergeImpl(plus: pbandk.Message?): BuyflowPremiumOfferPageViewedProto = (plus as? BuyflowPremiumOfferPageViewedProto)?.let {
    it.copy(
        pageId = it.pageId ?: pageId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForNoomBuyflowEventProtoSharedPropertiesProto")
public fun NoomBuyflowEventProto.SharedPropertiesProto?.orDefault(): NoomBuyflowEventProto.SharedPropertiesProto = this ?: NoomBuyflowEventProto.SharedPropertiesProto.defaultInstance

@Export
@JsName("orDefaultForNoomBuyflowEventProtoSharedPropertiesProtoMeristemJourneyEntry")
public fun NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry?.orDefault(): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry = this ?: NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry.defaultInstance

/**
 * Decodes the question-viewed message: field 1 is lastQuestionSeen, 2 is questionId and 3 is
 * surveyName, each overwritten by a later occurrence.
 */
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
    // Named arguments match the locals by name, so the argument order here does not need to follow
    // the constructor.
    return BuyflowQuestionViewedProto(
        lastQuestionSeen = lastQuestionSeen,
        questionId = questionId,
        surveyName = surveyName,
        unknownFields = unknownFields
    )
}

// Map and list fields are combined; scalar fields set in plus take precedence.
internal fun BuyflowQuestionAnsweredProto.protoMergeImpl(plus: Message?): BuyflowQuestionAnsweredProto = (plus as? BuyflowQuestionAnsweredProto)?.let {
    // The copy is of it, so properties not listed take plus's values. For answerParts, Map.plus
    // keeps plus's value when both sides hold the same key, e.g. {q:1} with {q:2} gives {q:2},
    // while answers keeps both lists in order.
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
 * Decodes the quiz-finished message. Field 1 is read into quizName and field 2 into score, and
 * they are then stored under quizId and quizScore.
 */
internal fun BuyflowQuizFinishedProto.Companion.decodeWithImpl(decoder: MessageDecoder): BuyflowQuizFinishedProto {
    var quizName: String? = null
    var score: Double? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> quizName = fieldValue as String
            2 -> score = fieldValue as Double
        }
    }
    // Named arguments route the locals to differently named properties, so renaming either side
    // means checking this mapping.
    return BuyflowQuizFinishedProto(
        quizId = quizName,
        quizScore = score,
        unknownFields = unknownFields
    )
}

/**
 * Decodes the supported-plan message. The Boolean from field 1 and the String from field 2 become
 * isOwnEmail and supporterEntryPoint respectively.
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
    // The local names differ from the property names; the named arguments alone decide where each
    // value lands.
    return BuyflowSupportedPlanSubmittedProto(
        isOwnEmail = hasMedication,
        supporterEntryPoint = planSelected,
        unknownFields = unknownFields
    )
}

// Proto merge and decode helpers for the survey, quiz, question and cancellation-offer messages.
// Merging returns the receiver unchanged unless the other message is of the same type.

internal fun BuyflowQuestionAnsweredProto.AnswerPartsEntry.protoMergeImpl(plus: Message?):
    BuyflowQuestionAnsweredProto.AnswerPartsEntry = (plus as? BuyflowQuestionAnsweredProto.AnswerPartsEntry)?.let {
    // The inner cast repeats the check that as? already passed, so it cannot fail. Key and value
    // come from it, the incoming entry, and only the unknown fields combine both sides.
    it.copy(unknownFields = this.unknownFields + (plus as
    BuyflowQuestionAnsweredProto.AnswerPartsEntry).unknownFields)
} ?: this

internal fun BuyflowQuestionSkippedProto.protoMergeImpl(plus: Message?):
    BuyflowQuestionSkippedProto = (plus as? BuyflowQuestionSkippedProto)?.let {
    // questionId comes from plus when set, otherwise from this message. The inner cast is covered
    // by the as? above and cannot fail.
    it.copy(questionId = (plus as BuyflowQuestionSkippedProto).questionId ?: this.questionId,
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the survey-finished message. The nullable cast accepts a null value for field 1 instead
 * of throwing, which leaves surveyName null.
 */
internal fun BuyflowSurveyFinishedProto.Companion.decodeWithImpl(u: MessageDecoder):
    BuyflowSurveyFinishedProto {
    var surveyName: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // tag is the field number; any number other than 1 sets nothing in this function.
        1 -> surveyName = _fieldValue as String?
    } }
    return BuyflowSurveyFinishedProto(surveyName =
        surveyName, unknownFields = unknownFields)
}

/**
 * Decodes the survey-started message, which has four optional fields. The Boolean at field 2 stays
 * null when absent, not false.
 */
internal fun BuyflowSurveyStartedProto.Companion.decodeWithImpl(u: MessageDecoder):
    BuyflowSurveyStartedProto {
    var surveyName: String? = null
    var isVibeInstalled: Boolean? = null
    var campaignName: String? = null
    var campaignId: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> surveyName = _fieldValue as String?
        2 -> isVibeInstalled = _fieldValue as Boolean?
        3 -> campaignName = _fieldValue as String?
        4 -> campaignId = _fieldValue as String?
    } }
    // All four values and the unknown fields go in by name, so the argument order is free.
    return BuyflowSurveyStartedProto(surveyName = surveyName, isVibeInstalled =
        isVibeInstalled, campaignName = campaignName, campaignId = campaignId, unknownFields =
        unknownFields)
}

internal fun BuyflowQuestionViewedProto.protoMergeImpl(plus: Message?): BuyflowQuestionViewedProto =
    (plus as? BuyflowQuestionViewedProto)?.let {
    // lastQuestionSeen, questionId and surveyName each take plus's value unless it is null. The
    // copy base is it, so anything not listed also comes from plus.
    it.copy(lastQuestionSeen = (plus as BuyflowQuestionViewedProto).lastQuestionSeen ?:
        this.lastQuestionSeen, questionId =
        plus.questionId ?: this.questionId, surveyName =
        plus.surveyName ?: this.surveyName, unknownFields = this.unknownFields +
        plus.unknownFields)
} ?: this

/**
 * Decodes the offer-accepted message, whose only known field is a repeated string list.
 */
internal fun CancellationOfferAcceptedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferAcceptedProto {
    var cancellationOffers: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // Repeated values may arrive in several chunks, so they are accumulated.
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<String>
        }
    } }
    // If field 1 never appeared, the builder is still null and fixed() yields an empty list, so
    // the property is never null.
    return CancellationOfferAcceptedProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        unknownFields = unknownFields)
}

internal fun BuyflowQuizFinishedProto.protoMergeImpl(plus: Message?): BuyflowQuizFinishedProto =
    (plus as? BuyflowQuizFinishedProto)?.let {
    // quizId and quizScore prefer plus's non-null values. A plus score of 0.0 overrides this
    // message's score, because only null falls back.
    it.copy(quizId = (plus as BuyflowQuizFinishedProto).quizId ?: this.quizId,
        quizScore = plus.quizScore ?: this.quizScore, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the offer-failed message: a repeated offer list at field 1 and an optional reason at
 * field 2.
 */
internal fun CancellationOfferFailedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationOfferFailedProto {
    var cancellationOffers: ListWithSize.Builder<String>? = null
    var failureReason: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // Each occurrence of field 1 appends to the same builder, keeping wire order across
        // occurrences.
        1 -> cancellationOffers = (cancellationOffers ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<String>
        }
        2 -> failureReason = _fieldValue as String?
    } }
    // The list is frozen with fixed(), giving an empty list when field 1 never arrived, and the
    // reason may stay null.
    return CancellationOfferFailedProto(cancellationOffers = ListWithSize.Builder.fixed(cancellationOffers),
        failureReason = failureReason, unknownFields = unknownFields)
}

internal fun BuyflowSupportedPlanSubmittedProto.protoMergeImpl(plus: Message?):
    BuyflowSupportedPlanSubmittedProto = (plus as? BuyflowSupportedPlanSubmittedProto)?.let {
    // isOwnEmail false in plus is non-null and wins over this message's true; only a null keeps
    // this message's value.
    it.copy(isOwnEmail = (plus as BuyflowSupportedPlanSubmittedProto).isOwnEmail ?:
        this.isOwnEmail, supporterEntryPoint =
        plus.supporterEntryPoint ?: this.supporterEntryPoint, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the ineligible-offer message. The fully qualified pbandk names behave the same as the
 * imported names used elsewhere in this file.
 */
internal fun CancellationOfferIneligibleProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CancellationOfferIneligibleProto {
    var cancellationOffers: pbandk.ListWithSize.Builder<String>? = null
    var ineligibilityReason: BuyflowEnumsProto.CancellationOfferIneligibilityReason? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cancellationOffers = (cancellationOffers ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            // The reason arrives as the generated enum type. The non-null cast throws on any other
            // value, ending the decode.
            2 -> ineligibilityReason = _fieldValue as BuyflowEnumsProto.CancellationOfferIneligibilityReason
        }
    }

    // Named arguments: the frozen offer list, the reason that may be null, then the unknown
    // fields.
    return CancellationOfferIneligibleProto(cancellationOffers = pbandk.ListWithSize.Builder.fixed(cancellationOffers), ineligibilityReason = ineligibilityReason, unknownFields = unknownFields)
}

internal fun BuyflowSurveyFinishedProto.protoMergeImpl(plus: Message?):
    BuyflowSurveyFinishedProto = (plus as? BuyflowSurveyFinishedProto)?.let {
    // surveyName comes from plus unless null. The copy base is it, so the result is plus with this
    // single fallback applied.
    it.copy(surveyName = (plus as BuyflowSurveyFinishedProto).surveyName ?: this.surveyName,
        unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the offer-rejected message. Only field 1, the repeated offer list, is read.
 */
internal fun CancellationOfferRejectedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CancellationOfferRejectedProto {
    var cancellationOffers: pbandk.ListWithSize.Builder<String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cancellationOffers = (cancellationOffers ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
        }
    }

    // The list is empty rather than null when field 1 never appeared.
    return CancellationOfferRejectedProto(cancellationOffers = pbandk.ListWithSize.Builder.fixed(cancellationOffers), unknownFields = unknownFields)
}

/**
 * Decodes the offer-viewed message: the repeated offer list at field 1 and the offer-type enum at
 * field 2, which stays null when absent.
 */
internal fun CancellationOfferViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CancellationOfferViewedProto {
    var cancellationOffers: pbandk.ListWithSize.Builder<String>? = null
    var offerType: CancellationOfferTypeEnumProto.CancellationOfferType? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> cancellationOffers = (cancellationOffers ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            2 -> offerType = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
        }
    }

    // Named arguments: frozen list, offer type that may be null, unknown fields.
    return CancellationOfferViewedProto(cancellationOffers = pbandk.ListWithSize.Builder.fixed(cancellationOffers), offerType = offerType, unknownFields = unknownFields)
}

/**
 * Decodes the cancellation-reason answer. The two enum locals start at the enum's zero value,
 * which protobuf uses as the default, so an absent field gives that entry instead of null.
 */
internal fun CancellationReasonMedQuestionAnsweredProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationReasonMedQuestionAnsweredProto {
    var offerType: CancellationOfferTypeEnumProto.CancellationOfferType =
        CancellationOfferTypeEnumProto.CancellationOfferType.fromValue(0)
    var medTierType: MedTierTypeEnumProto.MedTierType = MedTierTypeEnumProto.MedTierType.fromValue(0)
    var cancellationReasonGoals: ListWithSize.Builder<String>? = null
    var cancellationReasonDescription: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> offerType = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
        2 -> medTierType = _fieldValue as MedTierTypeEnumProto.MedTierType
        // Repeated field 3 accumulates into one builder across occurrences, e.g. chunks [x] then
        // [y] give [x, y].
        3 -> cancellationReasonGoals = (cancellationReasonGoals ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<String>
        }
        4 -> cancellationReasonDescription = _fieldValue as String?
    } }
    // Named arguments map offerType to flowType, medTierType to planType, the goal list to
    // cancellationReason and the description to other.
    return CancellationReasonMedQuestionAnsweredProto(flowType = offerType,
        planType = medTierType, cancellationReason = ListWithSize.Builder.fixed(cancellationReasonGoals),
        other = cancellationReasonDescription, unknownFields =
        unknownFields)
}

internal fun CancellationOfferAcceptedProto.protoMergeImpl(plus: Message?):
    CancellationOfferAcceptedProto = (plus as? CancellationOfferAcceptedProto)?.let {
    // Lists concatenate with this message's entries first: [a] merged with [b] gives [a, b], and
    // an offer named on both sides appears twice.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferAcceptedProto).cancellationOffers, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the cancellation-survey result: three repeated offer lists at fields 2 to 4 and a
 * Boolean at field 1.
 */
internal fun CancellationSurveyFinishedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CancellationSurveyFinishedProto {
    var cancellationOffersAccepted: pbandk.ListWithSize.Builder<String>? = null
    var cancellationOffersFailed: pbandk.ListWithSize.Builder<String>? = null
    var cancellationOffersRejected: pbandk.ListWithSize.Builder<String>? = null
    var canceled: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each list has its own builder, so values for field 2 never mix with those for fields
            // 3 or 4.
            2 -> cancellationOffersAccepted = (cancellationOffersAccepted ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            3 -> cancellationOffersFailed = (cancellationOffersFailed ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            4 -> cancellationOffersRejected = (cancellationOffersRejected ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            // Field 1 is matched last in the when, which changes nothing, because branches are
            // matched by value and not by position.
            1 -> canceled = _fieldValue as Boolean
        }
    }

    // fixed() turns any list whose field never appeared into an empty list, so the three lists are
    // never null; canceled may still be null.
    return CancellationSurveyFinishedProto(cancellationOffersAccepted = pbandk.ListWithSize.Builder.fixed(cancellationOffersAccepted), cancellationOffersFailed = pbandk.ListWithSize.Builder.fixed(cancellationOffersFailed), cancellationOffersRejected = pbandk.ListWithSize.Builder.fixed(cancellationOffersRejected), canceled = canceled, unknownFields = unknownFields)
}

internal fun CancellationOfferFailedProto.protoMergeImpl(plus: Message?):
    CancellationOfferFailedProto = (plus as? CancellationOfferFailedProto)?.let {
    // The offer list concatenates this then plus, and failureReason prefers plus's non-null value.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferFailedProto).cancellationOffers, failureReason =
        plus.failureReason ?: this.failureReason, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the cancellation-survey start. The value of field 1 is read into a local named
 * surveyName and stored as subscriptionId.
 */
internal fun CancellationSurveyStartedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CancellationSurveyStartedProto {
    var surveyName: String? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        1 -> surveyName = _fieldValue as String?
    } }
    // The named argument is the only link between the local and the subscriptionId property.
    return CancellationSurveyStartedProto(subscriptionId = surveyName, unknownFields =
        unknownFields)
}

internal fun CancellationOfferIneligibleProto.protoMergeImpl(plus: Message?):
    CancellationOfferIneligibleProto = (plus as? CancellationOfferIneligibleProto)?.let {
    // Offers concatenate as in the other cancellation merges, and ineligibilityReason prefers
    // plus's non-null value.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferIneligibleProto).cancellationOffers, ineligibilityReason =
        plus.ineligibilityReason ?: this.ineligibilityReason, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the checkout plan-click message, which has eight optional fields. Each local maps to a
 * differently named property in the constructor call below.
 */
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
    val unknownFields = u.readMessage(this) { tag, _fieldValue -> when (tag) {
        // All casts are nullable, so a null value for any of fields 1 to 8 is stored as null
        // instead of throwing.
        1 -> currencyIsoCode = _fieldValue as String?
        2 -> totalPrice = _fieldValue as Double?
        3 -> planId = _fieldValue as String?
        4 -> price = _fieldValue as Double?
        5 -> interval = _fieldValue as String?
        6 -> isByocBilling = _fieldValue as Boolean?
        7 -> numberOfIntervals = _fieldValue as Int?
        8 -> billingIntervalUnit = _fieldValue as BillingIntervalProto.Unit?
    } }
    // Named arguments set the mapping: field 1 to planCurrency, 2 to planDurationInMonths, 3 to
    // planId, 4 to planPrice, 5 to planType, 6 to preSelected, 7 to planDuration and 8 to
    // planDurationUnits.
    return CheckoutPlanSelectionClickedProto(planCurrency = currencyIsoCode,
        planDurationInMonths = totalPrice, planId = planId, planPrice = price, planType = interval,
        preSelected = isByocBilling, planDuration = numberOfIntervals,
        planDurationUnits = billingIntervalUnit, unknownFields = unknownFields)
}

internal fun CancellationOfferRejectedProto.protoMergeImpl(plus: Message?):
    CancellationOfferRejectedProto = (plus as? CancellationOfferRejectedProto)?.let {
    // this.cancellationOffers [x] followed by plus's [y, z] gives [x, y, z]; unknown fields join
    // with plus winning on a shared field number.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferRejectedProto).cancellationOffers, unknownFields =
        this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationOfferViewedProto.protoMergeImpl(plus: Message?):
    CancellationOfferViewedProto = (plus as? CancellationOfferViewedProto)?.let {
    // offerType prefers plus's value, which is null only when plus never set it. The offer list
    // concatenates this then plus.
    it.copy(cancellationOffers = this.cancellationOffers +
        (plus as CancellationOfferViewedProto).cancellationOffers, offerType = plus.offerType ?:
        this.offerType, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationReasonMedQuestionAnsweredProto.protoMergeImpl(plus: Message?):
    CancellationReasonMedQuestionAnsweredProto =
    (plus as? CancellationReasonMedQuestionAnsweredProto)?.let {
  // Fields not listed here keep the values of plus.
  it.copy(cancellationReason = this.cancellationReason + plus.cancellationReason, other =
      plus.other ?: this.other, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Unlike the it.copy merges above, this copies this, so any property not listed keeps this
 * message's value. canceled true here and null in plus stays true.
 */
internal fun CancellationSurveyFinishedProto.protoMergeImpl(plus: Message?):
    CancellationSurveyFinishedProto = (plus as? CancellationSurveyFinishedProto)?.let {
  // The three lists concatenate independently: accepted [a] with [b] gives [a, b], and failed and
  // rejected follow the same this-then-plus order.
  this.copy(cancellationOffersAccepted = this.cancellationOffersAccepted +
      plus.cancellationOffersAccepted, cancellationOffersFailed = this.cancellationOffersFailed +
      plus.cancellationOffersFailed, cancellationOffersRejected = this.cancellationOffersRejected +
      plus.cancellationOffersRejected, canceled = plus.canceled ?: this.canceled, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

internal fun CancellationSurveyStartedProto.protoMergeImpl(plus: Message?):
    CancellationSurveyStartedProto = (plus as? CancellationSurveyStartedProto)?.let {
  // Copies this; subscriptionId takes plus's value when it is non-null.
  this.copy(subscriptionId = plus.subscriptionId ?: this.subscriptionId, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the combobox click, which has one optional String. The explicit else names the ignored
 * numbers but changes nothing.
 */
internal fun ComboboxOptionClickedProto.Companion.decodeWithImpl(u: MessageDecoder):
    ComboboxOptionClickedProto {
  var option: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> option = _fieldValue as String
      else -> Unit
    }
  }
  // Positional: the option, which may be null, then the unknown fields.
  return ComboboxOptionClickedProto(option, unknownFields)
}

internal fun ComboboxOptionClickedProto.protoMergeImpl(plus: Message?): ComboboxOptionClickedProto =
    (plus as? ComboboxOptionClickedProto)?.let {
  // Copies this; option comes from plus unless it is null.
  this.copy(option = plus.option ?: this.option, unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

internal fun CheckoutPlanSelectionClickedProto.protoMergeImpl(plus: Message?):
    CheckoutPlanSelectionClickedProto = (plus as? CheckoutPlanSelectionClickedProto)?.let {
  // Copies this, so only the eight listed properties and the unknown fields can change. Each takes
  // plus's value when non-null, e.g. planPrice 10.0 here and 12.0 in plus gives 12.0, while a null
  // plus.planId keeps this planId.
  this.copy(planCurrency = plus.planCurrency ?: this.planCurrency, planDurationInMonths =
      plus.planDurationInMonths ?: this.planDurationInMonths, planId = plus.planId ?: this.planId,
      planPrice = plus.planPrice ?: this.planPrice, planType = plus.planType ?: this.planType,
      preSelected = plus.preSelected ?: this.preSelected, planDuration = plus.planDuration ?:
      this.planDuration, planDurationUnits = plus.planDurationUnits ?: this.planDurationUnits,
      unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the final graph page view, whose only known field is a repeated string list.
 */
internal fun FinalUpdateGraphPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    FinalUpdateGraphPageViewedProto {
  var enhancements: ListWithSize.Builder<String>? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      // Each occurrence of field 1 appends its sequence to one builder, keeping wire order.
      1 -> enhancements = (enhancements ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      else -> Unit
    }
  }
  // Positional: the frozen list, empty when field 1 never appeared, then the unknown fields.
  return FinalUpdateGraphPageViewedProto(ListWithSize.Builder.fixed(enhancements), unknownFields)
}

internal fun FinalUpdateGraphPageViewedProto.protoMergeImpl(plus: Message?):
    FinalUpdateGraphPageViewedProto = (plus as? FinalUpdateGraphPageViewedProto)?.let {
  // enhancements concatenate this then plus; the copy base is this.
  this.copy(enhancements = this.enhancements + plus.enhancements, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the experimental event message. Only the event-type string at field 1 is read.
 */
internal fun ExperimentalBuyflowEventProto.Companion.decodeWithImpl(u: MessageDecoder):
    ExperimentalBuyflowEventProto {
  var experimentalEventType: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> experimentalEventType = _fieldValue as String
      else -> Unit
    }
  }
  // Positional: the type string, which may be null, then the unknown fields.
  return ExperimentalBuyflowEventProto(experimentalEventType, unknownFields)
}

internal fun ExperimentalBuyflowEventProto.protoMergeImpl(plus: Message?):
    ExperimentalBuyflowEventProto = (plus as? ExperimentalBuyflowEventProto)?.let {
  // experimentalEventType comes from plus when set; the copy base is this.
  this.copy(experimentalEventType = plus.experimentalEventType ?: this.experimentalEventType,
      unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the experiment-started message: experimentName at field 1 and variantName at field 2.
 */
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
  // Positional and same-typed: swapping these arguments would silently swap the experiment and
  // variant names.
  return ExperimentStartedProto(experimentName, variantName, unknownFields)
}

internal fun ExperimentStartedProto.protoMergeImpl(plus: Message?): ExperimentStartedProto =
    (plus as? ExperimentStartedProto)?.let {
  // Both names prefer plus's values when non-null, so a plus that sets only variantName keeps this
  // message's experimentName.
  this.copy(experimentName = plus.experimentName ?: this.experimentName, variantName =
      plus.variantName ?: this.variantName, unknownFields = this.unknownFields +
      plus.unknownFields)
} ?: this

/**
 * Decodes the family referral: email at field 1 and name at field 2, both nullable.
 */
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
  // Positional: email then name, both String?, so their order must match the constructor.
  return FamilyMemberReferralSubmittedProto(email, name, unknownFields)
}

internal fun FamilyMemberReferralSubmittedProto.protoMergeImpl(plus: Message?):
    FamilyMemberReferralSubmittedProto = (plus as? FamilyMemberReferralSubmittedProto)?.let {
  // email and name each take plus's value unless it is null; the base is this.
  this.copy(email = plus.email ?: this.email, name = plus.name ?: this.name, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the plan-selection view: a Double at field 1 and two repeated string lists at fields 2
 * and 3.
 */
internal fun CheckoutPlanSelectionViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    CheckoutPlanSelectionViewedProto {
  var planOptionIds: ListWithSize.Builder<String>? = null
  var planOptionTypes: ListWithSize.Builder<String>? = null
  var planOptionCount: Double? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      // Field 1 is the option count, but the constructor takes it third, after the two lists.
      1 -> planOptionCount = _fieldValue as Double
      2 -> planOptionIds = (planOptionIds ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      3 -> planOptionTypes = (planOptionTypes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      else -> Unit
    }
  }
  // Positional order is ids, types, count, unknown fields, which differs from field-number order.
  return CheckoutPlanSelectionViewedProto(ListWithSize.Builder.fixed(planOptionIds),
      ListWithSize.Builder.fixed(planOptionTypes), planOptionCount, unknownFields)
}

internal fun CheckoutPlanSelectionViewedProto.protoMergeImpl(plus: Message?):
    CheckoutPlanSelectionViewedProto = (plus as? CheckoutPlanSelectionViewedProto)?.let {
  // Both lists concatenate separately, and planOptionCount takes plus's value when it is non-null.
  this.copy(planOptionIds = this.planOptionIds + plus.planOptionIds, planOptionTypes = this.planOptionTypes
      + plus.planOptionTypes, planOptionCount = plus.planOptionCount ?: this.planOptionCount,
      unknownFields = this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes MedBuyflowPageViewedProto: pageId at field 1, a repeated plan list at field 2 and
 * pageVariant at field 3.
 */
internal fun MedBuyflowPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder):
    MedBuyflowPageViewedProto {
  var eligibleMedPlans: ListWithSize.Builder<String>? = null
  var pageId: String? = null
  var pageVariant: String? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      // Field 1 is pageId, yet the constructor takes the list first.
      1 -> pageId = _fieldValue as String
      2 -> eligibleMedPlans = (eligibleMedPlans ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      3 -> pageVariant = _fieldValue as String
      else -> Unit
    }
  }
  // Positional order: plan list, pageId, pageVariant, unknown fields. pageId and pageVariant share
  // a type, so their order must match the constructor.
  return MedBuyflowPageViewedProto(ListWithSize.Builder.fixed(eligibleMedPlans), pageId,
      pageVariant, unknownFields)
}

internal fun MedBuyflowPageViewedProto.protoMergeImpl(plus: Message?): MedBuyflowPageViewedProto =
    (plus as? MedBuyflowPageViewedProto)?.let {
  // eligibleMedPlans concatenates, and pageId and pageVariant prefer plus's non-null values; the
  // base is this.
  this.copy(eligibleMedPlans = this.eligibleMedPlans + plus.eligibleMedPlans, pageId = plus.pageId
      ?: this.pageId, pageVariant = plus.pageVariant ?: this.pageVariant, unknownFields =
      this.unknownFields + plus.unknownFields)
} ?: this

/**
 * Decodes the multi-user purchase: planId, price, currency and billing unit at fields 1 to 4.
 */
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
  // Positional in field order 1 to 4, then the unknown fields.
  return MultiUserPlanPurchasedProto(planId, price, currency, billingInterval, unknownFields)
}

/**
 * Decodes the eligibility check: an answer enum at field 1, a Boolean at field 2 and a reason enum
 * at field 3, each null when absent.
 */
internal fun NoomMedEligibilityCheckedProto.Companion.decodeWithImpl(u: MessageDecoder):
    NoomMedEligibilityCheckedProto {
  var noomMedEligibility: AnswerEnumProto.Answer? = null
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
  // Positional in field order.
  return NoomMedEligibilityCheckedProto(noomMedEligibility, isEligibleForUnknownReason,
      ineligibilityReasons, unknownFields)
}

/**
 * Decodes the tier purchase, which has nine optional fields, one of them a nested
 * recommendation-context message.
 */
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
      // Field 9 arrives as an already decoded nested message, so the cast is only a type check.
      9 -> recommendationContext = _fieldValue as RecommendationContextProto
      else -> Unit
    }
  }
  // The nested context from field 9 is the first constructor argument; the rest follow in field
  // order 1 to 8.
  return NoomMedTierPurchasedProto(recommendationContext, planId, price, eventId, planStoreId,
      currency, offerId, claimCode, billingInterval, unknownFields)
}

/**
 * Decodes the plan eligibility confirmation: the selected-plan enum at field 1 and repeated
 * eligible-plan strings at field 2.
 */
internal fun NoomMedPlanEligibilityConfirmedProto.Companion.decodeWithImpl(u: MessageDecoder):
    NoomMedPlanEligibilityConfirmedProto {
  var eligiblePlan: ListWithSize.Builder<String>? = null
  var selectedPlan: NoomMedPlanEligibilityConfirmedProto.MedPlanType? = null
  val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any? ->
    when (_fieldNumber) {
      1 -> selectedPlan = _fieldValue as NoomMedPlanEligibilityConfirmedProto.MedPlanType
      2 -> eligiblePlan = (eligiblePlan ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
      else -> Unit
    }
  }
  // The list goes first in the constructor, even though it is field 2.
  return NoomMedPlanEligibilityConfirmedProto(ListWithSize.Builder.fixed(eligiblePlan),
      selectedPlan, unknownFields)
}

/**
 * Decodes the offer response: clientSessionId at field 1 and userResponse at field 2.
 */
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
  // Positional and same-typed, so the session id must stay first.
  return NoomVibeOfferRespondedProto(clientSessionId, userResponse, unknownFields)
}

// region NoomVibeOfferViewedProto
internal fun NoomVibeOfferViewedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomVibeOfferViewedProto {
    // A single optional String for field 1.
    var offerId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> offerId = _fieldValue as String
        }
    }
    // Positional: offerId, which may be null, then the unknown fields.
    return NoomVibeOfferViewedProto(offerId, unknownFields)
}

/**
 * Copies other, the incoming message. offerId falls back to this message's value when other's is
 * null, and unknown fields join with other winning on a shared number.
 */
internal fun NoomVibeOfferViewedProto.protoMergeImpl(plus: Message?): NoomVibeOfferViewedProto = (plus as? NoomVibeOfferViewedProto)?.let { other ->
    other.copy(offerId = other.offerId ?: offerId, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region NoomVibeOfferRespondedProto
internal fun NoomVibeOfferRespondedProto.protoMergeImpl(plus: Message?): NoomVibeOfferRespondedProto = (plus as? NoomVibeOfferRespondedProto)?.let { other ->
    other.copy(answer = other.answer ?: answer, offerId = other.offerId ?: offerId, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region NoomMedEligibilityCheckedProto
internal fun NoomMedEligibilityCheckedProto.protoMergeImpl(plus: Message?): NoomMedEligibilityCheckedProto = (plus as? NoomMedEligibilityCheckedProto)?.let { other ->
    other.copy(answer = other.answer ?: answer, isEligibleForMed = other.isEligibleForMed ?: isEligibleForMed, medIneligibilityReason = other.medIneligibilityReason ?: medIneligibilityReason, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region NoomMedPlanEligibilityConfirmedProto
internal fun NoomMedPlanEligibilityConfirmedProto.protoMergeImpl(plus: Message?): NoomMedPlanEligibilityConfirmedProto = (plus as? NoomMedPlanEligibilityConfirmedProto)?.let { other ->
    // Repeated fields are concatenated rather than replaced
    other.copy(eligibleMedPlans = eligibleMedPlans + other.eligibleMedPlans, medPlanType = other.medPlanType ?: medPlanType, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region NoomVibeOfferSuppressedProto
internal fun NoomVibeOfferSuppressedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomVibeOfferSuppressedProto {
    // Only field 1, offerId, is read.
    var offerId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> offerId = _fieldValue as String
        }
    }
    // Positional: offerId, then the unknown fields.
    return NoomVibeOfferSuppressedProto(offerId, unknownFields)
}

/**
 * Same rule as the offer-view merge: offerId from other unless it is null.
 */
internal fun NoomVibeOfferSuppressedProto.protoMergeImpl(plus: Message?): NoomVibeOfferSuppressedProto = (plus as? NoomVibeOfferSuppressedProto)?.let { other ->
    other.copy(offerId = other.offerId ?: offerId, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region MultiUserPlanPurchasedProto
internal fun MultiUserPlanPurchasedProto.protoMergeImpl(plus: Message?): MultiUserPlanPurchasedProto = (plus as? MultiUserPlanPurchasedProto)?.let { other ->
    other.copy(newPlanId = other.newPlanId ?: newPlanId, noomPlanDuration = other.noomPlanDuration ?: noomPlanDuration, originalPlanId = other.originalPlanId ?: originalPlanId, noomPlanDurationUnits = other.noomPlanDurationUnits ?: noomPlanDurationUnits, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region RefereeSignupProto
internal fun RefereeSignupProto.Companion.decodeWithImpl(u: MessageDecoder): RefereeSignupProto {
    // Decodes the referee signup, which has four optional fields. These casts use as?, so a value
    // of an unexpected type becomes null instead of throwing.
    var sku: String? = null
    var referrerJoinCode: String? = null
    var acquisitionFunnelId: String? = null
    var referralMethod: ReferralMethodEnumProto.ReferralMethod? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // as? never throws: a non-String at field 1 leaves sku null.
            1 -> sku = _fieldValue as? String
            2 -> referrerJoinCode = _fieldValue as? String
            3 -> acquisitionFunnelId = _fieldValue as? String
            4 -> referralMethod = _fieldValue as? ReferralMethodEnumProto.ReferralMethod
        }
    }
    // Positional in field order 1 to 4.
    return RefereeSignupProto(sku, referrerJoinCode, acquisitionFunnelId, referralMethod, unknownFields)
}
// endregion

// region OnMedBuyflowAnimationProto
internal fun OnMedBuyflowAnimationProto.protoMergeImpl(plus: Message?): OnMedBuyflowAnimationProto = (plus as? OnMedBuyflowAnimationProto)?.let { other ->
    other.copy(completedSection = other.completedSection ?: completedSection, nextSection = other.nextSection ?: nextSection, flowType = other.flowType ?: flowType, unknownFields = unknownFields + other.unknownFields)
} ?: this

/**
 * Decodes the animation message: two section strings and a flow-type enum, all read with safe
 * casts.
 */
internal fun OnMedBuyflowAnimationProto.Companion.decodeWithImpl(u: MessageDecoder): OnMedBuyflowAnimationProto {
    var completedSection: String? = null
    var nextSection: String? = null
    var flowType: FlowTypeEnumProto.FlowType? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> completedSection = _fieldValue as? String
            2 -> nextSection = _fieldValue as? String
            // A value that is not a FlowType leaves flowType null.
            3 -> flowType = _fieldValue as? FlowTypeEnumProto.FlowType
        }
    }
    // Positional in field order 1 to 3.
    return OnMedBuyflowAnimationProto(completedSection, nextSection, flowType, unknownFields)
}
// endregion

// region PendulumSubscriptionPurchasedProto
internal fun PendulumSubscriptionPurchasedProto.protoMergeImpl(plus: Message?): PendulumSubscriptionPurchasedProto = (plus as? PendulumSubscriptionPurchasedProto)?.let { other ->
    other.copy(growthAddonId = other.growthAddonId ?: growthAddonId, marketingConsent = other.marketingConsent ?: marketingConsent, unknownFields = unknownFields + other.unknownFields)
} ?: this

/**
 * Decodes the subscription purchase: growthAddonId at field 1 and marketingConsent at field 2,
 * both read with safe casts.
 */
internal fun PendulumSubscriptionPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder): PendulumSubscriptionPurchasedProto {
    var growthAddonId: String? = null
    var marketingConsent: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> growthAddonId = _fieldValue as? String
            // A non-Boolean at field 2 leaves marketingConsent null rather than ending the decode.
            2 -> marketingConsent = _fieldValue as? Boolean
        }
    }
    // Positional: id, then consent flag, then unknown fields.
    return PendulumSubscriptionPurchasedProto(growthAddonId, marketingConsent, unknownFields)
}
// endregion

// region PlanSwitchCheckoutFailedProto
internal fun PlanSwitchCheckoutFailedProto.protoMergeImpl(plus: Message?): PlanSwitchCheckoutFailedProto = (plus as? PlanSwitchCheckoutFailedProto)?.let { other ->
    other.copy(error = other.error ?: error, unknownFields = unknownFields + other.unknownFields)
} ?: this

/**
 * Decodes the plan-switch failure. Only error at field 1 is read.
 */
internal fun PlanSwitchCheckoutFailedProto.Companion.decodeWithImpl(u: MessageDecoder): PlanSwitchCheckoutFailedProto {
    var error: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> error = _fieldValue as? String
        }
    }
    // Positional: error, then unknown fields.
    return PlanSwitchCheckoutFailedProto(error, unknownFields)
}
// endregion

// region PlanSwitchCheckoutSucceededProto
internal fun PlanSwitchCheckoutSucceededProto.Companion.decodeWithImpl(u: MessageDecoder): PlanSwitchCheckoutSucceededProto {
    // Decodes the plan-switch success: purchaseToken at field 1 and sessionId at field 2.
    var purchaseToken: String? = null
    var sessionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> purchaseToken = _fieldValue as? String
            2 -> sessionId = _fieldValue as? String
        }
    }
    // Positional and same-typed, so token and session id must stay in this order.
    return PlanSwitchCheckoutSucceededProto(purchaseToken, sessionId, unknownFields)
}
// endregion

// region PremiumMealPageViewedProto
internal fun PremiumMealPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumMealPageViewedProto {
    // Decodes the meal page view: mealId, programDay as a Double, and planTrigger at fields 1 to
    // 3.
    var mealId: String? = null
    var programDay: Double? = null
    var planTrigger: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> mealId = _fieldValue as? String
            // programDay is read with a safe cast, so a non-Double leaves it null.
            2 -> programDay = _fieldValue as? Double
            3 -> planTrigger = _fieldValue as? String
        }
    }
    // Positional in field order.
    return PremiumMealPageViewedProto(mealId, programDay, planTrigger, unknownFields)
}
// endregion

// region PremiumMealPlanRecipePageViewedProto
internal fun PremiumMealPlanRecipePageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumMealPlanRecipePageViewedProto {
    // Decodes the recipe page view. Unlike its neighbours, this cast is non-null, so a value of
    // the wrong type throws instead of giving null.
    var recipeId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recipeId = _fieldValue as String
        }
    }
    // Positional: recipeId, then unknown fields.
    return PremiumMealPlanRecipePageViewedProto(recipeId, unknownFields)
}
// endregion

// region NoomMedTierPurchasedProto
internal fun NoomMedTierPurchasedProto.protoMergeImpl(plus: Message?): NoomMedTierPurchasedProto = (plus as? NoomMedTierPurchasedProto)?.let { other ->
    other.copy(recommendationContext = recommendationContext?.plus(other.recommendationContext) ?: other.recommendationContext, growthProductId = other.growthProductId ?: growthProductId, noomPlanDuration = other.noomPlanDuration ?: noomPlanDuration, pageId = other.pageId ?: pageId, saleItemId = other.saleItemId ?: saleItemId, sku = other.sku ?: sku, tier = other.tier ?: tier, subscriptionId = other.subscriptionId ?: subscriptionId, noomPlanDurationUnits = other.noomPlanDurationUnits ?: noomPlanDurationUnits, unknownFields = unknownFields + other.unknownFields)
} ?: this
// endregion

// region ReferralLinkRedirectPageViewedProto
internal fun ReferralLinkRedirectPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ReferralLinkRedirectPageViewedProto {
    // This holds the builder, not the finished map. It stays null when field 2 is absent.
    var queryParams: MessageMap.Builder<String, String>? = null
    // The Boolean, referrer and sessionId locals stay null when their fields are absent.
    var krossSessionExisted: Boolean? = null
    var referrer: String? = null
    var sessionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each time field 2 appears, its entries are added to the same builder.
            2 -> queryParams = (queryParams ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>> }
            // Field 1 is the Boolean. Its branch follows the one for field 2 in the when, which
            // has no effect on matching.
            1 -> krossSessionExisted = _fieldValue as? Boolean
            3 -> referrer = _fieldValue as? String
            4 -> sessionId = _fieldValue as? String
        }
    }
    // Positional: the map comes first, though it is field 2, then the Boolean, referrer and
    // sessionId.
    return ReferralLinkRedirectPageViewedProto(MessageMap.Builder.fixed(queryParams), krossSessionExisted, referrer, sessionId, unknownFields)
}

/**
 * Decodes one query-parameter entry: key at field 1 and value at field 2, both preset so an entry
 * never carries null.
 */
internal fun ReferralLinkRedirectPageViewedProto.QueryParamsEntry.Companion.decodeWithImpl(u: MessageDecoder): ReferralLinkRedirectPageViewedProto.QueryParamsEntry {
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    // Positional: key, value, unknown fields.
    return ReferralLinkRedirectPageViewedProto.QueryParamsEntry(key, value, unknownFields)
}
// endregion

// region ShareLinkRedirectPageViewedProto
internal fun ShareLinkRedirectPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ShareLinkRedirectPageViewedProto {
    // Decodes the share-link page view: a map at field 1 and sessionId at field 2.
    var queryParams: MessageMap.Builder<String, String>? = null
    var sessionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 adds its entries to the one builder, so entries spread
            // over several occurrences end up in one map.
            1 -> queryParams = (queryParams ?: MessageMap.Builder()).apply { this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>> }
            2 -> sessionId = _fieldValue as? String
        }
    }
    // fixed() gives an empty map when field 1 never appeared.
    return ShareLinkRedirectPageViewedProto(MessageMap.Builder.fixed(queryParams), sessionId, unknownFields)
}
// endregion

// region ReferralSubmittedProto
internal fun ReferralSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): ReferralSubmittedProto {
    // Decodes the referral submission, which has seven optional fields, two of them enums, all
    // read with safe casts.
    var programSku: String? = null
    var referralCode: String? = null
    var entryPoint: ReferralEntryPointEnumProto.ReferralEntryPoint? = null
    var method: ReferralMethodEnumProto.ReferralMethod? = null
    var planSku: String? = null
    var scheduledDayOfWeek: String? = null
    var time: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> programSku = _fieldValue as? String
            2 -> referralCode = _fieldValue as? String
            // An enum value of another type leaves entryPoint null.
            3 -> entryPoint = _fieldValue as? ReferralEntryPointEnumProto.ReferralEntryPoint
            4 -> method = _fieldValue as? ReferralMethodEnumProto.ReferralMethod
            5 -> planSku = _fieldValue as? String
            6 -> scheduledDayOfWeek = _fieldValue as? String
            7 -> time = _fieldValue as? String
        }
    }
    // Positional in field order 1 to 7.
    return ReferralSubmittedProto(programSku, referralCode, entryPoint, method, planSku, scheduledDayOfWeek, time, unknownFields)
}
// endregion

// Merge helpers and message decoders for the buyflow event protos.
// A merge takes each field from the other message when it is set there, otherwise keeps this one's.

internal fun PlanSwitchCheckoutSucceededProto.protoMergeImpl(plus: Message?): PlanSwitchCheckoutSucceededProto = (plus as? PlanSwitchCheckoutSucceededProto)?.let {
    // Only newPlanId and oldPlanId are named. The copy base is it, so any other property comes
    // from plus.
    it.copy(
        newPlanId = plus.newPlanId
            ?: newPlanId,
        oldPlanId = plus.oldPlanId
            ?: oldPlanId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

/**
 * Decodes a share-link query entry using Ref.ObjectRef boxes, whose element starts null. Both
 * boxes are preset, so key and value end non-null when a field is missing.
 */
internal fun ShareLinkRedirectPageViewedProto.QueryParamsEntry.Companion.decodeWithImpl(u: MessageDecoder): ShareLinkRedirectPageViewedProto.QueryParamsEntry {
    var ref: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
    ref.element = ""
    var ref2: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
    ref2.element = ""
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // (as String?)!! lets the cast pass for null and then throws on it, so a null value
            // ends the decode here.
            1 -> ref.element = (fieldValue as String?)!!
            2 -> ref2.element = (fieldValue as String?)!!
        }
    })
    // Positional: the two box contents, then the unknown fields.
    return ShareLinkRedirectPageViewedProto.QueryParamsEntry(ref.element, ref2.element, unknownFields)
}

internal fun PremiumMealPageViewedProto.protoMergeImpl(plus: Message?): PremiumMealPageViewedProto = (plus as? PremiumMealPageViewedProto)?.let {
    // dietaryRestrictions, mealPlanWeek and pageId prefer plus's values. The base is it, so other
    // properties come from plus.
    it.copy(
        dietaryRestrictions = plus.dietaryRestrictions
            ?: dietaryRestrictions,
        mealPlanWeek = plus.mealPlanWeek
            ?: mealPlanWeek,
        pageId = plus.pageId
            ?: pageId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyRedirectCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyRedirectCompletedProto {
    // This box is not preset, so if field 1 never appears its element stays null and the URL
    // property is null.
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A value that is present but null throws at !!; an absent field leaves the null the
            // box started with.
            1 -> ref.element = (fieldValue as String?)!!
        }
    })
    // Named arguments route field 1 to the URL property and put the unknown fields last.
    return ShopifyRedirectCompletedProto(shopifyUrl = ref.element, unknownFields = unknownFields)
}

internal fun ShopifyRedirectErroredProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyRedirectErroredProto {
    // Same box pattern: field 1 becomes errorReason, which is null when absent.
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
        }
    })
    // Named arguments: errorReason, then unknown fields.
    return ShopifyRedirectErroredProto(errorReason = ref.element, unknownFields = unknownFields)
}

internal fun PremiumMealPlanRecipePageViewedProto.protoMergeImpl(plus: Message?): PremiumMealPlanRecipePageViewedProto = (plus as? PremiumMealPlanRecipePageViewedProto)?.let {
    // recipeId comes from plus unless null; the rest comes from plus through the copy base.
    it.copy(
        recipeId = plus.recipeId
            ?: recipeId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyUrlGeneratedProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyUrlGeneratedProto {
    // Six boxes, one per field 1 to 6, each null until its field appears.
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref2: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref3: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref4: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref6: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
            2 -> ref2.element = (fieldValue as String?)!!
            3 -> ref3.element = (fieldValue as String?)!!
            4 -> ref4.element = (fieldValue as String?)!!
            5 -> ref5.element = (fieldValue as String?)!!
            6 -> ref6.element = (fieldValue as String?)!!
        }
    })
    // Named arguments map boxes 1 to 6 to the URL and the five utm properties, in field order.
    return ShopifyUrlGeneratedProto(shopifyUrl = ref.element, utmCampaign = ref2.element, utmContent = ref3.element, utmMedium = ref4.element, utmSource = ref5.element, utmTerm = ref6.element, unknownFields = unknownFields)
}

internal fun RefereeSignupProto.protoMergeImpl(plus: Message?): RefereeSignupProto = (plus as? RefereeSignupProto)?.let {
    // Four properties prefer plus's non-null values. The base is it, so everything else comes from
    // plus.
    it.copy(
        promoCode = plus.promoCode
            ?: promoCode,
        refereeAccessCode = plus.refereeAccessCode
            ?: refereeAccessCode,
        refereeGrowthUserId = plus.refereeGrowthUserId
            ?: refereeGrowthUserId,
        referralMethod = plus.referralMethod
            ?: referralMethod,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ReferralLinkRedirectPageViewedProto.protoMergeImpl(plus: Message?): ReferralLinkRedirectPageViewedProto = (plus as? ReferralLinkRedirectPageViewedProto)?.let {
    // queryParams joins with Map.plus, so a parameter key present on both sides keeps plus's
    // value. The three scalars prefer plus's non-null values.
    it.copy(
        queryParams = queryParams + plus.queryParams,
        isValidReferralCode = plus.isValidReferralCode
            ?: isValidReferralCode,
        referralCode = plus.referralCode
            ?: referralCode,
        shareSource = plus.shareSource
            ?: shareSource,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyUrlGenerationStartedProto.Companion.decodeWithImpl(u: MessageDecoder): ShopifyUrlGenerationStartedProto {
    // Same six-box pattern as the generated-URL decoder, but the constructor call below is
    // positional.
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref2: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref3: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref4: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref6: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
            2 -> ref2.element = (fieldValue as String?)!!
            3 -> ref3.element = (fieldValue as String?)!!
            4 -> ref4.element = (fieldValue as String?)!!
            5 -> ref5.element = (fieldValue as String?)!!
            6 -> ref6.element = (fieldValue as String?)!!
        }
    })
    // Positional: the box order must match the constructor's parameter order, since all six are
    // String?.
    return ShopifyUrlGenerationStartedProto(ref.element, ref2.element, ref3.element, ref4.element, ref5.element, ref6.element, unknownFields)
}

// Key and value come from the other entry; only the unknown fields are combined.
internal fun ReferralLinkRedirectPageViewedProto.QueryParamsEntry.protoMergeImpl(plus: Message?): ReferralLinkRedirectPageViewedProto.QueryParamsEntry = (plus as? ReferralLinkRedirectPageViewedProto.QueryParamsEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ReferralSubmittedProto.protoMergeImpl(plus: Message?): ReferralSubmittedProto = (plus as? ReferralSubmittedProto)?.let {
    // Seven properties prefer plus's non-null values, e.g. this referralMethod set and plus's null
    // keeps this message's method.
    it.copy(
        refereeEmailAddress = plus.refereeEmailAddress
            ?: refereeEmailAddress,
        refereePhoneNumber = plus.refereePhoneNumber
            ?: refereePhoneNumber,
        referralEntryPoint = plus.referralEntryPoint
            ?: referralEntryPoint,
        referralMethod = plus.referralMethod
            ?: referralMethod,
        referrerAccessCode = plus.referrerAccessCode
            ?: referrerAccessCode,
        referrerGrowthUserId = plus.referrerGrowthUserId
            ?: referrerGrowthUserId,
        welnovikCampaignId = plus.welnovikCampaignId
            ?: welnovikCampaignId,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

/**
 * Decodes the signup completion, which has fourteen boxed fields of mixed types: a Boolean,
 * Strings, Doubles, a tier enum, an Int and a billing unit.
 */
internal fun SignupCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): SignupCompletedProto {
    var ref: Ref.ObjectRef<Boolean?> = Ref.ObjectRef<Boolean?>()
    var ref2: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref3: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref4: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref5: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref6: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref7: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref8: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref9: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref10: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var ref11: Ref.ObjectRef<Double?> = Ref.ObjectRef<Double?>()
    var ref12: Ref.ObjectRef<TierTypeEnumProto.TierType?> = Ref.ObjectRef<TierTypeEnumProto.TierType?>()
    var ref13: Ref.ObjectRef<Int?> = Ref.ObjectRef<Int?>()
    var ref14: Ref.ObjectRef<BillingIntervalProto.Unit?> = Ref.ObjectRef<BillingIntervalProto.Unit?>()
    // Each branch casts to its box's type and then applies !!, so a null value for any field ends
    // the decode.
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as Boolean?)!!
            2 -> ref2.element = (fieldValue as String?)!!
            3 -> ref3.element = (fieldValue as String?)!!
            4 -> ref4.element = (fieldValue as Double?)!!
            5 -> ref5.element = (fieldValue as String?)!!
            6 -> ref6.element = (fieldValue as Double?)!!
            7 -> ref7.element = (fieldValue as Double?)!!
            8 -> ref8.element = (fieldValue as String?)!!
            9 -> ref9.element = (fieldValue as String?)!!
            10 -> ref10.element = (fieldValue as String?)!!
            11 -> ref11.element = (fieldValue as Double?)!!
            12 -> ref12.element = (fieldValue as TierTypeEnumProto.TierType?)!!
            // Field 13 is an Int, unlike the Doubles at 4, 6, 7 and 11; the cast throws on another
            // numeric type.
            13 -> ref13.element = (fieldValue as Int?)!!
            14 -> ref14.element = (fieldValue as BillingIntervalProto.Unit?)!!
        }
    })
    // Positional in box order 1 to 14. Several neighbouring boxes share a type, so reordering
    // would not be caught by the compiler.
    return SignupCompletedProto(ref.element, ref2.element, ref3.element, ref4.element, ref5.element, ref6.element, ref7.element, ref8.element, ref9.element, ref10.element, ref11.element, ref12.element, ref13.element, ref14.element, unknownFields)
}

internal fun ShareLinkRedirectPageViewedProto.protoMergeImpl(plus: Message?): ShareLinkRedirectPageViewedProto = (plus as? ShareLinkRedirectPageViewedProto)?.let {
    it.copy(
        queryParams = queryParams + plus.queryParams,
        shareSource = plus.shareSource
            ?: shareSource,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

// Key and value come from the other entry; only the unknown fields are combined.
internal fun ShareLinkRedirectPageViewedProto.QueryParamsEntry.protoMergeImpl(plus: Message?): ShareLinkRedirectPageViewedProto.QueryParamsEntry = (plus as? ShareLinkRedirectPageViewedProto.QueryParamsEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun ShopifyRedirectCompletedProto.protoMergeImpl(plus: Message?): ShopifyRedirectCompletedProto = (plus as? ShopifyRedirectCompletedProto)?.let {
    // The URL property prefers plus's value; the base is it.
    it.copy(
        shopifyUrl = plus.shopifyUrl
            ?: shopifyUrl,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

/**
 * Decodes the share-button click. The box starts null, so a missing field 1 yields null.
 */
internal fun SocialShareButtonClickedProto.Companion.decodeWithImpl(u: MessageDecoder): SocialShareButtonClickedProto {
    var ref: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as String?)!!
        }
    })
    // Positional: box content, then unknown fields.
    return SocialShareButtonClickedProto(ref.element, unknownFields)
}

internal fun ShopifyRedirectErroredProto.protoMergeImpl(plus: Message?): ShopifyRedirectErroredProto = (plus as? ShopifyRedirectErroredProto)?.let {
    // errorReason from plus unless null; other properties come from plus through the copy base.
    it.copy(
        errorReason = plus.errorReason
            ?: errorReason,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

/**
 * Decodes the family-plan page view with one boxed Boolean; absent means null, not false.
 */
internal fun SwitchFamilyPlanPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): SwitchFamilyPlanPageViewedProto {
    var ref: Ref.ObjectRef<Boolean?> = Ref.ObjectRef<Boolean?>()
    var unknownFields: Map<Int, UnknownField> = u.readMessage(this, { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ref.element = (fieldValue as Boolean?)!!
        }
    })
    // Positional: the flag, then unknown fields.
    return SwitchFamilyPlanPageViewedProto(ref.element, unknownFields)
}

internal fun ShopifyUrlGeneratedProto.protoMergeImpl(plus: Message?): ShopifyUrlGeneratedProto = (plus as? ShopifyUrlGeneratedProto)?.let {
    // Each of the six URL properties takes plus's value independently when non-null, so a plus
    // that sets only utmTerm changes only that property.
    it.copy(
        shopifyUrl = plus.shopifyUrl
            ?: shopifyUrl,
        utmCampaign = plus.utmCampaign
            ?: utmCampaign,
        utmContent = plus.utmContent
            ?: utmContent,
        utmMedium = plus.utmMedium
            ?: utmMedium,
        utmSource = plus.utmSource
            ?: utmSource,
        utmTerm = plus.utmTerm
            ?: utmTerm,
        unknownFields = unknownFields + plus.unknownFields
    )
}
        ?: this

internal fun TelehealthBuyflowClinicalSurveyStartProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowClinicalSurveyStartProto = (plus as? TelehealthBuyflowClinicalSurveyStartProto)?.let {
    // reason comes from plus unless null; the base is it.
    it.copy(
    reason = plus.reason ?: reason,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the telehealth question skip. Field 1 is read into survey_name, and the else branch
 * yields null, which the callback discards.
 */
internal fun TelehealthBuyflowQuestionSkippedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowQuestionSkippedProto {
  var survey_name: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> survey_name = message as String
    else -> null
    }
  }

  // Positional: the string goes into the first constructor parameter.
  return TelehealthBuyflowQuestionSkippedProto(survey_name, unknownFields)
}

/**
 * Decodes the telehealth question view: fields 1 to 3 go into question_id, question_name and
 * survey_name.
 */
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

  // Positional and all String?, so the order must match the constructor.
  return TelehealthBuyflowQuestionViewedProto(question_id, question_name, survey_name,
      unknownFields)
}

internal fun TelehealthBuyflowDropdownItemSelectedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowDropdownItemSelectedProto =
    (plus as? TelehealthBuyflowDropdownItemSelectedProto)?.let {
    // dropdownName, selectedItem and surveyName each prefer plus's non-null value.
    it.copy(
    dropdownName = plus.dropdownName ?: dropdownName,
    selectedItem = plus.selectedItem ?: selectedItem,
    surveyName = plus.surveyName ?: surveyName,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the survey error; only field 1 is read.
 */
internal fun TelehealthBuyflowSurveyErrorProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowSurveyErrorProto {
  var error_details: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> error_details = message as String
    else -> null
    }
  }

  // Positional: the error string is the first parameter.
  return TelehealthBuyflowSurveyErrorProto(error_details, unknownFields)
}

internal fun TelehealthBuyflowInsuranceSurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowInsuranceSurveyFinishedProto =
    (plus as? TelehealthBuyflowInsuranceSurveyFinishedProto)?.let {
    // skippedInsuranceIntake prefers plus's non-null value, so false on plus overrides true here,
    // since only null falls back.
    it.copy(
    skippedInsuranceIntake = plus.skippedInsuranceIntake ?: skippedInsuranceIntake,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the telehealth survey finish. Field 1 goes into a local named question_id and is passed
 * positionally as the first constructor argument.
 */
internal fun TelehealthBuyflowSurveyFinishedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TelehealthBuyflowSurveyFinishedProto {
  var question_id: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> question_id = message as String
    else -> null
    }
  }

  // Positional: the string, then unknown fields.
  return TelehealthBuyflowSurveyFinishedProto(question_id, unknownFields)
}

internal fun TelehealthBuyflowLabsSurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowLabsSurveyFinishedProto =
    (plus as? TelehealthBuyflowLabsSurveyFinishedProto)?.let {
    // The three flags each prefer plus's non-null value independently.
    it.copy(
    consentedToLabs = plus.consentedToLabs ?: consentedToLabs,
    hasLabs = plus.hasLabs ?: hasLabs,
    uploadedLabs = plus.uploadedLabs ?: uploadedLabs,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the telehealth survey start, with the same single-field shape as the finish decoder.
 */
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

/**
 * Decodes the white-label question view: a Double at field 1 and a String at field 2.
 */
internal fun TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto {
  var intake_layout_version: Double? = null
  var question_name: String? = null
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> intake_layout_version = message as Double
    2 -> question_name = message as String
    else -> null
    }
  }

  // Positional: the Double, then the String, then unknown fields.
  return TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto(intake_layout_version, question_name,
      unknownFields)
}

internal fun TelehealthBuyflowLinkClickedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowLinkClickedProto = (plus as? TelehealthBuyflowLinkClickedProto)?.let {
    // linkName, pageId and surveyName each prefer plus's non-null value.
    it.copy(
    linkName = plus.linkName ?: linkName,
    pageId = plus.pageId ?: pageId,
    surveyName = plus.surveyName ?: surveyName,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the tier downgrade. Both tier locals start at the enum's zero value, the protobuf
 * default, so they are never null.
 */
internal fun TierDowngradeCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TierDowngradeCompletedProto {
  var start_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  var desired_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> start_tier = message as TierTypeEnumProto.TierType
    2 -> desired_tier = message as TierTypeEnumProto.TierType
    else -> null
    }
  }

  // Positional: start tier first, desired tier second. Both share a type, so the order must match
  // the constructor.
  return TierDowngradeCompletedProto(start_tier, desired_tier, unknownFields)
}

/**
 * Decodes the tier upgrade. Unlike the downgrade decoder, the tiers here start null, so an absent
 * tier stays null.
 */
internal fun TierUpgradeCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    TierUpgradeCompletedProto {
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

  // Positional in field order 1 to 4.
  return TierUpgradeCompletedProto(start_tier, desired_tier, invoice_id, card_id, unknownFields)
}

internal fun TelehealthBuyflowMedicalSurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowMedicalSurveyFinishedProto =
    (plus as? TelehealthBuyflowMedicalSurveyFinishedProto)?.let {
    // The skipped-questions value prefers plus's non-null value; the base is it.
    it.copy(
    medicalIntakeSkippedOptionalQuestions = plus.medicalIntakeSkippedOptionalQuestions ?:
        medicalIntakeSkippedOptionalQuestions,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

internal fun TelehealthBuyflowModalAnsweredProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowModalAnsweredProto = (plus as? TelehealthBuyflowModalAnsweredProto)?.let {
    // answer and name prefer plus's non-null values.
    it.copy(
    answer = plus.answer ?: answer,
    name = plus.name ?: name,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the tier cancellation page view. Both tiers default to the enum's zero value.
 */
internal fun TierCancellationConfirmationPageViewedProto.Companion.decodeWithImpl(decoder:
    MessageDecoder): TierCancellationConfirmationPageViewedProto {
  var new_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  var old_tier: TierTypeEnumProto.TierType = TierTypeEnumProto.TierType.fromValue(0)
  val unknownFields = decoder.readMessage(this) { fieldNumber, message ->
    when (fieldNumber) {
    1 -> new_tier = message as TierTypeEnumProto.TierType
    2 -> old_tier = message as TierTypeEnumProto.TierType
    else -> null
    }
  }

  // Positional: new tier, old tier, unknown fields.
  return TierCancellationConfirmationPageViewedProto(new_tier, old_tier, unknownFields)
}

internal fun TelehealthBuyflowPharmacySurveyFinishedProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowPharmacySurveyFinishedProto =
    (plus as? TelehealthBuyflowPharmacySurveyFinishedProto)?.let {
    // pharmacyPreferenceSet prefers plus's non-null value.
    it.copy(
    pharmacyPreferenceSet = plus.pharmacyPreferenceSet ?: pharmacyPreferenceSet,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Same shape as the cancellation page decoder: two tiers defaulting to the enum's zero value.
 */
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

  // Positional and same-typed, so new and old tier must keep this order.
  return TierDowngradeConfirmationPageViewedProto(new_tier, old_tier, unknownFields)
}

// Map and repeated fields are combined; scalar fields prefer the incoming value when set.
internal fun TelehealthBuyflowQuestionAnsweredProto.protoMergeImpl(plus: Message?):
    TelehealthBuyflowQuestionAnsweredProto = (plus as? TelehealthBuyflowQuestionAnsweredProto)?.let {
    // The copy base is plus. answers [x] with plus's [y, z] gives [x, y, z], and answerParts keeps
    // plus's value on a shared key.
    it.copy(
    answerParts = answerParts + plus.answerParts,
    answers = answers + plus.answers,
    lastQuestionSeen = plus.lastQuestionSeen ?: lastQuestionSeen,
    questionId = plus.questionId ?: questionId,
    surveyName = plus.surveyName ?: surveyName,
    unknownFields = unknownFields + plus.unknownFields
    )} ?: this

/**
 * Decodes the trial-length mismatch: two Doubles at fields 1 and 2 and a reason String at field 3.
 */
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

  // Positional: the two Doubles share a type, so assumed and expected durations must stay in
  // constructor order.
  return TrialLengthExpectationFailedProto(assumed_duration, expected_duration,
      trial_duration_assumption_reason, unknownFields)
}

/**
 * Decodes the upsell page view. Only field numbers 1, 3, 6, 7 and 8 have branches, so numbers 2, 4
 * and 5 set nothing here.
 */
internal fun UpsellOfferPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder):
    UpsellOfferPageViewedProto {
  var context: String? = null
  var end_price: Double? = null
  var offering_source: String? = null
  var start_price: Double? = null
  var unit: BillingIntervalProto.Unit? = null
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

  // Positional order follows the locals: context, end price, source, start price, unit.
  return UpsellOfferPageViewedProto(context, end_price, offering_source, start_price, unit,
      unknownFields)
}

/**
 * Copies the cast result directly, without let: key and value come from plus, the unknown fields
 * join, and a null or foreign plus returns this.
 */
internal fun TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry.protoMergeImpl(plus: Message?):
    TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry =
    (plus as? TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry)?.copy(unknownFields =
    unknownFields + plus.unknownFields) ?: this

internal fun TelehealthBuyflowQuestionSkippedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowQuestionSkippedProto = (plus as? TelehealthBuyflowQuestionSkippedProto)?.let {
    // surveyName prefers plus's value; the base is it.
    it.copy(
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the upsell purchase: five fields in numeric order 1 to 5, all null when absent.
 */
internal fun UpsellOfferPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder): UpsellOfferPurchasedProto {
    var growthAddonId: String? = null
    var noomPlanDuration: Double? = null
    var pageId: String? = null
    var upsellPlanDuration: Double? = null
    var noomPlanDurationUnits: BillingIntervalProto.Unit? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> growthAddonId = _fieldValue as String
            2 -> noomPlanDuration = _fieldValue as Double
            3 -> pageId = _fieldValue as String
            4 -> upsellPlanDuration = _fieldValue as Double
            5 -> noomPlanDurationUnits = _fieldValue as BillingIntervalProto.Unit
        }
    }
    // Positional in field order; the two Doubles must not be swapped.
    return UpsellOfferPurchasedProto(growthAddonId, noomPlanDuration, pageId,
        upsellPlanDuration, noomPlanDurationUnits, unknownFields)
}

internal fun TelehealthBuyflowQuestionViewedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowQuestionViewedProto = (plus as? TelehealthBuyflowQuestionViewedProto)?.let {
    // questionId, questionName and surveyName each prefer plus's non-null value.
    it.copy(
        questionId = plus.questionId ?: questionId,
        questionName = plus.questionName ?: questionName,
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun TelehealthBuyflowSurveyErrorProto.protoMergeImpl(plus: Message?): TelehealthBuyflowSurveyErrorProto = (plus as? TelehealthBuyflowSurveyErrorProto)?.let {
    // reason prefers plus's non-null value.
    it.copy(
        reason = plus.reason ?: reason,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the consent save: consentName at field 1 and the consent data at field 2, kept as a raw
 * string; nothing here parses it.
 */
internal fun UserConsentSavedProto.Companion.decodeWithImpl(u: MessageDecoder): UserConsentSavedProto {
    var consentName: String? = null
    var consentDataJsonString: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> consentName = _fieldValue as String
            2 -> consentDataJsonString = _fieldValue as String
        }
    }
    // Positional: name, then data string, then unknown fields.
    return UserConsentSavedProto(consentName, consentDataJsonString, unknownFields)
}

internal fun TelehealthBuyflowSurveyFinishedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowSurveyFinishedProto = (plus as? TelehealthBuyflowSurveyFinishedProto)?.let {
    // surveyName prefers plus's non-null value.
    it.copy(
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the add-on page view: context at field 1 and addOnsShown at field 2, stored as a single
 * string.
 */
internal fun UserPortalAddOnSubscriptionPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): UserPortalAddOnSubscriptionPageViewedProto {
    var context: String? = null
    var addOnsShown: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> context = _fieldValue as String
            2 -> addOnsShown = _fieldValue as String
        }
    }
    // Positional and same-typed.
    return UserPortalAddOnSubscriptionPageViewedProto(context, addOnsShown, unknownFields)
}

internal fun TelehealthBuyflowSurveyStartedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowSurveyStartedProto = (plus as? TelehealthBuyflowSurveyStartedProto)?.let {
    // surveyName prefers plus's non-null value; the base is it.
    it.copy(
        surveyName = plus.surveyName ?: surveyName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the weight increase: pounds at field 1 and ounces at field 2, each null when absent.
 */
internal fun WeightIncreaseLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): WeightIncreaseLoggedProto {
    var pounds: Double? = null
    var ounces: Double? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pounds = _fieldValue as Double
            2 -> ounces = _fieldValue as Double
        }
    }
    // Positional: both are Doubles, so swapping them would silently swap pounds and ounces.
    return WeightIncreaseLoggedProto(pounds, ounces, unknownFields)
}

internal fun TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto.protoMergeImpl(plus: Message?): TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto = (plus as? TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto)?.let {
    // order and questionViewed prefer plus's non-null values.
    it.copy(
        order = plus.order ?: order,
        questionViewed = plus.questionViewed ?: questionViewed,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A single Double at field 1.
 */
internal fun WeightMaintainLoggedProto.Companion.decodeWithImpl(u: MessageDecoder): WeightMaintainLoggedProto {
    var weightPounds: Double? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> weightPounds = _fieldValue as Double
        }
    }
    // Positional: the weight, then unknown fields.
    return WeightMaintainLoggedProto(weightPounds, unknownFields)
}

// Only the unknown fields are merged; all other fields are taken from plus.
internal fun TierDowngradeCompletedProto.protoMergeImpl(plus: Message?): TierDowngradeCompletedProto = (plus as? TierDowngradeCompletedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the coach recommendation. coachId and numAvailableSlots start as an empty string and 0,
 * so they are never null, while the two messaging strings start null.
 */
internal fun CoachRecommendedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachRecommendedProto {
    var coachId = ""
    var numAvailableSlots = 0
    var recommendedMessaging: String? = null
    var recommendedCallReason: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> recommendedMessaging = _fieldValue as String
            2 -> coachId = _fieldValue as String
            // The Int cast throws on any other numeric type.
            3 -> numAvailableSlots = _fieldValue as Int
            4 -> recommendedCallReason = _fieldValue as String
        }
    }
    // Positional: coachId comes first though it is field 2, then the slot count, then fields 1 and
    // 4.
    return CoachRecommendedProto(coachId, numAvailableSlots, recommendedMessaging,
        recommendedCallReason, unknownFields)
}

internal fun TierUpgradeCompletedProto.protoMergeImpl(plus: Message?): TierUpgradeCompletedProto = (plus as? TierUpgradeCompletedProto)?.let {
    // Four properties prefer plus's non-null values; the base is it.
    it.copy(
        fromTier = plus.fromTier ?: fromTier,
        toTier = plus.toTier ?: toTier,
        newForeignPlanId = plus.newForeignPlanId ?: newForeignPlanId,
        subscriptionId = plus.subscriptionId ?: subscriptionId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the coach selection. wasRatesClicked starts false, so an absent field 2 reads as false
 * rather than null.
 */
internal fun CoachSelectedProto.Companion.decodeWithImpl(u: MessageDecoder): CoachSelectedProto {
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
    // Positional: the flag from field 2 goes first, then fields 1, 3, 4 and 5.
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

/**
 * Decodes the free onboarding: a Boolean and two Strings at fields 1 to 3.
 */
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
    // Positional in field order.
    return FreeOnboardedProto(isFree, foreignPlanId, testId, unknownFields)
}

internal fun TrialLengthExpectationFailedProto.protoMergeImpl(plus: Message?): TrialLengthExpectationFailedProto = (plus as? TrialLengthExpectationFailedProto)?.let {
    // Three properties prefer plus's non-null values.
    it.copy(
        actualTrialLength = plus.actualTrialLength ?: actualTrialLength,
        expectedTrialLength = plus.expectedTrialLength ?: expectedTrialLength,
        scenario = plus.scenario ?: scenario,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the address validation failure. isBackendFailure starts false, so an absent field 2
 * yields false.
 */
internal fun PhysicalAddressValidationFailedProto.Companion.decodeWithImpl(u: MessageDecoder): PhysicalAddressValidationFailedProto {
    var isBackendFailure = false
    var errorMessage: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> errorMessage = _fieldValue as String
            2 -> isBackendFailure = _fieldValue as Boolean
        }
    }
    // Positional: the flag from field 2 comes before the message from field 1.
    return PhysicalAddressValidationFailedProto(isBackendFailure, errorMessage, unknownFields)
}

internal fun UpsellOfferPageViewedProto.protoMergeImpl(plus: Message?): UpsellOfferPageViewedProto = (plus as? UpsellOfferPageViewedProto)?.let {
    // Five properties prefer plus's non-null values, e.g. this upsellPlanDuration 3.0 with plus's
    // 6.0 gives 6.0, while plus's null keeps 3.0.
    it.copy(
        growthAddonId = plus.growthAddonId ?: growthAddonId,
        noomPlanDuration = plus.noomPlanDuration ?: noomPlanDuration,
        pageId = plus.pageId ?: pageId,
        upsellPlanDuration = plus.upsellPlanDuration ?: upsellPlanDuration,
        noomPlanDurationUnits = plus.noomPlanDurationUnits ?: noomPlanDurationUnits,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the eligibility result, which has a single Boolean that starts false, so the message
 * never holds null for it.
 */
internal fun HRTEligibilityDeterminedProto.Companion.decodeWithImpl(u: MessageDecoder): HRTEligibilityDeterminedProto {
    var isEligible = false

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> isEligible = _fieldValue as Boolean
        }
    }
    return HRTEligibilityDeterminedProto(isEligible, unknownFields)
}

/**
 * The suppression covers the unchecked cast of the repeated value to Sequence<String>, whose
 * element type cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun HRTIntroSymptomsShownProto.Companion.decodeWithImpl(u: MessageDecoder): HRTIntroSymptomsShownProto {
    var symptomNames: ListWithSize.Builder<String>? = null
    // adoptedName starts as an empty string, so the property is never null.
    var adoptedName = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated names accumulate across occurrences of field 1, in wire order.
            1 -> symptomNames = (symptomNames ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            2 -> adoptedName = _fieldValue as String
        }
    }
    // The frozen list, empty when field 1 never appeared, goes first.
    return HRTIntroSymptomsShownProto(ListWithSize.Builder.fixed(symptomNames), adoptedName, unknownFields)
}

// Merges another NoomBuyflowEventProto into this one: payloads of the same event type are merged,
// otherwise the other message's event type wins when it is set.
internal fun NoomBuyflowEventProto.protoMergeImpl(plus: Message?): NoomBuyflowEventProto = (plus as? NoomBuyflowEventProto)?.let {
    // sharedProperties merge through the message plus operator when this side has them; otherwise
    // plus's value is used, even if it is null.
    it.copy(
        sharedProperties = sharedProperties?.plus(plus.sharedProperties) ?: plus.sharedProperties,
        eventType = when {
            // Each branch requires both sides to hold the same variant. The is checks smart-cast
            // both event types, so their payloads can be combined with plus and rewrapped in that
            // variant.
            eventType is NoomBuyflowEventProto.EventType.BuyflowActionFailed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowActionFailed ->
                NoomBuyflowEventProto.EventType.BuyflowActionFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowButtonClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowButtonClicked ->
                NoomBuyflowEventProto.EventType.BuyflowButtonClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowCarouselCtaTapped && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowCarouselCtaTapped ->
                NoomBuyflowEventProto.EventType.BuyflowCarouselCtaTapped(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowCheckboxClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowCheckboxClicked ->
                NoomBuyflowEventProto.EventType.BuyflowCheckboxClicked(eventType.value.plus(plus.eventType.value))
            // Branch order does not matter: each variant is its own class, so at most one branch
            // can match a given pair.
            eventType is NoomBuyflowEventProto.EventType.BuyflowClientInitialized && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowClientInitialized ->
                NoomBuyflowEventProto.EventType.BuyflowClientInitialized(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowFaqClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowFaqClicked ->
                NoomBuyflowEventProto.EventType.BuyflowFaqClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowImageClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowImageClicked ->
                NoomBuyflowEventProto.EventType.BuyflowImageClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowLinkClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowLinkClicked ->
                NoomBuyflowEventProto.EventType.BuyflowLinkClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowMhmdaConsentGranted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowMhmdaConsentGranted ->
                NoomBuyflowEventProto.EventType.BuyflowMhmdaConsentGranted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowModalTriggered && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowModalTriggered ->
                NoomBuyflowEventProto.EventType.BuyflowModalTriggered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowOfferPurchased && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowOfferPurchased ->
                NoomBuyflowEventProto.EventType.BuyflowOfferPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPageScrolled && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPageScrolled ->
                NoomBuyflowEventProto.EventType.BuyflowPageScrolled(eventType.value.plus(plus.eventType.value))
            // Two page-view events yield one page-view variant whose payload is this payload plus
            // plus's payload.
            eventType is NoomBuyflowEventProto.EventType.BuyflowPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPageViewed ->
                NoomBuyflowEventProto.EventType.BuyflowPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPaymentEltvComputed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPaymentEltvComputed ->
                NoomBuyflowEventProto.EventType.BuyflowPaymentEltvComputed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowPremiumOfferPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowPremiumOfferPageViewed ->
                NoomBuyflowEventProto.EventType.BuyflowPremiumOfferPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionAnswered && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionAnswered ->
                NoomBuyflowEventProto.EventType.BuyflowQuestionAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionSkipped && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionSkipped ->
                NoomBuyflowEventProto.EventType.BuyflowQuestionSkipped(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuestionViewed ->
                NoomBuyflowEventProto.EventType.BuyflowQuestionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowQuizFinished && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowQuizFinished ->
                NoomBuyflowEventProto.EventType.BuyflowQuizFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowSupportedPlanSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowSupportedPlanSubmitted ->
                NoomBuyflowEventProto.EventType.BuyflowSupportedPlanSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyFinished ->
                NoomBuyflowEventProto.EventType.BuyflowSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyStarted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowSurveyStarted ->
                NoomBuyflowEventProto.EventType.BuyflowSurveyStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferAccepted && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferAccepted ->
                NoomBuyflowEventProto.EventType.CancellationOfferAccepted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferRejected && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferRejected ->
                NoomBuyflowEventProto.EventType.CancellationOfferRejected(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferViewed && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferViewed ->
                NoomBuyflowEventProto.EventType.CancellationOfferViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.CancellationSurveyFinished ->
                NoomBuyflowEventProto.EventType.CancellationSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationSurveyStarted && plus.eventType is NoomBuyflowEventProto.EventType.CancellationSurveyStarted ->
                NoomBuyflowEventProto.EventType.CancellationSurveyStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked && plus.eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked ->
                NoomBuyflowEventProto.EventType.CheckoutPlanSelectionClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed && plus.eventType is NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed ->
                NoomBuyflowEventProto.EventType.CheckoutPlanSelectionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ComboboxOptionClicked && plus.eventType is NoomBuyflowEventProto.EventType.ComboboxOptionClicked ->
                NoomBuyflowEventProto.EventType.ComboboxOptionClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ExperimentStarted && plus.eventType is NoomBuyflowEventProto.EventType.ExperimentStarted ->
                NoomBuyflowEventProto.EventType.ExperimentStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent && plus.eventType is NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent ->
                NoomBuyflowEventProto.EventType.ExperimentalBuyflowEvent(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted ->
                NoomBuyflowEventProto.EventType.FamilyMemberReferralSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed ->
                NoomBuyflowEventProto.EventType.FinalUpdateGraphPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.MultiUserPlanPurchased && plus.eventType is NoomBuyflowEventProto.EventType.MultiUserPlanPurchased ->
                NoomBuyflowEventProto.EventType.MultiUserPlanPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked && plus.eventType is NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked ->
                NoomBuyflowEventProto.EventType.NoomMedEligibilityChecked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomMedTierPurchased && plus.eventType is NoomBuyflowEventProto.EventType.NoomMedTierPurchased ->
                NoomBuyflowEventProto.EventType.NoomMedTierPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferResponded && plus.eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferResponded ->
                NoomBuyflowEventProto.EventType.NoomVibeOfferResponded(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed && plus.eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed ->
                NoomBuyflowEventProto.EventType.NoomVibeOfferSuppressed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferViewed && plus.eventType is NoomBuyflowEventProto.EventType.NoomVibeOfferViewed ->
                NoomBuyflowEventProto.EventType.NoomVibeOfferViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation && plus.eventType is NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation ->
                NoomBuyflowEventProto.EventType.OnMedBuyflowAnimation(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased && plus.eventType is NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased ->
                NoomBuyflowEventProto.EventType.PendulumSubscriptionPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed && plus.eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed ->
                NoomBuyflowEventProto.EventType.PlanSwitchCheckoutFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded && plus.eventType is NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded ->
                NoomBuyflowEventProto.EventType.PlanSwitchCheckoutSucceeded(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PremiumMealPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.PremiumMealPageViewed ->
                NoomBuyflowEventProto.EventType.PremiumMealPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed && plus.eventType is NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed ->
                NoomBuyflowEventProto.EventType.PremiumMealPlanRecipePageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.RefereeSignup && plus.eventType is NoomBuyflowEventProto.EventType.RefereeSignup ->
                NoomBuyflowEventProto.EventType.RefereeSignup(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed ->
                NoomBuyflowEventProto.EventType.ReferralLinkRedirectPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ReferralSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.ReferralSubmitted ->
                NoomBuyflowEventProto.EventType.ReferralSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed ->
                NoomBuyflowEventProto.EventType.ShareLinkRedirectPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted ->
                NoomBuyflowEventProto.EventType.ShopifyRedirectCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectErrored && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyRedirectErrored ->
                NoomBuyflowEventProto.EventType.ShopifyRedirectErrored(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerated && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerated ->
                NoomBuyflowEventProto.EventType.ShopifyUrlGenerated(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted && plus.eventType is NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted ->
                NoomBuyflowEventProto.EventType.ShopifyUrlGenerationStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.SignupCompleted && plus.eventType is NoomBuyflowEventProto.EventType.SignupCompleted ->
                NoomBuyflowEventProto.EventType.SignupCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.SocialShareButtonClicked && plus.eventType is NoomBuyflowEventProto.EventType.SocialShareButtonClicked ->
                NoomBuyflowEventProto.EventType.SocialShareButtonClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.SwitchFamilyPlanPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.SwitchFamilyPlanPageViewed ->
                NoomBuyflowEventProto.EventType.SwitchFamilyPlanPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowButtonClicked && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowButtonClicked ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowButtonClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowCheckboxClicked && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowCheckboxClicked ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowCheckboxClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyFinish && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyFinish ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyFinish(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyStart && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyStart ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowClinicalSurveyStart(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowDropdownItemSelected && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowDropdownItemSelected ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowDropdownItemSelected(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowInsuranceSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowInsuranceSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowInsuranceSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLabsSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLabsSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowLabsSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLinkClicked && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowLinkClicked ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowLinkClicked(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowMedicalSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowMedicalSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowMedicalSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowModalAnswered && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowModalAnswered ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowModalAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowPharmacySurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowPharmacySurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowPharmacySurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionAnswered && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionAnswered ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionSkipped && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionSkipped ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionSkipped(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionViewed && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionViewed ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowQuestionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyError && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyError ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyError(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyFinished && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyFinished ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyFinished(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyStarted && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyStarted ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowSurveyStarted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed && plus.eventType is NoomBuyflowEventProto.EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed ->
                NoomBuyflowEventProto.EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TrialLengthExpectationFailed && plus.eventType is NoomBuyflowEventProto.EventType.TrialLengthExpectationFailed ->
                NoomBuyflowEventProto.EventType.TrialLengthExpectationFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UpsellOfferPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.UpsellOfferPageViewed ->
                NoomBuyflowEventProto.EventType.UpsellOfferPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UpsellOfferPurchased && plus.eventType is NoomBuyflowEventProto.EventType.UpsellOfferPurchased ->
                NoomBuyflowEventProto.EventType.UpsellOfferPurchased(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UserConsentSaved && plus.eventType is NoomBuyflowEventProto.EventType.UserConsentSaved ->
                NoomBuyflowEventProto.EventType.UserConsentSaved(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.UserPortalAddOnSubscriptionPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.UserPortalAddOnSubscriptionPageViewed ->
                NoomBuyflowEventProto.EventType.UserPortalAddOnSubscriptionPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.WeightIncreaseLogged && plus.eventType is NoomBuyflowEventProto.EventType.WeightIncreaseLogged ->
                NoomBuyflowEventProto.EventType.WeightIncreaseLogged(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.WeightMaintainLogged && plus.eventType is NoomBuyflowEventProto.EventType.WeightMaintainLogged ->
                NoomBuyflowEventProto.EventType.WeightMaintainLogged(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed && plus.eventType is NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed ->
                NoomBuyflowEventProto.EventType.NoomMedPlanEligibilityConfirmed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowFeedbackSubmitted && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowFeedbackSubmitted ->
                NoomBuyflowEventProto.EventType.BuyflowFeedbackSubmitted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierDowngradeCompleted && plus.eventType is NoomBuyflowEventProto.EventType.TierDowngradeCompleted ->
                NoomBuyflowEventProto.EventType.TierDowngradeCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierDowngradeConfirmationPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.TierDowngradeConfirmationPageViewed ->
                NoomBuyflowEventProto.EventType.TierDowngradeConfirmationPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierUpgradeCompleted && plus.eventType is NoomBuyflowEventProto.EventType.TierUpgradeCompleted ->
                NoomBuyflowEventProto.EventType.TierUpgradeCompleted(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered && plus.eventType is NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered ->
                NoomBuyflowEventProto.EventType.CancellationReasonMedQuestionAnswered(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.TierCancellationConfirmationPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.TierCancellationConfirmationPageViewed ->
                NoomBuyflowEventProto.EventType.TierCancellationConfirmationPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CoachRecommended && plus.eventType is NoomBuyflowEventProto.EventType.CoachRecommended ->
                NoomBuyflowEventProto.EventType.CoachRecommended(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CoachSelected && plus.eventType is NoomBuyflowEventProto.EventType.CoachSelected ->
                NoomBuyflowEventProto.EventType.CoachSelected(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.MedBuyflowPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.MedBuyflowPageViewed ->
                NoomBuyflowEventProto.EventType.MedBuyflowPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed && plus.eventType is NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed ->
                NoomBuyflowEventProto.EventType.PhysicalAddressValidationFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.FreeOnboarded && plus.eventType is NoomBuyflowEventProto.EventType.FreeOnboarded ->
                NoomBuyflowEventProto.EventType.FreeOnboarded(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.HrtEligibilityDetermined && plus.eventType is NoomBuyflowEventProto.EventType.HrtEligibilityDetermined ->
                NoomBuyflowEventProto.EventType.HrtEligibilityDetermined(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown && plus.eventType is NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown ->
                NoomBuyflowEventProto.EventType.HrtIntroSymptomsShown(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferFailed && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferFailed ->
                NoomBuyflowEventProto.EventType.CancellationOfferFailed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CancellationOfferIneligible && plus.eventType is NoomBuyflowEventProto.EventType.CancellationOfferIneligible ->
                NoomBuyflowEventProto.EventType.CancellationOfferIneligible(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.MedPlanPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.MedPlanPageViewed ->
                NoomBuyflowEventProto.EventType.MedPlanPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.CustomPlanPageViewed && plus.eventType is NoomBuyflowEventProto.EventType.CustomPlanPageViewed ->
                NoomBuyflowEventProto.EventType.CustomPlanPageViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemViewed && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemViewed ->
                NoomBuyflowEventProto.EventType.BuyflowRecommendedItemViewed(eventType.value.plus(plus.eventType.value))
            eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemClicked && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemClicked ->
                NoomBuyflowEventProto.EventType.BuyflowRecommendedItemClicked(eventType.value.plus(plus.eventType.value))
            // This is the last paired check. After it, differing variants, or a variant with no
            // branch, fall to else, where plus's event type replaces this one's when set; e.g. a
            // page view here and a survey start in plus keeps the survey start.
            eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemDeclined && plus.eventType is NoomBuyflowEventProto.EventType.BuyflowRecommendedItemDeclined ->
                NoomBuyflowEventProto.EventType.BuyflowRecommendedItemDeclined(eventType.value.plus(plus.eventType.value))
            else -> plus.eventType ?: eventType
        },
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// Field callbacks for decodeWithImpl: each stores a decoded field value in the holder for its field number.

private fun decodeFieldSetter143(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<MessageMap.Builder<Any, Any>?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Nullable cast: unlike the !! decoders above, a null value is stored as null.
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> {
    // The map builder is created on the first occurrence of field 2 and reused, so entries from
    // several occurrences collect in one map.
    field2.element = ((field2.element ?: MessageMap.Builder<Any,
        Any>())).also { it.entries.addAll(fieldValue as kotlin.sequences.Sequence<MessageMap.Entry<Any, Any>>) }
  }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter145(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Numbers other than 1 and 2 reach the empty else and set nothing.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter147(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<ReferralEntryPointEnumProto.ReferralEntryPoint?>,
  field4: Ref.ObjectRef<ReferralMethodEnumProto.ReferralMethod?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<String?>,
  field7: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Seven holders in field order. The two enum holders take fields 3 and 4, matching the types of
  // the referral-submission decoder's locals.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as
          ReferralEntryPointEnumProto.ReferralEntryPoint? }
  4 -> { field4.element = fieldValue as ReferralMethodEnumProto.ReferralMethod? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as String? }
  7 -> { field7.element = fieldValue as String? }
  else -> {}
}

/**
 * Accepts any field and stores nothing; it returns Unit for every input.
 */
private fun decodeFieldSetter15(fieldNumber: Int, fieldValue: Any): Unit = Unit

private fun decodeFieldSetter150(
  field1: Ref.ObjectRef<MessageMap.Builder<Any, Any>?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> {
    // Field 1 is a map here: the builder is made once and reused across occurrences.
    field1.element = ((field1.element ?: MessageMap.Builder<Any,
        Any>())).also { it.entries.addAll(fieldValue as kotlin.sequences.Sequence<MessageMap.Entry<Any, Any>>) }
  }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter152(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Two String holders; a null value is kept as null.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter154(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Only field 1 is stored; every other number falls to the empty else.
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter156(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter158(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Six String holders for fields 1 to 6, the same layout as the six-box URL decoders above.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter160(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Behaves exactly like the previous setter, field for field.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter162(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<Double?>,
  field5: Ref.ObjectRef<String?>,
  field6: Ref.ObjectRef<Double?>,
  field7: Ref.ObjectRef<Double?>,
  field8: Ref.ObjectRef<String?>,
  field9: Ref.ObjectRef<String?>,
  field10: Ref.ObjectRef<String?>,
  field11: Ref.ObjectRef<Double?>,
  field12: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field13: Ref.ObjectRef<Int?>,
  field14: Ref.ObjectRef<BillingIntervalProto.Unit?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Fourteen holders whose types, field by field, match the boxes of the signup-completion
  // decoder, but here a null value is stored instead of throwing at !!.
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as Double? }
  5 -> { field5.element = fieldValue as String? }
  6 -> { field6.element = fieldValue as Double? }
  7 -> { field7.element = fieldValue as Double? }
  8 -> { field8.element = fieldValue as String? }
  9 -> { field9.element = fieldValue as String? }
  10 -> { field10.element = fieldValue as String? }
  11 -> { field11.element = fieldValue as Double? }
  12 -> { field12.element = fieldValue as TierTypeEnumProto.TierType? }
  13 -> { field13.element = fieldValue as Int? }
  // Field 14 holds the billing unit; numbers above 14 set nothing.
  14 -> { field14.element = fieldValue as BillingIntervalProto.Unit? }
  else -> {}
}

private fun decodeFieldSetter164(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter166(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // A single Boolean holder; null passes through the nullable cast.
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter168(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter17(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter170(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Field 1 is a String and field 2 a Boolean, the same layout as the subscription-purchase
  // decoder.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter172(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<Boolean?>,
  field3: Ref.ObjectRef<Boolean?>,
  field4: Ref.ObjectRef<Boolean?>,
  field5: Ref.ObjectRef<Boolean?>,
  field6: Ref.ObjectRef<Boolean?>,
  field7: Ref.ObjectRef<Boolean?>,
  field8: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Eight Boolean holders for fields 1 to 8, in order.
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> { field2.element = fieldValue as Boolean? }
  3 -> { field3.element = fieldValue as Boolean? }
  4 -> { field4.element = fieldValue as Boolean? }
  5 -> { field5.element = fieldValue as Boolean? }
  6 -> { field6.element = fieldValue as Boolean? }
  7 -> { field7.element = fieldValue as Boolean? }
  8 -> { field8.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter174(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter176(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter178(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter180(
  field1: Ref.ObjectRef<Boolean?>,
  field2: Ref.ObjectRef<Boolean?>,
  field3: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Three Boolean holders in field order.
  1 -> { field1.element = fieldValue as Boolean? }
  2 -> { field2.element = fieldValue as Boolean? }
  3 -> { field3.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter182(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter184(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter186(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter188(
  field1: Ref.ObjectRef<Boolean?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as Boolean? }
  else -> {}
}

private fun decodeFieldSetter19(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter192(
  field1: Ref.ObjectRef<MessageMap.Builder<Any, Any>?>,
  field2: Ref.ObjectRef<ListWithSize.Builder<Any>?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  field5: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Field 1 is a map and field 2 a repeated list, the layout of the question-answered decoder.
  // Both builders are created on first use and reused.
  1 -> {
    field1.element = ((field1.element ?: MessageMap.Builder<Any,
        Any>())).also { it.entries.addAll(fieldValue as kotlin.sequences.Sequence<MessageMap.Entry<Any, Any>>) }
  }
  2 -> {
    // addAll appends every element of the sequence, so [a] then [b, c] gives [a, b, c].
    field2.element = ((field2.element ?: ListWithSize.Builder<Any>())).also { it.addAll(fieldValue as kotlin.sequences.Sequence<Any>) }
  }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  5 -> { field5.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter194(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter196(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter198(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter200(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter202(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter204(
  field1: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  1 -> { field1.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter206(
  field1: Ref.ObjectRef<Double?>,
  field2: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // A Double at field 1 and a String at field 2, the layout of the white-label question decoder.
  1 -> { field1.element = fieldValue as Double? }
  2 -> { field2.element = fieldValue as String? }
  else -> {}
}

private fun decodeFieldSetter208(
  field1: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field2: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Two tier holders for fields 1 and 2; a null value is stored as null.
  1 -> { field1.element = fieldValue as TierTypeEnumProto.TierType? }
  2 -> { field2.element = fieldValue as TierTypeEnumProto.TierType? }
  else -> {}
}

private fun decodeFieldSetter21(
  field1: Ref.ObjectRef<String?>,
  field2: Ref.ObjectRef<String?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<Double?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Three Strings, then a Double at field 4.
  1 -> { field1.element = fieldValue as String? }
  2 -> { field2.element = fieldValue as String? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as Double? }
  else -> {}
}

private fun decodeFieldSetter210(
  field1: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field2: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  field3: Ref.ObjectRef<String?>,
  field4: Ref.ObjectRef<String?>,
  fieldNumber: Int,
  fieldValue: Any,
): Unit = when(fieldNumber) {
  // Two tiers, then two Strings, the layout of the tier-upgrade decoder.
  1 -> { field1.element = fieldValue as TierTypeEnumProto.TierType? }
  2 -> { field2.element = fieldValue as TierTypeEnumProto.TierType? }
  3 -> { field3.element = fieldValue as String? }
  4 -> { field4.element = fieldValue as String? }
  else -> {}
}

// Private callbacks that set decoded field values on holder refs while a buyflow message is decoded.

private fun decodeWithImplLambda212(
  _fieldNum: Int,
  tierTypeEvent_tierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  tierTypeEvent_previousTierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  _fieldValue: Any,
): Unit {
  // Non-null casts into nullable holders: a holder stays null only if its field never arrives.
  when (_fieldNum) {
    1 -> tierTypeEvent_tierType.element = _fieldValue as TierTypeEnumProto.TierType
    2 -> tierTypeEvent_previousTierType.element = _fieldValue as TierTypeEnumProto.TierType
  }
}

private fun decodeWithImplLambda214(
  _fieldNum: Int,
  tierTypeChangeEvent_tierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  tierTypeChangeEvent_previousTierType: Ref.ObjectRef<TierTypeEnumProto.TierType?>,
  _fieldValue: Any,
): Unit {
  // Same behaviour as the previous function, under different parameter names.
  when (_fieldNum) {
    1 -> tierTypeChangeEvent_tierType.element = _fieldValue as TierTypeEnumProto.TierType
    2 -> tierTypeChangeEvent_previousTierType.element = _fieldValue as TierTypeEnumProto.TierType
  }
}

private fun decodeWithImplLambda216(
  _fieldNum: Int,
  clickToOtherBuyflowV3PageEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  clickToOtherBuyflowV3PageEvent_itemsCount: Ref.ObjectRef<Double?>,
  clickToOtherBuyflowV3PageEvent_currencyISOCode: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  // Fields 1 and 2 are Doubles and field 3 a String; the non-null casts throw on a mismatched
  // type.
  when (_fieldNum) {
    1 -> clickToOtherBuyflowV3PageEvent_buyingPricePerInterval.element = _fieldValue as Double
    2 -> clickToOtherBuyflowV3PageEvent_itemsCount.element = _fieldValue as Double
    3 -> clickToOtherBuyflowV3PageEvent_currencyISOCode.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda218(
  _fieldNum: Int,
  clickToContinueFromPlansEvent_skuId: Ref.ObjectRef<String?>,
  clickToContinueFromPlansEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  clickToContinueFromPlansEvent_productId: Ref.ObjectRef<String?>,
  clickToContinueFromPlansEvent_priceDiscountPercentage: Ref.ObjectRef<Double?>,
  clickToContinueFromPlansEvent_billingIntervalUnit: Ref.ObjectRef<BillingIntervalProto.Unit?>,
  _fieldValue: Any,
): Unit {
  // Five fields: two Strings, two Doubles and a billing-unit enum at field 5.
  when (_fieldNum) {
    1 -> clickToContinueFromPlansEvent_skuId.element = _fieldValue as String
    2 -> clickToContinueFromPlansEvent_buyingPricePerInterval.element = _fieldValue as Double
    3 -> clickToContinueFromPlansEvent_productId.element = _fieldValue as String
    4 -> clickToContinueFromPlansEvent_priceDiscountPercentage.element = _fieldValue as Double
    5 -> clickToContinueFromPlansEvent_billingIntervalUnit.element = _fieldValue as BillingIntervalProto.Unit
  }
}

private fun decodeWithImplLambda220(
  _fieldNum: Int,
  developerSkuIdClickEvent_skuId: Ref.ObjectRef<String?>,
  developerSkuIdClickEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  developerSkuIdClickEvent_productId: Ref.ObjectRef<String?>,
  developerSkuIdClickEvent_priceDiscountPercentage: Ref.ObjectRef<Double?>,
  developerSkuIdClickEvent_billingIntervalUnit: Ref.ObjectRef<BillingIntervalProto.Unit?>,
  _fieldValue: Any,
): Unit {
  // Same five-field layout and behaviour as the previous function.
  when (_fieldNum) {
    1 -> developerSkuIdClickEvent_skuId.element = _fieldValue as String
    2 -> developerSkuIdClickEvent_buyingPricePerInterval.element = _fieldValue as Double
    3 -> developerSkuIdClickEvent_productId.element = _fieldValue as String
    4 -> developerSkuIdClickEvent_priceDiscountPercentage.element = _fieldValue as Double
    5 -> developerSkuIdClickEvent_billingIntervalUnit.element = _fieldValue as BillingIntervalProto.Unit
  }
}

private fun decodeWithImplLambda222(
  _fieldNum: Int,
  planBoxLayoutViewedEvent_pageId: Ref.ObjectRef<String?>,
  planBoxLayoutViewedEvent_boxLayout: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> planBoxLayoutViewedEvent_pageId.element = _fieldValue as String
    2 -> planBoxLayoutViewedEvent_boxLayout.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda224(
  _fieldNum: Int,
  planBoxLayoutClickEvent_pageId: Ref.ObjectRef<String?>,
  planBoxLayoutClickEvent_boxLayout: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  // Same two-String behaviour as the previous function.
  when (_fieldNum) {
    1 -> planBoxLayoutClickEvent_pageId.element = _fieldValue as String
    2 -> planBoxLayoutClickEvent_boxLayout.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda226(
  _fieldNum: Int,
  clickToContinueFromMedDiscountEvent_priceDiscountPercentage: Ref.ObjectRef<Double?>,
  clickToContinueFromMedDiscountEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  _fieldValue: Any,
): Unit {
  // Two Doubles: field 1 goes to the discount-percentage holder and field 2 to the per-interval
  // price holder.
  when (_fieldNum) {
    1 -> clickToContinueFromMedDiscountEvent_priceDiscountPercentage.element = _fieldValue as Double
    2 -> clickToContinueFromMedDiscountEvent_buyingPricePerInterval.element = _fieldValue as Double
  }
}

private fun decodeWithImplLambda228(
  _fieldNum: Int,
  matchPopUpViewEvent_buyingPricePerInterval: Ref.ObjectRef<Double?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> matchPopUpViewEvent_buyingPricePerInterval.element = _fieldValue as Double
  }
}

private fun decodeWithImplLambda23(
  _fieldNum: Int,
  enterBuyFlowEvent_pageId: Ref.ObjectRef<String?>,
  enterBuyFlowEvent_is18OrOlderBucket: Ref.ObjectRef<Boolean?>,
  _fieldValue: Any,
): Unit {
  // A String at field 1 and a Boolean at field 2.
  when (_fieldNum) {
    1 -> enterBuyFlowEvent_pageId.element = _fieldValue as String
    2 -> enterBuyFlowEvent_is18OrOlderBucket.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda230(
  _fieldNum: Int,
  medConsentScreenViewedEvent_buyflowPageId: Ref.ObjectRef<String?>,
  medConsentScreenViewedEvent_matchRequestId: Ref.ObjectRef<String?>,
  medConsentScreenViewedEvent_matchTypeId: Ref.IntRef,
  medConsentScreenViewedEvent_matchSubscriptionPlan: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  // IntRef holds a primitive Int that starts at 0, so an absent field 3 leaves 0 rather than null,
  // unlike the ObjectRef holders beside it.
  when (_fieldNum) {
    1 -> medConsentScreenViewedEvent_buyflowPageId.element = _fieldValue as String
    2 -> medConsentScreenViewedEvent_matchRequestId.element = _fieldValue as String
    // The cast unboxes the decoded value into the primitive holder.
    3 -> medConsentScreenViewedEvent_matchTypeId.element = _fieldValue as Int
    4 -> medConsentScreenViewedEvent_matchSubscriptionPlan.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda232(
  _fieldNum: Int,
  buyingSessionStartEvent_matchRequestId: Ref.ObjectRef<String?>,
  buyingSessionStartEvent_isProCoach: Ref.BooleanRef,
  buyingSessionStartEvent_vertical: Ref.ObjectRef<String?>,
  buyingSessionStartEvent_buyingTierType: Ref.ObjectRef<Int?>,
  buyingSessionStartEvent_subscriptionPlan: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  // The BooleanRef at field 2 starts false, while field 4 is an Int in a nullable ObjectRef, so it
  // can stay null.
  when (_fieldNum) {
    1 -> buyingSessionStartEvent_matchRequestId.element = _fieldValue as String
    2 -> buyingSessionStartEvent_isProCoach.element = _fieldValue as Boolean
    3 -> buyingSessionStartEvent_vertical.element = _fieldValue as String
    4 -> buyingSessionStartEvent_buyingTierType.element = _fieldValue as Int
    5 -> buyingSessionStartEvent_subscriptionPlan.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda234(
  _fieldNum: Int,
  buyingSessionStartEvent_hasOwnCoach: Ref.ObjectRef<Boolean?>,
  buyingSessionStartEvent_vertical: Ref.ObjectRef<String?>,
  buyingSessionStartEvent_subscriptionPlan: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> buyingSessionStartEvent_hasOwnCoach.element = _fieldValue as Boolean
    2 -> buyingSessionStartEvent_vertical.element = _fieldValue as String
    3 -> buyingSessionStartEvent_subscriptionPlan.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda236(
  _fieldNum: Int,
  exitBuyFlowEvent_pageId: Ref.ObjectRef<String?>,
  exitBuyFlowEvent_isPurchaseClicked: Ref.BooleanRef,
  _fieldValue: Any,
): Unit {
  // BooleanRef: an absent field 2 leaves false.
  when (_fieldNum) {
    1 -> exitBuyFlowEvent_pageId.element = _fieldValue as String
    2 -> exitBuyFlowEvent_isPurchaseClicked.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda238(
  _fieldNum: Int,
  exitBuyFlowEvent_is18OrOlderBucket: Ref.BooleanRef,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> exitBuyFlowEvent_is18OrOlderBucket.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda241(
  _fieldNum: Int,
  chooseDurationEvent_productIds: Ref.ObjectRef<ListWithSize.Builder<String>?>,
  chooseDurationEvent_pageId: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    // Field 1 is repeated; its builder is created on first use and kept across occurrences.
    1 -> {
      // Repeated field: append the decoded values to the list built so far
      val builder = chooseDurationEvent_productIds.element ?: ListWithSize.Builder<String>()
      // The suppression covers the unchecked Sequence<String> cast, whose element type cannot be
      // checked at runtime.
      @Suppress("UNCHECKED_CAST")
      builder.addAll(_fieldValue as Sequence<String>)
      // Writing the builder back matters on the first call, when it was just created; later calls
      // write back the same object.
      chooseDurationEvent_productIds.element = builder
    }
    2 -> chooseDurationEvent_pageId.element = _fieldValue as String
  }
}

private fun decodeWithImplLambda243(
  _fieldNum: Int,
  medTierViewEvent_flowType: Ref.ObjectRef<FlowTypeEnumProto.FlowType?>,
  medTierViewEvent_medTierType: Ref.ObjectRef<MedTierTypeEnumProto.MedTierType?>,
  medTierViewEvent_isSelected: Ref.ObjectRef<Boolean?>,
  _fieldValue: Any,
): Unit {
  // Two enums and a Boolean, in field order 1 to 3.
  when (_fieldNum) {
    1 -> medTierViewEvent_flowType.element = _fieldValue as FlowTypeEnumProto.FlowType
    2 -> medTierViewEvent_medTierType.element = _fieldValue as MedTierTypeEnumProto.MedTierType
    3 -> medTierViewEvent_isSelected.element = _fieldValue as Boolean
  }
}

private fun decodeWithImplLambda245(
  _fieldNum: Int,
  subscribeClickEvent_pageId: Ref.ObjectRef<String?>,
  subscribeClickEvent_productId: Ref.ObjectRef<String?>,
  _fieldValue: Any,
): Unit {
  when (_fieldNum) {
    1 -> subscribeClickEvent_pageId.element = _fieldValue as String
    2 -> subscribeClickEvent_productId.element = _fieldValue as String
  }
}

// Receives a decoded field value by its field number and stores it in the matching shared
// properties or event-type reference.
internal fun setDecodedField(
  sharedProperties: Ref.ObjectRef<SharedPropertiesProto?>,
  eventType: Ref.ObjectRef<EventType<*>?>,
  fieldNumber: Int,
  _fieldValue: Any,
): Unit {
  // Numbers outside 1 to 104 reach the else branch and change nothing.
  when (fieldNumber) {
    // Field 1 replaces any earlier shared properties rather than merging with them.
    1 -> sharedProperties.element = _fieldValue as SharedPropertiesProto
    // Every number from 2 to 104 writes the same eventType holder, so if several event fields
    // arrive, the last one read wins; e.g. field 14 then field 23 leaves the survey-started
    // variant.
    2 -> eventType.element = EventType.BuyflowActionFailed(_fieldValue as BuyflowActionFailedProto)
    // A payload of the wrong class makes the cast throw, and the exception leaves this function.
    3 -> eventType.element =
        EventType.BuyflowButtonClicked(_fieldValue as BuyflowButtonClickedProto)
    4 -> eventType.element =
        EventType.BuyflowCarouselCtaTapped(_fieldValue as BuyflowCarouselCTATappedProto)
    5 -> eventType.element =
        EventType.BuyflowCheckboxClicked(_fieldValue as BuyflowCheckboxClickedProto)
    6 -> eventType.element =
        EventType.BuyflowClientInitialized(_fieldValue as BuyflowClientInitializedProto)
    7 -> eventType.element =
        EventType.BuyflowFaqClicked(_fieldValue as BuyflowFAQClickedProto)
    8 -> eventType.element =
        EventType.BuyflowImageClicked(_fieldValue as BuyflowImageClickedProto)
    9 -> eventType.element =
        EventType.BuyflowLinkClicked(_fieldValue as BuyflowLinkClickedProto)
    10 -> eventType.element =
        EventType.BuyflowMhmdaConsentGranted(_fieldValue as BuyflowMHMDAConsentGrantedProto)
    11 -> eventType.element =
        EventType.BuyflowModalTriggered(_fieldValue as BuyflowModalTriggeredProto)
    12 -> eventType.element =
        EventType.BuyflowOfferPurchased(_fieldValue as BuyflowOfferPurchasedProto)
    13 -> eventType.element =
        EventType.BuyflowPageScrolled(_fieldValue as BuyflowPageScrolledProto)
    14 -> eventType.element =
        EventType.BuyflowPageViewed(_fieldValue as BuyflowPageViewedProto)
    15 -> eventType.element =
        EventType.BuyflowPaymentEltvComputed(_fieldValue as BuyflowPaymentEltvComputedProto)
    16 -> eventType.element =
        EventType.BuyflowPremiumOfferPageViewed(_fieldValue as BuyflowPremiumOfferPageViewedProto)
    17 -> eventType.element =
        EventType.BuyflowQuestionAnswered(_fieldValue as BuyflowQuestionAnsweredProto)
    18 -> eventType.element =
        EventType.BuyflowQuestionSkipped(_fieldValue as BuyflowQuestionSkippedProto)
    19 -> eventType.element =
        EventType.BuyflowQuestionViewed(_fieldValue as BuyflowQuestionViewedProto)
    20 -> eventType.element =
        EventType.BuyflowQuizFinished(_fieldValue as BuyflowQuizFinishedProto)
    21 -> eventType.element =
        EventType.BuyflowSupportedPlanSubmitted(_fieldValue as BuyflowSupportedPlanSubmittedProto)
    22 -> eventType.element =
        EventType.BuyflowSurveyFinished(_fieldValue as BuyflowSurveyFinishedProto)
    23 -> eventType.element =
        EventType.BuyflowSurveyStarted(_fieldValue as BuyflowSurveyStartedProto)
    // Branches are matched by number, so their position in the when does not matter.
    24 -> eventType.element =
        EventType.CancellationOfferAccepted(_fieldValue as CancellationOfferAcceptedProto)
    25 -> eventType.element =
        EventType.CancellationOfferRejected(_fieldValue as CancellationOfferRejectedProto)
    26 -> eventType.element =
        EventType.CancellationOfferViewed(_fieldValue as CancellationOfferViewedProto)
    27 -> eventType.element =
        EventType.CancellationSurveyFinished(_fieldValue as CancellationSurveyFinishedProto)
    28 -> eventType.element =
        EventType.CancellationSurveyStarted(_fieldValue as CancellationSurveyStartedProto)
    29 -> eventType.element =
        EventType.CheckoutPlanSelectionClicked(_fieldValue as CheckoutPlanSelectionClickedProto)
    30 -> eventType.element =
        EventType.CheckoutPlanSelectionViewed(_fieldValue as CheckoutPlanSelectionViewedProto)
    31 -> eventType.element =
        EventType.ComboboxOptionClicked(_fieldValue as ComboboxOptionClickedProto)
    32 -> eventType.element =
        EventType.ExperimentStarted(_fieldValue as ExperimentStartedProto)
    33 -> eventType.element =
        EventType.ExperimentalBuyflowEvent(_fieldValue as ExperimentalBuyflowEventProto)
    34 -> eventType.element =
        EventType.FamilyMemberReferralSubmitted(_fieldValue as FamilyMemberReferralSubmittedProto)
    35 -> eventType.element =
        EventType.FinalUpdateGraphPageViewed(_fieldValue as FinalUpdateGraphPageViewedProto)
    36 -> eventType.element =
        EventType.MultiUserPlanPurchased(_fieldValue as MultiUserPlanPurchasedProto)
    37 -> eventType.element =
        EventType.NoomMedEligibilityChecked(_fieldValue as NoomMedEligibilityCheckedProto)
    38 -> eventType.element =
        EventType.NoomMedTierPurchased(_fieldValue as NoomMedTierPurchasedProto)
    39 -> eventType.element =
        EventType.NoomVibeOfferResponded(_fieldValue as NoomVibeOfferRespondedProto)
    40 -> eventType.element =
        EventType.NoomVibeOfferSuppressed(_fieldValue as NoomVibeOfferSuppressedProto)
    41 -> eventType.element =
        EventType.NoomVibeOfferViewed(_fieldValue as NoomVibeOfferViewedProto)
    42 -> eventType.element =
        EventType.OnMedBuyflowAnimation(_fieldValue as OnMedBuyflowAnimationProto)
    43 -> eventType.element =
        EventType.PendulumSubscriptionPurchased(_fieldValue as PendulumSubscriptionPurchasedProto)
    44 -> eventType.element =
        EventType.PlanSwitchCheckoutFailed(_fieldValue as PlanSwitchCheckoutFailedProto)
    45 -> eventType.element =
        EventType.PlanSwitchCheckoutSucceeded(_fieldValue as PlanSwitchCheckoutSucceededProto)
    46 -> eventType.element =
        EventType.PremiumMealPageViewed(_fieldValue as PremiumMealPageViewedProto)
    47 -> eventType.element =
        EventType.PremiumMealPlanRecipePageViewed(_fieldValue as PremiumMealPlanRecipePageViewedProto)
    48 -> eventType.element =
        EventType.RefereeSignup(_fieldValue as RefereeSignupProto)
    49 -> eventType.element =
        EventType.ReferralLinkRedirectPageViewed(_fieldValue as ReferralLinkRedirectPageViewedProto)
    50 -> eventType.element =
        EventType.ReferralSubmitted(_fieldValue as ReferralSubmittedProto)
    51 -> eventType.element =
        EventType.ShareLinkRedirectPageViewed(_fieldValue as ShareLinkRedirectPageViewedProto)
    52 -> eventType.element =
        EventType.ShopifyRedirectCompleted(_fieldValue as ShopifyRedirectCompletedProto)
    53 -> eventType.element =
        EventType.ShopifyRedirectErrored(_fieldValue as ShopifyRedirectErroredProto)
    54 -> eventType.element =
        EventType.ShopifyUrlGenerated(_fieldValue as ShopifyUrlGeneratedProto)
    55 -> eventType.element =
        EventType.ShopifyUrlGenerationStarted(_fieldValue as ShopifyUrlGenerationStartedProto)
    56 -> eventType.element =
        EventType.SignupCompleted(_fieldValue as SignupCompletedProto)
    57 -> eventType.element =
        EventType.SocialShareButtonClicked(_fieldValue as SocialShareButtonClickedProto)
    58 -> eventType.element =
        EventType.SwitchFamilyPlanPageViewed(_fieldValue as SwitchFamilyPlanPageViewedProto)
    59 -> eventType.element =
        EventType.TelehealthBuyflowButtonClicked(_fieldValue as TelehealthBuyflowButtonClickedProto)
    60 -> eventType.element =
        EventType.TelehealthBuyflowCheckboxClicked(_fieldValue as TelehealthBuyflowCheckboxClickedProto)
    61 -> eventType.element =
        EventType.TelehealthBuyflowClinicalSurveyFinish(_fieldValue as TelehealthBuyflowClinicalSurveyFinishProto)
    62 -> eventType.element =
        EventType.TelehealthBuyflowClinicalSurveyStart(_fieldValue as TelehealthBuyflowClinicalSurveyStartProto)
    63 -> eventType.element =
        EventType.TelehealthBuyflowDropdownItemSelected(_fieldValue as TelehealthBuyflowDropdownItemSelectedProto)
    64 -> eventType.element =
        EventType.TelehealthBuyflowInsuranceSurveyFinished(_fieldValue as TelehealthBuyflowInsuranceSurveyFinishedProto)
    65 -> eventType.element =
        EventType.TelehealthBuyflowLabsSurveyFinished(_fieldValue as TelehealthBuyflowLabsSurveyFinishedProto)
    66 -> eventType.element =
        EventType.TelehealthBuyflowLinkClicked(_fieldValue as TelehealthBuyflowLinkClickedProto)
    67 -> eventType.element =
        EventType.TelehealthBuyflowMedicalSurveyFinished(_fieldValue as TelehealthBuyflowMedicalSurveyFinishedProto)
    68 -> eventType.element =
        EventType.TelehealthBuyflowModalAnswered(_fieldValue as TelehealthBuyflowModalAnsweredProto)
    69 -> eventType.element =
        EventType.TelehealthBuyflowPharmacySurveyFinished(_fieldValue as TelehealthBuyflowPharmacySurveyFinishedProto)
    70 -> eventType.element =
        EventType.TelehealthBuyflowQuestionAnswered(_fieldValue as TelehealthBuyflowQuestionAnsweredProto)
    71 -> eventType.element =
        EventType.TelehealthBuyflowQuestionSkipped(_fieldValue as TelehealthBuyflowQuestionSkippedProto)
    72 -> eventType.element =
        EventType.TelehealthBuyflowQuestionViewed(_fieldValue as TelehealthBuyflowQuestionViewedProto)
    73 -> eventType.element =
        EventType.TelehealthBuyflowSurveyError(_fieldValue as TelehealthBuyflowSurveyErrorProto)
    74 -> eventType.element =
        EventType.TelehealthBuyflowSurveyFinished(_fieldValue as TelehealthBuyflowSurveyFinishedProto)
    75 -> eventType.element =
        EventType.TelehealthBuyflowSurveyStarted(_fieldValue as TelehealthBuyflowSurveyStartedProto)
    76 -> eventType.element =
        EventType.TelehealthBuyflowWhiteLabelIntakeQuestionViewed(_fieldValue as TelehealthBuyflowWhiteLabelIntakeQuestionViewedProto)
    77 -> eventType.element =
        EventType.TrialLengthExpectationFailed(_fieldValue as TrialLengthExpectationFailedProto)
    78 -> eventType.element =
        EventType.UpsellOfferPageViewed(_fieldValue as UpsellOfferPageViewedProto)
    79 -> eventType.element =
        EventType.UpsellOfferPurchased(_fieldValue as UpsellOfferPurchasedProto)
    80 -> eventType.element =
        EventType.UserConsentSaved(_fieldValue as UserConsentSavedProto)
    81 -> eventType.element =
        EventType.UserPortalAddOnSubscriptionPageViewed(_fieldValue as UserPortalAddOnSubscriptionPageViewedProto)
    82 -> eventType.element =
        EventType.WeightIncreaseLogged(_fieldValue as WeightIncreaseLoggedProto)
    83 -> eventType.element =
        EventType.WeightMaintainLogged(_fieldValue as WeightMaintainLoggedProto)
    84 -> eventType.element =
        EventType.NoomMedPlanEligibilityConfirmed(_fieldValue as NoomMedPlanEligibilityConfirmedProto)
    85 -> eventType.element =
        EventType.BuyflowFeedbackSubmitted(_fieldValue as BuyflowFeedbackSubmittedProto)
    86 -> eventType.element =
        EventType.TierDowngradeCompleted(_fieldValue as TierDowngradeCompletedProto)
    87 -> eventType.element =
        EventType.TierDowngradeConfirmationPageViewed(_fieldValue as TierDowngradeConfirmationPageViewedProto)
    88 -> eventType.element =
        EventType.TierUpgradeCompleted(_fieldValue as TierUpgradeCompletedProto)
    89 -> eventType.element =
        EventType.CancellationReasonMedQuestionAnswered(_fieldValue as CancellationReasonMedQuestionAnsweredProto)
    90 -> eventType.element =
        EventType.TierCancellationConfirmationPageViewed(_fieldValue as TierCancellationConfirmationPageViewedProto)
    91 -> eventType.element =
        EventType.CoachRecommended(_fieldValue as CoachRecommendedProto)
    92 -> eventType.element =
        EventType.CoachSelected(_fieldValue as CoachSelectedProto)
    93 -> eventType.element =
        EventType.MedBuyflowPageViewed(_fieldValue as MedBuyflowPageViewedProto)
    94 -> eventType.element =
        EventType.PhysicalAddressValidationFailed(_fieldValue as PhysicalAddressValidationFailedProto)
    95 -> eventType.element =
        EventType.FreeOnboarded(_fieldValue as FreeOnboardedProto)
    96 -> eventType.element =
        EventType.HrtEligibilityDetermined(_fieldValue as HRTEligibilityDeterminedProto)
    97 -> eventType.element =
        EventType.HrtIntroSymptomsShown(_fieldValue as HRTIntroSymptomsShownProto)
    98 -> eventType.element =
        EventType.CancellationOfferFailed(_fieldValue as CancellationOfferFailedProto)
    99 -> eventType.element =
        EventType.CancellationOfferIneligible(_fieldValue as CancellationOfferIneligibleProto)
    100 -> eventType.element =
        EventType.MedPlanPageViewed(_fieldValue as MedPlanPageViewedProto)
    101 -> eventType.element =
        EventType.CustomPlanPageViewed(_fieldValue as CustomPlanPageViewedProto)
    // Numbers 102 to 104 carry the recommender payload types imported at the top of the file.
    102 -> eventType.element =
        EventType.BuyflowRecommendedItemViewed(_fieldValue as BuyflowRecommendedItemViewedProto)
    103 -> eventType.element =
        EventType.BuyflowRecommendedItemClicked(_fieldValue as BuyflowRecommendedItemClickedProto)
    104 -> eventType.element =
        EventType.BuyflowRecommendedItemDeclined(_fieldValue as BuyflowRecommendedItemDeclinedProto)
    else -> Unit // Unknown field, skip
  }
}

// Each function below stores one decoded field value into the holder that matches its field number.
// Repeated fields are collected into a ListWithSize.Builder, map fields into a MessageMap.Builder.

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda252(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    field4: Ref.ObjectRef<String?>, field5: Ref.ObjectRef<String?>, field6: Ref.ObjectRef<String?>,
    field7: Ref.ObjectRef<String?>, field8: Ref.ObjectRef<String?>, field9: Ref.ObjectRef<Boolean?>,
    field10: Ref.ObjectRef<String?>, field11: Ref.ObjectRef<String?>, field12: Ref.ObjectRef<String?>,
    field13: Ref.ObjectRef<String?>, field14: Ref.ObjectRef<String?>, field15: Ref.ObjectRef<String?>,
    field16: Ref.ObjectRef<Boolean?>, field17: Ref.ObjectRef<String?>, field18: Ref.ObjectRef<String?>,
    field19: Ref.ObjectRef<Boolean?>, field20: Ref.ObjectRef<Boolean?>, field21: Ref.ObjectRef<String?>,
    field22: Ref.ObjectRef<String?>, field23: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field24: Ref.ObjectRef<MessageMap.Builder<Any?, Any?>?>, field25: Ref.ObjectRef<String?>,
    field26: Ref.ObjectRef<String?>, field27: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field28: Ref.ObjectRef<String?>, field29: Ref.ObjectRef<String?>, field30: Ref.ObjectRef<String?>,
    field31: Ref.ObjectRef<String?>, field32: Ref.ObjectRef<String?>, field33: Ref.ObjectRef<String?>,
    field34: Ref.ObjectRef<String?>, field35: Ref.ObjectRef<String?>, field36: Ref.ObjectRef<String?>,
    field37: Ref.ObjectRef<String?>, field38: Ref.ObjectRef<String?>, field39: Ref.ObjectRef<String?>,
    field40: Ref.ObjectRef<String?>, field41: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Forty-one holders, one per field number 1 to 41. Most are Strings; fields 9, 16, 19 and 20
    // are Booleans.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
        5 -> field5.element = _fieldValue as String
        6 -> field6.element = _fieldValue as String
        7 -> field7.element = _fieldValue as String
        8 -> field8.element = _fieldValue as String
        9 -> field9.element = _fieldValue as Boolean
        10 -> field10.element = _fieldValue as String
        11 -> field11.element = _fieldValue as String
        12 -> field12.element = _fieldValue as String
        13 -> field13.element = _fieldValue as String
        14 -> field14.element = _fieldValue as String
        15 -> field15.element = _fieldValue as String
        16 -> field16.element = _fieldValue as Boolean
        17 -> field17.element = _fieldValue as String
        18 -> field18.element = _fieldValue as String
        19 -> field19.element = _fieldValue as Boolean
        20 -> field20.element = _fieldValue as Boolean
        21 -> field21.element = _fieldValue as String
        22 -> field22.element = _fieldValue as String
        // Field 23 is repeated: its list builder is created once and reused.
        23 -> {
            val element = field23.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field23.element = element
        }
        // Field 24 is a map: entries from every occurrence join one builder.
        24 -> {
            val element = field24.element ?: MessageMap.Builder()
            element.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Any?, Any?>>)
            field24.element = element
        }
        25 -> field25.element = _fieldValue as String
        26 -> field26.element = _fieldValue as String
        // Field 27 is a second repeated list, built the same way as field 23.
        27 -> {
            val element = field27.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field27.element = element
        }
        28 -> field28.element = _fieldValue as String
        29 -> field29.element = _fieldValue as String
        30 -> field30.element = _fieldValue as String
        31 -> field31.element = _fieldValue as String
        32 -> field32.element = _fieldValue as String
        33 -> field33.element = _fieldValue as String
        34 -> field34.element = _fieldValue as String
        35 -> field35.element = _fieldValue as String
        36 -> field36.element = _fieldValue as String
        37 -> field37.element = _fieldValue as String
        38 -> field38.element = _fieldValue as String
        39 -> field39.element = _fieldValue as String
        40 -> field40.element = _fieldValue as String
        41 -> field41.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda254(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda26(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field2: Ref.ObjectRef<String?>,
    field3: Ref.ObjectRef<Double?>, field4: Ref.ObjectRef<Double?>, field5: Ref.ObjectRef<String?>,
    field6: Ref.ObjectRef<String?>, field7: Ref.ObjectRef<Boolean?>, field8: Ref.ObjectRef<Double?>,
    field9: Ref.ObjectRef<String?>, field10: Ref.ObjectRef<Int?>,
    field11: Ref.ObjectRef<BillingIntervalProto.Unit?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 is repeated. Fields 3, 4 and 8 are Doubles, field 10 is an Int and field 11 a
    // billing unit.
    when (fieldNumber) {
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as Double
        4 -> field4.element = _fieldValue as Double
        5 -> field5.element = _fieldValue as String
        6 -> field6.element = _fieldValue as String
        7 -> field7.element = _fieldValue as Boolean
        8 -> field8.element = _fieldValue as Double
        9 -> field9.element = _fieldValue as String
        // The Int cast throws on other numeric types.
        10 -> field10.element = _fieldValue as Int
        11 -> field11.element = _fieldValue as BillingIntervalProto.Unit
    }
}

private fun decodeWithImplLambda28(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

// Ignores every field value.
private fun decodeWithImplLambda3(fieldNumber: Int, unused: Any) {
}

private fun decodeWithImplLambda30(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda32(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda34(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda36(field1: Ref.ObjectRef<Boolean?>, fieldNumber: Int, _fieldValue: Any) {
    // Only field 1 is stored; other numbers are ignored.
    if (fieldNumber == 1) {
        field1.element = _fieldValue as Boolean
    }
}

private fun decodeWithImplLambda38(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda40(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<Double?>, field3: Ref.ObjectRef<String?>,
    field4: Ref.ObjectRef<String?>, field5: Ref.ObjectRef<Double?>,
    field6: Ref.ObjectRef<BillingIntervalProto.Unit?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // Same layout as the offer-purchase decoder: String, Double, String, String, Double, billing
    // unit.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as Double
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
        5 -> field5.element = _fieldValue as Double
        6 -> field6.element = _fieldValue as BillingIntervalProto.Unit
    }
}

private fun decodeWithImplLambda42(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda44(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda46(field1: Ref.ObjectRef<Double?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as Double
    }
}

private fun decodeWithImplLambda48(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

// Ignores every field value.
private fun decodeWithImplLambda5(fieldNumber: Int, unused: Any) {
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda52(
    field1: Ref.ObjectRef<MessageMap.Builder<Any?, Any?>?>, field2: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field3: Ref.ObjectRef<String?>, field4: Ref.ObjectRef<String?>, field5: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    // A map at field 1, a list at field 2 and three Strings: the question-answered layout.
    when (fieldNumber) {
        1 -> {
            val element = field1.element ?: MessageMap.Builder()
            element.entries.addAll(_fieldValue as Sequence<MessageMap.Entry<Any?, Any?>>)
            field1.element = element
        }
        2 -> {
            val element = field2.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field2.element = element
        }
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
        5 -> field5.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda54(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda56(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda58(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda60(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<Double?>, fieldNumber: Int, _fieldValue: Any
) {
    // A String then a Double, the layout of the quiz-finished decoder.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as Double
    }
}

private fun decodeWithImplLambda62(
    field1: Ref.ObjectRef<Boolean?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    // A Boolean then a String, the layout of the supported-plan decoder.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as Boolean
        2 -> field2.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda64(field1: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    if (fieldNumber == 1) {
        field1.element = _fieldValue as String
    }
}

private fun decodeWithImplLambda66(
    field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<Boolean?>, field3: Ref.ObjectRef<String?>,
    field4: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any
) {
    // String, Boolean, String, String: the layout of the survey-started decoder.
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as Boolean
        3 -> field3.element = _fieldValue as String
        4 -> field4.element = _fieldValue as String
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda69(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 is repeated and accumulates across occurrences.
    if (fieldNumber == 1) {
        val element = field1.element ?: ListWithSize.Builder()
        element.addAll(_fieldValue as Sequence<Any?>)
        field1.element = element
    }
}

// Ignores every field value.
private fun decodeWithImplLambda7(fieldNumber: Int, unused: Any) {
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda72(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field2: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as String
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda75(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field2: Ref.ObjectRef<BuyflowEnumsProto.CancellationOfferIneligibilityReason?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        // Field 1 is repeated; field 2 is the ineligibility-reason enum.
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as BuyflowEnumsProto.CancellationOfferIneligibilityReason
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda78(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, fieldNumber: Int, _fieldValue: Any
) {
    if (fieldNumber == 1) {
        val element = field1.element ?: ListWithSize.Builder()
        element.addAll(_fieldValue as Sequence<Any?>)
        field1.element = element
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda81(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field2: Ref.ObjectRef<CancellationOfferTypeEnumProto.CancellationOfferType?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        // Field 1 is repeated; field 2 is the offer-type enum.
        1 -> {
            val element = field1.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field1.element = element
        }
        2 -> field2.element = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
    }
}

@Suppress("UNCHECKED_CAST")
private fun decodeWithImplLambda84(
    field1: Ref.ObjectRef<CancellationOfferTypeEnumProto.CancellationOfferType?>,
    field2: Ref.ObjectRef<MedTierTypeEnumProto.MedTierType?>,
    field3: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field4: Ref.ObjectRef<String?>,
    fieldNumber: Int, _fieldValue: Any
) {
    when (fieldNumber) {
        // Two enums, a repeated list at field 3 and a String. When a field is absent, its enum
        // holder keeps whatever the caller preset.
        1 -> field1.element = _fieldValue as CancellationOfferTypeEnumProto.CancellationOfferType
        2 -> field2.element = _fieldValue as MedTierTypeEnumProto.MedTierType
        3 -> {
            val element = field3.element ?: ListWithSize.Builder()
            element.addAll(_fieldValue as Sequence<Any?>)
            field3.element = element
        }
        4 -> field4.element = _fieldValue as String
    }
}

// Field-value handlers used while decoding messages: each one stores an incoming
// value into the matching holder, appending sequences into list builders.

private fun decodeSavingsField(
    savings: Ref.ObjectRef<String?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Nullable cast: a null for field 1 is stored as null.
    if (fieldNumber == 1) {
        savings.element = fieldValue as String?
    }
}

// Handler for messages whose fields are all ignored.
private fun ignoreField(
    fieldNumber: Int,
    fieldValue: Any
) {
}

private fun decodeIntroTitleField(
    renewTitle: Ref.ObjectRef<String?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    // Only field 1 is stored, into the title holder; a null value stays null.
    if (fieldNumber == 1) {
        renewTitle.element = fieldValue as String?
    }
}

private fun decodePricingFields(
    title: Ref.ObjectRef<String?>,
    totalPrice: Ref.ObjectRef<Double?>,
    currencyCode: Ref.ObjectRef<String?>,
    monthlyPrice: Ref.ObjectRef<Double?>,
    discountDescription: Ref.ObjectRef<String?>,
    focusedPlan: Ref.ObjectRef<Boolean?>,
    commitmentMonths: Ref.ObjectRef<Int?>,
    commitmentInterval: Ref.ObjectRef<BillingIntervalProto.Unit?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    when (fieldNumber) {
        // Eight fields in order: title, total, currency code, monthly price, description, flag,
        // Int months and billing unit.
        1 -> title.element = fieldValue as String?
        2 -> totalPrice.element = fieldValue as Double?
        3 -> currencyCode.element = fieldValue as String?
        4 -> monthlyPrice.element = fieldValue as Double?
        5 -> discountDescription.element = fieldValue as String?
        6 -> focusedPlan.element = fieldValue as Boolean?
        7 -> commitmentMonths.element = fieldValue as Int?
        8 -> commitmentInterval.element = fieldValue as BillingIntervalProto.Unit?
    }
}

private fun decodePriceAndLists(
    price: Ref.ObjectRef<Double?>,
    firstList: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    secondList: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    when (fieldNumber) {
        // Field 1 is a Double; fields 2 and 3 are separate repeated lists, each builder created on
        // first use.
        1 -> price.element = fieldValue as Double?
        2 -> firstList.element = (firstList.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
        3 -> secondList.element = (secondList.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
    }
}

private fun decodeFlagAndLists(
    is14DayPurchase: Ref.ObjectRef<Boolean?>,
    pricing: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    savings: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    priceOffers: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    fieldNumber: Int,
    fieldValue: Any
) {
    when (fieldNumber) {
        // A Boolean at field 1 and three repeated lists at fields 2 to 4, each with its own
        // builder created on first use.
        1 -> is14DayPurchase.element = fieldValue as Boolean?
        2 -> pricing.element = (pricing.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
        3 -> savings.element = (savings.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
        4 -> priceOffers.element = (priceOffers.element
            ?: pbandk.ListWithSize.Builder()).also { list -> list.addAll(fieldValue as Sequence<Any?>) }
    }
}
