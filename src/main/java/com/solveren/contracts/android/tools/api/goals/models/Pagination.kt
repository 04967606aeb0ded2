/*
 * Decodes and merges AnchorProto and PaginationProto for the pbandk runtime, and supplies an
 * orDefault helper for each. AnchorProto holds a oneof that is either an Int case or a Boolean
 * case. Both merges take the incoming message's value when it is set and keep the receiver's only
 * when it is null, instead of combining the values.
 */
package com.solveren.contracts.android.tools.api.goals.models

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun AnchorProto.Companion.decodeWithImpl(u: MessageDecoder): AnchorProto {
    var anchor: AnchorProto.Anchor<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Fields 1 and 2 fill the same anchor slot, so the last one read wins: field 2
            // followed by field 1 gives NumberOfPeriodsInFuture.
            1 -> anchor = AnchorProto.Anchor.NumberOfPeriodsInFuture(fieldValue as Int)
            2 -> anchor = AnchorProto.Anchor.EnableOn(fieldValue as Boolean)
        }
    }

    return AnchorProto(
            anchor = anchor,
            unknownFields = unknownFields
    )
}

@Export
@JsName("AnchorOrDefault")
public fun AnchorProto?.orDefault(): AnchorProto = this ?: AnchorProto.defaultInstance

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType")
internal fun AnchorProto.protoMergeImpl(plus: Message?): AnchorProto = (plus as? AnchorProto)?.let {
    it.copy(
            anchor = it.anchor ?: anchor,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PaginationProto.Companion.decodeWithImpl(u: MessageDecoder): PaginationProto {
    // pageSize falls back to 0 when field 2 is absent, while pageToken stays null when field 1 is
    // absent.
    var pageSize = 0
    var pageToken: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> pageToken = fieldValue as String
            2 -> pageSize = fieldValue as Int
        }
    }

    return PaginationProto(
            pageSize = pageSize,
            pageToken = pageToken,
            unknownFields = unknownFields
    )
}

@Export
@JsName("PaginationOrDefault")
public fun PaginationProto?.orDefault(): PaginationProto = this ?: PaginationProto.defaultInstance

/**
 * Because the result copies plus, pageSize is always plus's value, even when that value is 0.
 */
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType")
internal fun PaginationProto.protoMergeImpl(plus: Message?): PaginationProto = (plus as? PaginationProto)?.let {
    it.copy(
            pageToken = it.pageToken ?: pageToken,
            unknownFields = unknownFields + it.unknownFields
    )
} ?: this
