/*
 * Builds a UserGoalList whose single field, userGoalList, holds already-built UserGoalMap values;
 * the list is stored in __fields under its property name and wrapped as a UserGoalListMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class UserGoalListBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UserGoalListMap>(customScalarAdapters) {
  private val userGoalListDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "UserGoalList"
  }

  override fun build(): UserGoalListMap = UserGoalListMap(__fields)

  var userGoalList: List<UserGoalMap> by userGoalListDelegate
}
