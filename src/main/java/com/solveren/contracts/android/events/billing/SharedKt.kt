/*
 * Helpers for BillingEnumsProto, which declares no fields: decoding keeps only unknown fields, and
 * merging joins the unknown fields of both messages.
 */
@file:JvmName("SharedKt")

package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultBillingEnumsProto")
fun BillingEnumsProto?.orDefault() = this ?: BillingEnumsProto.defaultInstance

internal fun BillingEnumsProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BillingEnumsProto {
    return BillingEnumsProto(
        unknownFields = u.readMessage(this) { _, _ -> }
    )
}

/**
 * A null argument or one that is not a BillingEnumsProto returns this; on duplicate field numbers,
 * the entries from plus win.
 */
internal fun BillingEnumsProto.protoMergeImpl(plus: pbandk.Message?): BillingEnumsProto = (plus as? BillingEnumsProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
