/*
 * Wraps a protobuf enum in a fieldless message, so each instance holds nothing but unknown fields.
 * Nested Value maps wire integers 0 to 3 onto four named objects and keeps any other integer as
 * UNRECOGNIZED instead of failing. Decoding goes through the companion's decodeWith, and the
 * companion and every instance expose one shared descriptor that lists no fields.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TimeSinceIdealWeightEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TimeSinceIdealWeightEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TimeSinceIdealWeightEnumProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object RECENT : Value(1, "RECENT")
        object YEARS : Value(2, "YEARS")
        object MANY_YEARS : Value(3, "MANY_YEARS")
        class UNRECOGNIZED(value: Int) : Value(value)

        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "TimeSinceIdealWeightEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, RECENT, YEARS, MANY_YEARS) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, so fromName("YEARS") returns YEARS, while
             * "years" or "UNRECOGNIZED" throws IllegalArgumentException because neither is in the
             * list.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<TimeSinceIdealWeightEnumProto> {
        /**
         * Built on first use, and by data-class equality it equals any instance with no unknown
         * fields.
         */
        val defaultInstance: TimeSinceIdealWeightEnumProto by lazy { TimeSinceIdealWeightEnumProto() }

        override fun decodeWith(u: MessageDecoder): TimeSinceIdealWeightEnumProto = TimeSinceIdealWeightEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TimeSinceIdealWeightEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.TimeSinceIdealWeightEnumProto",
                messageClass = TimeSinceIdealWeightEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
