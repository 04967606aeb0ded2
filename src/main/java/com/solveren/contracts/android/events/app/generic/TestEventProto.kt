/*
 * Defines a protobuf message that has a string field, a 32-bit int field and an enum field, and
 * describes it to the pbandk runtime through a table that ties each field number to a property.
 * Decoding goes from the companion's decodeWith to decodeWithImpl, and plus hands merging to
 * protoMergeImpl. The enum is a sealed class, so wire numbers with no named constant are kept as
 * UNRECOGNIZED values instead of failing.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TestEventProto(
    val stringParam: String = "",
    val intParam: Int = 0,
    val enumType: EnumType = EnumType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or another message type returns this instance unchanged.
     */
    override operator fun plus(other: Message?): TestEventProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TestEventProto>
        get() = Companion.descriptor
    /**
     * The size is computed once on first read, which relies on every property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TestEventProto> {
        /**
         * This is the shared empty instance that orDefault returns for a null receiver.
         */
        val defaultInstance: TestEventProto by lazy { TestEventProto() }

        override fun decodeWith(u: MessageDecoder): TestEventProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 here must match the when branches in decodeWithImpl, whose casts
         * assume the types declared below.
         */
        override val descriptor: MessageDescriptor<TestEventProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.TestEventProto",
            messageClass = TestEventProto::class,
            messageCompanion = this,
            fields = listOf(
        FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "string_param",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "stringParam",
            value = TestEventProto::stringParam
        ),
        FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "int_param",
            number = 2,
            type = FieldDescriptor.Type.Primitive.Int32(),
            jsonName = "intParam",
            value = TestEventProto::intParam
        ),
        FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "enum_type",
            number = 3,
            type = FieldDescriptor.Type.Enum(enumCompanion = EnumType),
            jsonName = "enumType",
            value = TestEventProto::enumType
        )
            )
        )
    }

    sealed class EnumType(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : EnumType(0, "UNKNOWN")
        object ONE : EnumType(1, "ONE")
        object TWO : EnumType(2, "TWO")
        /**
         * Holds any number that is not one of the named constants, with a null name.
         */
        class UNRECOGNIZED(value: Int) : EnumType(value)

        /**
         * Equality compares numbers only, so UNRECOGNIZED(1) equals ONE.
         */
        override fun equals(other: Any?): Boolean =
            other is EnumType &&
                    value == other.value

        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as "TestEventProto.EnumType.UNRECOGNIZED(value=7)".
         */
        override fun toString(): String = "TestEventProto.EnumType.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<EnumType> {
            /**
             * UNRECOGNIZED is not in this list, so fromName("UNRECOGNIZED") throws.
             */
            val values: List<EnumType> by lazy { listOf(UNKNOWN, ONE, TWO) }
            override fun fromName(name: String): EnumType = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No EnumType with name: $name")
            /**
             * This never throws: 2 gives TWO and 5 gives UNRECOGNIZED(5); the property default
             * fromValue(0) gives UNKNOWN.
             */
            override fun fromValue(value: Int): EnumType = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)
        }
    }
}
