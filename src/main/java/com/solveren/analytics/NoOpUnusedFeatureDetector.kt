/*
 * Detector used when the flag is off; recorded usages are discarded.
 */
package com.solveren.analytics

object NoOpUnusedFeatureDetector : UnusedFeatureDetector {
    override fun recordUsage(category: String, name: String, vararg extraParams: Pair<String, Any>) {
        // no-op
    }
}
