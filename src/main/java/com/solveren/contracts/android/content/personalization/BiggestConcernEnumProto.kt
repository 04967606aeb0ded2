/*
 * Declares a fieldless pbandk protobuf message whose nested Value enum lists six concern
 * categories plus UNKNOWN at 0. Instances hold only unknownFields. The plus, decodeWith and
 * descriptor members route merging, decoding and reflection through pbandk helpers and the
 * companion's descriptor.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BiggestConcernEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * protoSize is computed once on first access and then cached, which relies on the instance not
     * changing after construction.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "BiggestConcernEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object WORRY_CONCERN : Value(1, "WORRY_CONCERN")
        object LOW_ENERGY_CONCERN : Value(2, "LOW_ENERGY_CONCERN")
        object SLEEP_CONCERN : Value(3, "SLEEP_CONCERN")
        object LOW_MOOD_CONCERN : Value(4, "LOW_MOOD_CONCERN")
        object PHYSICAL_CONCERN : Value(5, "PHYSICAL_CONCERN")
        object OTHER_CONCERN : Value(6, "OTHER_CONCERN")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Entries are listed in ascending numeric order from 0 to 6, and both lookups below
             * scan this list linearly.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, WORRY_CONCERN, LOW_ENERGY_CONCERN, SLEEP_CONCERN, LOW_MOOD_CONCERN, PHYSICAL_CONCERN, OTHER_CONCERN) }
            /**
             * Numbers outside 0..6, such as 9 or -1, come back as a new UNRECOGNIZED(value)
             * instead of failing.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name lookup is exact and case-sensitive, so "sleep_concern" or "UNRECOGNIZED" throws
             * IllegalArgumentException because neither appears in values.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<BiggestConcernEnumProto> {
        val defaultInstance: BiggestConcernEnumProto by lazy { BiggestConcernEnumProto() }
        override fun decodeWith(u: MessageDecoder) = BiggestConcernEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BiggestConcernEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.BiggestConcernEnumProto",
                messageClass = BiggestConcernEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
