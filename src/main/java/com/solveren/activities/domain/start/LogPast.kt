/*
 * Holds the immutable state of the past-day logging screen along with Arrow optics for reading and
 * replacing its six fields. LogPast carries the previous screen, the date, the source, the tool
 * definition, an optional chosen activity and the day task, and its nested sealed interface lists
 * the three actions the screen accepts. Companion extensions define one iso, six lenses and two
 * optionals directly on LogPast. The long blocks after them compose each of those behind an outer
 * optic of every Arrow kind, so a LogPast nested inside a larger structure can be focused through
 * one chain. Every update goes through copy and returns a new instance, and each extension
 * property builds a fresh optic every time it is read.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate
import arrow.core.Either
import arrow.core.Tuple6
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/** Screen state for logging an activity on a past day. */
data class LogPast(
    override val previous: ScreenState?,
    override val forDate: LocalDate,
    override val source: Source,
    val toolDefinition: ToolDefinition,
    val selectedActivity: ToolActivityDefinition?,
    val dayTask: ActivityDayTask
) : ScreenState {
    /**
     * Actions the screen accepts. Because the interface is sealed, a when expression over it can
     * be checked for exhaustiveness, so adding a case makes each such expression without an else
     * fail to compile until it handles the new case.
     */
    sealed interface LogPastActions {
        /**
         * Carries only an id, while the selectedActivity field holds a whole
         * ToolActivityDefinition, so storing a selection needs a definition matching this id.
         */
        data class SelectActivity(val id: ToolActivityDefinition.Id) : LogPastActions
        /**
         * Log and Close carry no data, so each is a single shared instance that can be matched
         * with is or ==.
         */
        object Log : LogPastActions
        object Close : LogPastActions

        /**
         * Empty companion that gives the action type a receiver for extension members.
         */
        companion object
    }

    /**
     * Empty companion whose role here is to give the extension optics below, such as LogPast.iso
     * and LogPast.dayTask, a receiver. Every composed extension further down refers to these, so
     * removing it would break all of them.
     */
    companion object
}

/**
 * Converts a LogPast to and from a Tuple6 holding its fields in constructor order, previous first
 * and dayTask last. No information is lost either way, so get followed by reverseGet gives back an
 * equal LogPast. If the constructor order changes, both lambdas and the tuple type must change
 * with it.
 */
val LogPast.Companion.iso: PIso<LogPast, LogPast, Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition?, ActivityDayTask>, Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition?, ActivityDayTask>> get() =
  PIso(
    { logPast: LogPast -> Tuple6(logPast.previous, logPast.forDate, logPast.source, logPast.toolDefinition, logPast.selectedActivity, logPast.dayTask) },
    { tuple -> LogPast(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth) },
  )
/**
 * Lenses like this one read a field directly and set it through copy, which leaves the other five
 * fields as they were and returns a new LogPast. Setting back the value just read therefore yields
 * an equal instance.
 */
val LogPast.Companion.dayTask: PLens<LogPast, LogPast, ActivityDayTask, ActivityDayTask> get() =
  PLens(
    { logPast -> logPast.dayTask },
    { logPast, value -> logPast.copy(dayTask = value) },
  )
/**
 * Replacing the date through this lens changes nothing else; dayTask and selectedActivity are not
 * checked against the new date here.
 */
val LogPast.Companion.forDate: PLens<LogPast, LogPast, LocalDate, LocalDate> get() =
  PLens(
    { logPast -> logPast.forDate },
    { logPast, value -> logPast.copy(forDate = value) },
  )
/**
 * Focuses the nullable field itself, so unlike the previous optional below it can read null and
 * can also set null to clear the field.
 */
val LogPast.Companion.nullablePrevious: PLens<LogPast, LogPast, ScreenState?, ScreenState?> get() =
  PLens(
    { logPast -> logPast.previous },
    { logPast, nullable_previous -> logPast.copy(previous = nullable_previous) },
  )
/**
 * Same pattern as nullablePrevious: setting null here clears the chosen activity, which the
 * non-null selectedActivity optional cannot do.
 */
val LogPast.Companion.nullableSelectedActivity: PLens<LogPast, LogPast, ToolActivityDefinition?, ToolActivityDefinition?> get() =
  PLens(
    { logPast -> logPast.selectedActivity },
    { logPast, nullable_selectedActivity -> logPast.copy(selectedActivity = nullable_selectedActivity) },
  )
