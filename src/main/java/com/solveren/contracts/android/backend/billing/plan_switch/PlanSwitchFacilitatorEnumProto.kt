/*
 * Wraps a protobuf enum of who carries out a plan switch inside a pbandk message that has no
 * fields of its own and keeps only unknown fields. The nested PlanSwitchFacilitator type maps wire
 * integers to fixed singleton cases. Its companion turns a number or a name back into a case: an
 * unknown number becomes an UNRECOGNIZED instance rather than failing, while an unknown name
 * throws.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PlanSwitchFacilitatorEnumProto(
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override operator fun plus(other: Message?): PlanSwitchFacilitatorEnumProto = protoMergeImpl(other)

  public sealed class PlanSwitchFacilitator(
    override val `value`: Int,
    override val name: String? = null,
  ) : Message.Enum {
    // Equality and hash use only the numeric value, so UNRECOGNIZED(2) equals SUPPORT, and two
    // separate UNRECOGNIZED(7) objects are equal.
    override fun equals(other: Any?): Boolean = other is PlanSwitchFacilitator && other.value == value

    public override fun hashCode(): Int = value.hashCode()

    // Cases without a name print as UNRECOGNIZED, e.g. value 9 gives
    // "PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator.UNRECOGNIZED(value=9)".
    public override fun toString(): String =
        "PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator.${name ?: "UNRECOGNIZED"}(value=$value)"

    public object UNKNOWN_VALUE : PlanSwitchFacilitator(0, "UNKNOWN_VALUE")

    public object GROWTH : PlanSwitchFacilitator(1, "GROWTH")

    public object SUPPORT : PlanSwitchFacilitator(2, "SUPPORT")

    public object USER : PlanSwitchFacilitator(3, "USER")

    public object BILLING : PlanSwitchFacilitator(4, "BILLING")

    public class UNRECOGNIZED(
      `value`: Int,
    ) : PlanSwitchFacilitator(value)

    public companion object : Message.Enum.Companion<PlanSwitchFacilitator> {
      public val values: List<PlanSwitchFacilitator> by lazy { listOf(UNKNOWN_VALUE, GROWTH, SUPPORT, USER, BILLING) }

      /**
       * Searches the five known cases in order, so fromValue(3) gives USER and fromValue(9) builds
       * a new UNRECOGNIZED(9) that keeps the number.
       */
      public override fun fromValue(`value`: Int): PlanSwitchFacilitator = values.firstOrNull { it.value == value } ?:
          UNRECOGNIZED(value)

      /**
       * Name matching is exact and case-sensitive, so "user" throws, and UNRECOGNIZED is never
       * returned because its name is null.
       */
      public override fun fromName(name: String): PlanSwitchFacilitator = values.firstOrNull { it.name == name } ?:
          throw IllegalArgumentException("No PlanSwitchFacilitator with name: $name")
    }
  }

  public companion object : Message.Companion<PlanSwitchFacilitatorEnumProto> {
    /**
     * The empty fields list means this wrapper carries no data.
     */
    public override val descriptor: MessageDescriptor<PlanSwitchFacilitatorEnumProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.billing.plan_switch.PlanSwitchFacilitatorEnumProto",
      messageClass = PlanSwitchFacilitatorEnumProto::class,
      messageCompanion = this,
      fields = listOf()
    )

    public val defaultInstance: PlanSwitchFacilitatorEnumProto by lazy { PlanSwitchFacilitatorEnumProto() }

    public override fun decodeWith(u: MessageDecoder): PlanSwitchFacilitatorEnumProto =
        decodeWithImpl(u)
  }
}
