/*
 * Defines a field-less pbandk message whose nested Value enum lists tracker kinds, numbered 0 to
 * 7. The message itself carries only unknown fields, which are kept through decoding and merging.
 * The enum's companion maps wire integers and names to the singleton objects. Integers outside the
 * list decode to an UNRECOGNIZED instance instead of failing, while unknown names throw.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TrackerTypeEnumProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; the data class is immutable, so the cached size
     * cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TrackerTypeEnumProto> {
        val defaultInstance: TrackerTypeEnumProto by lazy { TrackerTypeEnumProto() }

        override val descriptor: MessageDescriptor<TrackerTypeEnumProto> =
            MessageDescriptor(
                "noom_contracts.backend.program.model.TrackerTypeEnumProto",
                TrackerTypeEnumProto::class, Companion,
                buildList(0) {
                })

        override fun decodeWith(u: MessageDecoder): TrackerTypeEnumProto = decodeWithImpl(u)
    }

    sealed class Value constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(3) equals DAILY_STEPS and the
         * name plays no part.
         */
        override fun equals(other: kotlin.Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TrackerTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_TRACKER : Value(0, "UNKNOWN_TRACKER")

        object BLOOD_GLUCOSE : Value(1, "BLOOD_GLUCOSE")

        object BLOOD_PRESSURE : Value(2, "BLOOD_PRESSURE")

        object DAILY_STEPS : Value(3, "DAILY_STEPS")

        object LOG_MEALS : Value(4, "LOG_MEALS")

        object MEDICATION : Value(5, "MEDICATION")

        object WATER_LOGGING : Value(6, "WATER_LOGGING")

        object WEIGH_IN : Value(7, "WEIGH_IN")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN_TRACKER, BLOOD_GLUCOSE, BLOOD_PRESSURE, DAILY_STEPS, LOG_MEALS, MEDICATION, WATER_LOGGING, WEIGH_IN) }
            /**
             * Scans the eight known entries in order; for example, 9 yields UNRECOGNIZED(9), whose
             * toString prints UNRECOGNIZED because its name is null.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
