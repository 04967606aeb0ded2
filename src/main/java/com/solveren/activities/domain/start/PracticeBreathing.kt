/*
 * Holds the immutable state of the screen where a breathing activity is practiced with audio, plus
 * Arrow optics to read or replace each of its nine fields. When they are not passed, the
 * constructor fills in option and uri from selectedActivity.config.option; update then swaps only
 * playback. The companion properties iso, previous, nullablePrevious, the field lenses, playback
 * and nullablePlayback are the base optics. Every extension on Iso, Lens, Optional, Prism, Getter,
 * Setter, Traversal, Fold and Every composes its receiver with one of those bases using +. This
 * lets a field be reached from any larger structure that already focuses a PracticeBreathing.
 */
package com.solveren.activities.domain.start

import arrow.optics.optics
import com.solveren.activities.domain.BreathingToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.net.URI
import java.time.LocalDate
import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple9
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/** Screen state for practicing a breathing activity with its audio playback. **/
@optics
data class PracticeBreathing(
  override val previous: ScreenState?,
  override val forDate: LocalDate,
  override val source: Source,
  override val toolDefinition: ToolDefinition,
  override val selectedActivity: BreathingToolActivityDefinition,
  override val dayTask: ActivityDayTask,
  override val option: ToolActivityDefinition.Option.Breathing = selectedActivity.config.option,
  val uri: URI = selectedActivity.config.option.audioId.toNoomContentURI(),
  override val playback: Playback? = null,
) : ScreenState, AudioPlayback, CompletableActivity {
  /**
   * Returns a copy where only playback changes; passing null clears it. The option and uri values
   * set at construction are carried over unchanged rather than derived again. The return type is
   * the concrete PracticeBreathing, so callers keep the full state type.
   */
  override fun update(playback: Playback?): PracticeBreathing = copy(playback = playback)

  /**
   * Because this interface is sealed, its implementations must be declared in this same package
   * and module. Its empty companion object is only a receiver on which extension members can be
   * declared.
   */
  @optics
  sealed interface PracticeBreathingActions {
    companion object
  }
  /**
   * Every base optic in this file is an extension property on this companion. That is how they are
   * reached as PracticeBreathing.forDate, PracticeBreathing.playback and so on.
   */
  companion object
}

/**
 * Maps a state to a Tuple9 of its fields in constructor order and back again. reverseGet passes
 * option and uri explicitly, so it rebuilds the exact state instead of deriving them from
 * selectedActivity. Hence get followed by reverseGet gives a state equal to the input.
 */
val PracticeBreathing.Companion.iso: Iso<PracticeBreathing, Tuple9<ScreenState?, LocalDate, Source, ToolDefinition, BreathingToolActivityDefinition, ActivityDayTask, ToolActivityDefinition.Option.Breathing, URI, Playback?>>
    get() = Iso(
        { Tuple9(it.previous, it.forDate, it.source, it.toolDefinition, it.selectedActivity, it.dayTask, it.option, it.uri, it.playback) },
        { (previous, forDate, source, toolDefinition, selectedActivity, dayTask, option, uri, playback) -> PracticeBreathing(previous, forDate, source, toolDefinition, selectedActivity, dayTask, option, uri, playback) }
    )


// Focuses the previous screen state only when it is present
val PracticeBreathing.Companion.previous: Optional<PracticeBreathing, ScreenState>
    get() = Optional(
        getOption = { practiceBreathing: PracticeBreathing -> practiceBreathing.previous?.let(::Some) ?: None },
        set = { practiceBreathing: PracticeBreathing, previous: ScreenState -> practiceBreathing.copy(previous = previous) }
    )

/**
 * Unlike the Optional above, this lens always has a focus, and that focus may be null. It can
 * therefore clear previous by setting null, which the Optional cannot do because its set only
 * accepts a non-null ScreenState.
 */
val PracticeBreathing.Companion.nullablePrevious: Lens<PracticeBreathing, ScreenState?>
    get() = Lens(
        PracticeBreathing::previous
    ) { practiceBreathing, previous -> practiceBreathing.copy(previous = previous) }

/**
 * An Iso composed with an Optional yields an Optional. If previous is null, reading finds nothing
 * and modify returns the source unchanged.
 */
val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.previous: POptional<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

/**
 * An Iso composed with the nullable lens stays a lens, because both always have exactly one focus,
 * even when that focus holds null.
 */
val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.previous: POptional<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

/**
 * An Optional composed with an Optional stays an Optional. The result has a focus only when both
 * the outer PracticeBreathing and its previous are present.
 */
val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.previous: POptional<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

/**
 * A Prism composed with a lens or Optional becomes an Optional, because the outer prism may not
 * match the source value.
 */
val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.previous: POptional<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

/**
 * A Getter can compose only with the always-present nullable lens, since a Getter must return a
 * value. Readers get null when there is no previous screen.
 */
val <S> Getter<S, PracticeBreathing>.nullablePrevious: Getter<S, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.previous: PSetter<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: PSetter<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

/**
 * Through a Traversal, each PracticeBreathing whose previous is null contributes zero targets, so
 * modify skips it and leaves it unchanged.
 */