val LogPast.Companion.previous: POptional<LogPast, LogPast, ScreenState, ScreenState> get() {
  // Right carries the present screen, and Left hands back the untouched LogPast, which Arrow
  // returns when a modify finds nothing. For example, modify on a LogPast with previous = null
  // returns that same LogPast without calling the function.
  val getOrModify: (LogPast) -> Either<LogPast, ScreenState> = { logPast: LogPast -> logPast.previous?.right() ?: logPast.left() }
  // set uses this setter directly, so set writes the value even when previous was null; only
  // modify and the reads go through getOrModify.
  val setter : (LogPast, ScreenState) -> LogPast = { logPast, previous -> logPast.copy(previous = previous) }
  return POptional(getOrModify, setter)
}
/**
 * Same shape as previous: a non-null selectedActivity is focused, while a null one turns modify
 * into a no-op and still lets set store the given activity.
 */
val LogPast.Companion.selectedActivity: POptional<LogPast, LogPast, ToolActivityDefinition, ToolActivityDefinition> get() {
  val getOrModify: (LogPast) -> Either<LogPast, ToolActivityDefinition> = { logPast: LogPast -> logPast.selectedActivity?.right() ?: logPast.left() }
  val setter : (LogPast, ToolActivityDefinition) -> LogPast = { logPast, selectedActivity -> logPast.copy(selectedActivity = selectedActivity) }
  return POptional(getOrModify, setter)
}
/**
 * The source and toolDefinition lenses follow the same get-and-copy pattern as dayTask.
 */
val LogPast.Companion.source: PLens<LogPast, LogPast, Source, Source> get() =
  PLens(
    { logPast -> logPast.source },
    { logPast, value -> logPast.copy(source = value) },
  )
val LogPast.Companion.toolDefinition: PLens<LogPast, LogPast, ToolDefinition, ToolDefinition> get() =
  PLens(
    { logPast -> logPast.toolDefinition },
    { logPast, value -> logPast.copy(toolDefinition = value) },
  )
/**
 * Composes the LogPast optics behind an outer iso. An iso plus a lens stays a lens, and an iso
 * plus an optional stays an optional, so each result keeps the weaker of the two kinds.
 */
val <S> PIso<S, S, LogPast, LogPast>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> PIso<S, S, LogPast, LogPast>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> PIso<S, S, LogPast, LogPast>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> PIso<S, S, LogPast, LogPast>.nullableSelectedActivity: PLens<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> PIso<S, S, LogPast, LogPast>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> PIso<S, S, LogPast, LogPast>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> PIso<S, S, LogPast, LogPast>.source: PLens<S, S, Source, Source> get() = this + LogPast.source
val <S> PIso<S, S, LogPast, LogPast>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * Behind an outer lens the kinds come out as they do behind an iso: a lens for each lens and an
 * optional for each optional.
 */
val <S> PLens<S, S, LogPast, LogPast>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> PLens<S, S, LogPast, LogPast>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> PLens<S, S, LogPast, LogPast>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> PLens<S, S, LogPast, LogPast>.nullableSelectedActivity: PLens<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> PLens<S, S, LogPast, LogPast>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> PLens<S, S, LogPast, LogPast>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> PLens<S, S, LogPast, LogPast>.source: PLens<S, S, Source, Source> get() = this + LogPast.source
val <S> PLens<S, S, LogPast, LogPast>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * Behind an outer optional every path becomes an optional, because the outer focus may already be
 * missing. For example, dayTask finds no value whenever the outer optional finds none.
 */
val <S> POptional<S, S, LogPast, LogPast>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> POptional<S, S, LogPast, LogPast>.forDate: POptional<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> POptional<S, S, LogPast, LogPast>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> POptional<S, S, LogPast, LogPast>.nullableSelectedActivity: POptional<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> POptional<S, S, LogPast, LogPast>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> POptional<S, S, LogPast, LogPast>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> POptional<S, S, LogPast, LogPast>.source: POptional<S, S, Source, Source> get() = this + LogPast.source
val <S> POptional<S, S, LogPast, LogPast>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * A prism may not match, so a prism plus a lens gives an optional, just as with an outer optional.
 */
val <S> PPrism<S, S, LogPast, LogPast>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> PPrism<S, S, LogPast, LogPast>.forDate: POptional<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> PPrism<S, S, LogPast, LogPast>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> PPrism<S, S, LogPast, LogPast>.nullableSelectedActivity: POptional<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> PPrism<S, S, LogPast, LogPast>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> PPrism<S, S, LogPast, LogPast>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> PPrism<S, S, LogPast, LogPast>.source: POptional<S, S, Source, Source> get() = this + LogPast.source
val <S> PPrism<S, S, LogPast, LogPast>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * The Getter group covers the six fields that always have a value, reading previous and
 * selectedActivity only in their nullable forms, since a Getter must always return something.
 */
