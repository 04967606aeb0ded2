/*
 * Defines a protobuf message with no fields of its own, which holds the nested Value enum mapping
 * integer wire values to named cases. The message keeps only unknownFields, so anything it doesn't
 * recognize is carried in that map and is not dropped. The Value companion converts in both
 * directions: fromValue never fails and wraps numbers it doesn't list in UNRECOGNIZED, while
 * fromName throws for any name it doesn't list.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.UnknownField

@Suppress("DEPRECATION")
@Export
data class ConsultTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): ConsultTypeProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ConsultTypeProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then reused, which relies on the data class never changing
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ConsultTypeProto> {
        val defaultInstance by lazy { ConsultTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ConsultTypeProto = ConsultTypeProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ConsultTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.ConsultTypeProto",
                messageClass = ConsultTypeProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }

    @Suppress("DEPRECATION")
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Only the numeric value is compared, so UNRECOGNIZED(2) equals RPM and hashes the same,
         * even though their names differ.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String =
            "ConsultTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object EM : Value(1, "EM")
        object RPM : Value(2, "RPM")
        object MAWL : Value(3, "MAWL")
        object MAWLRPM : Value(4, "MAWLRPM")
        /**
         * Keeps out-of-range wire numbers so they can be re-encoded unchanged; its name stays
         * null.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, EM, RPM, MAWL, MAWLRPM) }
            /**
             * Linear search over the five listed cases, for example fromValue(3) gives MAWL, while
             * fromValue(7) builds a new UNRECOGNIZED(7) that prints as
             * ConsultTypeProto.Value.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, and "UNRECOGNIZED" is never found because that
             * case is not in values.
             */
            override fun fromName(name: String): Value =
                values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException(
                    "No Value with name: $name"
                )
        }
    }
}
