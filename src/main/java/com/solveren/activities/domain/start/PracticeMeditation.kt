/*
 * Holds the state of a screen where a meditation chosen for a given date is practised, with
 * optional audio playback and an optional link to the screen shown before it, and supplies Arrow
 * optics that read or replace each of its eight fields without mutation. Every setter here works
 * through the data class copy, so each update returns a new PracticeMeditation and leaves the old
 * one as it was. The companion-level lenses and optionals are the base. Every other extension
 * joins an enclosing optic to one of them with the plus operator, so the same fields can be
 * reached from inside a larger state. The iso at the end converts the whole object to and from an
 * eight-slot tuple in constructor order.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate
import arrow.core.Tuple8
import arrow.core.toOption
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.Optional
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * All eight properties override members of ScreenState, AudioPlayback or CompletableActivity, so
 * this type fixes their concrete types, such as the Meditation option. Only playback has a
 * default, so a screen built without it starts with playback null. previous is nullable, so a
 * screen may have no predecessor.
 */
data class PracticeMeditation(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    override val toolDefinition: ToolDefinition,
    override val option: ToolActivityDefinition.Option.Meditation,
    override val selectedActivity: MeditationToolActivityDefinition,
    override val dayTask: ActivityDayTask,
    override val playback: Playback? = null,
) : ScreenState, AudioPlayback, CompletableActivity {

    /**
     * Replaces only playback and keeps the other seven fields, and passing null clears it. The
     * return type is narrowed to PracticeMeditation, so a caller holding this type needs no cast
     * after an update.
     */
    override fun update(playback: Playback?): PracticeMeditation = copy(playback = playback)

    /**
     * Empty, but every optic below is an extension property on this companion, so each is reached
     * as PracticeMeditation.dayTask, PracticeMeditation.iso and so on.
     */
    companion object
}

/**
 * Total lens, because dayTask is non-null and get always finds a value. set copies with the new
 * task. Example: set(pm, t).dayTask is t, while forDate and every other field equal pm's.
 */
val PracticeMeditation.Companion.dayTask: PLens<PracticeMeditation, PracticeMeditation, ActivityDayTask, ActivityDayTask> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.dayTask },
      set = { practiceMeditation: PracticeMeditation, value: ActivityDayTask -> practiceMeditation.copy(dayTask = value) }
    )

/**
 * Total lens on the date. It has the same shape as dayTask and replaces the date alone.
 */
val PracticeMeditation.Companion.forDate: PLens<PracticeMeditation, PracticeMeditation, LocalDate, LocalDate> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.forDate },
      set = { practiceMeditation: PracticeMeditation, value: LocalDate -> practiceMeditation.copy(forDate = value) }
    )

/**
 * Lens on the nullable field itself, so it can read a null and also write one. This is the form to
 * use for clearing playback, because the Optional named playback below has a non-null focus and
 * cannot write null.
 */
val PracticeMeditation.Companion.nullablePlayback: PLens<PracticeMeditation, PracticeMeditation, Playback?, Playback?> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.playback },
      set = { practiceMeditation: PracticeMeditation, value: Playback? -> practiceMeditation.copy(playback = value) }
    )

/**
 * Nullable lens for previous. Setting null detaches this screen from whatever screen preceded it,
 * and the other fields stay as they were.
 */
val PracticeMeditation.Companion.nullablePrevious: PLens<PracticeMeditation, PracticeMeditation, ScreenState?, ScreenState?> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.previous },
      set = { practiceMeditation: PracticeMeditation, value: ScreenState? -> practiceMeditation.copy(previous = value) }
    )

/**
 * Total lens whose focus type is the Meditation case of ToolActivityDefinition.Option, so only
 * that case can be stored through it.
 */
val PracticeMeditation.Companion.option: PLens<PracticeMeditation, PracticeMeditation, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.option },
      set = { practiceMeditation: PracticeMeditation, value: ToolActivityDefinition.Option.Meditation -> practiceMeditation.copy(option = value) }
    )

