/*
 * Collects ComparisonMetrics fields in the inherited __fields map and then wraps that map in a
 * ComparisonMetricsMap. Each field property reads and writes __fields under its own property name.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ComparisonMetricsBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ComparisonMetricsMap>(customScalarAdapters) {
  /**
   * Both maps alias the same __fields, so currentValue and targetValue are two keys in one shared
   * map rather than two separate stores.
   */
  private val currentValueMap: MutableMap<String, Any?> = __fields

  private val targetValueMap: MutableMap<String, Any?> = __fields

  /**
   * Kotlin map delegation throws NoSuchElementException when this is read before it has been set.
   */
  public var currentValue: Int by currentValueMap

  public var targetValue: Int by targetValueMap

  init {
    // Setting this in init means every built map carries the typename, even if the caller's block
    // sets nothing.
    __typename = "ComparisonMetrics"
  }

  override fun build(): ComparisonMetricsMap = ComparisonMetricsMap(__fields)
}
