/*
 * Maps each FeatureToBlock to the article trigger that unlocks it and to the Preferences DataStore
 * boolean key that remembers its dialog was seen. It also declares the feature-parameter key for
 * soft blocking.
 */
package com.solveren.featureblocking

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.program.curriculum.ArticleTrigger

/**
 * a switch that indicates whether the soft blocking should be applied or not.
 */
internal val softBlockEnabled = FeatureParameterKey("featureSoftBlock")

/**
 * The when covers every FeatureToBlock value with no else, so adding a value fails compilation
 * until it is mapped here.
 */
internal val FeatureToBlock.articleTrigger: ArticleTrigger
    get() = when (this) {
        FeatureToBlock.Recipes -> ArticleTrigger.COLOR_SYSTEM
        FeatureToBlock.LogWater -> ArticleTrigger.WATER_GOAL
        FeatureToBlock.LogWeight -> ArticleTrigger.WEIGH_IN
        FeatureToBlock.LogMeals -> ArticleTrigger.UNLOCK_FOOD_LOGGING
        FeatureToBlock.Welcome -> ArticleTrigger.WELCOME
        FeatureToBlock.Noomcoin -> ArticleTrigger.NOOM_COIN_INTRO
    }

internal val FeatureToBlock.dialogSeenKey: Preferences.Key<Boolean>
    get() {
        val name = when (this) {
            FeatureToBlock.Recipes -> "recipesSoftBlockDialogSeen"
            FeatureToBlock.LogWater -> "logWaterSoftBlockDialogSeen"
            FeatureToBlock.LogWeight -> "logWeightSoftBlockDialogSeen"
            FeatureToBlock.LogMeals -> "logMealsSoftBlockDialogSeen"
            FeatureToBlock.Welcome -> "welcomeSoftBlockDialogSeen"
            FeatureToBlock.Noomcoin -> "noomcoinSoftBlockDialogSeen"
        }
        // Key names are stored on disk, so renaming one loses the saved flag for that feature.
        return booleanPreferencesKey(name)
    }
