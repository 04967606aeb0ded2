/*
 * Query helpers over a set of soft-blocked features, each picking out the entries for the given
 * feature.
 */
package com.solveren.featureblocking

/**
 * Returns null when no entry for the feature is blocked; with several blocked entries, the set's
 * iteration order decides which is returned.
 */
fun Set<SoftBlockedFeature>.getBlockedOrNull(feature: FeatureToBlock): SoftBlockedFeature? =
    firstOrNull { it.feature == feature && it.isBlocked }

fun Set<SoftBlockedFeature>.hasArticleUpcoming(feature: FeatureToBlock): Boolean =
    any { it.feature == feature && it.articleDistance is ArticleDistance.Upcoming }

fun Set<SoftBlockedFeature>.isBlocked(feature: FeatureToBlock): Boolean =
    getBlockedOrNull(feature) != null
