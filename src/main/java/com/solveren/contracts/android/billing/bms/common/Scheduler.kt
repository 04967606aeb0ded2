/*
 * Helpers to merge, decode and default the queue-refresh request and response messages. The
 * request carries only unknown fields, while the response has an optional processedCount at field
 * number 1. Decoding collects values through a callback into local variables and then builds the
 * immutable message. When merging, set values from the other message take precedence.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@JvmSynthetic
internal fun QueueRefreshesRequestProto.protoMergeImpl(plus: Message?): QueueRefreshesRequestProto = plus?.let { it as? QueueRefreshesRequestProto }?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@JvmSynthetic
internal fun QueueRefreshesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): QueueRefreshesRequestProto {
    val unknownFields = u.readMessage(QueueRefreshesRequestProto) { _, _ -> Unit }

    return QueueRefreshesRequestProto(
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForQueueRefreshesRequestProto")
fun QueueRefreshesRequestProto?.orDefault(): QueueRefreshesRequestProto = this ?: QueueRefreshesRequestProto.defaultInstance

@JvmSynthetic
internal fun QueueRefreshesResponseProto.protoMergeImpl(plus: Message?): QueueRefreshesResponseProto = plus?.let { it as? QueueRefreshesResponseProto }?.let {
    it.copy(
        processedCount = it.processedCount ?: processedCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@JvmSynthetic
internal fun QueueRefreshesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): QueueRefreshesResponseProto {
    // Null means field 1 never appeared, which keeps it distinct from an explicit 0.
    var processedCount: Int? = null
    val unknownFields = u.readMessage(QueueRefreshesResponseProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, the last value wins because each one overwrites
            // the variable, and the when ignores other numbers.
            1 -> processedCount = fieldValue as Int
        }
    }

    return QueueRefreshesResponseProto(
        processedCount = processedCount,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultForQueueRefreshesResponseProto")
fun QueueRefreshesResponseProto?.orDefault(): QueueRefreshesResponseProto = this ?: QueueRefreshesResponseProto.defaultInstance
