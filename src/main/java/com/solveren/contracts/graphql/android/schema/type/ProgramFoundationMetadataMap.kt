/*
 * A read-only Map view of built metadata fields, which delegates all lookups to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class ProgramFoundationMetadataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
