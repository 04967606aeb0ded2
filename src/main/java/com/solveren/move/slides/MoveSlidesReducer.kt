/*
 * Runs an intro survey as a reducer. Load builds four survey slides and one call-to-action slide,
 * and queues an event marking the start. SelectAnswer changes the selections on the matching
 * survey. Save reads those selections inside a single effect, stores them, and turns the outcome
 * into a Navigate or an ErrorOccurred action. Navigate wraps the current state so that Navigated
 * can restore it, and any branch that yields null leaves the previous state unchanged.
 */
package com.solveren.move.slides

import com.solveren.logger.NoomLogger
import com.solveren.move.analytics.GoalActionSource
import com.solveren.move.analytics.MoveAnalytics
import com.solveren.move.model.Enjoy
import com.solveren.move.model.Feel
import com.solveren.move.model.Interest
import com.solveren.move.model.Motivation
import com.solveren.move.repo.MovePreferencesRepo
import com.solveren.move.repo.MoveRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import com.solveren.move.model.QuizAnswer
import com.solveren.move.slides.MoveSlidesAction.SelectAnswer
import com.solveren.move.slides.MoveSlidesState.Slide

class MoveSlidesReducer @Inject constructor(
    private val moveRepo: MoveRepo,
    private val resources: MoveSlidesResources,
    private val movePreferencesRepo: MovePreferencesRepo,
    private val moveAnalytics: MoveAnalytics,
) : Reducer<MoveSlidesState, MoveSlidesAction> {

    override fun EffectBuilder<MoveSlidesAction>.reduce(
        state: MoveSlidesState,
        action: MoveSlidesAction
    ): MoveSlidesState {
        // Inside the apply block below, this refers to the new state, so the builder is captured
        // here to queue the analytics effect from within that block.
        val effectBuilder = this
        return when (action) {
            // apply returns the loaded Content unchanged, so the start event is queued as a side
            // effect of producing the first state.
            MoveSlidesAction.Load -> load().apply {
                effectBuilder.fireAndForget { moveAnalytics.moveIntroStoryStarted() }
            }
            is MoveSlidesAction.Loaded -> action.content
            is MoveSlidesAction.SelectAnswer<*> -> state.selectAnswer(action)
            is MoveSlidesAction.Navigate -> MoveSlidesState.Navigating(action.intent, state)
            // Navigated only unwraps a Navigating state; in any other state it yields null, and
            // the elvis below keeps the current state.
            MoveSlidesAction.Navigated -> if (state is MoveSlidesState.Navigating) state.previous else null
            is MoveSlidesAction.Save -> save(effectBuilder, state, action)
            is MoveSlidesAction.ErrorOccurred -> null.apply { NoomLogger.log(action.throwable) }
        } ?: state
    }

    /**
     * Survey titles, answer labels and the call-to-action texts all come from resources, so this
     * runs once per Load, and every Load resets the selections to empty.
     */
    private fun load(): MoveSlidesState {
        val interestDescription = resources.interestDescription()

        val interestSlide = MoveSlidesState.Slide.Survey(
            type = Interest::class.java,
            title = interestDescription,
            answers = Interest.values().map {
                // label is called with resources as its receiver, so it resolves as an extension
                // that resources supplies for each answer value.
                MoveSlidesState.Slide.Survey.Answer(it, with(resources) { it.label() })
            },
            isMultipleChoice = false
        )

        val feelingDescription = resources.feelingDescription()

        val feelingSlide = MoveSlidesState.Slide.Survey(
            type = Feel::class.java,
            title = feelingDescription,
            answers = Feel.values().map {
                MoveSlidesState.Slide.Survey.Answer(it, with(resources) { it.label() })
            },
            isMultipleChoice = false
        )

        val motivationDescription = resources.motivationDescription()

        val motivationSlide = MoveSlidesState.Slide.Survey(
            type = Motivation::class.java,
            title = motivationDescription,
            answers = Motivation.values().map {
                MoveSlidesState.Slide.Survey.Answer(it, with(resources) { it.label() })
            },
            isMultipleChoice = true
        )

        val enjoymentDescription = resources.enjoymentDescription()

        val enjoymentSlide = MoveSlidesState.Slide.Survey(
            type = Enjoy::class.java,
            title = enjoymentDescription,
            answers = Enjoy.values().map {
                MoveSlidesState.Slide.Survey.Answer(it, with(resources) { it.label() })
            },
            isMultipleChoice = false
        )

        // The buttons carry ready-made Save actions, so a tap dispatches Save(true) to open goal
        // setting or Save(false) to close.
        val ctaSlide = MoveSlidesState.Slide.CTA(
            text = resources.ctaTitle(),
            finalText = resources.ctaFinalTitle(),
            primaryButtonLabel = resources.ctaPrimaryButtonLabel(),
            primaryButtonAction = MoveSlidesAction.Save(true),
            secondaryButtonLabel = resources.ctaSecondaryButtonLabel(),
            secondaryButtonAction = MoveSlidesAction.Save(false)
        )

        // This list sets the order in which the slides are shown; the call-to-action slide comes
        // last.
        val slides = listOf(interestSlide, feelingSlide, motivationSlide, enjoymentSlide, ctaSlide)
        return MoveSlidesState.Content(slides)
    }

    private fun save(
        effectBuilder: EffectBuilder<MoveSlidesAction>,
        state: MoveSlidesState,
        action: MoveSlidesAction.Save
    ): MoveSlidesState? {
        // Save outside Content queues no effect and returns null, so the state stays as it was.
        if (state !is MoveSlidesState.Content) return null

        effectBuilder.single {
            // runCatching captures a missing answer and any failure from the repositories or
            // analytics, and reports it as ErrorOccurred instead of navigating.
            runCatching {
                val surveys = state.slides.filterIsInstance<MoveSlidesState.Slide.Survey<*>>()
                // Interest, Feel and Enjoy take only the first selected answer and throw when the
                // survey has no selection, which aborts the save before anything is written.
                val interest =
                    surveys.find { it.type == Interest::class.java }?.selectedAnswers.orEmpty()
                        .map { it.type as Interest }.firstOrNull()
                        ?: throw IllegalStateException("Interest not set")
                val feeling = surveys.find { it.type == Feel::class.java }?.selectedAnswers.orEmpty()
                    .map { it.type as Feel }.firstOrNull()
                    ?: throw IllegalStateException("Feeling not set")
                // Motivations may be empty; unlike the single-choice surveys, no selection here
                // does not fail the save.
                val motivations =
                    surveys.find { it.type == Motivation::class.java }?.selectedAnswers.orEmpty()
                        .map { it.type as Motivation }
                val enjoyment =
                    surveys.find { it.type == Enjoy::class.java }?.selectedAnswers.orEmpty()
                        .map { it.type as Enjoy }.firstOrNull()
                        ?: throw IllegalStateException("Enjoyment not set")

                // The completion flag is written before the focus area, so if setFocusArea fails,
                // the flag is already set when ErrorOccurred is emitted.
                movePreferencesRepo.setSlidesCompleted(true)
                moveRepo.setFocusArea(interest, feeling, motivations, enjoyment)

                if (action.showGoalSettingFlow) {
                    moveAnalytics.moveSetNewGoalTapped(GoalActionSource.Slides)
                } else {
                    moveAnalytics.moveSetNewGoalDismissed(GoalActionSource.Slides)
                }
            }.fold(
                onSuccess = {
                    moveAnalytics.moveIntroStoryCompleted()
                    MoveSlidesAction.Navigate(
                        if (action.showGoalSettingFlow) NavigationIntent.GoalSetting else NavigationIntent.Close
                    )
                },
                onFailure = { MoveSlidesAction.ErrorOccurred(it) }
            )
        }

        // The content stays shown while the effect runs, so the Navigate it dispatches stores
        // the slides and selections as the state to go back to.
        return state
    }
}

