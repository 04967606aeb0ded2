/*
 * Turns a set of soft-blocked features into a program-progress State drawn in the feature-progress
 * style. The module list and the current position are both derived from the same set, then passed
 * by position into State with ProgramFinish as the path end and FeatureProgress as the style. The
 * modules are a fixed welcome entry followed by five feature entries. The current position comes
 * from the first FeatureToBlock value, in enum declaration order, that has an upcoming article.
 */
package com.solveren.programprogress.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import arrow.core.NonEmptyList
import com.solveren.featureblocking.FeatureToBlock
import com.solveren.featureblocking.FeatureToBlock.LogMeals
import com.solveren.featureblocking.FeatureToBlock.LogWater
import com.solveren.featureblocking.FeatureToBlock.LogWeight
import com.solveren.featureblocking.FeatureToBlock.Noomcoin
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.featureblocking.hasArticleUpcoming
import com.solveren.programprogress.ui.ProgramProgressView.CurrentPosition
import com.solveren.programprogress.ui.ProgramProgressView.Icon.Local
import com.solveren.programprogress.ui.ProgramProgressView.Module
import com.solveren.programprogress.ui.ProgramProgressView.PathEndNode.ProgramFinish
import com.solveren.programprogress.ui.ProgramProgressView.ProgressStyle.FeatureProgress
import com.solveren.programprogress.ui.ProgramProgressView.State
import com.solveren.programprogress.ui.ProgramProgressView.SubtitleStyle.Normal
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.toColorInt
import com.solveren.ui.util.ColorInt

/**
 * Throws IllegalStateException, raised in toCurrentPosition, when no feature in the set has an
 * upcoming article, so callers must pass at least one such feature. The modules are built first,
 * so their string lookups run before that check.
 */
fun buildFeatureProgressViewState(
    context: Context,
    softBlockedFeatures: Set<SoftBlockedFeature>,
): State {
    val modules = buildFeatureProgressModules(context, softBlockedFeatures)
    val currentPosition = softBlockedFeatures.toCurrentPosition()
    return State(
        modules,
        ProgramFinish,
        currentPosition,
        null,
        null,
        FeatureProgress,
        false,
    )
}

/**
 * The result always holds six modules in the same order, whatever the set holds; the set only
 * chooses between normal and dimmed icons for the Noomcoin, water, weight and meals entries.
 */
private fun buildFeatureProgressModules(
    context: Context,
    softBlockedFeatures: Set<SoftBlockedFeature>,
): NonEmptyList<Module> {
    val welcomeModule = featureProgressModule(
        context,
        R.string.feature_progress_welcome_title,
        R.string.feature_progress_welcome_subtitle,
        R.drawable.ic_welcome,
    )

    val modules = listOf(
        // A feature with an upcoming article is rendered dimmed.
        featureProgressModule(
            context,
            R.string.feature_progress_noomcoin_title,
            R.string.feature_progress_noomcoin_subtitle,
            if (softBlockedFeatures.hasArticleUpcoming(Noomcoin)) R.drawable.ic_noomcoin_dimmed else R.drawable.ic_noomcoin_old,
        ),
        featureProgressModule(
            context,
            R.string.feature_progress_log_water_title,
            R.string.feature_progress_log_water_subtitle,
            if (softBlockedFeatures.hasArticleUpcoming(LogWater)) R.drawable.ic_log_water_dimmed else R.drawable.ic_log_water,
        ),
        featureProgressModule(
            context,
            R.string.feature_progress_log_weight_title,
            R.string.feature_progress_log_weight_subtitle,
            if (softBlockedFeatures.hasArticleUpcoming(LogWeight)) R.drawable.ic_log_weight_dimmed else R.drawable.ic_log_weight,
        ),
        featureProgressModule(
            context,
            R.string.feature_progress_log_meals_title,
            R.string.feature_progress_log_meals_subtitle,
            if (softBlockedFeatures.hasArticleUpcoming(LogMeals)) R.drawable.ic_log_meals_dimmed else R.drawable.ic_log_meals,
        ),
        featureProgressModule(
            context,
            R.string.feature_progress_recipes_title,
            R.string.feature_progress_recipes_subtitle,
            // Recipes are always shown dimmed.
            R.drawable.ic_recipes_dimmed,
        ),
    )

    // NonEmptyList takes the head separately, which keeps the welcome module at index 0 ahead of
    // the feature modules.
    return NonEmptyList(welcomeModule, modules)
}

/**
 * Every module gets the avocado color, the Normal subtitle style and an empty tool list, so only
 * the texts and the icon tell modules apart; the strings are resolved at once from the given
 * context.
 */
private fun featureProgressModule(
    context: Context,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int,
    @DrawableRes iconResId: Int,
) = Module(
    title = context.getString(titleResId),
    subtitle = context.getString(subtitleResId),
    subtitleStyle = Normal,
    icon = Local(iconResId),
    color = ColorInt(NoomColor.avocado.toColorInt()),
    tools = emptyList(),
)

/**
 * Walks the features in enum declaration order and returns at the first with an upcoming article,
 * so later features never affect the result.
 */
private fun Set<SoftBlockedFeature>.toCurrentPosition(): CurrentPosition {
    for (feature in FeatureToBlock.values()) {
        if (hasArticleUpcoming(feature)) {
            // For example, ordinal 3 gives index 2, while ordinals 0 and 1 both give index 0.
            return CurrentPosition.Module(index = (feature.ordinal - 1).coerceAtLeast(0)) // One before the feature's ordinal, never below the first module.
        }
    }
    // Reached only when no enum value has an upcoming article in this set, which includes an empty
    // set.
    throw IllegalStateException("There should be at least one feature with upcoming article when calculating current position.")
}
