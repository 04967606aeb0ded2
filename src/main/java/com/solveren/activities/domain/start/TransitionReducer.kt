/*
 * Drives screen-to-screen transitions in the start-activity flow: from the current ScreenState and
 * an action it returns the next state and queues follow-up actions or analytics effects. Most
 * actions return the state unchanged. This reducer reacts to tool selection, start, completion,
 * playback completion or error, and navigation. A typical path is Selected, then StartActivity,
 * which enters StartingActivity and requests RecordActivityStarted, then StartRecorded, whose
 * carried state becomes current. Completion follows the same pattern with CompleteActivity,
 * RecordActivityCompleted and CompleteRecorded. Each wrapper state keeps the state it came from as
 * previous, which Back and Navigated use to return.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.ArticleToolActivityDefinition
import com.solveren.activities.domain.BreathingToolActivityDefinition
import com.solveren.activities.domain.DefaultToolActivityDefinition
import com.solveren.activities.domain.start.AudioPlayback.AudioPlaybackActions
import com.solveren.activities.domain.start.Loading.LoadingActions
import com.solveren.activities.domain.start.LogPast.LogPastActions
import com.solveren.activities.domain.start.SelectToolActivity.SelectToolActions
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * Moves from the tool list to audio selection and keeps the current state as previous. The
 * selected activity must be an AudioToolActivityDefinition or the cast throws. Passing an option
 * preselects it, and null leaves the choice open.
 */
internal fun SelectToolActivity.toSelectAudio(
    audioOption: ToolActivityDefinition.Option.Audio? = null,
) = SelectAudio(
    this,
    forDate,
    source,
    toolDefinition,
    selectedActivity as AudioToolActivityDefinition,
    audioOption = audioOption,
    dayTask = dayTask,
)

/**
 * Works like toSelectAudio but for meditation: it requires a MeditationToolActivityDefinition and
 * carries no preselected option.
 */
internal fun SelectToolActivity.toSelectMeditation() = SelectMeditationAudio(
    this,
    forDate,
    source,
    toolDefinition,
    selectedActivity as MeditationToolActivityDefinition,
    dayTask = dayTask,
)

/**
 * Every analytics call sits inside an effect block, so events are sent when the queued effects
 * run, not while the next state is computed.
 */
