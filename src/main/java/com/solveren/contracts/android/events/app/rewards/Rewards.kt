/*
 * Decodes and merges three rewards-event protobuf messages through pbandk hooks, and gives each a
 * null-safe default. Each decodeWithImpl starts with local defaults and lets readMessage pass
 * every known field number into a when block. It then builds the message from the collected values
 * plus any unknown fields. Each protoMergeImpl returns the receiver when the other message is null
 * or of another type. Otherwise it copies the incoming message, combining nested money values and
 * unknown-field maps.
 */
package com.solveren.contracts.android.events.app.rewards

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Callers get the shared default instance instead of handling null; the two seeds messages below
 * follow the same pattern.
 */
@Export
@JsName("orDefaultRewardTappedProto")
fun RewardTappedProto?.orDefault(): RewardTappedProto = this ?: RewardTappedProto.defaultInstance

@Export
@JsName("orDefaultRewardsSeedsEarnedScreenViewedProto")
fun RewardsSeedsEarnedScreenViewedProto?.orDefault(): RewardsSeedsEarnedScreenViewedProto = this ?: RewardsSeedsEarnedScreenViewedProto.defaultInstance

@Export
@JsName("orDefaultRewardsSeedsEarnedToastViewedProto")
fun RewardsSeedsEarnedToastViewedProto?.orDefault(): RewardsSeedsEarnedToastViewedProto = this ?: RewardsSeedsEarnedToastViewedProto.defaultInstance

internal fun RewardTappedProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): RewardTappedProto {
            // Fields missing from the input keep these starting values, so an empty message
            // decodes to an empty string, the enum for value 0 and no monetary value.
            var id: kotlin.String = ""
            var rewardType: RewardTappedProto.RewardType = RewardTappedProto.RewardType.fromValue(0)
            var monetaryValue: MoneyProto? = null
            // readMessage calls the lambda for each known field it parses and returns the ones it
            // cannot match; a field number seen twice overwrites the earlier value.
            val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = protoUnmarshaller.readMessage(
                RewardTappedProto
            ) { fieldNumber, _fieldValue ->
                when (fieldNumber) {
                1 -> id = _fieldValue as kotlin.String
                2 -> rewardType = _fieldValue as RewardTappedProto.RewardType
                3 -> monetaryValue = _fieldValue as MoneyProto
            }
            }
            // Field 1 is stored as screenName and field 2 as reward.
            return RewardTappedProto(screenName = id, reward = rewardType, monetaryValue = monetaryValue, unknownFields = unknownFields)
        }

internal fun RewardTappedProto.protoMergeImpl(plus: Message?): RewardTappedProto = (plus as? RewardTappedProto)?.let {
            // All fields come from plus except monetaryValue, which merges this value with the
            // incoming one, or takes plus's value when this has none; on a duplicate unknown field
            // number, plus wins because Map addition keeps the right-hand entry.
            it.copy(
                monetaryValue = this.monetaryValue?.plus(plus.monetaryValue) ?: plus.monetaryValue,
                unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun RewardsSeedsEarnedScreenViewedProto.protoMergeImpl(plus: Message?): RewardsSeedsEarnedScreenViewedProto = (plus as? RewardsSeedsEarnedScreenViewedProto)?.let {
            it.copy(
                unlockedRewardMonetaryValue = this.unlockedRewardMonetaryValue?.plus(plus.unlockedRewardMonetaryValue)
                    ?: plus.unlockedRewardMonetaryValue,
                unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this

internal fun RewardsSeedsEarnedScreenViewedProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): RewardsSeedsEarnedScreenViewedProto {
            var screenState: RewardsSeedsEarnedScreenViewedProto.ScreenStateType = RewardsSeedsEarnedScreenViewedProto.ScreenStateType.fromValue(0)
            var unlockedRewardMonetaryValue: MoneyProto? = null
            var seedsEarned: kotlin.Long = 0L
            var totalSeeds: kotlin.Long = 0L
            // An absent field stays at its default: a message carrying only field 3 = 5 gives
            // amountEarned 5 and newBalance 0.
            val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = protoUnmarshaller.readMessage(
                RewardsSeedsEarnedScreenViewedProto
            ) { fieldNumber, _fieldValue ->
                when (fieldNumber) {
                1 -> screenState = _fieldValue as RewardsSeedsEarnedScreenViewedProto.ScreenStateType
                2 -> unlockedRewardMonetaryValue = _fieldValue as MoneyProto
                3 -> seedsEarned = _fieldValue as kotlin.Long
                4 -> totalSeeds = _fieldValue as kotlin.Long
            }
            }
            return RewardsSeedsEarnedScreenViewedProto(screenState = screenState, unlockedRewardMonetaryValue = unlockedRewardMonetaryValue, amountEarned = seedsEarned, newBalance = totalSeeds, unknownFields = unknownFields)
        }

internal fun RewardsSeedsEarnedToastViewedProto.protoMergeImpl(plus: Message?): RewardsSeedsEarnedToastViewedProto = (plus as? RewardsSeedsEarnedToastViewedProto)?.let {
            // This message has no nested message fields, so every known field comes from plus and
            // only the unknown fields are combined.
            it.copy(
                unknownFields = this.unknownFields + plus.unknownFields
            )
        } ?: this

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun RewardsSeedsEarnedToastViewedProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): RewardsSeedsEarnedToastViewedProto {
            var id: kotlin.String = ""
            var seedsEarned: kotlin.Long = 0L
            var totalSeeds: kotlin.Long = 0L
            val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = protoUnmarshaller.readMessage(
                RewardsSeedsEarnedToastViewedProto
            ) { fieldNumber, _fieldValue ->
                when (fieldNumber) {
                1 -> id = _fieldValue as kotlin.String
                2 -> seedsEarned = _fieldValue as kotlin.Long
                3 -> totalSeeds = _fieldValue as kotlin.Long
            }
            }
            // Field 1 is stored as toastReason.
            return RewardsSeedsEarnedToastViewedProto(toastReason = id, amountEarned = seedsEarned, newBalance = totalSeeds, unknownFields = unknownFields)
        }
