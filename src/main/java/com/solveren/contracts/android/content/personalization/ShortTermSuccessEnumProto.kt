/*
 * Declares a protobuf message with no fields of its own, which mainly scopes the nested Value enum
 * of four named codes, 0 to 3. Its descriptor lists zero fields, so a decoded instance holds only
 * unknownFields. Value maps wire integers to named objects and keeps any unnamed integer as
 * UNRECOGNIZED rather than failing.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ShortTermSuccessEnumProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; the override narrows the return type so callers keep
     * this message type.
     */
    public override operator fun plus(other: Message?): ShortTermSuccessEnumProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<ShortTermSuccessEnumProto>
        get() = Companion.descriptor

    // Computed once per instance
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val `value`: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the integer, so UNRECOGNIZED(2) equals DISAGREEABLE, and two
         * separate UNRECOGNIZED(7) objects are equal.
         */
        public override fun equals(other: Any?): Boolean = other is Value && other.value == value

        /**
         * Hashes the same integer that equals compares, so equal values share a hash code.
         */
        public override fun hashCode(): Int = value.hashCode()

        /**
         * Only UNRECOGNIZED passes a null name, so UNRECOGNIZED(9) prints as
         * ShortTermSuccessEnumProto.Value.UNRECOGNIZED(value=9).
         */
        public override fun toString(): String = "ShortTermSuccessEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object AGREEABLE : Value(1, "AGREEABLE")

        public object DISAGREEABLE : Value(2, "DISAGREEABLE")

        public object NEUTRAL : Value(3, "NEUTRAL")

        public class UNRECOGNIZED(`value`: Int) : Value(`value`, null)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, AGREEABLE, DISAGREEABLE, NEUTRAL) }

            /**
             * Searches the four known entries in order; an unmatched integer such as 9 builds a
             * new UNRECOGNIZED(9) instead of raising an error.
             */
            public override fun fromValue(`value`: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, this throws on an unknown name, and matching is exact, including
             * case.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<ShortTermSuccessEnumProto> {
        public val defaultInstance: ShortTermSuccessEnumProto by lazy { ShortTermSuccessEnumProto() }

        public override fun decodeWith(u: MessageDecoder): ShortTermSuccessEnumProto =
            com.solveren.contracts.android.content.personalization.ShortTermSuccessEnumProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<ShortTermSuccessEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.content.personalization.ShortTermSuccessEnumProto",
            messageClass = ShortTermSuccessEnumProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
