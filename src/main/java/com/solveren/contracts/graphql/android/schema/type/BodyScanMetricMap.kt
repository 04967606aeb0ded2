/*
 * Read-only map of the fields produced by BodyScanMetricBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

public class BodyScanMetricMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
