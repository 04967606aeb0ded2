/*
 * Exposes a field map as a read-only Map by delegating every lookup to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class ProgramFoundationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
