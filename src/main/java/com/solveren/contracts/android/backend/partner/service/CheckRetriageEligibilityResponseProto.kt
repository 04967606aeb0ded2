/*
 * Models a protobuf response that reports whether retriage is allowed: an eligibility reason, a
 * list of triage curriculum entries, optional current entitlements, batch membership, a
 * med-eligibility flag and an access code. Each message class returns its companion's descriptor,
 * and the pbandk helpers use that descriptor's field list to decode, merge and size messages. The
 * nested TriageCurriculum message wraps a single curriculum enum so it can be carried in a
 * repeated field. EligibilityReason is an open enum: known wire ints map to fixed objects, and any
 * other int is kept as an UNRECOGNIZED instance instead of being rejected.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.curriculum.model.CurriculumProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CheckRetriageEligibilityResponseProto(
  public val retriageEligibilityReason: CheckRetriageEligibilityResponseProto.EligibilityReason =
      CheckRetriageEligibilityResponseProto.EligibilityReason.fromValue(0),
  public val triageCurriculums: List<CheckRetriageEligibilityResponseProto.TriageCurriculum> =
      emptyList(),
  public val currentEntitlements: EntitlementsProto? = null,
  public val currentBatchMembership: Int? = null,
  public val medEligible: Boolean? = null,
  public val accessCode: String? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Holds one curriculum value, defaulting to fromValue(0) on CurriculumProto.Value.
   */
  public data class TriageCurriculum(
    public val curriculum: CurriculumProto.Value = CurriculumProto.Value.fromValue(0),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {
    /**
     * Every instance returns the single descriptor held by the companion, so field metadata is
     * built once per class.
     */
    public override val descriptor: MessageDescriptor<
        CheckRetriageEligibilityResponseProto.TriageCurriculum>
      get() = Companion.descriptor

    /**
     * Computed on first access and cached for the instance; this is only valid because every
     * property is a val.
     */
    public override val protoSize: Int by lazy {
        super<Message>.protoSize }

    /**
     * Delegates to protoMergeImpl, which returns a new instance rather than changing either
     * operand.
     */
    public override operator fun plus(other: Message?):
        CheckRetriageEligibilityResponseProto.TriageCurriculum = protoMergeImpl(other)

    public companion object : Message.Companion<
        CheckRetriageEligibilityResponseProto.TriageCurriculum> {
      // Declares one enum field with number 1. Its enumCompanion is used to turn wire ints into
      // CurriculumProto.Value instances.
      public override val descriptor: MessageDescriptor<
          CheckRetriageEligibilityResponseProto.TriageCurriculum> =
          MessageDescriptor(
            fullName = "noom_contracts.backend.partner.service.CheckRetriageEligibilityResponseProto.TriageCurriculum",
            messageCompanion = this,
            messageClass = CheckRetriageEligibilityResponseProto.TriageCurriculum::class,
            fields = listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "curriculum",
              number = 1,
              type = FieldDescriptor.Type.Enum<CurriculumProto.Value>(
                enumCompanion = CurriculumProto.Value.Companion
              ),
              jsonName = "curriculum",
              value = CheckRetriageEligibilityResponseProto.TriageCurriculum::curriculum
            )
            )
          )

      // Built lazily on first use, with every field at its default.
      public val defaultInstance: CheckRetriageEligibilityResponseProto.TriageCurriculum by lazy {
          CheckRetriageEligibilityResponseProto.TriageCurriculum() }

      // Delegates to decodeWithImpl, which reads fields according to the descriptor above.
      public override fun decodeWith(u: MessageDecoder):
          CheckRetriageEligibilityResponseProto.TriageCurriculum = decodeWithImpl(u)
    }
  }

  /**
   * Equality and hashing use only the int value, so two separately created UNRECOGNIZED(9)
   * instances compare equal and share a hash code.
   */
  public sealed class EligibilityReason(
    public override val `value`: Int,
    public override val name: String? = null,
  ) : Message.Enum {
    public override fun equals(other: Any?): Boolean = other is
        CheckRetriageEligibilityResponseProto.EligibilityReason && other.value == value

    public override fun hashCode(): Int = value.hashCode()

    /**
     * UNRECOGNIZED passes no name, so its text falls back, e.g. value 9 prints
     * "CheckRetriageEligibilityResponseProto.EligibilityReason.UNRECOGNIZED(value=9)".
     */
    public override fun toString(): String =
        "CheckRetriageEligibilityResponseProto.EligibilityReason.${name ?: "UNRECOGNIZED"}(value=$value)"

    /**
     * Known reasons use wire values 0 through 6; UNKNOWN is the zero value that an absent field
     * decodes to.
     */
    public object UNKNOWN : CheckRetriageEligibilityResponseProto.EligibilityReason(
        0, "UNKNOWN")

    public object ELIGIBLE : CheckRetriageEligibilityResponseProto.EligibilityReason(
        1, "ELIGIBLE")

    public object NOT_OFFERED : CheckRetriageEligibilityResponseProto.EligibilityReason(
        2, "NOT_OFFERED")

    public object NOT_CURRENTLY_ENROLLED : CheckRetriageEligibilityResponseProto.EligibilityReason(
        3, "NOT_CURRENTLY_ENROLLED")

    public object NOT_IN_LATEST_FILE : CheckRetriageEligibilityResponseProto.EligibilityReason(
        4, "NOT_IN_LATEST_FILE")

    public object RECENTLY_RETRIAGED : CheckRetriageEligibilityResponseProto.EligibilityReason(
        5, "RECENTLY_RETRIAGED")

    public object MULTIPLE_MATCHES : CheckRetriageEligibilityResponseProto.EligibilityReason(
        6, "MULTIPLE_MATCHES")

    /**
     * Carries any wire int that is not among the known objects, with a null name.
     */
    public class UNRECOGNIZED(
      `value`: Int,
    ) : CheckRetriageEligibilityResponseProto.EligibilityReason(value)

    public companion object : Message.Enum.Companion<CheckRetriageEligibilityResponseProto.EligibilityReason> {
      /**
       * The list is created on first access. Lookups search it in this order.
       */
      public val values: List<CheckRetriageEligibilityResponseProto.EligibilityReason> by
          lazy {
        listOf(
      UNKNOWN,
      ELIGIBLE,
      NOT_OFFERED,
      NOT_CURRENTLY_ENROLLED,
      NOT_IN_LATEST_FILE,
      RECENTLY_RETRIAGED,
      MULTIPLE_MATCHES
    ) }

      /**
       * Searches the list linearly and never throws: 4 gives NOT_IN_LATEST_FILE, while 42 gives a
       * new UNRECOGNIZED(42).
       */
      public override fun fromValue(`value`: Int): CheckRetriageEligibilityResponseProto.EligibilityReason =
          values.find { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Needs an exact, case-sensitive name. Any other name throws IllegalArgumentException, and
       * this includes "UNRECOGNIZED", because that object is not in values.
       */
      public override fun fromName(name: String): CheckRetriageEligibilityResponseProto.EligibilityReason =
          values.find { it.name == name } ?:
          throw IllegalArgumentException("No EligibilityReason with name: $name")
    }
  }

  /**
   * Returns the shared companion descriptor, as in TriageCurriculum.
   */
  public override val descriptor: MessageDescriptor<CheckRetriageEligibilityResponseProto>
    get() = Companion.descriptor

  /**
   * Cached per instance after first access, like the nested message's size.
   */
  public override val protoSize: Int by lazy {
      super<Message>.protoSize }

  /**
   * Merges other into this through protoMergeImpl, which produces a new message.
   */
  public override operator fun plus(other: Message?): CheckRetriageEligibilityResponseProto =
      protoMergeImpl(other)

  public companion object : Message.Companion<CheckRetriageEligibilityResponseProto> {
    // Field numbers 1 to 6 are what go on the wire, so changing them breaks compatibility with
    // existing encoded data. Their order differs from the constructor: current_batch_membership is
    // number 3 and current_entitlements is number 4. The triage_curriculums field is repeated and
    // holds TriageCurriculum messages. Each jsonName gives the camelCase key used in JSON.
    public override val descriptor: MessageDescriptor<CheckRetriageEligibilityResponseProto> =
        MessageDescriptor(
          fullName = "noom_contracts.backend.partner.service.CheckRetriageEligibilityResponseProto",
          messageCompanion = this,
          messageClass = CheckRetriageEligibilityResponseProto::class,
          fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "retriage_eligibility_reason",
            number = 1,
            type = FieldDescriptor.Type.Enum<CheckRetriageEligibilityResponseProto.EligibilityReason>(
              enumCompanion = CheckRetriageEligibilityResponseProto.EligibilityReason.Companion
            ),
            jsonName = "retriageEligibilityReason",
            value = CheckRetriageEligibilityResponseProto::retriageEligibilityReason
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "triage_curriculums",
            number = 2,
            type = FieldDescriptor.Type.Repeated<CheckRetriageEligibilityResponseProto.TriageCurriculum>(
              valueType = FieldDescriptor.Type.Message<CheckRetriageEligibilityResponseProto.TriageCurriculum>(
                messageCompanion =
                    CheckRetriageEligibilityResponseProto.TriageCurriculum.Companion)
            ),
            jsonName = "triageCurriculums",
            value = CheckRetriageEligibilityResponseProto::triageCurriculums
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "current_batch_membership",
            number = 3,
            type = FieldDescriptor.Type.Primitive.Int32(
              hasPresence = true
            ),
            jsonName = "currentBatchMembership",
            value = CheckRetriageEligibilityResponseProto::currentBatchMembership
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "current_entitlements",
            number = 4,
            type = FieldDescriptor.Type.Message<EntitlementsProto>(
              messageCompanion = EntitlementsProto.Companion
            ),
            jsonName = "currentEntitlements",
            value = CheckRetriageEligibilityResponseProto::currentEntitlements
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "med_eligible",
            number = 5,
            type = FieldDescriptor.Type.Primitive.Bool(
              hasPresence = true
            ),
            jsonName = "medEligible",
            value = CheckRetriageEligibilityResponseProto::medEligible
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "access_code",
            number = 6,
            type = FieldDescriptor.Type.Primitive.String(
              hasPresence = true
            ),
            jsonName = "accessCode",
            value = CheckRetriageEligibilityResponseProto::accessCode
          )
          )
        )

    // Lazily built instance with UNKNOWN reason, an empty list and every nullable field null.
    public val defaultInstance: CheckRetriageEligibilityResponseProto by lazy {
        CheckRetriageEligibilityResponseProto() }

    // Delegates to decodeWithImpl, which follows this companion's descriptor.
    public override fun decodeWith(u: MessageDecoder): CheckRetriageEligibilityResponseProto =
        decodeWithImpl(u)
  }
}
