/*
 * Read-only map that forwards every lookup to the wrapped field map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class DocumentMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
