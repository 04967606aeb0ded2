/*
 * Provides null-default, merge and decode helpers for ToolIdEnumProto, a message with no fields of
 * its own. Merging only concatenates unknown fields, and decoding keeps whatever the reader
 * collects as unknown.
 */
package com.solveren.contracts.android.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultToolIdEnumProto")
public fun ToolIdEnumProto?.orDefault(): ToolIdEnumProto = this ?: ToolIdEnumProto.defaultInstance

internal fun ToolIdEnumProto.protoMergeImpl(plus: Message?): ToolIdEnumProto = (plus as? ToolIdEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ToolIdEnumProto.Companion.decodeWithImpl(u: MessageDecoder): ToolIdEnumProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ToolIdEnumProto(unknownFields)
}
