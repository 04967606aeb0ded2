/*
 * Defines a pbandk message with no fields of its own, whose only state is the unknown fields kept
 * from decoding. It also nests the survey status enum Value. Value is a sealed class with five
 * named objects for numbers 0 to 4, and UNRECOGNIZED for any other number, so an unexpected number
 * is kept rather than rejected. Equality and hashing use only the number. The enum companion maps
 * numbers and names back to instances.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * "CsatSurveyStatusProto" message
 * Status of a CSAT survey
 */
@Export
data class CsatSurveyStatusProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CsatSurveyStatusProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CsatSurveyStatusProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    companion object : Message.Companion<CsatSurveyStatusProto> {
        val defaultInstance by lazy { CsatSurveyStatusProto() }
        override fun decodeWith(u: MessageDecoder): CsatSurveyStatusProto = CsatSurveyStatusProto.decodeWithImpl(u)

        /**
         * The descriptor lists no fields, which matches a constructor that holds only
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<CsatSurveyStatusProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.CsatSurveyStatusProto",
                messageClass = CsatSurveyStatusProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    /**
     * "Value" enum
     */
    sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * UNRECOGNIZED has no name, so fromValue(7) gives an instance whose toString is
         * "CsatSurveyStatusProto.Value.UNRECOGNIZED(value=7)".
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        object UNKNOWN : Value(0, "UNKNOWN")

        object CREATED : Value(1, "CREATED")

        object COMPLETED : Value(2, "COMPLETED")

        object DISMISSED : Value(3, "DISMISSED")

        object EXPIRED : Value(4, "EXPIRED")
        /**
         * Only the number is compared, so UNRECOGNIZED(2) equals COMPLETED and two UNRECOGNIZED(9)
         * instances are equal, and hashCode agrees with this.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "CsatSurveyStatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        @Suppress("UNCHECKED_CAST")
        companion object : Message.Enum.Companion<Value> {
            /**
             * The list is in number order and leaves out UNRECOGNIZED, so lookups only ever match
             * the five named entries.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, CREATED, COMPLETED, DISMISSED, EXPIRED) }
            /**
             * This is a linear search that never throws: fromValue(3) gives DISMISSED, while
             * fromValue(-1) falls through to UNRECOGNIZED(-1).
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly, so "completed" or "UNRECOGNIZED" throws
             * IllegalArgumentException rather than falling back, unlike fromValue.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
