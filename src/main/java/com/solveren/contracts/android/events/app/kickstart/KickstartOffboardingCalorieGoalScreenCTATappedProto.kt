/*
 * Defines a pbandk protobuf message with one enum field, calorie_goal at field number 1, plus any
 * unknown fields kept from decoding. The nested CalorieGoal sealed class maps wire integers to
 * named objects. The companion's descriptor ties field 1 both to that enum's companion and to the
 * calorieGoal property. Encoding and decoding are therefore driven by the descriptor rather than
 * by hand-written per-field code.
 */
package com.solveren.contracts.android.events.app.kickstart

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event for a tap on the CTA of the Kickstart offboarding calorie goal screen.
 */
@Export
public data class KickstartOffboardingCalorieGoalScreenCTATappedProto(
  public val calorieGoal: CalorieGoal = CalorieGoal.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): KickstartOffboardingCalorieGoalScreenCTATappedProto =
      protoMergeImpl(other)

  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<KickstartOffboardingCalorieGoalScreenCTATappedProto>
    get() = Companion.descriptor

  /**
   * Whether the user chose to stay at or increase their calorie goal.
   */
  public sealed class CalorieGoal(
    override val `value`: Int,
    override val name: String? = null
  ) : Message.Enum {
    public object UNKNOWN : CalorieGoal(0, "CALORIE_GOAL_UNKNOWN")

    public object STAY : CalorieGoal(1, "STAY")

    public object INCREASE : CalorieGoal(2, "INCREASE")

    /**
     * Holds any integer outside 0 to 2, so that a value from a newer schema survives decoding
     * instead of failing; its name stays null.
     */
    public class UNRECOGNIZED(
      `value`: Int
    ) : CalorieGoal(`value`)

    /**
     * Equality and hashing use only the integer, so UNRECOGNIZED(1) equals STAY and both produce
     * the same hash.
     */
    override fun equals(other: Any?): Boolean = other is CalorieGoal && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * A null name marks an unrecognized value; for example, UNRECOGNIZED(7) prints as
     * ...CalorieGoal.UNRECOGNIZED(value=7).
     */
    override fun toString(): String = "KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal.${name ?: "UNRECOGNIZED"}(value=$value)"

    public companion object : Message.Enum.Companion<CalorieGoal> {
      public val values: List<CalorieGoal> by lazy {
          listOf(UNKNOWN, STAY, INCREASE) }

      /**
       * Scans the three known constants in order; fromValue(2) gives INCREASE, while fromValue(5)
       * builds a new UNRECOGNIZED(5) on each call.
       */
      public override fun fromValue(`value`: Int): CalorieGoal = values.firstOrNull { it.value ==
          value } ?: UNRECOGNIZED(value)

      /**
       * Unlike fromValue, an unknown name throws. The match is against wire names, so the first
       * constant must be looked up as CALORIE_GOAL_UNKNOWN, not UNKNOWN.
       */
      public override fun fromName(name: String): CalorieGoal = values.firstOrNull { it.name ==
          name } ?: throw IllegalArgumentException("No CalorieGoal with name: $name")
    }
  }

  public companion object : Message.Companion<KickstartOffboardingCalorieGoalScreenCTATappedProto> {
    public val defaultInstance: KickstartOffboardingCalorieGoalScreenCTATappedProto by lazy {
        KickstartOffboardingCalorieGoalScreenCTATappedProto() }

    public override fun decodeWith(u: MessageDecoder):
        KickstartOffboardingCalorieGoalScreenCTATappedProto =
        KickstartOffboardingCalorieGoalScreenCTATappedProto.decodeWithImpl(u)

    public override val descriptor:
        MessageDescriptor<KickstartOffboardingCalorieGoalScreenCTATappedProto> =
        MessageDescriptor(
      fullName =
          "noom_contracts.events.app.kickstart.KickstartOffboardingCalorieGoalScreenCTATappedProto",
      messageClass = KickstartOffboardingCalorieGoalScreenCTATappedProto::class, messageCompanion = this,
          fields = listOf(
      FieldDescriptor(
        messageDescriptor = this@Companion::descriptor,
        name = "calorie_goal",
        number = 1,
        type = FieldDescriptor.Type.Enum(enumCompanion = CalorieGoal.Companion),
        jsonName = "calorieGoal",
        value =
            KickstartOffboardingCalorieGoalScreenCTATappedProto::calorieGoal
      )))
  }
}
