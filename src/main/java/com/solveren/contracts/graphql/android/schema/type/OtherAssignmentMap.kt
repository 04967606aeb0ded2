package com.solveren.contracts.graphql.android.schema.type

/**
 * Usable wherever AssignmentMap is expected; all lookups go through __fields.
 */
class OtherAssignmentMap(
  /**
   * The fields of this object
   */
  __fields: Map<String, Any?>
) : AssignmentMap, Map<String, Any?> by __fields
