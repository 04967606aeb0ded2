/*
 * Extension functions that decode PageInfoProto from a MessageDecoder, replace a null message with
 * the shared default, and merge two messages. They back the class's decodeWith and plus.
 */
@file:JvmName("Page_infoKt")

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
internal fun PageInfoProto.Companion.decodeWithImpl(u: MessageDecoder): PageInfoProto {
    var currentPageCursor: String = ""
    var nextPageCursor: String? = null

    // readMessage calls the lambda once for each field it reads. It returns the fields it does not
    // know as the unknownFields map.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> currentPageCursor = fieldValue as String
            // If field 2 is missing from the input, this stays null, which keeps "absent" apart
            // from an empty cursor.
            2 -> nextPageCursor = fieldValue as String
        }
    }

    return PageInfoProto(currentPageCursor, nextPageCursor, unknownFields)
}

@Export
@JsName("orDefaultPageInfoProto")
public fun PageInfoProto?.orDefault(): PageInfoProto = this ?: PageInfoProto.defaultInstance

@Suppress(
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST"
)
/**
 * The result copies `other`, so its currentPageCursor always wins, even when it is empty.
 * nextPageCursor falls back to this one only when other's is null. For example, (a, "x") + (b,
 * null) gives (b, "x"). In the unknown-field union, other's entry wins on a shared key. A null or
 * non-PageInfoProto argument returns this unchanged.
 */
internal fun PageInfoProto.protoMergeImpl(plus: Message?): PageInfoProto = (plus as? PageInfoProto)?.let {
    it.copy(
        nextPageCursor = it.nextPageCursor ?: this.nextPageCursor,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
