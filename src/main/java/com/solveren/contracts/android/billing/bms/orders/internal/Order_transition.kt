/*
 * Decodes and merges the protobuf messages for an order transition: a type plus a oneof that holds
 * one of four event payloads (execution started, executed, canceled, failed). Each message has a
 * decoder that reads numbered fields from a pbandk MessageDecoder into local variables and then
 * builds an immutable instance. Each also has a merge that combines the receiver with an incoming
 * message of the same class, and an orDefault that swaps null for the default instance. The outer
 * merge hands matching oneof payloads to the payload's own merge, so merges nest down through the
 * messages.
 */
package com.solveren.contracts.android.billing.bms.orders.internal

import com.solveren.contracts.android.billing.bms.orders.OrderExecutionActionResultProto

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun OrderTransitionProto.Companion.decodeWithImpl(u: MessageDecoder): OrderTransitionProto {
  // If field 1 never appears, the type stays the enum entry for wire value 0.
  var type: OrderTransitionProto.Type = OrderTransitionProto.Type.fromValue(0)
  var transition: OrderTransitionProto.Transition<*>? = null

  // Each field that arrives replaces the oneof, so the last payload field on the wire wins: field
  // 2 followed by field 4 yields OrderCanceled. Field numbers not handled here are collected into
  // unknownFields and kept.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> type = _fieldValue as OrderTransitionProto.Type
      2 -> transition = OrderTransitionProto.Transition.OrderExecutionStarted(_fieldValue as OrderTransitionProto.OrderExecutionStartedProto)
      3 -> transition = OrderTransitionProto.Transition.OrderExecuted(_fieldValue as OrderTransitionProto.OrderExecutedProto)
      4 -> transition = OrderTransitionProto.Transition.OrderCanceled(_fieldValue as OrderTransitionProto.OrderCanceledProto)
      5 -> transition = OrderTransitionProto.Transition.OrderFailed(_fieldValue as OrderTransitionProto.OrderFailedProto)
      else -> Unit // Ignore unknown fields
    }
  }

  return OrderTransitionProto(
      type = type,
      transition = transition,
      unknownFields = unknownFields
  )
}

/**
 * Returns the receiver if not `null`; otherwise, returns the default instance
 */
@Export
@JsName("orDefaultOrderTransitionProto")
public fun OrderTransitionProto?.orDefault(): OrderTransitionProto = this ?: OrderTransitionProto.defaultInstance

// Matching transition cases are merged field by field; otherwise the incoming transition wins unless it is null
internal fun OrderTransitionProto.protoMergeImpl(plus: pbandk.Message?): OrderTransitionProto = (plus as? OrderTransitionProto)?.let {
  // Both transitions are read into local vals so the smart casts in the when branches below hold.
  val thisTransition = transition
  val plusTransition = it.transition
  // Copying from the incoming message means any field not named in the copy, such as type, comes
  // from the incoming side.
  it.copy(
      transition = when {
        // Example: this holds OrderCanceled and the incoming message holds OrderFailed, so no
        // branch matches and OrderFailed wins. If the incoming transition is null, the receiver's
        // OrderCanceled is kept.
        thisTransition is OrderTransitionProto.Transition.OrderExecutionStarted && plusTransition is OrderTransitionProto.Transition.OrderExecutionStarted ->
          OrderTransitionProto.Transition.OrderExecutionStarted(thisTransition.value + plusTransition.value)
        thisTransition is OrderTransitionProto.Transition.OrderExecuted && plusTransition is OrderTransitionProto.Transition.OrderExecuted ->
          OrderTransitionProto.Transition.OrderExecuted(thisTransition.value + plusTransition.value)
        thisTransition is OrderTransitionProto.Transition.OrderCanceled && plusTransition is OrderTransitionProto.Transition.OrderCanceled ->
          OrderTransitionProto.Transition.OrderCanceled(thisTransition.value + plusTransition.value)
        thisTransition is OrderTransitionProto.Transition.OrderFailed && plusTransition is OrderTransitionProto.Transition.OrderFailed ->
          OrderTransitionProto.Transition.OrderFailed(thisTransition.value + plusTransition.value)
        else -> plusTransition ?: thisTransition
      },
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * Scalar fields begin as null so a field missing from the wire stays null instead of becoming an
 * empty value.
 */
internal fun OrderTransitionProto.OrderExecutionStartedProto.Companion.decodeWithImpl(u: MessageDecoder): OrderTransitionProto.OrderExecutionStartedProto {
  var eventTime: Timestamp? = null
  var paymentId: String? = null
  var refundId: String? = null
  // Repeated-field builders are created lazily on the first occurrence and then appended to.
  // Several occurrences of field 4 therefore add up in wire order rather than replacing each
  // other.
  var additionalRefundIds: ListWithSize.Builder<String>? = null
  var invoiceId: String? = null
  var creditNoteIds: ListWithSize.Builder<String>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> eventTime = _fieldValue as Timestamp
      2 -> paymentId = _fieldValue as String
      3 -> refundId = _fieldValue as String
      4 -> additionalRefundIds = (additionalRefundIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
      5 -> invoiceId = _fieldValue as String
      6 -> creditNoteIds = (creditNoteIds ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<String>) }
      else -> Unit // Ignore unknown fields
    }
  }

  // fixed turns each builder into the list stored on the message. The argument order here does not
  // matter because every argument is named.
  return OrderTransitionProto.OrderExecutionStartedProto(
      eventTime = eventTime,
      additionalRefundIds = ListWithSize.Builder.fixed(additionalRefundIds),
      creditNoteIds = ListWithSize.Builder.fixed(creditNoteIds),
      paymentId = paymentId,
      refundId = refundId,
      invoiceId = invoiceId,
      unknownFields = unknownFields
  )
}

