package com.solveren.contracts.graphql.android.schema.type

/**
 * Exposes the built fields as a read-only Map keyed by field name.
 */
class LessonsDataMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
