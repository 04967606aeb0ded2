/*
 * Every Map call is forwarded to the field map given by build.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AggregatedMeasurementDataListMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
