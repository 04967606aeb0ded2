/*
 * Declares a protobuf message with no fields that only preserves unknown fields, plus a nested
 * enum of environment values. Decoding and merging go through helper functions. The enum maps
 * integers to three named constants and wraps any other number in an UNRECOGNIZED instance, so
 * decoding never fails on new values.
 */
package com.solveren.contracts.android.noom_configuration.config_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EnvironmentEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first use, which is valid because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object TEST : Value(1, "TEST")
        object PRODUCTION : Value(2, "PRODUCTION")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality looks only at the number, so UNRECOGNIZED(1) equals TEST.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so fromValue(7) prints as
         * EnvironmentEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString() = "EnvironmentEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, TEST, PRODUCTION) }
            /**
             * Linear search over the three known constants, falling back to a fresh UNRECOGNIZED
             * for any other integer.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name has no fallback and throws.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<EnvironmentEnumProto> {
        /**
         * A lazily built empty instance that orDefault returns in place of null.
         */
        val defaultInstance by lazy { EnvironmentEnumProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EnvironmentEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.config_platform.EnvironmentEnumProto",
                messageClass = EnvironmentEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
