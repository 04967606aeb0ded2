/*
 * Read-only map view of the built fields that delegates every lookup to the given map without
 * copying it.
 */
package com.solveren.contracts.graphql.android.schema.type

class BodyScanSettingsResponseMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
