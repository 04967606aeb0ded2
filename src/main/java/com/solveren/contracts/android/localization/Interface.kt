/*
 * Decodes, merges and null-defaults the protobuf messages for localization: requests that carry a
 * phrase key or a plain string key with a locale and string parameters, their map entries, and a
 * response carrying one phrase. Each decodeWithImpl collects fields into locals as
 * MessageDecoder.readMessage hands them over by field number, then builds the immutable message
 * once at the end, together with the unknown fields that readMessage returns. Each protoMergeImpl
 * copies from the incoming message and combines only what needs combining. It returns the receiver
 * unchanged when the argument is null or of another type.
 */
package com.solveren.contracts.android.localization

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * A null receiver yields the shared default instance. The distinct JsName values keep the many
 * orDefault overloads apart once they are exported to JavaScript.
 */
@Export
@JsName("orDefaultForLocalizationRequestProto")
fun LocalizationRequestProto?.orDefault(): LocalizationRequestProto = this ?: LocalizationRequestProto.defaultInstance

// Merge: nested messages are merged recursively, maps and unknown fields are combined.
internal fun LocalizationRequestProto.protoMergeImpl(plus: Message?): LocalizationRequestProto = (plus as? LocalizationRequestProto)?.let {
    // Copying from plus means any field not listed here would silently take plus's value. Every
    // field is listed, so a null phraseKey or locale on the receiver simply adopts plus's value.
    it.copy(
        phraseKey = phraseKey?.plus(plus.phraseKey) ?: plus.phraseKey,
        locale = locale?.plus(plus.locale) ?: plus.locale,
        parameters = parameters + plus.parameters,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun LocalizationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): LocalizationRequestProto {
    var phraseKey: PhraseKeyProto? = null
    var locale: LocaleProto? = null
    // The builder is created only when a field 3 entry arrives, so a message without parameters
    // passes null to fixed.
    var parameters: MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> phraseKey = _fieldValue as PhraseKeyProto
            2 -> locale = _fieldValue as LocaleProto
            // Field 3 can occur many times, and each occurrence appends its entries to the same
            // builder. Fields 1 and 2 are plain assignments instead, so when one is read twice the
            // later value replaces the earlier one.
            3 -> parameters = (parameters ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>>
            }
        }
    }
    return LocalizationRequestProto(phraseKey, locale, MessageMap.Builder.fixed(parameters), unknownFields)
}

@Export
@JsName("orDefaultForLocalizationRequestProtoParametersEntry")
fun LocalizationRequestProto.ParametersEntry?.orDefault(): LocalizationRequestProto.ParametersEntry =
    this ?: LocalizationRequestProto.ParametersEntry.defaultInstance

/**
 * Only unknown fields are combined. Key and value come from plus, so merging an entry with key "a"
 * into one with key "b" gives key "a".
 */
internal fun LocalizationRequestProto.ParametersEntry.protoMergeImpl(plus: Message?): LocalizationRequestProto.ParametersEntry =
    (plus as? LocalizationRequestProto.ParametersEntry)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun LocalizationRequestProto.ParametersEntry.Companion.decodeWithImpl(u: MessageDecoder): LocalizationRequestProto.ParametersEntry {
    // Both strings stay empty when the matching field is absent from the input.
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    return LocalizationRequestProto.ParametersEntry(key, value, unknownFields)
}

@Export
@JsName("orDefaultForInterpolationRequestProto")
fun InterpolationRequestProto?.orDefault(): InterpolationRequestProto = this ?: InterpolationRequestProto.defaultInstance

// The key is taken from the merged-in message; locale, maps and unknown fields are combined.
internal fun InterpolationRequestProto.protoMergeImpl(plus: Message?): InterpolationRequestProto = (plus as? InterpolationRequestProto)?.let {
    it.copy(
        locale = locale?.plus(plus.locale) ?: plus.locale,
        parameters = parameters + plus.parameters,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun InterpolationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): InterpolationRequestProto {
    var key = ""
    var locale: LocaleProto? = null
    var parameters: MessageMap.Builder<String, String>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Here the key is a plain string rather than a nested message, so a repeated field 1
            // replaces it rather than merging.
            1 -> key = _fieldValue as String
            2 -> locale = _fieldValue as LocaleProto
            // Entries from every field 3 occurrence accumulate in one lazily created builder, as
            // in LocalizationRequestProto.
            3 -> parameters = (parameters ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MessageMap.Entry<String, String>>
            }
        }
    }
    return InterpolationRequestProto(key, locale, MessageMap.Builder.fixed(parameters), unknownFields)
}

@Export
@JsName("orDefaultForInterpolationRequestProtoParametersEntry")
fun InterpolationRequestProto.ParametersEntry?.orDefault(): InterpolationRequestProto.ParametersEntry =
    this ?: InterpolationRequestProto.ParametersEntry.defaultInstance

/**
 * As with the other entry type, key and value are taken from plus and only unknown fields are
 * combined.
 */
internal fun InterpolationRequestProto.ParametersEntry.protoMergeImpl(plus: Message?): InterpolationRequestProto.ParametersEntry =
    (plus as? InterpolationRequestProto.ParametersEntry)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun InterpolationRequestProto.ParametersEntry.Companion.decodeWithImpl(u: MessageDecoder): InterpolationRequestProto.ParametersEntry {
    var key = ""
    var value = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }
    return InterpolationRequestProto.ParametersEntry(key, value, unknownFields)
}

@Export
@JsName("orDefaultForLocalizationResponseProto")
fun LocalizationResponseProto?.orDefault(): LocalizationResponseProto = this ?: LocalizationResponseProto.defaultInstance

/**
 * Only unknown fields are combined; the phrase is taken from plus, even when plus's phrase is
 * empty.
 */
internal fun LocalizationResponseProto.protoMergeImpl(plus: Message?): LocalizationResponseProto = (plus as? LocalizationResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun LocalizationResponseProto.Companion.decodeWithImpl(u: MessageDecoder): LocalizationResponseProto {
    var phrase = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Numbers other than 1 match no branch and leave phrase unchanged.
            1 -> phrase = _fieldValue as String
        }
    }
    return LocalizationResponseProto(phrase, unknownFields)
}
