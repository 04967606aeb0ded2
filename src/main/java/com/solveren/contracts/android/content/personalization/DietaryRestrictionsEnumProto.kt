/*
 * Wraps a three-value enum in a message that declares no fields, so an instance only carries the
 * unknown fields it was decoded with. The nested Value type maps wire integers to named
 * singletons, and the companion links the message to its descriptor and decoder.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DietaryRestrictionsEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, since the immutable instance cannot change
     * size.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals YES.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "DietaryRestrictionsEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object YES : Value(1, "YES")
        object NO : Value(2, "NO")
        /**
         * Keeps any integer other than 0, 1 or 2 instead of failing; its name is null, which
         * toString prints as UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, YES, NO) }
            /**
             * Linear search over the three known values: fromValue(2) gives NO, while fromValue(7)
             * builds a new UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws rather than falling back to UNRECOGNIZED.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<DietaryRestrictionsEnumProto> {
        val defaultInstance by lazy { DietaryRestrictionsEnumProto() }
        override fun decodeWith(u: MessageDecoder) = DietaryRestrictionsEnumProto.decodeWithImpl(u)

        /**
         * The empty field list is why decoding can only fill unknownFields.
         */
        override val descriptor: MessageDescriptor<DietaryRestrictionsEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.DietaryRestrictionsEnumProto",
                DietaryRestrictionsEnumProto::class, this, listOf<FieldDescriptor<DietaryRestrictionsEnumProto, *>>())
    }
}
