/*
 * Defines a closed set of actions: singleton objects for events without data and data classes for
 * events that carry a payload. Because the interface is sealed, a when over Action can cover every
 * case without an else branch.
 */
package com.solveren.foodlogging.breakdown

import androidx.compose.ui.graphics.ImageBitmap
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.foodlogging.breakdown.data.BreakdownData
import com.solveren.macros.budgetbar.MacroTracking

sealed interface Action {
    data object SettingsClicked : Action
    data object SharingClicked : Action
    data object Navigated : Action
    data object BackButtonClicked : Action
    data object ImageStoringFailed : Action
    data class ImageCaptured(val imageBitmap: ImageBitmap) : Action
    data class Navigate(val navigationIntent: NavigationAction) : Action
    /**
     * Carries the same immediatelyShare flag as Load, together with the loaded BreakdownData.
     */
    data class Loaded(val immediatelyShare: Boolean, val breakdownData: BreakdownData) : Action
    data class Load(val immediatelyShare: Boolean) : Action
    data class SharingCompleted(val completed: Boolean, val channel: String) : Action
    data class TrackMealAnalysisViewed(val trackingData: List<FoodEntry>) : Action
    data class TrackMacrosMealAnalysisViewed(val trackingData: MacroTracking) : Action
}
