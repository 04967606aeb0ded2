/*
 * A sealed map type for the union's built values, so implementers must share this module and
 * package.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface FaceScanImageProcessingStateMap : Map<String, Any?>
