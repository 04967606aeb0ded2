/*
 * Defines a protobuf message that declares no fields, so its only content is the unknown fields
 * kept during decoding. It also nests an enum type whose values can be looked up by number or by
 * name. Decoding and merging go through pbandk helpers, and the companion's descriptor ties the
 * class to its full protobuf name.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MotivationForNoomMoodEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and cached, which holds because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<MotivationForNoomMoodEnumProto> {
        val defaultInstance by lazy { MotivationForNoomMoodEnumProto() }
        override fun decodeWith(u: MessageDecoder) = MotivationForNoomMoodEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MotivationForNoomMoodEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.MotivationForNoomMoodEnumProto",
                messageClass = MotivationForNoomMoodEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    @Suppress("EqualsOrHashCode")
    sealed class Value private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so two separately built UNRECOGNIZED(5)
         * instances are equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() =
            "MotivationForNoomMoodEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object HIGH_MOTIVATION : Value(1, "HIGH_MOTIVATION")
        object NEUTRAL_MOTIVATION : Value(2, "NEUTRAL_MOTIVATION")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    HIGH_MOTIVATION,
                    NEUTRAL_MOTIVATION
                )
            }

            /**
             * Searches values in order: for example, 2 yields NEUTRAL_MOTIVATION, while 7 yields a
             * new UNRECOGNIZED(7) instead of failing.
             */
            override fun fromValue(value: Int) =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * UNRECOGNIZED is not in values, so passing its name throws, just like any other
             * unlisted name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
