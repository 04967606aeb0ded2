/*
 * Implements merging and decoding for the routing header messages, plus helpers that turn null
 * into the shared default instance. Decoding reads fields by number through
 * MessageDecoder.readMessage, collects them in locals, and builds one immutable instance at the
 * end. Merging combines two instances of the same type and ignores any other Message.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * @return this if it's non-null, [default][RoutingHeadersProto.Companion.defaultInstance] if it's null
 */
@Export
@JsName("orDefaultRoutingHeadersProto")
public fun RoutingHeadersProto?.orDefault(): RoutingHeadersProto = this ?: RoutingHeadersProto.defaultInstance

/**
 * @return this if it's non-null, [default][RoutingHeadersProto.HeadersEntry.Companion.defaultInstance] if it's null
 */
@Export
@JsName("orDefaultRoutingHeadersProtoHeadersEntry")
public fun RoutingHeadersProto.HeadersEntry?.orDefault(): RoutingHeadersProto.HeadersEntry = this ?: RoutingHeadersProto.HeadersEntry.defaultInstance

/**
 * Worked example: headers {a=1, b=2} merged with {b=3} gives {a=1, b=3}, because Map plus lets the
 * right operand win on a duplicate key. Unknown fields combine the same way by field number.
 */
internal fun RoutingHeadersProto.protoMergeImpl(plus: Message?): RoutingHeadersProto =
    (plus as? RoutingHeadersProto)?.let {
        it.copy(
            headers = headers + plus.headers,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RoutingHeadersProto.Companion.decodeWithImpl(u: MessageDecoder): RoutingHeadersProto {
    // Stays null until field 1 is seen, so a message with no headers never allocates a builder.
    var headers: MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 adds its entries to the same builder, so pairs spread
            // across the stream accumulate rather than replace one another. The cast relies on the
            // descriptor declaring field 1 as a string map.
            1 -> headers = (headers ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<RoutingHeadersProto.HeadersEntry>
            }
        }
    }

    return RoutingHeadersProto(
        headers = MessageMap.Builder.fixed(headers),
        unknownFields = unknownFields
    )
}

/**
 * Key and value come from the argument, because copy is called on it. Only unknown fields are
 * combined, and the argument's entry wins on the same number.
 */
internal fun RoutingHeadersProto.HeadersEntry.protoMergeImpl(plus: Message?): RoutingHeadersProto.HeadersEntry =
    (plus as? RoutingHeadersProto.HeadersEntry)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RoutingHeadersProto.HeadersEntry.Companion.decodeWithImpl(u: MessageDecoder): RoutingHeadersProto.HeadersEntry {
    // Absent fields keep these values, which match the constructor defaults.
    var key = ""
    var `value` = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field number overwrites the earlier value, so the last key or value read
            // wins.
            1 -> key = _fieldValue as String
            2 -> `value` = _fieldValue as String
        }
    }

    return RoutingHeadersProto.HeadersEntry(
        key = key,
        `value` = `value`,
        unknownFields = unknownFields
    )
}
