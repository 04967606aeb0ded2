/*
 * Null fallback, decoding and merging for GoalIdEnumProto, a message that carries no data beyond
 * its unknown fields.
 */
package com.solveren.contracts.android.tools.goals

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver maps to the shared defaultInstance, so callers never get null back.
 */
@Export
@JsName("orDefaultGoalIdEnumProto")
fun GoalIdEnumProto?.orDefault(): GoalIdEnumProto = this ?: GoalIdEnumProto.defaultInstance

/**
 * The callback discards every field value, so the result holds only the unknown fields that
 * readMessage returns.
 */
internal fun GoalIdEnumProto.Companion.decodeWithImpl(u: MessageDecoder): GoalIdEnumProto {
    return GoalIdEnumProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

/**
 * If plus is null or not a GoalIdEnumProto, this is returned unchanged; otherwise the two
 * unknown-field sets are joined with +.
 */
internal fun GoalIdEnumProto.protoMergeImpl(plus: Message?): GoalIdEnumProto = (plus as? GoalIdEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
