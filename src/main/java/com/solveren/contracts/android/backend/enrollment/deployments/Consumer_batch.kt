/*
 * Supplies the decode, null-default and merge extensions that ConsumerBatchSymbolProto's companion
 * and plus operator delegate to, all of them working only on the unknown-field map.
 */
package com.solveren.contracts.android.backend.enrollment.deployments

import pbandk.Export
import pbandk.JsName

internal fun ConsumerBatchSymbolProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ConsumerBatchSymbolProto {
    // The message declares no fields, so everything read is kept as unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ConsumerBatchSymbolProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForConsumerBatchSymbolProto")
public fun ConsumerBatchSymbolProto?.orDefault(): ConsumerBatchSymbolProto = this ?: ConsumerBatchSymbolProto.defaultInstance

/**
 * A null or non-ConsumerBatchSymbolProto argument returns this; otherwise a field number present
 * in both maps keeps the argument's value.
 */
internal fun ConsumerBatchSymbolProto.protoMergeImpl(plus: pbandk.Message?): ConsumerBatchSymbolProto = (plus as? ConsumerBatchSymbolProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
