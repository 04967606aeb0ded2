/*
 * Defines a protobuf message with one optional MyNumberEnum field, number 1, kept alongside any
 * unrecognised fields from decoding. The descriptor gives this field presence, so null means it
 * was never set, which differs from an explicit UNKNOWN with value 0. The nested enum repeats the
 * array message's three named numbers and its UNRECOGNIZED fallback. It is still a separate type,
 * so its values never equal those of WithEnumArrayProto.MyNumberEnum.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WithEnumProto(
    val value: MyNumberEnum? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(plus = other)
    override val descriptor: MessageDescriptor<WithEnumProto> get() = Companion.descriptor
    override val protoSize by lazy { super<Message>.protoSize }
    companion object : Message.Companion<WithEnumProto> {
        /**
         * Built on first use with every default, so value is null and unknownFields is empty.
         */
        val defaultInstance by lazy { WithEnumProto() }
        override fun decodeWith(u: MessageDecoder) = WithEnumProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<WithEnumProto> =
            MessageDescriptor(
                "noom_contracts.example.conformation.WithEnumProto", WithEnumProto::class, this,
                listOf(FieldDescriptor(WithEnumProto.Companion::descriptor, "value", 1, FieldDescriptor.Type.Enum(enumCompanion = WithEnumProto.MyNumberEnum.Companion, hasPresence = true), WithEnumProto::value, jsonName = "value"))
            )
    }
    sealed class MyNumberEnum(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is WithEnumProto.MyNumberEnum && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "WithEnumProto.MyNumberEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : MyNumberEnum(0, "UNKNOWN")
        object ONE : MyNumberEnum(1, "ONE")
        object TWO : MyNumberEnum(2, "TWO")
        class UNRECOGNIZED(value: Int) : MyNumberEnum(value)
        companion object : Message.Enum.Companion<MyNumberEnum> {
            /**
             * fromValue(0) returns the UNKNOWN object rather than UNRECOGNIZED(0), because 0 is in
             * values.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: MyNumberEnum.UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No MyNumberEnum with name: $name")
            /**
             * This list decides what fromValue and fromName can match, so any new named constant
             * must be added here too.
             */
            val values: List<MyNumberEnum> by lazy { listOf(UNKNOWN, ONE, TWO) }
        }
    }
}
