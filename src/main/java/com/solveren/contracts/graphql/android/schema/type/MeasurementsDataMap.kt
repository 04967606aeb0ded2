/*
 * Read-only map whose every lookup is forwarded to the field map it wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

public class MeasurementsDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
