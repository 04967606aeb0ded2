/*
 * Defines a pbandk protobuf message that declares no fields of its own and keeps only unknown
 * fields, plus a nested Value enum of age bands. Decoding goes through the companion's decodeWith,
 * merging goes through plus, and the nested companion maps wire integers or names to Value
 * objects.
 */
package com.solveren.contracts.android.content.personalization

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AgeForNoomMoodEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override operator fun plus(other: Message?): AgeForNoomMoodEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AgeForNoomMoodEnumProto> get() = Companion.descriptor

    /**
     * Computed once on first access; the only property is a val, so the cached size does not go
     * stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<AgeForNoomMoodEnumProto> {
        val defaultInstance: AgeForNoomMoodEnumProto by lazy {
            AgeForNoomMoodEnumProto()
        }

        override fun decodeWith(u: MessageDecoder): AgeForNoomMoodEnumProto =
            AgeForNoomMoodEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AgeForNoomMoodEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.AgeForNoomMoodEnumProto",
                messageClass = AgeForNoomMoodEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )
    }

    sealed class Value(
        override val value: Int,
        override val name: String? = null,
    ) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")

        object TWENTIES : Value(1, "TWENTIES")

        object THIRTIES : Value(2, "THIRTIES")

        object FORTIES : Value(3, "FORTIES")

        object FIFTIES : Value(4, "FIFTIES")

        object SIXTIES_AND_OLDER : Value(5, "SIXTIES_AND_OLDER")

        object NO_AGE : Value(6, "NO_AGE")

        /**
         * Holds any number outside 0..6, so decoding a newer value does not fail; its name stays
         * null, which toString prints as UNRECOGNIZED.
         */
        class UNRECOGNIZED(
            value: Int,
        ) : Value(value)

        /**
         * Equality compares only value, so UNRECOGNIZED(3) equals FORTIES.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (other !is Value) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = value.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "AgeForNoomMoodEnumProto.Value.${name ?:
                "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * Built lazily in numeric order and excludes UNRECOGNIZED, so the lookups below match
             * declared constants only.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    TWENTIES,
                    THIRTIES,
                    FORTIES,
                    FIFTIES,
                    SIXTIES_AND_OLDER,
                    NO_AGE,
                )
            }

            /**
             * Linear search, for example 4 gives FIFTIES and 9 gives a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws instead of producing UNRECOGNIZED.
             */
            override fun fromName(name: String): Value = values.find { it.name == name }
                    ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