/**
 * Finds the first survey whose type equals T and returns its first selected answer, or null when
 * there is no such survey or no selection.
 */
private inline fun <reified T : QuizAnswer> MoveSlidesState.Content.answer(): T? {
    return slides
        .filterIsInstance<Slide.Survey<*>>()
        .firstOrNull { it.type == T::class.java }
        ?.selectedAnswers
        ?.map { it.type as T }
        ?.firstOrNull()
}

/**
 * Same lookup as answer, but returns every selection, or an empty list when the survey is absent.
 */
private inline fun <reified T : QuizAnswer> MoveSlidesState.Content.answers(): List<T> {
    return slides
        .filterIsInstance<Slide.Survey<*>>()
        .firstOrNull { it.type == T::class.java }
        ?.selectedAnswers
        ?.map { it.type as T }
        ?: emptyList()
}

/**
 * Returns null outside Content, and the reducer then keeps the state; otherwise only the survey
 * whose type matches the action's survey is rebuilt.
 */
private fun <T : QuizAnswer> MoveSlidesState.selectAnswer(
    action: SelectAnswer<T>,
): MoveSlidesState.Content? {
    if (this !is MoveSlidesState.Content) return null
    return copy(
        slides = slides.map { slide ->
            if ((slide as? Slide.Survey<*>)?.type == action.survey.type) {
                slide as Slide.Survey<QuizAnswer>
                // On a multiple-choice survey, tapping toggles an answer: from [A], tapping A
                // gives [] and tapping B gives [A, B]. On a single-choice survey, the selection is
                // replaced with [answer].
                val selectedAnswers = if (action.survey.isMultipleChoice && action.answer in slide.selectedAnswers) {
                    slide.selectedAnswers - action.answer
                } else if (action.survey.isMultipleChoice && action.answer !in slide.selectedAnswers) {
                    slide.selectedAnswers + action.answer
                } else {
                    listOf(action.answer)
                }
                // The list is built from Survey<QuizAnswer> answers, so this cast only restores
                // the element type that copy expects.
                @Suppress("UNCHECKED_CAST")
                slide.copy(selectedAnswers = selectedAnswers as List<Slide.Survey.Answer<QuizAnswer>>)
            } else {
                slide
            }
        }
    )
}
