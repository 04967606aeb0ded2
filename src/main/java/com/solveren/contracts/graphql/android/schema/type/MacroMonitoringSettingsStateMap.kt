/*
 * Exposes a map of fields as a read-only Map by delegating every lookup to it.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("UNCHECKED_CAST")
public class MacroMonitoringSettingsStateMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
