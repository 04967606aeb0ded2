/*
 * Read-only view of built SuccessKitMetadata fields that forwards every Map call to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class SuccessKitMetadataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
