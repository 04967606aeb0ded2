/*
 * Extension functions that decode SortOrderEnumProto, replace a null message with the shared
 * default, and merge two messages. They back the class's decodeWith and plus.
 */
@file:JvmName("Sort_order_enumKt")

package com.solveren.contracts.android.external_measurements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress(
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
)
internal fun SortOrderEnumProto.Companion.decodeWithImpl(u: MessageDecoder): SortOrderEnumProto {
    // The `when` has no branches, so every field read is returned as an unknown field.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
        }
    }

    return SortOrderEnumProto(unknownFields)
}

@Export
@JsName("orDefaultSortOrderEnumProto")
public fun SortOrderEnumProto?.orDefault(): SortOrderEnumProto = this ?: SortOrderEnumProto.defaultInstance

@Suppress(
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
)
/**
 * Only the unknown fields are merged, and other's entry replaces this one's on the same field
 * number. A null or non-SortOrderEnumProto argument returns this.
 */
internal fun SortOrderEnumProto.protoMergeImpl(plus: Message?): SortOrderEnumProto = (plus as? SortOrderEnumProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
