/*
 * Models a protobuf message on the pbandk runtime that carries an optional enum field and a packed
 * list of the same nested Value enum. The companion's descriptor ties each property to its field
 * number and type. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TestEnumWithMoreValuesProto(
    val values: List<Value> = emptyList(),
    val value: Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first read and reused afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TestEnumWithMoreValuesProto> {
        /**
         * Shared all-defaults instance, created on first use.
         */
        val defaultInstance: TestEnumWithMoreValuesProto by lazy { TestEnumWithMoreValuesProto() }

        override fun decodeWith(u: MessageDecoder): TestEnumWithMoreValuesProto = decodeWithImpl(u)

        /**
         * Field 1 has presence, so a null value means absent rather than UNKNOWN. Field 2 is
         * packed, so its repeated entries share one length-delimited record.
         */
        override val descriptor: MessageDescriptor<TestEnumWithMoreValuesProto> = MessageDescriptor(
            fullName = "noom_contracts.example.TestEnumWithMoreValuesProto",
            messageClass = TestEnumWithMoreValuesProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "value",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = Value, hasPresence = true),
                    jsonName = "value",
                    value = TestEnumWithMoreValuesProto::value
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "values",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Enum(enumCompanion = Value), packed = true),
                    jsonName = "values",
                    value = TestEnumWithMoreValuesProto::values
                )
            )
        )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object FOO : Value(1, "FOO")
        object BAR : Value(2, "BAR")
        object EXTRA_VALUE : Value(3, "EXTRA_VALUE")
        /**
         * Keeps numbers outside the known set, so a wire value of 7 becomes UNRECOGNIZED(7)
         * instead of being dropped.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FOO, BAR, EXTRA_VALUE) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNRECOGNIZED carries a null name, so it never matches here, and unknown names throw.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals FOO.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as
         * TestEnumWithMoreValuesProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "TestEnumWithMoreValuesProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