/**
 * Optional view of the same field as nullablePlayback. getOption wraps the value with toOption,
 * which gives None when playback is null, so a modify on a screen without playback leaves that
 * screen unchanged. The set lambda itself copies the given non-null value without checking the
 * current one.
 */
val PracticeMeditation.Companion.playback: POptional<PracticeMeditation, PracticeMeditation, Playback, Playback> get() =
    Optional(
      getOption = { practiceMeditation: PracticeMeditation -> practiceMeditation.playback.toOption() },
      set = { practiceMeditation: PracticeMeditation, value: Playback -> practiceMeditation.copy(playback = value) }
    )

/**
 * Optional view of previous that misses when previous is null. Example: for a first screen whose
 * previous is null, getOrNull yields null, and a modify returns the screen unchanged.
 */
val PracticeMeditation.Companion.previous: POptional<PracticeMeditation, PracticeMeditation, ScreenState, ScreenState> get() =
    Optional(
      getOption = { practiceMeditation: PracticeMeditation -> practiceMeditation.previous.toOption() },
      set = { practiceMeditation: PracticeMeditation, value: ScreenState -> practiceMeditation.copy(previous = value) }
    )

/**
 * Total lens on the selected meditation activity. It is kept separate from option, and set does
 * not check that the two agree.
 */
val PracticeMeditation.Companion.selectedActivity: PLens<PracticeMeditation, PracticeMeditation, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.selectedActivity },
      set = { practiceMeditation: PracticeMeditation, value: MeditationToolActivityDefinition -> practiceMeditation.copy(selectedActivity = value) }
    )

/**
 * Total lens on source. As with the other lenses, set copies and changes nothing else.
 */
val PracticeMeditation.Companion.source: PLens<PracticeMeditation, PracticeMeditation, Source, Source> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.source },
      set = { practiceMeditation: PracticeMeditation, value: Source -> practiceMeditation.copy(source = value) }
    )

/**
 * Total lens on toolDefinition, the last of the companion-level optics that the compositions below
 * build on.
 */
val PracticeMeditation.Companion.toolDefinition: PLens<PracticeMeditation, PracticeMeditation, ToolDefinition, ToolDefinition> get() =
    PLens(
      get = { practiceMeditation: PracticeMeditation -> practiceMeditation.toolDefinition },
      set = { practiceMeditation: PracticeMeditation, value: ToolDefinition -> practiceMeditation.copy(toolDefinition = value) }
    )

/**
 * An iso followed by a lens is still a lens, so each field stays total when reached through an
 * isomorphism from some outer type S. The extensions in this group mirror the companion optics one
 * for one.
 */
val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.forDate: PLens<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

/**
 * Keeps the nullable focus, so a null can be read or written through the outer iso.
 */
val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback: PLens<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.option: PLens<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * An iso followed by an Optional is an Optional, so this focus is absent whenever playback is
 * null.
 */
val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.playback: POptional<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.previous: POptional<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity: PLens<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.source: PLens<S, S, Source, Source> get() =
    this + PracticeMeditation.source

val <S> PIso<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * Lens from a larger state S into this screen, extended to one field. get reads S and then the
 * field. set rebuilds this screen with copy and then rebuilds S with the outer lens's setter.
 */
val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.forDate: PLens<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback: PLens<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.option: PLens<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * A lens followed by an Optional gives an Optional, so reaching playback from S can miss even
 * though the screen itself is always present.
 */
val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.playback: POptional<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

/**
 * Misses when the focused screen's previous is null, and otherwise targets that earlier
 * ScreenState.
 */
val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.previous: POptional<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity: PLens<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.source: PLens<S, S, Source, Source> get() =
    this + PracticeMeditation.source

val <S> PLens<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * When the outer optional misses, every field optic in this group misses too, even those backed by
 * total lenses. That is why each result type is POptional.
 */
val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.forDate: POptional<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

/**
 * Two layers of absence meet here. A miss of the outer optional means no focus at all, while a
 * null playback is a present focus whose value is null.
 */
