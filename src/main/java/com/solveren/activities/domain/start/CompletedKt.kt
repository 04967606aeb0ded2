/*
 * Builds Arrow optics for the five fields of Completed, so callers can read a field and get back
 * an updated copy without changing the original; each setter works through copy. Two fields,
 * feedback and previous, are exposed twice: as optionals that find nothing when the field is null,
 * and as lenses over the nullable type that can read or write null. Every field optic is then
 * offered as an extension on each outer optic kind, so a path that already ends at a Completed can
 * be extended with .forDate, .feedback and so on through Arrow's plus composition. The iso at the
 * end converts a Completed to and from a Tuple5 of all fields in constructor order.
 */
package com.solveren.activities.domain.start

import arrow.core.Tuple5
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
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.repo.Feedback
import java.time.LocalDate

// Focuses on the feedback only when it is present.
inline val Completed.Companion.feedback: POptional<Completed, Completed, Feedback, Feedback>
    get() = POptional(
        getOrModify = { completed: Completed -> completed.feedback?.right() ?: completed.left() },
        set = { completed: Completed, value: Feedback -> completed.copy(feedback = value) }
    )

/**
 * Total lens: forDate is non-null, so get always returns a value and set replaces it, keeping the
 * other four fields as they were.
 */
inline val Completed.Companion.forDate: PLens<Completed, Completed, LocalDate, LocalDate>
    get() = PLens(
        get = { completed: Completed -> completed.forDate },
        set = { completed: Completed, value: LocalDate -> completed.copy(forDate = value) }
    )

/**
 * Unlike the feedback optional above, this lens can clear the field: set(c, null) yields a copy
 * with feedback null, and get on such a copy returns null instead of finding nothing. Use it when
 * absence itself must be read or written.
 */
inline val Completed.Companion.nullableFeedback: PLens<Completed, Completed, Feedback?, Feedback?>
    get() = PLens(
        get = { completed: Completed -> completed.feedback },
        set = { completed: Completed, feedback: Feedback? -> completed.copy(feedback = feedback) }
    )

/**
 * Plays the same role as nullableFeedback, for previous: get returns null when there is no
 * previous state, and setting null removes it, which the previous optional cannot do because it
 * accepts only a non-null ScreenState.
 */
inline val Completed.Companion.nullablePrevious: PLens<Completed, Completed, ScreenState?, ScreenState?>
    get() = PLens(
        get = { completed: Completed -> completed.previous },
        set = { completed: Completed, state: ScreenState? -> completed.copy(previous = state) }
    )

// Focuses on the previous screen state only when it is present.
inline val Completed.Companion.previous: POptional<Completed, Completed, ScreenState, ScreenState>
    get() = POptional(
        getOrModify = { completed: Completed -> completed.previous?.right() ?: completed.left() },
        set = { completed: Completed, value: ScreenState -> completed.copy(previous = value) }
    )

/**
 * Total lens on the chosen activity definition; set copies in the new definition and leaves
 * previous, forDate, source and feedback untouched.
 */
inline val Completed.Companion.selectedActivity: PLens<Completed, Completed, ToolActivityDefinition, ToolActivityDefinition>
    get() = PLens(
        get = { completed: Completed -> completed.selectedActivity },
        set = { completed: Completed, value: ToolActivityDefinition -> completed.copy(selectedActivity = value) }
    )

/**
 * Total lens on source, built the same way as forDate.
 */
inline val Completed.Companion.source: PLens<Completed, Completed, Source, Source>
    get() = PLens(
        get = { completed: Completed -> completed.source },
        set = { completed: Completed, value: Source -> completed.copy(source = value) }
    )

/**
 * An iso composed with a lens is still a lens, and with an optional it becomes an optional, so the
 * result types in this group match the field optics one for one.
 */
