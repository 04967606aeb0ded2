/*
 * Field map view that also implements TrackerAssignmentPayloadMap, so it can be used wherever that
 * type is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

public class MedicationPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields,
    TrackerAssignmentPayloadMap
