/*
 * Provides Arrow optics for reading and replacing the six fields of SelectToolActivity without
 * mutating it, because every setter builds a new instance with copy. Plain lenses on the companion
 * cover each field. Two optionals focus on the nullable previous and selectedActivity only when
 * those fields hold a value. An iso converts the whole activity to and from a Tuple6. The
 * remaining extension properties let any outer optic that already focuses on a SelectToolActivity
 * reach one of its fields by composing with plus, so a path such as outer.forDate reaches into
 * nested state in one step, and the kind of the result follows from the two parts.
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

import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask

import java.time.LocalDate

/**
 * Total lens. Get always returns dayTask, and set returns a copy with only dayTask replaced,
 * keeping the other five fields as they were. The activity passed in is never changed.
 */
inline val SelectToolActivity.Companion.dayTask: PLens<SelectToolActivity, SelectToolActivity, ActivityDayTask, ActivityDayTask>
    inline get() = PLens(
        get = { selectToolActivity: SelectToolActivity -> selectToolActivity.dayTask },
        set = { selectToolActivity: SelectToolActivity, value: ActivityDayTask ->
            selectToolActivity.copy(dayTask = value)
        }
    )

/**
 * Built the same way as dayTask, for forDate. The getter is inline and constructs a new PLens on
 * each access, so callers never receive a shared instance.
 */
inline val SelectToolActivity.Companion.forDate: PLens<SelectToolActivity, SelectToolActivity, LocalDate, LocalDate>
    inline get() = PLens(
        get = { selectToolActivity: SelectToolActivity -> selectToolActivity.forDate },
        set = { selectToolActivity: SelectToolActivity, value: LocalDate ->
            selectToolActivity.copy(forDate = value)
        }
    )

/**
 * Lens over previous that treats null as an ordinary value: get may return null and set accepts
 * null. This is the way to clear previous, which the optional previous below cannot do because its
 * set takes a non-null ScreenState.
 */
inline val SelectToolActivity.Companion.nullablePrevious: PLens<SelectToolActivity, SelectToolActivity, ScreenState?, ScreenState?>
    inline get() = PLens(
        get = { selectToolActivity: SelectToolActivity -> selectToolActivity.previous },
        set = { selectToolActivity: SelectToolActivity, state: ScreenState? ->
            selectToolActivity.copy(previous = state)
        }
    )

/**
 * Like nullablePrevious, but for selectedActivity. Setting null clears the selection, while the
 * optional selectedActivity below only ever writes a non-null definition.
 */
inline val SelectToolActivity.Companion.nullableSelectedActivity: PLens<SelectToolActivity, SelectToolActivity, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = PLens(
        get = { selectToolActivity: SelectToolActivity -> selectToolActivity.selectedActivity },
        set = { selectToolActivity: SelectToolActivity, definition: ToolActivityDefinition? ->
            selectToolActivity.copy(selectedActivity = definition)
        }
    )

// Focuses on previous only when it is set.
inline val SelectToolActivity.Companion.previous: POptional<SelectToolActivity, SelectToolActivity, ScreenState, ScreenState>
    /**
     * getOrModify returns Right with the state when previous is non-null, and otherwise returns
     * Left with the untouched activity. Example: with previous null, modify(f) returns the same
     * activity and f is not called; with previous = s, it returns copy(previous = f(s)). The set
     * lambda itself copies without any null check.
     */
    inline get() = POptional(
        getOrModify = { selectToolActivity: SelectToolActivity ->
            selectToolActivity.previous?.right() ?: selectToolActivity.left()
        },
        set = { selectToolActivity: SelectToolActivity, value: ScreenState ->
            selectToolActivity.copy(previous = value)
        }
    )

// Focuses on selectedActivity only when it is set.
inline val SelectToolActivity.Companion.selectedActivity: POptional<SelectToolActivity, SelectToolActivity, ToolActivityDefinition, ToolActivityDefinition>
    /**
     * Mirrors previous: it gives Left with the untouched activity when no activity is selected,
     * and Right with the definition otherwise. So a modify through this optional never creates a
     * selection where none existed.
     */
    inline get() = POptional(
        getOrModify = { selectToolActivity: SelectToolActivity ->
            selectToolActivity.selectedActivity?.right() ?: selectToolActivity.left()
        },
        set = { selectToolActivity: SelectToolActivity, value: ToolActivityDefinition ->
            selectToolActivity.copy(selectedActivity = value)
        }
    )

