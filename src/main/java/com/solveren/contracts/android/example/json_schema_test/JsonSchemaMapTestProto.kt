/*
 * Defines an immutable protobuf message with three string-keyed maps, scalar, nested, repeated and
 * enum fields, along with the nested types it refers to. Each class holds its data in constructor
 * vals and has a companion whose MessageDescriptor lists each field's proto name, number, type,
 * JSON name and property getter. Instances reach that descriptor through a getter, so every
 * instance of a type shares one descriptor. The top-level maps are described as
 * FieldDescriptor.Type.Map, and each map also has an entry class that models one key/value pair
 * with key as field 1 and value as field 2.
 */
package com.solveren.contracts.android.example.json_schema_test

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/*
 * Test message with map fields holding primitive, message and enum values. Each map field is
 * backed by its own key/value entry message.
 */

@Export
data class JsonSchemaMapTestProto(
    val primitiveMap: Map<String, String> = emptyMap(),
    val messageMap: Map<String, NestedMessage> = emptyMap(),
    val enumMap: Map<String, TestEnum> = emptyMap(),
    val stringField: String = "",
    val intField: Int = 0,
    val boolField: Boolean = false,
    val nestedMessageField: NestedMessage? = null,
    val arrayField: List<String> = emptyList(),
    val enumField: TestEnum = TestEnum.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl with other. The return type is narrowed to
     * JsonSchemaMapTestProto, so a + b chains without casts.
     */
    override operator fun plus(other: Message?): JsonSchemaMapTestProto = protoMergeImpl(other)
    /**
     * This getter has no backing field: every access returns the single descriptor held by the
     * companion.
     */
    override val descriptor: MessageDescriptor<JsonSchemaMapTestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached. This is sound because every property
     * is a val, so the size cannot change afterwards. Because it is declared in the body, it takes
     * no part in the data class's equals, hashCode or copy.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Enum values are modeled as a sealed class so that numbers outside the known set can still be
     * represented, as UNRECOGNIZED. The name is null only for that case.
     */
    sealed class TestEnum(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals TEST even though they are
         * different classes. hashCode below must stay on value to keep the equals/hashCode
         * contract.
         */
        override fun equals(other: Any?) = other is TestEnum && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Known constants print by name: TEST prints
         * JsonSchemaMapTestProto.TestEnum.TEST(value=1). Unknown ones fall back to UNRECOGNIZED:
         * UNRECOGNIZED(7) prints JsonSchemaMapTestProto.TestEnum.UNRECOGNIZED(value=7).
         */
        override fun toString() = "JsonSchemaMapTestProto.TestEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0 is the default. enumField and EnumMapEntry.value start as fromValue(0), which
         * resolves to this object.
         */
        object UNKNOWN : TestEnum(0, "UNKNOWN")
        object TEST : TestEnum(1, "TEST")
        /**
         * This class is absent from values, so fromName can never return it. Each fromValue call
         * with an unknown number builds a new instance, and equality still holds because equals
         * compares only value.
         */
        class UNRECOGNIZED(value: Int) : TestEnum(value)

        companion object : Message.Enum.Companion<TestEnum> {
            /**
             * Holds only the named constants, in number order. The lazy delegate defers building
             * the list until the first lookup.
             */
            val values: List<TestEnum> by lazy { listOf(UNKNOWN, TEST) }
            /**
             * Linear search over values. fromValue(1) returns TEST, fromValue(0) returns UNKNOWN
             * and fromValue(-3) returns UNRECOGNIZED(-3), so this never throws.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the exact, case-sensitive name with no fallback. fromName("TEST") returns
             * TEST, but "test" or "UNRECOGNIZED" throws IllegalArgumentException.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No TestEnum with name: $name")
        }
    }

    /**
     * Entry message for a string-to-string pair. Because it implements Map.Entry, the key and
     * value properties serve both as message fields and as the Map.Entry members. Both default to
     * the empty string.
     */
    data class PrimitiveMapEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<String, String> {
        override operator fun plus(other: Message?): PrimitiveMapEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<PrimitiveMapEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<PrimitiveMapEntry> {
            /**
             * Built on first use and then reused. Under data class equality it equals a freshly
             * constructed PrimitiveMapEntry().
             */
            val defaultInstance by lazy { PrimitiveMapEntry() }
            /**
             * Decoding entry point on the companion. It passes the decoder u to decodeWithImpl and
             * returns the decoded entry.
             */
            override fun decodeWith(u: MessageDecoder): PrimitiveMapEntry = PrimitiveMapEntry.decodeWithImpl(u)

            /**
             * fullName is the dotted protobuf name prefixed by the outer message. The key is field
             * 1 and the value field 2, the standard map-entry layout. messageDescriptor is a
             * property reference, so each field can point back at this descriptor while it is
             * still being constructed.
             */
            override val descriptor: MessageDescriptor<PrimitiveMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.json_schema_test.JsonSchemaMapTestProto.PrimitiveMapEntry",
                messageClass = PrimitiveMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = PrimitiveMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
                        value = PrimitiveMapEntry::value
                    )
                )
            )
        }
    }

    /**
     * Unlike the other entries, the value here is nullable and defaults to null rather than to an
     * empty NestedMessage. The Map.Entry value type is NestedMessage? to match.
     */
    data class MessageMapEntry(
        override val key: String = "",
        override val value: NestedMessage? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<String, NestedMessage?> {
        override operator fun plus(other: Message?): MessageMapEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<MessageMapEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<MessageMapEntry> {
            val defaultInstance by lazy { MessageMapEntry() }
            override fun decodeWith(u: MessageDecoder): MessageMapEntry = MessageMapEntry.decodeWithImpl(u)

            /**
             * The value field is typed as FieldDescriptor.Type.Message with NestedMessage's
             * companion, which ties it to NestedMessage's own descriptor and decodeWith.
             */
            override val descriptor: MessageDescriptor<MessageMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.json_schema_test.JsonSchemaMapTestProto.MessageMapEntry",
                messageClass = MessageMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = MessageMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(NestedMessage),
                        jsonName = "value",
                        value = MessageMapEntry::value
                    )
                )
            )
        }
    }

    /**
     * The value defaults to fromValue(0), which is UNKNOWN. Because the type is TestEnum, an
     * unrecognized number can be held as UNRECOGNIZED.
     */
    data class EnumMapEntry(
        override val key: String = "",
        override val value: TestEnum = TestEnum.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<String, TestEnum> {
        override operator fun plus(other: Message?): EnumMapEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<EnumMapEntry> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<EnumMapEntry> {
            val defaultInstance by lazy { EnumMapEntry() }
            override fun decodeWith(u: MessageDecoder): EnumMapEntry = EnumMapEntry.decodeWithImpl(u)

            /**
             * The value type wraps the TestEnum companion, which provides fromValue and fromName
             * for converting between numbers, names and constants.
             */
            override val descriptor: MessageDescriptor<EnumMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.json_schema_test.JsonSchemaMapTestProto.EnumMapEntry",
                messageClass = EnumMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = EnumMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(TestEnum),
                        jsonName = "value",
                        value = EnumMapEntry::value
                    )
                )
            )
        }
    }

    /**
     * This message is used both for the single nestedMessageField and for the values of
     * messageMap. It carries its own string map, so maps occur at two depths of the message tree.
     */
    data class NestedMessage(
        val nestedString: String = "",
        val nestedMap: Map<String, String> = emptyMap(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): NestedMessage = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<NestedMessage> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * Entry message for nestedMap, laid out like PrimitiveMapEntry but one level deeper, so
         * its fullName includes NestedMessage.
         */
        data class NestedMapEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message,
            Map.Entry<String, String> {
            override operator fun plus(other: Message?): NestedMapEntry = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<NestedMapEntry> get() = Companion.descriptor
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<NestedMapEntry> {
                val defaultInstance by lazy { NestedMapEntry() }
                override fun decodeWith(u: MessageDecoder): NestedMapEntry = NestedMapEntry.decodeWithImpl(u)

                /**
                 * The same key-1/value-2 layout as the outer entries. Only the longer fullName
                 * distinguishes this descriptor from PrimitiveMapEntry's.
                 */
                override val descriptor: MessageDescriptor<NestedMapEntry> = MessageDescriptor(
                    fullName = "noom_contracts.example.json_schema_test.JsonSchemaMapTestProto.NestedMessage.NestedMapEntry",
                    messageClass = NestedMapEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = NestedMapEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = NestedMapEntry::value
                        )
                    )
                )
            }
        }

        companion object : Message.Companion<NestedMessage> {
            val defaultInstance by lazy { NestedMessage() }
            /**
             * Passing this companion to FieldDescriptor.Type.Message elsewhere in the file hands
             * over this decodeWith and the descriptor together.
             */
            override fun decodeWith(u: MessageDecoder): NestedMessage = NestedMessage.decodeWithImpl(u)

            /**
             * Proto names use snake_case, while jsonName uses lowerCamelCase: nested_string
             * becomes nestedString and nested_map becomes nestedMap.
             */
            override val descriptor: MessageDescriptor<NestedMessage> = MessageDescriptor(
                fullName = "noom_contracts.example.json_schema_test.JsonSchemaMapTestProto.NestedMessage",
                messageClass = NestedMessage::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_string",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "nestedString",
                        value = NestedMessage::nestedString
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nested_map",
                        number = 2,
                        type = FieldDescriptor.Type.Map(
                            FieldDescriptor.Type.Primitive.String(),
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "nestedMap",
                        value = NestedMessage::nestedMap
                    )
                )
            )
        }
    }

    companion object : Message.Companion<JsonSchemaMapTestProto> {
        /**
         * Shared all-defaults instance: empty maps and list, empty string, 0, false, a null nested
         * message and UNKNOWN for enumField.
         */
        val defaultInstance by lazy { JsonSchemaMapTestProto() }
        /**
         * Top-level decoding entry point. It delegates to decodeWithImpl, and the nested types are
         * reached through the companions named in the field types below.
         */
        override fun decodeWith(u: MessageDecoder): JsonSchemaMapTestProto = JsonSchemaMapTestProto.decodeWithImpl(u)

        /**
         * Field numbers 1 through 9 are unique within this message and identify fields in the
         * binary encoding. Renumbering or reusing one makes previously encoded data read into the
         * wrong field, while changing a jsonName affects only JSON. Each value is a property
         * reference used to read that field from an instance.
         */
        override val descriptor: MessageDescriptor<JsonSchemaMapTestProto> = MessageDescriptor(
            fullName = "noom_contracts.example.json_schema_test.JsonSchemaMapTestProto",
            messageClass = JsonSchemaMapTestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "primitive_map",
                    number = 1,
                    type = FieldDescriptor.Type.Map(
                        FieldDescriptor.Type.Primitive.String(),
                        FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "primitiveMap",
                    value = JsonSchemaMapTestProto::primitiveMap
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "message_map",
                    number = 2,
                    type = FieldDescriptor.Type.Map(
                        FieldDescriptor.Type.Primitive.String(),
                        FieldDescriptor.Type.Message(NestedMessage)
                    ),
                    jsonName = "messageMap",
                    value = JsonSchemaMapTestProto::messageMap
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enum_map",
                    number = 3,
                    type = FieldDescriptor.Type.Map(
                        FieldDescriptor.Type.Primitive.String(),
                        FieldDescriptor.Type.Enum(TestEnum)
                    ),
                    jsonName = "enumMap",
                    value = JsonSchemaMapTestProto::enumMap
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "string_field",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "stringField",
                    value = JsonSchemaMapTestProto::stringField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "int_field",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "intField",
                    value = JsonSchemaMapTestProto::intField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "bool_field",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "boolField",
                    value = JsonSchemaMapTestProto::boolField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "nested_message_field",
                    number = 7,
                    type = FieldDescriptor.Type.Message(NestedMessage),
                    jsonName = "nestedMessageField",
                    value = JsonSchemaMapTestProto::nestedMessageField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "array_field",
                    number = 8,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                    jsonName = "arrayField",
                    value = JsonSchemaMapTestProto::arrayField
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enum_field",
                    number = 9,
                    type = FieldDescriptor.Type.Enum(TestEnum),
                    jsonName = "enumField",
                    value = JsonSchemaMapTestProto::enumField
                )
            )
        )
    }
}
