/*
 * Models a stored goal type as either a recognized enum constant or the raw unrecognized string.
 */
package com.solveren.goal.data

sealed class UserGoalSqlType {

  data class Known(val type: Type) : UserGoalSqlType() {
    enum class Type {
      ArticleReading,
      Water,
      WEIGHT_LOSS_GOAL,
      CALORIE_BUDGET_GOAL,
      MOVE_GOAL,
      MACROS
    }
  }

  data class Unknown(val type: String) : UserGoalSqlType()
}
