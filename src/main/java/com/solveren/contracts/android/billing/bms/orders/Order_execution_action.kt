/*
 * Decodes, merges and null-defaults the order execution action messages and their matching result
 * messages with pbandk. Each decodeWithImpl starts with locals set to proto defaults and
 * overwrites them as MessageDecoder.readMessage reports fields. It then builds the message with
 * the unknown fields that readMessage returns. Each protoMergeImpl merges the receiver with a
 * second message of the same type: it starts from the second message, merges nested messages
 * pairwise and concatenates unknown fields. Two wrapper messages hold a oneof of seven action or
 * result variants, numbered 1 to 7, whose payloads are the per-action messages handled further
 * down.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.common.PaymentScheduleProto
import com.solveren.contracts.android.billing.bms.common.RevertBehaviorProto
import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import com.solveren.contracts.android.billing.bms.invoices.CreditNoteProto
import com.solveren.contracts.android.billing.bms.invoices.InvoiceProto
import com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto
import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

@Export
@JsName("orDefaultOrderExecutionActionProto")
public fun OrderExecutionActionProto?.orDefault(): OrderExecutionActionProto =
  this ?: OrderExecutionActionProto.defaultInstance

/**
 * Decodes the action wrapper. Field numbers 1 to 7 map one-to-one onto ExecutionAction variants,
 * and only the last of them to appear in the stream is kept.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun OrderExecutionActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): OrderExecutionActionProto {
  // Stays null when none of fields 1 to 7 occur, so an empty message decodes with no action at
  // all.
  var executionAction: OrderExecutionActionProto.ExecutionAction<*>? = null

  // readMessage invokes the lambda for each field it decodes, in stream order, and returns the
  // fields it kept as unknown.
  val unknownFields = u.readMessage(OrderExecutionActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // Each branch replaces whatever variant an earlier field set. A stream with field 1 and then
      // field 5 ends as CancelSubscription, and the CreatePayment payload is lost. The cast
      // assumes the decoder delivers the message type bound to this number; any other type throws
      // ClassCastException.
      1 -> executionAction = OrderExecutionActionProto.ExecutionAction.CreatePayment(
      (fieldValue as CreatePaymentActionProto)
      )
      2 -> executionAction = OrderExecutionActionProto.ExecutionAction.CreateRefund(
      (fieldValue as CreateRefundActionProto)
      )
      3 -> executionAction = OrderExecutionActionProto.ExecutionAction.ModifySubscription(
      (fieldValue as ModifySubscriptionActionProto)
      )
      4 -> executionAction = OrderExecutionActionProto.ExecutionAction.UpdatePaymentSchedule(
      (fieldValue as UpdatePaymentScheduleActionProto)
      )
      5 -> executionAction = OrderExecutionActionProto.ExecutionAction.CancelSubscription(
      (fieldValue as CancelSubscriptionActionProto)
      )
      6 -> executionAction = OrderExecutionActionProto.ExecutionAction.CreateInvoice(
      (fieldValue as CreateInvoiceActionProto)
      )
      7 -> executionAction = OrderExecutionActionProto.ExecutionAction.CreateCreditNote(
      (fieldValue as CreateCreditNoteActionProto)
      )

    }
  }
  // Builds the wrapper from the surviving variant, which may be null, and the unknown fields that
  // readMessage collected.
  return OrderExecutionActionProto(executionAction = executionAction, unknownFields = unknownFields)
}

/**
 * Returns the receiver unchanged when plus is null or not an OrderExecutionActionProto. If both
 * sides hold the same variant, their payloads are merged. Otherwise plus's variant wins, and the
 * receiver's variant is kept only when plus has none. Example: CreatePayment(a) merged with
 * CreateRefund(b) gives CreateRefund(b), and CreatePayment(a) merged with an empty wrapper stays
 * CreatePayment(a).
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun OrderExecutionActionProto.protoMergeImpl(plus: Message?): OrderExecutionActionProto = (plus as? OrderExecutionActionProto)?.let {
  // The copy is taken from plus, so every field that is not overridden here keeps plus's value.
  // Unknown fields are joined with the receiver's first.
  it.copy(
    executionAction = when {
      // These seven lines each test for one matching variant pair and rebuild that variant from
      // the two payloads combined with the payload message's plus. The is-checks guard the casts
      // on the right-hand side.
      this.executionAction is OrderExecutionActionProto.ExecutionAction.CreatePayment && it.executionAction is OrderExecutionActionProto.ExecutionAction.CreatePayment -> OrderExecutionActionProto.ExecutionAction.CreatePayment((this.executionAction as OrderExecutionActionProto.ExecutionAction.CreatePayment).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.CreatePayment).value)
      this.executionAction is OrderExecutionActionProto.ExecutionAction.CreateRefund && it.executionAction is OrderExecutionActionProto.ExecutionAction.CreateRefund -> OrderExecutionActionProto.ExecutionAction.CreateRefund((this.executionAction as OrderExecutionActionProto.ExecutionAction.CreateRefund).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.CreateRefund).value)
      this.executionAction is OrderExecutionActionProto.ExecutionAction.ModifySubscription && it.executionAction is OrderExecutionActionProto.ExecutionAction.ModifySubscription -> OrderExecutionActionProto.ExecutionAction.ModifySubscription((this.executionAction as OrderExecutionActionProto.ExecutionAction.ModifySubscription).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.ModifySubscription).value)
      this.executionAction is OrderExecutionActionProto.ExecutionAction.UpdatePaymentSchedule && it.executionAction is OrderExecutionActionProto.ExecutionAction.UpdatePaymentSchedule -> OrderExecutionActionProto.ExecutionAction.UpdatePaymentSchedule((this.executionAction as OrderExecutionActionProto.ExecutionAction.UpdatePaymentSchedule).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.UpdatePaymentSchedule).value)
      this.executionAction is OrderExecutionActionProto.ExecutionAction.CancelSubscription && it.executionAction is OrderExecutionActionProto.ExecutionAction.CancelSubscription -> OrderExecutionActionProto.ExecutionAction.CancelSubscription((this.executionAction as OrderExecutionActionProto.ExecutionAction.CancelSubscription).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.CancelSubscription).value)
      this.executionAction is OrderExecutionActionProto.ExecutionAction.CreateInvoice && it.executionAction is OrderExecutionActionProto.ExecutionAction.CreateInvoice -> OrderExecutionActionProto.ExecutionAction.CreateInvoice((this.executionAction as OrderExecutionActionProto.ExecutionAction.CreateInvoice).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.CreateInvoice).value)
      this.executionAction is OrderExecutionActionProto.ExecutionAction.CreateCreditNote && it.executionAction is OrderExecutionActionProto.ExecutionAction.CreateCreditNote -> OrderExecutionActionProto.ExecutionAction.CreateCreditNote((this.executionAction as OrderExecutionActionProto.ExecutionAction.CreateCreditNote).value + (it.executionAction as OrderExecutionActionProto.ExecutionAction.CreateCreditNote).value)
      else -> it.executionAction ?: this.executionAction
    },
  unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Applies the same null-to-default rule to the result wrapper.
 */
