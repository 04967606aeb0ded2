/*
 * Defines an immutable payment-method message that pbandk can encode, decode and map to JSON. The
 * data class holds the values. Its companion's descriptor ties each property to a wire number, a
 * JSON name and a type, and decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 * Two nested sealed enums, Source and Status, turn wire integers into named constants; any other
 * integer becomes an UNRECOGNIZED instance that keeps the original number. Absent plain strings
 * default to "" and absent enums to their zero constant, while presence-tracked fields use null
 * for "not set".
 */
package com.solveren.contracts.android.billing.payment_method

import com.solveren.contracts.android.billing.address.AddressProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Constructor order does not follow wire numbers: last4 is field 3 but appears late here, so wire
 * identity comes only from the descriptor. Both enum defaults call fromValue(0), which finds a
 * value-0 constant in each values list (UNKNOWN_SOURCE and UNKNOWN), so a default instance never
 * holds UNRECOGNIZED. unknownFields keeps any field numbers the descriptor does not list.
 */
@Export
data class PaymentMethodProto(
    val accessCode: String = "",
    val source: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0),
    val token: String = "",
    val billingAddress: AddressProto? = null,
    val billingAddressId: String = "",
    val status: PaymentMethodProto.Status = PaymentMethodProto.Status.fromValue(0),
    val timeCreated: Timestamp? = null,
    val timeUpdated: Timestamp? = null,
    val timeDeleted: Timestamp? = null,
    val uuid: String = "",
    val last4: String? = null,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    val paypalEmail: String? = null,
    val type: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is a new instance, because every
     * property is a val and the receiver cannot change.
     */
    override operator fun plus(other: Message?): PaymentMethodProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached per instance. This holds only because
     * every property is immutable; copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the message's companion, the entry point pbandk uses to decode bytes into this type
     * and to look up its descriptor.
     */
    companion object : Message.Companion<PaymentMethodProto> {
        /**
         * Built lazily, once, with every constructor default: empty strings, zero-valued enums and
         * null for nullable fields.
         */
        val defaultInstance: PaymentMethodProto by lazy { PaymentMethodProto() }
        /**
         * Decoding relies on the descriptor below to match incoming field numbers to properties.
         */
        override fun decodeWith(u: MessageDecoder): PaymentMethodProto = PaymentMethodProto.decodeWithImpl(u)

        /**
         * The field list is ordered by wire number, 1 to 15. Renumbering or reusing a number
         * changes how already-encoded data is read, and new properties need a new unused number.
         * Each messageDescriptor is the property reference this::descriptor, not its value,
         * because the descriptor is still being built while the list is created. hasPresence is
         * true exactly for the nullable properties (last4, paypal_email, type, expiration_month,
         * expiration_year), so null rather than a zero value marks them as unset. Every field also
         * carries FieldOptions holding extension 1052 as a raw unknown field.
         */
        override val descriptor: MessageDescriptor<PaymentMethodProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.payment_method.PaymentMethodProto",
                messageClass = PaymentMethodProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = PaymentMethodProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(PaymentMethodProto.Source),
                        jsonName = "source",
                        value = PaymentMethodProto::source,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last4",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "last4",
                        value = PaymentMethodProto::last4,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "token",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "token",
                        value = PaymentMethodProto::token,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_address",
                        number = 5,
                        type = FieldDescriptor.Type.Message(AddressProto),
                        jsonName = "billingAddress",
                        value = PaymentMethodProto::billingAddress,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(PaymentMethodProto.Status),
                        jsonName = "status",
                        value = PaymentMethodProto::status,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_created",
                        number = 7,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeCreated",
                        value = PaymentMethodProto::timeCreated,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_updated",
                        number = 8,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeUpdated",
                        value = PaymentMethodProto::timeUpdated,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "paypal_email",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "paypalEmail",
                        value = PaymentMethodProto::paypalEmail,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "type",
                        value = PaymentMethodProto::type,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "uuid",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "uuid",
                        value = PaymentMethodProto::uuid,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "billing_address_id",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "billingAddressId",
                        value = PaymentMethodProto::billingAddressId,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "time_deleted",
                        number = 13,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "timeDeleted",
                        value = PaymentMethodProto::timeDeleted,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expiration_month",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "expirationMonth",
                        value = PaymentMethodProto::expirationMonth,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expiration_year",
                        number = 15,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "expirationYear",
                        value = PaymentMethodProto::expirationYear,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3)))))
                        )
                    )
                )
            )
    }

    /**
     * Holds a numeric value plus an optional name, where name is null only for UNRECOGNIZED.
     * Adding a constant means adding an object and listing it in values, or fromValue will not
     * find it.
     */
    sealed class Source(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so a hand-built UNRECOGNIZED(1) equals STRIPE even though
         * the types differ.
         */
        override fun equals(other: Any?): Boolean = other is PaymentMethodProto.Source && other.value == value
        /**
         * Hashes the same number that equals compares, so equal constants land in the same hash
         * bucket.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * A missing name prints as UNRECOGNIZED. For example, fromValue(7) prints
         * "PaymentMethodProto.Source.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "PaymentMethodProto.Source.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_SOURCE : PaymentMethodProto.Source(0, "UNKNOWN_SOURCE")

        object STRIPE : PaymentMethodProto.Source(1, "STRIPE")

        object BRAINTREE : PaymentMethodProto.Source(2, "BRAINTREE")

        /**
         * Holds wire numbers that no named constant matches, so the number survives decoding.
         */
        class UNRECOGNIZED(value: Int) : PaymentMethodProto.Source(value)

        companion object : Message.Enum.Companion<PaymentMethodProto.Source> {
            /**
             * Searches values in a straight line. Input 2 returns BRAINTREE, and input 5 matches
             * nothing and returns a new UNRECOGNIZED(5), so this call never throws.
             */
            override fun fromValue(value: Int): PaymentMethodProto.Source =
                values.firstOrNull { it.value == value } ?: PaymentMethodProto.Source.UNRECOGNIZED(value)

            /**
             * Matches the exact, case-sensitive name. "UNRECOGNIZED" is not in values, so that
             * name throws just like any other unknown one.
             */
            override fun fromName(name: String): PaymentMethodProto.Source = values.firstOrNull { it.name == name } ?: throw
                        IllegalArgumentException("No Source with name: $name")

            /**
             * Built on first use, and the only list that fromValue and fromName consult.
             */
            val values: List<PaymentMethodProto.Source> by lazy {
                listOf(
                    PaymentMethodProto.Source.UNKNOWN_SOURCE,
                    PaymentMethodProto.Source.STRIPE,
                    PaymentMethodProto.Source.BRAINTREE
                )
            }
        }
    }

    /**
     * Same structure as Source, but the named numbers are 0, 1 and 3. Wire value 2 has no constant
     * and decodes to UNRECOGNIZED(2).
     */
    sealed class Status(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(3) equals DELETED.
         */
        override fun equals(other: Any?): Boolean = other is PaymentMethodProto.Status && other.value == value
        /**
         * Stays consistent with equals by hashing only the number.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * For an unrecognized value 2, this prints
         * "PaymentMethodProto.Status.UNRECOGNIZED(value=2)".
         */
        override fun toString(): String = "PaymentMethodProto.Status.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ACTIVE : PaymentMethodProto.Status(1, "ACTIVE")

        object DELETED : PaymentMethodProto.Status(3, "DELETED")

        /**
         * Value 0 is what the message constructor uses as the default status.
         */
        object UNKNOWN : PaymentMethodProto.Status(0, "UNKNOWN")

        /**
         * Keeps numbers outside 0, 1 and 3 instead of rejecting them.
         */
        class UNRECOGNIZED(value: Int) : PaymentMethodProto.Status(value)

        companion object : Message.Enum.Companion<PaymentMethodProto.Status> {
            /**
             * fromValue(3) returns DELETED, while fromValue(2) or a negative number returns a
             * fresh UNRECOGNIZED holding that number.
             */
            override fun fromValue(value: Int): PaymentMethodProto.Status =
                values.firstOrNull { it.value == value } ?: PaymentMethodProto.Status.UNRECOGNIZED(value)

            /**
             * Throws IllegalArgumentException for any name other than UNKNOWN, ACTIVE or DELETED,
             * for example lowercase "active".
             */
            override fun fromName(name: String): PaymentMethodProto.Status = values.firstOrNull { it.name == name } ?: throw
                        IllegalArgumentException("No Status with name: $name")

            /**
             * Ordered by number, not by declaration order. The order does not change lookups,
             * because the values are distinct.
             */
            val values: List<PaymentMethodProto.Status> by lazy {
                listOf(
                    PaymentMethodProto.Status.UNKNOWN,
                    PaymentMethodProto.Status.ACTIVE,
                    PaymentMethodProto.Status.DELETED
                )
            }
        }
    }
}
