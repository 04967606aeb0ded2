/*
 * Supplies helpers for BringYourOwnPromptExampleInputProto: a null-to-default accessor, merging,
 * and decoding from a pbandk MessageDecoder.
 */
package com.solveren.contracts.android.data_eng.ml_platform.bring_your_own_prompt

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultBringYourOwnPromptExampleInputProto")
fun BringYourOwnPromptExampleInputProto?.orDefault() = this ?: BringYourOwnPromptExampleInputProto.defaultInstance

/**
 * For a same-type argument, its text is kept and the unknown fields are combined, with its entries
 * replacing equal keys; otherwise this is returned.
 */
internal fun BringYourOwnPromptExampleInputProto.protoMergeImpl(plus: Message?): BringYourOwnPromptExampleInputProto = (plus as? BringYourOwnPromptExampleInputProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun BringYourOwnPromptExampleInputProto.Companion.decodeWithImpl(u: MessageDecoder): BringYourOwnPromptExampleInputProto {
    // Stays empty if field 1 never appears; a repeated field 1 keeps the last value read.
    var text = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> text = fieldValue as String
        }
    }

    return BringYourOwnPromptExampleInputProto(text, unknownFields)
}
