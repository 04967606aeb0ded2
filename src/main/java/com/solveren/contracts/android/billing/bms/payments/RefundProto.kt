/*
 * Models a refund record as an immutable pbandk protobuf message with nine fields plus preserved
 * unknown fields, and a Status enum that accepts numeric values it does not list. The companion's
 * descriptor lists each field's number, type, JSON name and property getter, and pbandk reads that
 * list to encode, decode, merge and size instances. Decoding enters through the companion's
 * decodeWith and merging through plus, and both return a new instance rather than changing one.
 * Each field descriptor also carries a custom option, stored as an unknown field of its
 * FieldOptions.
 */
package com.solveren.contracts.android.billing.bms.payments

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Defaults follow proto3: strings start empty and status starts at value 0, while amount,
 * createTime and the two optional ids default to null so absence stays distinct from an empty
 * value. Data class equality compares all ten properties, unknownFields included, so two refunds
 * that differ only in fields this schema does not know are unequal.
 */
@Export
data class RefundProto(
    val id: String = "",
    val status: Status = Status.fromValue(0),
    val paymentId: String = "",
    val amount: MoneyProto? = null,
    val createTime: Timestamp? = null,
    val psp: String = "",
    val pspRefundedChargeId: String = "",
    val pspRefundId: String? = null,
    val creditNoteId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl with other, which the signature allows to be null; the result is
     * a new RefundProto, and neither operand changes because all properties are val.
     */
    override operator fun plus(other: Message?): RefundProto = protoMergeImpl(other)
    /**
     * Returns the one companion descriptor, so every instance shares a single field list instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<RefundProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access; this holds because every property is a val, so
     * the encoded size cannot change afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(2) would equal SUCCEEDED
     * even though its name is null; a value keeps its identity across a wire round trip.
     */
    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Status && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Nameless values print as UNRECOGNIZED, for example fromValue(9) prints
         * "RefundProto.Status.UNRECOGNIZED(value=9)".
         */
        override fun toString(): String = "RefundProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Status(0, "UNKNOWN")
        object PENDING : Status(1, "PENDING")
        object SUCCEEDED : Status(2, "SUCCEEDED")
        object FAILED : Status(3, "FAILED")
        object CANCELED : Status(4, "CANCELED")
        object SKIPPED : Status(5, "SKIPPED")
        /**
         * Holds any number outside 0..5 so decoding an unlisted status does not fail; it is absent
         * from values, so fromName can never return it.
         */
        class UNRECOGNIZED(value: Int) : Status(value)

        companion object : Message.Enum.Companion<Status> {
            /**
             * Lazy, so the list is built only after all the objects exist; its order is the search
             * order for both lookups below.
             */
            val values: List<Status> by lazy { listOf(UNKNOWN, PENDING, SUCCEEDED, FAILED, CANCELED, SKIPPED) }
            /**
             * Linear search over six entries; a miss returns a fresh UNRECOGNIZED, for example
             * fromValue(7) gives UNRECOGNIZED(7), never null. fromValue(0) gives UNKNOWN, which
             * makes UNKNOWN the status default of the constructor.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case sensitive on the declared names; unlike fromValue, a miss
             * throws IllegalArgumentException, for example fromName("pending").
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Status with name: $name")
        }
    }

    companion object : Message.Companion<RefundProto> {
        /**
         * Built on first use from the no-argument constructor, so it holds every default listed
         * there.
         */
        val defaultInstance: RefundProto by lazy { RefundProto() }
        /**
         * Wire decoding entry point; it forwards the decoder to decodeWithImpl, which builds a
         * RefundProto from what it reads.
         */
        override fun decodeWith(u: MessageDecoder): RefundProto = decodeWithImpl(u)

        // Each field carries custom option 1052 as an unknown field with a one-byte varint value.
        override val descriptor: MessageDescriptor<RefundProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.RefundProto",
                messageClass = RefundProto::class,
                messageCompanion = this,
                fields = buildList(9) {
                        // The nine descriptors are added in field number order 1 to 9, matching
                        // the capacity given to buildList. messageDescriptor takes a property
                        // reference rather than a value because the descriptor is still being
                        // constructed while each field is created.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "id",
                                value = RefundProto::id,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                                )
                            )
                        )
                        // Enum fields resolve through Status.Companion, so an unlisted number read
                        // here goes through fromValue and becomes UNRECOGNIZED rather than an
                        // error.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "status",
                                number = 2,
                                type = FieldDescriptor.Type.Enum(enumCompanion = Status.Companion),
                                jsonName = "status",
                                value = RefundProto::status,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                                )
                            )
                        )
                        // JSON names are camelCase forms of the snake_case proto names, so
                        // payment_id becomes paymentId; the option byte here is 2, the same as
                        // amount, while most other fields use 3.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payment_id",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "paymentId",
                                value = RefundProto::paymentId,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                                )
                            )
                        )
                        // Message typed fields map to nullable properties, so an unset amount
                        // reads as null rather than as a default MoneyProto.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "amount",
                                number = 4,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = MoneyProto.Companion
                                ),
                                jsonName = "amount",
                                value = RefundProto::amount,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                                )
                            )
                        )
                        // Uses the Timestamp type from pbandk's well-known types; like amount,
                        // createTime stays null until set.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "create_time",
                                number = 5,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp.Companion
                                ),
                                jsonName = "createTime",
                                value = RefundProto::createTime,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                                )
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "psp",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "psp",
                                value = RefundProto::psp,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                                )
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "psp_refunded_charge_id",
                                number = 7,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "pspRefundedChargeId",
                                value = RefundProto::pspRefundedChargeId,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                                )
                            )
                        )
                        // hasPresence = true pairs with the nullable String property, so null
                        // means unset while "" is a set empty value, unlike psp, where "" and
                        // unset look the same.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "psp_refund_id",
                                number = 8,
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                jsonName = "pspRefundId",
                                value = RefundProto::pspRefundId,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                                )
                            )
                        )
                        // Same presence rule as psp_refund_id; this is the only field whose option
                        // byte is 1.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "credit_note_id",
                                number = 9,
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                jsonName = "creditNoteId",
                                value = RefundProto::creditNoteId,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to
                                        UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1)))))
                                )
                            )
                        )
                    }
            )
    }
}
