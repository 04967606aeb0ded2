/*
 * Defines an immutable pbandk protobuf message for a payment event, carrying an event type and an
 * optional timestamp. The companion descriptor maps field 1 to the Type enum and field 2 to a
 * Timestamp message. Decoding and merging are delegated to extension functions in the same
 * package. Type wraps wire integers in named objects and keeps unknown numbers as UNRECOGNIZED
 * instead of failing.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class PaymentEventProto(
    public val type: Type = Type.fromValue(0),
    public val eventTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or one that is not a PaymentEventProto, makes protoMergeImpl return this
     * instance unchanged.
     */
    override operator fun plus(other: Message?): PaymentEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PaymentEventProto>
        get() = Companion.descriptor

    /**
     * The size is computed once on first access and then cached, which holds only because every
     * field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Type(0, "UNKNOWN")

        public object PAYMENT_ATTEMPT_SUCCEEDED : Type(1, "PAYMENT_ATTEMPT_SUCCEEDED")

        public object PAYMENT_ATTEMPT_FAILED : Type(2, "PAYMENT_ATTEMPT_FAILED")

        public object RETRIES_EXHAUSTED : Type(3, "RETRIES_EXHAUSTED")

        public object PAYMENT_CANCELED : Type(4, "PAYMENT_CANCELED")

        /**
         * Holds any wire number missing from values. For example, fromValue(7) yields
         * UNRECOGNIZED(7) with a null name, which toString renders as UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Type(value)

        /**
         * Equality and hashing use only the number, so a directly built UNRECOGNIZED(1) would
         * equal PAYMENT_ATTEMPT_SUCCEEDED.
         */
        override fun equals(other: Any?): Boolean = other is Type && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "PaymentEventProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Type> {
            public val values: List<Type> by lazy {
                listOf(
                    UNKNOWN,
                    PAYMENT_ATTEMPT_SUCCEEDED,
                    PAYMENT_ATTEMPT_FAILED,
                    RETRIES_EXHAUSTED,
                    PAYMENT_CANCELED
                )
            }

            override fun fromValue(value: Int): Type = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Names must match exactly. UNRECOGNIZED is never in values, so any name outside the
             * five listed throws.
             */
            override fun fromName(name: String): Type = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    public companion object : Message.Companion<PaymentEventProto> {
        public val defaultInstance: PaymentEventProto by lazy { PaymentEventProto() }

        override fun decodeWith(u: MessageDecoder): PaymentEventProto = decodeWithImpl(u)

        /**
         * The field numbers and types here must agree with the casts in decodeWithImpl: field 1 is
         * read as Type and field 2 as Timestamp.
         */
        override val descriptor: MessageDescriptor<PaymentEventProto> =
            MessageDescriptor(fullName = "noom_contracts.billing.bms.payments.PaymentEventProto",
                messageClass = PaymentEventProto::class, messageCompanion = this, fields =
                    listOf(
                FieldDescriptor(messageDescriptor = this::descriptor, name =
                    "type", number = 1, type = FieldDescriptor.Type.Enum(enumCompanion =
                    Type.Companion), value = PaymentEventProto::type, jsonName =
                    "type"),

                FieldDescriptor(messageDescriptor = this::descriptor, name =
                    "event_time", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion), value = PaymentEventProto::eventTime, jsonName = "eventTime")
                )
            )
    }
}
