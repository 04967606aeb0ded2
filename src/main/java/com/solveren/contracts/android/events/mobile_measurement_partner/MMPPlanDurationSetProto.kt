/*
 * Defines a protobuf event message for the pbandk runtime that carries one int32 field, the plan
 * duration. It follows the same pattern as the payment message: immutable vals, retained unknown
 * fields that count in equality, and a companion descriptor that drives decoding, merging and size
 * computation.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPPlanDurationSetProto(
  public val planDuration: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): MMPPlanDurationSetProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<MMPPlanDurationSetProto>
    get() = MMPPlanDurationSetProto.descriptor

  override fun equals(other: Any?): Boolean = other is MMPPlanDurationSetProto &&
      this.planDuration == other.planDuration && this.unknownFields == other.unknownFields

  /**
   * For example, planDuration 12 with no unknown fields gives 12 * 31 + 0 = 372, since an Int
   * hashes to its own value and an empty map hashes to 0.
   */
  override fun hashCode(): Int = planDuration.hashCode() * 31 + unknownFields.hashCode()

  override fun toString(): String = buildString {
    append("MMPPlanDurationSetProto(")
    append("planDuration=$planDuration")
    append(", unknownFields=$unknownFields")
    append(")")
  }

  /**
   * Cached after first access, since neither property can change.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<MMPPlanDurationSetProto> {
    /**
     * Built once, on first access, with both properties at their default values.
     */
    public val defaultInstance: MMPPlanDurationSetProto by lazy {
        MMPPlanDurationSetProto() }

    override fun decodeWith(u: MessageDecoder): MMPPlanDurationSetProto =
        MMPPlanDurationSetProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<MMPPlanDurationSetProto> = MessageDescriptor(
      fullName = "noom_contracts.events.mobile_measurement_partner.MMPPlanDurationSetProto",
      messageClass = MMPPlanDurationSetProto::class,
      messageCompanion = this
    ,
      fields = buildList(1) {
      // The field is declared as number 1 with int32 encoding, so both must stay stable for
      // existing data to decode. The property reference is how the descriptor reads planDuration
      // from an instance.
      add(
      FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "plan_duration",
        number = 1,
        type = FieldDescriptor.Type.Primitive.Int32(),
        jsonName = "planDuration",
        value = MMPPlanDurationSetProto::planDuration
      )
      )
    }
    )
  }
}
