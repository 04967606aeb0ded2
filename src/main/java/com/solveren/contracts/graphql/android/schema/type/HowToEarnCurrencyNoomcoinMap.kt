/*
 * Wraps built noomcoin fields as a HowToEarnCurrencyTypeMap variant via Map delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class HowToEarnCurrencyNoomcoinMap(
  __fields: Map<String, Any?>
) : HowToEarnCurrencyTypeMap,
    Map<String, Any?> by __fields
