/*
 * Supplies null-to-default helpers, wire decoding and merging for the invoice message, its line
 * item and its line item list. Each decodeWithImpl keeps one local per field, fills them from the
 * decoder's per-field callback keyed by field number, and then builds the message together with
 * the unknown fields the reader returns. Each protoMergeImpl folds another message of the same
 * type into this one: nested messages merge through plus, repeated fields concatenate and optional
 * strings prefer the other message's value. A plus of another type, or null, returns this
 * unchanged.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.bms.common.InstallmentPlanProto
import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Lets callers read fields from a possibly missing invoice without null checks, falling back to
 * the shared default instance.
 */
@Export
@JsName("orDefaultForInvoiceProto")
public fun InvoiceProto?.orDefault(): InvoiceProto = this ?: InvoiceProto.Companion.defaultInstance

@Export
@JsName("orDefaultForInvoiceProtoLineItemProto")
public fun InvoiceProto.LineItemProto?.orDefault(): InvoiceProto.LineItemProto =
    this ?: InvoiceProto.LineItemProto.Companion.defaultInstance

@Export
@JsName("orDefaultForInvoiceProtoLineItemListProto")
public fun InvoiceProto.LineItemListProto?.orDefault(): InvoiceProto.LineItemListProto =
    this ?: InvoiceProto.LineItemListProto.Companion.defaultInstance

internal fun InvoiceProto.Companion.decodeWithImpl(u: MessageDecoder): InvoiceProto {
  // Singular scalars start at proto3 defaults (empty string, enum value 0), so an absent field
  // decodes to these rather than null.
  var id: String = ""
  var totalAmount: MoneyProto? = null
  var userAccessCode: String? = null
  var subscriptionId: String? = null
  var createTime: Timestamp? = null
  // Repeated-field builders stay null until their field number first appears.
  var lineItems: ListWithSize.Builder<InvoiceProto.LineItemProto>? = null
  var periodStartTime: Timestamp? = null
  var periodEndTime: Timestamp? = null
  var status: InvoiceProto.Status = InvoiceProto.Status.fromValue(0)
  var events: ListWithSize.Builder<InvoiceEventProto>? = null
  var collectedPaymentIds: ListWithSize.Builder<String>? = null
  var paymentPlan: PaymentPlanProto? = null
  var installmentPlan: InstallmentPlanProto? = null
  var homeAddressId: String? = null
  var shippingAddressId: String? = null

  // The lambda runs for each field read; numbers not matched below fall to else, and the value
  // readMessage returns is handed to the constructor as unknownFields.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // A singular field seen twice is overwritten, so the last occurrence wins.
      1 -> id = _fieldValue as String
      2 -> totalAmount = _fieldValue as MoneyProto
      3 -> userAccessCode = _fieldValue as String
      4 -> subscriptionId = _fieldValue as String
      5 -> createTime = _fieldValue as Timestamp
      // Each occurrence delivers a sequence that is appended to the same builder; two occurrences
      // carrying 2 and 3 items give 5 items in wire order.
      6 -> (lineItems ?: ListWithSize.Builder<InvoiceProto.LineItemProto>().also { lineItems = it })
            .also { it.addAll(_fieldValue as Sequence<InvoiceProto.LineItemProto>) }
      7 -> periodStartTime = _fieldValue as Timestamp
      8 -> periodEndTime = _fieldValue as Timestamp
      // Numbers do not follow declaration order: 9 is paymentPlan and 10 is status, so edits must
      // follow the field numbers, not the locals above.
      9 -> paymentPlan = _fieldValue as PaymentPlanProto
      10 -> status = _fieldValue as InvoiceProto.Status
      11 -> homeAddressId = _fieldValue as String
      12 -> shippingAddressId = _fieldValue as String
      13 -> (events ?: ListWithSize.Builder<InvoiceEventProto>().also { events = it }).also { it.addAll(_fieldValue as Sequence<InvoiceEventProto>) }
      14 -> (collectedPaymentIds ?: ListWithSize.Builder<String>().also { collectedPaymentIds = it }).also {
            it.addAll(_fieldValue as Sequence<String>) }
      15 -> installmentPlan = _fieldValue as InstallmentPlanProto
      else -> Unit
    }
  }

  // Arguments are positional and ordered unlike the field numbers (userAccessCode, field 3, comes
  // after installmentPlan), so reorder with care.
  return InvoiceProto(id, totalAmount, createTime, ListWithSize.Builder.fixed(lineItems), periodStartTime, periodEndTime,
      status, ListWithSize.Builder.fixed(events), ListWithSize.Builder.fixed(collectedPaymentIds), paymentPlan,
      installmentPlan, userAccessCode, subscriptionId, homeAddressId, shippingAddressId, unknownFields)
}

