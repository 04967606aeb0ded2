/*
 * A read-only map view over the built fields that only this module can construct.
 */
package com.solveren.contracts.graphql.android.schema.type

public class SimpleMealItemMap internal constructor(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
