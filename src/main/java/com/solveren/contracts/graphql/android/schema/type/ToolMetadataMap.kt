/*
 * Exposes a supplied field map as a read-only map through delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class ToolMetadataMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
