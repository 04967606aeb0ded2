/*
 * Wraps a built EarnCurrencyMethod field map, forwarding each Map call to the passed map without
 * copying it.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress(
  "UNUSED_OBJECT",
  "UNCHECKED_CAST",
  "ReplaceGetOrSet",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_VARIABLE",
  "RemoveExplicitTypeArguments",
  "RedundantExplicitType",
)
public class EarnCurrencyMethodMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
