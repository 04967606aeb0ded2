/*
 * Presents a built field map as a HowToEarnCurrencyTypeMap, delegating all Map members to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherHowToEarnCurrencyTypeMap(
  __fields: Map<String, Any?>,
) : HowToEarnCurrencyTypeMap, Map<String, Any?> by __fields
