/*
 * Defines a protobuf message with no fields that acts as a namespace for an enum of coach
 * recommendation algorithms with wire values 0, 1 and 2. The enum is a sealed class: the three
 * known constants are singleton objects, and any other integer becomes an UNRECOGNIZED instance
 * holding that number instead of causing a failure.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_DEPRECATION", "DEPRECATED_CALL_FROM_DEPRECATED_CODE", "DEPRECATED_JAVA_ANNOTATION", "NEWER_VERSION_IN_SINCE_KOTLIN", "KotlinRedundantDiagnosticSuppress")
data class CoachRecommendationAlgorithmEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class CoachRecommendationAlgorithm(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals CASELOAD_ONLY
         * and two UNRECOGNIZED instances with the same number are equal.
         */
        override fun equals(other: Any?) = other is CoachRecommendationAlgorithm && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so value 7 prints as
         * CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm.UNRECOGNIZED(value=7).
         */
        override fun toString() = "CoachRecommendationAlgorithmEnumProto.CoachRecommendationAlgorithm.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : CoachRecommendationAlgorithm(0, "UNKNOWN")
        object CASELOAD_ONLY : CoachRecommendationAlgorithm(1, "CASELOAD_ONLY")
        object AGE_GENDER_CASELOAD : CoachRecommendationAlgorithm(2, "AGE_GENDER_CASELOAD")
        class UNRECOGNIZED(value: Int) : CoachRecommendationAlgorithm(value)

        companion object : Message.Enum.Companion<CoachRecommendationAlgorithm> {
            val values: List<CoachRecommendationAlgorithm> by lazy { listOf(UNKNOWN, CASELOAD_ONLY, AGE_GENDER_CASELOAD) }

            /**
             * Scans the named constants in order: 2 yields AGE_GENDER_CASELOAD, while 5 yields a
             * new UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws because there is no number to wrap, and the
             * match is case-sensitive string equality.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CoachRecommendationAlgorithm with name: $name")
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CoachRecommendationAlgorithmEnumProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CoachRecommendationAlgorithmEnumProto> {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        val defaultInstance by lazy { CoachRecommendationAlgorithmEnumProto() }

        /**
         * No fields are declared, so an encoded instance carries only its unknown fields.
         */
        override val descriptor: MessageDescriptor<CoachRecommendationAlgorithmEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.coaching.CoachRecommendationAlgorithmEnumProto",
            messageClass = CoachRecommendationAlgorithmEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
