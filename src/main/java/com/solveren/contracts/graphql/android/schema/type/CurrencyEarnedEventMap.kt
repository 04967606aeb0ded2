/*
 * Exposes an existing field map as a CurrencyEarnedEventMap by delegating every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class CurrencyEarnedEventMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
