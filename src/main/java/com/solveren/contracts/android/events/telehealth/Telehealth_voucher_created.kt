/*
 * Decodes and merges the voucher message: decodeWithImpl builds it from wire data, and
 * protoMergeImpl backs its plus operator.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export @JsName("orDefaultVoucherCreatedProto")
fun VoucherCreatedProto?.orDefault(): VoucherCreatedProto = this ?: VoucherCreatedProto.defaultInstance
internal fun VoucherCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): VoucherCreatedProto {
    // These locals start at the proto3 defaults, so an absent field decodes as an empty string or
    // false, and a repeated field keeps its last value.
    var userAccessCode = ""
    var voucherId = ""
    var forNewUser = false
    var forRefill = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userAccessCode = fieldValue as String
            2 -> voucherId = fieldValue as String
            3 -> forNewUser = fieldValue as Boolean
            4 -> forRefill = fieldValue as Boolean
        }
    }
    return VoucherCreatedProto(userAccessCode, voucherId, forNewUser, forRefill, unknownFields)
}

/**
 * Known fields come wholly from plus, and unknown fields combine, with plus winning on shared
 * numbers; a null or other-typed plus returns this unchanged.
 */
internal fun VoucherCreatedProto.protoMergeImpl(plus: Message?): VoucherCreatedProto = (plus as? VoucherCreatedProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
