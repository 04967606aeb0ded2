/*
 * Defines an immutable protobuf message, built on pbandk, that holds one optional enum and a list
 * of enums. The companion's descriptor binds wire field 1 to value and field 2 to values. Decoding
 * goes through decodeWithImpl and merging through protoMergeImpl. Value wraps raw integers, so
 * numbers with no matching constant are kept as UNRECOGNIZED.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TestEnumProto(
    val values: List<Value> = emptyList(),
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TestEnumProto = protoMergeImpl(other)
    /**
     * The size is cached on first access, which holds because every property is a val and cannot
     * change.
     */
    override val protoSize by lazy { super.protoSize }

    abstract class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object FOO : Value(1, "FOO")
        object BAR : Value(2, "BAR")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals FOO.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * TestEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "TestEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values by lazy { listOf(UNKNOWN, FOO, BAR) }

            /**
             * A number with no matching constant, such as 5, yields a new UNRECOGNIZED(5) rather
             * than an error.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed constants are searched, so an unknown name throws instead of
             * falling back to UNRECOGNIZED.
             */
            override fun fromName(name: String): Value =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<TestEnumProto> {
        val defaultInstance: TestEnumProto by lazy { TestEnumProto() }
        override fun decodeWith(u: MessageDecoder): TestEnumProto = TestEnumProto.decodeWithImpl(u)

        /**
         * Each field descriptor ties a wire number to its property by reference, so the list order
         * need not follow the constructor order.
         */
        override val descriptor: MessageDescriptor<TestEnumProto> =
            MessageDescriptor(
                "noom_contracts.example.TestEnumProto",
                TestEnumProto::class,
                TestEnumProto.Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "value",
                        1,
                        FieldDescriptor.Type.Enum(TestEnumProto.Value.Companion, true),
                        TestEnumProto::value,
                        jsonName = "value"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "values",
                        2,
                        FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Enum(TestEnumProto.Value.Companion), true),
                        TestEnumProto::values,
                        jsonName = "values"
                    )
                )
            )
    }

    override val descriptor: MessageDescriptor<TestEnumProto> get() = TestEnumProto.descriptor
}
