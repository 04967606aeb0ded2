/*
 * Models an order's lifecycle state as a Protocol Buffers message that pbandk encodes and decodes.
 * It holds a Status enum and a oneof, State, which carries at most one stage payload: pending,
 * executing, completed, canceled or failed. Each payload is its own immutable message. Each
 * companion holds a MessageDescriptor that maps field numbers and JSON names to Kotlin properties
 * for pbandk to work from. The status field and the state case are stored and encoded
 * independently, and nothing here derives one from the other.
 */
package com.solveren.contracts.android.billing.bms.orders.internal

import com.solveren.contracts.android.billing.bms.orders.OrderExecutionActionResultProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

// ------------ Order State --------------
@Export
public data class OrderStateProto(
    public val status: OrderStateProto.Status = OrderStateProto.Status.fromValue(0),
    public val state: OrderStateProto.State<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl with this message as the receiver, and the result is
     * returned as an OrderStateProto. Every constructor property is a val, so a merged state is
     * always a separate instance.
     */
    override operator fun plus(other: Message?): OrderStateProto = protoMergeImpl(other)

    /**
     * The encoded size is computed by the Message default on first read and then cached for this
     * instance. This holds because the constructor properties are read-only, and copy() builds a
     * new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each case accessor is an as? cast of state. It yields the wrapped payload when state holds
     * that case and null otherwise. For example, with state = State.Failed(FailedProto()), failed
     * returns that FailedProto, while canceled, completed, executing and pending all return null.
     * The companion's descriptor reads the oneof fields through these getters.
     */
    val canceled: OrderStateProto.CanceledProto?
        get() = (state as? State.Canceled)?.value

    val completed: OrderStateProto.CompletedProto?
        get() = (state as? State.Completed)?.value

    val executing: OrderStateProto.ExecutingProto?
        get() = (state as? State.Executing)?.value

    val failed: OrderStateProto.FailedProto?
        get() = (state as? State.Failed)?.value

    /**
     * All five accessors also return null when state itself is null, which is the constructor
     * default. An all-default message therefore reports no case at all.
     */
    val pending: OrderStateProto.PendingProto?
        get() = (state as? State.Pending)?.value

    /**
     * Payload for the pending stage, holding only createdAt, encoded as message field 1 of type
     * Timestamp and null when absent.
     */
    public data class PendingProto(
        val createdAt: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PendingProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object :
            Message.Companion<PendingProto> {
            /**
             * Decoding hands the MessageDecoder to decodeWithImpl, which builds the instance
             * according to the descriptor declared next.
             */
            override fun decodeWith(u: MessageDecoder): PendingProto = decodeWithImpl(u)

            /**
             * messageDescriptor is given as the property reference this::descriptor rather than
             * its value. The descriptor is still being constructed at this point, so reading the
             * property directly would not yet give the finished object.
             */
            override val descriptor: MessageDescriptor<PendingProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.billing.bms.orders.internal.OrderStateProto.PendingProto",
                    messageClass = PendingProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "created_at",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "createdAt",
                            value = PendingProto::createdAt
                        )
                    )
                )

            /**
             * Shared all-default PendingProto, created on first access and then reused. It is
             * equal to any PendingProto() because data-class equality compares fields.
             */
            public val defaultInstance: OrderStateProto.PendingProto by lazy { PendingProto() }
        }
    }

    /**
     * Payload for the executing stage. Constructor order differs from wire order: the descriptor
     * numbers executionStartedAt 1, paymentId 2, refundId 3, additionalRefundIds 4, invoiceId 5
     * and creditNoteIds 6. Reordering constructor parameters leaves the encoding unchanged, but
     * changing a number breaks compatibility with already encoded data.
     */
    public data class ExecutingProto(
        val executionStartedAt: Timestamp? = null,
        val additionalRefundIds: List<String> = emptyList(),
        val creditNoteIds: List<String> = emptyList(),
        val paymentId: String? = null,
        val refundId: String? = null,
        val invoiceId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ExecutingProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object :
            Message.Companion<ExecutingProto> {
            override fun decodeWith(u: MessageDecoder): ExecutingProto = decodeWithImpl(u)

            /**
             * The three single id strings use hasPresence = true, which matches their nullable
             * Kotlin types, so an absent id (null) stays distinct from a set one. The two repeated
             * string lists have no presence and default to an empty list.
             */
            override val descriptor: MessageDescriptor<ExecutingProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.billing.bms.orders.internal.OrderStateProto.ExecutingProto",
                    messageClass = ExecutingProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "execution_started_at",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "executionStartedAt",
                            value = ExecutingProto::executionStartedAt
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "payment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "paymentId",
                            value = ExecutingProto::paymentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "refund_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "refundId",
                            value = ExecutingProto::refundId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "additional_refund_ids",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "additionalRefundIds",
                            value = ExecutingProto::additionalRefundIds
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "invoice_id",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "invoiceId",
                            value = ExecutingProto::invoiceId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "credit_note_ids",
                            number = 6,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "creditNoteIds",
                            value = ExecutingProto::creditNoteIds
                        )
                    )
                )

            /**
             * Lazily created all-default ExecutingProto: no start timestamp, all three ids null
             * and both id lists empty.
             */
            public val defaultInstance: OrderStateProto.ExecutingProto by lazy {
                ExecutingProto()
            }
        }
    }

    /**
     * Payload for the completed stage: completedAt as field 1 and results as repeated field 2.
     * Each element of results is an OrderExecutionActionResultProto whose encoding comes from that
     * type's own companion.
     */
    public data class CompletedProto(
        val completedAt: Timestamp? = null,
        val results: List<OrderExecutionActionResultProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CompletedProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object :
            Message.Companion<CompletedProto> {
            override fun decodeWith(u: MessageDecoder): CompletedProto = decodeWithImpl(u)

            /**
             * results is declared Repeated of Message, so each list element is written as its own
             * field-2 entry. An empty list contributes nothing to the encoded bytes.
             */
            override val descriptor: MessageDescriptor<CompletedProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.billing.bms.orders.internal.OrderStateProto.CompletedProto",
                    messageClass = CompletedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "completed_at",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "completedAt",
                            value = CompletedProto::completedAt
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "results",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = OrderExecutionActionResultProto.Companion
                                )
                            ),
                            jsonName = "results",
                            value = CompletedProto::results
                        )
                    )
                )

            /**
             * Lazily created all-default CompletedProto with no completion time and an empty
             * results list.
             */
            public val defaultInstance: OrderStateProto.CompletedProto by lazy { CompletedProto() }
        }
    }

    /**
     * Payload for the canceled stage, holding only canceledAt as Timestamp field 1.
     */
    public data class CanceledProto(
        val canceledAt: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CanceledProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object :
            Message.Companion<CanceledProto> {
            override fun decodeWith(u: MessageDecoder): CanceledProto = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<CanceledProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.billing.bms.orders.internal.OrderStateProto.CanceledProto",
                    messageClass = CanceledProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "canceled_at",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "canceledAt",
                            value = CanceledProto::canceledAt
                        )
                    )
                )

            public val defaultInstance: OrderStateProto.CanceledProto by lazy { CanceledProto() }
        }
    }

    /**
     * Payload for the failed stage. failureReason is a non-null String whose descriptor sets
     * hasPresence = false. Unlike the nullable id strings in ExecutingProto, it has no separate
     * absent state in Kotlin.
     */
    public data class FailedProto(
        val failedAt: Timestamp? = null,
        val failureReason: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): FailedProto = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object :
            Message.Companion<FailedProto> {
            override fun decodeWith(u: MessageDecoder): FailedProto = decodeWithImpl(u)

            /**
             * failed_at is field 1 and failure_reason is field 2. These numbers, not the JSON
             * names, identify the fields on the wire.
             */
            override val descriptor: MessageDescriptor<FailedProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.billing.bms.orders.internal.OrderStateProto.FailedProto",
                    messageClass = FailedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "failed_at",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = Timestamp.Companion
                            ),
                            jsonName = "failedAt",
                            value = FailedProto::failedAt
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "failure_reason",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            jsonName = "failureReason",
                            value = FailedProto::failureReason
                        )
                    )
                )

            public val defaultInstance: OrderStateProto.FailedProto by lazy { FailedProto() }
        }
    }

    /**
     * Lifecycle status carried in field 1 of OrderStateProto. The six named objects cover values 0
     * to 5. Any other integer passed to fromValue becomes an UNRECOGNIZED instance that keeps that
     * number, so an unexpected value is held rather than rejected.
     */
    public sealed class Status(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value. Two UNRECOGNIZED(7) instances are
         * therefore equal and hash alike, and an UNRECOGNIZED built directly with 1 equals
         * PENDING. fromValue never builds that last case, because it checks the named values
         * first.
         */
        override fun equals(other: Any?): Boolean = other is OrderStateProto.Status && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unnamed values print with the UNRECOGNIZED label. For example, UNRECOGNIZED(7) prints
         * OrderStateProto.Status.UNRECOGNIZED(value=7), while PENDING prints
         * OrderStateProto.Status.PENDING(value=1).
         */
        override fun toString(): String =
            "OrderStateProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"
        /**
         * Value 0 is the status of a freshly constructed OrderStateProto, through
         * Status.fromValue(0) in its constructor default.
         */
        public object UNKNOWN : OrderStateProto.Status(0, "UNKNOWN")
        public object PENDING : OrderStateProto.Status(1, "PENDING")
        public object EXECUTING : OrderStateProto.Status(2, "EXECUTING")
        public object COMPLETED : OrderStateProto.Status(3, "COMPLETED")
        public object CANCELED : OrderStateProto.Status(4, "CANCELED")
        public object FAILED : OrderStateProto.Status(5, "FAILED")
        /**
         * It has a null name and is not in values, so fromName can never return it.
         */
        public class UNRECOGNIZED(value: kotlin.Int) : OrderStateProto.Status(value)

        public companion object :
            Message.Enum.Companion<OrderStateProto.Status> {
            /**
             * Lists only the six named statuses, in ascending value order. Both lookups below scan
             * this list linearly and take the first match.
             */
            public val values: List<OrderStateProto.Status> by lazy {
                listOf(
                    UNKNOWN,
                    PENDING,
                    EXECUTING,
                    COMPLETED,
                    CANCELED,
                    FAILED
                )
            }

            /**
             * Example: fromValue(3) returns the COMPLETED object, while fromValue(9) finds no
             * match and returns a new UNRECOGNIZED(9) each time it is called.
             */
            override fun fromValue(value: Int): OrderStateProto.Status =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Name lookup is exact and case-sensitive. fromName("FAILED") returns FAILED, while
             * fromName("failed") or fromName("UNRECOGNIZED") throws IllegalArgumentException.
             */
            override fun fromName(name: String): OrderStateProto.Status =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException(
                        "No Status with name: $name"
                    )
        }
    }

    /**
     * Oneof wrapper for the stage payload. Each subclass pairs one payload type with its case, and
     * Message.OneOf holds the value that the case accessors on OrderStateProto unwrap. Because
     * state is a single nullable property, at most one case is set at a time. Switching case means
     * building a new message with a different State subclass.
     */
    public sealed class State<V>(
        value: V
    ) : Message.OneOf<V>(value) {
        public class Pending(pending: OrderStateProto.PendingProto) :
            State<OrderStateProto.PendingProto>(pending)

        public class Executing(executing: OrderStateProto.ExecutingProto) :
            State<OrderStateProto.ExecutingProto>(executing)

        public class Completed(completed: OrderStateProto.CompletedProto) :
            State<OrderStateProto.CompletedProto>(completed)

        public class Canceled(canceled: OrderStateProto.CanceledProto) :
            State<OrderStateProto.CanceledProto>(canceled)

        /**
         * Subclasses carry no status of their own. A State.Failed can be paired with any Status
         * value, since the two are separate constructor arguments.
         */
        public class Failed(failed: OrderStateProto.FailedProto) :
            State<OrderStateProto.FailedProto>(failed)
    }

    public companion object : Message.Companion<OrderStateProto> {
        /**
         * Decodes a whole OrderStateProto through decodeWithImpl against the descriptor below,
         * including the status enum and whichever oneof case is present.
         */
        override fun decodeWith(u: MessageDecoder): OrderStateProto = decodeWithImpl(u)

        /**
         * Field 1 is the status enum, encoded by its integer value through Status.Companion.
         * Fields 2 to 6 are the oneof cases, marked oneofMember = true and read through the case
         * accessors. For any instance, only the field matching the current state yields a non-null
         * value.
         */
        override val descriptor: MessageDescriptor<OrderStateProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.billing.bms.orders.internal.OrderStateProto",
                messageClass = OrderStateProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = OrderStateProto.Status.Companion
                        ),
                        jsonName = "status",
                        value = OrderStateProto::status
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pending",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = OrderStateProto.PendingProto
                                .Companion
                        ),
                        jsonName = "pending",
                        value = OrderStateProto::pending,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "executing",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = OrderStateProto.ExecutingProto
                                .Companion
                        ),
                        jsonName = "executing",
                        value = OrderStateProto::executing,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "completed",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = OrderStateProto.CompletedProto
                                .Companion
                        ),
                        jsonName = "completed",
                        value = OrderStateProto::completed,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "canceled",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = OrderStateProto.CanceledProto
                                .Companion
                        ),
                        jsonName = "canceled",
                        value = OrderStateProto::canceled,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "failed",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = OrderStateProto.FailedProto
                                .Companion
                        ),
                        jsonName = "failed",
                        value = OrderStateProto::failed,
                        oneofMember = true
                    )
                )
            )

        /**
         * All-default OrderStateProto, created on first access and reused: status UNKNOWN, state
         * null and an empty unknownFields map.
         */
        public val defaultInstance: OrderStateProto by lazy { OrderStateProto() }
    }
}
