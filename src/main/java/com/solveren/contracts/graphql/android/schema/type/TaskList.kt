/*
 * Declares the TaskList schema object type; its companion serves as the BuilderFactory that
 * creates TaskListBuilder instances tied to the supplied custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class TaskList {
  public companion object : BuilderFactory<TaskListBuilder> {
    public val type: ObjectType = ObjectType.Builder("TaskList").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TaskListBuilder =
        TaskListBuilder(customScalarAdapters)
  }
}
