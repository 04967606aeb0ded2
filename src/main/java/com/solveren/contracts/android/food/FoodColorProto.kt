/*
 * Declares a field-less pbandk protobuf message whose only data is the unknownFields map, plus a
 * nested Value enum for codes 0 to 4. The companion descriptor lists no fields, so any field that
 * decodeWith reads can only be held in unknownFields. Merging with plus goes through
 * protoMergeImpl, and decoding goes through decodeWithImpl.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FoodColorProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FoodColorProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FoodColorProto>
        get() = Companion.descriptor
    /**
     * Computed once on first read, which holds up because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object GREEN : Value(1, "GREEN")
        object YELLOW : Value(2, "YELLOW")
        object ORANGE : Value(3, "ORANGE")
        object OTHER : Value(4, "OTHER")
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality uses only the number, so UNRECOGNIZED(2) equals YELLOW; hashCode below hashes
         * the same number to match.
         */
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == value
        }

        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "FoodColorProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, GREEN, YELLOW, ORANGE, OTHER) }
            /**
             * An unlisted number such as 7 returns a fresh UNRECOGNIZED(7) instead of throwing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive; "UNRECOGNIZED" is not in values, so it throws
             * like any other unknown name.
             */
            override fun fromName(name: String): Value = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<FoodColorProto> {
        override val descriptor: MessageDescriptor<FoodColorProto> = MessageDescriptor(
            "noom_contracts.food.FoodColorProto",
            FoodColorProto::class,
            FoodColorProto.Companion,
            emptyList()
        )
        val defaultInstance: FoodColorProto by lazy { FoodColorProto() }
        override fun decodeWith(u: MessageDecoder): FoodColorProto = decodeWithImpl(u)
    }
}
