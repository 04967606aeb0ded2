/*
 * Decoding, null-defaulting and merging for the flag message. decodeWithImpl collects field 1 and
 * lets readMessage return every other field as unknown. protoMergeImpl layers a second message
 * over the first.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun DashboardAiacConfigProto.Companion.decodeWithImpl(u: MessageDecoder): DashboardAiacConfigProto {
    var isDashboardAiacEnabled: Boolean? = null

    val unknownFields = u.readMessage(DashboardAiacConfigProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Only field 1 is kept; if it appears twice, the later value wins.
            1 -> isDashboardAiacEnabled = fieldValue as Boolean
        }
    }

    return DashboardAiacConfigProto(isDashboardAiacEnabled = isDashboardAiacEnabled, unknownFields = unknownFields)
}

@JsName("orDefaultDashboardAiacConfigProto")
@Export
fun DashboardAiacConfigProto?.orDefault() = this ?: DashboardAiacConfigProto.defaultInstance

/**
 * A null argument or one of another type returns this unchanged. Example: this=true, other=null
 * gives true, while other=false gives false; on duplicate unknown field keys, other's entry
 * replaces this one's.
 */
fun DashboardAiacConfigProto.protoMergeImpl(plus: Message?) = (plus as? DashboardAiacConfigProto)?.let {
    it.copy(
        isDashboardAiacEnabled = it.isDashboardAiacEnabled ?: isDashboardAiacEnabled,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
