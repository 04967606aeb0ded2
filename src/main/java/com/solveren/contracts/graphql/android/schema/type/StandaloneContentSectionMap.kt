/*
 * Read-only view of built StandaloneContentSection fields that passes every lookup to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("NAME_SHADOWING")
public class StandaloneContentSectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
