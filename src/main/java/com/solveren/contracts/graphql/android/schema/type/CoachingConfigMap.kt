/*
 * Read-only view of a CoachingConfig object whose lookups all go to the supplied field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class CoachingConfigMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
