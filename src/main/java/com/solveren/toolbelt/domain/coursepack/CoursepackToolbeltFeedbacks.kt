package com.solveren.toolbelt.domain.coursepack

import com.solveren.toolbelt.CoursepackToolbeltRepo
import com.solveren.toolbelt.ToolbeltRepo
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.util.rx.Feedback
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

class CoursepackToolbeltFeedbacks @Inject constructor(
    internal val coursepackToolbeltRepo: CoursepackToolbeltRepo,
    internal val toolbeltRepo: ToolbeltRepo,
    internal val analytics: CoursepackToolbeltAnalytics
) {

    private val loadingFeedback = Feedback<State, _, State.Event>(
        query = { it as? Loading },
        effect = { state ->
            rxSingle(Dispatchers.Unconfined) {
                this@CoursepackToolbeltFeedbacks.loadedEvent(state)
            }.toObservable()
        }
    )

    private val openingToolFeedback = Feedback<State, _, State.Event>(
        query = { it as? OpeningTool },
        effect = { tool ->
            rxSingle(Dispatchers.Unconfined) {
                this@CoursepackToolbeltFeedbacks.openingToolEvent(tool)
            }.toObservable()
        },
        // Only restart the effect when the kind of opening tool state changes
        areEqual = { a, b -> a.javaClass == b.javaClass }
    )

    /**
     * Passing Unit instead of the state makes every Categories state an equal input, so later
     * Categories updates don't restart the tools and favorites streams.
     */
    private val favoritesFeedback = Feedback<State, _, State.Event>(
        query = { state -> if (state is Categories) Unit else null },
        effect = {
            toolbeltRepo.availableTools()
                .map { tools: List<ActivityDefinition> -> tools.associateBy { it.id } }
                .combine(toolbeltRepo.favoriteTools()) { available, favorites ->
                    combineFavorites(available, favorites)
                }
                .asObservable(Dispatchers.IO)
        }
    )

    /**
     * Runs only while the Categories state holds a non-null unfavoriteTool.
     */
    private val unfavoriteToolFeedback = Feedback<State, _, State.Event>(
        query = { (it as? Categories)?.unfavoriteTool },
        effect = { tool ->
            rxSingle(Dispatchers.Unconfined) {
                this@CoursepackToolbeltFeedbacks.unfavoriteTool(tool)
            }.toObservable()
        }
    )

    /**
     * Runs in every state, and the current state is passed so the onboarding event can be built
     * from it.
     */
    private val showToolOnboardingFeedback = Feedback<State, _, State.Event>(
        query = { it },
        effect = { state ->
            coursepackToolbeltRepo.showToolOnboarding()
                .map { tool -> State.Event.SwitchState(ToolOnboarding(state, tool as ActivityDefinition, CoursepackSource.ProblemSpace)) }
                .asObservable(Dispatchers.IO)
        }
    )

    private val toolOnboardingFeedback = Feedback<State, _, State.Event>(
        query = { it as? ToolOnboarding },
        effect = { state ->
            rxSingle(Dispatchers.Unconfined) {
                // Runs only for its side effect: the result is dropped and no event is emitted.
                this@CoursepackToolbeltFeedbacks.setToolOnboardingSeen(state)
            }.flatMapObservable { Observable.empty<State.Event>() }
        }
    )

    // Shows the tooltip once while it hasn't been seen, then marks it as seen
    private val categoriesTooltipFeedback = Feedback<State, _, State.Event>(
        query = { state -> if (state is Categories) state else null },
        effect = {
            coursepackToolbeltRepo.firstToolTooltipSeen()
                .filter { seen -> !seen }
                .map { Categories.Event.ShowTooltip }
                .take(1)
                .onCompletion { coursepackToolbeltRepo.setFirstToolTooltipSeen() }
                .asObservable(Dispatchers.IO)
        }
    )

    /**
     * Shares the manageToolTooltipSeen flag with categoryDetailsTooltipFeedback, so whichever of
     * AllTools or CategoryDetails shows the tooltip first marks it seen for both.
     */
    private val allToolsTooltipFeedback = Feedback<State, _, State.Event>(
        query = { state -> if (state is AllTools) state else null },
        effect = {
            coursepackToolbeltRepo.manageToolTooltipSeen()
                .filter { seen -> !seen }
                .map { AllTools.Event.ShowTooltip }
                .take(1)
                .onCompletion {
                    // onCompletion also runs when the flow is cancelled, so leaving AllTools
                    // before an unseen value arrives still marks the tooltip seen.
                    coursepackToolbeltRepo.setManageToolTooltipSeen()
                }
                .asObservable(Dispatchers.IO)
        }
    )

    /**
     * Uses the same flag as allToolsTooltipFeedback, so this tooltip appears only if AllTools has
     * not already shown it.
     */
    private val categoryDetailsTooltipFeedback = Feedback<State, _, State.Event>(
        query = { state -> if (state is CategoryDetails) state else null },
        effect = {
            coursepackToolbeltRepo.manageToolTooltipSeen()
                .filter { seen -> !seen }
                .map { CategoryDetails.Event.ShowTooltip }
                .take(1)
                .onCompletion { coursepackToolbeltRepo.setManageToolTooltipSeen() }
                .asObservable(Dispatchers.IO)
        }
    )

    /**
     * A getter, so each read builds a new list.
     */
    val feedbacks: List<Feedback<State, *, State.Event>>
        get() = listOf(
            loadingFeedback,
            openingToolFeedback,
            favoritesFeedback,
            unfavoriteToolFeedback,
            showToolOnboardingFeedback,
            toolOnboardingFeedback,
            categoriesTooltipFeedback,
            allToolsTooltipFeedback,
            categoryDetailsTooltipFeedback,
        )
}
