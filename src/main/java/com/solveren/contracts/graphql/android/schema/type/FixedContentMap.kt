/*
 * Read-only FixedContent field map that passes every Map call to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

public class FixedContentMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
