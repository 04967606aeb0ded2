/*
 * Decodes, defaults and merges TextProto messages for pbandk, where decoded field 1 becomes the
 * text.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import pbandk.Export
import pbandk.JsName

internal fun TextProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TextProto {
    var text: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> text = fieldValue as String
        }
    }

    return TextProto(text = text, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultTextProto")
fun TextProto?.orDefault(): TextProto = this ?: TextProto.defaultInstance

/**
 * A non-null text in plus wins over this one, and plus's entry wins for a duplicate unknown-field
 * number; a null or non-TextProto plus returns this unchanged.
 */
internal fun TextProto.protoMergeImpl(plus: pbandk.Message?): TextProto = (plus as? TextProto)?.let {
    it.copy(
        text= it.text ?: text,
        unknownFields= unknownFields + it.unknownFields
    )
} ?: this
