/*
 * Gathers a UserGoal's fields into the inherited __fields map and returns them as a UserGoalMap on
 * build; userGoalId, enabled and metadata are stored directly under their property names.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.GoalId_ResponseAdapter

class UserGoalBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UserGoalMap>(customScalarAdapters) {
  private val userGoalIdDelegate: MutableMap<String, Any?> = __fields

  /**
   * Only goalId uses a BuilderProperty tied to the GoalId response adapter instead of the plain
   * map delegate.
   */
  private val goalIdDelegate: BuilderProperty<GoalId> = BuilderProperty(GoalId_ResponseAdapter)

  private val enabledDelegate: MutableMap<String, Any?> = __fields

  private val metadataDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "UserGoal"
  }

  override fun build(): UserGoalMap = UserGoalMap(__fields)

  var userGoalId: String by userGoalIdDelegate

  var goalId: GoalId by goalIdDelegate

  var enabled: Boolean by enabledDelegate

  var metadata: GoalMetadataMap? by metadataDelegate
}
