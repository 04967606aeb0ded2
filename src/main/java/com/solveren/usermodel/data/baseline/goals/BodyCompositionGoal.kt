/*
 * Holds a user's two optional body-composition goal flags, copied straight from the matching proto
 * message.
 */
package com.solveren.usermodel.data.baseline.goals

import com.solveren.contracts.android.usermodel.baselined.goals.BodyCompositionGoalProto

data class BodyCompositionGoal(
  val loseFat: Boolean? = null,
  val gainMuscle: Boolean? = null,
) {

  companion object {

    /**
     * Fields map by position, loseFat first and gainMuscle second, so the constructor order must
     * stay the same.
     */
    fun fromProto(proto: BodyCompositionGoalProto): BodyCompositionGoal {
      return BodyCompositionGoal(proto.loseFat, proto.gainMuscle)
    }

  }

}
