/*
 * Logs a "FeatureUsage" Firebase event for each call, skipping it silently when the category or
 * name is blank.
 */
package com.solveren.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class UnusedFeatureDetectorImpl @Inject constructor(
  private val analytics: FirebaseAnalytics,
) : UnusedFeatureDetector {
  override fun recordUsage(category: String, name: String, vararg extraParams: Pair<String, Any>) {
    // Category and name should not be blank.
    if (category.isBlank() || name.isBlank()) {
      return
    }

    // The extras are put after category and name, so an extra keyed "category" or "name" replaces
    // that value.
    analytics.logEvent("FeatureUsage", bundleOf("category" to category, "name" to name, *extraParams))
  }
}
