/*
 * Models the immutable state of a meal-logging screen that takes a described meal. The state
 * records the date and time slot, the current screen (an input form or a processing view), an
 * optional bottom sheet, saved screen copies, and pending navigation and message values. Because
 * every type here is a data class or sealed interface, a change is made by building a new copy.
 */
package com.solveren.foodlogging.ai.voice

import androidx.annotation.StringRes
import com.solveren.food.model.Edible
import com.solveren.foodlogging.featurefeedback.FoodLoggingFeature
import com.solveren.foodlogging.featurefeedback.ui.FeedbackScreenState
import com.solveren.timeslot.TimeSlot
import java.time.LocalDate

object VoiceLogging {
    /**
     * Only date, timeSlot and screen must be supplied. A new State has no sheet, empty saved
     * states, and None for navigation and message.
     */
    data class State(
        val date: LocalDate,
        val timeSlot: TimeSlot,
        val screen: ScreenState,
        val bottomSheet: BottomSheetState? = null,
        val savedScreenStates: SavedScreenStates = SavedScreenStates(),
        val navigation: NavigationAction = NavigationAction.None,
        val displayMessage: DisplayMessage = DisplayMessage.None
    )

    sealed interface ScreenState {
        data class Input(
            @param:StringRes val titleResId: Int,
            val mealDescription: String = "",
            val mealDescriptionAppendKey: Int = 0,
            val noIngredientsDetected: Boolean = false,
            val isTextUsed: Boolean = false,
            val isAudioUsed: Boolean = false
        ) : ScreenState

        data class Processing(
            val query: String,
            val quote: String
        ) : ScreenState
    }

    /**
     * Each sheet carries its own isOpen flag, so a sheet value can remain in State while closed; a
     * null bottomSheet means no sheet value is held.
     */
    sealed interface BottomSheetState {
        val isOpen: Boolean

        data class FeatureInfo(
            override val isOpen: Boolean,
            val feature: FoodLoggingFeature = FoodLoggingFeature.VoiceTextLogging,
            val feedback: String = "",
            val feedbackState: FeedbackScreenState = FeedbackScreenState.Input,
            val timeSlot: TimeSlot = TimeSlot.MealTimeSlot.Breakfast
        ) : BottomSheetState

        data class ChangeIngredient(
            override val isOpen: Boolean,
            val edible: Edible,
            val itemPosition: Int
        ) : BottomSheetState

        /**
         * By default, pages lists every OnboardingPage entry in declaration order, with
         * DescribeYourEntireMeal selected.
         */
        data class Onboarding(
            override val isOpen: Boolean,
            val date: LocalDate,
            val timeSlot: TimeSlot,
            val pages: List<OnboardingPage> = OnboardingPage.entries,
            val selected: OnboardingPage = OnboardingPage.DescribeYourEntireMeal
        ) : BottomSheetState
    }

    /**
     * Holds at most one Input and one Processing snapshot, and null means none has been stored.
     */
    data class SavedScreenStates(
        val input: ScreenState.Input? = null,
        val processing: ScreenState.Processing? = null
    )
}
