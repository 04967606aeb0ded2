/*
 * Decodes the tap event, substitutes a shared default for null, and merges two instances.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Starts from proto defaults. readMessage invokes the lambda per known field and returns the rest
 * as unknown fields; a repeated field number overwrites, so the last value wins.
 */
internal fun ListItemTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ListItemTappedProto {
    var itemType = ""
    var itemIndex = 0
    var itemContext: ListItemTappedProto.ItemContext<*>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> itemType = fieldVal as String
            2 -> itemIndex = fieldVal as Int
            3 -> itemContext = ListItemTappedProto.ItemContext.ScreenName(fieldVal as String)
        }
    }

    return ListItemTappedProto(itemType, itemIndex, itemContext, unknownFields)
}

@Export
@JsName("ListItemTappedProtoOrDefault")
fun ListItemTappedProto?.orDefault(): ListItemTappedProto = this ?: ListItemTappedProto.defaultInstance

/**
 * Scalars come from the other message; its null context keeps ours, and its unknown fields
 * override on equal numbers. A null or other message type returns this.
 */
internal fun ListItemTappedProto.protoMergeImpl(plus: Message?): ListItemTappedProto = (plus as? ListItemTappedProto)?.let {
    it.copy(
        itemContext = it.itemContext ?: itemContext,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
