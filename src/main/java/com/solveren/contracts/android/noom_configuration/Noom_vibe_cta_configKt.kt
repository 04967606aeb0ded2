/*
 * Supplies the decode, merge and null-default helpers that NoomVibeCtaConfigProto delegates to.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Merging copies the other message, so its ctaUrl wins even when it is empty, and its unknown
 * fields replace ours on matching keys; null or another message type returns this unchanged.
 */
internal fun NoomVibeCtaConfigProto.protoMergeImpl(plus: Message?): NoomVibeCtaConfigProto = (plus as? NoomVibeCtaConfigProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun NoomVibeCtaConfigProto.Companion.decodeWithImpl(u: MessageDecoder): NoomVibeCtaConfigProto {
    var ctaUrl = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
            1 -> ctaUrl = fieldValue as String
        }
    }

    return NoomVibeCtaConfigProto(ctaUrl, unknownFields)
}

@Export
@JsName("orDefaultNoomVibeCtaConfigProto")
fun NoomVibeCtaConfigProto?.orDefault(): NoomVibeCtaConfigProto = this ?: NoomVibeCtaConfigProto.defaultInstance
