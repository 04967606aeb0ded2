/*
 * Runs a weigh-in annotation screen as a state machine: `reduce` maps each `State` and `Event`
 * pair to a new `State`, and starts asynchronous work through `single` blocks whose returned
 * `Event` is the next input. The flow starts in `Loading`, where `Create` reads the day's weight
 * task and emits `ContentLoaded` or `ErrorOccurred`. `Content` handles emoji paging and selection,
 * then `SaveAnnotation`, `SkipSave` or `Close`, which lead to `Finished`. An event that arrives in
 * the wrong state becomes an `ErrorOccurred`, and `ErrorOccurred` moves any state to `Finished`.
 */
package com.solveren.weightgraph.data.annotations

import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.WeightDayTask
import com.solveren.usertasks.task
import javax.inject.Inject

object WeightInAnnotations {

    class Reducer @Inject constructor(
        private val analytics: Analytics,
        private val dayTaskReader: DayTaskReader,
        private val repo: WeighInAnnotationsRepo,
    ) : com.solveren.tea.reducers.Reducer<State, Event> {

        override fun EffectBuilder<Event>.reduce(
            state: State,
            action: Event,
        ): State {
            return when (action) {
                is Event.Create -> {
                    when (state) {
                        is State.Loading -> {
                            // `onAnnotationStarted` fires before the task lookup, so a start is
                            // recorded even when loading then fails.
                            single {
                                try {
                                    analytics.onAnnotationStarted()
                                    // A missing task or a task without a recording makes
                                    // `requireNotNull` throw `IllegalArgumentException` with the
                                    // given message; the catch below logs it and returns
                                    // `ErrorOccurred`, so the screen finishes instead of showing
                                    // content.
                                    val task = requireNotNull(
                                        dayTaskReader.task(WeightDayTask.Id(state.date), WeightDayTask::class)
                                    ) {
                                        "Weight task missing for ${state.date}"
                                    }
                                    val recording = requireNotNull(task.recording) {
                                        "Weight record missing for $task"
                                    }
                                    Event.ContentLoaded(
                                        date = state.date,
                                        annotation = recording.annotation,
                                    )
                                } catch (
                                    @Suppress("TooGenericExceptionCaught")
                                    t: Throwable
                                ) {
                                    NoomLogger.log(t)
                                    Event.ErrorOccurred(t)
                                }
                            }
                            // The state stays `Loading` until the `ContentLoaded` event from the
                            // block above reaches `reduce`.
                            state
                        }

                        else -> illegalStateTransition(state, action)
                    }
                }

                is Event.ContentLoaded -> action.toContentState()
                is Event.EmojiPageChanged -> {
                    when (state) {
                        is State.Content -> state.copy(selectedEmojiPage = action.index)
                        else -> illegalStateTransition(state, action)
                    }
                }

                is Event.EmojiSelected -> {
                    when (state) {
                        is State.Content -> state.emojiSelected(action.emoji)
                        else -> illegalStateTransition(state, action)
                    }
                }

                is Event.ErrorOccurred -> State.Finished(state.date)
                is Event.SaveAnnotation -> {
                    when (state) {
                        is State.Content -> {
                            val date = state.date
                            // The annotation is built here from the current emoji state plus the
                            // note, so events that arrive while the save runs don't change what
                            // gets stored.
                            val annotation = state.toSavingAnnotation(action.note)
                            single {
                                try {
                                    // `onAnnotationFinished` runs only after `storeAnnotation`
                                    // returns normally; if the store throws, the error is logged
                                    // and `ErrorOccurred` is emitted instead of `Close`.
                                    repo.storeAnnotation(annotation, date)
                                    analytics.onAnnotationFinished(annotation)
                                    Event.Close
                                } catch (
                                    @Suppress("TooGenericExceptionCaught")
                                    t: Throwable
                                ) {
                                    NoomLogger.log(t)
                                    Event.ErrorOccurred(t)
                                }
                            }
                            // The state stays `Content` while saving, so another `SaveAnnotation`
                            // here would start a second store.
                            state
                        }

                        else -> illegalStateTransition(state, action)
                    }
                }

                Event.SkipSave -> {
                    when (state) {
                        is State.Content -> State.Finished(state.date)
                        else -> illegalStateTransition(state, action)
                    }
                }

                is Event.Close -> {
                    // `Close` is accepted only in `Content`. In any other state it goes to
                    // `illegalStateTransition`, whose `ErrorOccurred` then ends in `Finished`.
                    when (state) {
                        is State.Content -> State.Finished(state.date)
                        else -> illegalStateTransition(state, action)
                    }
                }
            }
        }

        /**
         * Emits an `ErrorOccurred` that names the state and event, and leaves the state unchanged.
         * Because `ErrorOccurred` is handled in every state, a mismatch such as `SaveAnnotation`
         * during `Loading` ends in `Finished` for that state's date.
         */
        private fun EffectBuilder<Event>.illegalStateTransition(
            state: State,
            action: Event,
        ): State {
            single { Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action")) }
            return state
        }
    }
}
