/*
 * Supplies the decoding, null-defaulting and merge logic that the message class delegates to, and
 * each returns a fresh instance.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ButtonTappedProto {
    var buttonName = ""
    var buttonContext: ButtonTappedProto.ButtonContext<*>? = null

    // readMessage runs this block once per decoded field and returns the unmatched ones; a
    // repeated field number overwrites the earlier value, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> buttonName = fieldValue as String
            2 -> buttonContext = ButtonTappedProto.ButtonContext.ScreenName(fieldValue as String)
        }
    }

    return ButtonTappedProto(buttonName, buttonContext, unknownFields)
}

@Export
@JsName("orDefaultButtonTappedProto")
public fun ButtonTappedProto?.orDefault(): ButtonTappedProto = this ?: ButtonTappedProto.defaultInstance

/**
 * Null or a different message type returns this unchanged; otherwise buttonName comes from the
 * argument, the context falls back to this one's when the argument has none, and on a shared
 * unknown-field number the argument's entry wins.
 */
internal fun ButtonTappedProto.protoMergeImpl(plus: Message?): ButtonTappedProto = (plus as? ButtonTappedProto)?.let {
    it.copy(
        buttonContext = (it.buttonContext ?: buttonContext),
        unknownFields = (unknownFields + it.unknownFields)
    )
} ?: this
