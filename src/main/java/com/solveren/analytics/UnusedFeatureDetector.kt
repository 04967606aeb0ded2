package com.solveren.analytics

import kotlin.Pair

/**
 * recordUsage returns nothing, so callers cannot tell whether a usage was logged.
 */
interface UnusedFeatureDetector {
  /**
   * Record the usage of a feature.
   *
   * No hierarchical relationship between category and name. Both are free text.
   */
  fun recordUsage(category: String, name: String, vararg extraParams: Pair<String, Any>)
}
