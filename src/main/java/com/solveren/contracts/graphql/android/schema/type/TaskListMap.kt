/*
 * Read-only Map view that delegates every lookup to the built field map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class TaskListMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