internal fun InvoiceProto.protoMergeImpl(plus: Message?): InvoiceProto = (plus as? InvoiceProto)?.let {
      // copy is called on the other message, so id, status and any field not listed come from
      // plus. A nested message merges through plus when set here, otherwise the other side's value
      // is taken; createTime null here and set there yields the other's timestamp.
      it.copy(totalAmount = (totalAmount?.plus(it.totalAmount) ?: it.totalAmount),
          createTime = (createTime?.plus(it.createTime) ?: it.createTime),
          lineItems = (lineItems + it.lineItems),
          periodStartTime = (periodStartTime?.plus(it.periodStartTime) ?: it.periodStartTime),
          periodEndTime = (periodEndTime?.plus(it.periodEndTime) ?: it.periodEndTime),
          events = (events + it.events),
          collectedPaymentIds = (collectedPaymentIds + it.collectedPaymentIds),
          paymentPlan = (paymentPlan?.plus(it.paymentPlan) ?: it.paymentPlan),
          installmentPlan = (installmentPlan?.plus(it.installmentPlan) ?: it.installmentPlan),
          userAccessCode = (it.userAccessCode ?: userAccessCode), subscriptionId = (it.subscriptionId ?: subscriptionId),
          homeAddressId = (it.homeAddressId ?: homeAddressId), shippingAddressId = (it.shippingAddressId
          ?: shippingAddressId), unknownFields = (unknownFields + it.unknownFields))
    } ?: this

internal fun InvoiceProto.LineItemProto.protoMergeImpl(plus: Message?): InvoiceProto.LineItemProto =
    (plus as? InvoiceProto.LineItemProto)?.let {
      // As with the invoice, id and name come from plus, while price, discountInfo,
      // saleItemWithTaxes and taxEntry merge through plus when set here.
      it.copy(price = (price?.plus(it.price) ?: it.price), discountInfo = (discountInfo?.plus(it.discountInfo)
          ?: it.discountInfo), saleItemWithTaxes = (saleItemWithTaxes?.plus(it.saleItemWithTaxes)
          ?: it.saleItemWithTaxes), taxEntry = (taxEntry?.plus(it.taxEntry) ?: it.taxEntry), unknownFields = (unknownFields +
          it.unknownFields))
    } ?: this

internal fun InvoiceProto.LineItemProto.Companion.decodeWithImpl(u: MessageDecoder): InvoiceProto.LineItemProto {
  var id: String = ""
  var price: MoneyProto? = null
  var name: String = ""
  var discountInfo: DiscountInfoProto? = null
  var saleItemWithTaxes: SaleItemWithTaxesProto? = null
  var taxEntry: TaxEntryProto? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> id = _fieldValue as String
      2 -> price = _fieldValue as MoneyProto
      3 -> name = _fieldValue as String
      4 -> discountInfo = _fieldValue as DiscountInfoProto
      5 -> saleItemWithTaxes = _fieldValue as SaleItemWithTaxesProto
      6 -> taxEntry = _fieldValue as TaxEntryProto
      else -> Unit
    }
  }

  return InvoiceProto.LineItemProto(id, price, name, discountInfo, saleItemWithTaxes, taxEntry, unknownFields)
}

internal fun InvoiceProto.LineItemListProto.protoMergeImpl(plus: Message?): InvoiceProto.LineItemListProto =
    (plus as? InvoiceProto.LineItemListProto)?.let {
      // This list's items come first, then the other's; 2 and 3 items give 5.
      it.copy(items = (items + it.items), unknownFields = (unknownFields + it.unknownFields))
    } ?: this

internal fun InvoiceProto.LineItemListProto.Companion.decodeWithImpl(u: MessageDecoder): InvoiceProto.LineItemListProto {
  var items: ListWithSize.Builder<InvoiceProto.LineItemProto>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    if (_fieldNumber == 1) {
      // The elvis yields the existing or newly created builder, so items ends up holding the same
      // builder whichever branch runs.
      items = (items ?: ListWithSize.Builder<InvoiceProto.LineItemProto>().also { items = it }).also {
          it.addAll(_fieldValue as Sequence<InvoiceProto.LineItemProto>) }
    }
  }

  // The accumulated builder, or null if field 1 never appeared, is passed to fixed to form the
  // items list.
  return InvoiceProto.LineItemListProto(ListWithSize.Builder.fixed(items), unknownFields)
}
