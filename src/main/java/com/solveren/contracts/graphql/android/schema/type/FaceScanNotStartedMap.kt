/*
 * Map view of built fields, typed as one face scan image-processing state.
 */
package com.solveren.contracts.graphql.android.schema.type

class FaceScanNotStartedMap(__fields: Map<String, Any?>) : FaceScanImageProcessingStateMap, Map<String, Any?> by __fields
