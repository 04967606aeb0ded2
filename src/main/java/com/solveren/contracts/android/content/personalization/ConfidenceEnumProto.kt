/*
 * Models a protobuf message with no declared fields whose only role is to scope the nested Value
 * enum; the message itself carries just its unknown fields. Value maps wire integers to three
 * named constants and wraps any other integer in UNRECOGNIZED. The companion supplies the
 * descriptor, default instance and decoding entry point that pbandk uses.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
@kotlin.Suppress(
    "DANGEROUS_CHARACTERS",
    "NON_ASCII_CHARACTERS",
    "REDUNDANT_VISIBILITY_MODIFIER"
)
data class ConfidenceEnumProto(
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    sealed class Value(override val value: kotlin.Int, override val name: kotlin.String? = null) : pbandk.Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object BELIEVES : Value(1, "BELIEVES")
        object UNCERTAIN : Value(2, "UNCERTAIN")
        class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        /**
         * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals BELIEVES.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "ConfidenceEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, BELIEVES, UNCERTAIN) }
            /**
             * Unknown numbers are kept rather than rejected: fromValue(7) yields UNRECOGNIZED(7),
             * which prints as ConfidenceEnumProto.Value.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the three listed names match; an unrecognized name throws instead of producing
             * UNRECOGNIZED.
             */
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
        }
    }

    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first read, which holds because the instance's only field is an immutable
     * val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ConfidenceEnumProto> {
        val defaultInstance by lazy { ConfidenceEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = ConfidenceEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ConfidenceEnumProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.content.personalization.ConfidenceEnumProto",
            messageClass = ConfidenceEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
