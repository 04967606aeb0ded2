/*
 * Merges two FoodDbDefinitionProto messages field by field and decodes one from the wire. Decoding
 * collects values into locals and builds the message once, after reading.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// Fields set in plus take precedence over the ones of this message.
internal fun FoodDbDefinitionProto.protoMergeImpl(plus: Message?): FoodDbDefinitionProto = plus?.let { it as? FoodDbDefinitionProto }?.let {
    // For example, if this has majorVersion 2 and locale set, and other has majorVersion 3 and a
    // null locale, the result has majorVersion 3 and this message's locale.
    it.copy(
        majorVersion = it.majorVersion ?: majorVersion,
        minorVersion = it.minorVersion ?: minorVersion,
        locale = it.locale ?: locale,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal fun FoodDbDefinitionProto.Companion.decodeWithImpl(u: MessageDecoder): FoodDbDefinitionProto {
    var majorVersion: Int? = null
    var minorVersion: Int? = null
    var locale: String? = null

    // Numbers that match no branch are returned as unknownFields. If a known number repeats, the
    // later value overwrites the earlier one.
    val unknownFields = u.readMessage(FoodDbDefinitionProto) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> majorVersion = fieldVal as Int
            2 -> minorVersion = fieldVal as Int
            3 -> locale = fieldVal as String
        }
    }
    return FoodDbDefinitionProto(majorVersion, minorVersion, locale, unknownFields)
}

@Suppress("NOTHING_TO_INLINE")
@Export
@JsName("FDbDefP")
inline fun FoodDbDefinitionProto?.orDefault() = this ?: FoodDbDefinitionProto.defaultInstance
