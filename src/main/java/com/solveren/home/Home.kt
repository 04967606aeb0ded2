/*
 * Turns home-screen events into new home State values. Reducer answers each Event with a copied
 * State and in two cases starts extra work through its EffectBuilder receiver: a subscribed flow
 * that can feed ShowEngagementQuizBottomSheet back in, and a fire-and-forget write to the quiz
 * repository. Navigation is a single pending navigateTo intent that events set and Navigated
 * clears. Article audio moves through audioRequest, then audioReady, then playingAudio. Reducers
 * chains the home reducer, an optional analytics reducer and any contributed child reducers into
 * one ComposedReducer.
 */
package com.solveren.home

import com.solveren.bodyscan.data.engagementquiz.EngagementQuizRepo
import com.solveren.bodyscan.engagementQuizEnabled
import com.solveren.bodyscan.engagementQuizUrl
import com.solveren.bodyscan.ui.common.BodyScanPermissions
import com.solveren.bodyscan.userflow.BodyScanExitReason
import com.solveren.home.carousel.CarouselPage
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.mediaplayer.ArticleAudioRequest
import com.solveren.mediaplayer.AudioRequest
import com.solveren.mediaplayer.AudioSource
import com.solveren.move.MoveLaunchTarget
import com.solveren.move.tracker.patchRecommendation
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.SideEffectReducer
import com.solveren.util.ResourceState
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

object Home {

