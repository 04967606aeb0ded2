/*
 * Exposes a field map as UpsellAdContentMap, delegating all Map reads to it.
 */
package com.solveren.contracts.graphql.android.schema.type

public class HomeLargeContentMap(
  __fields: Map<String, Any?>,
) : UpsellAdContentMap,
  Map<String, Any?> by __fields
