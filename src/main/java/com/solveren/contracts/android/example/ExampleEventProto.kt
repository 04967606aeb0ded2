/*
 * Models one protobuf message for the pbandk library as an immutable data class whose nullable
 * properties stand for optional fields: scalars, a nested message, a timestamp, bytes, an enum, an
 * int-to-string map and a two-case oneof. The companion's descriptor ties each property to its
 * wire number, wire type and JSON name. Decoding and merging are delegated to decodeWithImpl and
 * protoMergeImpl. The oneof is stored once as someOneof and read through two accessors that each
 * return null unless their own case is set.
 */
package com.solveren.contracts.android.example

import pbandk.ByteArr
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * A null property means the field is absent, and someMap is empty rather than null when unset.
 * unknownFields holds entries keyed by tag numbers that the descriptor does not list.
 */
@Export
data class ExampleEventProto(
    val nestedData: NestedDataProto? = null,
    val someMap: Map<Int, String> = emptyMap(),
    val timestampField: Timestamp? = null,
    val someId: Int? = null,
    val someName: String? = null,
    val someBoolean: Boolean? = null,
    val someFloat: Float? = null,
    val someType: Type? = null,
    val someOneof: SomeOneof<*>? = null,
    val bytesField: ByteArr? = null,
    @Deprecated("Field marked deprecated in noom_contracts/example/example_event.proto") val deprecatedField: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the signature accepts a null other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Because every property is a val, the encoded size from Message's default can be computed
     * once per instance and then cached by lazy.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * A single instance sits in someOneof, so a phone number and a mobile number can never both be
     * set on one message.
     */
    sealed class SomeOneof<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Defaults to an empty string, so constructing the case without an argument still selects
         * it.
         */
        class MobileNumber(mobileNumber: String = "") : SomeOneof<String>(mobileNumber)
        class PhoneNumber(phoneNumber: String = "") : SomeOneof<String>(phoneNumber)
    }

    /**
     * value is the wire number and name is null only for UNRECOGNIZED. The numbers skip 3 to 5, so
     * MEAT is 6, not 3.
     */
    sealed class Type(override val value: Int, override val name: String? = null) : Message.Enum {
        object FRUIT : Type(0, "FRUIT")
        object VEGETABLE : Type(1, "VEGETABLE")
        object BEVERAGE : Type(2, "BEVERAGE")
        object MEAT : Type(6, "MEAT")
        /**
         * Keeps wire numbers with no named case instead of rejecting them, for example 4 decodes
         * to UNRECOGNIZED(4).
         */
        class UNRECOGNIZED(value: Int) : Type(value)

        /**
         * Equality compares only value, so UNRECOGNIZED(6) equals MEAT and two separate
         * UNRECOGNIZED(4) instances are equal; hashCode follows the same rule to stay consistent.
         */
        override fun equals(other: Any?) = other is Type && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * For example MEAT prints as ExampleEventProto.Type.MEAT(value=6), and an unknown 4 prints
         * as ExampleEventProto.Type.UNRECOGNIZED(value=4).
         */
        override fun toString() = "ExampleEventProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The field-6 descriptor passes this companion as enumCompanion, which makes it the lookup
         * for the enum.
         */
        companion object : Message.Enum.Companion<Type> {
            /**
             * Lists only the named cases, so lookups never match an UNRECOGNIZED instance.
             */
            val values: List<Type> by lazy { listOf(FRUIT, VEGETABLE, BEVERAGE, MEAT) }
            /**
             * This lookup never throws: an unmatched number such as 3 yields UNRECOGNIZED(3).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws for any unmatched name, including "UNRECOGNIZED",
             * because that name is absent from values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    /**
     * The descriptor reads field 9 through this accessor. It yields the string only when someOneof
     * is a MobileNumber, and null otherwise.
     */
    val mobileNumber: String? get() = (someOneof as? SomeOneof.MobileNumber)?.value
    /**
     * The descriptor reads field 8 through this accessor, with the same rule applied to the
     * PhoneNumber case.
     */
    val phoneNumber: String? get() = (someOneof as? SomeOneof.PhoneNumber)?.value

    /**
     * Represents one someMap pair as its own message with key at tag 1 and value at tag 2. It also
     * implements Map.Entry, so an entry can serve directly as a map element.
     */
    data class SomeMapEntry(override val key: Int = 0, override val value: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message, Map.Entry<Int, String> {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Cached for the same reason as the outer message: the entry is immutable.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<SomeMapEntry> {
            val defaultInstance: SomeMapEntry by lazy { SomeMapEntry() }
            /**
             * Decoding is delegated to decodeWithImpl for this entry type.
             */
            override fun decodeWith(u: MessageDecoder) = SomeMapEntry.decodeWithImpl(u)

            /**
             * Key and value are declared with presence false, so they default to 0 and "", unlike
             * the top-level scalars, which are declared with presence true and stay null when
             * unset.
             */
            override val descriptor: MessageDescriptor<SomeMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.ExampleEventProto.SomeMapEntry",
                messageClass = SomeMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(false),
                        jsonName = "key",
                        value = SomeMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(false),
                        jsonName = "value",
                        value = SomeMapEntry::value
                    )
                )
            )
        }
    }

    companion object : Message.Companion<ExampleEventProto> {
        /**
         * An instance with every field null or empty, built on first access.
         */
        val defaultInstance: ExampleEventProto by lazy { ExampleEventProto() }
        override fun decodeWith(u: MessageDecoder) = ExampleEventProto.decodeWithImpl(u)

        /**
         * Fields are listed in tag order, which differs from constructor order. Each
         * messageDescriptor is a property reference rather than a value, so building this list
         * does not read descriptor before it is assigned. Fields 8 and 9 are marked as oneof
         * members, and field 12 carries the deprecated option matching the property's annotation.
         */
        override val descriptor: MessageDescriptor<ExampleEventProto> = MessageDescriptor(
            fullName = "noom_contracts.example.ExampleEventProto",
            messageClass = ExampleEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = "someId",
                    value = ExampleEventProto::someId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "someName",
                    value = ExampleEventProto::someName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_boolean",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Bool(true),
                    jsonName = "someBoolean",
                    value = ExampleEventProto::someBoolean
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "nested_data",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = NestedDataProto.Companion),
                    jsonName = "nestedData",
                    value = ExampleEventProto::nestedData
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_float",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Float(true),
                    jsonName = "someFloat",
                    value = ExampleEventProto::someFloat
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_type",
                    number = 6,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Type.Companion, hasPresence = true),
                    jsonName = "someType",
                    value = ExampleEventProto::someType
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "some_map",
                    number = 7,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.Int32(false),
                        valueType = FieldDescriptor.Type.Primitive.String(false)
                    ),
                    jsonName = "someMap",
                    value = ExampleEventProto::someMap
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phone_number",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "phoneNumber",
                    value = ExampleEventProto::phoneNumber,
                    oneofMember = true
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "mobile_number",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "mobileNumber",
                    value = ExampleEventProto::mobileNumber,
                    oneofMember = true
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "timestamp_field",
                    number = 10,
                    type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                    jsonName = "timestampField",
                    value = ExampleEventProto::timestampField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "bytes_field",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.Bytes(true),
                    jsonName = "bytesField",
                    value = ExampleEventProto::bytesField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "deprecated_field",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = "deprecatedField",
                    value = ExampleEventProto::deprecatedField,
                    options = FieldOptions(deprecated = true)
                )
            )
        )
    }
}
