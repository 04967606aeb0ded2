/*
 * Each invoice-service message type here gets three helpers: orDefault swaps a null receiver for
 * that type's default instance, protoMergeImpl folds a second message of the same type into a
 * copy, and decodeWithImpl rebuilds a message from a MessageDecoder. Decoding is callback-driven:
 * readMessage passes each decoded field number and value to a when block that stores it in a
 * local, and those locals plus the returned unknown fields go into the constructor. Every merge
 * joins the unknown fields of both sides, with this side's first.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Every orDefault sets its own JsName because they all share the Kotlin name orDefault on
 * different receivers, and the exported JS names must stay distinct.
 */
@Export
@JsName("orDefaultForCreateInvoiceRequestProto")
fun CreateInvoiceRequestProto?.orDefault(): CreateInvoiceRequestProto = this ?: CreateInvoiceRequestProto.defaultInstance

/**
 * A null plus, or one of another message type, returns this unchanged. The copy starts from plus,
 * so any field not listed takes plus's value. The nested invoice is merged when this has one;
 * otherwise plus's invoice, possibly null, is used.
 */
internal fun CreateInvoiceRequestProto.protoMergeImpl(plus: Message?): CreateInvoiceRequestProto =
    (plus as? CreateInvoiceRequestProto)?.let {
        it.copy(
            invoice = invoice?.plus(plus.invoice) ?: plus.invoice,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * readMessage calls the lambda once per recognised field and returns the fields it could not map,
 * which become unknownFields. If field 1 appears more than once, the last value read is kept; if
 * it is absent, invoice stays null.
 */
internal fun CreateInvoiceRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateInvoiceRequestProto {
    var invoice: InvoiceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoice = _fieldValue as InvoiceProto
        }
    }
    return CreateInvoiceRequestProto(invoice, unknownFields)
}

@Export
@JsName("orDefaultForGetInvoiceRequestProto")
fun GetInvoiceRequestProto?.orDefault(): GetInvoiceRequestProto = this ?: GetInvoiceRequestProto.defaultInstance

/**
 * Only unknown fields are combined. Because the copy is taken from plus, invoiceId is plus's value
 * even when it is "", so merging plus "" into this "a" yields "".
 */
internal fun GetInvoiceRequestProto.protoMergeImpl(plus: Message?): GetInvoiceRequestProto =
    (plus as? GetInvoiceRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun GetInvoiceRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetInvoiceRequestProto {
    // If field 1 never arrives, the empty-string default is kept.
    var invoiceId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoiceId = _fieldValue as String
        }
    }
    return GetInvoiceRequestProto(invoiceId, unknownFields)
}

@Export
@JsName("orDefaultForSearchInvoicesRequestProto")
fun SearchInvoicesRequestProto?.orDefault(): SearchInvoicesRequestProto = this ?: SearchInvoicesRequestProto.defaultInstance

internal fun SearchInvoicesRequestProto.protoMergeImpl(plus: Message?): SearchInvoicesRequestProto =
    (plus as? SearchInvoicesRequestProto)?.let {
        // Each optional string takes plus's value when it is set and falls back to this one
        // otherwise. With this subscriptionId "s1", a null in plus gives "s1", while "s2" in plus
        // gives "s2".
        it.copy(
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            accessCode = plus.accessCode ?: accessCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun SearchInvoicesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SearchInvoicesRequestProto {
    // Nullable locals are assigned only when their field is read, so an absent field stays null
    // while one sent as "" becomes "".
    var subscriptionId: String? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> accessCode = _fieldValue as String
        }
    }
    return SearchInvoicesRequestProto(subscriptionId, accessCode, unknownFields)
}

@Export
@JsName("orDefaultForSearchInvoicesResponseProto")
fun SearchInvoicesResponseProto?.orDefault(): SearchInvoicesResponseProto = this ?: SearchInvoicesResponseProto.defaultInstance

// Repeated invoices are concatenated rather than replaced.
internal fun SearchInvoicesResponseProto.protoMergeImpl(plus: Message?): SearchInvoicesResponseProto =
    (plus as? SearchInvoicesResponseProto)?.let {
        it.copy(
            invoices = invoices + plus.invoices,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The suppression covers the unchecked cast of the decoded value to Sequence<InvoiceProto> below.
 */
@Suppress("UNCHECKED_CAST")
internal fun SearchInvoicesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SearchInvoicesResponseProto {
    // This stays null until the first field-1 value arrives, so no builder is created for a
    // response with no invoices.
    var invoices: ListWithSize.Builder<InvoiceProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Field 1 can occur several times. Each occurrence delivers a Sequence that is
            // appended to the same builder, which keeps wire order.
            1 -> invoices = (invoices ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<InvoiceProto> }
        }
    }
    // fixed turns the builder, or null when no invoices were read, into the list stored on the
    // message.
    return SearchInvoicesResponseProto(ListWithSize.Builder.fixed(invoices), unknownFields)
}