val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback: POptional<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.option: POptional<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.playback: POptional<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.previous: POptional<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity: POptional<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.source: POptional<S, S, Source, Source> get() =
    this + PracticeMeditation.source

val <S> POptional<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * A prism may not match S, so a prism followed by a lens gives an Optional. getOrNull yields null
 * for an S that is not this screen.
 */
val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.forDate: POptional<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback: POptional<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.option: POptional<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * Misses if either the prism does not match or playback is null, and a modify then returns S
 * unchanged.
 */
val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.playback: POptional<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.previous: POptional<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity: POptional<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.source: POptional<S, S, Source, Source> get() =
    this + PracticeMeditation.source

val <S> PPrism<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * Read-only. A getter followed by a total lens still yields exactly one value. Getter forms exist
 * here only for the lens-backed fields, because a getter followed by an Optional may find nothing.
 */
val <S> Getter<S, PracticeMeditation>.dayTask: Getter<S, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> Getter<S, PracticeMeditation>.forDate: Getter<S, LocalDate> get() =
    this + PracticeMeditation.forDate

val <S> Getter<S, PracticeMeditation>.nullablePlayback: Getter<S, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

/**
 * Yields the nullable previous as it is, null included.
 */
val <S> Getter<S, PracticeMeditation>.nullablePrevious: Getter<S, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> Getter<S, PracticeMeditation>.option: Getter<S, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * Setter compositions only write, so the Optional-backed fields are offered in this form as well.
 * The focus type is non-null, so nullablePlayback is the setter to use for writing null.
 */
val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.playback: PSetter<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.previous: PSetter<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> Getter<S, PracticeMeditation>.selectedActivity: Getter<S, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> Getter<S, PracticeMeditation>.source: Getter<S, Source> get() =
    this + PracticeMeditation.source

val <S> Getter<S, PracticeMeditation>.toolDefinition: Getter<S, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * Writes the task at every place the outer setter reaches and leaves the other fields of each
 * screen as they were.
 */
val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.dayTask: PSetter<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.forDate: PSetter<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

/**
 * Writing null through this clears playback in every screen that the outer setter reaches.
 */
val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback:
    PSetter<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious:
    PSetter<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

/**
 * Accepts only the Meditation option type, the same as the companion lens.
 */
val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.option:
    PSetter<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * A traversal may focus on zero, one or many screens. Joined to the Optional, it skips screens
 * whose playback is null, so modify changes only the screens that have playback.
 */
val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.playback:
    PTraversal<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

/**
 * Visits only the screens whose previous is non-null.
 */
val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.previous:
    PTraversal<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity:
    PSetter<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.source:
    PSetter<S, S, Source, Source> get() =
    this + PracticeMeditation.source

val <S> PSetter<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition:
    PSetter<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * A traversal followed by a total lens gives one dayTask for each focused screen, so the number of
 * foci equals the number of screens.
 */
val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.dayTask:
    PTraversal<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.forDate:
    PTraversal<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

/**
 * Visits every focused screen, including those whose playback is null, and passes that null to the
 * function.
 */
val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback:
    PTraversal<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious:
    PTraversal<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.option:
    PTraversal<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * A fold followed by the Optional is read-only and collects zero or more Playback values, and
 * screens without playback add nothing. Example: a fold over three screens of which only one has
 * playback yields a single element.
 */
val <S> Fold<S, PracticeMeditation>.playback: Fold<S, Playback> get() =
    this + PracticeMeditation.playback

/**
 * Collects only the non-null predecessors, so a fold over screens that all lack previous is empty.
 */
val <S> Fold<S, PracticeMeditation>.previous: Fold<S, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity:
    PTraversal<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.source:
    PTraversal<S, S, Source, Source> get() =
    this + PracticeMeditation.source

val <S> PTraversal<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition:
    PTraversal<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * A fold followed by a total lens yields exactly one date for each screen the outer fold visits.
 */
