/*
 * Read-only Map view of a built response that delegates every lookup to the given field map.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
public class MarkStandaloneContentConsumedResponseMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
