/*
 * Routes each StartActivityAction to the reducer for the screen state it belongs to, and also lets
 * one catch-all reducer see every action. Each registration pairs a state getter (a safe cast to
 * one ScreenState subtype), a setter that writes the child result back, a way to unwrap the child
 * action from the top-level action and rewrap it, and the reducer itself. Most child results
 * replace the screen outright, while audio playback patches only the playback part of whichever
 * state carries it. The transition reducer is registered last, after every screen-specific
 * reducer.
 */
package com.solveren.activities.domain.start

import arrow.optics.PPrism
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

/**
 * Fourteen reducers are injected, but the order of registration in the block below decides each
 * one's place in the composition, not the parameter order; navigatingReducer is the last parameter
 * but the second registration.
 */
class ScreenReducer @Inject constructor(
  loadingReducer: LoadingReducer,
  completedReducer: CompletedReducer,
  practiceActivityReducer: PracticeActivityReducer,
  practiceBreathingReducer: PracticeBreathingReducer,
  audioPlaybackReducer: AudioPlaybackReducer,
  logPastReducer: LogPastReducer,
  selectToolReducer: SelectToolReducer,
  transitionReducer: TransitionReducer,
  startingActivityReducer: StartingActivityReducer,
  completingActivityReducer: CompletingActivityReducer,
  selectAudioReducer: SelectAudioReducer,
  selectMeditationAudioReducer: SelectMeditationAudioReducer,
  practiceAudioActivityReducer: PracticeAudioActivityReducer,
  navigatingReducer: NavigationReducer
) : ComposedReducer<ScreenState, StartActivityAction>({
    // Each child reducer only sees its own screen state and unwrapped action;
    // its resulting state replaces the whole screen state.
    val loadingPrism = StartActivityAction.loadingAction + StartActivityAction.LoadingAction.iso
    /**
     * Worked case: with state Loading and a loading action, the cast yields the Loading value,
     * loadingPrism unwraps the inner action, and loadingReducer's new state becomes the screen
     * state because the setter ignores the old parent. With any other state the cast yields null.
     */
    optional(
        { it as? Loading },
        { _, child -> child },
        loadingPrism::getOrNull,
        loadingPrism::reverseGet,
        loadingReducer,
        null
    )
    /**
     * Prisms are composed with Arrow's plus. The first step picks the NavigationAction case out of
     * StartActivityAction, the iso converts that case to its inner action type, and reverseGet
     * runs both steps backwards to rebuild the top-level action.
     */
    val navigationPrism = StartActivityAction.navigationAction + StartActivityAction.NavigationAction.iso
    optional(
        { it as? Navigating },
        { _, child -> child },
        navigationPrism::getOrNull,
        navigationPrism::reverseGet,
        navigatingReducer,
        null
    )
    val completedPrism = StartActivityAction.completedAction + StartActivityAction.CompletedAction.iso
    optional(
        { it as? Completed },
        { _, child -> child },
        completedPrism::getOrNull,
        completedPrism::reverseGet,
        completedReducer,
        null
    )
    /**
     * This block follows the same pattern with a different subtype, prism pair and reducer. To add
     * a screen, copy one block and keep the cast, prism and reducer tied to the same case.
     */
    val practiceActivityPrism =
        StartActivityAction.practiceActivityAction + StartActivityAction.PracticeActivityAction.iso
    optional(
        { it as? PracticeActivity },
        { _, child -> child },
        practiceActivityPrism::getOrNull,
        practiceActivityPrism::reverseGet,
        practiceActivityReducer,
        null
    )
    val practiceBreathingPrism =
        StartActivityAction.practiceBreathingAction + StartActivityAction.PracticeBreathingAction.iso
    optional(
        { it as? PracticeBreathing },
        { _, child -> child },
        practiceBreathingPrism::getOrNull,
        practiceBreathingPrism::reverseGet,
        practiceBreathingReducer,
        null
    )
    // Audio playback is a trait of several screen states, so only the playback part is written back.
    optional(
        { it as? AudioPlayback },
        { parent, child -> (parent as? AudioPlayback)?.update(child.playback) ?: parent },
        { (it as? StartActivityAction.AudioPlaybackAction)?.inner },
        StartActivityAction::AudioPlaybackAction,
        audioPlaybackReducer
    )
    val logPastPrism = StartActivityAction.logPastAction + StartActivityAction.LogPastAction.iso
    optional(
        { it as? LogPast },
        { _, child -> child },
        logPastPrism::getOrNull,
        logPastPrism::reverseGet,
        logPastReducer,
        null
    )
    val selectToolPrism =
        StartActivityAction.selectToolActivityAction + StartActivityAction.SelectToolActivityAction.iso
    optional(
        { it as? SelectToolActivity },
        { _, child -> child },
        selectToolPrism::getOrNull,
        selectToolPrism::reverseGet,
        selectToolReducer,
        null
    )
    val selectMeditationAudioPrism =
        StartActivityAction.selectMeditationAudioAction + StartActivityAction.SelectMeditationAudioAction.iso
    optional(
        { it as? SelectMeditationAudio },
        { _, child -> child },
        selectMeditationAudioPrism::getOrNull,
        selectMeditationAudioPrism::reverseGet,
        selectMeditationAudioReducer,
        null
    )
    val practiceAudioActivityPrism =
        StartActivityAction.practiceAudioActivityAction + StartActivityAction.PracticeAudioActivityAction.iso
    optional(
        { it as? PracticeAudioActivity },
        { _, child -> child },
        practiceAudioActivityPrism::getOrNull,
        practiceAudioActivityPrism::reverseGet,
        practiceAudioActivityReducer,
        null
    )
    /**
     * The cast and the prism must name the same screen. A mismatch would pair this reducer's state
     * with another screen's actions.
     */
    val selectAudioPrism = StartActivityAction.selectAudioAction + StartActivityAction.SelectAudioAction.iso
    optional(
        { it as? SelectAudio },
        { _, child -> child },
        selectAudioPrism::getOrNull,
        selectAudioPrism::reverseGet,
        selectAudioReducer,
        null
    )
    val startingActivityPrism =
        StartActivityAction.startingActivityAction + StartActivityAction.StartingActivityAction.iso
    optional(
        { it as? StartingActivity },
        { _, child -> child },
        startingActivityPrism::getOrNull,
        startingActivityPrism::reverseGet,
        startingActivityReducer,
        null
    )
    val completingActivityPrism =
        StartActivityAction.completingActivityAction + StartActivityAction.CompletingActivityAction.iso
    optional(
        { it as? CompletingActivity },
        { _, child -> child },
        completingActivityPrism::getOrNull,
        completingActivityPrism::reverseGet,
        completingActivityReducer,
        null
    )
    // Transitions see every action and the whole screen state.
    val identity = PPrism.id<StartActivityAction>()
    /**
     * The identity prism's getOrNull returns every action unchanged, and the cast to ScreenState
     * succeeds for every screen state. So transitionReducer is offered each action with the full
     * state, and the state it returns becomes the screen state.
     */
    optional(
        { it as? ScreenState },
        { _, child -> child },
        identity::getOrNull,
        identity::reverseGet,
        transitionReducer,
        null
    )
})
