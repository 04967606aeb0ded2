/*
 * Models a protobuf response message with pbandk as an immutable data class holding one enum
 * eligibility outcome and four optional strings. The companion's descriptor lists each field's
 * wire number, JSON name and property getter, and every instance returns that same descriptor for
 * pbandk to encode and decode with. decodeWith passes a MessageDecoder to decodeWithImpl to build
 * instances. The nested EligibilityResult maps wire integers to singleton objects and wraps any
 * other integer in UNRECOGNIZED, so unknown values are kept rather than rejected.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetB2bUserEnrollmentInformationForPartnerResponseProto(
    public val eligibilityResult: EligibilityResult = EligibilityResult.fromValue(0),
    public val eligibilityId: String? = null,
    public val upid: String? = null,
    public val accessCode: String? = null,
    public val employerEnrollmentSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, with the result narrowed to this message type.
     */
    public override operator fun plus(other: Message?): GetB2bUserEnrollmentInformationForPartnerResponseProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor, so field metadata is shared rather
     * than built per message.
     */
    public override val descriptor: MessageDescriptor<GetB2bUserEnrollmentInformationForPartnerResponseProto> get() =
            Companion.descriptor

    /**
     * Computed on first access and cached per instance, which holds because every property is a
     * val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Possible types of eligibility result
     */
    public sealed class EligibilityResult(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality compares only value, so UNRECOGNIZED(3) equals NOT_IN_LATEST_FILE; hashCode
         * below hashes the same value to keep the equals contract.
         */
        public override fun equals(other: Any?): Boolean = other is EligibilityResult && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED instances carry no name, so UNRECOGNIZED(42) prints as
         * GetB2bUserEnrollmentInformationForPartnerResponseProto.EligibilityResult.UNRECOGNIZED(value=42).
         */
        public override fun toString(): String =
            "GetB2bUserEnrollmentInformationForPartnerResponseProto.EligibilityResult.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : EligibilityResult(0, "UNKNOWN")

        public object AVAILABLE : EligibilityResult(1, "AVAILABLE")

        public object NO_ELIGIBILITY_ENFORCEMENT : EligibilityResult(2, "NO_ELIGIBILITY_ENFORCEMENT")

        public object NOT_IN_LATEST_FILE : EligibilityResult(3, "NOT_IN_LATEST_FILE")

        public object INVALID : EligibilityResult(4, "INVALID")

        public object CLAIMED : EligibilityResult(5, "CLAIMED")

        public object INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED :
                EligibilityResult(6, "INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED")

        public object UNKNOWN_PARTNER : EligibilityResult(7, "UNKNOWN_PARTNER")

        public object API_ERROR : EligibilityResult(8, "API_ERROR")

        public object PRIOR_TO_EFFECTIVE_DATE : EligibilityResult(9, "PRIOR_TO_EFFECTIVE_DATE")

        public object AFTER_EFFECTIVE_END_DATE : EligibilityResult(10, "AFTER_EFFECTIVE_END_DATE")

        public object MULTIPLE_MATCHES : EligibilityResult(11, "MULTIPLE_MATCHES")

        /**
         * Holds any wire number not found in values, for example 12, so the integer is preserved
         * instead of causing a failure.
         */
        public class UNRECOGNIZED(
            `value`: Int
        ) : EligibilityResult(value)

        public companion object : Message.Enum.Companion<EligibilityResult> {
            /**
             * Built on first use. fromValue and fromName search it linearly, so a new constant
             * left out of this list decodes as UNRECOGNIZED.
             */
            public val values: List<EligibilityResult> by lazy {
                listOf(
                    UNKNOWN,
                    AVAILABLE,
                    NO_ELIGIBILITY_ENFORCEMENT,
                    NOT_IN_LATEST_FILE,
                    INVALID,
                    CLAIMED,
                    INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED,
                    UNKNOWN_PARTNER,
                    API_ERROR,
                    PRIOR_TO_EFFECTIVE_DATE,
                    AFTER_EFFECTIVE_END_DATE,
                    MULTIPLE_MATCHES
                )
            }

            public override fun fromValue(`value`: Int): EligibilityResult = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Unlike fromValue there is no fallback: any name not in values, including
             * "UNRECOGNIZED", throws IllegalArgumentException.
             */
            public override fun fromName(name: String): EligibilityResult = values.find { it.name == name } ?:
                    throw IllegalArgumentException("No EligibilityResult with name: $name")
        }
    }

    public companion object : Message.Companion<GetB2bUserEnrollmentInformationForPartnerResponseProto> {
        /**
         * Lazily built instance with every field at its default: UNKNOWN, four nulls and no
         * unknown fields.
         */
        public val defaultInstance: GetB2bUserEnrollmentInformationForPartnerResponseProto by lazy {
            GetB2bUserEnrollmentInformationForPartnerResponseProto()
        }

        /**
         * Each field's messageDescriptor is the property reference ::descriptor rather than its
         * value, so the descriptor can refer to itself while it is still being constructed. The
         * number values are the wire tags, and changing one breaks reading data encoded with the
         * old tag.
         */
        public override val descriptor: MessageDescriptor<GetB2bUserEnrollmentInformationForPartnerResponseProto> =
                MessageDescriptor(
            fullName =
                    "noom_contracts.backend.enrollment.b2b.GetB2bUserEnrollmentInformationForPartnerResponseProto",
            messageClass = GetB2bUserEnrollmentInformationForPartnerResponseProto::class,
            messageCompanion = this, fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "eligibility_result",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = EligibilityResult
                    ), jsonName = "eligibilityResult",
                    value = GetB2bUserEnrollmentInformationForPartnerResponseProto::eligibilityResult
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "eligibility_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "eligibilityId",
                    value = GetB2bUserEnrollmentInformationForPartnerResponseProto::eligibilityId
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "upid",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "upid",
                    value = GetB2bUserEnrollmentInformationForPartnerResponseProto::upid
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "access_code",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = GetB2bUserEnrollmentInformationForPartnerResponseProto::accessCode
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "employer_enrollment_slug",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "employerEnrollmentSlug",
                    value = GetB2bUserEnrollmentInformationForPartnerResponseProto::employerEnrollmentSlug
                )
            )
        )

        /**
         * Entry point pbandk calls with a decoder; building the message is delegated to
         * decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): GetB2bUserEnrollmentInformationForPartnerResponseProto =
                GetB2bUserEnrollmentInformationForPartnerResponseProto.decodeWithImpl(u)
    }
}
