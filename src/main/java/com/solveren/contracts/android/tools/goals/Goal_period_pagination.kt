/*
 * Null fallback, decoding and merging for the goal-period page token, which holds an optional
 * after timestamp plus unknown fields.
 */
package com.solveren.contracts.android.tools.goals

import com.solveren.contracts.android.lib.time.CivilDateTimeProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null token maps to defaultInstance.
 */
@Export
@JsName("orDefaultGoalPeriodListPageTokenProto")
fun GoalPeriodListPageTokenProto?.orDefault(): GoalPeriodListPageTokenProto = this ?: GoalPeriodListPageTokenProto.defaultInstance

internal fun GoalPeriodListPageTokenProto.Companion.decodeWithImpl(u: MessageDecoder): GoalPeriodListPageTokenProto {
    var after: CivilDateTimeProto? = null

    // Fields are collected while reading, so the message must be read before construction.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 sets after, and if it repeats, the last value wins; other field numbers are
            // ignored here; a value that is not a CivilDateTimeProto makes the cast throw.
            1 -> after = fieldValue as CivilDateTimeProto
        }
    }
    return GoalPeriodListPageTokenProto(
        after = after,
        unknownFields = unknownFields
    )
}

/**
 * If plus is not a page token, this is returned. If this.after is null, plus.after is taken as is;
 * otherwise the two are combined with CivilDateTimeProto's plus.
 */
internal fun GoalPeriodListPageTokenProto.protoMergeImpl(plus: Message?): GoalPeriodListPageTokenProto = (plus as? GoalPeriodListPageTokenProto)?.let {
    it.copy(
        after = after?.plus(plus.after) ?: plus.after,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