/**
 * A non-null incoming string replaces the receiver's value, and a null one keeps it. Lists join as
 * receiver then incoming, so [r1] merged with [r2] gives [r1, r2]. eventTime is merged through
 * Timestamp.plus only when the receiver has one; otherwise the incoming value is taken unchanged.
 */
internal fun OrderTransitionProto.OrderExecutionStartedProto.protoMergeImpl(plus: pbandk.Message?): OrderTransitionProto.OrderExecutionStartedProto = (plus as? OrderTransitionProto.OrderExecutionStartedProto)?.let {
  it.copy(
      eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
      additionalRefundIds = additionalRefundIds + it.additionalRefundIds,
      creditNoteIds = creditNoteIds + it.creditNoteIds,
      paymentId = it.paymentId ?: paymentId,
      refundId = it.refundId ?: refundId,
      invoiceId = it.invoiceId ?: invoiceId,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * Each orDefault gets its own JsName because all of them are named orDefault. The exported
 * JavaScript functions need distinct names.
 */
@Export
@JsName("orDefaultOrderExecutionStartedProto")
public fun OrderTransitionProto.OrderExecutionStartedProto?.orDefault(): OrderTransitionProto.OrderExecutionStartedProto = this ?: OrderTransitionProto.OrderExecutionStartedProto.defaultInstance

/**
 * The decoded results keep the order they had on the wire, across any number of occurrences of
 * field 2.
 */
internal fun OrderTransitionProto.OrderExecutedProto.Companion.decodeWithImpl(u: MessageDecoder): OrderTransitionProto.OrderExecutedProto {
  var eventTime: Timestamp? = null
  var results: ListWithSize.Builder<OrderExecutionActionResultProto>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> eventTime = _fieldValue as Timestamp
      2 -> results = (results ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<OrderExecutionActionResultProto>) }
      else -> Unit // Ignore unknown fields
    }
  }

  return OrderTransitionProto.OrderExecutedProto(
      eventTime = eventTime,
      results = ListWithSize.Builder.fixed(results),
      unknownFields = unknownFields
  )
}

/**
 * This follows the same merge rules as the other payloads: eventTime through Timestamp.plus, and
 * results concatenated with the receiver's entries first.
 */
internal fun OrderTransitionProto.OrderExecutedProto.protoMergeImpl(plus: pbandk.Message?): OrderTransitionProto.OrderExecutedProto = (plus as? OrderTransitionProto.OrderExecutedProto)?.let {
  it.copy(
      eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
      results = results + it.results,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultOrderExecutedProto")
public fun OrderTransitionProto.OrderExecutedProto?.orDefault(): OrderTransitionProto.OrderExecutedProto = this ?: OrderTransitionProto.OrderExecutedProto.defaultInstance

/**
 * Only field 1 is read. Any other field number ends up in unknownFields.
 */
internal fun OrderTransitionProto.OrderCanceledProto.Companion.decodeWithImpl(u: MessageDecoder): OrderTransitionProto.OrderCanceledProto {
  var eventTime: Timestamp? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> eventTime = _fieldValue as Timestamp
      else -> Unit // Ignore unknown fields
    }
  }

  return OrderTransitionProto.OrderCanceledProto(
      eventTime = eventTime,
      unknownFields = unknownFields
  )
}

/**
 * With no fields besides eventTime, the merge only combines timestamps and unknown fields.
 */
internal fun OrderTransitionProto.OrderCanceledProto.protoMergeImpl(plus: pbandk.Message?): OrderTransitionProto.OrderCanceledProto = (plus as? OrderTransitionProto.OrderCanceledProto)?.let {
  it.copy(
      eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

@Export
@JsName("orDefaultOrderCanceledProto")
public fun OrderTransitionProto.OrderCanceledProto?.orDefault(): OrderTransitionProto.OrderCanceledProto = this ?: OrderTransitionProto.OrderCanceledProto.defaultInstance

/**
 * Field 2 on the wire is stored in the failureReason property of the built message.
 */
internal fun OrderTransitionProto.OrderFailedProto.Companion.decodeWithImpl(u: MessageDecoder): OrderTransitionProto.OrderFailedProto {
  var eventTime: Timestamp? = null
  // reason is non-null, so a missing field 2 leaves this initial value in failureReason.
  var reason: String = ""

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> eventTime = _fieldValue as Timestamp
      2 -> reason = _fieldValue as String
      else -> Unit // Ignore unknown fields
    }
  }

  return OrderTransitionProto.OrderFailedProto(
      eventTime = eventTime,
      failureReason = reason,
      unknownFields = unknownFields
  )
}

/**
 * failureReason is not listed in the copy, so the result always takes the incoming message's
 * reason and never the receiver's.
 */
internal fun OrderTransitionProto.OrderFailedProto.protoMergeImpl(plus: pbandk.Message?): OrderTransitionProto.OrderFailedProto = (plus as? OrderTransitionProto.OrderFailedProto)?.let {
  it.copy(
      eventTime = eventTime?.plus(it.eventTime) ?: it.eventTime,
      unknownFields = unknownFields + it.unknownFields
  )
} ?: this

/**
 * Calling this on a null OrderFailedProto returns the shared default instance, so callers can read
 * its fields without a null check.
 */
@Export
@JsName("orDefaultOrderFailedProto")
public fun OrderTransitionProto.OrderFailedProto?.orDefault(): OrderTransitionProto.OrderFailedProto = this ?: OrderTransitionProto.OrderFailedProto.defaultInstance
