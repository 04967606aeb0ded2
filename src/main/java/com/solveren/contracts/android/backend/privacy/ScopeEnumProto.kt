/*
 * Holds a protobuf enum as a nested Value type inside an otherwise empty message, whose only state
 * is unknownFields. Value has six named constants numbered 0 to 5, plus UNRECOGNIZED, which
 * carries any other number so that values it doesn't know still survive. The Value companion maps
 * numbers and names to constants, and the message descriptor lists no fields.
 */
package com.solveren.contracts.android.backend.privacy

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ScopeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): ScopeEnumProto = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) equals LIABILITY_WAIVER,
         * and two UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has a null name, so it prints as, for example,
         * ScopeEnumProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): kotlin.String = "ScopeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object ACKNOWLEDGMENT : Value(1, "ACKNOWLEDGMENT")

        object DATA_SHARING : Value(2, "DATA_SHARING")

        object LIABILITY_WAIVER : Value(3, "LIABILITY_WAIVER")

        object PRIVACY_POLICY : Value(4, "PRIVACY_POLICY")

        object TERMS_OF_SERVICE : Value(5, "TERMS_OF_SERVICE")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups search this list, so a new constant must be added here or fromValue and
             * fromName won't find it.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, ACKNOWLEDGMENT, DATA_SHARING, LIABILITY_WAIVER, PRIVACY_POLICY, TERMS_OF_SERVICE) }
            /**
             * Linear search: fromValue(2) returns DATA_SHARING, and fromValue(9) returns a new
             * UNRECOGNIZED(9) instead of failing.
             */
            override fun fromValue(value: kotlin.Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws, and UNRECOGNIZED isn't in values, so
             * fromName("UNRECOGNIZED") throws too.
             */
            override fun fromName(name: kotlin.String): Value = values.find { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<ScopeEnumProto> {
        val defaultInstance by lazy { ScopeEnumProto() }
        override fun decodeWith(u: MessageDecoder): ScopeEnumProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ScopeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.privacy.ScopeEnumProto",
                messageClass = ScopeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