class TransitionReducer @Inject constructor(
    private val analytics: ActivitiesAnalytics
) : Reducer<ScreenState, StartActivityAction> {

    override fun EffectBuilder<StartActivityAction>.reduce(
        state: ScreenState,
        action: StartActivityAction
    ): ScreenState {
        // Among loading actions, only Open changes the state, replacing it wholesale with the
        // screen the action carries; the other loading actions leave it unchanged here.
        return when (action) {
            is StartActivityAction.LoadingAction -> when (val inner = action.inner) {
                is LoadingActions.Open -> inner.screen
                is LoadingActions.LoadAssigned -> state
                is LoadingActions.LoadUserInitiated -> state
                is LoadingActions.Loaded -> state
                is LoadingActions.ErrorOccurred -> state
            }

            is StartActivityAction.SelectToolActivityAction -> when (val inner = action.inner) {
                is SelectToolActions.SelectActivity -> state
                // Selected only acts when the state is SelectToolActivity and is ignored in any
                // other state. The selected activity must be non-null here, otherwise the !!
                // throws.
                SelectToolActions.Selected -> {
                    if (state is SelectToolActivity) {
                        val nextState: ScreenState? =
                            when (val selectedActivity = state.selectedActivity!!) {
                                is AudioToolActivityDefinition -> {
                                    val options = selectedActivity.config.options

                                    // With exactly one audio option there is nothing to choose, so
                                    // that option is preselected and StartActivity is queued at
                                    // once. With, say, three options, audio selection opens with
                                    // no option chosen and waits for StartAudioActivity.
                                    if (options.size == 1) {
                                        single { StartActivityAction.StartingActivityAction(inner = StartingActivityActions.StartActivity) }

                                        // Analytics records which option was shown preselected, or
                                        // null when the user still has to pick.
                                        fireAndForget {
                                            analytics.audioSelectionViewed(
                                                option = options.first()
                                            )
                                        }

                                        state.toSelectAudio(options.first())
                                    } else {
                                        fireAndForget { analytics.audioSelectionViewed(option = null) }

                                        state.toSelectAudio()
                                    }
                                }

                                is BreathingToolActivityDefinition -> {
                                    // Breathing and default activities need no extra screen, so
                                    // the state stays SelectToolActivity and StartActivity is
                                    // queued right away.
                                    single {
                                        StartActivityAction.StartingActivityAction(
                                            inner = StartingActivityActions.StartActivity
                                        )
                                    }

                                    state
                                }

                                is DefaultToolActivityDefinition -> {
                                    single {
                                        StartActivityAction.StartingActivityAction(
                                            inner = StartingActivityActions.StartActivity
                                        )
                                    }

                                    state
                                }

                                is MeditationToolActivityDefinition -> {
                                    // Meditation always goes to the meditation selection screen,
                                    // and starting waits for PlayMeditations.
                                    state.toSelectMeditation()
                                }

                                is ArticleToolActivityDefinition -> {
                                    // Articles open the URL of the first configured option. The
                                    // config must be the Article kind and hold at least one
                                    // option, or the cast or first() throws.
                                    val option =
                                        (state.selectedActivity?.config as ToolActivityDefinition.Config.Article)
                                            .options
                                            .first()

                                    // The screen state stays as is, and the queued Navigate action
                                    // moves to Navigating with an Article intent.
                                    single {
                                        StartActivityAction.NavigationAction(
                                            inner = NavigatingActions.Navigate(NavigationIntent.Article(url = option.url))
                                        )
                                    }

                                    state
                                }
                            }

                        nextState ?: state
                    } else {
                        state
                    }
                }
            }

            is StartActivityAction.SelectMeditationAudioAction -> when (val inner = action.inner) {
                SelectMeditationAudioActions.CollapseDrawer -> state
                is SelectMeditationAudioActions.ExpandDrawer -> state
                is SelectMeditationAudioActions.BackgroundImageLoadingFailed -> state
                is SelectMeditationAudioActions.SelectOption -> state
                // Starting a meditation goes through the same StartActivity path as the other
                // tools.
                SelectMeditationAudioActions.PlayMeditations -> {
                    single {
                        StartActivityAction.StartingActivityAction(
                            inner = StartingActivityActions.StartActivity
                        )
                    }

                    state
                }
            }

            is StartActivityAction.SelectAudioAction -> when (val inner = action.inner) {
                SelectAudioActions.CollapseDrawer -> state
                SelectAudioActions.ExpandDrawer -> state
                SelectAudioActions.BackgroundImageLoadingFailed -> state
                is SelectAudioActions.SelectAudioOption -> state
                SelectAudioActions.StartAudioActivity -> {
                    fireAndForget {
                        // The tapped audio is read from the state when it is SelectAudio and
                        // reported as null otherwise.
                        val audio = (state as? SelectAudio)?.audioOption
                        analytics.audioSelectionStartActivityTapped(audio)
                    }

                    single { StartActivityAction.StartingActivityAction(inner = StartingActivityActions.StartActivity) }

                    state
                }

                is SelectAudioActions.AudioStarted -> state
            }

            is StartActivityAction.StartingActivityAction -> when (val inner = action.inner) {
                is StartingActivityActions.StartActivity -> {
                    // StartActivity wraps the current state in StartingActivity, keeping it as
                    // previous, and requests the recording step that StartingActivityReducer
                    // performs.
                    single { StartActivityAction.StartingActivityAction(inner = StartingActivityActions.RecordActivityStarted) }

                    StartingActivity(
                        previous = state,
                        source = state.source,
                        forDate = state.forDate
                    )
                }

                is StartingActivityActions.StartRecorded -> {
                    // The state produced after recording replaces StartingActivity directly.
                    inner.nextState
                }

                // Recording is done by StartingActivityReducer's effect, so the state is unchanged
                // here.
                StartingActivityActions.RecordActivityStarted -> state
            }

            is StartActivityAction.PracticeActivityAction -> state
            is StartActivityAction.PracticeAudioActivityAction -> state
            is StartActivityAction.PracticeBreathingAction -> state

            is StartActivityAction.CompletingActivityAction -> when (val inner = action.inner) {
                // Completion mirrors starting: the state is wrapped in CompletingActivity and
                // RecordActivityCompleted is requested. The completed state becomes current when
                // CompleteRecorded arrives.
                CompletingActivityActions.CompleteActivity -> {
                    single { StartActivityAction.CompletingActivityAction(inner = CompletingActivityActions.RecordActivityCompleted) }

                    CompletingActivity(
                        previous = state,
                        source = state.source,
                        forDate = state.forDate
                    )
                }

                CompletingActivityActions.RecordActivityCompleted -> {
                    state
                }

                is CompletingActivityActions.CompleteRecorded -> {
                    inner.completedState
                }
            }

            is StartActivityAction.AudioPlaybackAction -> when (val inner = action.inner) {
                AudioPlaybackActions.Complete -> {
                    // Playback completion only counts when the state is a CompletableActivity. It
                    // logs the player completion and then requests CompleteActivity, leaving the
                    // state unchanged until that action is reduced.
                    if (state is CompletableActivity) {
                        single {
                            // Tool and option are read from the AudioPlayback view of the same
                            // state, and the activity from its CompletableActivity view.
                            val playback = (state as AudioPlayback)
                            val toolDefinition = playback.toolDefinition

                            analytics.activityPracticePlayerCompleted(
                                tool = toolDefinition,
                                activity = (state as CompletableActivity).selectedActivity,
                                option = playback.option
                            )

                            StartActivityAction.CompletingActivityAction(
                                inner = CompletingActivityActions.CompleteActivity
                            )
                        }

                        state
                    } else {
                        state
                    }
                }

                AudioPlaybackActions.ErrorWhileLoading -> {
                    // A load failure replaces the current state with GenericError and keeps the
                    // failed state as previous, so Back can return to it.
                    GenericError(
                        previous = state,
                        source = state.source,
                        forDate = state.forDate,
                        throwable = IllegalStateException("Audio was not loaded")
                    )
                }

                // The playback reducer handles the other playback actions.
                else -> state
            }

            is StartActivityAction.LogPastAction -> when (action.inner) {
                is LogPastActions.SelectActivity,
                LogPastActions.Close,
                LogPastActions.Log,
                -> {
                    // Log-past actions never change the state here.
                    state
                }
            }

            is StartActivityAction.CompletedAction -> when (val inner = action.inner) {
                is CompletedActions.GiveFeedback,
                CompletedActions.LoadFeedback,
                is  CompletedActions.FeedbackUpdated -> state

                is CompletedActions.GoToLogMood -> {
                    // Mood logging and skipping both track the tap and then navigate, either to
                    // LogMood for the current date or to Close.
                    single {
                        analytics.trackLogMoodClicked(state.source)

                        StartActivityAction.NavigationAction(
                            inner = NavigatingActions.Navigate(
                                navigationIntent = NavigationIntent.LogMood(forDate = state.forDate)
                            )
                        )
                    }

                    state
                }

                CompletedActions.Skip -> {
                    single {
                        analytics.trackSkipLogMoodClicked(source = state.source)

                        StartActivityAction.NavigationAction(
                            inner = NavigatingActions.Navigate(
                                navigationIntent = NavigationIntent.Close
                            )
                        )
                    }

                    state
                }
            }

            is StartActivityAction.NavigationAction -> when (val inner = action.inner) {
                NavigatingActions.Back -> {
                    // Back returns to the previous state when there is one. On a root state with
                    // no previous, it navigates with Close instead.
                    state.previous ?: Navigating(
                        previous = state,
                        source = state.source,
                        forDate = state.forDate,
                        navigationIntent = NavigationIntent.Close
                    )
                }

                is NavigatingActions.Navigate -> {
                    // Navigating keeps the state it left as previous, which Navigated later
                    // restores.
                    Navigating(
                        previous = state,
                        source = state.source,
                        forDate = state.forDate,
                        navigationIntent = inner.navigationIntent
                    )
                }

                NavigatingActions.Navigated -> {
                    // Navigated restores the state that was current before navigating. A
                    // Navigating state without previous throws IllegalStateException with this
                    // message.
                    checkNotNull(state.previous) { "Navigating state must have previous state " }
                }
            }
        }
    }
}
