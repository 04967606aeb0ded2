/*
 * Decodes and merges PeriodProto. Decoding reads field 1 into days and field 3 into months, and
 * each defaults to 0 when absent.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefault")
fun PeriodProto?.orDefault(): PeriodProto = this ?: PeriodProto.defaultInstance

internal fun PeriodProto.Companion.decodeWithImpl(u: MessageDecoder): PeriodProto {
    var days = 0
    var months = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> days = fieldValue as Int
            3 -> months = fieldValue as Int
        }
    }

    return PeriodProto(days, months, unknownFields)
}

/**
 * The result takes the other message's days and months. Unknown fields are joined, and the other's
 * entries win on equal keys. A null or non-PeriodProto argument returns this unchanged.
 */
internal fun PeriodProto.protoMergeImpl(plus: Message?): PeriodProto = plus?.let { p ->
    (p as? PeriodProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this
} ?: this
