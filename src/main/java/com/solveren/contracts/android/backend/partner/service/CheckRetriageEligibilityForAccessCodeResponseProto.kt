/*
 * Defines an immutable protobuf message that reports whether an access code may be retriaged. It
 * carries a reason enum, a list of triage curriculum entries, and optional entitlements,
 * eligibility features, batch membership and medical-eligibility values. The pbandk runtime reads
 * and writes the fields through the field descriptors in the companion objects. Unrecognized wire
 * values and unknown fields are kept instead of dropped.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.curriculum.model.CurriculumProto
import com.solveren.contracts.android.backend.partner.model.EligibilityFeaturesProto
import com.solveren.contracts.android.usermodel.baselined.entitlements.EntitlementsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every default matches the proto3 default. fromValue(0) resolves to UNKNOWN, and a nullable field
 * left as null is not set on the wire.
 */
@Export
public data class CheckRetriageEligibilityForAccessCodeResponseProto(
    public val retriageEligibilityReason: RetriageEligibilityReasonProto =
        RetriageEligibilityReasonProto.fromValue(0),
    public val triageCurriculums: List<TriageCurriculumProto> = emptyList(),
    public val currentEntitlements: EntitlementsProto? = null,
    public val eligibilityFeatures: EligibilityFeaturesProto? = null,
    public val currentBatchMembership: Int? = null,
    public val medEligible: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is handed to protoMergeImpl, so this class holds none of the merge rules.
   */
  override operator fun plus(other: Message?): CheckRetriageEligibilityForAccessCodeResponseProto =
      protoMergeImpl(other)

  /**
   * All instances return the single descriptor held by the companion instead of building their
   * own.
   */
  override val descriptor: MessageDescriptor<CheckRetriageEligibilityForAccessCodeResponseProto>
    get() = Companion.descriptor

  /**
   * The encoded size is computed once per instance on first access. This stays correct because
   * every property is a val, and copy() yields a new instance with its own lazy value.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * This is an abstract class rather than an enum class, so wire numbers outside the known set can
   * still be held through UNRECOGNIZED.
   */
  @Export
  public abstract class RetriageEligibilityReasonProto(
    public override val `value`: Int,
    public override val name: String? = null,
  ) : Message.Enum {
    /**
     * Equality compares only the numeric value, so UNRECOGNIZED(1) equals ELIGIBLE. hashCode uses
     * the same value to stay consistent with this.
     */
    public override fun equals(other: Any?): Boolean =
        other is RetriageEligibilityReasonProto && other.value == value

    public override fun hashCode(): Int = value.hashCode()

    /**
     * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints with the name UNRECOGNIZED and
     * value=9.
     */
    public override fun toString():
        String = "CheckRetriageEligibilityForAccessCodeResponseProto.RetriageEligibilityReasonProto.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN : RetriageEligibilityReasonProto(0, "UNKNOWN")

    public object ELIGIBLE : RetriageEligibilityReasonProto(1, "ELIGIBLE")

    public object NOT_OFFERED : RetriageEligibilityReasonProto(2, "NOT_OFFERED")

    public object NOT_CURRENTLY_ENROLLED : RetriageEligibilityReasonProto(3,
        "NOT_CURRENTLY_ENROLLED")

    public object NOT_IN_LATEST_FILE : RetriageEligibilityReasonProto(4, "NOT_IN_LATEST_FILE")

    public object RECENTLY_RETRIAGED : RetriageEligibilityReasonProto(5, "RECENTLY_RETRIAGED")

    /**
     * Holds the raw number of a reason this code does not list. Its name is left null.
     */
    public class UNRECOGNIZED(
      `value`: Int,
    ) : RetriageEligibilityReasonProto(value)

    @Export
    public companion object : Message.Enum.Companion<RetriageEligibilityReasonProto> {
      /**
       * The list is built on first use. fromValue and fromName search it in this order.
       */
      public val values: List<RetriageEligibilityReasonProto> by lazy {
          listOf(UNKNOWN,
                  ELIGIBLE,
                  NOT_OFFERED,
                  NOT_CURRENTLY_ENROLLED,
                  NOT_IN_LATEST_FILE,
                  RECENTLY_RETRIAGED)
      }

      /**
       * The search is linear and never throws. For example, 5 gives RECENTLY_RETRIAGED and 9 gives
       * a new UNRECOGNIZED(9).
       */
      public override fun fromValue(`value`: Int): RetriageEligibilityReasonProto =
          values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

      /**
       * The match is exact and case-sensitive. "UNRECOGNIZED" is not in the list, so that name
       * also throws.
       */
      public override fun fromName(name: String): RetriageEligibilityReasonProto =
          values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No RetriageEligibilityReasonProto with name: $name")
    }
  }

  /**
   * A nested message with a single enum field, number 1.
   */
  @Export
  public data class TriageCurriculumProto(
    public val curriculum: CurriculumProto.Value = CurriculumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {
    override operator fun plus(other: Message?): TriageCurriculumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TriageCurriculumProto>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TriageCurriculumProto> {
      /**
       * A single shared instance, created on first use, that equals TriageCurriculumProto().
       */
      public val defaultInstance: TriageCurriculumProto by lazy { TriageCurriculumProto() }

      /**
       * Parsing is delegated to decodeWithImpl.
       */
      override fun decodeWith(u: MessageDecoder): TriageCurriculumProto =
          TriageCurriculumProto.decodeWithImpl(u)

      /**
       * The field descriptors point back through the property reference
       * this@Companion::descriptor. They do this because the descriptor value is still being built
       * while they are created.
       */
      override val descriptor: MessageDescriptor<TriageCurriculumProto> = MessageDescriptor(
          fullName = "noom_contracts.backend.partner.service.CheckRetriageEligibilityForAccessCodeResponseProto.TriageCurriculumProto",
          messageClass = TriageCurriculumProto::class,
          messageCompanion = this,
          fields = buildList(1) {
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "curriculum",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = CurriculumProto.Value.Companion),
                    jsonName = "curriculum",
                    value = TriageCurriculumProto::curriculum
                )
            )
          }
      )
    }
  }

  /**
   * Supplies the default instance, the decoder and the descriptor that pbandk uses for the outer
   * message.
   */
  public companion object : Message.Companion<CheckRetriageEligibilityForAccessCodeResponseProto> {
    public val defaultInstance: CheckRetriageEligibilityForAccessCodeResponseProto by lazy {
        CheckRetriageEligibilityForAccessCodeResponseProto() }

    override fun decodeWith(u: MessageDecoder): CheckRetriageEligibilityForAccessCodeResponseProto =
        CheckRetriageEligibilityForAccessCodeResponseProto.decodeWithImpl(u)

    /**
     * The wire numbers do not follow the constructor order: batch membership is 3, entitlements 4,
     * medEligible 5 and features 6. Reordering properties leaves the wire format unchanged, but
     * changing a number breaks existing encoded data.
     */
    override val descriptor: MessageDescriptor<CheckRetriageEligibilityForAccessCodeResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.partner.service.CheckRetriageEligibilityForAccessCodeResponseProto",
            messageClass = CheckRetriageEligibilityForAccessCodeResponseProto::class,
            messageCompanion = this,
            fields = buildList(6) {
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "retriage_eligibility_reason",
                      number = 1,
                      type = FieldDescriptor.Type.Enum(enumCompanion = RetriageEligibilityReasonProto.Companion),
                      jsonName = "retriageEligibilityReason",
                      value = CheckRetriageEligibilityForAccessCodeResponseProto::retriageEligibilityReason
                  )
              )
              // A repeated message field. Each element is encoded and decoded through the
              // companion of TriageCurriculumProto.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "triage_curriculums",
                      number = 2,
                      type = FieldDescriptor.Type.Repeated<TriageCurriculumProto>(
                          valueType = FieldDescriptor.Type.Message(messageCompanion = TriageCurriculumProto.Companion)),
                      jsonName = "triageCurriculums",
                      value = CheckRetriageEligibilityForAccessCodeResponseProto::triageCurriculums
                  )
              )
              // hasPresence = true goes with the Int? type. Null means the field was absent, while
              // 0 means an explicit zero was sent.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "current_batch_membership",
                      number = 3,
                      type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                      jsonName = "currentBatchMembership",
                      value = CheckRetriageEligibilityForAccessCodeResponseProto::currentBatchMembership
                  )
              )
              // Like the other message-typed fields, this one is nullable, and null means the
              // field is not present.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "current_entitlements",
                      number = 4,
                      type = FieldDescriptor.Type.Message(messageCompanion = EntitlementsProto.Companion),
                      jsonName = "currentEntitlements",
                      value = CheckRetriageEligibilityForAccessCodeResponseProto::currentEntitlements
                  )
              )
              // hasPresence = true goes with the Boolean? type, so an explicit false stays
              // distinct from an unset null.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "med_eligible",
                      number = 5,
                      type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                      jsonName = "medEligible",
                      value = CheckRetriageEligibilityForAccessCodeResponseProto::medEligible
                  )
              )
              // The last field, number 6. Like current_entitlements, it is left null when not
              // present.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "eligibility_features",
                      number = 6,
                      type = FieldDescriptor.Type.Message(messageCompanion = EligibilityFeaturesProto.Companion),
                      jsonName = "eligibilityFeatures",
                      value = CheckRetriageEligibilityForAccessCodeResponseProto::eligibilityFeatures
                  )
              )
            }
        )
  }
}
