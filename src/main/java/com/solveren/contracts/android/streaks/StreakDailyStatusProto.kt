/*
 * Defines a pbandk message with no declared fields that carries only unknown fields, plus a nested
 * enum of daily streak states from UNKNOWN at 0 to PENDING at 4. Each instance exposes descriptor
 * by forwarding to the companion. Decoding and merging run through decodeWithImpl and
 * protoMergeImpl in Shared.kt, and the enum wraps unlisted integers in UNRECOGNIZED.
 */
package com.solveren.contracts.android.streaks

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class StreakDailyStatusProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): StreakDailyStatusProto = protoMergeImpl(other)

    /**
     * Cached after the first read, which holds because instances are immutable.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * A getter forwarding to the companion, so every instance returns the same descriptor object.
     */
    public override val descriptor: MessageDescriptor<StreakDailyStatusProto> get() = StreakDailyStatusProto.descriptor

    public sealed class Value(public override val `value`: Int, public override val name: String? = null) : Message.Enum {
        /**
         * Compares numeric values only, so UNRECOGNIZED(2) equals INCREMENTED and hashes the same.
         */
        public override fun equals(other: Any?): Boolean = other is StreakDailyStatusProto.Value && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String = "StreakDailyStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object MISSED : Value(1, "MISSED")

        public object INCREMENTED : Value(2, "INCREMENTED")

        public object FROZEN : Value(3, "FROZEN")

        public object PENDING : Value(4, "PENDING")

        // Carries a wire value that matches none of the known constants.
        public class UNRECOGNIZED(`value`: Int) : Value(`value`)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, MISSED, INCREMENTED, FROZEN, PENDING)
            }

            /**
             * fromValue(3) returns FROZEN; fromValue(-1) returns a fresh UNRECOGNIZED(-1) that
             * toString shows as StreakDailyStatusProto.Value.UNRECOGNIZED(value=-1).
             */
            public override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Throws IllegalArgumentException for any unlisted name, including "UNRECOGNIZED",
             * whose variant has a null name.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?:
                throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<StreakDailyStatusProto> {
        public val defaultInstance: StreakDailyStatusProto by lazy { StreakDailyStatusProto() }

        public override fun decodeWith(u: MessageDecoder): StreakDailyStatusProto = StreakDailyStatusProto.decodeWithImpl(u)

        /**
         * The full protobuf name, class and companion identify the type, and the empty field list
         * leaves nothing for the field callback in decodeWithImpl to handle.
         */
        public override val descriptor: MessageDescriptor<StreakDailyStatusProto> =
            MessageDescriptor(
                "noom_contracts.streaks.StreakDailyStatusProto",
        		StreakDailyStatusProto::class,
        		StreakDailyStatusProto.Companion,
        		buildList(0) {
                    }
                    )
    }
}
