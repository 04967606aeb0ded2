/*
 * Declares a field-free message that holds the NoomcoinEarnedDay enum with the values UNKNOWN,
 * CURRENT and PREVIOUS, plus an UNRECOGNIZED class that carries any other number. The message
 * companion provides the descriptor, decoding and a lazily created default instance. The enum
 * companion converts between numbers or names and these singletons, and equality depends only on
 * the number.
 */
package com.solveren.contracts.android.events.app.noomcoin

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomcoinEarnedDayEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): NoomcoinEarnedDayEnumProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomcoinEarnedDayEnumProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read, so later reads on the same instance skip recomputing the size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NoomcoinEarnedDayEnumProto> {
        public val defaultInstance: NoomcoinEarnedDayEnumProto by lazy { NoomcoinEarnedDayEnumProto() }

        override fun decodeWith(u: MessageDecoder): NoomcoinEarnedDayEnumProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomcoinEarnedDayEnumProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.noomcoin.NoomcoinEarnedDayEnumProto",
                messageClass = NoomcoinEarnedDayEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                },
            )
    }

    public sealed class NoomcoinEarnedDay(
        override val value: Int,
        override val name: String?,
    ) : Message.Enum {
        /**
         * Two instances with the same number are equal even when one is UNRECOGNIZED, so
         * UNRECOGNIZED(1) equals CURRENT.
         */
        override fun equals(other: Any?): Boolean = other is NoomcoinEarnedDay && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : NoomcoinEarnedDay(0, "UNKNOWN")

        public object CURRENT : NoomcoinEarnedDay(1, "CURRENT")

        public object PREVIOUS : NoomcoinEarnedDay(2, "PREVIOUS")

        /**
         * Not listed in values, so each fromValue call with an unknown number creates a fresh
         * instance.
         */
        public class UNRECOGNIZED(value: Int) : NoomcoinEarnedDay(value, null)

        public companion object : Message.Enum.Companion<NoomcoinEarnedDay> {
            public val values: List<NoomcoinEarnedDay> by lazy { listOf(UNKNOWN, CURRENT, PREVIOUS) }

            /**
             * fromValue(2) finds PREVIOUS, while fromValue(-1) gives UNRECOGNIZED(-1), whose
             * toString reads NoomcoinEarnedDayEnumProto.NoomcoinEarnedDay.UNRECOGNIZED(value=-1).
             */
            public override fun fromValue(value: Int): NoomcoinEarnedDay = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact and case-sensitive, so "current" throws IllegalArgumentException,
             * while "CURRENT" gives CURRENT.
             */
            public override fun fromName(name: String): NoomcoinEarnedDay = values.find { it.name == name } ?: throw IllegalArgumentException("No NoomcoinEarnedDay with name: $name")
        }
    }
}
