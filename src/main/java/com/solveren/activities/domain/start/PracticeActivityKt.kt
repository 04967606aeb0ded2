/*
 * Arrow optics for PracticeActivity, written as extension properties on its companion so call
 * sites read like PracticeActivity.forDate. An iso maps the whole value to a six-element tuple,
 * one lens per field reads a property and writes through copy, and an optional covers the nullable
 * previous screen state. The remaining properties let a path that already reaches a
 * PracticeActivity from some outer type S (through an iso, lens, prism, optional, fold, traversal,
 * setter, every or getter) continue into one field by appending the field optic with +. Every
 * property has a getter that builds a fresh optic on each access, and nothing holds state between
 * calls.
 */
package com.solveren.activities.domain.start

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
import com.solveren.activities.domain.DefaultToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask
import java.time.LocalDate

/**
 * The tuple order is previous, forDate, source, toolDefinition, selectedActivity, dayTask, and
 * reverseGet passes the elements back to the constructor by position. If the constructor
 * parameters are reordered, both lambdas must change to match. Otherwise a round trip through the
 * tuple no longer rebuilds the same fields.
 */
inline val PracticeActivity.Companion.iso: PIso<PracticeActivity, PracticeActivity, Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, DefaultToolActivityDefinition, ActivityDayTask>, Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, DefaultToolActivityDefinition, ActivityDayTask>>
	inline get() = PIso(
		get = { practiceActivity -> Tuple6(practiceActivity.previous, practiceActivity.forDate, practiceActivity.source, practiceActivity.toolDefinition, practiceActivity.selectedActivity, practiceActivity.dayTask) },
		reverseGet = { tuple ->
			PracticeActivity(
				tuple.first,
				tuple.second,
				tuple.third,
				tuple.fourth,
				tuple.fifth,
				tuple.sixth
			)
		}
	)

// Focuses on previous only when it is set; a missing value is not a match.
inline val PracticeActivity.Companion.previous: POptional<PracticeActivity, PracticeActivity, ScreenState, ScreenState>
	/**
	 * getOrModify gives Right(value) for a non-null previous and Left(the untouched activity) for
	 * null, so modify on a null previous returns the input unchanged. The set lambda always copies
	 * with the given value, so a direct set fills in a previous that was null.
	 */
	inline get() = POptional(
		getOrModify = { practiceActivity -> practiceActivity.previous?.right() ?: practiceActivity.left() },
		set = { practiceActivity, value -> practiceActivity.copy(previous = value) }
	)

/**
 * A total lens over the nullable field: get can return null, and set(activity, null) returns a
 * copy with previous cleared. Use this when a caller must read or write the absence itself rather
 * than skip it as the previous optional does.
 */
inline val PracticeActivity.Companion.nullablePrevious: PLens<PracticeActivity, PracticeActivity, ScreenState?, ScreenState?>
	inline get() = PLens(
		get = { practiceActivity -> practiceActivity.previous },
		set = { practiceActivity, value -> practiceActivity.copy(previous = value) }
	)

/**
 * Each field lens reads one property and writes through copy, so the other five fields carry over.
 * For example, forDate.modify(activity) { it.plusDays(1) } returns a copy whose date is one day
 * later.
 */
inline val PracticeActivity.Companion.forDate: PLens<PracticeActivity, PracticeActivity, LocalDate, LocalDate>
	inline get() = PLens(
		get = { practiceActivity -> practiceActivity.forDate },
		set = { practiceActivity, value -> practiceActivity.copy(forDate = value) }
	)

/**
 * Same shape as forDate, with source as the focus.
 */
inline val PracticeActivity.Companion.source: PLens<PracticeActivity, PracticeActivity, Source, Source>
	inline get() = PLens(
		get = { practiceActivity -> practiceActivity.source },
		set = { practiceActivity, value -> practiceActivity.copy(source = value) }
	)

/**
 * Same shape as forDate, with toolDefinition as the focus.
 */
inline val PracticeActivity.Companion.toolDefinition: PLens<PracticeActivity, PracticeActivity, ToolDefinition, ToolDefinition>
	inline get() = PLens(
		get = { practiceActivity -> practiceActivity.toolDefinition },
		set = { practiceActivity, value -> practiceActivity.copy(toolDefinition = value) }
	)

/**
 * The focus is the selectedActivity property, typed as DefaultToolActivityDefinition.
 */
