/*
 * Declares an empty protobuf message, carrying only unknown fields, that scopes a nested Value
 * enum for busy and not-busy states with unknown numbers kept through a catch-all. Decoding goes
 * through the companion descriptor into decodeWithImpl, and merging goes through protoMergeImpl.
 * Value lookups are lenient by number and strict by name.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BusynessNoomMoodEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BusynessNoomMoodEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BusynessNoomMoodEnumProto> get() = Companion.descriptor

    /**
     * Computed once, lazily, from the immutable unknownFields and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (other !is BusynessNoomMoodEnumProto) return false
        // Only unknownFields is compared, since the descriptor declares no fields.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "BusynessNoomMoodEnumProto(unknownFields=$unknownFields)"

    public companion object : Message.Companion<BusynessNoomMoodEnumProto> {
        /**
         * A single shared empty instance, built on first use.
         */
        public val defaultInstance: BusynessNoomMoodEnumProto by lazy {
            BusynessNoomMoodEnumProto()
        }

        override val descriptor: MessageDescriptor<BusynessNoomMoodEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.BusynessNoomMoodEnumProto",
                messageClass = BusynessNoomMoodEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): BusynessNoomMoodEnumProto =
            decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object IS_BUSY : Value(1, "IS_BUSY")

        public object NOT_BUSY : Value(2, "NOT_BUSY")

        /**
         * Wraps any number outside the three known ones, so decoding keeps the number instead of
         * failing.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses the number alone; for example, UNRECOGNIZED(2) equals NOT_BUSY.
         */
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == this.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "BusynessNoomMoodEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=${value})"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    IS_BUSY,
                    NOT_BUSY
                )
            }

            /**
             * Scans the three known values in order; fromValue(1) gives IS_BUSY, while
             * fromValue(-3) gives UNRECOGNIZED(-3).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * A name lookup never produces UNRECOGNIZED; any name not exactly in values, such as
             * "not_busy", throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
