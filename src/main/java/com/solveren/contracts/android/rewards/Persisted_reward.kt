/*
 * Supplies the null-to-default, merge and decode helpers for the pbandk reward messages: a
 * persisted reward, its triggering context, the nested manual triggering context and the
 * calculation context. Each decoder starts every field at its zero or null value. It lets the
 * MessageDecoder feed in each field number and value in turn, then builds the message from the
 * collected values plus the unrecognized fields. Merging combines two messages of the same type
 * and recurses into nested messages through plus, so it depends on the matching merge helper of
 * each nested type.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers treat a missing reward as the shared default instance instead of handling null.
 */
@Export
@JsName("orDefaultPersistedRewardProto")
public fun PersistedRewardProto?.orDefault(): PersistedRewardProto = this ?: PersistedRewardProto.defaultInstance

/**
 * Returns this unchanged when plus is null or a different message type. Otherwise the result
 * starts as a copy of plus, so id, uuid, description, label and externalOrderStatus come wholly
 * from plus, even when plus holds empty values there.
 */
internal fun PersistedRewardProto.protoMergeImpl(plus: Message?): PersistedRewardProto = (plus as? PersistedRewardProto)?.let {
    // Nested messages merge recursively when this side has one; otherwise the incoming value is
    // kept as is. Nullable scalars keep plus's value unless it is null, so a rewardsOptionId of 5
    // merged with 7 gives 7, and merged with null gives 5. Unknown fields from both sides are
    // combined.
    it.copy(
        amount = amount?.plus(it.amount) ?: it.amount,
        awardServerTime = awardServerTime?.plus(it.awardServerTime) ?: it.awardServerTime,
        awardClientDate = awardClientDate?.plus(it.awardClientDate) ?: it.awardClientDate,
        triggeringContext = triggeringContext?.plus(it.triggeringContext) ?: it.triggeringContext,
        externalOrderStatusTimestamp = externalOrderStatusTimestamp?.plus(it.externalOrderStatusTimestamp) ?: it.externalOrderStatusTimestamp,
        nonStaticCalculationContext = nonStaticCalculationContext?.plus(it.nonStaticCalculationContext) ?: it.nonStaticCalculationContext,
        rewardsOptionId = it.rewardsOptionId ?: rewardsOptionId,
        triggeringEventUuid = it.triggeringEventUuid ?: triggeringEventUuid,
        externalOrderStatusMessage = it.externalOrderStatusMessage ?: externalOrderStatusMessage,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultPersistedRewardProtoRewardsTriggeringContextProto")
public fun PersistedRewardProto.RewardsTriggeringContextProto?.orDefault():
    PersistedRewardProto.RewardsTriggeringContextProto = this ?:
        PersistedRewardProto.RewardsTriggeringContextProto.defaultInstance

@Export
@JsName("orDefaultPersistedRewardProtoRewardsTriggeringContextProtoManualTriggeringContextProto")
public fun PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto?.orDefault():
    PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto = this ?:
        PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.defaultInstance

@Export
@JsName("orDefaultPersistedRewardCalculationContextProto")
public fun PersistedRewardCalculationContextProto?.orDefault(): PersistedRewardCalculationContextProto = this ?:
    PersistedRewardCalculationContextProto.defaultInstance

/**
 * Follows the same rules as the reward merge: the manual context merges recursively, and
 * grantingContextUuid falls back to this side's value only when plus has none.
 */
internal fun PersistedRewardProto.RewardsTriggeringContextProto.protoMergeImpl(plus: Message?):
    PersistedRewardProto.RewardsTriggeringContextProto = (plus as? PersistedRewardProto.RewardsTriggeringContextProto)?.let {
    it.copy(
        manualTriggeringContext = manualTriggeringContext?.plus(it.manualTriggeringContext) ?: it.manualTriggeringContext,
        grantingContextUuid = it.grantingContextUuid ?: grantingContextUuid,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.protoMergeImpl(plus:
    Message?): PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto = (plus as?
        PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto)?.let {
    // Only unknown fields are combined; uuid and reason come from plus. Merging a reason of "late"
    // into "early" therefore yields "late", and an empty reason in plus replaces a non-empty one.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PersistedRewardCalculationContextProto.protoMergeImpl(plus: Message?):
    PersistedRewardCalculationContextProto = (plus as? PersistedRewardCalculationContextProto)?.let {
    // baseAmount merges recursively, while multiplier always comes from plus: 2.0 merged with 0.0
    // yields 0.0.
    it.copy(
        baseAmount = baseAmount?.plus(it.baseAmount) ?: it.baseAmount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Fields absent from the input keep these initial values, so an empty input yields id 0, empty
 * strings, and null for every nullable field.
 */
internal fun PersistedRewardProto.Companion.decodeWithImpl(u: MessageDecoder): PersistedRewardProto {
    var id: Int = 0
    var uuid: String = ""
    var description: String = ""
    var amount: RewardsMoneyProto? = null
    var awardServerTime: Timestamp? = null
    var awardClientDate: CivilDateProto? = null
    var triggeringContext: PersistedRewardProto.RewardsTriggeringContextProto? = null
    var label: String = ""
    // This is the enum value registered for number 0, used when field 11 never appears.
    var externalOrderStatus: PersistedRewardsExternalOrderStatusProto.Value =
        PersistedRewardsExternalOrderStatusProto.Value.fromValue(0)
    var externalOrderStatusTimestamp: Timestamp? = null
    var nonStaticCalculationContext: PersistedRewardCalculationContextProto? = null
    var rewardsOptionId: Int? = null
    var triggeringEventUuid: String? = null
    var externalOrderStatusMessage: String? = null
    // readMessage invokes the lambda for each field it reads and returns the unknown fields. If a
    // field number repeats, the later value overwrites the earlier one, nested messages included.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as Int
            2 -> uuid = _fieldValue as String
            3 -> rewardsOptionId = _fieldValue as Int
            4 -> description = _fieldValue as String
            5 -> amount = _fieldValue as RewardsMoneyProto
            6 -> awardServerTime = _fieldValue as Timestamp
            7 -> awardClientDate = _fieldValue as CivilDateProto
            8 -> triggeringEventUuid = _fieldValue as String
            9 -> triggeringContext = _fieldValue as PersistedRewardProto.RewardsTriggeringContextProto
            10 -> label = _fieldValue as String
            11 -> externalOrderStatus = _fieldValue as PersistedRewardsExternalOrderStatusProto.Value
            12 -> externalOrderStatusTimestamp = _fieldValue as Timestamp
            13 -> externalOrderStatusMessage = _fieldValue as String
            14 -> nonStaticCalculationContext = _fieldValue as
                    PersistedRewardCalculationContextProto
        }
    }
    // Arguments are positional and follow the constructor's order, not the field numbers. For
    // example, rewardsOptionId (field 3) is passed twelfth, after nonStaticCalculationContext
    // (field 14).
    return PersistedRewardProto(id, uuid, description, amount, awardServerTime, awardClientDate, triggeringContext,
        label, externalOrderStatus, externalOrderStatusTimestamp, nonStaticCalculationContext, rewardsOptionId,
        triggeringEventUuid, externalOrderStatusMessage, unknownFields)
}

internal fun PersistedRewardProto.RewardsTriggeringContextProto.Companion.decodeWithImpl(u: MessageDecoder):
    PersistedRewardProto.RewardsTriggeringContextProto {
    // Both fields stay null when absent, unlike the decoder below, which starts its strings empty.
    var manualTriggeringContext: PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto? = null
    var grantingContextUuid: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> manualTriggeringContext =
                _fieldValue as PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto
            2 -> grantingContextUuid = _fieldValue as String
        }
    }
    return PersistedRewardProto.RewardsTriggeringContextProto(manualTriggeringContext, grantingContextUuid,
        unknownFields)
}

internal fun PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto.Companion.decodeWithImpl(
    u: MessageDecoder
): PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto {
    // Absent fields decode as empty strings, which cannot be told apart from explicitly empty
    // values.
    var uuid: String = ""
    var reason: String = ""
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> uuid = _fieldValue as String
            2 -> reason = _fieldValue as String
        }
    }
    return PersistedRewardProto.RewardsTriggeringContextProto.ManualTriggeringContextProto(uuid, reason,
        unknownFields)
}

internal fun PersistedRewardCalculationContextProto.Companion.decodeWithImpl(u: MessageDecoder):
    PersistedRewardCalculationContextProto {
    var baseAmount: RewardsMoneyProto? = null
    // multiplier defaults to 0.0 when field 2 is absent, which cannot be told apart from an
    // explicit 0.0.
    var multiplier: Double = 0.0
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> baseAmount = _fieldValue as RewardsMoneyProto
            2 -> multiplier = _fieldValue as Double
        }
    }
    return PersistedRewardCalculationContextProto(baseAmount, multiplier, unknownFields)
}
