/*
 * Defines a field-less pbandk message wrapping a unit-system enum, using the same decode, merge
 * and lookup plumbing as TrackerTypeEnumProto. Only unknown fields are stored, and integer lookups
 * fall back to UNRECOGNIZED while name lookups throw.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UnitTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UnitTypeEnumProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UnitTypeEnumProto> {
        val defaultInstance: UnitTypeEnumProto by lazy { UnitTypeEnumProto() }

        override val descriptor: MessageDescriptor<UnitTypeEnumProto> =
            MessageDescriptor(
                "noom_contracts.backend.program.model.UnitTypeEnumProto",
                UnitTypeEnumProto::class, Companion,
                buildList(0) {
                })

        override fun decodeWith(u: MessageDecoder): UnitTypeEnumProto = decodeWithImpl(u)
    }

    sealed class Value constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: kotlin.Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "UnitTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The names here are lowercase, so fromName("imperial") matches but fromName("IMPERIAL")
         * throws.
         */
        object IMPERIAL : Value(1, "imperial")

        object METRIC : Value(2, "metric")

        /**
         * This entry is declared last, yet values lists it first; lookups match on number or name,
         * so the order does not change their results.
         */
        object UNKNOWN_UNIT_TYPE : Value(0, "UNKNOWN_UNIT_TYPE")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN_UNIT_TYPE, IMPERIAL, METRIC) }
            /**
             * Numbers other than 0, 1 and 2, such as 5, return a new UNRECOGNIZED(5) on each call,
             * which still compares equal to any other UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
