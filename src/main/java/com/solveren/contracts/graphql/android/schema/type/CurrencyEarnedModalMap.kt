/*
 * Presents a field map as a CurrencyEarnedNotificationTypeMap, delegating all Map calls to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurrencyEarnedModalMap(
  private val __fields: Map<String, Any?>
) : CurrencyEarnedNotificationTypeMap, Map<String, Any?> by __fields