@Export
@JsName("orDefaultOrderExecutionActionResultProto")
public fun OrderExecutionActionResultProto?.orDefault(): OrderExecutionActionResultProto =
  this ?: OrderExecutionActionResultProto.defaultInstance

/**
 * Null-to-default for the create-payment payload, so callers can read its fields without null
 * checks.
 */
@Export
@JsName("orDefaultCreatePaymentActionProto")
public fun CreatePaymentActionProto?.orDefault(): CreatePaymentActionProto =
  this ?: CreatePaymentActionProto.defaultInstance

/**
 * Decodes the result wrapper. Its numbering matches the action wrapper: 1 is CreatePaymentResult
 * and 7 is CreateCreditNoteResult.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun OrderExecutionActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): OrderExecutionActionResultProto {
  // Stays null when the stream carries none of fields 1 to 7.
  var result: OrderExecutionActionResultProto.Result<*>? = null

  // The lambda runs once for each decoded field, and later assignments replace earlier ones.
  val unknownFields = u.readMessage(OrderExecutionActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      // A stream with field 3 and then field 1 ends as CreatePaymentResult, and the
      // modify-subscription result is dropped.
      1 -> result = OrderExecutionActionResultProto.Result.CreatePaymentResult(
      (fieldValue as CreatePaymentActionResultProto)
      )
      2 -> result = OrderExecutionActionResultProto.Result.CreateRefundResult(
      (fieldValue as CreateRefundActionResultProto)
      )
      3 -> result = OrderExecutionActionResultProto.Result.ModifySubscriptionResult(
      (fieldValue as ModifySubscriptionActionResultProto)
      )
      4 -> result = OrderExecutionActionResultProto.Result.UpdatePaymentScheduleResult(
      (fieldValue as UpdatePaymentScheduleActionResultProto)
      )
      5 -> result = OrderExecutionActionResultProto.Result.CancelSubscriptionResult(
      (fieldValue as CancelSubscriptionActionResultProto)
      )
      6 -> result = OrderExecutionActionResultProto.Result.CreateInvoiceResult(
      (fieldValue as CreateInvoiceActionResultProto)
      )
      7 -> result = OrderExecutionActionResultProto.Result.CreateCreditNoteResult(
      (fieldValue as CreateCreditNoteActionResultProto)
      )

    }
  }
  // The result may be null here; callers must handle a wrapper that carries no result.
  return OrderExecutionActionResultProto(result = result, unknownFields = unknownFields)
}

/**
 * Null-to-default for the create-credit-note payload.
 */
