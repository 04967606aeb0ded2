package com.solveren.contracts.graphql.android.schema.type

/**
 * A fallback map for instances of [com.solveren.contracts.graphql.android.schema.type.TrackerAssignmentPayloadMap]
 */
public class OtherTrackerAssignmentPayloadMap(
  __fields: Map<String, Any?>
) : TrackerAssignmentPayloadMap, Map<String, Any?> by __fields