/**
 * Total lens on source, built like dayTask.
 */
inline val SelectToolActivity.Companion.source: PLens<SelectToolActivity, SelectToolActivity, Source, Source>
    inline get() = PLens(
        get = { selectToolActivity: SelectToolActivity -> selectToolActivity.source },
        set = { selectToolActivity: SelectToolActivity, value: Source ->
            selectToolActivity.copy(source = value)
        }
    )

/**
 * Total lens on toolDefinition. Set replaces the whole ToolDefinition in a copy and keeps the
 * current selectedActivity as it is, so nothing here keeps those two fields consistent with each
 * other.
 */
inline val SelectToolActivity.Companion.toolDefinition: PLens<SelectToolActivity, SelectToolActivity, ToolDefinition, ToolDefinition>
    inline get() = PLens(
        get = { selectToolActivity: SelectToolActivity -> selectToolActivity.toolDefinition },
        set = { selectToolActivity: SelectToolActivity, value: ToolDefinition ->
            selectToolActivity.copy(toolDefinition = value)
        }
    )

/**
 * From here on, each extension composes an outer optic whose focus is a SelectToolActivity with
 * one of the companion optics above, using plus. An iso composed with a lens stays a lens, so
 * outer.dayTask reads and writes dayTask through the iso's get and reverseGet.
 */
inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.forDate: PLens<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: PLens<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

/**
 * An iso followed by an optional yields an optional. When the focused activity has no previous,
 * the composed optic reports no focus and modify leaves the outer value as it was.
 */
inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.previous: POptional<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.source: PLens<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> PIso<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * A lens composed with a lens is still a lens, so these are total: a read always succeeds, because
 * the outer lens always reaches the activity.
 */
inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.dayTask: PLens<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.forDate: PLens<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: PLens<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: PLens<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

/**
 * A lens followed by an optional widens to POptional. Absence can come only from previous being
 * null, since the outer lens always reaches the activity.
 */
inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.previous: POptional<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.source: PLens<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> PLens<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: PLens<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * Once the outer optic is an optional, every composition stays an optional, even for the total
 * fields, because S may hold no activity.
 */
inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.forDate: POptional<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: POptional<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.previous: POptional<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.source: POptional<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> POptional<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * A prism may not match S, so even the total field lenses come back as POptional here. With a
 * non-matching S, modify returns S unchanged.
 */
inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.dayTask: POptional<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.forDate: POptional<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: POptional<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: POptional<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.previous: POptional<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: POptional<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.source: POptional<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> PPrism<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: POptional<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * Getter compositions only read. This group has no previous or selectedActivity. To read those
 * fields through a Getter, use nullablePrevious or nullableSelectedActivity, which yield null when
 * the field is unset.
 */
inline val <S> Getter<S, SelectToolActivity>.dayTask: Getter<S, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> Getter<S, SelectToolActivity>.forDate: Getter<S, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> Getter<S, SelectToolActivity>.nullablePrevious: Getter<S, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> Getter<S, SelectToolActivity>.nullableSelectedActivity: Getter<S, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

inline val <S> Getter<S, SelectToolActivity>.source: Getter<S, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> Getter<S, SelectToolActivity>.toolDefinition: Getter<S, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * Setter compositions only write. Set on outer.dayTask replaces dayTask in each activity the outer
 * setter reaches.
 */
inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.dayTask: PSetter<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.forDate: PSetter<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: PSetter<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: PSetter<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

/**
 * Through the optional previous, a setter only rewrites activities whose previous is already
 * non-null. Use nullablePrevious to assign a value where previous is null.
 */
inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.previous: PSetter<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: PSetter<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.source: PSetter<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> PSetter<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: PSetter<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * Traversal compositions reach each activity the outer traversal focuses, zero or more of them,
 * and then one field inside each.
 */
inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.dayTask: PTraversal<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.forDate: PTraversal<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: PTraversal<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: PTraversal<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

/**
 * Activities with a null previous give no focus here. So modify through outer.previous skips them,
 * and reading all foci lists only the non-null states.
 */
inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.previous: PTraversal<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: PTraversal<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.source: PTraversal<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> PTraversal<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: PTraversal<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * Fold compositions are read-only. Each activity folded over contributes exactly one value for the
 * total fields, and one possibly null value for the nullable variants.
 */
inline val <S> Fold<S, SelectToolActivity>.dayTask: Fold<S, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> Fold<S, SelectToolActivity>.forDate: Fold<S, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> Fold<S, SelectToolActivity>.nullablePrevious: Fold<S, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> Fold<S, SelectToolActivity>.nullableSelectedActivity: Fold<S, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

/**
 * Unlike the Getter group, Fold offers previous and selectedActivity. An activity with that field
 * null contributes no element, so a fold can yield fewer elements than there are activities.
 */
inline val <S> Fold<S, SelectToolActivity>.previous: Fold<S, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> Fold<S, SelectToolActivity>.selectedActivity: Fold<S, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> Fold<S, SelectToolActivity>.source: Fold<S, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> Fold<S, SelectToolActivity>.toolDefinition: Fold<S, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * PEvery compositions behave like the traversal ones but keep the PEvery type, so the result can
 * be composed further in the same way.
 */
inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.dayTask: PEvery<S, S, ActivityDayTask, ActivityDayTask>
    inline get() = this.plus(SelectToolActivity.dayTask)

inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.forDate: PEvery<S, S, LocalDate, LocalDate>
    inline get() = this.plus(SelectToolActivity.forDate)

inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.nullablePrevious: PEvery<S, S, ScreenState?, ScreenState?>
    inline get() = this.plus(SelectToolActivity.nullablePrevious)

inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.nullableSelectedActivity: PEvery<S, S, ToolActivityDefinition?, ToolActivityDefinition?>
    inline get() = this.plus(SelectToolActivity.nullableSelectedActivity)

/**
 * As with the traversal version, activities whose previous is null are skipped by both reads and
 * modifications.
 */
inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.previous: PEvery<S, S, ScreenState, ScreenState>
    inline get() = this.plus(SelectToolActivity.previous)

inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.selectedActivity: PEvery<S, S, ToolActivityDefinition, ToolActivityDefinition>
    inline get() = this.plus(SelectToolActivity.selectedActivity)

inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.source: PEvery<S, S, Source, Source>
    inline get() = this.plus(SelectToolActivity.source)

inline val <S> PEvery<S, S, SelectToolActivity, SelectToolActivity>.toolDefinition: PEvery<S, S, ToolDefinition, ToolDefinition>
    inline get() = this.plus(SelectToolActivity.toolDefinition)

/**
 * Iso between an activity and a Tuple6 of its fields, in the order previous, forDate, source,
 * toolDefinition, selectedActivity, dayTask. Both nullable slots carry null as is, so no field is
 * dropped in either direction.
 */
inline val SelectToolActivity.Companion.iso: PIso<SelectToolActivity, SelectToolActivity, Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition?, ActivityDayTask>, Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition?, ActivityDayTask>>
    /**
     * Get reads fields by name, but reverseGet passes tuple positions to the constructor. It
     * therefore depends on the primary constructor taking its six parameters in this same order,
     * and a reorder there must be matched in the tuple type.
     */
    inline get() = PIso(
        get = { selectToolActivity: SelectToolActivity ->
            Tuple6(
                selectToolActivity.previous, selectToolActivity.forDate,
                selectToolActivity.source, selectToolActivity.toolDefinition,
                selectToolActivity.selectedActivity, selectToolActivity.dayTask
            )
        },
        reverseGet = { tuple: Tuple6<ScreenState?, LocalDate, Source, ToolDefinition, ToolActivityDefinition?, ActivityDayTask> ->
            SelectToolActivity(tuple.first, tuple.second, tuple.third, tuple.fourth, tuple.fifth, tuple.sixth)
        }
    )
