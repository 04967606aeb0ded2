/*
 * Helpers for LocaleProto that handle null, merging and decoding. orDefault turns a null reference
 * into the shared default instance. The merge prefers the other message's values. Decoding
 * collects fields 1 and 2 and then builds the message.
 */
package com.solveren.contracts.android.backend.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForLocaleProto")
public fun LocaleProto?.orDefault(): LocaleProto = this ?: LocaleProto.defaultInstance

// Fields set in the other message win; unset ones keep this message's values.
internal fun LocaleProto.protoMergeImpl(plus: Message?): LocaleProto = (plus as? LocaleProto)?.let {
    // Unknown fields are joined with map plus, so for a number present in both maps the other
    // message's entry wins. A null or non-LocaleProto argument returns this unchanged.
    it.copy(
        language = plus.language ?: language,
        country = plus.country ?: country,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun LocaleProto.Companion.decodeWithImpl(u: MessageDecoder): LocaleProto {
    var language: String? = null
    var country: String? = null

    // Any number other than 1 or 2 ends up in the returned unknown-field map. If a field is
    // repeated, the last value wins. A missing field stays null.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> language = _fieldValue as String
            2 -> country = _fieldValue as String
        }
    }

    return LocaleProto(language, country, unknownFields)
}
