/*
 * Defines a protobuf message with no fields that holds a nested enum, SomeEnum. The enum is a
 * sealed class with three named singletons plus UNRECOGNIZED. UNRECOGNIZED wraps any other
 * integer, so decoded numbers outside the known set are kept rather than dropped. The enum's
 * companion maps numbers and names to these cases.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message

@Export
data class SomeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): SomeEnumProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    override val descriptor: pbandk.MessageDescriptor<SomeEnumProto>
        get() = Companion.descriptor

    sealed class SomeEnum private constructor(override val value: Int, override val name: String? = null): Message.Enum {
        /**
         * Equality and hashing use only value, so UNRECOGNIZED(1) equals ENUM_ONE.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is SomeEnumProto.SomeEnum && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A null name, as UNRECOGNIZED has, prints as UNRECOGNIZED.
         */
        override fun toString(): String = "SomeEnumProto.SomeEnum.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN: SomeEnum(0, "UNKNOWN")
        object ENUM_ONE: SomeEnum(1, "ENUM_ONE")
        object ENUM_TWO: SomeEnum(2, "ENUM_TWO")
        class UNRECOGNIZED(value: Int): SomeEnum(value)

        companion object: Message.Enum.Companion<SomeEnum> {
            val values: List<SomeEnum> by lazy { listOf(UNKNOWN, ENUM_ONE, ENUM_TWO) }
            /**
             * An unknown number yields a new wrapper, so fromValue(5) gives UNRECOGNIZED(value=5).
             * fromName below has no such fallback and throws IllegalArgumentException instead.
             */
            override fun fromValue(value: Int): SomeEnum = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): SomeEnum = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SomeEnum with name: $name")
        }
    }

    companion object: Message.Companion<SomeEnumProto> {
        val defaultInstance: SomeEnumProto by lazy { SomeEnumProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): SomeEnumProto = SomeEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<SomeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.example.SomeEnumProto",
                messageClass = SomeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
