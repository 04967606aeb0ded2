/*
 * Defines an immutable protobuf message for an eligibility lookup response: one enum result, four
 * optional strings, the enum type and the descriptor that drives encoding, decoding and merging.
 * Decoding enters through the companion's decodeWith and merging through plus, both driven by the
 * field list in the companion's descriptor. Enum numbers map to objects through fromValue, and
 * numbers with no named object are kept as UNRECOGNIZED instances instead of being dropped.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null string means the field was absent, while eligibilityResult defaults to fromValue(0),
 * which resolves to UNKNOWN.
 */
@Export
data class GetUhcEnrollmentInformation2ResponseProto(
    val eligibilityResult: GetUhcEnrollmentInformation2ResponseProto.EligibilityResult = EligibilityResult.fromValue(0),
    val eligibilityId: String? = null,
    val upid: String? = null,
    val accessCode: String? = null,
    val employerEnrollmentSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to the library, which combines this message with other according to the
   * descriptor's field list.
   */
  override operator fun plus(other: Message?): GetUhcEnrollmentInformation2ResponseProto = protoMergeImpl(other)
  /**
   * Computed once per instance, which stays correct because every field is a read-only val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  sealed class EligibilityResult(override val value: Int, override val name: String? = null) : Message.Enum {
    // Enum values compare by their numeric value only
    override fun equals(other: Any?): Boolean = other is EligibilityResult && other.value == value
    override fun hashCode(): Int = value.hashCode()
    /**
     * A named value prints its name, so CLAIMED prints as ...CLAIMED(value=5), while an
     * UNRECOGNIZED one has a null name, so 11 prints as ...UNRECOGNIZED(value=11).
     */
    override fun toString(): String = "GetUhcEnrollmentInformation2ResponseProto.EligibilityResult.${name ?: "UNRECOGNIZED"}(value=$value)"

    object UNKNOWN : EligibilityResult(0, "UNKNOWN")

    object AVAILABLE : EligibilityResult(1, "AVAILABLE")

    object NO_ELIGIBILITY_ENFORCEMENT : EligibilityResult(2, "NO_ELIGIBILITY_ENFORCEMENT")

    object NOT_IN_LATEST_FILE : EligibilityResult(3, "NOT_IN_LATEST_FILE")

    object INVALID : EligibilityResult(4, "INVALID")

    object CLAIMED : EligibilityResult(5, "CLAIMED")

    object INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED :
        EligibilityResult(6, "INCORRECT_ELIGIBILITY_INFORMATION_PROVIDED")

    object UNKNOWN_PARTNER : EligibilityResult(7, "UNKNOWN_PARTNER")

    object API_ERROR : EligibilityResult(8, "API_ERROR")

    object PRIOR_TO_EFFECTIVE_DATE : EligibilityResult(9, "PRIOR_TO_EFFECTIVE_DATE")

    object AFTER_EFFECTIVE_END_DATE : EligibilityResult(10, "AFTER_EFFECTIVE_END_DATE")

    /**
     * Holds wire numbers with no named object so they survive decoding, and by the equality above
     * UNRECOGNIZED(3) equals NOT_IN_LATEST_FILE.
     */
    class UNRECOGNIZED(value: Int) : EligibilityResult(value)

    companion object : Message.Enum.Companion<EligibilityResult> {
      /**
       * Built lazily and searched linearly by fromValue and fromName, so a new named constant must
       * be added here or it decodes as UNRECOGNIZED.
       */
      val values: List<EligibilityResult> by lazy {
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
            AFTER_EFFECTIVE_END_DATE
        )
      }

      /**
       * For example, 10 returns AFTER_EFFECTIVE_END_DATE, while 42 returns a new UNRECOGNIZED(42)
       * rather than failing.
       */
      override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue this has no fallback, so any unmatched name, including the text
       * UNRECOGNIZED, throws.
       */
      override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No EligibilityResult with name: $name")
    }
  }

  override val descriptor: MessageDescriptor<GetUhcEnrollmentInformation2ResponseProto>
    get() = GetUhcEnrollmentInformation2ResponseProto.descriptor
  companion object : Message.Companion<GetUhcEnrollmentInformation2ResponseProto> {
    /**
     * Built on first use with every field at its default, that is UNKNOWN and four nulls.
     */
    val defaultInstance: GetUhcEnrollmentInformation2ResponseProto by lazy { GetUhcEnrollmentInformation2ResponseProto() }

    /**
     * Field numbers 1 to 5 and their types decide the wire format, and the string fields have
     * presence, so null and empty are told apart. Each field refers back through this::descriptor,
     * a property reference, so it can point at this descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<GetUhcEnrollmentInformation2ResponseProto> = MessageDescriptor(
        fullName="noom_contracts.backend.enrollment.b2b.GetUhcEnrollmentInformation2ResponseProto",
        messageClass=GetUhcEnrollmentInformation2ResponseProto::class,
        messageCompanion=this,
        fields=listOf(
      FieldDescriptor(
          messageDescriptor=this::descriptor,
          name="eligibility_result",
          number=1,
          type=Type.Enum(enumCompanion=EligibilityResult),
          value=GetUhcEnrollmentInformation2ResponseProto::eligibilityResult,
          jsonName="eligibilityResult"
      ),
      FieldDescriptor(
          messageDescriptor=this::descriptor,
          name="eligibility_id",
          number=2,
          type=Type.Primitive.String(hasPresence=true),
          value=GetUhcEnrollmentInformation2ResponseProto::eligibilityId,
          jsonName="eligibilityId"
      ),
      FieldDescriptor(
          messageDescriptor=this::descriptor,
          name="upid",
          number=3,
          type=Type.Primitive.String(hasPresence=true),
          value=GetUhcEnrollmentInformation2ResponseProto::upid,
          jsonName="upid"
      ),
      FieldDescriptor(
          messageDescriptor=this::descriptor,
          name="access_code",
          number=4,
          type=Type.Primitive.String(hasPresence=true),
          value=GetUhcEnrollmentInformation2ResponseProto::accessCode,
          jsonName="accessCode"
      ),
      FieldDescriptor(
          messageDescriptor=this::descriptor,
          name="employer_enrollment_slug",
          number=5,
          type=Type.Primitive.String(hasPresence=true),
          value=GetUhcEnrollmentInformation2ResponseProto::employerEnrollmentSlug,
          jsonName="employerEnrollmentSlug"
      )
        )
    )

    /**
     * Builds an instance by reading fields according to the descriptor's field list above.
     */
    override fun decodeWith(u: MessageDecoder): GetUhcEnrollmentInformation2ResponseProto = decodeWithImpl(u)
  }
}
