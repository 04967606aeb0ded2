/*
 * Wraps a protobuf enum in a pbandk message that declares no fields of its own, so an instance
 * carries only unknownFields. The nested Value type maps wire integers to three named health
 * states. Decoding and merging go through the companion's descriptor, and Value's companion
 * converts numbers and names.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HealthStatusEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): HealthStatusEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HealthStatusEnumProto> get() = Companion.descriptor

    /**
     * Computed once per instance and then cached; the data class holds only a val, so the cached
     * size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the number, so two separate UNRECOGNIZED(7) instances
         * compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "HealthStatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object GOOD_HEALTH : Value(1, "GOOD_HEALTH")
        object HEALTH_RISK : Value(2, "HEALTH_RISK")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, GOOD_HEALTH, HEALTH_RISK) }
            /**
             * Unlisted numbers never fail: fromValue(5) yields UNRECOGNIZED(5), printed as
             * HealthStatusEnumProto.Value.UNRECOGNIZED(value=5).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed names match; "UNRECOGNIZED" throws, because that class has a
             * null name and is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<HealthStatusEnumProto> {
        val defaultInstance: HealthStatusEnumProto by lazy { HealthStatusEnumProto() }
        override fun decodeWith(u: MessageDecoder): HealthStatusEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HealthStatusEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.HealthStatusEnumProto",
                HealthStatusEnumProto::class,
                HealthStatusEnumProto.Companion,
                emptyList()
            )
    }
}
