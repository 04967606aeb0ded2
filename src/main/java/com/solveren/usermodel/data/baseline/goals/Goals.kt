/*
 * Wraps the optional body-composition goal and decodes it from the goals proto.
 */
package com.solveren.usermodel.data.baseline.goals

import com.solveren.contracts.android.usermodel.baselined.goals.GoalsProto

data class Goals(
  val bodyCompositionGoal: BodyCompositionGoal?,
) {

  companion object {

    fun fromProto(proto: GoalsProto): Goals {
      // An absent sub-message gives a null goal, not one with default-filled flags.
      return Goals(
        proto.bodyCompositionGoal?.let { BodyCompositionGoal.fromProto(it) }
      )
    }

  }

}
