/*
 * Sealed Map type whose implementations must live in this package and module.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface TrackerAssignmentPayloadMap : Map<String, Any?>
