/*
 * Defines a protobuf message that records a credit-note event's kind and optional timestamp for
 * the pbandk runtime. The companion's descriptor maps field 1 to the Type enum and field 2 to the
 * well-known Timestamp, and pbandk reads those numbers and names when serializing. Decoding and
 * merging go to helpers outside the class. Type wraps raw enum integers, so a number with no named
 * constant survives as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * The default for type, fromValue(0), resolves to UNKNOWN, so an unset field reads as UNKNOWN
 * rather than null.
 */
@Export
public data class CreditNoteEventProto(
    public val type: Type = Type.fromValue(0),
    public val eventTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    // Merging is handled by the file-level protoMergeImpl helper.
    public override operator fun plus(other: Message?): CreditNoteEventProto = protoMergeImpl(other)

    /**
     * Instances are immutable, so the encoded size is computed once on first access and then
     * reused.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<CreditNoteEventProto> {
        public val defaultInstance: CreditNoteEventProto by lazy { CreditNoteEventProto() }

        public override fun decodeWith(u: MessageDecoder): CreditNoteEventProto =
            decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CreditNoteEventProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.invoices.CreditNoteEventProto",
            messageClass = CreditNoteEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Type),
                    jsonName = "type",
                    value = CreditNoteEventProto::type
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_time",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                    jsonName = "eventTime",
                    value = CreditNoteEventProto::eventTime
                )
            )
        )
    }

    public sealed class Type(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals SUCCEEDED, and two
         * UNRECOGNIZED(7) instances are equal.
         */
        public override fun equals(other: Any?): Boolean = other is Type && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "CreditNoteEventProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Type(0, "UNKNOWN")

        public object SUCCEEDED : Type(1, "SUCCEEDED")

        public class UNRECOGNIZED(
            `value`: Int
        ) : Type(value)

        public companion object Companion : Message.Enum.Companion<Type> {
            /**
             * Both lookups search only this list, so a new named constant must also be added here.
             */
            public val values: List<Type> by lazy { listOf(UNKNOWN, SUCCEEDED) }

            /**
             * For example, fromValue(1) gives SUCCEEDED, while fromValue(7) gives UNRECOGNIZED(7)
             * with a null name.
             */
            public override fun fromValue(`value`: Int): Type = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this is strict: "UNRECOGNIZED" or any unlisted name throws.
             */
            public override fun fromName(name: String): Type = values.find { it.name == name } ?:
                    throw IllegalArgumentException("No Type with name: $name")
        }
    }
}
