/*
 * Decodes, merges and null-defaults the granting context message and its two nested messages on
 * top of pbandk. Each decodeWithImpl starts every field at its proto default and lets the decoder
 * call back once per field it reads. protoMergeImpl copies the incoming message and folds the
 * receiver's nested messages and unknown fields into that copy.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver, or the shared default instance when the receiver is null.
 */
@Export
@JsName
public val GrantingContextProto?.orDefault: GrantingContextProto
    get() = this ?: GrantingContextProto.defaultInstance

/**
 * A field that occurs twice overwrites the earlier value, so field 1 read as "a" then "b" leaves
 * uniqueId as "b".
 */
internal fun GrantingContextProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrantingContextProto {
    var uniqueId: String = ""
    var userId: String = ""
    var creditIncentiveActionTypeId: String = ""
    // Message-typed fields stay null when absent, while string fields fall back to the empty
    // string.
    var rewardClientDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null
    var rewardCalculationContext: GrantingContextProto.CalculationContextProto? = null
    var manualAmountOverride: GrantingContextProto.ManualAmountOverrideProto? = null

    // Numbers with no branch below change no variable, and readMessage's return value becomes the
    // unknown fields. A value of the wrong type for a known number makes its cast throw.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> uniqueId = fieldValue as String
            2 -> userId = fieldValue as String
            3 -> creditIncentiveActionTypeId = fieldValue as String
            4 -> rewardClientDate = fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
            5 -> rewardCalculationContext = fieldValue as GrantingContextProto.CalculationContextProto
            6 -> manualAmountOverride = fieldValue as GrantingContextProto.ManualAmountOverrideProto
        }
    }

    return GrantingContextProto(uniqueId, userId, creditIncentiveActionTypeId, rewardClientDate, rewardCalculationContext, manualAmountOverride, unknownFields)
}

/**
 * A null or foreign plus returns the receiver unchanged. Otherwise the copy is taken from plus, so
 * its strings win. Each nested message is the receiver's merged with plus's, or plus's when the
 * receiver's is null.
 */
internal fun GrantingContextProto.protoMergeImpl(plus: pbandk.Message?): GrantingContextProto = (plus as? GrantingContextProto)?.let {
    it.copy(
        rewardClientDate = rewardClientDate?.plus(plus.rewardClientDate)
            ?: plus.rewardClientDate,
        rewardCalculationContext = rewardCalculationContext?.plus(plus.rewardCalculationContext)
            ?: plus.rewardCalculationContext,
        manualAmountOverride = manualAmountOverride?.plus(plus.manualAmountOverride)
            ?: plus.manualAmountOverride,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName
public val GrantingContextProto.CalculationContextProto?.orDefault: GrantingContextProto.CalculationContextProto
    get() = this ?: GrantingContextProto.CalculationContextProto.defaultInstance

internal fun GrantingContextProto.CalculationContextProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrantingContextProto.CalculationContextProto {
    // Stays 0.0 if field 1 never appears.
    var valuableDailyHabitsCompletionProportion: kotlin.Double = 0.0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> valuableDailyHabitsCompletionProportion = fieldValue as kotlin.Double
        }
    }

    return GrantingContextProto.CalculationContextProto(valuableDailyHabitsCompletionProportion, unknownFields)
}

/**
 * Only unknown fields are combined, so the proportion is always plus's value.
 */
internal fun GrantingContextProto.CalculationContextProto.protoMergeImpl(plus: pbandk.Message?): GrantingContextProto.CalculationContextProto = (plus as? GrantingContextProto.CalculationContextProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName
public val GrantingContextProto.ManualAmountOverrideProto?.orDefault: GrantingContextProto.ManualAmountOverrideProto
    get() = this ?: GrantingContextProto.ManualAmountOverrideProto.defaultInstance

internal fun GrantingContextProto.ManualAmountOverrideProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrantingContextProto.ManualAmountOverrideProto {
    // Stays null when field 1 is absent, while currency code and explanation default to empty
    // strings.
    var rewardAmountInMinorUnits: com.solveren.contracts.android.rewards.RewardsMoneyProto? = null
    var currencyCode: String = ""
    var explanation: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> rewardAmountInMinorUnits = fieldValue as com.solveren.contracts.android.rewards.RewardsMoneyProto
            2 -> currencyCode = fieldValue as String
            3 -> explanation = fieldValue as String
        }
    }

    return GrantingContextProto.ManualAmountOverrideProto(rewardAmountInMinorUnits, currencyCode, explanation, unknownFields)
}

internal fun GrantingContextProto.ManualAmountOverrideProto.protoMergeImpl(plus: pbandk.Message?): GrantingContextProto.ManualAmountOverrideProto = (plus as? GrantingContextProto.ManualAmountOverrideProto)?.let {
    it.copy(
        amount = amount?.plus(plus.amount)
            ?: plus.amount,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
