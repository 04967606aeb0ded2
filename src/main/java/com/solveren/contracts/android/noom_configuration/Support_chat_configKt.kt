/*
 * Decodes, null-defaults and merges SupportChatConfigProto and its DecagonConfigProto payload for
 * pbandk. Each decoder collects known fields into locals while readMessage returns the leftover
 * unknown fields. Each merge copies the right-hand message and then folds in data from the left.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun SupportChatConfigProto.Companion.decodeWithImpl(u: MessageDecoder): SupportChatConfigProto {
    var vendor: SupportChatConfigProto.Vendor<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Only field 1 is matched here; if it appears again it replaces vendor, so the last
            // one read wins.
            1 -> vendor = SupportChatConfigProto.Vendor.DecagonConfig(fieldValue as DecagonConfigProto)
        }
        Unit
    }

    return SupportChatConfigProto(vendor, unknownFields)
}

@Export
@JsName("orDefaultSupport_chat_configProto")
fun SupportChatConfigProto?.orDefault(): SupportChatConfigProto = this ?: SupportChatConfigProto.defaultInstance

internal fun SupportChatConfigProto.protoMergeImpl(plus: Message?): SupportChatConfigProto = (plus as? SupportChatConfigProto)?.let {
    it.copy(
        vendor = when {
            // Two DecagonConfig payloads are merged with +, left first; in any other case the
            // right vendor wins unless it is null, which keeps the left one.
            vendor is SupportChatConfigProto.Vendor.DecagonConfig && it.vendor is SupportChatConfigProto.Vendor.DecagonConfig -> SupportChatConfigProto.Vendor.DecagonConfig((vendor as SupportChatConfigProto.Vendor.DecagonConfig).value + (it.vendor as SupportChatConfigProto.Vendor.DecagonConfig).value)
            else -> it.vendor ?: vendor
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultDecagon_configProto")
fun DecagonConfigProto?.orDefault(): DecagonConfigProto = this ?: DecagonConfigProto.defaultInstance

internal fun DecagonConfigProto.Companion.decodeWithImpl(u: MessageDecoder): DecagonConfigProto {
    var appId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> appId = fieldValue as String
        }
        Unit
    }

    return DecagonConfigProto(appId, unknownFields)
}

/**
 * The right-hand appId replaces the left one even when it is empty; only unknown fields are
 * unioned, and right entries win on equal keys.
 */
internal fun DecagonConfigProto.protoMergeImpl(plus: Message?): DecagonConfigProto = (plus as? DecagonConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
