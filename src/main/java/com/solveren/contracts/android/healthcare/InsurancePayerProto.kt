/*
 * Defines a protobuf message with no declared fields, whose only state is the map of unknown
 * fields it carries, plus a nested enum of payer codes. Decoding goes through decodeWithImpl, and
 * merging with another message goes through protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export

@Export
data class InsurancePayerProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): InsurancePayerProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<InsurancePayerProto> get() = Companion.descriptor
    /**
     * Computed on first access, then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override fun toString() = "InsurancePayerProto(unknownFields=$unknownFields)"

    /**
     * Numbers without a named object are kept as UNRECOGNIZED, whose name is null.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        // Values are equal when their numeric values match, regardless of name
        override fun equals(other: Any?): Boolean = other is InsurancePayerProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(9) prints as InsurancePayerProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "InsurancePayerProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object TEST : Value(1, "TEST")
        object CURATIVE : Value(2, "CURATIVE")
        object SUREST : Value(3, "SUREST")
        object UMR_WAUSAU : Value(4, "UMR_WAUSAU")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, TEST, CURATIVE, SUREST, UMR_WAUSAU) }
            /**
             * For example, fromValue(3) returns SUREST, while fromValue(7) builds a new
             * UNRECOGNIZED(7) that equals any other instance with value 7.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws; "UNRECOGNIZED" is not in the list, so it
             * throws too.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<InsurancePayerProto> {
        val defaultInstance: InsurancePayerProto by lazy { InsurancePayerProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): InsurancePayerProto = InsurancePayerProto.decodeWithImpl(u)
        /**
         * The empty field list means the descriptor declares no known fields.
         */
        override val descriptor: pbandk.MessageDescriptor<InsurancePayerProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.InsurancePayerProto",
                messageClass = InsurancePayerProto::class,
                messageCompanion = this,
                fields = buildList(0) { }
            )
    }
}
