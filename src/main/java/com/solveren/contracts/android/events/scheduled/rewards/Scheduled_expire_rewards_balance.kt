/*
 * Decodes the message field by field, and supplies the merge and null-default helpers the class
 * delegates to.
 */
package com.solveren.contracts.android.events.scheduled.rewards

import com.solveren.contracts.android.rewards.CurrencyProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Starts from the constructor's defaults, so fields missing from the input keep them; readMessage
 * returns the map stored as unknownFields.
 */
internal fun ScheduledExpireRewardsBalanceProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledExpireRewardsBalanceProto {
    var userAccessCode = ""
    var lastEligibleEarningEventId = ""
    var currency = CurrencyProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // If a number repeats in the input, the last value read wins.
            1 -> userAccessCode = fieldValue as String
            2 -> lastEligibleEarningEventId = fieldValue as String
            3 -> currency = fieldValue as CurrencyProto.Value
        }
    }
    return ScheduledExpireRewardsBalanceProto(userAccessCode, lastEligibleEarningEventId, currency, unknownFields)
}

@Export
@JsName("orDefault")
fun ScheduledExpireRewardsBalanceProto?.orDefault(): ScheduledExpireRewardsBalanceProto = this ?: ScheduledExpireRewardsBalanceProto.defaultInstance

/**
 * On a shared key, plus's unknown field wins, since Map plus keeps the right side.
 */
internal fun ScheduledExpireRewardsBalanceProto.protoMergeImpl(plus: Message?): ScheduledExpireRewardsBalanceProto = (plus as? ScheduledExpireRewardsBalanceProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