@Export
@JsName("orDefaultCreateCreditNoteActionProto")
public fun CreateCreditNoteActionProto?.orDefault(): CreateCreditNoteActionProto =
  this ?: CreateCreditNoteActionProto.defaultInstance

@Export
@JsName("orDefaultCreateRefundActionProto")
public fun CreateRefundActionProto?.orDefault(): CreateRefundActionProto =
  this ?: CreateRefundActionProto.defaultInstance

@Export
@JsName("orDefaultCreateRefundActionResultProto")
public fun CreateRefundActionResultProto?.orDefault(): CreateRefundActionResultProto =
  this ?: CreateRefundActionResultProto.defaultInstance

@Export
@JsName("orDefaultCreateCreditNoteActionResultProto")
public fun CreateCreditNoteActionResultProto?.orDefault(): CreateCreditNoteActionResultProto =
  this ?: CreateCreditNoteActionResultProto.defaultInstance

@Export
@JsName("orDefaultModifySubscriptionActionProto")
public fun ModifySubscriptionActionProto?.orDefault(): ModifySubscriptionActionProto =
  this ?: ModifySubscriptionActionProto.defaultInstance
@Export
@JsName("orDefaultModifySubscriptionActionResultProto")
public fun ModifySubscriptionActionResultProto?.orDefault(): ModifySubscriptionActionResultProto =
  this ?: ModifySubscriptionActionResultProto.defaultInstance

@Export
@JsName("orDefaultUpdatePaymentScheduleActionProto")
public fun UpdatePaymentScheduleActionProto?.orDefault(): UpdatePaymentScheduleActionProto =
  this ?: UpdatePaymentScheduleActionProto.defaultInstance

@Export
@JsName("orDefaultUpdatePaymentScheduleActionResultProto")
public fun UpdatePaymentScheduleActionResultProto?.orDefault(): UpdatePaymentScheduleActionResultProto =
  this ?: UpdatePaymentScheduleActionResultProto.defaultInstance

@Export
@JsName("orDefaultCancelSubscriptionActionProto")
public fun CancelSubscriptionActionProto?.orDefault(): CancelSubscriptionActionProto =
  this ?: CancelSubscriptionActionProto.defaultInstance

@Export
@JsName("orDefaultCancelSubscriptionActionResultProto")
public fun CancelSubscriptionActionResultProto?.orDefault(): CancelSubscriptionActionResultProto =
  this ?: CancelSubscriptionActionResultProto.defaultInstance

@Export
@JsName("orDefaultCreateInvoiceActionProto")
public fun CreateInvoiceActionProto?.orDefault(): CreateInvoiceActionProto =
  this ?: CreateInvoiceActionProto.defaultInstance

@Export
@JsName("orDefaultCreateInvoiceActionResultProto")
public fun CreateInvoiceActionResultProto?.orDefault(): CreateInvoiceActionResultProto =
  this ?: CreateInvoiceActionResultProto.defaultInstance

@Export
@JsName("orDefaultCreatePaymentActionResultProto")
public fun CreatePaymentActionResultProto?.orDefault(): CreatePaymentActionResultProto =
  this ?: CreatePaymentActionResultProto.defaultInstance

