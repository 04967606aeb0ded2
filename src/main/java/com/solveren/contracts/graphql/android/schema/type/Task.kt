/*
 * Declares the Task schema object type; the companion, acting as a BuilderFactory, hands out
 * TaskBuilder instances bound to the given custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Task {
  public companion object : BuilderFactory<TaskBuilder> {
    public val type: ObjectType = ObjectType.Builder("Task").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TaskBuilder =
        TaskBuilder(customScalarAdapters)
  }
}
