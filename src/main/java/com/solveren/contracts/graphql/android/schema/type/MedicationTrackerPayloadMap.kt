/*
 * Map view of the built payload fields, usable wherever a TrackerAssignmentPayloadMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

public class MedicationTrackerPayloadMap(
  __fields: Map<String, Any?>
) : TrackerAssignmentPayloadMap, Map<String, Any?> by __fields
