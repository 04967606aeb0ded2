/*
 * Stores a seen flag for the replace-ingredient tooltip in a preferences DataStore and answers
 * whether to show it by negating that flag.
 */
package com.solveren.foodlogging.review.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.solveren.foodlogging.review.repo.MealReviewPreferenceKeys.mealReviewReplaceIngredientShown
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SharedPreferenceTooltipRepo @Inject constructor(
    @MealReviewPreferences private val preferences: DataStore<Preferences>
) : TooltipRepo {

    override suspend fun markReplaceIngredientTooltipSeen() {
        preferences.edit {
            it[mealReviewReplaceIngredientShown] = true
        }
    }

    override suspend fun shouldShowReplaceIngredientTooltip(): Boolean {
        // A missing key counts as unseen, so this returns true until
        // markReplaceIngredientTooltipSeen runs; first() reads a single snapshot and stops
        // collecting.
        return preferences.data
            .map { !(it[mealReviewReplaceIngredientShown] ?: false) }
            .first()
    }
}
