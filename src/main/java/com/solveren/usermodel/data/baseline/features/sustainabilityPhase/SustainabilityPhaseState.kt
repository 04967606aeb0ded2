/*
 * Models a user's sustainability-phase state and converts it to and from
 * SustainabilityPhaseStateProto. The state is made up of unlock flags, an unlock time, and the
 * chosen graph and goal types. Conversion runs through Arrow PIso values. The outer protoIso
 * copies each field across, passing the timestamp to zonedDateTimeTimestampIso and the two enums
 * to their nested isos. toProto and fromProto only call its get and reverseGet. Any null field
 * stays null in both directions.
 */
package com.solveren.usermodel.data.baseline.features.sustainabilityPhase

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.SustainabilityPhaseStateProto
import com.solveren.usermodel.data.common.zonedDateTimeTimestampIso
import java.time.ZonedDateTime

/**
 * Every property defaults to null, so SustainabilityPhaseState() is the state where nothing has
 * been recorded yet.
 */
data class SustainabilityPhaseState(
  // The time the sustainability phase curriculum was unlocked
  val timeSustainabilityPhaseCurriculumUnlocked: ZonedDateTime? = null,

  // True if the user should display the sustainability phase curriculum content
  val sustainabilityPhaseCurriculumUnlocked: Boolean? = null,

  // True if the user should see the weight graph for maintenance
  val steadyWeightGraphUnlocked: Boolean? = null,

  // True if the user should be able to see maintenance calories
  val maintenanceCaloriesUnlocked: Boolean? = null,

  // True if the maintenance community is unlocked for the user
  val maintenanceCommunityUnlocked: Boolean? = null,

  // Which type of weight graph should be displayed
  val weightGraphType: WeightGraphType? = null,

  // Which type of weight goal the user should be working towards
  val weightGoalType: WeightGoalType? = null,
) {
  enum class WeightGoalType {
    LoseWeight,
    MaintainWeight;
    companion object {
      /**
       * The outer protoIso only calls this through ?.let, so the null branches here matter only to
       * direct callers.
       */
      val protoIso = PIso(
        { type: WeightGoalType? ->
          when (type) {
            LoseWeight ->
              SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.LOSE_WEIGHT
            MaintainWeight ->
              SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.MAINTAIN_WEIGHT
            null -> null
          }
        },
        { value: SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value? ->
          when (value) {
            SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.LOSE_WEIGHT ->
              LoseWeight
            SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.MAINTAIN_WEIGHT ->
              MaintainWeight
            // UNKNOWN, UNRECOGNIZED and null all collapse to null, so conversion is lossy. For
            // example, a proto holding UNKNOWN reads back as a null goal type, and converting that
            // state back writes null, not UNKNOWN.
            SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.UNKNOWN, is SustainabilityPhaseStateProto.WeightGoalTypeEnumProto.Value.UNRECOGNIZED, null ->
              null
          }
        }
      )
    }
  }

  enum class WeightGraphType {
    WeightLoss,
    Maintenance;
    companion object {
      val protoIso = PIso(
        { type: WeightGraphType? ->
          when (type) {
            WeightLoss ->
              SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.WEIGHT_LOSS
            Maintenance ->
              SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.MAINTENANCE
            null -> null
          }
        },
        { value: SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value? ->
          when (value) {
            SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.MAINTENANCE ->
              Maintenance
            SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.WEIGHT_LOSS ->
              WeightLoss
            // Because this when is used as the lambda's value and has no else, a new value added
            // to the proto enum stops it compiling until a branch is added here and in the forward
            // lambda.
            SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.UNKNOWN,
            is SustainabilityPhaseStateProto.WeightGraphTypeEnumProto.Value.UNRECOGNIZED, null -> null
          }
        }
      )
    }
  }

  /**
   * Inside the class, protoIso resolves to this class's companion iso, not to either enum's.
   */
  fun toProto() =
    protoIso.get(this)

  companion object {
    // The proto is built from positional arguments, so their order must match the proto
    // constructor's parameter order. The four Boolean flags sit next to each other, and swapping
    // two of them would still compile while mixing up the unlocks.
    val protoIso =
      PIso(
        { domain: SustainabilityPhaseState ->
          SustainabilityPhaseStateProto(
            domain.timeSustainabilityPhaseCurriculumUnlocked?.let { zonedDateTimeTimestampIso.get(it) },
            domain.sustainabilityPhaseCurriculumUnlocked,
            domain.steadyWeightGraphUnlocked,
            domain.maintenanceCaloriesUnlocked,
            domain.maintenanceCommunityUnlocked,
            domain.weightGraphType?.let { WeightGraphType.protoIso.get(it) },
            domain.weightGoalType?.let { WeightGoalType.protoIso.get(it) },
          )
        },
        { proto: SustainabilityPhaseStateProto ->
          SustainabilityPhaseState(
            proto.timeSustainabilityPhaseCurriculumUnlocked?.let { zonedDateTimeTimestampIso.reverseGet(it) },
            proto.sustainabilityPhaseCurriculumUnlocked,
            proto.steadyWeightGraphUnlocked,
            proto.maintenanceCaloriesUnlocked,
            proto.maintenanceCommunityUnlocked,
            proto.weightGraphType?.let { WeightGraphType.protoIso.reverseGet(it) },
            proto.weightGoalType?.let { WeightGoalType.protoIso.reverseGet(it) },
          )
        }
      )

    // The inverse of toProto, except that enum values mapped to null in reverseGet do not come
    // back.
    fun fromProto(proto: SustainabilityPhaseStateProto) =
      protoIso.reverseGet(proto)
  }
}
