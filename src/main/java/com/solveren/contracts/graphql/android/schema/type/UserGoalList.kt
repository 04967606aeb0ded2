/*
 * Describes the UserGoalList object type, which wraps a list of goals; its companion acts as
 * BuilderFactory, creating UserGoalListBuilder instances with the given adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserGoalList {

  companion object : BuilderFactory<UserGoalListBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserGoalListBuilder =
        UserGoalListBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("UserGoalList")
        .build()
  }
}
