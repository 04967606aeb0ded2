/*
 * Turns meal breakdown screen actions into new MealBreakdownState values and hands slow work to
 * effects queued on the EffectBuilder receiver. Loading runs Load, then a repo effect, then
 * Loaded, which stores the data and, if immediatelyShare was set, queues SharingClicked. Sharing
 * tracks the tap, saves the captured bitmap in an effect, and then dispatches either a Share
 * navigation or ImageStoringFailed. Back, Settings and Navigate set a pending navigation, and
 * Navigated clears it. The tracking actions only report analytics and return the state unchanged.
 */
package com.solveren.foodlogging.breakdown

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.image.ImageStore
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepo
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

/**
 * Keeps no mutable state of its own; each result comes from the state and action passed in.
 */
class MealBreakdownReducer @Inject constructor(
    private val repo: MealBreakdownRepo,
    private val analytics: InternalAnalyticsClient,
    private val calorieBudgetBarAnalytics: CalorieBudgetBarAnalytics,
    private val imageStore: ImageStore,
    private val parameters: Parameters,
) : Reducer<MealBreakdownState, Action> {

    /**
     * Because EffectBuilder is the receiver, the helpers get `this` so they can queue effects
     * while still returning the next state at once.
     */
    override fun EffectBuilder<Action>.reduce(
        state: MealBreakdownState,
        action: Action,
    ): MealBreakdownState =
        when (action) {
            Action.BackButtonClicked -> {
                state.copy(navigation = NavigationAction.GoBack)
            }

            Action.SharingClicked -> {
                share(state)
            }

            is Action.SharingCompleted -> {
                sharingCompleted(state, action)
            }

            // Clears the pending navigation once the view reports it, so the navigation field
            // holds a request only until it is acknowledged.
            Action.Navigated -> {
                state.copy(navigation = NavigationAction.None)
            }

            is Action.ImageCaptured -> {
                imageCaptured(this, state, action)
            }

            // Nothing to undo here, because ImageCaptured already set sharing back to false.
            Action.ImageStoringFailed -> {
                state
            }

            is Action.Load -> {
                loadData(this, action, state)
            }

            is Action.Loaded -> {
                dataLoaded(this, action, state)
            }

            is Action.Navigate -> {
                state.copy(navigation = action.navigationIntent)
            }

            is Action.TrackMacrosMealAnalysisViewed -> {
                trackMacrosMealAnalysisViewed(state, action)
            }

            Action.SettingsClicked -> {
                state.copy(navigation = NavigationAction.Settings)
            }

            is Action.TrackMealAnalysisViewed -> {
                trackMealAnalysisViewed(state, action)
            }
        }

    private fun dataLoaded(
        effectBuilder: EffectBuilder<Action>,
        action: Action.Loaded,
        state: MealBreakdownState
    ): MealBreakdownState {
        // Example: Load(immediatelyShare = true) leads to Loaded(true, data), so the state becomes
        // Loaded and SharingClicked is queued to run against it.
        if (action.immediatelyShare) {
            effectBuilder.single {
                Action.SharingClicked
            }
        }
        return state.copy(dataState = DataState.Loaded(action.breakdownData))
    }

    private fun imageCaptured(
        effectBuilder: EffectBuilder<Action>,
        state: MealBreakdownState,
        action: Action.ImageCaptured
    ): MealBreakdownState {
        effectBuilder.single {
            // The current time in milliseconds goes into the file name, so the name depends on
            // when the image was captured.
            val imagePath = imageStore.savePicture(
                "NoomMealAnalysis_${System.currentTimeMillis()}}",
                action.imageBitmap,
            )
            // savePicture returns a path on success and null otherwise, which selects the
            // follow-up action.
            if (imagePath != null) {
                // A missing referral URL is replaced, so Share always receives a non-null string.
                val referralUrl = parameters.sharingReferralUrl() ?: ""
                Action.Navigate(NavigationAction.Share(referralUrl, imagePath))
            } else {
                Action.ImageStoringFailed
            }
        }
        // Sharing is cleared at once, before the effect reports whether saving worked.
        return state.copy(sharing = false)
    }

    private fun loadData(
        effectBuilder: EffectBuilder<Action>,
        action: Action.Load,
        state: MealBreakdownState,
    ): MealBreakdownState {
        effectBuilder.single {
            // The date comes from the state at the time Load is reduced, not when Loaded arrives.
            val data = repo.loadData(state.date)
            Action.Loaded(action.immediatelyShare, data)
        }
        // Any earlier loaded data is replaced by Loading until Loaded sets it again.
        return state.copy(dataState = DataState.Loading)
    }

    private fun share(state: MealBreakdownState): MealBreakdownState {
        analytics.track(
            SocialShareButtonTappedBuilder(surface = SharingSurface.MealAnalysis)
                .build()
        )
        // The flag stays true until ImageCaptured or SharingCompleted sets it back to false.
        return state.copy(sharing = true)
    }

    private fun sharingCompleted(
        state: MealBreakdownState,
        action: Action.SharingCompleted
    ): MealBreakdownState {
        analytics.track(
            SocialShareOptionTappedBuilder(
                surface = SharingSurface.MealAnalysis,
                channel = action.channel,
                completed = action.completed,
            ).build()
        )
        return state.copy(sharing = false)
    }

    private fun trackMacrosMealAnalysisViewed(
        state: MealBreakdownState,
        action: Action.TrackMacrosMealAnalysisViewed
    ): MealBreakdownState {
        // Maps the tracking data's protein, carbs and fats onto the matching budget arguments.
        with(action.trackingData) {
            calorieBudgetBarAnalytics.trackMacrosMealAnalysisViewed(
                proteinBudget = protein,
                carbBudget = carbs,
                fatBudget = fats
            )
        }
        return state
    }

    private fun trackMealAnalysisViewed(
        state: MealBreakdownState,
        action: Action.TrackMealAnalysisViewed
    ): MealBreakdownState {
        calorieBudgetBarAnalytics.trackMealAnalysisViewed(action.trackingData)
        return state
    }
}
