/*
 * Read-only map view handed out by AggregatedLessonsDataBuilder.build.
 */
package com.solveren.contracts.graphql.android.schema.type

public class AggregatedLessonsDataMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
