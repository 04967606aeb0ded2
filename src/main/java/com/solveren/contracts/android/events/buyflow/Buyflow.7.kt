package com.solveren.contracts.android.events.buyflow

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

// region NoomVibeOfferViewedProto
internal fun NoomVibeOfferViewedProto.Companion.decodeWithImpl(u: MessageDecoder): NoomVibeOfferViewedProto {
    var offerId: String? = null

    // Each field starts as null and stays null if its number never appears. This keeps "absent"
    // apart from a default value. If a number repeats, the last value read wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // This is a hard cast, so a value of any other type throws ClassCastException. Most
            // decoders below use as?, which leaves the field null instead.
            1 -> offerId = _fieldValue as String
        }
    }
    return NoomVibeOfferViewedProto(offerId, unknownFields)
}

/**
 * Merge rule: a non-null field in plus replaces this one, and a null in plus keeps this value. If
 * plus is null or another message type, this is returned unchanged. The unknownFields maps are
 * joined with +, so plus wins when both hold the same field number.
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
    var offerId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> offerId = _fieldValue as String
        }
    }
    return NoomVibeOfferSuppressedProto(offerId, unknownFields)
}

/**
 * Same merge rule as NoomVibeOfferViewedProto. For example, this(offerId = "a") merged with
 * plus(offerId = null) keeps "a", and with plus(offerId = "b") gives "b".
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
    var sku: String? = null
    var referrerJoinCode: String? = null
    var acquisitionFunnelId: String? = null
    var referralMethod: ReferralMethodEnumProto.ReferralMethod? = null

    // Field numbers with no branch are skipped here. The map that readMessage returns is kept as
    // unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // With as?, a value of an unexpected type becomes null rather than throwing.
            1 -> sku = _fieldValue as? String
            2 -> referrerJoinCode = _fieldValue as? String
            3 -> acquisitionFunnelId = _fieldValue as? String
            4 -> referralMethod = _fieldValue as? ReferralMethodEnumProto.ReferralMethod
        }
    }
    // The arguments are positional, so they must follow the constructor's parameter order.
    // Swapping two of the String fields would still compile and silently misplace the values.
    return RefereeSignupProto(sku, referrerJoinCode, acquisitionFunnelId, referralMethod, unknownFields)
}
// endregion

// region OnMedBuyflowAnimationProto
internal fun OnMedBuyflowAnimationProto.protoMergeImpl(plus: Message?): OnMedBuyflowAnimationProto = (plus as? OnMedBuyflowAnimationProto)?.let { other ->
    other.copy(completedSection = other.completedSection ?: completedSection, nextSection = other.nextSection ?: nextSection, flowType = other.flowType ?: flowType, unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun OnMedBuyflowAnimationProto.Companion.decodeWithImpl(u: MessageDecoder): OnMedBuyflowAnimationProto {
    var completedSection: String? = null
    var nextSection: String? = null
    var flowType: FlowTypeEnumProto.FlowType? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> completedSection = _fieldValue as? String
            2 -> nextSection = _fieldValue as? String
            3 -> flowType = _fieldValue as? FlowTypeEnumProto.FlowType
        }
    }
    return OnMedBuyflowAnimationProto(completedSection, nextSection, flowType, unknownFields)
}
// endregion

// region PendulumSubscriptionPurchasedProto
internal fun PendulumSubscriptionPurchasedProto.protoMergeImpl(plus: Message?): PendulumSubscriptionPurchasedProto = (plus as? PendulumSubscriptionPurchasedProto)?.let { other ->
    other.copy(growthAddonId = other.growthAddonId ?: growthAddonId, marketingConsent = other.marketingConsent ?: marketingConsent, unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun PendulumSubscriptionPurchasedProto.Companion.decodeWithImpl(u: MessageDecoder): PendulumSubscriptionPurchasedProto {
    var growthAddonId: String? = null
    var marketingConsent: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> growthAddonId = _fieldValue as? String
            // marketingConsent is nullable, so an absent flag stays null instead of reading as
            // false.
            2 -> marketingConsent = _fieldValue as? Boolean
        }
    }
    return PendulumSubscriptionPurchasedProto(growthAddonId, marketingConsent, unknownFields)
}
// endregion

// region PlanSwitchCheckoutFailedProto
internal fun PlanSwitchCheckoutFailedProto.protoMergeImpl(plus: Message?): PlanSwitchCheckoutFailedProto = (plus as? PlanSwitchCheckoutFailedProto)?.let { other ->
    other.copy(error = other.error ?: error, unknownFields = unknownFields + other.unknownFields)
} ?: this

internal fun PlanSwitchCheckoutFailedProto.Companion.decodeWithImpl(u: MessageDecoder): PlanSwitchCheckoutFailedProto {
    var error: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> error = _fieldValue as? String
        }
    }
    return PlanSwitchCheckoutFailedProto(error, unknownFields)
}
// endregion

// region PlanSwitchCheckoutSucceededProto
internal fun PlanSwitchCheckoutSucceededProto.Companion.decodeWithImpl(u: MessageDecoder): PlanSwitchCheckoutSucceededProto {
    var purchaseToken: String? = null
    var sessionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> purchaseToken = _fieldValue as? String
            2 -> sessionId = _fieldValue as? String
        }
    }
    return PlanSwitchCheckoutSucceededProto(purchaseToken, sessionId, unknownFields)
}
// endregion

// region PremiumMealPageViewedProto
internal fun PremiumMealPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumMealPageViewedProto {
    var mealId: String? = null
    var programDay: Double? = null
    var planTrigger: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> mealId = _fieldValue as? String
            // programDay is taken only as a Double. A value of any other numeric type leaves it
            // null.
            2 -> programDay = _fieldValue as? Double
            3 -> planTrigger = _fieldValue as? String
        }
    }
    return PremiumMealPageViewedProto(mealId, programDay, planTrigger, unknownFields)
}
// endregion

// region PremiumMealPlanRecipePageViewedProto
internal fun PremiumMealPlanRecipePageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumMealPlanRecipePageViewedProto {
    var recipeId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Hard cast, as in NoomVibeOfferViewedProto: a non-String value throws instead of
            // leaving recipeId null.
            1 -> recipeId = _fieldValue as String
        }
    }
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
    // This holds the builder, not the finished map. It stays null when field 1 is absent.
    var queryParams: MessageMap.Builder<String, String>? = null
    var krossSessionExisted: Boolean? = null
    var referrer: String? = null
    var sessionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each time field 1 appears, this replaces the builder with the one the decoder
            // supplies.
            1 -> queryParams = _fieldValue as? MessageMap.Builder<String, String>
            // An absent flag stays null rather than false.
            2 -> krossSessionExisted = _fieldValue as? Boolean
            3 -> referrer = _fieldValue as? String
            4 -> sessionId = _fieldValue as? String
        }
    }
    // Builder.fixed turns the builder into the map the message stores, and it also receives null
    // when no query params were read.
    return ReferralLinkRedirectPageViewedProto(MessageMap.Builder.fixed(queryParams), krossSessionExisted, referrer, sessionId, unknownFields)
}

internal fun ReferralLinkRedirectPageViewedProto.QueryParamsEntry.Companion.decodeWithImpl(u: MessageDecoder): ReferralLinkRedirectPageViewedProto.QueryParamsEntry {
    // Unlike the fields of the enclosing message, key and value start non-null, so an entry
    // missing field 1 or 2 still builds.
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Hard casts: a non-String key or value throws rather than being skipped.
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    return ReferralLinkRedirectPageViewedProto.QueryParamsEntry(key, value, unknownFields)
}
// endregion

// region ShareLinkRedirectPageViewedProto
internal fun ShareLinkRedirectPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ShareLinkRedirectPageViewedProto {
    // Same map handling as ReferralLinkRedirectPageViewedProto: null until field 1 is read, then
    // passed to Builder.fixed.
    var queryParams: MessageMap.Builder<String, String>? = null
    var sessionId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> queryParams = _fieldValue as? MessageMap.Builder<String, String>
            2 -> sessionId = _fieldValue as? String
        }
    }
    return ShareLinkRedirectPageViewedProto(MessageMap.Builder.fixed(queryParams), sessionId, unknownFields)
}
// endregion

// region ReferralSubmittedProto
internal fun ReferralSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): ReferralSubmittedProto {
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
            3 -> entryPoint = _fieldValue as? ReferralEntryPointEnumProto.ReferralEntryPoint
            4 -> method = _fieldValue as? ReferralMethodEnumProto.ReferralMethod
            5 -> planSku = _fieldValue as? String
            6 -> scheduledDayOfWeek = _fieldValue as? String
            7 -> time = _fieldValue as? String
        }
    }
    // Positional arguments in constructor order. Six of the seven fields are nullable Strings or
    // enums, so a wrong order would still compile.
    return ReferralSubmittedProto(programSku, referralCode, entryPoint, method, planSku, scheduledDayOfWeek, time, unknownFields)
}
// endregion