inline val <S> PIso<S, S, Completed, Completed>.feedback: POptional<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> PIso<S, S, Completed, Completed>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
inline val <S> PIso<S, S, Completed, Completed>.nullableFeedback: PLens<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> PIso<S, S, Completed, Completed>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> PIso<S, S, Completed, Completed>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> PIso<S, S, Completed, Completed>.selectedActivity: PLens<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> PIso<S, S, Completed, Completed>.source: PLens<S, S, Source, Source> get() = this + Completed.source

/**
 * A lens onto Completed followed by a field lens is still a lens; only feedback and previous
 * narrow the path to an optional. Example: given a PLens<S, S, Completed, Completed> named outer,
 * outer.forDate.set(s, d) rewrites only the date inside s.
 */
inline val <S> PLens<S, S, Completed, Completed>.feedback: POptional<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> PLens<S, S, Completed, Completed>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
inline val <S> PLens<S, S, Completed, Completed>.nullableFeedback: PLens<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> PLens<S, S, Completed, Completed>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> PLens<S, S, Completed, Completed>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> PLens<S, S, Completed, Completed>.selectedActivity: PLens<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> PLens<S, S, Completed, Completed>.source: PLens<S, S, Source, Source> get() = this + Completed.source

/**
 * Once the outer path is optional, every field becomes optional too, even forDate, because the
 * Completed itself may be missing from S.
 */
inline val <S> POptional<S, S, Completed, Completed>.feedback: POptional<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> POptional<S, S, Completed, Completed>.forDate: POptional<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
/**
 * Here the focus type is Feedback? inside an optional: a present Completed with null feedback
 * yields a found value of null, while a missing Completed yields nothing.
 */
inline val <S> POptional<S, S, Completed, Completed>.nullableFeedback: POptional<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> POptional<S, S, Completed, Completed>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> POptional<S, S, Completed, Completed>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> POptional<S, S, Completed, Completed>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> POptional<S, S, Completed, Completed>.source: POptional<S, S, Source, Source> get() = this + Completed.source

/**
 * A prism may not match, so, as in the optional group, each composed path is a POptional whether
 * or not the field is total.
 */
inline val <S> PPrism<S, S, Completed, Completed>.feedback: POptional<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> PPrism<S, S, Completed, Completed>.forDate: POptional<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
inline val <S> PPrism<S, S, Completed, Completed>.nullableFeedback: POptional<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> PPrism<S, S, Completed, Completed>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> PPrism<S, S, Completed, Completed>.previous: POptional<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> PPrism<S, S, Completed, Completed>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> PPrism<S, S, Completed, Completed>.source: POptional<S, S, Source, Source> get() = this + Completed.source

/**
 * Setters compose only into setters. To write null into feedback or previous, use the nullable
 * variants; the optional-based ones take only non-null values.
 */
inline val <S> PSetter<S, S, Completed, Completed>.feedback: PSetter<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> PSetter<S, S, Completed, Completed>.forDate: PSetter<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
inline val <S> PSetter<S, S, Completed, Completed>.nullableFeedback: PSetter<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> PSetter<S, S, Completed, Completed>.nullablePrevious: PSetter<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> PSetter<S, S, Completed, Completed>.previous: PSetter<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> PSetter<S, S, Completed, Completed>.selectedActivity: PSetter<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> PSetter<S, S, Completed, Completed>.source: PSetter<S, S, Source, Source> get() = this + Completed.source

/**
 * A getter reads exactly one value, so only the five total lenses appear here. Feedback and
 * previous are reached through the Fold extensions below, or read as nullable values with
 * nullableFeedback and nullablePrevious.
 */
inline val <S> Getter<S, Completed>.forDate: Getter<S, LocalDate> get() = this + Completed.forDate
inline val <S> Getter<S, Completed>.nullableFeedback: Getter<S, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> Getter<S, Completed>.nullablePrevious: Getter<S, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> Getter<S, Completed>.selectedActivity: Getter<S, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> Getter<S, Completed>.source: Getter<S, Source> get() = this + Completed.source

