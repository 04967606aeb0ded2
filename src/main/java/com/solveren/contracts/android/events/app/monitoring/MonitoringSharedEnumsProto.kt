/*
 * Pairs an empty pbandk protobuf message with a nested enum, HomeScreenSource, written as a sealed
 * class. A number read from the wire that matches no listed constant still becomes a value instead
 * of an error. The companion's values list drives both lookups, by number and by name, and
 * equality goes by number alone.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MonitoringSharedEnumsProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {

    @Suppress("RedundantOverride", "UNCHECKED_CAST")
    override val descriptor: MessageDescriptor<MonitoringSharedEnumsProto>
        get() = Companion.descriptor

    override infix operator fun plus(other: Message?): MonitoringSharedEnumsProto = protoMergeImpl(other)

    @Suppress("RedundantOverride", "UNCHECKED_CAST")
    @delegate:Transient override val protoSize: Int by lazy { super.protoSize }


    companion object Companion : Message.Companion<MonitoringSharedEnumsProto> {
        val defaultInstance: MonitoringSharedEnumsProto by lazy { MonitoringSharedEnumsProto() }
        override fun decodeWith(u: MessageDecoder): MonitoringSharedEnumsProto = MonitoringSharedEnumsProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MonitoringSharedEnumsProto> =
            MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.MonitoringSharedEnumsProto",
            messageClass = MonitoringSharedEnumsProto::class,
            messageCompanion = this,
            fields = listOf(
            )
        )

    }

    sealed class HomeScreenSource(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : HomeScreenSource(0, "UNKNOWN")
        object HOME_SCREEN : HomeScreenSource(1, "HOME_SCREEN")
        object SIDE_MENU : HomeScreenSource(2, "SIDE_MENU")
        object DEEP_LINK : HomeScreenSource(3, "DEEP_LINK")
        /**
         * Holds any number outside the listed constants, with a null name; for example,
         * fromValue(7) returns UNRECOGNIZED(7).
         */
        class UNRECOGNIZED(value: Int) : HomeScreenSource(value, null)

        /**
         * Compares only value, so two UNRECOGNIZED(7) instances are equal, and so are
         * UNRECOGNIZED(1) and HOME_SCREEN.
         */
        override fun equals(other: Any?): Boolean = other is HomeScreenSource && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "MonitoringSharedEnumsProto.HomeScreenSource.${name ?: "UNRECOGNIZED"}(value=$value)"
        
        companion object Companion : Message.Enum.Companion<HomeScreenSource> {
            val values: List<HomeScreenSource> by lazy { listOf(UNKNOWN, HOME_SCREEN, SIDE_MENU, DEEP_LINK) }
            /**
             * A linear search over values; a miss never throws but wraps the number in a new
             * UNRECOGNIZED.
             */
            override fun fromValue(value: Int): HomeScreenSource = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, and UNRECOGNIZED is not in values, so the name
             * "UNRECOGNIZED" throws here.
             */
            override fun fromName(name: String): HomeScreenSource = values.find { it.name == name } ?: throw IllegalArgumentException("No HomeScreenSource with name: $name")
        }
    }

}
