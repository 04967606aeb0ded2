/*
 * Defines a protobuf message for pbandk that holds one map field from int32 keys to the enum
 * Value. The companion descriptors tell the pbandk runtime each field's name, number, type and
 * property getter, and both encoding and decoding use them. The nested TestBrokenMapEntry message
 * describes one map entry, with the key as field 1 and the value as field 2, which is how protobuf
 * maps are laid out on the wire. Value is an open enum, so a number that is not declared is kept
 * as UNRECOGNIZED rather than dropped.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TestMapEnumValueProto(
    val testBrokenMap: Map<Int, Value> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * All properties are vals, so the size is computed at most once for each instance and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /** Entry message backing the test_broken_map field. */
    data class TestBrokenMapEntry(
        override val key: Int = 0,
        override val value: Value = Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<Int, Value> {
        override fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TestBrokenMapEntry> {
            override val descriptor: MessageDescriptor<TestBrokenMapEntry> = MessageDescriptor(
                fullName = "noom_contracts.example.TestMapEnumValueProto.TestBrokenMapEntry",
                messageClass = TestMapEnumValueProto.TestBrokenMapEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "key",
                        value = TestMapEnumValueProto.TestBrokenMapEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(TestMapEnumValueProto.Value),
                        jsonName = "value",
                        value = TestMapEnumValueProto.TestBrokenMapEntry::value
                    )
                )
            )

            val defaultInstance by lazy { TestMapEnumValueProto.TestBrokenMapEntry() }

            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        }
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals FOO and two UNRECOGNIZED(5)
         * instances are equal.
         */
        override fun equals(other: Any?) = other is TestMapEnumValueProto.Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints as
         * TestMapEnumValueProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString() = "TestMapEnumValueProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object FOO : Value(1, "FOO")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<TestMapEnumValueProto.Value> {
            val values: List<TestMapEnumValueProto.Value> by lazy { listOf(UNKNOWN, FOO) }

            /**
             * Looks the number up in values: 1 gives FOO, while 7 is not listed and gives a new
             * UNRECOGNIZED(7) on each call.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * UNRECOGNIZED is not in values, so fromName("UNRECOGNIZED") throws, just like any
             * other undeclared name.
             */
            override fun fromName(name: String) =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<TestMapEnumValueProto> {
        override val descriptor: MessageDescriptor<TestMapEnumValueProto> = MessageDescriptor(
            fullName = "noom_contracts.example.TestMapEnumValueProto",
            messageClass = TestMapEnumValueProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "test_broken_map",
                    number = 1,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.Int32(),
                        valueType = FieldDescriptor.Type.Enum(TestMapEnumValueProto.Value)
                    ),
                    jsonName = "testBrokenMap",
                    value = TestMapEnumValueProto::testBrokenMap
                )
            )
        )

        /**
         * The default instance has an empty map and no unknown fields.
         */
        val defaultInstance by lazy { TestMapEnumValueProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
