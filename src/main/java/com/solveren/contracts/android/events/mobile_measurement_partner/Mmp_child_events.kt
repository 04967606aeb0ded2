package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.backend.program.model.PackageSlugProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import com.solveren.contracts.android.events.buyflow.TierTypeEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.api.HealthReportEnumsProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPAccountCreatedProtoOrDefault")
public fun MMPAccountCreatedProto?.orDefault(): MMPAccountCreatedProto = this ?: MMPAccountCreatedProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPAccountCreatedProto
internal fun MMPAccountCreatedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPAccountCreatedProto {
    // A fieldless message: the lambda ignores every field, so anything read is returned in
    // unknownFields and kept on the result instead of being dropped.
    val unknownFields = decoder.readMessage(MMPAccountCreatedProto.Companion) { _, _ -> /* no fields */ }
    return MMPAccountCreatedProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPAccountCreatedProto.protoMergeImpl(plus: Message?): MMPAccountCreatedProto = (plus as? MMPAccountCreatedProto)?.let {
    // Here `it` is plus, so every declared field comes from plus and only the unknown fields of
    // both messages are combined. For messages with fields, the last merged message wins.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPLoggedInProtoOrDefault")
public fun MMPLoggedInProto?.orDefault(): MMPLoggedInProto = this ?: MMPLoggedInProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPLoggedInProto
internal fun MMPLoggedInProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPLoggedInProto {
    // Starts at enum number 0, which is what the message holds when field 1 is absent from the
    // input.
    var loginType: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0)

    // readMessage calls the lambda once per field it reads. A field number repeated in the input
    // overwrites the earlier value, so the last occurrence wins.
    val unknownFields = decoder.readMessage(MMPLoggedInProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            // The cast expects the decoder to hand back the enum type for field 1; any other type
            // throws ClassCastException. Field numbers not listed in the when are not assigned
            // here.
            1 -> loginType = fieldVal as AuthenticationCredentialsTypeEnumProto.Value
        }
    }
    return MMPLoggedInProto(loginType, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPLoggedInProto.protoMergeImpl(plus: Message?): MMPLoggedInProto = (plus as? MMPLoggedInProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPAppUpsellAdClickedProtoOrDefault")
public fun MMPAppUpsellAdClickedProto?.orDefault(): MMPAppUpsellAdClickedProto = this ?: MMPAppUpsellAdClickedProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPAppUpsellAdClickedProto
internal fun MMPAppUpsellAdClickedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPAppUpsellAdClickedProto {
    // The empty string is the absent-field value, so a missing id and an explicitly empty one
    // decode the same and cannot be told apart.
    var buyFlowSourceId: String = ""

    val unknownFields = decoder.readMessage(MMPAppUpsellAdClickedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> buyFlowSourceId = fieldVal as String
        }
    }
    return MMPAppUpsellAdClickedProto(buyFlowSourceId, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPAppUpsellAdClickedProto.protoMergeImpl(plus: Message?): MMPAppUpsellAdClickedProto = (plus as? MMPAppUpsellAdClickedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPBuyflowLaunchedProtoOrDefault")
public fun MMPBuyflowLaunchedProto?.orDefault(): MMPBuyflowLaunchedProto = this ?: MMPBuyflowLaunchedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPBuyflowPageViewedProtoOrDefault")
public fun MMPBuyflowPageViewedProto?.orDefault(): MMPBuyflowPageViewedProto = this ?: MMPBuyflowPageViewedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPBuyflowQuestionAnsweredProtoOrDefault")
public fun MMPBuyflowQuestionAnsweredProto?.orDefault(): MMPBuyflowQuestionAnsweredProto = this ?: MMPBuyflowQuestionAnsweredProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPBuyflowPageViewedProto
internal fun MMPBuyflowPageViewedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPBuyflowPageViewedProto {
    // The absent-field value is the empty string, as for the other string fields in this file.
    var buyFlowSource: String = ""

    val unknownFields = decoder.readMessage(MMPBuyflowPageViewedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> buyFlowSource = fieldVal as String
        }
    }
    return MMPBuyflowPageViewedProto(buyFlowSource, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPBuyflowPageViewedProto.protoMergeImpl(plus: Message?): MMPBuyflowPageViewedProto = (plus as? MMPBuyflowPageViewedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPBuyflowQuestionAnsweredProto
internal fun MMPBuyflowQuestionAnsweredProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPBuyflowQuestionAnsweredProto {
    var questionId: String = ""
    var answerId: String = ""

    val unknownFields = decoder.readMessage(MMPBuyflowQuestionAnsweredProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> questionId = fieldVal as String
            // Fields may arrive in any order; each number writes only its own variable, and a
            // missing one keeps its empty string.
            2 -> answerId = fieldVal as String
        }
    }
    return MMPBuyflowQuestionAnsweredProto(questionId, answerId, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPBuyflowQuestionAnsweredProto.protoMergeImpl(plus: Message?): MMPBuyflowQuestionAnsweredProto = (plus as? MMPBuyflowQuestionAnsweredProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPBuyflowStartedProtoOrDefault")
public fun MMPBuyflowStartedProto?.orDefault(): MMPBuyflowStartedProto = this ?: MMPBuyflowStartedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPBuyflowStartProtoOrDefault")
public fun MMPBuyflowStartProto?.orDefault(): MMPBuyflowStartProto = this ?: MMPBuyflowStartProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPFreeOnboardedProtoOrDefault")
public fun MMPFreeOnboardedProto?.orDefault(): MMPFreeOnboardedProto = this ?: MMPFreeOnboardedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPPayingSubscriberProtoOrDefault")
public fun MMPPayingSubscriberProto?.orDefault(): MMPPayingSubscriberProto = this ?: MMPPayingSubscriberProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPPaymentMethodConfirmedProtoOrDefault")
public fun MMPPaymentMethodConfirmedProto?.orDefault(): MMPPaymentMethodConfirmedProto = this ?: MMPPaymentMethodConfirmedProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPPayingSubscriberProto
internal fun MMPPayingSubscriberProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPPayingSubscriberProto {
    val unknownFields = decoder.readMessage(MMPPayingSubscriberProto.Companion) { _, _ -> /* no fields */ }
    return MMPPayingSubscriberProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPPayingSubscriberProto.protoMergeImpl(plus: Message?): MMPPayingSubscriberProto = (plus as? MMPPayingSubscriberProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPPaymentSubmitButtonClickedProtoOrDefault")
public fun MMPPaymentSubmitButtonClickedProto?.orDefault(): MMPPaymentSubmitButtonClickedProto = this ?: MMPPaymentSubmitButtonClickedProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPBuyflowStartedProto
internal fun MMPBuyflowStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPBuyflowStartedProto {
    val unknownFields = decoder.readMessage(MMPBuyflowStartedProto.Companion) { _, _ -> /* no fields */ }
    return MMPBuyflowStartedProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPBuyflowStartedProto.protoMergeImpl(plus: Message?): MMPBuyflowStartedProto = (plus as? MMPBuyflowStartedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPBuyflowStartProto
internal fun MMPBuyflowStartProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPBuyflowStartProto {
    val unknownFields = decoder.readMessage(MMPBuyflowStartProto.Companion) { _, _ -> /* no fields */ }
    return MMPBuyflowStartProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPBuyflowStartProto.protoMergeImpl(plus: Message?): MMPBuyflowStartProto = (plus as? MMPBuyflowStartProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPPaymentMethodConfirmedProto
internal fun MMPPaymentMethodConfirmedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPPaymentMethodConfirmedProto {
    var buyFlowSourceId: String = ""

    val unknownFields = decoder.readMessage(MMPPaymentMethodConfirmedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> buyFlowSourceId = fieldVal as String
        }
    }
    return MMPPaymentMethodConfirmedProto(buyFlowSourceId, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPPaymentMethodConfirmedProto.protoMergeImpl(plus: Message?): MMPPaymentMethodConfirmedProto = (plus as? MMPPaymentMethodConfirmedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPPaymentSubmitButtonClickedProto
internal fun MMPPaymentSubmitButtonClickedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPPaymentSubmitButtonClickedProto {
    var buyFlowSourceId: String = ""

    val unknownFields = decoder.readMessage(MMPPaymentSubmitButtonClickedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> buyFlowSourceId = fieldVal as String
        }
    }
    return MMPPaymentSubmitButtonClickedProto(buyFlowSourceId, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPPaymentSubmitButtonClickedProto.protoMergeImpl(plus: Message?): MMPPaymentSubmitButtonClickedProto = (plus as? MMPPaymentSubmitButtonClickedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPPlanDurationSetProtoOrDefault")
public fun MMPPlanDurationSetProto?.orDefault(): MMPPlanDurationSetProto = this ?: MMPPlanDurationSetProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPSignupCompletedProtoOrDefault")
public fun MMPSignupCompletedProto?.orDefault(): MMPSignupCompletedProto = this ?: MMPSignupCompletedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPTrialPriceSelectedProtoOrDefault")
public fun MMPTrialPriceSelectedProto?.orDefault(): MMPTrialPriceSelectedProto = this ?: MMPTrialPriceSelectedProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPPlanDurationSetProto
internal fun MMPPlanDurationSetProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPPlanDurationSetProto {
    // No range check is made: 0 covers both a missing field and zero months, and negative values
    // pass through unchanged.
    var monthDuration: Int = 0

    val unknownFields = decoder.readMessage(MMPPlanDurationSetProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            // The decoder must supply an Int for field 1, or the cast throws ClassCastException.
            1 -> monthDuration = fieldVal as Int
        }
    }
    return MMPPlanDurationSetProto(monthDuration, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPPlanDurationSetProto.protoMergeImpl(plus: Message?): MMPPlanDurationSetProto = (plus as? MMPPlanDurationSetProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPProductSubscriptionStartedProtoOrDefault")
public fun MMPProductSubscriptionStartedProto?.orDefault(): MMPProductSubscriptionStartedProto = this ?: MMPProductSubscriptionStartedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPTrialStartedProtoOrDefault")
public fun MMPTrialStartedProto?.orDefault(): MMPTrialStartedProto = this ?: MMPTrialStartedProto.defaultInstance

/* Extension on nullable type for getting a non-null value with fallback to the default instance. */
@Export @JsName("MMPBodyScanProcessingStartedProtoOrDefault")
public fun MMPBodyScanProcessingStartedProto?.orDefault(): MMPBodyScanProcessingStartedProto = this ?: MMPBodyScanProcessingStartedProto.defaultInstance

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPBodyScanProcessingStartedProto
internal fun MMPBodyScanProcessingStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPBodyScanProcessingStartedProto {
    // A missing field 1 leaves enum number 0 for the user type.
    var userType: HealthReportEnumsProto.UserTypeEnum.Value = HealthReportEnumsProto.UserTypeEnum.Value.fromValue(0)

    val unknownFields = decoder.readMessage(MMPBodyScanProcessingStartedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            1 -> userType = fieldVal as HealthReportEnumsProto.UserTypeEnum.Value
        }
    }
    return MMPBodyScanProcessingStartedProto(userType, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPBodyScanProcessingStartedProto.protoMergeImpl(plus: Message?): MMPBodyScanProcessingStartedProto = (plus as? MMPBodyScanProcessingStartedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPBuyflowLaunchedProto
internal fun MMPBuyflowLaunchedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPBuyflowLaunchedProto {
    val unknownFields = decoder.readMessage(MMPBuyflowLaunchedProto.Companion) { _, _ -> /* no fields */ }
    return MMPBuyflowLaunchedProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPBuyflowLaunchedProto.protoMergeImpl(plus: Message?): MMPBuyflowLaunchedProto = (plus as? MMPBuyflowLaunchedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPProductSubscriptionStartedProto
internal fun MMPProductSubscriptionStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPProductSubscriptionStartedProto {
    // Both enums start at number 0. The two fields decode independently, so either may be present
    // without the other.
    var noomProduct: MMPEnumsProto.NoomProduct = MMPEnumsProto.NoomProduct.fromValue(0)
    var packageSlug: PackageSlugProto.Value = PackageSlugProto.Value.fromValue(0)

    val unknownFields = decoder.readMessage(MMPProductSubscriptionStartedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            // The cast expects the MMPEnumsProto.NoomProduct enum for field 1; any other type
            // throws ClassCastException.
            1 -> noomProduct = fieldVal as MMPEnumsProto.NoomProduct
            2 -> packageSlug = fieldVal as PackageSlugProto.Value
        }
    }
    return MMPProductSubscriptionStartedProto(noomProduct, packageSlug, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPProductSubscriptionStartedProto.protoMergeImpl(plus: Message?): MMPProductSubscriptionStartedProto = (plus as? MMPProductSubscriptionStartedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPSignupCompletedProto
internal fun MMPSignupCompletedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPSignupCompletedProto {
    // Nullable with a null start, so a message that never carries field 1 decodes with no tier
    // rather than a zero tier. The merge relies on this to tell an absent tier from a set one.
    var signupTier: TierTypeEnumProto.TierType? = null

    val unknownFields = decoder.readMessage(MMPSignupCompletedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            // Any value read here replaces the null start, even when field 1 appears more than
            // once; the last one wins.
            1 -> signupTier = fieldVal as TierTypeEnumProto.TierType
        }
    }
    return MMPSignupCompletedProto(signupTier, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPSignupCompletedProto.protoMergeImpl(plus: Message?): MMPSignupCompletedProto = (plus as? MMPSignupCompletedProto)?.let {
    // Tier is the one field that survives from this message: when plus leaves it null, this
    // message's tier is kept. Otherwise plus's tier replaces it. Unknown fields from both sides
    // are combined.
    it.copy(
        tier = plus.tier ?: tier,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPTrialPriceSelectedProto
internal fun MMPTrialPriceSelectedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPTrialPriceSelectedProto {
    // Stays null until field 1 is read, so a missing price stays null and does not become an empty
    // money value. The merge below depends on that null.
    var priceChoice: MoneyProto? = null

    val unknownFields = decoder.readMessage(MMPTrialPriceSelectedProto.Companion) { fieldNum: Int, fieldVal: Any ->
        when (fieldNum) {
            // Assignment replaces the price rather than merging it, so a repeated field 1 keeps
            // only the last value read.
            1 -> priceChoice = fieldVal as MoneyProto
        }
    }
    return MMPTrialPriceSelectedProto(priceChoice, unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPTrialPriceSelectedProto.protoMergeImpl(plus: Message?): MMPTrialPriceSelectedProto = (plus as? MMPTrialPriceSelectedProto)?.let {
    // Unlike the other merges, this one merges the nested price field by field when both sides
    // hold one. When this side has none, plus's value is taken as is. That value may itself be
    // null, which leaves the field unset.
    it.copy(
        priceChoice = priceChoice?.plus(plus.priceChoice) ?: plus.priceChoice,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPTrialStartedProto
internal fun MMPTrialStartedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPTrialStartedProto {
    val unknownFields = decoder.readMessage(MMPTrialStartedProto.Companion) { _, _ -> /* no fields */ }
    return MMPTrialStartedProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPTrialStartedProto.protoMergeImpl(plus: Message?): MMPTrialStartedProto = (plus as? MMPTrialStartedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

// Definitions of decodeWithImpl() and protoMergeImpl() for message MMPFreeOnboardedProto
internal fun MMPFreeOnboardedProto.Companion.decodeWithImpl(decoder: MessageDecoder): MMPFreeOnboardedProto {
    val unknownFields = decoder.readMessage(MMPFreeOnboardedProto.Companion) { _, _ -> /* no fields */ }
    return MMPFreeOnboardedProto(unknownFields)
}
@Suppress("DEPRECATION")
internal fun MMPFreeOnboardedProto.protoMergeImpl(plus: Message?): MMPFreeOnboardedProto = (plus as? MMPFreeOnboardedProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this
