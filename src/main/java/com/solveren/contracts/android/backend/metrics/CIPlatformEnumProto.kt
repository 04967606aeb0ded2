/*
 * Defines the CI platform message, which has no fields of its own, and its nested Value enum of
 * platform codes. Merging and decoding delegate to the protoMergeImpl and decodeWithImpl
 * extensions. Value keeps known codes as singleton objects and wraps any other integer as
 * UNRECOGNIZED, so unknown codes survive decoding.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CIPlatformEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CIPlatformEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CIPlatformEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and cached after that.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("IncompatibleEnumComparison")
    public abstract class Value private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object TRAVIS : Value(1, "TRAVIS")

        public object GITHUB_ACTIONS : Value(2, "GITHUB_ACTIONS")

        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Only the numeric code counts, so UNRECOGNIZED(1) equals TRAVIS and hashes the same.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "CIPlatformEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, TRAVIS, GITHUB_ACTIONS) }

            /**
             * fromValue(7) returns UNRECOGNIZED(7). fromName throws for any name not listed,
             * including "UNRECOGNIZED", since that variant's name is null.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<CIPlatformEnumProto> {
        override val descriptor: MessageDescriptor<CIPlatformEnumProto> =
            MessageDescriptor(fullName = "noom_contracts.backend.metrics.CIPlatformEnumProto", messageClass = CIPlatformEnumProto::class, messageCompanion = this, fields = buildList(0) { })

        /**
         * orDefault returns this shared instance for a null receiver.
         */
        public val defaultInstance: CIPlatformEnumProto by lazy { CIPlatformEnumProto() }

        override fun decodeWith(u: MessageDecoder): CIPlatformEnumProto = CIPlatformEnumProto.decodeWithImpl(u)
    }
}