val <S> Getter<S, LogPast>.dayTask: Getter<S, ActivityDayTask> get() = this + LogPast.dayTask
val <S> Getter<S, LogPast>.forDate: Getter<S, LocalDate> get() = this + LogPast.forDate
val <S> Getter<S, LogPast>.nullablePrevious: Getter<S, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> Getter<S, LogPast>.nullableSelectedActivity: Getter<S, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> Getter<S, LogPast>.source: Getter<S, Source> get() = this + LogPast.source
val <S> Getter<S, LogPast>.toolDefinition: Getter<S, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * Setters only write, so each composed path here can set or modify the field but never read it. A
 * modify through previous or selectedActivity does nothing when that field is null.
 */
val <S> PSetter<S, S, LogPast, LogPast>.dayTask: PSetter<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> PSetter<S, S, LogPast, LogPast>.forDate: PSetter<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> PSetter<S, S, LogPast, LogPast>.nullablePrevious: PSetter<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> PSetter<S, S, LogPast, LogPast>.nullableSelectedActivity: PSetter<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> PSetter<S, S, LogPast, LogPast>.previous: PSetter<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> PSetter<S, S, LogPast, LogPast>.selectedActivity: PSetter<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> PSetter<S, S, LogPast, LogPast>.source: PSetter<S, S, Source, Source> get() = this + LogPast.source
val <S> PSetter<S, S, LogPast, LogPast>.toolDefinition: PSetter<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * A traversal may focus many LogPast values, and each path here applies to every one of them.
 * previous and selectedActivity skip those whose field is null.
 */
val <S> PTraversal<S, S, LogPast, LogPast>.dayTask: PTraversal<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> PTraversal<S, S, LogPast, LogPast>.forDate: PTraversal<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> PTraversal<S, S, LogPast, LogPast>.nullablePrevious: PTraversal<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> PTraversal<S, S, LogPast, LogPast>.nullableSelectedActivity: PTraversal<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> PTraversal<S, S, LogPast, LogPast>.previous: PTraversal<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> PTraversal<S, S, LogPast, LogPast>.selectedActivity: PTraversal<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> PTraversal<S, S, LogPast, LogPast>.source: PTraversal<S, S, Source, Source> get() = this + LogPast.source
val <S> PTraversal<S, S, LogPast, LogPast>.toolDefinition: PTraversal<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * Folds only read. Collecting previous or selectedActivity from one LogPast yields zero entries
 * when the field is null and one otherwise.
 */
val <S> Fold<S, LogPast>.dayTask: Fold<S, ActivityDayTask> get() = this + LogPast.dayTask
val <S> Fold<S, LogPast>.forDate: Fold<S, LocalDate> get() = this + LogPast.forDate
val <S> Fold<S, LogPast>.nullablePrevious: Fold<S, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> Fold<S, LogPast>.nullableSelectedActivity: Fold<S, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> Fold<S, LogPast>.previous: Fold<S, ScreenState> get() = this + LogPast.previous
val <S> Fold<S, LogPast>.selectedActivity: Fold<S, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> Fold<S, LogPast>.source: Fold<S, Source> get() = this + LogPast.source
val <S> Fold<S, LogPast>.toolDefinition: Fold<S, ToolDefinition> get() = this + LogPast.toolDefinition
/**
 * PEvery joins traversal and fold, so these paths can both modify and summarise every focused
 * LogPast, skipping null previous or selectedActivity values in the same way.
 */
val <S> PEvery<S, S, LogPast, LogPast>.dayTask: PEvery<S, S, ActivityDayTask, ActivityDayTask> get() = this + LogPast.dayTask
val <S> PEvery<S, S, LogPast, LogPast>.forDate: PEvery<S, S, LocalDate, LocalDate> get() = this + LogPast.forDate
val <S> PEvery<S, S, LogPast, LogPast>.nullablePrevious: PEvery<S, S, ScreenState?, ScreenState?> get() = this + LogPast.nullablePrevious
val <S> PEvery<S, S, LogPast, LogPast>.nullableSelectedActivity: PEvery<S, S, ToolActivityDefinition?, ToolActivityDefinition?> get() = this + LogPast.nullableSelectedActivity
val <S> PEvery<S, S, LogPast, LogPast>.previous: PEvery<S, S, ScreenState, ScreenState> get() = this + LogPast.previous
val <S> PEvery<S, S, LogPast, LogPast>.selectedActivity: PEvery<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + LogPast.selectedActivity
val <S> PEvery<S, S, LogPast, LogPast>.source: PEvery<S, S, Source, Source> get() = this + LogPast.source
val <S> PEvery<S, S, LogPast, LogPast>.toolDefinition: PEvery<S, S, ToolDefinition, ToolDefinition> get() = this + LogPast.toolDefinition
