/*
 * Fills a FloatRange's min and max into the builder's field map, then wraps that map in a
 * FloatRangeMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * A min and max value where both are of type float
 */
public class FloatRangeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FloatRangeMap>(customScalarAdapters) {
  /**
   * Both delegates are one map keyed by property name, and reading a property before it is
   * assigned throws.
   */
  private val minDelegate: MutableMap<String, Any?> = __fields

  private val maxDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "FloatRange"
  }

  public override fun build(): FloatRangeMap = FloatRangeMap(__fields)

  public var max: Double by maxDelegate

  public var min: Double by minDelegate
}
