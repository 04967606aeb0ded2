/*
 * Decodes, defaults and merges a protobuf message that holds an Int-to-String map and an optional
 * byte field, together with its map-entry message, using pbandk. Each decodeWithImpl gathers field
 * values from the decoder's callback into local variables and then builds the immutable message.
 * Each protoMergeImpl returns the receiver unchanged unless the argument is the same message type.
 */
package com.solveren.contracts.android.example

import pbandk.ByteArr
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

internal fun GlueSchemaNotImplementedProto.Companion.decodeWithImpl(u: MessageDecoder): GlueSchemaNotImplementedProto {
    // Stays null until field 1 appears; later occurrences of field 1 append their entries to the
    // same builder.
    var _someMap: MessageMap.Builder<Int, String>? = null
    var _someBytes: ByteArr? = null

    // The decoder calls the lambda for each field it reads and returns the unknown-field map
    // stored on the message.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> _someMap = (_someMap ?: MessageMap.Builder()).apply { this.entries += fieldValue as Sequence<MessageMap.Entry<Int, String>> }
            // If field 2 appears more than once, the last value read wins.
            2 -> _someBytes = fieldValue as ByteArr
        }
    }

    return GlueSchemaNotImplementedProto(MessageMap.Builder.fixed(_someMap), _someBytes, unknownFields)
}

@Export @JsName("orDefaultGlueSchemaNotImplementedProto") fun GlueSchemaNotImplementedProto?.orDefault(): GlueSchemaNotImplementedProto =
    this ?: GlueSchemaNotImplementedProto.defaultInstance

/**
 * For the byte field, a non-null value in plus replaces the receiver's value; maps and unknown
 * fields are combined with `+`.
 */
internal fun GlueSchemaNotImplementedProto.protoMergeImpl(plus: Message?): GlueSchemaNotImplementedProto =
    (plus as? GlueSchemaNotImplementedProto)?.let {
        it.copy(
            someMap = someMap + it.someMap,
            someBytes = it.someBytes ?: someBytes,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun GlueSchemaNotImplementedProto.SomeMapEntry.Companion.decodeWithImpl(u: MessageDecoder): GlueSchemaNotImplementedProto.SomeMapEntry {
    // An entry that omits a field keeps 0 or the empty string.
    var key = 0
    var value = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as Int
            2 -> value = fieldValue as String
        }
    }

    return GlueSchemaNotImplementedProto.SomeMapEntry(key, value, unknownFields)
}

@Export @JsName("orDefaultGlueSchemaNotImplementedProtoSomeMapEntry") fun GlueSchemaNotImplementedProto.SomeMapEntry?.orDefault(): GlueSchemaNotImplementedProto.SomeMapEntry =
    this ?: GlueSchemaNotImplementedProto.SomeMapEntry.defaultInstance

/**
 * The result takes its key and value from plus; only unknown fields are combined from both
 * entries.
 */
internal fun GlueSchemaNotImplementedProto.SomeMapEntry.protoMergeImpl(plus: Message?): GlueSchemaNotImplementedProto.SomeMapEntry =
    (plus as? GlueSchemaNotImplementedProto.SomeMapEntry)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