/**
 * Decodes a create-payment action. Message fields that are absent stay null, and field 4 stays
 * empty when it is absent.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreatePaymentActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreatePaymentActionProto {
  var amount: MoneyProto? = null
  var periodStart: Timestamp? = null
  var periodEnd: Timestamp? = null
  // Holds field 4, which is passed to the constructor as saleItemId.
  var clientId: String = ""
  // Tax, discount and the sale item with taxes are three independent optional messages, and any
  // subset may be present.
  var taxEntry: TaxEntryProto? = null
  var discountInfo: DiscountInfoProto? = null
  var saleItemWithTaxes: SaleItemWithTaxesProto? = null

  // Each number below is assigned at most once per occurrence. A repeated field number overwrites
  // the earlier value instead of combining with it.
  val unknownFields = u.readMessage(CreatePaymentActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> amount = (fieldValue as MoneyProto)
      2 -> periodStart = (fieldValue as Timestamp)
      3 -> periodEnd = (fieldValue as Timestamp)
      // The cast assumes the decoder delivers field 4 as a String.
      4 -> clientId = (fieldValue as String)
      5 -> taxEntry = (fieldValue as TaxEntryProto)
      6 -> discountInfo = (fieldValue as DiscountInfoProto)
      7 -> saleItemWithTaxes = (fieldValue as SaleItemWithTaxesProto)
    }
  }
  // The mapping goes by field number: the local for field 4 becomes saleItemId, and the other
  // locals pass through under the same names.
  return CreatePaymentActionProto(
    amount = amount,
    periodStart = periodStart,
    periodEnd = periodEnd,
    saleItemId = clientId,
    taxEntry = taxEntry,
    discountInfo = discountInfo,
    saleItemWithTaxes = saleItemWithTaxes,
    unknownFields = unknownFields
  )
}

/**
 * Merges create-payment actions. For each nested message, a receiver value is merged with plus's
 * value, and if the receiver has none, plus's value is used. Example: receiver amount null and
 * plus amount B gives B. saleItemId is not overridden in the copy, so it always comes from plus.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreatePaymentActionProto.protoMergeImpl(plus: Message?): CreatePaymentActionProto = (plus as? CreatePaymentActionProto)?.let {
  // Copying from plus means plus's scalar fields win, while the nested messages below are
  // combined.
  it.copy(
    amount = this.amount?.plus(it.amount) ?: it.amount,
    periodStart = this.periodStart?.plus(it.periodStart) ?: it.periodStart,
    periodEnd = this.periodEnd?.plus(it.periodEnd) ?: it.periodEnd,
    taxEntry = this.taxEntry?.plus(it.taxEntry) ?: it.taxEntry,
    discountInfo = this.discountInfo?.plus(it.discountInfo) ?: it.discountInfo,
    saleItemWithTaxes = this.saleItemWithTaxes?.plus(it.saleItemWithTaxes) ?: it.saleItemWithTaxes,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Decodes a create-invoice action whose single field 1 is an InvoiceProto. If field 1 is absent,
 * invoice stays null.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateInvoiceActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateInvoiceActionProto {
  var invoice: InvoiceProto? = null

  // Numbers other than 1 are not assigned to any named field.
  val unknownFields = u.readMessage(CreateInvoiceActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> invoice = (fieldValue as InvoiceProto)
    }
  }
  return CreateInvoiceActionProto(invoice = invoice, unknownFields = unknownFields)
}

/**
 * Merges result wrappers with the same rule as the action wrapper: matching variants merge their
 * payloads, and otherwise plus's result wins unless it is null. A null or foreign plus returns the
 * receiver.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun OrderExecutionActionResultProto.protoMergeImpl(plus: Message?): OrderExecutionActionResultProto = (plus as? OrderExecutionActionResultProto)?.let {
  // Starts from plus, so only result and unknownFields are recomputed here.
  it.copy(
    result = when {
      // If both sides hold a CreatePaymentResult, the payloads merge. That payload's own merge
      // keeps plus's paymentId.
      this.result is OrderExecutionActionResultProto.Result.CreatePaymentResult && it.result is OrderExecutionActionResultProto.Result.CreatePaymentResult -> OrderExecutionActionResultProto.Result.CreatePaymentResult((this.result as OrderExecutionActionResultProto.Result.CreatePaymentResult).value + (it.result as OrderExecutionActionResultProto.Result.CreatePaymentResult).value)
      this.result is OrderExecutionActionResultProto.Result.CreateRefundResult && it.result is OrderExecutionActionResultProto.Result.CreateRefundResult -> OrderExecutionActionResultProto.Result.CreateRefundResult((this.result as OrderExecutionActionResultProto.Result.CreateRefundResult).value + (it.result as OrderExecutionActionResultProto.Result.CreateRefundResult).value)
      this.result is OrderExecutionActionResultProto.Result.ModifySubscriptionResult && it.result is OrderExecutionActionResultProto.Result.ModifySubscriptionResult -> OrderExecutionActionResultProto.Result.ModifySubscriptionResult((this.result as OrderExecutionActionResultProto.Result.ModifySubscriptionResult).value + (it.result as OrderExecutionActionResultProto.Result.ModifySubscriptionResult).value)
      this.result is OrderExecutionActionResultProto.Result.UpdatePaymentScheduleResult && it.result is OrderExecutionActionResultProto.Result.UpdatePaymentScheduleResult -> OrderExecutionActionResultProto.Result.UpdatePaymentScheduleResult((this.result as OrderExecutionActionResultProto.Result.UpdatePaymentScheduleResult).value + (it.result as OrderExecutionActionResultProto.Result.UpdatePaymentScheduleResult).value)
      this.result is OrderExecutionActionResultProto.Result.CancelSubscriptionResult && it.result is OrderExecutionActionResultProto.Result.CancelSubscriptionResult -> OrderExecutionActionResultProto.Result.CancelSubscriptionResult((this.result as OrderExecutionActionResultProto.Result.CancelSubscriptionResult).value + (it.result as OrderExecutionActionResultProto.Result.CancelSubscriptionResult).value)
      this.result is OrderExecutionActionResultProto.Result.CreateInvoiceResult && it.result is OrderExecutionActionResultProto.Result.CreateInvoiceResult -> OrderExecutionActionResultProto.Result.CreateInvoiceResult((this.result as OrderExecutionActionResultProto.Result.CreateInvoiceResult).value + (it.result as OrderExecutionActionResultProto.Result.CreateInvoiceResult).value)
      this.result is OrderExecutionActionResultProto.Result.CreateCreditNoteResult && it.result is OrderExecutionActionResultProto.Result.CreateCreditNoteResult -> OrderExecutionActionResultProto.Result.CreateCreditNoteResult((this.result as OrderExecutionActionResultProto.Result.CreateCreditNoteResult).value + (it.result as OrderExecutionActionResultProto.Result.CreateCreditNoteResult).value)
      else -> it.result ?: this.result
    },
  unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Decodes a create-payment result whose field 1 string becomes paymentId. If the field is absent,
 * the id stays empty.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreatePaymentActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreatePaymentActionResultProto {
  var paymentExternalId: String = ""

  val unknownFields = u.readMessage(CreatePaymentActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> paymentExternalId = (fieldValue as String)
    }
  }
  // The local named paymentExternalId is passed as paymentId.
  return CreatePaymentActionResultProto(paymentId = paymentExternalId, unknownFields = unknownFields)
}

/**
 * Decodes a create-invoice result whose field 1 string becomes invoiceId. If the field is absent,
 * it stays empty.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateInvoiceActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateInvoiceActionResultProto {
  var invoiceExternalId: String = ""

  val unknownFields = u.readMessage(CreateInvoiceActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> invoiceExternalId = (fieldValue as String)
    }
  }
  return CreateInvoiceActionResultProto(invoiceId = invoiceExternalId, unknownFields = unknownFields)
}

/**
 * Decodes a create-refund action. The field 1 string goes to refundedPaymentId and the field 2
 * MoneyProto goes to amount.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateRefundActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateRefundActionProto {
  // The local named externalItemId carries field 1 into refundedPaymentId.
  var externalItemId: String = ""
  // Stays null when field 2 is absent, so a refund without an amount decodes without error.
  var amount: MoneyProto? = null

  val unknownFields = u.readMessage(CreateRefundActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> externalItemId = (fieldValue as String)
      2 -> amount = (fieldValue as MoneyProto)
    }
  }
  // Builds the action from the two fields decoded above and the unknown fields.
  return CreateRefundActionProto(
    refundedPaymentId = externalItemId,
    amount = amount,
    unknownFields = unknownFields
  )
}

/**
 * Decodes a create-credit-note action holding one CreditNoteProto at field 1, which is null when
 * absent.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateCreditNoteActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateCreditNoteActionProto {
  var creditNote: CreditNoteProto? = null

  val unknownFields = u.readMessage(CreateCreditNoteActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> creditNote = (fieldValue as CreditNoteProto)
    }
  }
  return CreateCreditNoteActionProto(creditNote = creditNote, unknownFields = unknownFields)
}

/**
 * Decodes a create-refund result. The field 1 string becomes refundId.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateRefundActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateRefundActionResultProto {
  var externalRefundId: String = ""

  val unknownFields = u.readMessage(CreateRefundActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> externalRefundId = (fieldValue as String)
    }
  }
  return CreateRefundActionResultProto(refundId = externalRefundId, unknownFields = unknownFields)
}

/**
 * Decodes a create-credit-note result. The field 1 string becomes creditNoteId.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateCreditNoteActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CreateCreditNoteActionResultProto {
  var externalCreditNoteId: String = ""

  val unknownFields = u.readMessage(CreateCreditNoteActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> externalCreditNoteId = (fieldValue as String)
    }
  }
  return CreateCreditNoteActionResultProto(creditNoteId = externalCreditNoteId, unknownFields = unknownFields)
}

/**
 * Merges refund actions. Only amount is merged pairwise, and refundedPaymentId comes from plus
 * because the copy is taken from it.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateRefundActionProto.protoMergeImpl(plus: Message?): CreateRefundActionProto = (plus as? CreateRefundActionProto)?.let {
  // If the receiver has no amount, plus's amount is used as is.
  it.copy(
    amount = this.amount?.plus(it.amount) ?: it.amount,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Merges credit-note actions by merging the nested credit notes pairwise, or by taking plus's note
 * when the receiver has none.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateCreditNoteActionProto.protoMergeImpl(plus: Message?): CreateCreditNoteActionProto = (plus as? CreateCreditNoteActionProto)?.let {
  it.copy(
    creditNote = this.creditNote?.plus(it.creditNote) ?: it.creditNote,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Decodes an update-payment-schedule result whose field 1 is the modified SubscriptionProto, which
 * is null when absent.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun UpdatePaymentScheduleActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): UpdatePaymentScheduleActionResultProto {
  var modifiedSubscription: SubscriptionProto? = null

  val unknownFields = u.readMessage(UpdatePaymentScheduleActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> modifiedSubscription = (fieldValue as SubscriptionProto)
    }
  }
  return UpdatePaymentScheduleActionResultProto(modifiedSubscription = modifiedSubscription, unknownFields = unknownFields)
}

/**
 * Merges refund results. refundId always comes from plus, even when plus's id is empty, and only
 * the unknown fields of both sides are kept.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateRefundActionResultProto.protoMergeImpl(plus: Message?): CreateRefundActionResultProto = (plus as? CreateRefundActionResultProto)?.let {
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Decodes a cancel-subscription action. The field 1 string goes to targetSubscriptionId and the
 * field 2 Int goes to targetSubscriptionHistoryLength. When absent, they default to empty and 0.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CancelSubscriptionActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CancelSubscriptionActionProto {
  // The local named cancelReason carries field 1, which is passed as targetSubscriptionId.
  var cancelReason: String = ""
  // The local named cancelNoticePeriod carries field 2, which is passed as
  // targetSubscriptionHistoryLength.
  var cancelNoticePeriod: Int = 0

  val unknownFields = u.readMessage(CancelSubscriptionActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> cancelReason = (fieldValue as String)
      2 -> cancelNoticePeriod = (fieldValue as Int)
    }
  }
  // The mapping goes by field number, not by the local names.
  return CancelSubscriptionActionProto(
    targetSubscriptionId = cancelReason,
    targetSubscriptionHistoryLength = cancelNoticePeriod,
    unknownFields = unknownFields
  )
}

/**
 * Merges credit-note results. creditNoteId comes from plus and the unknown fields are
 * concatenated.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateCreditNoteActionResultProto.protoMergeImpl(plus: Message?): CreateCreditNoteActionResultProto = (plus as? CreateCreditNoteActionResultProto)?.let {
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Merges modify-subscription actions. Payment schedule, billing cycle end and subscription items
 * merge pairwise. The nullable newShippingAddressId takes plus's value unless that is null:
 * receiver "A" with plus null gives "A", and plus "B" gives "B". The target id, history length,
 * anchor and trial flag are not overridden, so they come from plus.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun ModifySubscriptionActionProto.protoMergeImpl(plus: Message?): ModifySubscriptionActionProto = (plus as? ModifySubscriptionActionProto)?.let {
  // Because the copy starts from plus, only the fields listed here can keep a value from the
  // receiver.
  it.copy(
    newPaymentSchedule = this.newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
    newBillingCycleEnd = this.newBillingCycleEnd?.plus(it.newBillingCycleEnd) ?: it.newBillingCycleEnd,
    newSubscriptionItems = this.newSubscriptionItems?.plus(it.newSubscriptionItems) ?: it.newSubscriptionItems,
    newShippingAddressId = it.newShippingAddressId ?: this.newShippingAddressId,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Decodes a cancel-subscription result carrying the modified SubscriptionProto at field 1.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CancelSubscriptionActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): CancelSubscriptionActionResultProto {
  var modifiedSubscription: SubscriptionProto? = null

  val unknownFields = u.readMessage(CancelSubscriptionActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> modifiedSubscription = (fieldValue as SubscriptionProto)
    }
  }
  return CancelSubscriptionActionResultProto(modifiedSubscription = modifiedSubscription, unknownFields = unknownFields)
}

/**
 * Merges modify-subscription results by merging the two modified subscriptions pairwise, or by
 * taking plus's subscription when the receiver has none.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun ModifySubscriptionActionResultProto.protoMergeImpl(plus: Message?): ModifySubscriptionActionResultProto = (plus as? ModifySubscriptionActionResultProto)?.let {
  it.copy(
    modifiedSubscription = this.modifiedSubscription?.plus(it.modifiedSubscription) ?: it.modifiedSubscription,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Merges update-payment-schedule actions. The schedule merges pairwise, and the shipping address
 * id keeps the receiver's value only when plus's is null. revertBehavior, the target id and the
 * history length always come from plus.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun UpdatePaymentScheduleActionProto.protoMergeImpl(plus: Message?): UpdatePaymentScheduleActionProto = (plus as? UpdatePaymentScheduleActionProto)?.let {
  it.copy(
    newPaymentSchedule = this.newPaymentSchedule?.plus(it.newPaymentSchedule) ?: it.newPaymentSchedule,
    newShippingAddressId = it.newShippingAddressId ?: this.newShippingAddressId,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Merges update-payment-schedule results by merging the modified subscriptions.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun UpdatePaymentScheduleActionResultProto.protoMergeImpl(plus: Message?): UpdatePaymentScheduleActionResultProto = (plus as? UpdatePaymentScheduleActionResultProto)?.let {
  it.copy(
    modifiedSubscription = this.modifiedSubscription?.plus(it.modifiedSubscription) ?: it.modifiedSubscription,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Merges cancel actions by taking every named field from plus and joining only the unknown fields,
 * so the receiver's target id and history length are dropped.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CancelSubscriptionActionProto.protoMergeImpl(plus: Message?): CancelSubscriptionActionProto = (plus as? CancelSubscriptionActionProto)?.let {
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Merges cancel results by combining the modified subscriptions and unknown fields.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CancelSubscriptionActionResultProto.protoMergeImpl(plus: Message?): CancelSubscriptionActionResultProto = (plus as? CancelSubscriptionActionResultProto)?.let {
  it.copy(
    modifiedSubscription = this.modifiedSubscription?.plus(it.modifiedSubscription) ?: it.modifiedSubscription,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Decodes a modify-subscription action. Field numbers 1 to 5 and 7 to 9 have branches, and the
 * mapping goes by number even where a local's name differs from the constructor parameter's.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun ModifySubscriptionActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): ModifySubscriptionActionProto {
  // Field 1, passed as targetSubscriptionId.
  var newCustomerOrder: String = ""
  // Field 2, passed as targetSubscriptionHistoryLength.
  var newBillingPeriodLength: Int = 0
  var newPaymentSchedule: PaymentScheduleProto? = null
  var newBillingCycleEnd: Timestamp? = null
  // The local named newLakshmiGoalConfigId carries field 5 into newBillingCycleAnchor and defaults
  // to 0.
  var newLakshmiGoalConfigId: Int = 0
  // The local named keepOldBillingCycleEnd carries field 7 into startsWithTrialPeriod and defaults
  // to false.
  var keepOldBillingCycleEnd: Boolean = false
  var newSubscriptionItems: SubscriptionItemsProto? = null
  // The only nullable string here. Null means field 9 never appeared, which is different from an
  // empty value read from the stream.
  var newShippingAddressId: String? = null

  // No branch handles number 6, so nothing decoded under that number is stored in a named field.
  val unknownFields = u.readMessage(ModifySubscriptionActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> newCustomerOrder = (fieldValue as String)
      2 -> newBillingPeriodLength = (fieldValue as Int)
      3 -> newPaymentSchedule = (fieldValue as PaymentScheduleProto)
      4 -> newBillingCycleEnd = (fieldValue as Timestamp)
      5 -> newLakshmiGoalConfigId = (fieldValue as Int)
      7 -> keepOldBillingCycleEnd = (fieldValue as Boolean)
      8 -> newSubscriptionItems = (fieldValue as SubscriptionItemsProto)
      // Setting this local marks field 9 as present even when the string read is empty.
      9 -> newShippingAddressId = (fieldValue as String)
    }
  }
  // Builds the action. The four renamed locals map onto target id, history length, billing cycle
  // anchor and trial flag.
  return ModifySubscriptionActionProto(
    targetSubscriptionId = newCustomerOrder,
    targetSubscriptionHistoryLength = newBillingPeriodLength,
    newPaymentSchedule = newPaymentSchedule,
    newBillingCycleEnd = newBillingCycleEnd,
    newBillingCycleAnchor = newLakshmiGoalConfigId,
    startsWithTrialPeriod = keepOldBillingCycleEnd,
    newSubscriptionItems = newSubscriptionItems,
    newShippingAddressId = newShippingAddressId,
    unknownFields = unknownFields
  )
}

/**
 * Decodes a modify-subscription result carrying the modified SubscriptionProto at field 1, which
 * is null when absent.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun ModifySubscriptionActionResultProto.Companion.decodeWithImpl(
  u: MessageDecoder
): ModifySubscriptionActionResultProto {
  var modifiedSubscription: SubscriptionProto? = null

  val unknownFields = u.readMessage(ModifySubscriptionActionResultProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> modifiedSubscription = (fieldValue as SubscriptionProto)
    }
  }
  return ModifySubscriptionActionResultProto(modifiedSubscription = modifiedSubscription, unknownFields = unknownFields)
}

/**
 * Merges invoice actions by merging the invoices pairwise, or by taking plus's invoice when the
 * receiver has none.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateInvoiceActionProto.protoMergeImpl(plus: Message?): CreateInvoiceActionProto = (plus as? CreateInvoiceActionProto)?.let {
  it.copy(
    invoice = this.invoice?.plus(it.invoice) ?: it.invoice,
    unknownFields = this.unknownFields + it.unknownFields
  )
} ?: this

/**
 * Merges create-payment results. paymentId comes from plus and the unknown fields are
 * concatenated.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreatePaymentActionResultProto.protoMergeImpl(plus: Message?): CreatePaymentActionResultProto = (plus as? CreatePaymentActionResultProto)?.let {
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Merges create-invoice results. invoiceId comes from plus and the unknown fields are
 * concatenated.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun CreateInvoiceActionResultProto.protoMergeImpl(plus: Message?): CreateInvoiceActionResultProto = (plus as? CreateInvoiceActionResultProto)?.let {
  it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

/**
 * Decodes an update-payment-schedule action with fields 1 to 5, in the same way as the modify
 * action but without the billing-cycle and item fields.
 */
