/*
 * Wraps a field map as a read-only map that also counts as a CurrencyEarnedNotificationTypeMap.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurrencyEarnedToastMap(
  __fields: Map<String, Any?>
) : CurrencyEarnedNotificationTypeMap, Map<String, Any?> by __fields
