/*
 * Decodes, merges and null-defaults four pbandk message types: a grant, a reward calculation
 * config, and two holders for a frequency-limit period and a calculation type. Each decoder fills
 * locals that start at proto3 defaults from the numbered fields. It then builds the message with
 * whatever unknown fields readMessage returns. Merging overlays a second message of the same type
 * onto the receiver; a null or differently typed argument returns the receiver unchanged.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName

@Export @JsName("orDefaultGrantProto") fun GrantProto?.orDefault(): GrantProto =
    this ?: GrantProto.defaultInstance

internal fun GrantProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrantProto {
    var name = ""
    // Enum locals start at wire value 0, so an absent field decodes as the zero entry.
    var frequencyLimitPeriod: GrantFrequencyLimitPeriodProto.Value = GrantFrequencyLimitPeriodProto.Value.fromValue(0)
    var userFacingReason: UserFacingReasonProto.Value = UserFacingReasonProto.Value.fromValue(0)
    var rewardCalculationConfig: RewardCalculationConfigProto? = null
    // These locals stay null when their field is absent, which lets the merge tell "not sent"
    // apart from zero or false.
    var frequencyLimitCount: Int? = null
    var allowExternalOverriding: Boolean? = null

    // The lambda runs once per recognised field; if a field number repeats, the later assignment
    // overwrites the earlier one.
    val unknownFields = u.readMessage(GrantProto.Companion) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
        1 -> name = _fieldValue as String
        2 -> frequencyLimitPeriod = _fieldValue as GrantFrequencyLimitPeriodProto.Value
        3 -> frequencyLimitCount = _fieldValue as Int?
        4 -> userFacingReason = _fieldValue as UserFacingReasonProto.Value
        5 -> rewardCalculationConfig = _fieldValue as RewardCalculationConfigProto?
        6 -> allowExternalOverriding = _fieldValue as Boolean?
        else -> { /* no-op */ }
    }
    }
    // Constructor order differs from field numbers: frequencyLimitCount (field 3) is passed fifth.
    return GrantProto(name, frequencyLimitPeriod, userFacingReason, rewardCalculationConfig, frequencyLimitCount,
        allowExternalOverriding, unknownFields)
}

internal fun GrantProto.protoMergeImpl(plus: pbandk.Message?): GrantProto = plus?.let {
    (plus as? GrantProto)?.let {
        // Because this is a copy of plus, name, period and reason always come from plus. Nullable
        // fields fall back to the receiver: receiver count 5 merged with a null count stays 5,
        // while a count of 3 replaces it. The config merges recursively only when the receiver has
        // one. Unknown fields are concatenated with the receiver's first.
        it.copy(
            rewardCalculationConfig = rewardCalculationConfig?.plus(it.rewardCalculationConfig) ?: it.rewardCalculationConfig,
            frequencyLimitCount = it.frequencyLimitCount ?: frequencyLimitCount,
            allowExternalOverriding = it.allowExternalOverriding ?: allowExternalOverriding,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
} ?: this

@Export @JsName("orDefaultGrantFrequencyLimitPeriodProto") fun GrantFrequencyLimitPeriodProto?.orDefault(): GrantFrequencyLimitPeriodProto =
    this ?: GrantFrequencyLimitPeriodProto.defaultInstance

internal fun GrantFrequencyLimitPeriodProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GrantFrequencyLimitPeriodProto {
    // The lambda ignores every field, so all read data survives only as unknown fields.
    return GrantFrequencyLimitPeriodProto(u.readMessage(GrantFrequencyLimitPeriodProto.Companion) { _, _ -> }
    )
}

internal fun GrantFrequencyLimitPeriodProto.protoMergeImpl(plus: pbandk.Message?): GrantFrequencyLimitPeriodProto = plus?.let {
    (plus as? GrantFrequencyLimitPeriodProto)?.let {
        // Only unknown fields combine, so nothing else of the receiver survives.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
} ?: this

@Export @JsName("orDefaultRewardCalculationConfigProto") fun RewardCalculationConfigProto?.orDefault(): RewardCalculationConfigProto =
    this ?: RewardCalculationConfigProto.defaultInstance

internal fun RewardCalculationConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RewardCalculationConfigProto {
    var type: RewardCalculationTypeProto.Value = RewardCalculationTypeProto.Value.fromValue(0)
    var amount: Double = 0.0
    var percentage: Double = 0.0

    val unknownFields = u.readMessage(RewardCalculationConfigProto.Companion) { fieldNumber, _fieldValue ->
    when (fieldNumber) {
        1 -> type = _fieldValue as RewardCalculationTypeProto.Value
        2 -> amount = _fieldValue as Double
        3 -> percentage = _fieldValue as Double
        else -> { /* no-op */ }
    }
    }
    // Doubles default to 0.0, so an absent amount cannot be told apart from a zero amount.
    return RewardCalculationConfigProto(type, amount, percentage, unknownFields)
}

internal fun RewardCalculationConfigProto.protoMergeImpl(plus: pbandk.Message?): RewardCalculationConfigProto = plus?.let {
    (plus as? RewardCalculationConfigProto)?.let {
        // type, amount and percentage come wholly from plus, even when they are zero.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
} ?: this

@Export @JsName("orDefaultRewardCalculationTypeProto") fun RewardCalculationTypeProto?.orDefault(): RewardCalculationTypeProto =
    this ?: RewardCalculationTypeProto.defaultInstance

internal fun RewardCalculationTypeProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): RewardCalculationTypeProto {
    // As with the period holder, every field ends up among the unknown fields.
    return RewardCalculationTypeProto(u.readMessage(RewardCalculationTypeProto.Companion) { _, _ -> }
    )
}

internal fun RewardCalculationTypeProto.protoMergeImpl(plus: pbandk.Message?): RewardCalculationTypeProto = plus?.let {
    (plus as? RewardCalculationTypeProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
} ?: this
