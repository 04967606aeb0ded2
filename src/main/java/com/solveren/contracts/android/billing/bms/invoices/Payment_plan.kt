/*
 * Decodes and merges payment plans and their steps. Each decode passes a field-number callback to
 * readMessage, then builds the immutable message with the map readMessage returns as
 * unknownFields. Merging combines the fields of the two messages one by one. The orDefault helpers
 * turn a null into the shared default instance.
 */
package com.solveren.contracts.android.billing.bms.invoices

import com.solveren.contracts.android.billing.bms.common.RetryPolicyProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

internal fun PaymentPlanProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentPlanProto {
  var steps: ListWithSize.Builder<PaymentPlanProto.PaymentPlanStepProto>? = null
  val unknownFields = u.readMessage(PaymentPlanProto) { fieldNum: Int, fieldValue: Any ->
    when (fieldNum) {
      // A repeated field can arrive in several chunks, each delivered as a Sequence. The builder
      // is created on the first chunk and each later chunk is appended, so steps keep their wire
      // order.
      1 -> steps = (steps ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<PaymentPlanProto.PaymentPlanStepProto> }
    }
  }
  return PaymentPlanProto(
    steps = ListWithSize.Builder.fixed(steps),
    unknownFields = unknownFields
  )
}

@JsName("orDefaultPaymentPlanProto") @Suppress("NAME_SHADOWING") @Export
fun PaymentPlanProto?.orDefault() = this ?: PaymentPlanProto.defaultInstance

internal fun PaymentPlanProto.protoMergeImpl(plus: Message?): PaymentPlanProto = (plus as? PaymentPlanProto)?.let {
  // Steps are concatenated with this plan's steps first. On a duplicate key in unknownFields the
  // entry from plus wins, because Map plus keeps the right-hand value.
  it.copy(
    steps = steps + plus.steps,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this

@JsName("orDefaultPaymentPlanStepProto") @Suppress("NAME_SHADOWING") @Export
fun PaymentPlanProto.PaymentPlanStepProto?.orDefault() = this ?: PaymentPlanProto.PaymentPlanStepProto.defaultInstance

internal fun PaymentPlanProto.PaymentPlanStepProto.Companion.decodeWithImpl(u: MessageDecoder): PaymentPlanProto.PaymentPlanStepProto {
  var amount: MoneyProto? = null
  var dueAfter: Duration? = null
  var retryPolicy: RetryPolicyProto? = null
  var dueTime: Timestamp? = null
  // Each field here holds a single message, so a later occurrence of the same number replaces the
  // earlier value, and a field that is never seen stays null.
  val unknownFields = u.readMessage(PaymentPlanProto.PaymentPlanStepProto) { fieldNum: Int, fieldValue: Any ->
    when (fieldNum) {
      1 -> amount = fieldValue as MoneyProto
      2 -> dueAfter = fieldValue as Duration
      3 -> retryPolicy = fieldValue as RetryPolicyProto
      4 -> dueTime = fieldValue as Timestamp
    }
  }
  return PaymentPlanProto.PaymentPlanStepProto(
    amount = amount,
    dueAfter = dueAfter,
    retryPolicy = retryPolicy,
    dueTime = dueTime,
    unknownFields = unknownFields
  )
}

internal fun PaymentPlanProto.PaymentPlanStepProto.protoMergeImpl(plus: Message?): PaymentPlanProto.PaymentPlanStepProto = (plus as? PaymentPlanProto.PaymentPlanStepProto)?.let {
  it.copy(
    amount = amount?.plus(plus.amount) ?: plus.amount,
    dueAfter = dueAfter?.plus(plus.dueAfter) ?: plus.dueAfter,
    retryPolicy = retryPolicy?.plus(plus.retryPolicy) ?: plus.retryPolicy,
    dueTime = dueTime?.plus(plus.dueTime) ?: plus.dueTime,
    unknownFields = unknownFields + plus.unknownFields
  )
} ?: this
