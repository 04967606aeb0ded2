/*
 * Typed read-only wrapper exposing builder fields through Map delegation as a
 * TrackerAssignmentPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class LogMealsTrackerPayloadMap(
    __fields: Map<String, Any?>,
) : TrackerAssignmentPayloadMap, Map<String, Any?> by __fields