val <S> Fold<S, PracticeMeditation>.dayTask: Fold<S, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> Fold<S, PracticeMeditation>.forDate: Fold<S, LocalDate> get() =
    this + PracticeMeditation.forDate

/**
 * Unlike playback above, this yields one entry for each screen, with null where playback is
 * missing.
 */
val <S> Fold<S, PracticeMeditation>.nullablePlayback: Fold<S, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> Fold<S, PracticeMeditation>.nullablePrevious: Fold<S, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> Fold<S, PracticeMeditation>.option: Fold<S, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

/**
 * A PEvery joined to the Optional can both fold and modify across all focused screens, and it
 * skips those whose playback is null.
 */
val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.playback:
    PEvery<S, S, Playback, Playback> get() =
    this + PracticeMeditation.playback

val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.previous:
    PEvery<S, S, ScreenState, ScreenState> get() =
    this + PracticeMeditation.previous

val <S> Fold<S, PracticeMeditation>.selectedActivity:
    Fold<S, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> Fold<S, PracticeMeditation>.source:
    Fold<S, Source> get() =
    this + PracticeMeditation.source

val <S> Fold<S, PracticeMeditation>.toolDefinition:
    Fold<S, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * Every focused screen contributes its dayTask, both when folding and when modifying.
 */
val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.dayTask:
    PEvery<S, S, ActivityDayTask, ActivityDayTask> get() =
    this + PracticeMeditation.dayTask

val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.forDate:
    PEvery<S, S, LocalDate, LocalDate> get() =
    this + PracticeMeditation.forDate

/**
 * Includes null entries for screens without playback and can write null into them.
 */
val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.nullablePlayback:
    PEvery<S, S, Playback?, Playback?> get() =
    this + PracticeMeditation.nullablePlayback

val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.nullablePrevious:
    PEvery<S, S, ScreenState?, ScreenState?> get() =
    this + PracticeMeditation.nullablePrevious

val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.option:
    PEvery<S, S, ToolActivityDefinition.Option.Meditation, ToolActivityDefinition.Option.Meditation> get() =
    this + PracticeMeditation.option

val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.selectedActivity:
    PEvery<S, S, MeditationToolActivityDefinition, MeditationToolActivityDefinition> get() =
    this + PracticeMeditation.selectedActivity

val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.source:
    PEvery<S, S, Source, Source> get() =
    this + PracticeMeditation.source

/**
 * Last of the PEvery group. It targets toolDefinition in each focused screen.
 */
val <S> PEvery<S, S, PracticeMeditation, PracticeMeditation>.toolDefinition:
    PEvery<S, S, ToolDefinition, ToolDefinition> get() =
    this + PracticeMeditation.toolDefinition

/**
 * Two-way mapping between the screen and a Tuple8 whose slots follow constructor order, from
 * previous first to playback last. reverseGet(get(pm)) equals pm by data-class equality, and
 * get(reverseGet(t)) equals t, so nothing is lost in either direction. Both nullable slots carry
 * null unchanged.
 */
val PracticeMeditation.Companion.iso: PIso<PracticeMeditation, PracticeMeditation,
    Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?>,
    Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?>> get() =
    PIso(
      get = { practiceMeditation: PracticeMeditation ->
        Tuple8(
          practiceMeditation.previous,
          practiceMeditation.forDate,
          practiceMeditation.source,
          practiceMeditation.toolDefinition,
          practiceMeditation.option,
          practiceMeditation.selectedActivity,
          practiceMeditation.dayTask,
          practiceMeditation.playback
        )
      },
      reverseGet = { (previous, forDate, source, toolDefinition, option, selectedActivity, dayTask, playback): Tuple8<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition.Option.Meditation, MeditationToolActivityDefinition, ActivityDayTask, Playback?> ->
        PracticeMeditation(
          previous = previous,
          forDate = forDate,
          source = source,
          toolDefinition = toolDefinition,
          option = option,
          selectedActivity = selectedActivity,
          dayTask = dayTask,
          playback = playback
        )
      }
    )
