/*
 * Defines a pbandk message with no fields of its own, used to hold a nested Value enum that maps
 * the integers 0 to 2 to UNKNOWN, COUNTRY and CITY. The only data an instance carries is
 * unknownFields. Merging goes through protoMergeImpl and decoding through decodeWithImpl, and both
 * use the descriptor from the companion. Value converts in both directions: integers it does not
 * list become UNRECOGNIZED, while names it does not list throw.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LocationEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LocationEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LocationEnumProto> get() = Companion.descriptor
    /**
     * Cached on first access; the instance is immutable, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A class that represents the allowed values for LocationEnumProto.Value
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use the number alone, so a hand-built UNRECOGNIZED(2) equals CITY.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * LocationEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "LocationEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object COUNTRY : Value(1, "COUNTRY")

        object CITY : Value(2, "CITY")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Never throws: 5 yields a new UNRECOGNIZED(5) on each call.
             */
            override fun fromValue(value: Int): Value = when (value) {
                0 -> UNKNOWN
                1 -> COUNTRY
                2 -> CITY
                else -> UNRECOGNIZED(value)
            }

            /**
             * Matching is exact and case-sensitive, so "city" and "UNRECOGNIZED" both throw.
             */
            override fun fromName(name: String): Value = when (name) {
                "UNKNOWN" -> UNKNOWN
                "COUNTRY" -> COUNTRY
                "CITY" -> CITY
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * Omits UNRECOGNIZED and lists the constants in numeric order.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, COUNTRY, CITY) }
        }
    }

    companion object : Message.Companion<LocationEnumProto> {
        val defaultInstance: LocationEnumProto by lazy { LocationEnumProto() }

        override fun decodeWith(u: MessageDecoder): LocationEnumProto =
            LocationEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LocationEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.LocationEnumProto",
                messageClass = LocationEnumProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<LocationEnumProto, *>>(0) {}
            )
    }
}
