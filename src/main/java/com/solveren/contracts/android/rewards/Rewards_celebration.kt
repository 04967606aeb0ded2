/*
 * Decodes and merges the reward celebration protobuf messages with pbandk. Each decodeWithImpl
 * starts every field at its default and lets readMessage call back once for each field it reads.
 * The callback assigns the field by its number, and the decoder keeps whatever readMessage returns
 * as the message's unknown fields. Each protoMergeImpl starts from a copy of the incoming message,
 * so the incoming fields win. Nested messages that share the same oneof case are merged
 * recursively, and the unknown fields from both sides are concatenated. The orDefault helpers turn
 * a null message into the type's defaultInstance.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Field 1 is the only field handled here. A later occurrence replaces an earlier one, and with no
 * field 1 the celebration type stays null.
 */
internal fun RewardsCelebrationProto.Companion.decodeWithImpl(u: MessageDecoder): RewardsCelebrationProto {
    var celebrationType: RewardsCelebrationProto.CelebrationType<*>? = null
    val _u = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> celebrationType = RewardsCelebrationProto.CelebrationType.CurrencyEarned(_fieldValue as CurrencyEarnedCelebrationProto)
        }
    }
    return RewardsCelebrationProto(celebrationType = celebrationType, unknownFields = _u)
}

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("CelebrationProto")
inline fun RewardsCelebrationProto?.orDefault(): RewardsCelebrationProto =
    this ?: RewardsCelebrationProto.defaultInstance

/**
 * A null argument, or one of another message type, yields this unchanged.
 */
