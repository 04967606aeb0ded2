/*
 * Delegates every Map call to the field map it wraps.
 */
package com.solveren.contracts.graphql.android.schema.type

class MoneyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
