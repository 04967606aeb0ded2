/*
 * Models the response to a request for B2B enrollment information as an immutable pbandk protobuf
 * message. It carries an eligibility outcome plus four optional string fields. Bytes are turned
 * into an instance through the companion's decodeWith, and the companion's descriptor maps each
 * property to its field number and JSON name for encoding and decoding. EligibilityResult keeps
 * the wire integer even when that integer matches no listed constant, so values this code does not
 * list are not lost.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export

/**
 * A null string property means the field is absent, which matches hasPresence = true in the
 * descriptor, whereas an empty string counts as present. eligibilityResult defaults to
 * fromValue(0), which resolves to UNKNOWN. unknownFields holds any incoming field whose number is
 * outside 1 to 5, so it is kept rather than dropped.
 */
@Export
public data class GetB2bEnrollmentInformationResponseProto(
    public val eligibilityResult: com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult.fromValue(0),
    public val eligibilityId: String? = null,
    public val upid: String? = null,
    public val accessCode: String? = null,
    public val employerEnrollmentSlug: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null argument is accepted. The result is a new
     * instance, because the data class exposes only vals.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto = protoMergeImpl(other)
    /**
     * The encoded size is worked out from the descriptor on first access and then cached. This is
     * safe to reuse because none of the properties can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each entry holds its wire integer, and name is null only for UNRECOGNIZED. This lets a value
     * with no matching constant still round-trip.
     */
    public sealed class EligibilityResult(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality checks only the integer. As a result, UNRECOGNIZED(1) compares equal to
         * AVAILABLE even though they are different classes, and hashCode agrees with this.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * When the entry is a known constant, such as CLAIMED, the output ends in
         * CLAIMED(value=5). When it is UNRECOGNIZED(42), the output ends in
         * UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "GetB2bEnrollmentInformationResponseProto.EligibilityResult.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult> {
            /**
             * This is a linear search over values. For example, 5 returns CLAIMED and 42 returns a
             * fresh UNRECOGNIZED(42), so this call never throws.
             */
            override fun fromValue(value: Int): com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The name must match a listed constant exactly, including case. Because UNRECOGNIZED
             * has a null name and is absent from values, passing "UNRECOGNIZED" also throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No EligibilityResult with name: $name")
            /**
             * The list is built on first access and not when the companion is created. It lists
             * the wire integers 0 through 11 in order, so any new constant must be added here or
             * fromValue and fromName will not find it.
             */
            public val values: List<com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult> by lazy { listOf(UNKNOWN, AVAILABLE, NO_ELIGIBILITY_ENFORCEMENT, NOT_IN_LATEST_FILE, INVALID, CLAIMED, INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED, UNKNOWN_PARTNER, API_ERROR, PRIOR_TO_EFFECTIVE_DATE, AFTER_EFFECTIVE_END_DATE, MULTIPLE_MATCHES) }
        }

        /**
         * A new instance is created on each call, unlike the singleton objects below. Compare
         * these with equals or value, not with identity.
         */
        public class UNRECOGNIZED(value: Int) : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(value)
        /**
         * Integer 0 is the default for eligibilityResult, so a message that omits field 1 decodes
         * as UNKNOWN.
         */
        public object UNKNOWN : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(0, "UNKNOWN")
        public object AVAILABLE : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(1, "AVAILABLE")
        public object NO_ELIGIBILITY_ENFORCEMENT : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(2, "NO_ELIGIBILITY_ENFORCEMENT")
        public object NOT_IN_LATEST_FILE : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(3, "NOT_IN_LATEST_FILE")
        public object INVALID : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(4, "INVALID")
        public object CLAIMED : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(5, "CLAIMED")
        public object INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(6, "INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED")
        public object UNKNOWN_PARTNER : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(7, "UNKNOWN_PARTNER")
        public object API_ERROR : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(8, "API_ERROR")
        public object PRIOR_TO_EFFECTIVE_DATE : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(9, "PRIOR_TO_EFFECTIVE_DATE")
        public object AFTER_EFFECTIVE_END_DATE : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(10, "AFTER_EFFECTIVE_END_DATE")
        public object MULTIPLE_MATCHES : com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult(11, "MULTIPLE_MATCHES")
    }

    /**
     * The companion supplies pbandk with everything it needs to handle this type: a shared
     * default, a decoder and the field layout.
     */
    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto> {
        /**
         * The default instance is built once, on first use, and has every property at its default
         * value.
         */
        public val defaultInstance: com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto by lazy { com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which reads the fields from the given
         * MessageDecoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.decodeWithImpl(u)

        /**
         * Each entry links a field number to its proto name, its JSON name and the property that
         * is read during encoding. Field 1 uses the EligibilityResult companion, so incoming
         * integers go through fromValue. Fields 2 to 5 are strings with presence tracking.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto",
            messageClass = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "eligibility_result",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto.EligibilityResult),
                    jsonName = "eligibilityResult",
                    value = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto::eligibilityResult
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "eligibility_id",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "eligibilityId",
                    value = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto::eligibilityId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upid",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "upid",
                    value = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto::upid
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "employer_enrollment_slug",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "employerEnrollmentSlug",
                    value = com.solveren.contracts.android.backend.enrollment.b2b.GetB2bEnrollmentInformationResponseProto::employerEnrollmentSlug
                )
            )
        )
    }
}