internal fun RewardsCelebrationProto.protoMergeImpl(plus: Message?): RewardsCelebrationProto = plus?.let {
    it as? RewardsCelebrationProto
}?.let {
    // When both sides hold CurrencyEarned, the two payloads are merged through
    // CurrencyEarnedCelebrationProto's plus, so their nested fields combine rather than one
    // replacing the other.
    it.copy(
        celebrationType = if (celebrationType is RewardsCelebrationProto.CelebrationType.CurrencyEarned && it.celebrationType is RewardsCelebrationProto.CelebrationType.CurrencyEarned) {
            RewardsCelebrationProto.CelebrationType.CurrencyEarned(
                (celebrationType as RewardsCelebrationProto.CelebrationType.CurrencyEarned).value.plus(
                    (it.celebrationType as RewardsCelebrationProto.CelebrationType.CurrencyEarned).value
                )
            )
        } else {
            // Otherwise the incoming case wins when it is set. For example, if this holds
            // CurrencyEarned and the incoming message holds null, this side's CurrencyEarned is
            // kept.
            it.celebrationType ?: celebrationType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("CurrencyEarnedCelebrationProto")
inline fun CurrencyEarnedCelebrationProto?.orDefault(): CurrencyEarnedCelebrationProto =
    this ?: CurrencyEarnedCelebrationProto.defaultInstance

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("CurrencyEarnedModalProto")
inline fun CurrencyEarnedModalProto?.orDefault(): CurrencyEarnedModalProto =
    this ?: CurrencyEarnedModalProto.defaultInstance

internal fun CurrencyEarnedCelebrationProto.Companion.decodeWithImpl(u: MessageDecoder): CurrencyEarnedCelebrationProto {
    var amountEarned: RewardsMoneyProto? = null
    var newBalance: RewardsMoneyProto? = null
    // Field 3 is read into this local and passed as the isFirstTimeEarning parameter at
    // construction. It stays false when the field is absent.
    var isNewlyUnlockedCareTeamPlan = false
    var flowType: CurrencyEarnedCelebrationProto.FlowType<*>? = null
    val _u = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> amountEarned = _fieldValue as RewardsMoneyProto
            2 -> newBalance = _fieldValue as RewardsMoneyProto
            3 -> isNewlyUnlockedCareTeamPlan = _fieldValue as Boolean
            // Fields 4 and 5 share flowType, so whichever of them is read last decides between
            // Modal and Toast.
            4 -> flowType = CurrencyEarnedCelebrationProto.FlowType.Modal(_fieldValue as CurrencyEarnedModalProto)
            5 -> flowType = CurrencyEarnedCelebrationProto.FlowType.Toast(_fieldValue as CurrencyEarnedToastProto)
        }
    }
    return CurrencyEarnedCelebrationProto(amountEarned = amountEarned, newBalance = newBalance, isFirstTimeEarning = isNewlyUnlockedCareTeamPlan, flowType = flowType, unknownFields = _u)
}

internal fun CurrencyEarnedCelebrationProto.protoMergeImpl(plus: Message?): CurrencyEarnedCelebrationProto = plus?.let {
    it as? CurrencyEarnedCelebrationProto
}?.let {
    // Because the result is a copy of the incoming message, isFirstTimeEarning comes from it
    // unchanged. Each money field goes through RewardsMoneyProto's plus when this side has a
    // value; otherwise the incoming value is taken, even if it is null.
    it.copy(
        amountEarned = amountEarned?.plus(it.amountEarned) ?: it.amountEarned,
        newBalance = newBalance?.plus(it.newBalance) ?: it.newBalance,
        flowType = if (flowType is CurrencyEarnedCelebrationProto.FlowType.Modal && it.flowType is CurrencyEarnedCelebrationProto.FlowType.Modal) {
            // Matching Modal or Toast cases are merged recursively through the nested message's
            // plus. Mismatched cases fall through to the branch below.
            CurrencyEarnedCelebrationProto.FlowType.Modal(
                (flowType as CurrencyEarnedCelebrationProto.FlowType.Modal).value.plus(
                    (it.flowType as CurrencyEarnedCelebrationProto.FlowType.Modal).value
                )
            )
        } else if (flowType is CurrencyEarnedCelebrationProto.FlowType.Toast && it.flowType is CurrencyEarnedCelebrationProto.FlowType.Toast) {
            CurrencyEarnedCelebrationProto.FlowType.Toast(
                (flowType as CurrencyEarnedCelebrationProto.FlowType.Toast).value.plus(
                    (it.flowType as CurrencyEarnedCelebrationProto.FlowType.Toast).value
                )
            )
        } else {
            // The incoming flow type wins when set. If it is null, this side's Modal or Toast is
            // kept.
            it.flowType ?: flowType
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurrencyEarnedModalProto.Companion.decodeWithImpl(u: MessageDecoder): CurrencyEarnedModalProto {
    // Both enum fields start at the value for 0 and keep it when their field is absent.
    var reason: CurrencyEarnedReasonProto.Value = CurrencyEarnedReasonProto.Value.fromValue(0)
    var animation: CurrencyEarnedModalAnimationProto.Value = CurrencyEarnedModalAnimationProto.Value.fromValue(0)
    val _u = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 2 is stored in animation and later passed as currencyEarnedAnimation.
            1 -> reason = _fieldValue as CurrencyEarnedReasonProto.Value
            2 -> animation = _fieldValue as CurrencyEarnedModalAnimationProto.Value
        }
    }
    return CurrencyEarnedModalProto(
        reason = reason,
        currencyEarnedAnimation = animation,
        unknownFields = _u
    )
}

/**
 * Only unknown fields are combined. Reason and currencyEarnedAnimation come from the incoming
 * message as they are.
 */
internal fun CurrencyEarnedModalProto.protoMergeImpl(plus: Message?): CurrencyEarnedModalProto = plus?.let {
    it as? CurrencyEarnedModalProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurrencyEarnedToastProto.Companion.decodeWithImpl(u: MessageDecoder): CurrencyEarnedToastProto {
    var reason: CurrencyEarnedReasonProto.Value = CurrencyEarnedReasonProto.Value.fromValue(0)
    val _u = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> reason = _fieldValue as CurrencyEarnedReasonProto.Value
        }
    }
    return CurrencyEarnedToastProto(
        reason = reason,
        unknownFields = _u
    )
}

/**
 * Reason comes from the incoming message; only unknown fields are concatenated.
 */
internal fun CurrencyEarnedToastProto.protoMergeImpl(plus: Message?): CurrencyEarnedToastProto = plus?.let {
    it as? CurrencyEarnedToastProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurrencyEarnedReasonProto.Companion.decodeWithImpl(u: MessageDecoder): CurrencyEarnedReasonProto {
    // The callback ignores every field, so the message carries only what readMessage returns as
    // unknown fields.
    val _u = u.readMessage(this) { _, _ -> }
    return CurrencyEarnedReasonProto(
        unknownFields = _u
    )
}

internal fun CurrencyEarnedReasonProto.protoMergeImpl(plus: Message?): CurrencyEarnedReasonProto = plus?.let {
    it as? CurrencyEarnedReasonProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun CurrencyEarnedModalAnimationProto.Companion.decodeWithImpl(u: MessageDecoder): CurrencyEarnedModalAnimationProto {
    // As with the reason message, the result holds nothing but unknown fields.
    val _u = u.readMessage(this) { _, _ -> }
    return CurrencyEarnedModalAnimationProto(
        unknownFields = _u
    )
}

internal fun CurrencyEarnedModalAnimationProto.protoMergeImpl(plus: Message?): CurrencyEarnedModalAnimationProto = plus?.let {
    it as? CurrencyEarnedModalAnimationProto
}?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("CurrencyEarnedToastProto")
inline fun CurrencyEarnedToastProto?.orDefault(): CurrencyEarnedToastProto =
    this ?: CurrencyEarnedToastProto.defaultInstance

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("CurrencyEarnedReasonProto")
inline fun CurrencyEarnedReasonProto?.orDefault(): CurrencyEarnedReasonProto =
    this ?: CurrencyEarnedReasonProto.defaultInstance

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("CurrencyEarnedModalAnimationProto")
inline fun CurrencyEarnedModalAnimationProto?.orDefault(): CurrencyEarnedModalAnimationProto =
    this ?: CurrencyEarnedModalAnimationProto.defaultInstance
