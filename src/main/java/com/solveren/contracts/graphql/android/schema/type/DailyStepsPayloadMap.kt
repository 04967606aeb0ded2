package com.solveren.contracts.graphql.android.schema.type

/**
 * Wrapper type for a daily step target
 */
public class DailyStepsPayloadMap(
  __fields: Map<String, Any?>,
) : TrackerAssignmentPayloadMap, Map<String, Any?> by __fields