    /**
     * Most branches only copy State. The exceptions are BodyScanFlowResult with Success, which may
     * subscribe to a flow, and ShowEngagementQuizClicked, which writes to engagementQuizRepo.
     */
    class Reducer @Inject constructor(
        private val engagementQuizRepo: EngagementQuizRepo,
        internal val parameters: Parameters,
    ) : com.solveren.tea.reducers.Reducer<State, Event> {
        /**
         * Any event without its own branch reaches the final else and returns the state unchanged.
         */
        override fun EffectBuilder<Event>.reduce(
            state: State,
            action: Event,
        ): State = when (action) {
            is Initialized -> state.copy(isReady = true)
            is Unitialized -> state.copy(isReady = false)
            is TimelineFetched -> {
                // Builds a new HomeContentState, so any content, week or navigationType loaded
                // before is dropped.
                state.copy(contentState = HomeContentState(action.timeline, action.selectedDate))
            }
            is ChangeWeek -> {
                // Before TimelineFetched the contentState is null, so this and the next
                // content-only branches keep it null and change nothing.
                val contentState = state.contentState
                state.copy(
                    contentState = contentState?.changeWeek(action.isPrevious),
                )
            }
            is ContentLoaded -> {
                val contentState = state.contentState
                state.copy(
                    contentState = contentState?.withNewContent(action),
                )
            }

            is ProgramNavigationResolved -> {
                val contentState = state.contentState
                state.copy(
                    contentState = contentState?.copy(navigationType = action.navigationType),
                )
            }

            is ShortcutsLoaded -> {
                state.copy(shortcuts = action.shortcuts)
            }
            is NewDateSelected -> {
                // The `!!` below cannot throw: that argument is only evaluated when
                // `contentState?.copy` has a non-null receiver.
                val contentState = state.contentState
                // A new date drops the loaded content
                state.copy(
                    contentState = contentState?.copy(
                        forDate = action.selectedDate.coerceIn(state.contentState!!.timeline),
                        content = null,
                    ),
                )
            }
            is NavBadgeStatusLoaded -> state.copy(navBadgeShown = action.shouldShow)
            is HistoryAblationLoaded -> state.copy(isHistoryAblated = action.isHistoryAblated)
            is ToolbeltLoaded -> state.copy(toolbeltShown = action.shouldShow)

            is InterstitialRequested -> {
                // Keeps the current interstitial if it is among those requested; otherwise takes
                // the largest requested one. Example: current A with [A, B] requested leaves state
                // as is; current null with [B, C] picks whichever of B and C sorts higher. An
                // empty list gives null.
                when (state.interstitial) {
                    in action.interstitials -> state
                    else -> state.copy(interstitial = action.interstitials.maxOrNull())
                }
            }

            is NavigationRequested -> {
                val contentState = state.contentState

                // Both flags are false until content with homeItems has loaded.
                val hasCurriculumOnboardingSlide = contentState
                    ?.content
                    ?.homeItems
                    ?.any { it is HomeItemViewState.CurriculumOnboardingBanner } ?: false

                val hasToolsOnboardingSlide = state.contentState
                    ?.content
                    ?.homeItems
                    ?.any { it is HomeItemViewState.ToolsOnboardingBanner } ?: false

                // While an onboarding banner is still in the home items, its onboarding screen
                // replaces the target: ProgramProgress, or a ProgramProgress shortcut, opens
                // CurriculumOnboarding, and DoMore opens ToolsOnboarding. Every other intent
                // passes through as it is.
                val nextIntent = when (val sourceTarget = action.navigateTo) {
                    is NavigationIntent.ProgramProgress ->
                        if (hasCurriculumOnboardingSlide) {
                            NavigationIntent.CurriculumOnboarding
                        } else {
                            sourceTarget
                        }

                    is NavigationIntent.DoMore ->
                        if (hasToolsOnboardingSlide) {
                            NavigationIntent.ToolsOnboarding
                        } else {
                            sourceTarget
                        }

                    is NavigationIntent.ShortcutIntent ->
                        if (hasCurriculumOnboardingSlide &&
                            sourceTarget.shortcut is Shortcut.ProgramProgress) {
                            NavigationIntent.CurriculumOnboarding
                        } else {
                            sourceTarget
                        }

                    else -> sourceTarget
                }

                // The intent stays pending until a Navigated event clears it.
                state.copy(navigateTo = nextIntent)

            }
            is Navigated -> state.copy(navigateTo = null)

            is BodyScanFlowResult ->
                when (action.exitReason) {
                    // With the quiz parameter on, the flow emits ShowEngagementQuizBottomSheet at
                    // most once. It emits only if a quiz URL exists and the repo says the quiz is
                    // unseen. That event comes back through reduce and sets the quiz bottom-sheet
                    // intent. Meanwhile navigateTo is cleared at once.
                    BodyScanExitReason.Success -> {
                        if (parameters.engagementQuizEnabled) {
                            subscribe {
                                flow {
                                    if (parameters.engagementQuizUrl != null
                                        && !engagementQuizRepo.hasSeenQuiz()
                                    ) {
                                        emit(ShowEngagementQuizBottomSheet)
                                    }
                                }
                            }
                        }
                        state.copy(navigateTo = null)
                    }

                    BodyScanExitReason.Snoozed -> {
                        state.copy(navigateTo = null)
                    }

                    // An aborted scan opens the permissions bottom sheet in its CanceledFlow
                    // variant.
                    BodyScanExitReason.Aborted -> {
                        state.copy(
                            navigateTo = NavigationIntent.PermissionsPromptBottomSheet(
                                BodyScanPermissions.CanceledFlow
                            )
                        )
                    }
                }

            is StaleDataPotentiallyObserved -> {
                // Set when stale data may be on screen, and cleared again by
                // StaleDataFetchRequested.
                state.copy(isDataPotentiallyStale = true)
            }
            is StaleDataFetchRequested -> {
                state.copy(isDataPotentiallyStale = false)
            }
            is ShowReadAndListenButtons -> state.withAudioState(showReadAndListenButtons = action.enabled)
            is AudioPlayRequested -> {
                // Nothing changes when the item has no audio resource or its URL is already the
                // playing audio. Otherwise a pending ArticleAudioRequest records the URL and the
                // item's contentId.
                action.item.audioResource?.let { audioResource ->
                    if (audioResource.url != state.audio.playingAudio) {
                        state.withAudioState(
                            audioRequest = ArticleAudioRequest(
                                uri = audioResource.url,
                                id = action.item.contentId,
                            ),
                        )
                    } else state
                } ?: state
            }
            is AudioPlayReady -> {
                // Turns the pending request into a ready AudioRequest and clears audioRequest. The
                // ready request is tagged with the home article play button as source and
                // completes the article when playback ends. It is skipped if that URI is already
                // playing.
                if (action.uri != state.audio.playingAudio) {
                    state.withAudioState(
                        audioRequest = null,
                        audioReady = AudioRequest(
                            uri = action.uri,
                            contentId = action.id,
                            contentTitle = action.title,
                            completeArticleWhenAudioCompletes = true,
                            source = AudioSource.HomeArticlePlayButton,
                        )
                    )
                } else state
            }
            is AudioUpdated -> {
                // Once the player reports what is playing, both pending fields are cleared.
                state.withAudioState(
                    audioRequest = null,
                    audioReady = null,
                    playingAudio = action.audio,
                )
            }
            is AudioPlayRequestComplete -> {
                // Clears the pending and ready requests but keeps playingAudio.
                state.withAudioState(
                    audioRequest = null,
                    audioReady = null,
                )
            }
            is StopNonMatchingAudio -> {
                // Drops pending audio and stores the restriction carried by the event.
                state.withAudioState(
                    audioRequest = null,
                    audioReady = null,
                    audioRestrictedTo = action.audioRestrictedTo,
                )
            }
            is ErrorOccurred -> state
            is ThemeConfigLoaded -> {
                state.copy(theme = action.theme)
            }
            is TaskGenerationRefresh -> {
                // Inside the copy, `state.contentState` and its `content` are smart-cast to
                // non-null, so there is no `?.` there. Articles are emptied while a refresh runs.
                // isRefreshing is set to true even when there is no content state.
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(
                            curriculum = state.contentState.content.curriculum.copy(
                                articles = emptyList()
                            )
                        )
                    ),
                    isRefreshing = true,
                )
            }
            is TaskGenerationRefreshed -> {
                // Puts the refreshed curriculum in place and ends the refreshing flag.
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(
                            curriculum = action.content
                        )
                    ),
                    isRefreshing = false,
                )
            }
            is WorkoutRecommendationLoaded -> {
                // Patches the move tracker's recommendation with the loaded video. Nothing changes
                // if content or the tracker is missing.
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(
                            moveTrackerState = state.contentState.content.moveTrackerState?.patchRecommendation(
                                state = ResourceState.of(action.video)
                            )
                        )
                    )
                )
            }
            is WorkoutRecommendationDismissed -> {
                // Dismissal replaces the recommendation with ResourceState.none() rather than
                // removing the tracker.
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(
                            moveTrackerState = state.contentState.content.moveTrackerState?.patchRecommendation(
                                state = ResourceState.none()
                            )
                        )
                    )
                )
            }
            is MoveTaskOpened -> {
                // The tracker's launchTarget picks the destination: MoveDetails for its date, or
                // MoveSlides. With no tracker the result is null, and that also clears any pending
                // navigateTo.
                val navigationIntent =
                    state.contentState?.content?.moveTrackerState?.let { moveTrackerState ->
                        when (moveTrackerState.launchTarget) {
                            MoveLaunchTarget.MoveDetails ->
                                moveTrackerState.date
                                    .let(NavigationIntent::MoveDetails)
                            MoveLaunchTarget.MoveSlides -> NavigationIntent.MoveSlides
                        }
                    }
                state.copy(navigateTo = navigationIntent)
            }
            is ArticleCardTapped -> {
                state.copy(navigateTo = NavigationIntent.ArticleList)
            }

            // These four branches form two request/acknowledge pairs. Seeing the animation sets
            // goalAchievedCardAnimationSeenRequest, and MarkedAsSeen resets it. Tapping the
            // extra-credit button sets goalAchievedCardShowMoreLessonsRequest, and
            // RequestProcessed resets it. Each is a no-op without loaded content.
            ReadingGoalAchievedAnimationSeen -> {
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(goalAchievedCardAnimationSeenRequest = true)
                    )
                )
            }

            ReadingGoalAchievedExtraCreditCtaTapped -> {
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(goalAchievedCardShowMoreLessonsRequest = true)
                    )
                )
            }

            ReadingGoalAchievedExtraCreditRequestProcessed -> {
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(goalAchievedCardShowMoreLessonsRequest = false)
                    )
                )
            }

            ReadingGoalAchievedAnimationMarkedAsSeen -> {
                state.copy(
                    contentState = state.contentState?.copy(
                        content = state.contentState.content?.copy(goalAchievedCardAnimationSeenRequest = false)
                    )
                )
            }
            is AvatarDataLoaded -> state.copy(userAvatarData = action.data)

            FoodColorBreakdownWidgetClicked -> {
                // Uses today's date when there is no content state yet.
                val date = state.contentState?.forDate ?: LocalDate.now()
                state.copy(
                    navigateTo = NavigationIntent.MealAnalysis(forDate = date)
                )
            }

            // These events leave the state unchanged in this reducer.
            MacroMonitoringWidgetShown,
            EnableMacroMonitoringWidgetShown -> state

            EnabledMacroMonitoringButtonClicked -> {
                state.copy(navigateTo = NavigationIntent.MacroSettings)
            }

            MacroMonitoringWidgetClicked -> {
                state.copy(navigateTo = NavigationIntent.MacroSettings)
            }

            ProteinBarWidgetClicked -> {
                // Only opens macro settings when the carousel holds a protein-focused macro budget
                // page. Otherwise the click is ignored, including when content is not loaded.
                if (state.contentState?.content?.carouselPages?.any {it is CarouselPage.ProteinFocusedMacroBudget } == true) {
                    state.copy(navigateTo = NavigationIntent.MacroSettings)
                } else {
                    state
                }
            }

            // Reached through the flow started on a successful body scan.
            ShowEngagementQuizBottomSheet -> {
                state.copy(navigateTo = NavigationIntent.EngagementQuizBottomSheet)
            }

            is ShowEngagementQuizClicked -> {
                // Marking the quiz as seen makes a later successful scan's hasSeenQuiz check skip
                // the prompt. The write is not awaited before navigating.
                fireAndForget { engagementQuizRepo.setHasSeenQuiz(true) }
                state.copy(navigateTo = NavigationIntent.EngagementQuiz(action.url))
            }

            is CloseEngagementQuizPrompt -> {
                // Dismissing the prompt clears the pending intent without navigating.
                state.copy(navigateTo = null)
            }
            is Shown -> state
            is TrackAnalytics -> state
            ShowFoodLoggingBottomSheet -> {
                state.copy(navigateTo = NavigationIntent.FoodLogingBottomSheet)
            }
            else -> state
        }
    }

    /**
     * Injected as nullable, so the composition works without an analytics implementation.
     */
    interface AnalyticsReducer: SideEffectReducer<State, Event>

    /**
     * Order matters: the home reducer is added first, then the analytics reducer when one is
     * provided, then each child contribution in the Set's iteration order.
     */
    class Reducers @Inject constructor(
        homeReducer: Reducer,
        analyticsReducer: AnalyticsReducer?,
        addChildReducers: Set<@JvmSuppressWildcards AddHomeChildReducer>,
    ) : ComposedReducer<State, Event>({
        reducer(homeReducer)
        analyticsReducer?.let {
            reducer(it)
        }
        addChildReducers.forEach {
            // Each AddHomeChildReducer is called with the composition builder, so it can register
            // its own reducers on it.
            it(this)
        }

    })
}
