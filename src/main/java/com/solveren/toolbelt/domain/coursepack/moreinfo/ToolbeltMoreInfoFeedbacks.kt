/*
 * Runs the side effects of the more-info state machine, with one feedback for each of three State
 * subtypes; each selector picks its snapshot by safe cast. Each effect runs a coroutine bridged to
 * an RxJava Single on the Unconfined dispatcher, calls the repositories and analytics, and returns
 * one Event. reduce turns that Event into the next state. Loading reads the tool and its favorite
 * flag, TogglingFavorite flips the flag, and ShowingToolOnboarding opens onboarding and then
 * closes.
 */
package com.solveren.toolbelt.domain.coursepack.moreinfo

import com.solveren.toolbelt.CoursepackToolbeltRepo
import com.solveren.toolbelt.ToolbeltRepo
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics
import com.solveren.toolbelt.domain.coursepack.ToolMoreMenuAction
import com.solveren.util.rx.Feedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class ToolbeltMoreInfoFeedbacks @Inject constructor(
    private val toolbeltRepo: ToolbeltRepo,
    private val coursepackToolbeltRepo: CoursepackToolbeltRepo,
    private val analytics: CoursepackToolbeltAnalytics,
) {
    val feedbacks: List<Feedback<State, out State, Event>>
        get() = listOf(loadingFeedback, togglingFavoriteFeedback, showingToolOnboardingFeedback)

    private val loadingFeedback = Feedback<State, State.Loading, Event>({ state -> state as? State.Loading }) { snapshot ->
        rxSingle(Dispatchers.Unconfined) {
            // Only the first emission of the tool list is used. An unknown id returns
            // ErrorOccurred, which reduce answers with the unchanged state, so the screen stays in
            // Loading.
            val tool = toolbeltRepo.availableTools().first()
                .find { it.id == snapshot.toolId }
                ?: return@rxSingle Event.ErrorOccurred(RuntimeException("Tool ${snapshot.toolId} not found"))

            // This is logged only after the tool was found.
            analytics.learnMoreAboutToolPresented(snapshot.category, snapshot.source)
            val isFavorite = toolbeltRepo.favoriteTools().first().contains(snapshot.toolId)
            return@rxSingle Event.Loaded(
                State.Content(
                    tool = tool,
                    isFavorite = isFavorite,
                    snapshot.category,
                    snapshot.source
                )
            )
        }.toObservable()
    }

    private val togglingFavoriteFeedback = Feedback<State, State.TogglingFavorite, Event>({ state -> state as? State.TogglingFavorite }) { snapshot ->
        rxSingle(Dispatchers.Unconfined) {
            // The flag is read back from the repo after the toggle instead of inverting
            // snapshot.content.isFavorite, so the event carries the stored value.
            toolbeltRepo.toggleFavorite(snapshot.content.tool.id)
            analytics.toolMoreMenuActionSelected(ToolMoreMenuAction.AddToFavorite)
            val isFavorite = toolbeltRepo.favoriteTools().first().contains(snapshot.content.tool.id)
            Event.FavoriteToggled(isFavorite = isFavorite)
        }.toObservable()
    }

    private val showingToolOnboardingFeedback = Feedback<State, State.ShowingToolOnboarding, Event>({ state -> state as? State.ShowingToolOnboarding }) { snapshot ->
        rxSingle(Dispatchers.Unconfined) {
            coursepackToolbeltRepo.showToolOnboarding(snapshot.tool)
            analytics.toolMoreMenuActionSelected(ToolMoreMenuAction.LeanMore)
            // reduce accepts Close from any state, moving to Closing.
            return@rxSingle Event.Close
        }.toObservable()
    }
}
