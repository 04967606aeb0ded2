/*
 * Decodes, merges and null-defaults the credit note event message, which carries an event type and
 * an optional event timestamp.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun CreditNoteEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreditNoteEventProto {
    // Type starts at the enum entry for 0, so a stream without field 1 yields that entry.
    var type: CreditNoteEventProto.Type = CreditNoteEventProto.Type.fromValue(0)
    var eventTime: Timestamp? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> type = _fieldValue as CreditNoteEventProto.Type
            2 -> eventTime = _fieldValue as Timestamp
        }
    }

    return CreditNoteEventProto(type = type, eventTime = eventTime, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultCreditNoteEventProto")
fun CreditNoteEventProto?.orDefault(): CreditNoteEventProto = this ?: CreditNoteEventProto.defaultInstance

/**
 * Type comes from plus through copy. eventTime merges this instance's timestamp with plus's, or
 * takes plus's when this one has none.
 */
internal fun CreditNoteEventProto.protoMergeImpl(plus: Message?): CreditNoteEventProto = (plus as? CreditNoteEventProto)?.let {
    it.copy(eventTime = eventTime?.plus(plus.eventTime) ?: plus.eventTime, unknownFields = unknownFields + plus.unknownFields)
} ?: this
