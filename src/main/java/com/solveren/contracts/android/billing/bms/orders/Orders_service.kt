/*
 * Decodes, null-defaults and merges the order-service protobuf messages on top of pbandk. Each
 * decodeWithImpl sets every field to its proto3 default and lets the decoder's readMessage
 * callback overwrite fields by number. It then builds the immutable message with the unknown
 * fields that readMessage returns. Repeated fields gather into a ListWithSize.Builder created on
 * first use and are frozen with fixed when the message is built. Each protoMergeImpl returns a
 * copy of the incoming message that appends repeated fields and unknown fields and merges nested
 * messages, and it returns the receiver unchanged when the argument is null or of another type.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize

/**
 * Field 1 fills orderId, so a message without it decodes with an empty id. Field numbers the when
 * does not handle are only skipped here, and the result keeps whatever map readMessage returns.
 */
internal fun GetOrderRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetOrderRequestProto {
    var orderId = ""

    // The callback runs once per decoded field in wire order, so a repeated occurrence of field 1
    // replaces the earlier value and the last one wins.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
        }
    }

    return GetOrderRequestProto(orderId, unknownFields)
}

/**
 * Swaps null for the shared default instance, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultGetOrderRequestProto")
public fun GetOrderRequestProto?.orDefault(): GetOrderRequestProto = this ?: GetOrderRequestProto.defaultInstance

/**
 * The copy is taken from plus, so orderId comes from the argument, and only unknownFields are
 * joined, with the receiver's first.
 */
internal fun GetOrderRequestProto.protoMergeImpl(plus: pbandk.Message?): GetOrderRequestProto = (plus as? GetOrderRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun CreateOrderRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CreateOrderRequestProto {
    var order: OrderProto? = null
    // Stays false unless field 2 is present.
    var testCurrentTime = false

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> order = fieldValue as OrderProto?
            2 -> testCurrentTime = fieldValue as Boolean
        }
    }

    return CreateOrderRequestProto(order, testCurrentTime, unknownFields)
}

@Export
@JsName("orDefaultCreateOrderRequestProto")
public fun CreateOrderRequestProto?.orDefault(): CreateOrderRequestProto = this ?: CreateOrderRequestProto.defaultInstance

internal fun CreateOrderRequestProto.protoMergeImpl(plus: pbandk.Message?): CreateOrderRequestProto = (plus as? CreateOrderRequestProto)?.let {
    // When the receiver has no order, plus.order is taken as is. Otherwise the two orders are
    // merged through OrderProto.plus. testCurrentTime is copied from plus.
    it.copy(
        order = order?.plus(plus.order) ?: plus.order,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun CancelOrderRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): CancelOrderRequestProto {
    var orderId = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
        }
    }

    return CancelOrderRequestProto(orderId, unknownFields)
}

@Export
@JsName("orDefaultCancelOrderRequestProto")
public fun CancelOrderRequestProto?.orDefault(): CancelOrderRequestProto = this ?: CancelOrderRequestProto.defaultInstance

/**
 * Same rule as the GetOrderRequestProto merge: the argument's orderId wins.
 */
internal fun CancelOrderRequestProto.protoMergeImpl(plus: pbandk.Message?): CancelOrderRequestProto = (plus as? CancelOrderRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun SearchOrdersRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SearchOrdersRequestProto {
    var reference = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> reference = fieldValue as String
        }
    }

    return SearchOrdersRequestProto(reference, unknownFields)
}

@Export
@JsName("orDefaultSearchOrdersRequestProto")
public fun SearchOrdersRequestProto?.orDefault(): SearchOrdersRequestProto = this ?: SearchOrdersRequestProto.defaultInstance

internal fun SearchOrdersRequestProto.protoMergeImpl(plus: pbandk.Message?): SearchOrdersRequestProto = (plus as? SearchOrdersRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

internal fun SearchOrdersResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SearchOrdersResponseProto {
    // Stays null until the first field-1 value arrives, so a response with no orders never
    // allocates a builder.
    var orders: ListWithSize.Builder<OrderProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // The decoder hands repeated values over as a Sequence. Each occurrence appends to the
            // same builder, so entries from separate field-1 records add up in wire order.
            1 -> orders = (orders ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<OrderProto> }
        }
    }

    return SearchOrdersResponseProto(ListWithSize.Builder.fixed(orders), unknownFields)
}

@Export
@JsName("orDefaultSearchOrdersResponseProto")
public fun SearchOrdersResponseProto?.orDefault(): SearchOrdersResponseProto = this ?: SearchOrdersResponseProto.defaultInstance

/**
 * Lists are joined with the receiver's first, so 2 existing orders plus 3 incoming give 5 in that
 * order.
 */
