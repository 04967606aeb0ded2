/*
 * Maps each PresavedArticleId to a PresavedArticle built from a fixed content ID plus an Android
 * string resource pair for the URL and title. The when is an expression over the enum, so it must
 * stay exhaustive: a new enum constant will not compile until it gets a branch here. Any failure
 * while building an entry is turned into null, the nullable result the interface allows. Such a
 * failure may be a missing resource or a URL that does not parse.
 */
package com.solveren.repository.program

import android.content.Context
import com.solveren.program.config.PresavedArticle
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.lorbebex.noom.R
import java.net.URI
import javax.inject.Inject

/**
 * Holds only the Context; nothing is cached, so every get call reads the resources again.
 */
class PresavedArticleResolverImpl @Inject constructor(
    private val context: Context
) : PresavedArticleResolver {

    /**
     * Strings are resolved on each call through context.getString, so the title and URL follow the
     * resources for the context's current configuration.
     */
    override fun get(id: PresavedArticleId): PresavedArticle? =
        try {
            // Each branch pairs a hard-coded content ID with two resources; the URL string is
            // wrapped first in java.net.URI, then in ContentUri.
            when (id) {
                // The three Fallback entries use the numbered resources 1 to 3.
                PresavedArticleId.Fallback1 -> PresavedArticle(
                    ContentId("courchdefaultsavedarticle"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_1_url))),
                    context.getString(R.string.default_saved_article_1_title)
                )
                PresavedArticleId.Fallback2 -> PresavedArticle(
                    ContentId("courchexpv10day2caloriebudget"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_2_url))),
                    context.getString(R.string.default_saved_article_2_title)
                )
                PresavedArticleId.Fallback3 -> PresavedArticle(
                    ContentId("courchportionsdefaultsavedarticle"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_3_url))),
                    context.getString(R.string.default_saved_article_3_title)
                )
                // The Hm entries each use their own hm-numbered URL and title resources.
                PresavedArticleId.Hm1 -> PresavedArticle(
                    ContentId("hmSavedLibraryShoulds"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm1_url))),
                    context.getString(R.string.default_saved_article_hm1_title)
                )
                PresavedArticleId.Hm2 -> PresavedArticle(
                    ContentId("hmSavedLibraryEmotionWheel"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm2_url))),
                    context.getString(R.string.default_saved_article_hm2_title)
                )
                PresavedArticleId.Hm3 -> PresavedArticle(
                    ContentId("hmSavedLibraryDialectics"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm3_url))),
                    context.getString(R.string.default_saved_article_hm3_title)
                )
                PresavedArticleId.Hm4 -> PresavedArticle(
                    ContentId("hmSavedLibraryNegativeFiltering"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm4_url))),
                    context.getString(R.string.default_saved_article_hm4_title)
                )
                PresavedArticleId.Hm5 -> PresavedArticle(
                    ContentId("hmSavedLibraryBoundaries"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm5_url))),
                    context.getString(R.string.default_saved_article_hm5_title)
                )
                PresavedArticleId.Hm6 -> PresavedArticle(
                    ContentId("hmSavedLibraryAlternateRebellion"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm6_url))),
                    context.getString(R.string.default_saved_article_hm6_title)
                )
                PresavedArticleId.Hm7 -> PresavedArticle(
                    ContentId("hmSavedLibrarySelfCompassionBreak"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm7_url))),
                    context.getString(R.string.default_saved_article_hm7_title)
                )
                PresavedArticleId.Hm8 -> PresavedArticle(
                    ContentId("hmSavedLibraryIfThenPlan"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_hm8_url))),
                    context.getString(R.string.default_saved_article_hm8_title)
                )
                // Like Exercise, this entry takes resources named after itself rather than a
                // number.
                PresavedArticleId.GroceryGrab -> PresavedArticle(
                    ContentId("courchExpSX332GroceryGrabGame"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_grocery_grab_url))),
                    context.getString(R.string.default_saved_article_grocery_grab_title)
                )
                // The DisorderedEating entries continue the numbered resources from 4 to 7, so
                // DisorderedEating1 reads resource 4, not 1.
                PresavedArticleId.DisorderedEating1 -> PresavedArticle(
                    ContentId("courch138SavedBreakDownCalorieGoal"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_4_url))),
                    context.getString(R.string.default_saved_article_4_title)
                )
                PresavedArticleId.DisorderedEating2 -> PresavedArticle(
                    ContentId("courch138SavedAdjustingCalorieGoal"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_5_url))),
                    context.getString(R.string.default_saved_article_5_title)
                )
                PresavedArticleId.DisorderedEating3 -> PresavedArticle(
                    ContentId("courch138SavedRecipeHealthyRelationshipFood"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_6_url))),
                    context.getString(R.string.default_saved_article_6_title)
                )
                PresavedArticleId.DisorderedEating4 -> PresavedArticle(
                    ContentId("courch138SavedEDDisorderedEatingResources"),
                    ContentUri(URI(context.getString(R.string.default_saved_article_7_url))),
                    context.getString(R.string.default_saved_article_7_title)
                )
                // This branch builds the URI with URI.create, which reports a bad string as
                // IllegalArgumentException instead of the checked URISyntaxException the
                // constructor throws. Both land in the catch below and give null.
                PresavedArticleId.Exercise -> PresavedArticle(
                    ContentId("courchExpDay6WrapUp"),
                    ContentUri(URI.create(context.getString(R.string.default_saved_article_exercise_url))),
                    context.getString(R.string.default_saved_article_exercise_title)
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable covers any exception from the branch body, not only a bad URL or
            // a missing string, so every failure ends as null and the caller cannot tell which
            // case occurred.
            null
        }
}
