/*
 * Supplies the decoding, null-defaulting and merging logic behind PaymentEventProto's companion
 * and plus operator.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun PaymentEventProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentEventProto {
    var type: PaymentEventProto.Type = PaymentEventProto.Type.fromValue(0)
    var eventTime: Timestamp? = null

    // Absent fields keep their defaults, UNKNOWN and null. A repeated field number overwrites the
    // earlier value, and unmatched numbers come back as unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = _fieldValue as PaymentEventProto.Type
            2 -> eventTime = _fieldValue as Timestamp
        }
    }

    return PaymentEventProto(type, eventTime, unknownFields)
}

@JsName("orDefaultPaymentEventProto")
@Export
public fun PaymentEventProto?.orDefault(): PaymentEventProto = this
    ?: PaymentEventProto.defaultInstance

internal fun PaymentEventProto.protoMergeImpl(plus: Message?): PaymentEventProto =
    (plus as? PaymentEventProto)?.let {
    // The type comes from the other message. Timestamps are merged when both exist, otherwise the
    // other's is used. On a duplicate unknown field number, the other's entry wins.
    it.copy(eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime, unknownFields = unknownFields +
        it.unknownFields)
} ?: this
