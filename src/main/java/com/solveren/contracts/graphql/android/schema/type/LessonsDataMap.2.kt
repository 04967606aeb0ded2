package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only view over the built fields. It also implements MeasurementDataMap, so it can be passed
 * wherever that type is expected.
 */
class LessonsDataMap(__fields: Map<String, Any?>) : MeasurementDataMap, Map<String, Any?> by __fields
