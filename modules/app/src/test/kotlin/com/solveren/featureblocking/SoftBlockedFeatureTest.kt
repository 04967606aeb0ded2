/*
 * Checks isBlocked and hasArticleUpcoming over a set of SoftBlockedFeature entries, one for each
 * article distance.
 */
package com.solveren.featureblocking

import org.junit.Assert.assertEquals
import org.junit.Test

class SoftBlockedFeatureTest {

    @Test
    fun aFeatureIsBlockedOnlyWhileItsArticleIsAheadAndItsDialogUnseen() {
        val features = setOf(
            SoftBlockedFeature(FeatureToBlock.LogWeight, ArticleDistance.Upcoming(2), isDialogSeen = false),
            SoftBlockedFeature(FeatureToBlock.LogWater, ArticleDistance.Upcoming(1), isDialogSeen = true),
            SoftBlockedFeature(FeatureToBlock.Recipes, ArticleDistance.Surpassed, isDialogSeen = false),
            SoftBlockedFeature(FeatureToBlock.LogMeals, ArticleDistance.Unknown, isDialogSeen = false),
        )
        // Only LogWeight has both an Upcoming article and an unseen dialog. LogWater's seen dialog
        // lifts its block, and Surpassed and Unknown distances do not block.
        assertEquals(
            listOf(FeatureToBlock.LogWeight),
            FeatureToBlock.values().filter { features.isBlocked(it) },
        )
        // The article ahead still shows for a feature whose dialog was seen.
        assertEquals(
            listOf(FeatureToBlock.LogWater, FeatureToBlock.LogWeight),
            FeatureToBlock.values().filter { features.hasArticleUpcoming(it) },
        )
    }
}
