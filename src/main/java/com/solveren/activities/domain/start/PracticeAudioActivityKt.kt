/*
 * Extends each Arrow optic kind whose focus is a PracticeAudioActivity with properties named after
 * that type's companion optics, so a caller can chain from an outer structure straight to one of
 * its fields, as in a lens onto the activity followed by .uri. Each property composes the receiver
 * with the matching companion optic and returns the strongest kind the pair allows. Iso or Lens
 * with a lens gives a Lens, Prism or Optional gives an Optional, and Traversal, Getter, Fold,
 * Setter and Every keep their own kind. The previous and playback fields are reached through
 * optionals, so their properties narrow to Optional and have no Getter form, while their nullable
 * twins stay lenses over a nullable value. Nothing is stored, and each getter calls compose on
 * every access.
 */
package com.solveren.activities.domain.start

import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple9
import arrow.optics.Every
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
import arrow.optics.Setter
import arrow.optics.Traversal

import com.solveren.activities.domain.AudioToolActivityDefinition
import com.solveren.activities.domain.Source
import com.solveren.activities.domain.ToolActivityDefinition
import com.solveren.activities.domain.ToolDefinition
import com.solveren.usertasks.ActivityDayTask

import java.net.URI
import java.time.LocalDate

/**
 * Each receiver fixes both its source and its target types (S and PracticeAudioActivity), so the
 * composed optic cannot change the outer type. With a Lens<S, PracticeAudioActivity> named l,
 * l.toolDefinition.get(s) reads the activity's tool definition, and l.toolDefinition.set(s, d)
 * gives back an S whose activity holds d.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Lens<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
/**
 * A prism may not match its case, so the result is an Optional, and getOrNull returns null for a
 * source the prism rejects.
 */
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Optional<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Optional<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Lens<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
/**
 * Through a traversal the number of foci is kept: a traversal over three activities yields three
 * tool definitions, and modify rewrites each of them.
 */
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Traversal<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
/**
 * A Getter receiver stays read-only even though the companion optic is a lens, because composing a
 * getter keeps only the read side.
 */
val <S> Getter<S, PracticeAudioActivity>.toolDefinition: Getter<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
val <S> Fold<S, PracticeAudioActivity>.toolDefinition: Fold<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
/**
 * Composing a setter drops reading, so the result can only set or modify the focused definitions.
 */
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Setter<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
/**
 * Every combines traversal and fold, so the result can both modify all focused definitions and
 * fold over them.
 */
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.toolDefinition: Every<S, ToolDefinition> get() = compose(PracticeAudioActivity.toolDefinition)
// Focuses the previous screen state only when one is set
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Optional<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
/**
 * Both steps can miss here, so a focus exists only when the prism matches and the activity has a
 * previous state.
 */
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Optional<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Optional<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
/**
 * Unlike toolDefinition, a lens composed with this companion optic narrows to Optional, because
 * the previous state can be absent.
 */
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Optional<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
/**
 * A traversal composed with an optional keeps only the present states: over three activities where
 * two have a previous state, getAll returns two.
 */
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Traversal<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
/**
 * Fold is the only read-only form for previous, since a getter composed with an optional cannot
 * always produce a value, and folding skips activities without one.
 */
val <S> Fold<S, PracticeAudioActivity>.previous: Fold<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Setter<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
/**
 * Every over previous modifies and folds only those activities whose previous state is present.
 */
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.previous: Every<S, ScreenState> get() = compose(PracticeAudioActivity.previous)
/**
 * Unlike previous, the focus here is the nullable value itself, so an Iso or Lens receiver keeps a
 * Lens, and null is read and written as an ordinary focus rather than a missing one.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Lens<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Optional<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Optional<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Lens<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
/**
 * This traversal focuses one value per activity, null or not: three activities give three entries
 * even if every previous state is null.
 */
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Traversal<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
/**
 * A Getter form exists for the nullable twin because its companion optic is a lens rather than an
 * optional.
 */