inline val PracticeActivity.Companion.selectedActivity: PLens<PracticeActivity, PracticeActivity, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	inline get() = PLens(
		get = { practiceActivity -> practiceActivity.selectedActivity },
		set = { practiceActivity, value -> practiceActivity.copy(selectedActivity = value) }
	)

/**
 * The focus is dayTask; a set replaces the whole ActivityDayTask object in the copy.
 */
inline val PracticeActivity.Companion.dayTask: PLens<PracticeActivity, PracticeActivity, ActivityDayTask, ActivityDayTask>
	inline get() = PLens(
		get = { practiceActivity -> practiceActivity.dayTask },
		set = { practiceActivity, value -> practiceActivity.copy(dayTask = value) }
	)

/**
 * An iso followed by an optional gives an optional, so previous stays partial here even though the
 * iso step always matches.
 */
inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.previous: POptional<S, S, ScreenState, ScreenState> inline get() = this + PracticeActivity.previous

/**
 * Iso followed by lens stays a lens, so the nullable field is always reachable from S.
 */
inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.forDate: PLens<S, S, LocalDate, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.source: PLens<S, S, Source, Source> inline get() = this + PracticeActivity.source

inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition> inline get() = this + PracticeActivity.toolDefinition

inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.selectedActivity: PLens<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition> inline get() = this + PracticeActivity.selectedActivity

inline val <S> PIso<S, S, PracticeActivity, PracticeActivity>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * Composing from an outer lens keeps lens strength for every field except previous, which turns
 * the whole path into an optional because its last step can miss. Unlike the other groups, these
 * properties are not inline.
 */
val <S> PLens<S, S, PracticeActivity, PracticeActivity>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + PracticeActivity.previous

/**
 * Lens into a nullable field; get on the composed path may return null.
 */
val <S> PLens<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() = this + PracticeActivity.nullablePrevious

val <S> PLens<S, S, PracticeActivity, PracticeActivity>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + PracticeActivity.forDate

val <S> PLens<S, S, PracticeActivity, PracticeActivity>.source: PLens<S, S, Source, Source> get() = this + PracticeActivity.source

val <S> PLens<S, S, PracticeActivity, PracticeActivity>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
	get() = this + PracticeActivity.toolDefinition

val <S> PLens<S, S, PracticeActivity, PracticeActivity>.selectedActivity: PLens<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	get() = this + PracticeActivity.selectedActivity

val <S> PLens<S, S, PracticeActivity, PracticeActivity>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask> get() = this + PracticeActivity.dayTask

/**
 * A prism may fail to match S, so each composed path here is an optional, even for the fields a
 * lens always reaches. getOrNull returns null when either the prism misses or, for previous, the
 * field is null.
 */
inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.previous: POptional<S, S, ScreenState, ScreenState> inline get() = this + PracticeActivity.previous

/**
 * With nullablePrevious a null result is ambiguous: either the prism missed or it matched and
 * previous was null.
 */
inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.forDate: POptional<S, S, LocalDate, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.source: POptional<S, S, Source, Source> inline get() = this + PracticeActivity.source

inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
	inline get() = this + PracticeActivity.toolDefinition

inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.selectedActivity: POptional<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	inline get() = this + PracticeActivity.selectedActivity

inline val <S> PPrism<S, S, PracticeActivity, PracticeActivity>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * Optional composed with any field optic stays an optional, and a miss at the outer step leaves S
 * unchanged on modify.
 */
inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.previous: POptional<S, S, ScreenState, ScreenState> inline get() = this + PracticeActivity.previous

/**
 * As with the prism group, a null read here can mean an outer miss or a present activity whose
 * previous is null.
 */
inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.forDate: POptional<S, S, LocalDate, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.source: POptional<S, S, Source, Source> inline get() = this + PracticeActivity.source

inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
	inline get() = this + PracticeActivity.toolDefinition

inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.selectedActivity: POptional<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	inline get() = this + PracticeActivity.selectedActivity

inline val <S> POptional<S, S, PracticeActivity, PracticeActivity>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * Read-only path. Through previous, each PracticeActivity with a null field contributes no
 * element, so getAll can be shorter than the number of activities the outer fold reaches.
 */
inline val <S> Fold<S, PracticeActivity>.previous: Fold<S, ScreenState> inline get() = this + PracticeActivity.previous

/**
 * Each reached activity contributes exactly one element, which may be null, so the count matches
 * the outer fold.
 */
inline val <S> Fold<S, PracticeActivity>.nullablePrevious: Fold<S, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> Fold<S, PracticeActivity>.forDate: Fold<S, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> Fold<S, PracticeActivity>.source: Fold<S, Source> inline get() = this + PracticeActivity.source

