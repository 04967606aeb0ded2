/*
 * Decodes, merges and defaults pbandk protobuf messages for a reward record and its nested
 * triggering and calculation contexts. Each decodeWithImpl starts every field at its default, lets
 * the MessageDecoder report fields by number, then builds the message from those locals plus the
 * unknown fields the decoder returns. Each protoMergeImpl copies the incoming message and merges
 * nested messages from the receiver into it. The orDefault helpers, exported to JavaScript under
 * distinct names, turn a null reference into the type's shared default instance.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun RewardProto.Companion.decodeWithImpl(u: MessageDecoder): RewardProto {
    var id = 0
    var name = ""
    var label = ""
    var amount: RewardsMoneyProto? = null
    var awardServerTime: Timestamp? = null
    var awardClientDate: CivilDateProto? = null
    var triggeringEventUuid: String? = null
    var triggeringContext: RewardProto.RewardsTriggeringContextProto? = null
    // The status starts as the enum value for wire number 0, so an absent field decodes to that
    // value.
    var status: APIRewardStatusProto.Value = APIRewardStatusProto.Value.fromValue(0)
    var nonStaticCalculationContext: RewardCalculationContextProto? = null
    // The lambda runs once per field read, and each branch simply assigns, so if a field number
    // appears twice the later value wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as Int
            2 -> name = fieldValue as String
            3 -> label = fieldValue as String
            4 -> amount = fieldValue as RewardsMoneyProto
            5 -> awardServerTime = fieldValue as Timestamp
            6 -> awardClientDate = fieldValue as CivilDateProto
            7 -> triggeringEventUuid = fieldValue as String
            8 -> triggeringContext = fieldValue as RewardProto.RewardsTriggeringContextProto
            9 -> status = fieldValue as APIRewardStatusProto.Value
            10 -> nonStaticCalculationContext = fieldValue as RewardCalculationContextProto
        }
    }

    // The arguments follow the constructor's order, not field-number order: triggeringEventUuid
    // (field 7) is passed after nonStaticCalculationContext (field 10).
    return RewardProto(
        id,
        name,
        label,
        amount,
        awardServerTime,
        awardClientDate,
        triggeringContext,
        status,
        nonStaticCalculationContext,
        triggeringEventUuid,
        unknownFields
    )
}

@Export
@JsName("protoDefaultRewardProto")
fun RewardProto?.orDefault(): RewardProto {
    // A null receiver yields the shared defaultInstance, so callers can read fields without null
    // checks.
    return this ?: RewardProto.defaultInstance
}

/**
 * If plus is null or not a RewardProto, the receiver is returned unchanged. Otherwise the result
 * starts from plus, so id, name, label and status always take plus's values. Each nested message
 * becomes receiver.plus(incoming) when the receiver has one, else plus's value. The
 * triggeringEventUuid keeps plus's value unless it is null: receiver "a" with plus null gives "a".
 * Unknown fields are concatenated with the receiver's first.
 */
internal fun RewardProto.protoMergeImpl(plus: Message?): RewardProto = (plus as? RewardProto)?.let {
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        awardServerTime = awardServerTime?.plus(it.awardServerTime) ?: it.awardServerTime,
        awardClientDate = awardClientDate?.plus(it.awardClientDate) ?: it.awardClientDate,
        triggeringContext = triggeringContext?.plus(it.triggeringContext) ?: it.triggeringContext,
        nonStaticCalculationContext = nonStaticCalculationContext?.plus(it.nonStaticCalculationContext) ?: it.nonStaticCalculationContext,
        triggeringEventUuid = it.triggeringEventUuid ?: triggeringEventUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("protoDefaultRewardsTriggeringContextProto")
fun RewardProto.RewardsTriggeringContextProto?.orDefault(): RewardProto.RewardsTriggeringContextProto {
    return this ?: RewardProto.RewardsTriggeringContextProto.defaultInstance
}

@Export
@JsName("protoDefaultManualTriggeringContextProto")
fun RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto?.orDefault(): RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto {
    return this ?: RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.defaultInstance
}

@Export
@JsName("protoDefaultRewardCalculationContextProto")
fun RewardCalculationContextProto?.orDefault(): RewardCalculationContextProto {
    return this ?: RewardCalculationContextProto.defaultInstance
}

/**
 * This follows the same pattern: the nested manual context merges recursively, and
 * grantingContextUuid falls back to the receiver's only when plus's is null.
 */
internal fun RewardProto.RewardsTriggeringContextProto.protoMergeImpl(plus: Message?): RewardProto.RewardsTriggeringContextProto = (plus as? RewardProto.RewardsTriggeringContextProto)?.let {
    it.copy(
        manualTriggeringContext = manualTriggeringContext?.plus(it.manualTriggeringContext) ?: it.manualTriggeringContext,
        grantingContextUuid = it.grantingContextUuid ?: grantingContextUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * There are no nested messages here, so userUuid and coachUuid come straight from plus and only
 * the unknown fields combine.
 */
internal fun RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.protoMergeImpl(plus: Message?): RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto = (plus as? RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun RewardProto.RewardsTriggeringContextProto.Companion.decodeWithImpl(u: MessageDecoder): RewardProto.RewardsTriggeringContextProto {
    var manualTriggeringContext: RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto? = null
    var grantingContextUuid: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> manualTriggeringContext = fieldValue as RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto
            2 -> grantingContextUuid = fieldValue as String
        }
    }

    return RewardProto.RewardsTriggeringContextProto(
        manualTriggeringContext,
        grantingContextUuid,
        unknownFields
    )
}

/**
 * The multiplier comes from plus even when it is 0.0, while baseAmount merges when the receiver
 * has one.
 */
internal fun RewardCalculationContextProto.protoMergeImpl(plus: Message?): RewardCalculationContextProto = (plus as? RewardCalculationContextProto)?.let {
    it.copy(
        baseAmount = baseAmount?.plus(it.baseAmount) ?: it.baseAmount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.Companion.decodeWithImpl(u: MessageDecoder): RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto {
    // Both strings start empty, so an absent field decodes to "" rather than null.
    var userUuid: String = ""
    var coachUuid: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userUuid = fieldValue as String
            2 -> coachUuid = fieldValue as String
        }
    }

    return RewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto(
        userUuid,
        coachUuid,
        unknownFields
    )
}

internal fun RewardCalculationContextProto.Companion.decodeWithImpl(u: MessageDecoder): RewardCalculationContextProto {
    var baseAmount: RewardsMoneyProto? = null
    // A message without field 2 decodes with a multiplier of 0.0.
    var multiplier: Double = 0.0
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> baseAmount = fieldValue as RewardsMoneyProto
            2 -> multiplier = fieldValue as Double
        }
    }

    return RewardCalculationContextProto(
        baseAmount,
        multiplier,
        unknownFields
    )
}