val <S> Getter<S, PracticeAudioActivity>.nullablePrevious: Getter<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
val <S> Fold<S, PracticeAudioActivity>.nullablePrevious: Fold<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Setter<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePrevious: Every<S, ScreenState?> get() = compose(PracticeAudioActivity.nullablePrevious)
/**
 * The date is always present, so this group follows the toolDefinition pattern. For a Lens<S,
 * PracticeAudioActivity> named l, l.forDate.modify(s) { it.plusDays(1) } moves the activity's date
 * to the following day.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Lens<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Optional<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Optional<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Lens<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
/**
 * Over many activities, a single modify through this traversal shifts every activity's date at
 * once.
 */
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Traversal<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> Getter<S, PracticeAudioActivity>.forDate: Getter<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> Fold<S, PracticeAudioActivity>.forDate: Fold<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Setter<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.forDate: Every<S, LocalDate> get() = compose(PracticeAudioActivity.forDate)
/**
 * The source, option, selectedActivity, dayTask and uri groups repeat the same nine receiver kinds
 * with lens-shaped companion optics; only the focus type differs.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Lens<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Optional<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Optional<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Lens<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Traversal<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> Getter<S, PracticeAudioActivity>.source: Getter<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> Fold<S, PracticeAudioActivity>.source: Fold<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Setter<S, Source> get() = compose(PracticeAudioActivity.source)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.source: Every<S, Source> get() = compose(PracticeAudioActivity.source)
/**
 * The focus is typed as the Audio case of ToolActivityDefinition.Option, so only values of that
 * case can be set through these optics.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Lens<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Optional<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Optional<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Lens<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Traversal<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> Getter<S, PracticeAudioActivity>.option: Getter<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> Fold<S, PracticeAudioActivity>.option: Fold<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Setter<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.option: Every<S, ToolActivityDefinition.Option.Audio> get() = compose(PracticeAudioActivity.option)
// Focuses the playback only when one is set
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Optional<S, Playback> get() = compose(PracticeAudioActivity.playback)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Optional<S, Playback> get() = compose(PracticeAudioActivity.playback)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Optional<S, Playback> get() = compose(PracticeAudioActivity.playback)
/**
 * A PLens composed with the optional gives an Optional, so a caller reads the playback through an
 * outer lens with getOrNull.
 */
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Optional<S, Playback> get() = compose(PracticeAudioActivity.playback)
/**
 * A traversal over four activities where only one has a playback focuses exactly one playback.
 */
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Traversal<S, Playback> get() = compose(PracticeAudioActivity.playback)
val <S> Fold<S, PracticeAudioActivity>.playback: Fold<S, Playback> get() = compose(PracticeAudioActivity.playback)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Setter<S, Playback> get() = compose(PracticeAudioActivity.playback)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.playback: Every<S, Playback> get() = compose(PracticeAudioActivity.playback)
/**
 * The nullable twin keeps a Lens from an Iso receiver, so a playback can be read or written as
 * null without leaving the lens kind.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Lens<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Optional<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Optional<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Lens<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Traversal<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
/**
 * A reader that only needs to test whether a playback is set can use this Getter and compare the
 * result with null, which the non-null playback group has no getter for.
 */
val <S> Getter<S, PracticeAudioActivity>.nullablePlayback: Getter<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> Fold<S, PracticeAudioActivity>.nullablePlayback: Fold<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Setter<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.nullablePlayback: Every<S, Playback?> get() = compose(PracticeAudioActivity.nullablePlayback)
/**
 * This focus is AudioToolActivityDefinition, not the Option.Audio focus of option; the two groups
 * compose different companion optics and cannot be swapped for each other.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Lens<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Optional<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Optional<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Lens<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Traversal<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> Getter<S, PracticeAudioActivity>.selectedActivity: Getter<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> Fold<S, PracticeAudioActivity>.selectedActivity: Fold<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Setter<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.selectedActivity: Every<S, AudioToolActivityDefinition> get() = compose(PracticeAudioActivity.selectedActivity)
/**
 * dayTask follows the always-present pattern, so an Iso or Lens receiver still yields a Lens.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Lens<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Optional<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Optional<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Lens<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Traversal<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> Getter<S, PracticeAudioActivity>.dayTask: Getter<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> Fold<S, PracticeAudioActivity>.dayTask: Fold<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Setter<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.dayTask: Every<S, ActivityDayTask> get() = compose(PracticeAudioActivity.dayTask)
/**
 * As with the other always-present fields, an Iso receiver yields a Lens onto the URI.
 */
val <S> PIso<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Lens<S, URI> get() = compose(PracticeAudioActivity.uri)
val <S> PPrism<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Optional<S, URI> get() = compose(PracticeAudioActivity.uri)
val <S> POptional<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Optional<S, URI> get() = compose(PracticeAudioActivity.uri)
val <S> PLens<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Lens<S, URI> get() = compose(PracticeAudioActivity.uri)
/**
 * Through a Traversal, getAll lists one URI per activity, in the order the traversal visits them.
 */
val <S> PTraversal<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Traversal<S, URI> get() = compose(PracticeAudioActivity.uri)
val <S> Getter<S, PracticeAudioActivity>.uri: Getter<S, URI> get() = compose(PracticeAudioActivity.uri)
val <S> Fold<S, PracticeAudioActivity>.uri: Fold<S, URI> get() = compose(PracticeAudioActivity.uri)
/**
 * A Setter receiver can replace the URI on every activity it reaches without reading any of them,
 * for example all three in a three-element structure.
 */
val <S> PSetter<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Setter<S, URI> get() = compose(PracticeAudioActivity.uri)
/**
 * Every over uri supports both folding the URIs, such as counting them, and rewriting each one.
 */
val <S> PEvery<S, S, PracticeAudioActivity, PracticeAudioActivity>.uri: Every<S, URI> get() = compose(PracticeAudioActivity.uri)
