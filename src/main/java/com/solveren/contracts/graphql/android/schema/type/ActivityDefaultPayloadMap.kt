/*
 * Read-only map view of built fields, usable as a TrackerAssignmentPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class ActivityDefaultPayloadMap(
        __fields: Map<String, Any?>
) : TrackerAssignmentPayloadMap, Map<String, Any?> by __fields
