/*
 * Supplies the decode, merge and null-default helpers that IterableEventProto calls.
 */
package com.solveren.contracts.android.backend.community

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultIterableEventProto")
public fun IterableEventProto?.orDefault(): IterableEventProto = this ?: IterableEventProto.defaultInstance

/**
 * Fields missing from the input stay null. A repeated field number overwrites the earlier value,
 * so the last one wins.
 */
internal fun IterableEventProto.Companion.decodeWithImpl(u: MessageDecoder): IterableEventProto {
    var email: String? = null
    var eventName: String? = null
    var dataFields: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> email = fieldValue as String
            2 -> eventName = fieldValue as String
            3 -> dataFields = fieldValue as String
        }
    }

    return IterableEventProto(email, eventName, dataFields, unknownFields)
}

/**
 * Example: this has email "a" and eventName "x", and plus has email null and eventName "y". The
 * result has email "a" and eventName "y". On a shared unknown-field key, the entry from plus wins.
 */
internal fun IterableEventProto.protoMergeImpl(plus: Message?): IterableEventProto = (plus as? IterableEventProto)?.let {
    it.copy(
        email = it.email ?: email,
        eventName = it.eventName ?: eventName,
        dataFields = it.dataFields ?: dataFields,
        unknownFields = this.unknownFields + it.unknownFields,
    )
} ?: this
