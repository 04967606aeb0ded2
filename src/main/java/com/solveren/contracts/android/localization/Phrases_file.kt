/*
 * Implements decoding and merging for both phrase message types, along with helpers that replace
 * null with the default instance. Decoders collect fields through the readMessage callback and
 * then build the immutable message, with unrecognised fields returned as unknownFields.
 */
package com.solveren.contracts.android.localization

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultForPhrasesFileProtoPhrasesEntry")
public fun PhrasesFileProto.PhrasesEntry?.orDefault(): PhrasesFileProto.PhrasesEntry = this ?: PhrasesFileProto.PhrasesEntry.defaultInstance

/**
 * Fields start at empty strings, so a field absent from the input decodes to the proto default. If
 * a field number repeats, the later value overwrites the earlier one.
 */
internal fun PhrasesFileProto.PhrasesEntry.Companion.decodeWithImpl(u: MessageDecoder): PhrasesFileProto.PhrasesEntry {

    var key: String = ""
    var value: String = ""

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = fieldVal as String
            2 -> value = fieldVal as String
        }
    }

    return PhrasesFileProto.PhrasesEntry(key, value, unknownFields)
}

internal fun PhrasesFileProto.PhrasesEntry.protoMergeImpl(plus: Message?): PhrasesFileProto.PhrasesEntry = (plus as? PhrasesFileProto.PhrasesEntry)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultForPhrasesFileProto")
public fun PhrasesFileProto?.orDefault(): PhrasesFileProto = this ?: PhrasesFileProto.defaultInstance

internal fun PhrasesFileProto.Companion.decodeWithImpl(u: MessageDecoder): PhrasesFileProto {
    // Created on the first map chunk and then reused, so entries from several occurrences of field
    // 1 accumulate into a single map.
    var phrases: MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> phrases = (phrases ?: MessageMap.Builder()).apply { entries += fieldVal as Sequence<MessageMap.Entry<String, String>> }
        }
    }

    return PhrasesFileProto(MessageMap.Builder.fixed(phrases), unknownFields)
}

internal fun PhrasesFileProto.protoMergeImpl(plus: Message?): PhrasesFileProto = (plus as? PhrasesFileProto)?.let {
    it.copy(
        phrases = phrases + plus.phrases,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