@Suppress(names = ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
internal fun UpdatePaymentScheduleActionProto.Companion.decodeWithImpl(
  u: MessageDecoder
): UpdatePaymentScheduleActionProto {
  // The local named customerOrder carries field 1 into targetSubscriptionId.
  var customerOrder: String = ""
  // The local named newPaymentPeriodLength carries field 2 into targetSubscriptionHistoryLength.
  var newPaymentPeriodLength: Int = 0
  var newPaymentSchedule: PaymentScheduleProto? = null
  // Null marks an absent field 4, which is distinct from an empty string read from the stream.
  var newShippingAddressId: String? = null
  // Seeded with whatever enum entry RevertBehaviorProto.Value.fromValue returns for 0, so an
  // absent field 5 decodes to that entry.
  var newPaymentScheduleRevertBehavior: RevertBehaviorProto.Value = RevertBehaviorProto.Value.fromValue(0)

  val unknownFields = u.readMessage(UpdatePaymentScheduleActionProto) { fieldNumber, fieldValue ->
    when (fieldNumber) {
      1 -> customerOrder = (fieldValue as String)
      2 -> newPaymentPeriodLength = (fieldValue as Int)
      3 -> newPaymentSchedule = (fieldValue as PaymentScheduleProto)
      4 -> newShippingAddressId = (fieldValue as String)
      // The cast assumes the decoder delivers field 5 already converted to
      // RevertBehaviorProto.Value.
      5 -> newPaymentScheduleRevertBehavior = (fieldValue as RevertBehaviorProto.Value)
    }
  }
  // The field 5 enum is passed as revertBehavior, and the renamed locals map by field number.
  return UpdatePaymentScheduleActionProto(
    targetSubscriptionId = customerOrder,
    targetSubscriptionHistoryLength = newPaymentPeriodLength,
    newPaymentSchedule = newPaymentSchedule,
    revertBehavior = newPaymentScheduleRevertBehavior,
    newShippingAddressId = newShippingAddressId,
    unknownFields = unknownFields
  )
}
