/*
 * Defines a field-less message whose wire content survives only as unknown fields, plus a nested
 * enum Value with UNKNOWN and FIXED_INTERVAL. Any other integer maps to an UNRECOGNIZED instance.
 * Merging is delegated to protoMergeImpl, and decoding to decodeWithImpl. The companion owns a
 * lazy default instance and a descriptor with an empty field list. The instance descriptor reads
 * that companion descriptor.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class InstallmentPlanTypeProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): InstallmentPlanTypeProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<InstallmentPlanTypeProto> get() = InstallmentPlanTypeProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<InstallmentPlanTypeProto> {
        val defaultInstance: InstallmentPlanTypeProto by lazy { InstallmentPlanTypeProto() }
        override fun decodeWith(u: MessageDecoder): InstallmentPlanTypeProto = InstallmentPlanTypeProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<InstallmentPlanTypeProto> =
            MessageDescriptor("noom_contracts.billing.bms.common.InstallmentPlanTypeProto", InstallmentPlanTypeProto::class, Companion, listOf(
        ))
    }

    /**
     * Equality and hashing use only value, so UNRECOGNIZED(1) equals FIXED_INTERVAL.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "InstallmentPlanTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        object UNKNOWN : Value(0, "UNKNOWN")
        object FIXED_INTERVAL : Value(1, "FIXED_INTERVAL")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FIXED_INTERVAL) }
            /**
             * fromValue(5) returns a fresh UNRECOGNIZED(5) and never throws. fromName matches only
             * "UNKNOWN" or "FIXED_INTERVAL" and throws IllegalArgumentException for any other
             * name.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
