/*
 * Supplies the decoding, null-defaulting and merging functions that the request message's
 * companion and plus operator delegate to.
 */
package com.solveren.contracts.android.backend.configurableui.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun ConfigurableInterstitialStateBackfillRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ConfigurableInterstitialStateBackfillRequestProto {
    // Non-null, with the same default as the constructor, so a message without field 1 still
    // yields a valid request.
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }

    return ConfigurableInterstitialStateBackfillRequestProto(accessCode, unknownFields)
}

@Export
@JsName("orDefault")
fun ConfigurableInterstitialStateBackfillRequestProto?.orDefault(): ConfigurableInterstitialStateBackfillRequestProto = this ?: ConfigurableInterstitialStateBackfillRequestProto.defaultInstance

/**
 * Only unknown fields are combined. The copy is made from other, so the access code always comes
 * from other, even when it is empty.
 */
internal fun ConfigurableInterstitialStateBackfillRequestProto.protoMergeImpl(plus: Message?): ConfigurableInterstitialStateBackfillRequestProto = (plus as? ConfigurableInterstitialStateBackfillRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