/**
 * Traversal paths visit every Completed that the outer traversal focuses on. With feedback or
 * previous, each Completed whose field is null contributes no focus, and modify leaves it as it
 * is.
 */
inline val <S> PTraversal<S, S, Completed, Completed>.feedback: PTraversal<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> PTraversal<S, S, Completed, Completed>.forDate: PTraversal<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
inline val <S> PTraversal<S, S, Completed, Completed>.nullableFeedback: PTraversal<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> PTraversal<S, S, Completed, Completed>.nullablePrevious: PTraversal<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> PTraversal<S, S, Completed, Completed>.previous: PTraversal<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> PTraversal<S, S, Completed, Completed>.selectedActivity: PTraversal<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> PTraversal<S, S, Completed, Completed>.source: PTraversal<S, S, Source, Source> get() = this + Completed.source

/**
 * Folds only read. Example: folding feedback over three Completed values where one has null
 * feedback yields two Feedback values, whereas nullableFeedback yields three entries, one of them
 * null.
 */
inline val <S> Fold<S, Completed>.feedback: Fold<S, Feedback> get() = this + Completed.feedback
inline val <S> Fold<S, Completed>.forDate: Fold<S, LocalDate> get() = this + Completed.forDate
inline val <S> Fold<S, Completed>.nullableFeedback: Fold<S, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> Fold<S, Completed>.nullablePrevious: Fold<S, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> Fold<S, Completed>.previous: Fold<S, ScreenState> get() = this + Completed.previous
inline val <S> Fold<S, Completed>.selectedActivity: Fold<S, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> Fold<S, Completed>.source: Fold<S, Source> get() = this + Completed.source

/**
 * Same shape as the traversal group, kept as PEvery so the result still supports both folding and
 * modification.
 */
inline val <S> PEvery<S, S, Completed, Completed>.feedback: PEvery<S, S, Feedback, Feedback> get() = this + Completed.feedback
inline val <S> PEvery<S, S, Completed, Completed>.forDate: PEvery<S, S, LocalDate, LocalDate> get() = this + Completed.forDate
inline val <S> PEvery<S, S, Completed, Completed>.nullableFeedback: PEvery<S, S, Feedback?, Feedback?> get() = this + Completed.nullableFeedback
inline val <S> PEvery<S, S, Completed, Completed>.nullablePrevious: PEvery<S, S, ScreenState?, ScreenState?> get() = this + Completed.nullablePrevious
inline val <S> PEvery<S, S, Completed, Completed>.previous: PEvery<S, S, ScreenState, ScreenState> get() = this + Completed.previous
inline val <S> PEvery<S, S, Completed, Completed>.selectedActivity: PEvery<S, S, ToolActivityDefinition, ToolActivityDefinition> get() = this + Completed.selectedActivity
inline val <S> PEvery<S, S, Completed, Completed>.source: PEvery<S, S, Source, Source> get() = this + Completed.source

/**
 * get lays the fields out as previous, forDate, source, selectedActivity, feedback. reverseGet
 * passes the tuple back by position to the Completed constructor in that same order, so the two
 * directions round-trip: Completed(p, d, s, a, f) becomes Tuple5(p, d, s, a, f) and back to a
 * Completed with the same fields. Reordering either side without the other would break that round
 * trip. The nullable slots carry null values through unchanged.
 */
inline val Completed.Companion.iso: PIso<Completed, Completed, Tuple5<ScreenState?, LocalDate, Source, ToolActivityDefinition, Feedback?>, Tuple5<ScreenState?, LocalDate, Source, ToolActivityDefinition, Feedback?>>
    get() = PIso(
        get = { completed: Completed ->
            Tuple5(completed.previous, completed.forDate, completed.source, completed.selectedActivity, completed.feedback)
        },
        reverseGet = { tuple: Tuple5<ScreenState?, LocalDate, Source, ToolActivityDefinition, Feedback?> ->
            Completed(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth)
        }
    )
