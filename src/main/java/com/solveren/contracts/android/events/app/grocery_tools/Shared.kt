/*
 * Supplies the decode, merge and null-default helpers that GroceryToolsEnumsProto and its
 * companion delegate to.
 */
package com.solveren.contracts.android.events.app.grocery_tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST", "RESERVED_MEMBER_INSERTION", "UNUSED_ANONYMOUS_PARAMETER")
internal fun GroceryToolsEnumsProto.Companion.decodeWithImpl(u: MessageDecoder): GroceryToolsEnumsProto {
    // The message declares no fields, so everything read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
    }

    return GroceryToolsEnumsProto(unknownFields)
}

@Export
@JsName("orDefault")
public fun GroceryToolsEnumsProto?.orDefault(): GroceryToolsEnumsProto = this ?: GroceryToolsEnumsProto.defaultInstance

@Suppress("UNCHECKED_CAST", "RESERVED_MEMBER_INSERTION", "UNUSED_ANONYMOUS_PARAMETER")
internal fun GroceryToolsEnumsProto.protoMergeImpl(plus: Message?): GroceryToolsEnumsProto = (plus as? GroceryToolsEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields,
    )
} ?: this