val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.previous: PTraversal<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: PTraversal<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

/**
 * Folding through the Optional drops the states that have no previous. For example, over two
 * states where one has previous set to null, this yields a single ScreenState.
 */
val <S> Fold<S, PracticeBreathing>.previous: Fold<S, ScreenState>
    get() = this + PracticeBreathing.previous

/**
 * Keeps one focus per state, nulls included. With the same two states as above, it yields two
 * values, one of them null.
 */
val <S> Fold<S, PracticeBreathing>.nullablePrevious: Fold<S, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.previous: PEvery<S, S, ScreenState, ScreenState>
    get() = this + PracticeBreathing.previous

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.nullablePrevious: PEvery<S, S, ScreenState?, ScreenState?>
    get() = this + PracticeBreathing.nullablePrevious

/**
 * A total lens over the date. Setting it copies the state with only forDate changed, and no other
 * field is derived again.
 */
val PracticeBreathing.Companion.forDate: Lens<PracticeBreathing, LocalDate>
    get() = Lens(
        PracticeBreathing::forDate
    ) { practiceBreathing, forDate -> practiceBreathing.copy(forDate = forDate) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.forDate: PLens<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.forDate: PLens<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

/**
 * An Optional composed with a lens stays an Optional. When the outer focus is absent, reading
 * forDate finds nothing and setting returns the source as it was.
 */
val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.forDate: POptional<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.forDate: POptional<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

/**
 * Only reads forDate from whatever PracticeBreathing the Getter reaches; no write path exists
 * through a Getter.
 */
val <S> Getter<S, PracticeBreathing>.forDate: Getter<S, LocalDate>
    get() = this + PracticeBreathing.forDate

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.forDate: PSetter<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.forDate: PTraversal<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

val <S> Fold<S, PracticeBreathing>.forDate: Fold<S, LocalDate>
    get() = this + PracticeBreathing.forDate

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.forDate: PEvery<S, S, LocalDate, LocalDate>
    get() = this + PracticeBreathing.forDate

/**
 * A lens over source that replaces only this field through copy.
 */
val PracticeBreathing.Companion.source: Lens<PracticeBreathing, Source>
    get() = Lens(
        PracticeBreathing::source
    ) { practiceBreathing, source -> practiceBreathing.copy(source = source) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.source: PLens<S, S, Source, Source>
    get() = this + PracticeBreathing.source

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.source: PLens<S, S, Source, Source>
    get() = this + PracticeBreathing.source

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.source: POptional<S, S, Source, Source>
    get() = this + PracticeBreathing.source

/**
 * Even though source is always present on PracticeBreathing, the outer Prism can fail to match, so
 * the result is an Optional.
 */
val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.source: POptional<S, S, Source, Source>
    get() = this + PracticeBreathing.source

val <S> Getter<S, PracticeBreathing>.source: Getter<S, Source>
    get() = this + PracticeBreathing.source

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.source: PSetter<S, S, Source, Source>
    get() = this + PracticeBreathing.source

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.source: PTraversal<S, S, Source, Source>
    get() = this + PracticeBreathing.source

val <S> Fold<S, PracticeBreathing>.source: Fold<S, Source>
    get() = this + PracticeBreathing.source

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.source: PEvery<S, S, Source, Source>
    get() = this + PracticeBreathing.source

/**
 * A lens over toolDefinition that changes only that field. Nothing here checks that the new
 * definition agrees with selectedActivity.
 */
val PracticeBreathing.Companion.toolDefinition: Lens<PracticeBreathing, ToolDefinition>
    get() = Lens(
        PracticeBreathing::toolDefinition
    ) { practiceBreathing, toolDefinition -> practiceBreathing.copy(toolDefinition = toolDefinition) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> Getter<S, PracticeBreathing>.toolDefinition: Getter<S, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: PSetter<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: PTraversal<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> Fold<S, PracticeBreathing>.toolDefinition: Fold<S, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.toolDefinition: PEvery<S, S, ToolDefinition, ToolDefinition>
    get() = this + PracticeBreathing.toolDefinition

/**
 * Setting selectedActivity uses copy, which keeps the current option and uri. Those two are
 * derived from selectedActivity only at construction, so after this set they may still reflect the
 * previous activity unless they are set as well.
 */
val PracticeBreathing.Companion.selectedActivity: Lens<PracticeBreathing, BreathingToolActivityDefinition>
    get() = Lens(
        PracticeBreathing::selectedActivity
    ) { practiceBreathing, selectedActivity -> practiceBreathing.copy(selectedActivity = selectedActivity) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: PLens<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: PLens<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: POptional<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: POptional<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> Getter<S, PracticeBreathing>.selectedActivity: Getter<S, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: PSetter<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: PTraversal<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> Fold<S, PracticeBreathing>.selectedActivity: Fold<S, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.selectedActivity: PEvery<S, S, BreathingToolActivityDefinition, BreathingToolActivityDefinition>
    get() = this + PracticeBreathing.selectedActivity

/**
 * A lens over dayTask that replaces only the task through copy, leaving every other field
 * unchanged.
 */
val PracticeBreathing.Companion.dayTask: Lens<PracticeBreathing, ActivityDayTask>
    get() = Lens(
        PracticeBreathing::dayTask
    ) { practiceBreathing, dayTask -> practiceBreathing.copy(dayTask = dayTask) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> Getter<S, PracticeBreathing>.dayTask: Getter<S, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.dayTask: PSetter<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.dayTask: PTraversal<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> Fold<S, PracticeBreathing>.dayTask: Fold<S, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.dayTask: PEvery<S, S, ActivityDayTask, ActivityDayTask>
    get() = this + PracticeBreathing.dayTask

/**
 * Setting option through this lens does not change uri. uri's default comes from
 * selectedActivity.config.option.audioId, not from this field, so the two are kept in step only by
 * the caller.
 */
val PracticeBreathing.Companion.option: Lens<PracticeBreathing, ToolActivityDefinition.Option.Breathing>
    get() = Lens(
        PracticeBreathing::option
    ) { practiceBreathing, option -> practiceBreathing.copy(option = option) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.option: PLens<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.option: PLens<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.option: POptional<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.option: POptional<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> Getter<S, PracticeBreathing>.option: Getter<S, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.option: PSetter<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.option: PTraversal<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> Fold<S, PracticeBreathing>.option: Fold<S, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.option: PEvery<S, S, ToolActivityDefinition.Option.Breathing, ToolActivityDefinition.Option.Breathing>
    get() = this + PracticeBreathing.option

/**
 * A lens over uri. Writing it replaces the audio location directly and does not touch option or
 * selectedActivity, so the played audio can differ from the option's audioId.
 */
val PracticeBreathing.Companion.uri: Lens<PracticeBreathing, URI>
    get() = Lens(
        PracticeBreathing::uri
    ) { practiceBreathing, uri -> practiceBreathing.copy(uri = uri) }

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.uri: PLens<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.uri: PLens<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.uri: POptional<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.uri: POptional<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

val <S> Getter<S, PracticeBreathing>.uri: Getter<S, URI>
    get() = this + PracticeBreathing.uri

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.uri: PSetter<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.uri: PTraversal<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

val <S> Fold<S, PracticeBreathing>.uri: Fold<S, URI>
    get() = this + PracticeBreathing.uri

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.uri: PEvery<S, S, URI, URI>
    get() = this + PracticeBreathing.uri

// Focuses the playback only when it is present
val PracticeBreathing.Companion.playback: Optional<PracticeBreathing, Playback>
    get() = Optional(
        getOption = { practiceBreathing: PracticeBreathing -> practiceBreathing.playback?.let(::Some) ?: None },
        set = { practiceBreathing: PracticeBreathing, playback: Playback -> practiceBreathing.copy(playback = playback) }
    )

val PracticeBreathing.Companion.nullablePlayback: Lens<PracticeBreathing, Playback?>
    get() = Lens(
        PracticeBreathing::playback
    ) { practiceBreathing, playback -> practiceBreathing.copy(playback = playback) }

/**
 * An Iso composed with the playback Optional gives an Optional. Modify acts only while playback is
 * non-null, so it can change a running playback but never start one.
 */
val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.playback: POptional<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

val <S> PIso<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: PLens<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

/**
 * Composing a lens with the Optional yields an Optional. Setting a Playback through it replaces a
 * present playback, while a state with null playback is returned unchanged by modify.
 */
val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.playback: POptional<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

val <S> PLens<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: PLens<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.playback: POptional<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

val <S> POptional<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: POptional<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.playback: POptional<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

val <S> PPrism<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: POptional<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

/**
 * A Getter can compose only with the nullable lens, so readers receive null when no playback is
 * held.
 */
val <S> Getter<S, PracticeBreathing>.nullablePlayback: Getter<S, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

/**
 * A Setter through the Optional changes playback only where it is already present. To set playback
 * from null, use the nullablePlayback variant.
 */
val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.playback: PSetter<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

val <S> PSetter<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: PSetter<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

/**
 * Each state with null playback adds no target to the traversal, so a modify over many states
 * touches only those with playback.
 */
val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.playback: PTraversal<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

val <S> PTraversal<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: PTraversal<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

val <S> Fold<S, PracticeBreathing>.playback: Fold<S, Playback>
    get() = this + PracticeBreathing.playback

/**
 * Yields one value per state, including nulls. Over three states where two have playback, it gives
 * three results, one of them null.
 */
val <S> Fold<S, PracticeBreathing>.nullablePlayback: Fold<S, Playback?>
    get() = this + PracticeBreathing.nullablePlayback

val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.playback: PEvery<S, S, Playback, Playback>
    get() = this + PracticeBreathing.playback

/**
 * Through the nullable lens, every focused state is a target, so a modify function passed here
 * must handle a null playback.
 */
val <S> PEvery<S, S, PracticeBreathing, PracticeBreathing>.nullablePlayback: PEvery<S, S, Playback?, Playback?>
    get() = this + PracticeBreathing.nullablePlayback
