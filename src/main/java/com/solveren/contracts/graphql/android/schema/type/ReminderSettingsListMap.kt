/*
 * Read-only map that forwards every Map call to the supplied field map.
 */
package com.solveren.contracts.graphql.android.schema.type

class ReminderSettingsListMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
