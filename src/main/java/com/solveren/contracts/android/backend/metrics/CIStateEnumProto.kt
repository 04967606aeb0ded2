/*
 * Defines a pbandk protobuf message that has no declared fields and exists to hold the CI state
 * enum Value. The message carries only unknownFields, and its companion's descriptor lists no
 * fields. Value maps wire numbers 0 to 5 to named singleton objects. Any other number becomes an
 * UNRECOGNIZED instance that keeps the raw integer, so decoded data is not lost.
 */
package com.solveren.contracts.android.backend.metrics

import pbandk.Export

@Export
public data class CIStateEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CIStateEnumProto = protoMergeImpl(other)
    /**
     * Computed once on first access. This is valid because every property of the data class is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<CIStateEnumProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<CIStateEnumProto> {
        public val defaultInstance: CIStateEnumProto by lazy { CIStateEnumProto() }
        override val descriptor: pbandk.MessageDescriptor<CIStateEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.metrics.CIStateEnumProto",
            messageClass = CIStateEnumProto::class,
            messageCompanion = this,
            fields = kotlin.collections.emptyList()
        )
        override fun decodeWith(u: pbandk.MessageDecoder): CIStateEnumProto = decodeWithImpl(u)
    }

    @Suppress("FunctionName")
    public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing look only at the numeric value. For example, UNRECOGNIZED(2) equals
         * SUCCESS and has the same hash.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "CIStateEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : CIStateEnumProto.Value(0, "UNKNOWN")
        public object STARTED : CIStateEnumProto.Value(1, "STARTED")
        public object SUCCESS : CIStateEnumProto.Value(2, "SUCCESS")
        public object FAILURE : CIStateEnumProto.Value(3, "FAILURE")
        public object ERROR : CIStateEnumProto.Value(4, "ERROR")
        public object CANCELLED : CIStateEnumProto.Value(5, "CANCELLED")
        public class UNRECOGNIZED(value: kotlin.Int) : CIStateEnumProto.Value(value)

        public companion object : pbandk.Message.Enum.Companion<CIStateEnumProto.Value> {
            public val values: List<CIStateEnumProto.Value> by lazy { listOf(UNKNOWN, STARTED, SUCCESS, FAILURE, ERROR, CANCELLED) }
            /**
             * Searches values in order. For example, fromValue(9) finds no match and returns a new
             * UNRECOGNIZED(9), whose toString gives CIStateEnumProto.Value.UNRECOGNIZED(value=9).
             */
            override fun fromValue(value: kotlin.Int): CIStateEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name must match exactly, including case. Unlike fromValue there is no fallback,
             * so "success" throws IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String): CIStateEnumProto.Value = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }
}
