/*
 * Models one order state change as a protobuf message handled through the pbandk runtime: a Type
 * enum tag plus an optional payload held in a sealed one-of, with one nested message class per
 * kind of change. Each message class pairs immutable data with a companion descriptor that lists
 * field names, numbers, JSON names and accessors, and encoding, decoding and merging work from
 * that descriptor rather than from per-field code here. The outer message's four typed getters
 * read the one-of, and the descriptor uses those getters as its oneof accessors. The type tag and
 * the payload are separate fields, and nothing in this code makes them agree.
 */
package com.solveren.contracts.android.billing.bms.orders.internal

/**
 * Holds the tag and at most one payload. The default has type fromValue(0), which resolves to
 * UNKNOWN, and a null transition. unknownFields keeps entries whose field numbers are not in the
 * descriptor, so they stay with the message instead of being dropped.
 */
@pbandk.Export
data class OrderTransitionProto (
    val type: OrderTransitionProto.Type = OrderTransitionProto.Type.fromValue(0),
    val transition: OrderTransitionProto.Transition<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns an
     * OrderTransitionProto; since every field is a val, this instance itself is left as it was.
     */
    override operator fun plus(other: pbandk.Message?): OrderTransitionProto = protoMergeImpl(other)
    /**
     * Returns the single companion descriptor, so every instance reports the same field table.
     */
    override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto> get() = Companion.descriptor
    /**
     * Yields the started payload only when the one-of holds OrderExecutionStarted; any other case,
     * or a null transition, makes the safe cast produce null. For example, with transition =
     * Transition.OrderFailed(p), orderExecutionStarted is null and orderFailed is p. The
     * descriptor names this getter as the accessor for field 2.
     */
    val orderExecutionStarted: OrderTransitionProto.OrderExecutionStartedProto? get() = (transition as? OrderTransitionProto.Transition.OrderExecutionStarted)?.let { it.value }
    /**
     * Same pattern for field 3: non-null only when transition is Transition.OrderExecuted.
     */
    val orderExecuted: OrderTransitionProto.OrderExecutedProto? get() = (transition as? OrderTransitionProto.Transition.OrderExecuted)?.let { it.value }
    /**
     * Same pattern for field 4: non-null only when transition is Transition.OrderCanceled.
     */
    val orderCanceled: OrderTransitionProto.OrderCanceledProto? get() = (transition as? OrderTransitionProto.Transition.OrderCanceled)?.let { it.value }
    /**
     * Same pattern for field 5: non-null only when transition is Transition.OrderFailed.
     */
    val orderFailed: OrderTransitionProto.OrderFailedProto? get() = (transition as? OrderTransitionProto.Transition.OrderFailed)?.let { it.value }
    /**
     * The size is computed on first read and then cached, so it reflects the field values at that
     * moment.
     */
    override val protoSize by lazy { super.protoSize }
    
    /**
     * Payload for the start of execution. The three single ids are nullable, so null means the
     * field is absent. The two id lists default to empty. The constructor order does not match the
     * field numbers: paymentId is field 2 and invoiceId is field 5. Wire numbers come only from
     * the descriptor below.
     */
    data class OrderExecutionStartedProto (
        val eventTime: pbandk.wkt.Timestamp? = null,
        val additionalRefundIds: kotlin.collections.List<String> = listOf(),
        val creditNoteIds: kotlin.collections.List<String> = listOf(),
        val paymentId: String? = null,
        val refundId: String? = null,
        val invoiceId: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): OrderExecutionStartedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderExecutionStartedProto> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<OrderTransitionProto.OrderExecutionStartedProto> {
            /**
             * The single string ids are declared with hasPresence = true, which matches their
             * nullable types. The repeated string lists carry no presence. A new field needs an
             * entry here with an unused number, or it will not be encoded.
             */
            override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderExecutionStartedProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.internal.OrderTransitionProto.OrderExecutionStartedProto",
                messageClass = OrderTransitionProto.OrderExecutionStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "eventTime",
                        value = OrderTransitionProto.OrderExecutionStartedProto::eventTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "paymentId",
                        value = OrderTransitionProto.OrderExecutionStartedProto::paymentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "refundId",
                        value = OrderTransitionProto.OrderExecutionStartedProto::refundId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "additional_refund_ids",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "additionalRefundIds",
                        value = OrderTransitionProto.OrderExecutionStartedProto::additionalRefundIds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_id",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "invoiceId",
                        value = OrderTransitionProto.OrderExecutionStartedProto::invoiceId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_ids",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "creditNoteIds",
                        value = OrderTransitionProto.OrderExecutionStartedProto::creditNoteIds
                    )
                )
            )
            /**
             * Decoding is handed to decodeWithImpl with the given decoder, which builds a new
             * instance.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): OrderExecutionStartedProto = OrderTransitionProto.OrderExecutionStartedProto.Companion.decodeWithImpl(u)
            /**
             * Built once, on first use, with every constructor default.
             */
            val defaultInstance: OrderExecutionStartedProto by lazy { OrderTransitionProto.OrderExecutionStartedProto() }
        }
    }
    
    /**
     * Payload for a finished execution: an optional event time plus a list of
     * OrderExecutionActionResultProto, which is empty by default.
     */
    data class OrderExecutedProto (
        val eventTime: pbandk.wkt.Timestamp? = null,
        val results: kotlin.collections.List<com.solveren.contracts.android.billing.bms.orders.OrderExecutionActionResultProto> = listOf(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): OrderExecutedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderExecutedProto> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<OrderTransitionProto.OrderExecutedProto> {
            /**
             * results is field 2, a repeated message field. Each element is handled by the
             * OrderExecutionActionResultProto companion, which is passed as the element type.
             */
            override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderExecutedProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.internal.OrderTransitionProto.OrderExecutedProto",
                messageClass = OrderTransitionProto.OrderExecutedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "eventTime",
                        value = OrderTransitionProto.OrderExecutedProto::eventTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "results",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.billing.bms.orders.OrderExecutionActionResultProto)),
                        jsonName = "results",
                        value = OrderTransitionProto.OrderExecutedProto::results
                    )
                )
            )
            /**
             * Delegates to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): OrderExecutedProto = OrderTransitionProto.OrderExecutedProto.Companion.decodeWithImpl(u)
            /**
             * Lazily built instance with a null eventTime and an empty results list.
             */
            val defaultInstance: OrderExecutedProto by lazy { OrderTransitionProto.OrderExecutedProto() }
        }
    }
    
    /**
     * Payload for cancellation, which carries only the optional event time.
     */
    data class OrderCanceledProto (
        val eventTime: pbandk.wkt.Timestamp? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): OrderCanceledProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderCanceledProto> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<OrderTransitionProto.OrderCanceledProto> {
            /**
             * Declares only field 1. Any other number found while decoding has no entry here.
             */
            override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderCanceledProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.internal.OrderTransitionProto.OrderCanceledProto",
                messageClass = OrderTransitionProto.OrderCanceledProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "eventTime",
                        value = OrderTransitionProto.OrderCanceledProto::eventTime
                    )
                )
            )
            /**
             * Delegates to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): OrderCanceledProto = OrderTransitionProto.OrderCanceledProto.Companion.decodeWithImpl(u)
            /**
             * Lazily built instance with a null eventTime.
             */
            val defaultInstance: OrderCanceledProto by lazy { OrderTransitionProto.OrderCanceledProto() }
        }
    }
    
    /**
     * Payload for a failed order. Unlike the ids in the started payload, failureReason is
     * non-nullable and declared without presence.
     */
    data class OrderFailedProto (
        val eventTime: pbandk.wkt.Timestamp? = null,
        val failureReason: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?): OrderFailedProto = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderFailedProto> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        
        companion object : pbandk.Message.Companion<OrderTransitionProto.OrderFailedProto> {
            /**
             * failure_reason is field 2, declared as a plain String() with no presence flag. This
             * matches its non-null Kotlin type.
             */
            override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto.OrderFailedProto> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.internal.OrderTransitionProto.OrderFailedProto",
                messageClass = OrderTransitionProto.OrderFailedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(pbandk.wkt.Timestamp),
                        jsonName = "eventTime",
                        value = OrderTransitionProto.OrderFailedProto::eventTime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "failure_reason",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "failureReason",
                        value = OrderTransitionProto.OrderFailedProto::failureReason
                    )
                )
            )
            /**
             * Delegates to decodeWithImpl.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): OrderFailedProto = OrderTransitionProto.OrderFailedProto.Companion.decodeWithImpl(u)
            /**
             * Lazily built instance with a null eventTime and the default failureReason.
             */
            val defaultInstance: OrderFailedProto by lazy { OrderTransitionProto.OrderFailedProto() }
        }
    }
    
    /**
     * The one-of for the payload. Each subclass wraps exactly one nested message, and the outer
     * message keeps a single Transition reference, so it can hold at most one payload at a time.
     * Because the class is sealed, a when over these four subclasses can be exhaustive.
     */
    sealed class Transition<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class OrderExecutionStarted(orderExecutionStarted: OrderTransitionProto.OrderExecutionStartedProto) : OrderTransitionProto.Transition<OrderTransitionProto.OrderExecutionStartedProto>(orderExecutionStarted)
        class OrderExecuted(orderExecuted: OrderTransitionProto.OrderExecutedProto) : OrderTransitionProto.Transition<OrderTransitionProto.OrderExecutedProto>(orderExecuted)
        class OrderCanceled(orderCanceled: OrderTransitionProto.OrderCanceledProto) : OrderTransitionProto.Transition<OrderTransitionProto.OrderCanceledProto>(orderCanceled)
        class OrderFailed(orderFailed: OrderTransitionProto.OrderFailedProto) : OrderTransitionProto.Transition<OrderTransitionProto.OrderFailedProto>(orderFailed)
    }
    
    /**
     * Enum wrapper for the type tag. Equality and hashCode use only the number, so a directly
     * built UNRECOGNIZED(2) equals ORDER_EXECUTED. fromValue(2) itself returns ORDER_EXECUTED,
     * never UNRECOGNIZED(2).
     */
    sealed class Type(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?): Boolean = other is OrderTransitionProto.Type && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Falls back to UNRECOGNIZED when name is null. For example, UNRECOGNIZED(7) prints
         * "OrderTransitionProto.Type.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "OrderTransitionProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"
        
        object UNKNOWN : OrderTransitionProto.Type(0, "UNKNOWN")
        object ORDER_EXECUTION_STARTED : OrderTransitionProto.Type(1, "ORDER_EXECUTION_STARTED")
        object ORDER_EXECUTED : OrderTransitionProto.Type(2, "ORDER_EXECUTED")
        object ORDER_CANCELED : OrderTransitionProto.Type(3, "ORDER_CANCELED")
        object ORDER_FAILED : OrderTransitionProto.Type(4, "ORDER_FAILED")
        /**
         * Keeps numbers that are not in the known list, with a null name. A value outside the list
         * therefore still produces a Type instead of an error.
         */
        class UNRECOGNIZED(value: Int) : OrderTransitionProto.Type(value)
        
        companion object : pbandk.Message.Enum.Companion<OrderTransitionProto.Type> {
            /**
             * The lookup table for both fromValue and fromName. A new named constant must also be
             * added here, or fromValue will return UNRECOGNIZED for its number and fromName will
             * reject its name.
             */
            val values: List<OrderTransitionProto.Type> by lazy { listOf(UNKNOWN, ORDER_EXECUTION_STARTED, ORDER_EXECUTED, ORDER_CANCELED, ORDER_FAILED) }
            /**
             * Does a linear search by number and never throws. For example, 3 gives ORDER_CANCELED
             * and 9 gives a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): OrderTransitionProto.Type = values.firstOrNull { it.value == value } ?: OrderTransitionProto.Type.UNRECOGNIZED(value)
            /**
             * Matches names exactly and is case-sensitive. "ORDER_FAILED" gives ORDER_FAILED,
             * while "order_failed" throws IllegalArgumentException. "UNRECOGNIZED" also throws,
             * because no listed constant has that name.
             */
            override fun fromName(name: String): OrderTransitionProto.Type = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }
    
    companion object : pbandk.Message.Companion<OrderTransitionProto> {
        /**
         * type is field 1. The payloads are fields 2 to 5, each marked oneofMember = true and read
         * through the typed getters, so at most one of them is non-null. The payload field numbers
         * are one higher than the matching enum values: ORDER_EXECUTION_STARTED is 1, but its
         * payload is field 2. Nothing derives one from the other.
         */
        override val descriptor: pbandk.MessageDescriptor<OrderTransitionProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.bms.orders.internal.OrderTransitionProto",
            messageClass = OrderTransitionProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(OrderTransitionProto.Type),
                    jsonName = "type",
                    value = OrderTransitionProto::type
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_execution_started",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(OrderTransitionProto.OrderExecutionStartedProto),
                    oneofMember = true,
                    jsonName = "orderExecutionStarted",
                    value = OrderTransitionProto::orderExecutionStarted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_executed",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Message(OrderTransitionProto.OrderExecutedProto),
                    oneofMember = true,
                    jsonName = "orderExecuted",
                    value = OrderTransitionProto::orderExecuted
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_canceled",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Message(OrderTransitionProto.OrderCanceledProto),
                    oneofMember = true,
                    jsonName = "orderCanceled",
                    value = OrderTransitionProto::orderCanceled
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "order_failed",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Message(OrderTransitionProto.OrderFailedProto),
                    oneofMember = true,
                    jsonName = "orderFailed",
                    value = OrderTransitionProto::orderFailed
                )
            )
        )
        /**
         * Delegates to decodeWithImpl. The result's transition is whichever payload that call
         * sets.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): OrderTransitionProto = OrderTransitionProto.Companion.decodeWithImpl(u)
        /**
         * Built once on first use, with type UNKNOWN, no transition and no unknown fields.
         */
        val defaultInstance: OrderTransitionProto by lazy { OrderTransitionProto() }
    }
}
