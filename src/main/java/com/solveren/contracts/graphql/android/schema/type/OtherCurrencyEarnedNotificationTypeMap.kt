/*
 * Lets a plain field map serve as a CurrencyEarnedNotificationTypeMap by delegating every map read
 * to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherCurrencyEarnedNotificationTypeMap(
  __fields: Map<String, Any?>
) : CurrencyEarnedNotificationTypeMap, Map<String, Any?> by __fields
