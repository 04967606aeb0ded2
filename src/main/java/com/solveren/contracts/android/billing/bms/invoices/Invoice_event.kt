/*
 * Decodes, defaults and merges InvoiceEventProto messages; decoding fills field 1 (type) and field
 * 2 (eventTime) and keeps every other field as unknown.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun InvoiceEventProto.Companion.decodeWithImpl(u: MessageDecoder): InvoiceEventProto {
    // If field 1 never arrives, the type stays the enum entry for value 0.
    var type: InvoiceEventProto.Type = InvoiceEventProto.Type.fromValue(0)
    var eventTime: Timestamp? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> type = fieldValue as InvoiceEventProto.Type
            2 -> eventTime = fieldValue as Timestamp
        }
    }

    return InvoiceEventProto(type, eventTime, unknownFields)
}

@Export
@JsName("orDefaultInvoiceEventProto")
public fun InvoiceEventProto?.orDefault(): InvoiceEventProto = this ?: InvoiceEventProto.defaultInstance

/**
 * The result takes type from plus, adds the event times with Timestamp.plus when this has one, and
 * joins unknown fields; a null or other-typed plus returns this unchanged.
 */
internal fun InvoiceEventProto.protoMergeImpl(plus: Message?): InvoiceEventProto = (plus as? InvoiceEventProto)?.let {
    it.copy(
        eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
