package com.solveren.contracts.graphql.android.schema.type

/**
 * Exposes the built fields as a read-only Map keyed by field name.
 *
 * Read-only view over the built fields. It also implements MeasurementDataMap, so it can be passed
 * wherever that type is expected.
 */
class LessonsDataMap(
  `__fields`: Map<String, Any?>,
) : MeasurementDataMap, Map<String, Any?> by `__fields`
