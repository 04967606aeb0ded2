/*
 * Read-only Map view of a built segmentation's fields, through delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class ProgramFoundationUserSegmentationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
