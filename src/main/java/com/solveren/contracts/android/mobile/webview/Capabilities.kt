/*
 * Helpers that decode, merge and null-default three capability messages: a request holding a
 * repeated list of SupportedCapabilityProto, a response holding a string-to-boolean map, and that
 * map's entry type. Each decodeWithImpl passes a callback to decoder.readMessage, which calls it
 * for each field read and returns the fields kept as unknown. The callback gathers field 1 into a
 * builder, which is fixed into the message afterwards.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * A null receiver yields the shared default instance; the distinct JsName values keep the three
 * orDefault overloads apart when exported to JavaScript.
 */
@Export
@JsName("orDefaultRequest")
fun HasCapabilityProto?.orDefault(): HasCapabilityProto =
    this ?: HasCapabilityProto.defaultInstance

internal fun HasCapabilityProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): HasCapabilityProto {
    // Stays null until field 1 is seen; the builder is created on first use and then reused, so
    // elements from several field-1 occurrences are appended in order.
    var capabilities: ListWithSize.Builder<SupportedCapabilityProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> capabilities = (capabilities ?: ListWithSize.Builder()).apply {
                addAll(_fieldValue as Sequence<SupportedCapabilityProto>)
            }
        }
    }
    return HasCapabilityProto(
        capabilities = ListWithSize.Builder.fixed(capabilities),
        unknownFields = unknownFields
    )
}

/**
 * The list is joined rather than replaced, with this message's capabilities first and those of
 * plus after them. A null plus, or one of another message type, returns this unchanged.
 */
internal fun HasCapabilityProto.protoMergeImpl(plus: Message?): HasCapabilityProto =
    (plus as? HasCapabilityProto)?.let { m ->
        m.copy(
            capabilities = capabilities + m.capabilities,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultResponse")
fun HasCapabilityResponseProto?.orDefault(): HasCapabilityResponseProto =
    this ?: HasCapabilityResponseProto.defaultInstance

@Export
@JsName("orDefaultEntry")
fun HasCapabilityResponseProto.CapabilitiesEntry?.orDefault(): HasCapabilityResponseProto.CapabilitiesEntry =
    this ?: HasCapabilityResponseProto.CapabilitiesEntry.defaultInstance

internal fun HasCapabilityResponseProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): HasCapabilityResponseProto {
    // Same lazy accumulation as the request's list: every field-1 occurrence adds its entries to
    // one shared map builder.
    var capabilities: MessageMap.Builder<String, Boolean>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> capabilities =
                (capabilities ?: MessageMap.Builder()).apply {
                    entries.addAll(
                        _fieldValue as Sequence<MessageMap.Entry<String, Boolean>>
                    )
                }
        }
    }
    return HasCapabilityResponseProto(
        capabilities = MessageMap.Builder.fixed(capabilities),
        unknownFields = unknownFields
    )
}

internal fun HasCapabilityResponseProto.protoMergeImpl(plus: Message?): HasCapabilityResponseProto =
    (plus as? HasCapabilityResponseProto)?.let { m ->
        m.copy(
            capabilities = capabilities + m.capabilities,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun HasCapabilityResponseProto.CapabilitiesEntry.Companion.decodeWithImpl(
    decoder: MessageDecoder
): HasCapabilityResponseProto.CapabilitiesEntry {
    // These defaults apply when a field is absent, so an entry with no fields decodes with an
    // empty key and value false. A repeated field number overwrites the earlier value.
    var key: String = ""
    var value: Boolean = false
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as Boolean
        }
    }
    return HasCapabilityResponseProto.CapabilitiesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Key and value come from plus, because the copy is made of m; only unknownFields are combined
 * from both messages.
 */
internal fun HasCapabilityResponseProto.CapabilitiesEntry.protoMergeImpl(plus: Message?): HasCapabilityResponseProto.CapabilitiesEntry =
    (plus as? HasCapabilityResponseProto.CapabilitiesEntry)?.let { m ->
        m.copy(unknownFields = unknownFields + m.unknownFields)
    } ?: this
