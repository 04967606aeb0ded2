/*
 * Defines a protobuf message that holds a list of MyNumberEnum values under field number 1, along
 * with any fields the decoder did not recognise. The companion's descriptor links the values
 * property to that field number, and decodeWith passes the decoder on to decodeWithImpl. Enum
 * numbers resolve to the three named objects through fromValue, and any other number is kept as an
 * UNRECOGNIZED instance rather than being dropped.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WithEnumArrayProto(
    val values: List<MyNumberEnum> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(plus = other)
    override val descriptor: MessageDescriptor<WithEnumArrayProto> get() = Companion.descriptor
    /**
     * Computed on first access and cached, which holds because every property of this data class
     * is a read-only val.
     */
    override val protoSize by lazy { super<Message>.protoSize }
    companion object : Message.Companion<WithEnumArrayProto> {
        val defaultInstance by lazy { WithEnumArrayProto() }
        override fun decodeWith(u: MessageDecoder) = WithEnumArrayProto.decodeWithImpl(u)
        /**
         * Field 1 is a repeated enum, and the true argument to Repeated marks it as packed.
         */
        override val descriptor: MessageDescriptor<WithEnumArrayProto> =
            MessageDescriptor(
                "noom_contracts.example.conformation.WithEnumArrayProto", WithEnumArrayProto::class, this,
                listOf(FieldDescriptor(WithEnumArrayProto.Companion::descriptor, "values", 1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Enum(enumCompanion = WithEnumArrayProto.MyNumberEnum.Companion), true), WithEnumArrayProto::values, jsonName = "values"))
            )
    }
    sealed class MyNumberEnum(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals ONE.
         */
        override fun equals(other: Any?) = other is WithEnumArrayProto.MyNumberEnum && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "WithEnumArrayProto.MyNumberEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MyNumberEnum(0, "UNKNOWN")
        object ONE : MyNumberEnum(1, "ONE")
        object TWO : MyNumberEnum(2, "TWO")
        class UNRECOGNIZED(value: Int) : MyNumberEnum(value)
        companion object : Message.Enum.Companion<MyNumberEnum> {
            /**
             * Scans values in order, so fromValue(2) gives TWO, while fromValue(7) gives
             * UNRECOGNIZED(7), which prints as UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: MyNumberEnum.UNRECOGNIZED(value)
            /**
             * An UNRECOGNIZED instance has a null name, so no name lookup can ever return one, and
             * an unmatched name throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MyNumberEnum with name: $name")
            val values: List<MyNumberEnum> by lazy { listOf(UNKNOWN, ONE, TWO) }
        }
    }
}
