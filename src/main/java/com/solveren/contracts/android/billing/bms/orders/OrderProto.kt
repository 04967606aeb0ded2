/*
 * Defines an immutable protobuf message for an order on the pbandk runtime: a data class holding
 * the order's fields, a sealed enum for its status, and a companion that describes every field to
 * the runtime. The companion's descriptor maps each property to its wire number, type, JSON name
 * and options, and the runtime reads it through the descriptor property. Decoding enters through
 * the companion's decodeWith and merging through plus, and each hands off to a helper.
 * Status.fromValue turns any number with no named constant into UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property has a default, so OrderProto() is the empty message. The status default,
 * fromValue(0), resolves to UNKNOWN. Property order here differs from wire order: executionResults
 * is field 7 and createdAt is field 6.
 */
@Export
public data class OrderProto(
    public val uuid: String = "",
    public val status: Status = Status.fromValue(0),
    public val accessCode: String = "",
    public val operations: List<OrderOperationProto> = emptyList(),
    public val executionActions: List<OrderExecutionActionProto> = emptyList(),
    public val executionResults: List<OrderExecutionActionResultProto> = emptyList(),
    public val createdAt: Timestamp? = null,
    public val testCurrentTime: Timestamp? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap() 
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as OrderProto so callers can
     * chain merges.
     */
    override operator fun plus(other: Message?): OrderProto = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor, so field metadata is never
     * rebuilt per message.
     */
    override val descriptor: MessageDescriptor<OrderProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. All properties are vals, so it does
     * not change afterwards, and copy() produces a new instance with its own cache.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each status is identified by its numeric value alone. The name is null only for
     * UNRECOGNIZED.
     */
    public sealed class Status(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality compares only value, so a directly built UNRECOGNIZED(2) equals PENDING even
         * though the two are different objects.
         */
        public override fun equals(other: Any?): Boolean = other is Status && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * A missing name prints as UNRECOGNIZED. For example, fromValue(7) prints
         * "OrderProto.Status.UNRECOGNIZED(value=7)".
         */
        public override fun toString(): String = "OrderProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Status(0, "UNKNOWN")
        public object CANCELLED : Status(1, "CANCELLED")
        public object PENDING : Status(2, "PENDING")
        public object COMPLETED : Status(3, "COMPLETED")
        public object FAILED : Status(4, "FAILED")

        /**
         * Holds any number outside 0..4 so that it can still be carried in the message.
         */
        public class UNRECOGNIZED(value: Int) : Status(value)

        public companion object : Message.Enum.Companion<Status> {
            /**
             * Lists only the five named constants, and the list is built on the first lookup.
             * UNRECOGNIZED values are never in it.
             */
            public val values: List<Status> by lazy { listOf(UNKNOWN, CANCELLED, PENDING, COMPLETED, FAILED) }
            /**
             * This is a linear search over the named constants. For example, 3 gives COMPLETED,
             * while -1 gives a fresh UNRECOGNIZED(-1).
             */
            public override fun fromValue(value: Int): Status = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is by exact name, so "pending" or "UNRECOGNIZED" throws, because no named
             * constant has that name and UNRECOGNIZED has a null name.
             */
            public override fun fromName(name: String): Status = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }

    public companion object : Message.Companion<OrderProto> {
        /**
         * Built on first use and equal to OrderProto() with all defaults.
         */
        public val defaultInstance: OrderProto by lazy { OrderProto() }

        /**
         * Fields are listed by wire number 1 through 8. Each messageDescriptor is a property
         * reference, so a field can point back to this descriptor while it is still being
         * constructed. The repeated fields use the companions of their element messages, and the
         * two timestamp fields use Timestamp's companion. Each field carries extension 1052 in its
         * options, and test_current_time is the only field with two values in it.
         */
        public override val descriptor: MessageDescriptor<OrderProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.OrderProto",
                messageClass = OrderProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "uuid",
                        value = OrderProto::uuid,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "status",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Status.Companion),
                        jsonName = "status",
                        value = OrderProto::status,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = OrderProto::accessCode,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "operations",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(OrderOperationProto.Companion)),
                        jsonName = "operations",
                        value = OrderProto::operations,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "execution_actions",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(OrderExecutionActionProto.Companion)),
                        jsonName = "executionActions",
                        value = OrderProto::executionActions,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "created_at",
                        number = 6,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "createdAt",
                        value = OrderProto::createdAt,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "execution_results",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(OrderExecutionActionResultProto.Companion)),
                        jsonName = "executionResults",
                        value = OrderProto::executionResults,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "test_current_time",
                        number = 8,
                        type = FieldDescriptor.Type.Message(Timestamp.Companion),
                        jsonName = "testCurrentTime",
                        value = OrderProto::testCurrentTime,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x1)), UnknownField.Value(0, byteArrayOf(0x4))))))
                    )
                )
            )
        /**
         * Decoding is delegated to decodeWithImpl, which reads from the given MessageDecoder and
         * builds a new OrderProto.
         */
        public override fun decodeWith(u: MessageDecoder): OrderProto = decodeWithImpl(u)
    }
}
