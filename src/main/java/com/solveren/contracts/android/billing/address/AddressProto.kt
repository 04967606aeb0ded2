/*
 * Defines an immutable protobuf message for a billing postal address using pbandk. A data class
 * holds sixteen optional fields plus unknownFields. A companion MessageDescriptor maps each
 * property to its wire number, proto name, JSON name and type. Decoding and merging are delegated:
 * decodeWith hands off to decodeWithImpl and plus to protoMergeImpl. A nested sealed StatusType
 * carries the status enum and keeps any number outside its four named values as UNRECOGNIZED
 * instead of failing.
 */
package com.solveren.contracts.android.billing.address

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property is nullable with a null default, so null marks a field that was not set.
 * Constructor order does not follow wire numbers: the three server timestamps come first here but
 * are numbers 12, 13 and 16, and phoneNumber is 15. Reordering parameters therefore breaks
 * positional calls but leaves the encoding alone, since the descriptor below fixes it. Wire fields
 * with no descriptor entry are kept in unknownFields.
 */
@Export
public data class AddressProto(
    val serverTimeCreated: Timestamp? = null,
    val serverTimeUpdated: Timestamp? = null,
    val serverTimeDeleted: Timestamp? = null,
    val id: String? = null,
    val accessCode: String? = null,
    val recipient: String? = null,
    val phoneNumber: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val zoneCode: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val source: String? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/billing/address/address.proto")
    val sourceIdentifier: String? = null,
    val status: StatusType? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The operator form lets callers write base + update,
     * and the Message? parameter type lets a null argument through the signature.
     */
    override operator fun plus(other: Message?): AddressProto = protoMergeImpl(other)

    /**
     * Returns the one companion descriptor, so every instance shares a single field table rather
     * than building its own.
     */
    override val descriptor: MessageDescriptor<AddressProto> get() = Companion.descriptor

    /**
     * The inherited protoSize is computed on first access and then cached per instance. This holds
     * only because all properties here are vals, so the encoded size cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AddressProto> {
        /**
         * Entry point pbandk calls to build this message; decoding is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): AddressProto = decodeWithImpl(u)
        /**
         * An instance with every field null and no unknown fields, created once on first use.
         */
        public val defaultInstance: AddressProto by lazy { AddressProto() }
        /**
         * The wire numbers, names, JSON names and types here define the format, so changing a
         * number or type breaks compatibility with data already encoded. Each entry passes
         * this::descriptor as a property reference rather than its value, because descriptor is
         * still being initialized while this list is built. String and enum fields set
         * hasPresence, so an unset field stays null instead of collapsing to an empty string or
         * zero. source_identifier is flagged deprecated here to match the annotation on the
         * property.
         */
        override val descriptor: MessageDescriptor<AddressProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.address.AddressProto",
            messageClass = AddressProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "id",
                    value = AddressProto::id,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(3)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = AddressProto::accessCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(3)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "recipient",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "recipient",
                    value = AddressProto::recipient,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "address_line_1",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "addressLine1",
                    value = AddressProto::addressLine1,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "address_line_2",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "addressLine2",
                    value = AddressProto::addressLine2,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "zone_code",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "zoneCode",
                    value = AddressProto::zoneCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "postal_code",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "postalCode",
                    value = AddressProto::postalCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "city",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "city",
                    value = AddressProto::city,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "country_code",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "countryCode",
                    value = AddressProto::countryCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "source",
                    value = AddressProto::source,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_identifier",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "sourceIdentifier",
                    value = AddressProto::sourceIdentifier,
                    options = FieldOptions(deprecated = true, unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "server_time_created",
                    number = 12,
                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                    jsonName = "serverTimeCreated",
                    value = AddressProto::serverTimeCreated,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(3)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "server_time_updated",
                    number = 13,
                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                    jsonName = "serverTimeUpdated",
                    value = AddressProto::serverTimeUpdated,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(3)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "status",
                    number = 14,
                    type = FieldDescriptor.Type.Enum(StatusType.Companion, hasPresence = true),
                    jsonName = "status",
                    value = AddressProto::status,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(3)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phone_number",
                    number = 15,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "phoneNumber",
                    value = AddressProto::phoneNumber,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(1)))
				)))
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "server_time_deleted",
                    number = 16,
                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                    jsonName = "serverTimeDeleted",
                    value = AddressProto::serverTimeDeleted,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                            listOf(UnknownField.Value(0, byteArrayOf(3)))
				)))
                )
            )
        )
    }

    /**
     * Named values are singletons, and the UNRECOGNIZED class lets an out-of-range number from the
     * wire be held without loss.
     */
    public sealed class StatusType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only value. So UNRECOGNIZED(1), if ever built directly, equals ACTIVE,
         * and two separate UNRECOGNIZED(7) objects are equal.
         */
        override fun equals(other: Any?): Boolean = other is StatusType && other.value == value
        /**
         * Hashes on value alone, so it stays consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()
        /**
         * Named values print like AddressProto.StatusType.ACTIVE(value=1). UNRECOGNIZED has a null
         * name, so UNRECOGNIZED(7) prints AddressProto.StatusType.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "AddressProto.StatusType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Holds value 0, the first entry in values and so the first one fromValue checks.
         */
        public object UNKNOWN : StatusType(0, "UNKNOWN")

        public object ACTIVE : StatusType(1, "ACTIVE")

        public object INACTIVE : StatusType(2, "INACTIVE")

        public object DELETED : StatusType(3, "DELETED")

        /**
         * Carries any number other than 0 to 3. Its name stays null, which is why fromName can
         * never return it.
         */
        public class UNRECOGNIZED(value: Int) : StatusType(value)

        public companion object : Message.Enum.Companion<StatusType> {
            /**
             * Searches the four named values in order and falls back to a new UNRECOGNIZED
             * instance. For example, 2 gives INACTIVE, while 9 gives UNRECOGNIZED(9) rather than
             * an error, so exhaustive when expressions must handle that branch.
             */
            override fun fromValue(value: Int): StatusType = values.firstOrNull { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Name matching is exact and case-sensitive, so "active", or "UNRECOGNIZED" itself,
             * throws IllegalArgumentException instead of yielding a value.
             */
            override fun fromName(name: String): StatusType =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                    "No StatusType with name: $name")

            /**
             * The list is built on first access. Any new named status must be added here as well;
             * otherwise fromValue maps its number to UNRECOGNIZED and fromName rejects its name.
             */
            public val values: List<StatusType> by lazy { listOf(UNKNOWN, ACTIVE, INACTIVE, DELETED) }
        }
    }
}
