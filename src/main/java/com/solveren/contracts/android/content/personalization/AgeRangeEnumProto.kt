/*
 * Defines an empty protobuf message, built on the pbandk runtime, that serves only as a namespace
 * for an age-range enum. The nested sealed Value class maps wire integers to named singletons.
 * fromValue falls back to UNRECOGNIZED, so unknown numbers survive decoding, while fromName throws
 * on an unknown name. The message itself carries only unknown fields. Merging, decoding and size
 * all delegate to pbandk helpers driven by the companion descriptor.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
data class AgeRangeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : pbandk.Message {
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hash compare only the numeric value, so UNRECOGNIZED(2) equals
         * FORTIES_OR_FIFTIES.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "AgeRangeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object TWENTIES_OR_THIRTIES : Value(1, "TWENTIES_OR_THIRTIES")
        object FORTIES_OR_FIFTIES : Value(2, "FORTIES_OR_FIFTIES")
        object SIXTIES_OR_OLDER : Value(3, "SIXTIES_OR_OLDER")
        object NONE : Value(4, "NONE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, TWENTIES_OR_THIRTIES, FORTIES_OR_FIFTIES, SIXTIES_OR_OLDER, NONE) }
            /**
             * A linear scan over the five known values; for example, fromValue(7) yields a new
             * UNRECOGNIZED(7), printed as UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override operator fun plus(other: pbandk.Message?): AgeRangeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<AgeRangeEnumProto> get() = Companion.descriptor
    /**
     * Computed on first access and cached, which holds because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<AgeRangeEnumProto> {
        val defaultInstance: AgeRangeEnumProto by lazy { AgeRangeEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AgeRangeEnumProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<AgeRangeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.personalization.AgeRangeEnumProto",
                messageClass = AgeRangeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
