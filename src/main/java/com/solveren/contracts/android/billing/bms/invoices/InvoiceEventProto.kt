/*
 * Models an invoice event protobuf message with pbandk: an enum-like event type plus an optional
 * timestamp. Type is a sealed class rather than a Kotlin enum so that numbers outside the known
 * list still decode, as UNRECOGNIZED instances instead of failures. The companion descriptor binds
 * type to field 1 through Type.Companion and eventTime to field 2 through Timestamp's companion.
 * Decoding, merging and size calculation all work from that descriptor.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class InvoiceEventProto(
    val type: Type = Type.fromValue(0),
    val eventTime: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number. So UNRECOGNIZED(1) equals COLLECTION_STARTED,
         * and two separate UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?) = other is Type && other.value == this.value
        override fun hashCode() = value.hashCode()
        /**
         * An unrecognized value has a null name, so UNRECOGNIZED(9) prints as
         * InvoiceEventProto.Type.UNRECOGNIZED(value=9).
         */
        override fun toString() = "InvoiceEventProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Type(0, "UNKNOWN")

        object COLLECTION_STARTED : Type(1, "COLLECTION_STARTED")

        object COLLECTION_SUCCEEDED : Type(2, "COLLECTION_SUCCEEDED")

        object COLLECTION_FAILED : Type(3, "COLLECTION_FAILED")

        object PAYMENT_ATTEMPT_FAILED : Type(4, "PAYMENT_ATTEMPT_FAILED")

        object CANCELED : Type(5, "CANCELED")

        object PAYMENT_SUCCEEDED : Type(6, "PAYMENT_SUCCEEDED")

        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : Message.Enum.Companion<Type> {
            /**
             * Holds only the named constants, never UNRECOGNIZED ones; both lookups below scan it
             * in order and take the first match.
             */
            val values: List<Type> by lazy { listOf(UNKNOWN, COLLECTION_STARTED, COLLECTION_SUCCEEDED, COLLECTION_FAILED, PAYMENT_ATTEMPT_FAILED, CANCELED, PAYMENT_SUCCEEDED) }
            /**
             * For example, fromValue(3) returns COLLECTION_FAILED, while fromValue(42) returns a
             * new UNRECOGNIZED(42) instead of throwing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws. Since values excludes UNRECOGNIZED, the
             * name UNRECOGNIZED also throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    companion object : Message.Companion<InvoiceEventProto> {
        val defaultInstance by lazy { InvoiceEventProto() }

        override fun decodeWith(u: MessageDecoder) = InvoiceEventProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<InvoiceEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.invoices.InvoiceEventProto",
                messageClass = InvoiceEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = InvoiceEventProto.Type.Companion),
                        jsonName = "type",
                        value = InvoiceEventProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_time",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "eventTime",
                        value = InvoiceEventProto::eventTime
                    )
                )
            )
    }
}