@Export
@JsName("orDefaultForCancelInvoiceRequestProto")
fun CancelInvoiceRequestProto?.orDefault(): CancelInvoiceRequestProto = this ?: CancelInvoiceRequestProto.defaultInstance

internal fun CancelInvoiceRequestProto.protoMergeImpl(plus: Message?): CancelInvoiceRequestProto =
    (plus as? CancelInvoiceRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * invoiceId defaults to "" and the last field-1 value wins.
 */
internal fun CancelInvoiceRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelInvoiceRequestProto {
    var invoiceId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoiceId = _fieldValue as String
        }
    }
    return CancelInvoiceRequestProto(invoiceId, unknownFields)
}

@Export
@JsName("orDefaultForRefreshInvoiceRequestProto")
fun RefreshInvoiceRequestProto?.orDefault(): RefreshInvoiceRequestProto = this ?: RefreshInvoiceRequestProto.defaultInstance

internal fun RefreshInvoiceRequestProto.protoMergeImpl(plus: Message?): RefreshInvoiceRequestProto =
    (plus as? RefreshInvoiceRequestProto)?.let {
        // testCurrentTime merges like the nested invoice: a Timestamp on this is combined with
        // plus's, otherwise plus's value, which may be null, is taken.
        it.copy(
            testCurrentTime = testCurrentTime?.plus(plus.testCurrentTime) ?: plus.testCurrentTime,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun RefreshInvoiceRequestProto.Companion.decodeWithImpl(u: MessageDecoder): RefreshInvoiceRequestProto {
    var invoiceId = ""
    var testCurrentTime: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoiceId = _fieldValue as String
            // Field 2 is a nested Timestamp. Without it, testCurrentTime stays null rather than
            // holding a zero time.
            2 -> testCurrentTime = _fieldValue as Timestamp
        }
    }
    return RefreshInvoiceRequestProto(invoiceId, testCurrentTime, unknownFields)
}

@Export
@JsName("orDefaultForForceRetryChargeRequestProto")
fun ForceRetryChargeRequestProto?.orDefault(): ForceRetryChargeRequestProto = this ?: ForceRetryChargeRequestProto.defaultInstance

/**
 * invoiceId is taken from plus, and only the unknown fields are concatenated.
 */
internal fun ForceRetryChargeRequestProto.protoMergeImpl(plus: Message?): ForceRetryChargeRequestProto =
    (plus as? ForceRetryChargeRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun ForceRetryChargeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ForceRetryChargeRequestProto {
    var invoiceId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoiceId = _fieldValue as String
        }
    }
    return ForceRetryChargeRequestProto(invoiceId, unknownFields)
}

@Export
@JsName("orDefaultForForceRetryChargeResponseProto")
fun ForceRetryChargeResponseProto?.orDefault(): ForceRetryChargeResponseProto = this ?: ForceRetryChargeResponseProto.defaultInstance

/**
 * A null invoice on this side means plus.invoice is used directly, with no merging.
 */
internal fun ForceRetryChargeResponseProto.protoMergeImpl(plus: Message?): ForceRetryChargeResponseProto =
    (plus as? ForceRetryChargeResponseProto)?.let {
        it.copy(
            invoice = invoice?.plus(plus.invoice) ?: plus.invoice,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 holds the whole invoice. Field numbers other than 1 skip the when and end up in the
 * returned unknown fields.
 */
internal fun ForceRetryChargeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ForceRetryChargeResponseProto {
    var invoice: InvoiceProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoice = _fieldValue as InvoiceProto
        }
    }
    return ForceRetryChargeResponseProto(invoice, unknownFields)
}

@Export
@JsName("orDefaultForExecuteInvoiceRequestProto")
fun ExecuteInvoiceRequestProto?.orDefault(): ExecuteInvoiceRequestProto = this ?: ExecuteInvoiceRequestProto.defaultInstance

/**
 * plus's invoiceId replaces this one's, and this side's unknown fields come first in the combined
 * result.
 */
internal fun ExecuteInvoiceRequestProto.protoMergeImpl(plus: Message?): ExecuteInvoiceRequestProto =
    (plus as? ExecuteInvoiceRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only field 1 is read, and invoiceId is never null because "" is used when it is missing.
 */
internal fun ExecuteInvoiceRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ExecuteInvoiceRequestProto {
    var invoiceId = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> invoiceId = _fieldValue as String
        }
    }
    return ExecuteInvoiceRequestProto(invoiceId, unknownFields)
}
