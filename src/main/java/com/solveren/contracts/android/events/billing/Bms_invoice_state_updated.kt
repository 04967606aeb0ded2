/*
 * Gives the invoice state-change message its null fallback, merge and decode helpers. The message
 * pairs an invoice id with before and after invoice messages and an event message, and decoding
 * fills them from wire fields 1 to 4.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.invoices.InvoiceEventProto
import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder


@Export
@JsName("orDefaultForBmsInvoiceStateUpdatedProto")
public fun BmsInvoiceStateUpdatedProto?.orDefault(): BmsInvoiceStateUpdatedProto =
    this ?: BmsInvoiceStateUpdatedProto.defaultInstance

// Nested messages are merged recursively; the id is taken from the other message.
internal fun BmsInvoiceStateUpdatedProto.protoMergeImpl(plus: Message?): BmsInvoiceStateUpdatedProto =
    (plus as? BmsInvoiceStateUpdatedProto)?.let {
        // copy is called on the other message, so its id is kept. Each nested field merges only
        // when this side has a value; otherwise the other side's value, possibly null, is taken.
        it.copy(
            invoiceFromState = invoiceFromState?.plus(plus.invoiceFromState) ?: plus.invoiceFromState,
            invoiceToState = invoiceToState?.plus(plus.invoiceToState) ?: plus.invoiceToState,
            invoiceEvent = invoiceEvent?.plus(plus.invoiceEvent) ?: plus.invoiceEvent,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BmsInvoiceStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): BmsInvoiceStateUpdatedProto {
    var foreignInvoiceId = ""
    var invoiceFromState: InvoiceProto? = null
    var invoiceToState: InvoiceProto? = null
    var invoiceEvent: InvoiceEventProto? = null

    // Each callback overwrites its local, so if a number repeats within this loop the later value
    // stays. Each cast depends on the decoder yielding the type that the descriptor declares for
    // that number.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> foreignInvoiceId = _fieldValue as String
            2 -> invoiceFromState = _fieldValue as InvoiceProto
            3 -> invoiceToState = _fieldValue as InvoiceProto
            4 -> invoiceEvent = _fieldValue as InvoiceEventProto
        }
    }
    // The arguments are positional and must follow the constructor's declared order.
    return BmsInvoiceStateUpdatedProto(foreignInvoiceId, invoiceFromState, invoiceToState, invoiceEvent, unknownFields)
}
