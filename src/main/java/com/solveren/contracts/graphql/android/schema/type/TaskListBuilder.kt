/*
 * Accumulates TaskList fields in the inherited __fields map, setting the typename at construction,
 * and wraps that map in a TaskListMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class TaskListBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TaskListMap>(customScalarAdapters) {
  public var tasks: List<TaskMap> by __fields

  public var additionalMetadata: ClientHintsMap? by __fields

  init {
    __typename = "TaskList"
  }

  override public fun build(): TaskListMap = TaskListMap(__fields)
}
