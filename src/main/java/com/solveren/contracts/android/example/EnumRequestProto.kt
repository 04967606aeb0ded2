/*
 * Defines a protobuf message type for the pbandk runtime, with a required enum, an optional enum
 * and an optional nested message that carries its own optional enum. Each companion object builds
 * a MessageDescriptor of field numbers, types and property getters, and the runtime reads it to
 * encode, decode and size messages. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl. MyEnum maps integers to singleton objects, and any integer it does not know
 * becomes an UNRECOGNIZED instance, so that number is kept.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * When path is absent it is fromValue(0), which resolves to UNKNOWN_VALUE. When param or nested is
 * absent it is null. unknownFields holds fields the decoder could not match to a descriptor entry.
 */
@Export
data class EnumRequestProto(
    val path: EnumRequestProto.MyEnum = EnumRequestProto.MyEnum.fromValue(0),
    val nested: EnumRequestProto.Nested? = null,
    val param: EnumRequestProto.MyEnum? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): EnumRequestProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then cached. This works only because every property is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Only FOO, BAR and UNKNOWN_VALUE carry a name. Every other number is wrapped as UNRECOGNIZED
     * with a null name.
     */
    sealed class MyEnum(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        object UNKNOWN_VALUE : EnumRequestProto.MyEnum(0, "UNKNOWN_VALUE")

        object FOO : EnumRequestProto.MyEnum(1, "FOO")

        object BAR : EnumRequestProto.MyEnum(2, "BAR")

        class UNRECOGNIZED(value: Int) : EnumRequestProto.MyEnum(value)

        companion object : pbandk.Message.Enum.Companion<EnumRequestProto.MyEnum> {
            val values: List<EnumRequestProto.MyEnum> by lazy {
                listOf(
                    UNKNOWN_VALUE,
                    FOO,
                    BAR,
                )
            }

            /**
             * Never throws. fromValue(1) returns FOO, and fromValue(9) finds no match and returns
             * a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name must match exactly, so "foo" or "UNRECOGNIZED" throws
             * IllegalArgumentException because neither is in values.
             */
            override fun fromName(name: String) =
                values.find { it.name == name } ?: throw IllegalArgumentException("No MyEnum with name: $name")
        }

        /**
         * Equality depends on value alone. Two separate UNRECOGNIZED(9) instances are equal, and
         * UNRECOGNIZED(1) equals FOO.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is EnumRequestProto.MyEnum) return false
            return value == other.value
        }

        /**
         * Hashes by value so that it agrees with equals.
         */
        override fun hashCode(): Int {
            return value.hashCode()
        }

        /**
         * An unrecognized 9 prints as EnumRequestProto.MyEnum.UNRECOGNIZED(value=9).
         */
        override fun toString(): String {
            return "EnumRequestProto.MyEnum.${name ?: "UNRECOGNIZED"}(value=$value)"
        }
    }

    /**
     * Wraps one optional enum under field number 1. Its descriptor has its own numbering, separate
     * from the outer message.
     */
    data class Nested(
        val param: EnumRequestProto.MyEnum? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        override operator fun plus(other: Message?): EnumRequestProto.Nested = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<EnumRequestProto.Nested> {
            /**
             * Built lazily, and represents a Nested whose param is null.
             */
            val defaultInstance: EnumRequestProto.Nested by lazy { EnumRequestProto.Nested() }
            override fun decodeWith(u: MessageDecoder): EnumRequestProto.Nested =
                EnumRequestProto.Nested.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<EnumRequestProto.Nested> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.EnumRequestProto.Nested",
                    messageClass = EnumRequestProto.Nested::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "param",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(EnumRequestProto.MyEnum, true),
                                jsonName = "param",
                                value = EnumRequestProto.Nested::param,
                            ),
                        ),
                )
        }
    }

    companion object : Message.Companion<EnumRequestProto> {
        val defaultInstance: EnumRequestProto by lazy { EnumRequestProto() }
        override fun decodeWith(u: MessageDecoder): EnumRequestProto = EnumRequestProto.decodeWithImpl(u)

        /**
         * The field numbers are path=1, param=2 and nested=3, which differs from the constructor
         * order, where nested comes before param. this::descriptor is a property reference, so the
         * field entries can reach the descriptor later without reading it while it is still being
         * built. The true flag on param, which path lacks, matches param being nullable while path
         * has a non-null default.
         */
        override val descriptor: MessageDescriptor<EnumRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.EnumRequestProto",
                messageClass = EnumRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "path",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(EnumRequestProto.MyEnum),
                            jsonName = "path",
                            value = EnumRequestProto::path,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "param",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(EnumRequestProto.MyEnum, true),
                            jsonName = "param",
                            value = EnumRequestProto::param,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "nested",
                            number = 3,
                            type = FieldDescriptor.Type.Message(EnumRequestProto.Nested),
                            jsonName = "nested",
                            value = EnumRequestProto::nested,
                        ),
                    ),
            )
    }
}
