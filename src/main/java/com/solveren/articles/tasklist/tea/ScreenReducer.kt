/*
 * Turns task-list actions for one day's curriculum articles into screen State and effects.
 * Initialize subscribes to the day's articles combined with the reading-goal state; each combined
 * result comes back as DataLoaded, which moves the screen from Loading to Content or refreshes an
 * existing Content. Read and listen clicks queue a Navigate action, which stores a navIntent until
 * Navigated clears it. ArticleRendered queues an analytics event, at most once per article id as
 * recorded in the interaction preferences.
 */
package com.solveren.articles.tasklist.tea

import com.solveren.articles.DailyArticleInteractionPreferences
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.CurriculumItemState
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.events.CurriculumArticleShownEvent
import com.solveren.goal.Goal
import com.solveren.goal.GoalRepo
import com.solveren.goal.GoalState
import com.solveren.goal.isAchieved
import com.solveren.program.ProgramRepo
import com.solveren.program.programStartDate
import com.solveren.program.curriculum.ContentId
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ScreenReducer @Inject constructor(
    private val curriculumContentRepo: CurriculumContentRepo,
    private val goalRepo: GoalRepo,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val eventingRepo: EventingRepo,
    private val articleInteractions: DailyArticleInteractionPreferences
) : Reducer<State, Action> {

    /**
     * Returns the next State, while effects are registered on the receiver EffectBuilder.
     * ExpandArticle and DismissReachedGoalAnimation throw IllegalStateException if they arrive
     * before the first DataLoaded.
     */
    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
        return when (action) {
            is Action.Initialize ->
                handleInitialize(action)
            is Action.DataLoaded ->
                handleDataLoaded(state, action)
            is Action.ExpandArticle ->
                state.copy(
                    screenState = (state.screenState as? ScreenState.Content
                        ?: throw IllegalStateException("Cannot expand article in Loading state"))
                        .copy(expandedArticleId = action.id)
                )
            Action.DismissReachedGoalAnimation ->
                state.copy(
                    screenState = (state.screenState as? ScreenState.Content
                        ?: throw IllegalStateException("Cannot dismiss animation in Loading state"))
                        .copy(hasSeenReachedGoalAnimation = true)
                )
            is Action.ReadArticleClicked ->
                handleReadArticleClicked(state, action)
            is Action.ListenArticleClicked ->
                handleListenArticleClicked(state, action)
            is Action.ArticleRendered -> {
                // An ArticleRendered that arrives while still Loading is ignored and sends no
                // event.
                val articles = (state.screenState as? ScreenState.Content)?.articles
                if (articles != null) {
                    sendArticleShownEvent(action, articles)
                }
                state
            }

            is Action.Navigate ->
                state.copy(navIntent = action.intent)
            // Sets navIntent back to null once the screen reports that navigation has happened.
            Action.Navigated ->
                state.copy(navIntent = null)

            is Action.LockedArticleClicked -> {
                // Locked articles leave the state unchanged and register no effect.
                state
            }
        }
    }

    private fun handleDataLoaded(
        state: State,
        action: Action.DataLoaded
    ): State {
        return when (state.screenState) {
            ScreenState.Loading -> {
                // Only the first load picks the expanded article and sets
                // hasSeenReachedGoalAnimation and isPastDay. Later loads in the Content branch leave
                // the last two unchanged.
                val firstAvailableArticleId =
                    action.articles.firstOrNull { it.status == CurriculumItemState.Status.Available }
                        ?.item?.contentId
                // Example: articles [Locked A, Available B, Available C] expand B, and a list with
                // no Available item expands nothing. A goal already achieved at first load marks
                // the animation as seen.
                state.copy(
                    screenState = ScreenState.Content(
                        articles = action.articles,
                        expandedArticleId = firstAvailableArticleId,
                        readingGoalState = action.readingGoalState,
                        hasSeenReachedGoalAnimation = action.readingGoalState.isAchieved(),
                        isPastDay = action.isPastDay
                    )
                )
            }
            is ScreenState.Content -> {
                // Only articles, expandedArticleId and readingGoalState change, while the other
                // Content fields keep their first-load values.
                state.copy(
                    screenState = state.screenState.copy(
                        articles = action.articles,
                        expandedArticleId = newExpandedArticleId(
                            state.screenState.articles,
                            action.articles
                        ),
                        readingGoalState = action.readingGoalState
                    )
                )
            }
        }
    }

    /**
     * Replaces any existing state with a fresh State(). combine emits only after both flows have
     * emitted, then again on every later emission of either. isPastDay compares with clock.date at
     * each emission. A null goal state, meaning no program start date, fails the subscription
     * through checkNotNull. distinctUntilChanged drops repeated identical results.
     */
    private fun EffectBuilder<Action>.handleInitialize(action: Action.Initialize): State {
        subscribe {
            readingGoalState(action.date).combine(
                flow = curriculumContentRepo[action.date].map { it.articles }
            ) { readingGoalState, articles ->
                Action.DataLoaded(
                    isPastDay = action.date.isBefore(clock.date),
                    articles = articles,
                    readingGoalState = checkNotNull(readingGoalState) { "Goal state must not be null" }
                )
            }.distinctUntilChanged()
        }
        return State()
    }

    private fun EffectBuilder<Action>.handleListenArticleClicked(
        state: State,
        action: Action.ListenArticleClicked
    ): State {
        // The lookup runs inside the effect against the state captured at the click. It throws if
        // the article is absent from Content or has no audioResource.
        single {
            val article = (state.screenState as? ScreenState.Content)?.articles
                ?.find { it.item.contentId == action.contentId }
                ?: throw IllegalStateException("Article with given contentID ${action.contentId} must exist")

            Action.Navigate(
                intent = NavigationIntent.ListenArticle(
                    contentId = article.item.contentId,
                    title = article.item.title,
                    audioResource = article.item.audioResource
                        ?: throw IllegalStateException("To listen Article, audio resource must not be null")
                )
            )
        }
        return state
    }

    private fun EffectBuilder<Action>.handleReadArticleClicked(
        state: State,
        action: Action.ReadArticleClicked
    ): State {
        // Navigates with the clicked id without checking that the article is in the list.
        single {
            Action.Navigate(
                intent = NavigationIntent.OpenArticle(
                    contentId = action.contentId
                )
            )
        }
        return state
    }

    // Keeps the current expanded article unless the first available article has changed.
    private fun newExpandedArticleId(
        previousArticles: List<CurriculumItemState>,
        newArticles: List<CurriculumItemState>
    ): ContentId? {
        // Example: previous first Available A and new first Available A gives A. A new first
        // Available B gives B. A new list with no Available item gives null. In each case the
        // result equals the new list's first Available id.
        val firstAvailablePreviousArticle =
            previousArticles.firstOrNull { it.status == CurriculumItemState.Status.Available }
        val firstAvailableNewArticle =
            newArticles.firstOrNull { it.status == CurriculumItemState.Status.Available }

        return if (firstAvailablePreviousArticle?.item?.contentId == firstAvailableNewArticle?.item?.contentId) {
            firstAvailablePreviousArticle?.item?.contentId
        } else {
            firstAvailableNewArticle?.item?.contentId
        }
    }

    private fun readingGoalState(forDate: LocalDate): Flow<GoalState<Duration, Goal.Reading>?> {
        // transformLatest cancels the goal subscription for the old start date whenever the
        // program start date changes. The goal covers startDate through forDate inclusive, and a
        // null start date emits a single null.
        return programRepo.programStartDate().transformLatest { programStartDate ->
            val flow = programStartDate?.let { startDate ->
                goalRepo.goalState(Goal.Reading::class, startDate.value..forDate)
            } ?: flowOf(null)

            emitAll(flow)
        }
    }

    private fun sendArticleShownEvent(
        action: Action.ArticleRendered,
        articles: List<CurriculumItemState>
    ) {
        // If no article has the rendered id, or it has no displayed metadata, no event is sent and
        // the id is not marked.
        val item = articles.firstOrNull { it.item.contentId == action.id }?.item?.itemDisplayedMetadata

        // The preference check keyed by the id's value means repeated renders of the same article
        // enqueue at most one event.
        if (item != null && !articleInteractions.hasInteracted(action.id.value)) {
            eventingRepo.enqueue(
                CurriculumArticleShownEvent(
                    currentDate = clock.date,
                    metadata = item,
                    isExtraCredit = action.isExtraCredit
                )
            )
            // Marked only after the event is enqueued, so any later ArticleRendered for this id is
            // skipped.
            articleInteractions.setInteracted(action.id.value)
        }
    }
}
