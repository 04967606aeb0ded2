/*
 * Collects Task fields into the __fields map inherited from ObjectBuilder, then wraps that same
 * map in a TaskMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.UuidAdapter
import java.util.UUID

public class TaskBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TaskMap>(customScalarAdapters) {
  public var taskCompletedEventMetadata: String? by __fields

  public var assignment: AssignmentMap? by __fields

  /**
   * Unlike the other two fields, programUuid is written through the nullable UuidAdapter rather
   * than stored directly.
   */
  public var programUuid: UUID? by BuilderProperty(UuidAdapter.nullable())

  init {
    __typename = "Task"
  }

  override public fun build(): TaskMap = TaskMap(__fields)
}
