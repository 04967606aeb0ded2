/*
 * Models a protobuf message with two independent oneof groups: payload holds either an Int case or
 * a String case, and oneofWithEnum holds either an Int case or an EnumType case. Each group is one
 * nullable reference, so at most one case per group is set at a time, and null means no case is
 * set. The getters a, b, int32Value and enumValue unwrap a group only when it holds the matching
 * case. The companion's descriptor points each field number at one of those getters. Decoding goes
 * through decodeWith to decodeWithImpl, and merging goes through plus to protoMergeImpl.
 */
package com.solveren.contracts.android.example.conformation

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WithOneOfProto(
    val payload: com.solveren.contracts.android.example.conformation.WithOneOfProto.Payload<*>? = null,
    val oneofWithEnum: com.solveren.contracts.android.example.conformation.WithOneOfProto.OneofWithEnum<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first read and then cached for this instance, so later reads reuse the first
     * result.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Gives a value only when payload holds case A and null in every other case. For example,
     * payload = Payload.B("x") gives a == null and b == "x".
     */
    val a: Int?
        get() = (payload as? com.solveren.contracts.android.example.conformation.WithOneOfProto.Payload.A)?.value

    val b: String?
        get() = (payload as? com.solveren.contracts.android.example.conformation.WithOneOfProto.Payload.B)?.value

    /**
     * Gives a value only when oneofWithEnum holds Int32Value. An EnumValue case or null gives null
     * here, as enumValue below does for the opposite case.
     */
    val int32Value: Int?
        get() = (oneofWithEnum as? com.solveren.contracts.android.example.conformation.WithOneOfProto.OneofWithEnum.Int32Value)?.value

    val enumValue: com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType?
        get() = (oneofWithEnum as? com.solveren.contracts.android.example.conformation.WithOneOfProto.OneofWithEnum.EnumValue)?.value

    /**
     * Each subclass is one case of the group, and the sealed parent keeps the set of cases closed
     * to A and B.
     */
    sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
        class A(a: Int = 0) : com.solveren.contracts.android.example.conformation.WithOneOfProto.Payload<Int>(a)
        class B(b: String = "") : com.solveren.contracts.android.example.conformation.WithOneOfProto.Payload<String>(b)
    }

    sealed class OneofWithEnum<V>(value: V) : Message.OneOf<V>(value) {
        class Int32Value(int32Value: Int = 0) : com.solveren.contracts.android.example.conformation.WithOneOfProto.OneofWithEnum<Int>(int32Value)
        /**
         * The default goes through fromValue(0), which finds UNKNOWN in values, so a bare
         * EnumValue() wraps UNKNOWN.
         */
        class EnumValue(enumValue: com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType = com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType.fromValue(0)) : com.solveren.contracts.android.example.conformation.WithOneOfProto.OneofWithEnum<com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType>(enumValue)
    }

    /**
     * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals FOO. toString
     * prints "UNRECOGNIZED" in place of the name because that case has a null name.
     */
    sealed class EnumType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "WithOneOfProto.EnumType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType(0, "UNKNOWN")
        object FOO : com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType(1, "FOO")
        /**
         * Keeps any number not in values, e.g. 7 becomes UNRECOGNIZED(7) with a null name, so the
         * number is kept rather than lost.
         */
        class UNRECOGNIZED(value: Int) : com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType(value)

        companion object : Message.Enum.Companion<com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType> {
            /**
             * Holds the named cases. Both lookups below scan this list in order and stop at the
             * first match.
             */
            val values: List<com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType> by lazy { listOf(UNKNOWN, FOO) }
            /**
             * fromValue never throws and falls back to UNRECOGNIZED. fromName throws for any name
             * not in values, including "UNRECOGNIZED", because that case is not listed.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No EnumType with name: $name")
        }
    }

    companion object : Message.Companion<com.solveren.contracts.android.example.conformation.WithOneOfProto> {
        /**
         * Holds all groups null and an empty unknownFields map. It is built once, on first access.
         */
        val defaultInstance: com.solveren.contracts.android.example.conformation.WithOneOfProto by lazy { com.solveren.contracts.android.example.conformation.WithOneOfProto() }
        override fun decodeWith(u: MessageDecoder) = com.solveren.contracts.android.example.conformation.WithOneOfProto.decodeWithImpl(u)

        /**
         * Fields 1–4 each mark oneofMember with hasPresence, so an unset case reads as null rather
         * than 0 or "". Each value reads through the casting getters above. messageDescriptor is a
         * property reference and not a value, so it does not read descriptor while descriptor is
         * still being assigned.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.example.conformation.WithOneOfProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.conformation.WithOneOfProto",
                messageClass = com.solveren.contracts.android.example.conformation.WithOneOfProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "a",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        oneofMember = true,
                        jsonName = "a",
                        value = com.solveren.contracts.android.example.conformation.WithOneOfProto::a
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        oneofMember = true,
                        jsonName = "b",
                        value = com.solveren.contracts.android.example.conformation.WithOneOfProto::b
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "int32_value",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "int32Value",
                        value = com.solveren.contracts.android.example.conformation.WithOneOfProto::int32Value,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enum_value",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = com.solveren.contracts.android.example.conformation.WithOneOfProto.EnumType.Companion,
                            hasPresence = true
                        ),
                        jsonName = "enumValue",
                        value = com.solveren.contracts.android.example.conformation.WithOneOfProto::enumValue,
                        oneofMember = true
                    )
                )
            )

    }
}
