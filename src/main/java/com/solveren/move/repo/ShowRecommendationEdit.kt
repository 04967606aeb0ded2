/*
 * Sets the show-recommendation flag and clears any dismiss-until date, so the flag alone decides
 * whether recommendations show.
 */
package com.solveren.move.repo

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.showRecommendationEdit(showRecommendation: Boolean) {
    remove(MoveKeys.dismissRecommendationsUntil)
    set(MoveKeys.isShowRecommendation, showRecommendation)
}
