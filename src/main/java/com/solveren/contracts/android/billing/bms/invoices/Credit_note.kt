/*
 * Decodes, merges and null-defaults the credit note message, its line item and its line item list
 * for pbandk. Each decodeWithImpl gathers field values from decoder.readMessage into locals and
 * then builds the immutable message. Each protoMergeImpl overlays another instance of the same
 * type. It combines nested messages, appends repeated fields and joins unknown fields. The
 * orDefault variants turn a null receiver into that type's defaultInstance.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultCreditNoteProto")
fun CreditNoteProto?.orDefault(): CreditNoteProto = this ?: CreditNoteProto.defaultInstance

/**
 * Fields left out of the stream keep the starting values below, so the message falls back to empty
 * strings, null messages and the status for value 0.
 */
internal fun CreditNoteProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreditNoteProto {
    var id: String = ""
    var totalAmount: MoneyProto? = null
    var reference: String = ""
    var createTime: Timestamp? = null
    var status: CreditNoteProto.Status = CreditNoteProto.Status.fromValue(0)
    // Repeated fields start as null builders and are only created when their field number first
    // appears.
    var lineItems: ListWithSize.Builder<CreditNoteProto.CreditNoteLineItemProto>? = null
    var refundIds: ListWithSize.Builder<String>? = null
    // This one starts as null rather than "", so an absent field stays distinguishable from an
    // empty one; the merge below relies on that.
    var userAccessCode: String? = null

    // Field numbers not matched here are skipped by the when, and readMessage hands back its
    // unknown-field map for the result.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> totalAmount = _fieldValue as MoneyProto
            // Field 3 feeds userAccessCode, and field 4 below feeds the value passed on as
            // invoiceId.
            3 -> userAccessCode = _fieldValue as String
            4 -> reference = _fieldValue as String
            5 -> createTime = _fieldValue as Timestamp
            6 -> status = _fieldValue as CreditNoteProto.Status
            // Each occurrence of field 7 appends its sequence to the same builder, so items from
            // split chunks keep stream order.
            7 -> (lineItems ?: ListWithSize.Builder<CreditNoteProto.CreditNoteLineItemProto>().also { lineItems = it }).apply {
                addAll(_fieldValue as Sequence<CreditNoteProto.CreditNoteLineItemProto>)
            }
            8 -> (refundIds ?: ListWithSize.Builder<String>().also { refundIds = it }).apply {
                addAll(_fieldValue as Sequence<String>)
            }
        }
    }

    return CreditNoteProto(
        creditNoteId = id,
        totalAmount = totalAmount,
        invoiceId = reference,
        createTime = createTime,
        status = status,
        lineItems = ListWithSize.Builder.fixed(lineItems),
        refundIds = ListWithSize.Builder.fixed(refundIds),
        userAccessCode = userAccessCode,
        unknownFields = unknownFields
    )
}

/**
 * A null plus, or a plus of another message type, returns this unchanged.
 */
internal fun CreditNoteProto.protoMergeImpl(plus: Message?): CreditNoteProto = (plus as? CreditNoteProto)?.let {
    // Copying from plus means id, invoiceId and status come from plus. Nested messages use this
    // instance's value merged with plus's when it has one, and otherwise plus's. Lists keep this
    // instance's items first, then plus's. userAccessCode prefers plus's non-null value.
    it.copy(
        totalAmount = totalAmount?.plus(plus.totalAmount) ?: plus.totalAmount,
        createTime = createTime?.plus(plus.createTime) ?: plus.createTime,
        lineItems = lineItems + plus.lineItems,
        refundIds = refundIds + plus.refundIds,
        userAccessCode = plus.userAccessCode ?: userAccessCode,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 2 is read into description and passed on as invoiceLineItemId.
 */
internal fun CreditNoteProto.CreditNoteLineItemProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreditNoteProto.CreditNoteLineItemProto {
    var id: String = ""
    var description: String = ""
    var amount: MoneyProto? = null

    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> description = _fieldValue as String
            3 -> amount = _fieldValue as MoneyProto
        }
    }

    return CreditNoteProto.CreditNoteLineItemProto(
        id = id,
        invoiceLineItemId = description,
        amount = amount,
        unknownFields = unknownFields
    )
}

/**
 * As in the credit note merge, scalar fields come from plus and amount combines both sides.
 */
internal fun CreditNoteProto.CreditNoteLineItemProto.protoMergeImpl(plus: Message?): CreditNoteProto.CreditNoteLineItemProto =
    (plus as? CreditNoteProto.CreditNoteLineItemProto)?.let {
        it.copy(
            amount = amount?.plus(plus.amount) ?: plus.amount,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
        ?: this

@Export
@JsName("orDefaultCreditNoteProtoCreditNoteLineItemProto")
fun CreditNoteProto.CreditNoteLineItemProto?.orDefault(): CreditNoteProto.CreditNoteLineItemProto = this ?: CreditNoteProto.CreditNoteLineItemProto.defaultInstance

@Export
@JsName("orDefaultCreditNoteProtoCreditNoteLineItemListProto")
fun CreditNoteProto.CreditNoteLineItemListProto?.orDefault(): CreditNoteProto.CreditNoteLineItemListProto =
    this ?: CreditNoteProto.CreditNoteLineItemListProto.defaultInstance

/**
 * Items are appended after this list's items; a non-matching plus leaves this unchanged.
 */
internal fun CreditNoteProto.CreditNoteLineItemListProto.protoMergeImpl(plus: Message?): CreditNoteProto.CreditNoteLineItemListProto =
    (plus as? CreditNoteProto.CreditNoteLineItemListProto)?.let {
        it.copy(
            items = items + plus.items,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun CreditNoteProto.CreditNoteLineItemListProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreditNoteProto.CreditNoteLineItemListProto {
    var items: ListWithSize.Builder<CreditNoteProto.CreditNoteLineItemProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Repeated chunks of field 1 accumulate in one lazily created builder.
            1 -> (items ?: ListWithSize.Builder<CreditNoteProto.CreditNoteLineItemProto>().also {
                    items = it
                }).apply {
                addAll(_fieldValue as Sequence<CreditNoteProto.CreditNoteLineItemProto>)
            }
        }
    }

    return CreditNoteProto.CreditNoteLineItemListProto(
        items = ListWithSize.Builder.fixed(items),
        unknownFields = unknownFields
    )
}
