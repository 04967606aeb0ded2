/*
 * Read-only view of WeightData fields that counts as a MeasurementDataMap and forwards every Map
 * call to the map passed in.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST", "UnusedImport", "RedundantVisibilityModifier", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "LocalVariableName", "RedundantExplicitType")
public class WeightDataMap(
  __fields: Map<String, Any?>,
) : MeasurementDataMap,
    Map<String, Any?> by __fields
