/*
 * Holds a distraction enum inside a field-less message whose only content is unknown fields kept
 * from decoding. Value turns wire integers into named singletons, and the companion supplies the
 * decoder and a descriptor listing no fields.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DistractionEnumProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached after the first read because the immutable message cannot change size.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Only the integer counts, so UNRECOGNIZED(2) compares equal to NO_DISTRACT and shares its
         * hash.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "DistractionEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object DISTRACT_NEGATIVE : Value(1, "DISTRACT_NEGATIVE")
        object NO_DISTRACT : Value(2, "NO_DISTRACT")
        /**
         * Carries integers other than 0, 1 or 2; with a null name, toString shows UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, DISTRACT_NEGATIVE, NO_DISTRACT) }
            /**
             * For example, fromValue(1) returns DISTRACT_NEGATIVE, and fromValue(-3) returns a
             * fresh UNRECOGNIZED(-3) on every call.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly; anything else throws IllegalArgumentException.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<DistractionEnumProto> {
        val defaultInstance by lazy { DistractionEnumProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * With no fields listed, every decoded tag ends up in unknownFields.
         */
        override val descriptor: MessageDescriptor<DistractionEnumProto> =
            MessageDescriptor(
                "noom_contracts.content.personalization.DistractionEnumProto",
                DistractionEnumProto::class, this, listOf<FieldDescriptor<DistractionEnumProto, *>>())
    }
}
