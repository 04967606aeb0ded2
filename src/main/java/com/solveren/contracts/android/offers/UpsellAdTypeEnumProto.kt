/*
 * Wraps an upsell ad type enumeration in an empty pbandk message that carries only unknownFields
 * and scopes the nested Value enum. Value maps wire integers to named singletons and keeps unknown
 * integers as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpsellAdTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): UpsellAdTypeEnumProto =
        protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpsellAdTypeEnumProto> {
        val defaultInstance: UpsellAdTypeEnumProto by lazy { UpsellAdTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder): UpsellAdTypeEnumProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpsellAdTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.UpsellAdTypeEnumProto",
                messageClass = UpsellAdTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )
    }
    override val descriptor: MessageDescriptor<UpsellAdTypeEnumProto>
        get() = Companion.descriptor

    /**
     * Equality and hashing use only the integer, so UNRECOGNIZED(2) equals PREMIUM_PLUS and both
     * hash alike.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "UpsellAdTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object NONE : Value(1, "NONE")
        object PREMIUM_PLUS : Value(2, "PREMIUM_PLUS")
        object PREMIUM : Value(3, "PREMIUM")
        object MED : Value(4, "MED")
        object HEALTHY_WEIGHT : Value(5, "HEALTHY_WEIGHT")

        /**
         * Covers integers with no named case. Its name is null, so toString gives for example
         * UpsellAdTypeEnumProto.Value.UNRECOGNIZED(value=7).
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, NONE, PREMIUM_PLUS, PREMIUM, MED, HEALTHY_WEIGHT) }
            /**
             * Scans values in order: fromValue(4) returns MED, and fromValue(9) returns
             * UNRECOGNIZED(9) rather than throwing.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches names exactly and case-sensitively. Unlike fromValue, it throws for unknown
             * names, including "UNRECOGNIZED", which is not in values.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