internal fun SearchOrdersResponseProto.protoMergeImpl(plus: pbandk.Message?): SearchOrdersResponseProto = (plus as? SearchOrdersResponseProto)?.let {
    it.copy(
        orders = orders + plus.orders,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun OrderProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderProto {
    var id = ""
    // fromValue(0) gives the enum's zero value, which is the proto3 default when field 2 is
    // absent.
    var status: OrderProto.Status = OrderProto.Status.fromValue(0)
    var reference = ""
    // The three repeated fields each keep their own lazy builder, so records of different fields
    // may interleave on the wire without mixing.
    var operations: ListWithSize.Builder<OrderOperationProto>? = null
    var executionActions: ListWithSize.Builder<OrderExecutionActionProto>? = null
    var executionResults: ListWithSize.Builder<OrderExecutionActionResultProto>? = null
    // Both timestamps stay null when absent, which lets the merge tell "not set" apart from an
    // epoch value.
    var createdAt: pbandk.wkt.Timestamp? = null
    var testCurrentTime: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> status = fieldValue as OrderProto.Status
            3 -> reference = fieldValue as String
            4 -> operations = (operations ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<OrderOperationProto> }
            5 -> executionActions = (executionActions ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<OrderExecutionActionProto> }
            6 -> createdAt = fieldValue as pbandk.wkt.Timestamp?
            7 -> executionResults = (executionResults ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<OrderExecutionActionResultProto> }
            8 -> testCurrentTime = fieldValue as pbandk.wkt.Timestamp?
        }
    }

    // Arguments follow the constructor's parameter order, not field numbers. Swapping
    // executionResults and createdAt would not compile, because their types differ. Swapping two
    // of the lists would compile and silently misplace data.
    return OrderProto(
        id,
        status,
        reference,
        ListWithSize.Builder.fixed(operations),
        ListWithSize.Builder.fixed(executionActions),
        ListWithSize.Builder.fixed(executionResults),
        createdAt,
        testCurrentTime,
        unknownFields
    )
}

@Export
@JsName("orDefaultOrderProto")
public fun OrderProto?.orDefault(): OrderProto = this ?: OrderProto.defaultInstance

/**
 * id, status and reference come from plus because the copy starts from it. The three lists are
 * joined with the receiver's items first. A timestamp is merged through plus only when the
 * receiver has one; otherwise the argument's value, possibly null, is kept.
 */
internal fun OrderProto.protoMergeImpl(plus: pbandk.Message?): OrderProto = (plus as? OrderProto)?.let {
    it.copy(
        operations = operations + plus.operations,
        executionActions = executionActions + plus.executionActions,
        executionResults = executionResults + plus.executionResults,
        createdAt = createdAt?.plus(plus.createdAt) ?: plus.createdAt,
        testCurrentTime = testCurrentTime?.plus(plus.testCurrentTime) ?: plus.testCurrentTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes like the other single-id requests: an absent field 1 leaves orderId empty.
 */
internal fun ExecuteOrderRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ExecuteOrderRequestProto {
    var orderId = ""

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> orderId = fieldValue as String
        }
    }

    return ExecuteOrderRequestProto(orderId, unknownFields)
}

@Export
@JsName("orDefaultExecuteOrderRequestProto")
public fun ExecuteOrderRequestProto?.orDefault(): ExecuteOrderRequestProto = this ?: ExecuteOrderRequestProto.defaultInstance

/**
 * Only unknown fields are joined; orderId comes from plus.
 */
internal fun ExecuteOrderRequestProto.protoMergeImpl(plus: pbandk.Message?): ExecuteOrderRequestProto = (plus as? ExecuteOrderRequestProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Export
@JsName("orDefaultOrderOperationListProto")
public fun OrderOperationListProto?.orDefault(): OrderOperationListProto = this ?: OrderOperationListProto.defaultInstance

/**
 * items are joined with the receiver's first, for example [a] with [b, c] gives [a, b, c].
 */
internal fun OrderOperationListProto.protoMergeImpl(plus: pbandk.Message?): OrderOperationListProto = (plus as? OrderOperationListProto)?.let {
    it.copy(
        items = items + plus.items,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 records accumulate into one builder; with none present, items is built from a null
 * builder.
 */
internal fun OrderOperationListProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderOperationListProto {
    var items: ListWithSize.Builder<OrderOperationProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> items = (items ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<OrderOperationProto> }
        }
    }

    return OrderOperationListProto(ListWithSize.Builder.fixed(items), unknownFields)
}

@Export
@JsName("orDefaultOrderExecutionActionListProto")
public fun OrderExecutionActionListProto?.orDefault(): OrderExecutionActionListProto = this ?: OrderExecutionActionListProto.defaultInstance

/**
 * Same joining rule as the operation-list merge.
 */
internal fun OrderExecutionActionListProto.protoMergeImpl(plus: pbandk.Message?): OrderExecutionActionListProto = (plus as? OrderExecutionActionListProto)?.let {
    it.copy(
        items = items + plus.items,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Mirrors the operation-list decoder, with OrderExecutionActionProto elements.
 */
internal fun OrderExecutionActionListProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OrderExecutionActionListProto {
    var items: ListWithSize.Builder<OrderExecutionActionProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> items = (items ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<OrderExecutionActionProto> }
        }
    }

    return OrderExecutionActionListProto(ListWithSize.Builder.fixed(items), unknownFields)
}
