/*
 * Exposes a plain field map as an AssignmentMap by delegating every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class TrackerAssignmentMap(
  __fields: Map<String, Any?>,
) : AssignmentMap,
  Map<String, Any?> by __fields
