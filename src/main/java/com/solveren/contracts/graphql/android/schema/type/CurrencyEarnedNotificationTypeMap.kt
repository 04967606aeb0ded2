/*
 * Common map type for built union values, keyed by field name.
 */
package com.solveren.contracts.graphql.android.schema.type

interface CurrencyEarnedNotificationTypeMap : Map<String, Any?>
