/*
 * Read-only view of built WaterLoggingPayload fields, usable as a TrackerAssignmentPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class WaterLoggingPayloadMap internal constructor(
  __fields: Map<String, Any?>
) : TrackerAssignmentPayloadMap, Map<String, Any?> by __fields
