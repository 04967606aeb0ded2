/*
 * Provides the null-defaulting, merge and decode helpers for the reward request messages and their
 * nested Body. Decoding reads numbered fields from a MessageDecoder into local variables that
 * start at proto defaults, then builds the immutable message from them along with the
 * unknown-field map returned by readMessage. Merging copies the other message over this one,
 * combining nested messages and unknown fields. The orDefault helpers turn a null reference into
 * the type's shared default instance, so callers can read fields without null checks.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("GetRewardRequestProto.Companion.orDefault")
public fun GetRewardRequestProto?.orDefault(): GetRewardRequestProto =
    this ?: GetRewardRequestProto.defaultInstance

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "EXTENSION_SHADOWED_BY_MEMBER",
    "UNUSED_EXPRESSION"
)
/**
 * Merging with null or with a message of another type returns this unchanged. Otherwise the other
 * message's rewardId wins, and the unknown-field maps are joined, with the other side's entries
 * replacing any that have the same number.
 */
internal fun GetRewardRequestProto.protoMergeImpl(plus: Message?): GetRewardRequestProto =
    (plus as? GetRewardRequestProto)?.copy(unknownFields = unknownFields + plus.unknownFields)
        ?: this

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "EXTENSION_SHADOWED_BY_MEMBER",
    "UNUSED_EXPRESSION"
)
internal fun GetRewardRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRewardRequestProto {
    // Stays 0 when field 1 is absent, so an empty input decodes to rewardId 0.
    var rewardId: Long = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> rewardId = fieldValue as Long
        }
    }

    return GetRewardRequestProto(rewardId, unknownFields)
}

@Export
@JsName("CreateRewardRequestProto.Companion.orDefault")
public fun CreateRewardRequestProto?.orDefault(): CreateRewardRequestProto =
    this ?: CreateRewardRequestProto.defaultInstance

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "EXTENSION_SHADOWED_BY_MEMBER",
    "UNUSED_EXPRESSION"
)
/**
 * When both sides have a body, they are merged through Body.plus. If only the other side has one,
 * it is taken as is. If both are null, body stays null.
 */
internal fun CreateRewardRequestProto.protoMergeImpl(plus: Message?): CreateRewardRequestProto =
    (plus as? CreateRewardRequestProto)?.copy(
        body =
        body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
        ?: this

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "EXTENSION_SHADOWED_BY_MEMBER",
    "UNUSED_EXPRESSION"
)
internal fun CreateRewardRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateRewardRequestProto {
    // Stays null when field 1 never appears in the input.
    var body: CreateRewardRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> body = fieldValue as CreateRewardRequestProto.Body
        }
    }

    return CreateRewardRequestProto(
        body,
        unknownFields
    )
}

@Export
@JsName("CreateRewardRequestProto.Body.Companion.orDefault")
public fun CreateRewardRequestProto.Body?.orDefault(): CreateRewardRequestProto.Body =
    this ?: CreateRewardRequestProto.Body.defaultInstance

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "EXTENSION_SHADOWED_BY_MEMBER",
    "UNUSED_EXPRESSION"
)
/**
 * When both sides hold an Amount, the two money values are combined with + into a new Amount. In
 * every other case the other side's strategy wins unless it is null. For example, merging
 * RewardOptionId(7) onto an Amount yields RewardOptionId(7).
 */
internal fun CreateRewardRequestProto.Body.protoMergeImpl(plus: Message?): CreateRewardRequestProto.Body =
    (plus as? CreateRewardRequestProto.Body)?.copy(
        rewardPriceStrategy = if (rewardPriceStrategy is CreateRewardRequestProto.Body.RewardPriceStrategy.Amount && plus.rewardPriceStrategy is CreateRewardRequestProto.Body.RewardPriceStrategy.Amount) CreateRewardRequestProto.Body.RewardPriceStrategy.Amount((rewardPriceStrategy as CreateRewardRequestProto.Body.RewardPriceStrategy.Amount).`value` + (plus.rewardPriceStrategy as CreateRewardRequestProto.Body.RewardPriceStrategy.Amount).`value`) else (plus.rewardPriceStrategy
            ?: rewardPriceStrategy),
        unknownFields = unknownFields + plus.unknownFields
    )
        ?: this

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "EXTENSION_SHADOWED_BY_MEMBER",
    "UNUSED_EXPRESSION"
)
internal fun CreateRewardRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        CreateRewardRequestProto.Body {
    var title: String = ""
    var description: String = ""
    var iconName: String = ""
    var iconUrl: String = ""
    // A single variable backs fields 2 and 3, so they act as a oneof: whichever of the two appears
    // last in the input is the one kept.
    var rewardPriceStrategy: CreateRewardRequestProto.Body.RewardPriceStrategy<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> title = fieldValue as String
            4 -> description = fieldValue as String
            5 -> iconName = fieldValue as String
            6 -> iconUrl = fieldValue as String
            // Field 2 arrives as a Long option id and field 3 as a money message, and each is
            // wrapped in its own strategy subclass.
            2 -> rewardPriceStrategy = CreateRewardRequestProto.Body.RewardPriceStrategy.RewardOptionId(fieldValue as Long)
            3 -> rewardPriceStrategy = CreateRewardRequestProto.Body.RewardPriceStrategy.Amount(fieldValue as RewardsMoneyProto)
        }
    }

    return CreateRewardRequestProto.Body(
        title,
        description,
        iconName,
        iconUrl,
        rewardPriceStrategy,
        unknownFields
    )
}