inline val <S> Fold<S, PracticeActivity>.toolDefinition: Fold<S, ToolDefinition> inline get() = this + PracticeActivity.toolDefinition

inline val <S> Fold<S, PracticeActivity>.selectedActivity: Fold<S, DefaultToolActivityDefinition> inline get() = this + PracticeActivity.selectedActivity

inline val <S> Fold<S, PracticeActivity>.dayTask: Fold<S, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * modify applies the function to the field of every PracticeActivity the outer traversal reaches.
 * Through previous, activities whose field is null are passed over and returned as they were.
 */
inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.previous: PTraversal<S, S, ScreenState, ScreenState> inline get() = this + PracticeActivity.previous

/**
 * Here a null previous is still visited and handed to the function as null.
 */
inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: PTraversal<S, S, ScreenState?, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.forDate: PTraversal<S, S, LocalDate, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.source: PTraversal<S, S, Source, Source> inline get() = this + PracticeActivity.source

inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.toolDefinition: PTraversal<S, S, ToolDefinition, ToolDefinition>
	inline get() = this + PracticeActivity.toolDefinition

inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.selectedActivity: PTraversal<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	inline get() = this + PracticeActivity.selectedActivity

inline val <S> PTraversal<S, S, PracticeActivity, PracticeActivity>.dayTask: PTraversal<S, S, ActivityDayTask, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * Write-only path; set and modify reach the field in every activity the outer setter covers.
 */
inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.previous: PSetter<S, S, ScreenState, ScreenState> inline get() = this + PracticeActivity.previous

/**
 * A setter through nullablePrevious can write null and so clear the field in each activity it
 * reaches.
 */
inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: PSetter<S, S, ScreenState?, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.forDate: PSetter<S, S, LocalDate, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.source: PSetter<S, S, Source, Source> inline get() = this + PracticeActivity.source

inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.toolDefinition: PSetter<S, S, ToolDefinition, ToolDefinition>
	inline get() = this + PracticeActivity.toolDefinition

inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.selectedActivity: PSetter<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	inline get() = this + PracticeActivity.selectedActivity

inline val <S> PSetter<S, S, PracticeActivity, PracticeActivity>.dayTask: PSetter<S, S, ActivityDayTask, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * PEvery combines traversal and fold behaviour, so the same skip-on-null rule for previous holds
 * for reads and for writes.
 */
inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.previous: PEvery<S, S, ScreenState, ScreenState> inline get() = this + PracticeActivity.previous

inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.nullablePrevious: PEvery<S, S, ScreenState?, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.forDate: PEvery<S, S, LocalDate, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.source: PEvery<S, S, Source, Source> inline get() = this + PracticeActivity.source

inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.toolDefinition: PEvery<S, S, ToolDefinition, ToolDefinition>
	inline get() = this + PracticeActivity.toolDefinition

inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.selectedActivity: PEvery<S, S, DefaultToolActivityDefinition, DefaultToolActivityDefinition>
	inline get() = this + PracticeActivity.selectedActivity

inline val <S> PEvery<S, S, PracticeActivity, PracticeActivity>.dayTask: PEvery<S, S, ActivityDayTask, ActivityDayTask> inline get() = this + PracticeActivity.dayTask

/**
 * Reads through a getter always produce one value. That is why a getter path uses nullablePrevious
 * and receives null when no previous state is set, since this group has no previous property.
 */
inline val <S> Getter<S, PracticeActivity>.nullablePrevious: Getter<S, ScreenState?> inline get() = this + PracticeActivity.nullablePrevious

inline val <S> Getter<S, PracticeActivity>.forDate: Getter<S, LocalDate> inline get() = this + PracticeActivity.forDate

inline val <S> Getter<S, PracticeActivity>.source: Getter<S, Source> inline get() = this + PracticeActivity.source

inline val <S> Getter<S, PracticeActivity>.toolDefinition: Getter<S, ToolDefinition> inline get() = this + PracticeActivity.toolDefinition

inline val <S> Getter<S, PracticeActivity>.selectedActivity: Getter<S, DefaultToolActivityDefinition> inline get() = this + PracticeActivity.selectedActivity

/**
 * The getter chain ends in the day task of the activity the outer getter returns.
 */
inline val <S> Getter<S, PracticeActivity>.dayTask: Getter<S, ActivityDayTask> inline get() = this + PracticeActivity.dayTask
