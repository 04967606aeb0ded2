/*
 * Defines a protobuf message type with no declared fields, which only holds unknown fields, plus a
 * nested Value enum with three known numbers and a catch-all for other numbers. The companion's
 * descriptor drives decoding through decodeWithImpl, and plus merges through protoMergeImpl.
 * Equality, hashing and toString depend only on unknownFields.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BusynessEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BusynessEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BusynessEnumProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which holds because unknownFields is an immutable
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        if (other !is BusynessEnumProto) return false
        // With no declared fields, any two instances that both have empty unknownFields are equal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "BusynessEnumProto(unknownFields=$unknownFields)"

    public companion object : Message.Companion<BusynessEnumProto> {
        public val defaultInstance: BusynessEnumProto by lazy {
            BusynessEnumProto()
        }

        /**
         * With an empty field list, no wire field maps to a declared property.
         */
        override val descriptor: MessageDescriptor<BusynessEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.BusynessEnumProto",
                messageClass = BusynessEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): BusynessEnumProto =
            decodeWithImpl(u)
    }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object IS_BUSY : Value(1, "IS_BUSY")

        public object HAS_TIME : Value(2, "HAS_TIME")

        /**
         * Holds numbers that are not in values; its name is null, so toString prints UNRECOGNIZED.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares numbers only, so UNRECOGNIZED(1) equals IS_BUSY and both hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == this.value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "BusynessEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=${value})"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    IS_BUSY,
                    HAS_TIME
                )
            }

            /**
             * For example, fromValue(2) gives HAS_TIME, while fromValue(7) builds a new
             * UNRECOGNIZED(7) instead of throwing.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Matches exact, case-sensitive names from values only, so "is_busy" or "UNRECOGNIZED"
             * throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
