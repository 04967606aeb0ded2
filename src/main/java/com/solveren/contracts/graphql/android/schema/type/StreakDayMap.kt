/*
 * Presents a given field map as a StreakDayMap and delegates every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

public class StreakDayMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
