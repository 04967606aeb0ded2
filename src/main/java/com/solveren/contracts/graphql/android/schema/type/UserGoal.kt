/*
 * Describes the UserGoal object type; its companion is the BuilderFactory that hands out a
 * UserGoalBuilder bound to the supplied CustomScalarAdapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UserGoal {

  companion object : BuilderFactory<UserGoalBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserGoalBuilder =
        UserGoalBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("UserGoal")
        .build()
  }
}
