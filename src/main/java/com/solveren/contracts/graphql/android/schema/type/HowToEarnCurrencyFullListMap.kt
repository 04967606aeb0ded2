/*
 * Wraps the built field values as a HowToEarnCurrencyTypeMap. Every Map query is answered from
 * those values.
 */
package com.solveren.contracts.graphql.android.schema.type

public class HowToEarnCurrencyFullListMap(
  __fields: Map<String, Any?>
) : HowToEarnCurrencyTypeMap, Map<String, Any?> by __fields
