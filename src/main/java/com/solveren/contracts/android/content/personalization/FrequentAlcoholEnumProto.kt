/*
 * A protobuf message type with no declared fields for use with the pbandk library; each instance
 * carries only the unknown fields it was decoded with, and it hosts the nested Value enum of
 * alcohol-frequency codes. Decoding goes through the companion's decodeWith into decodeWithImpl,
 * and plus merges another message through protoMergeImpl.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FrequentAlcoholEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FrequentAlcoholEnumProto = protoMergeImpl(other)

    /**
     * Each constant is keyed by its wire integer, and name is null only for UNRECOGNIZED.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object FREQUENT : Value(1, "FREQUENT")
        object INFREQUENT : Value(2, "INFREQUENT")
        class UNRECOGNIZED(value: Int) : Value(value)

        // Equality ignores the subclass, so UNRECOGNIZED(1) equals FREQUENT.
        override fun equals(other: Any?): Boolean =
            other is Value && other.value == value

        override fun hashCode(): Int =
            value.hashCode()

        // For example, UNRECOGNIZED(9) prints as
        // FrequentAlcoholEnumProto.Value.UNRECOGNIZED(value=9).
        override fun toString(): String =
            "FrequentAlcoholEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, FREQUENT, INFREQUENT) }
            /**
             * A code of 5 matches nothing and yields UNRECOGNIZED(5), whereas fromName below
             * throws on an unmatched name.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<FrequentAlcoholEnumProto>
        get() = Companion.descriptor
    /**
     * The size is computed once on first access, which holds because the data class's property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FrequentAlcoholEnumProto> {
        val defaultInstance: FrequentAlcoholEnumProto by lazy { FrequentAlcoholEnumProto() }
        override fun decodeWith(u: MessageDecoder): FrequentAlcoholEnumProto = FrequentAlcoholEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FrequentAlcoholEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.FrequentAlcoholEnumProto",
                messageClass = FrequentAlcoholEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
