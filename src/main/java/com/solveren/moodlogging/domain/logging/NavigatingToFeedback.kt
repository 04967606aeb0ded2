/*
 * Holds an immutable screen state made of a chosen mood level, a timestamp and the state it came
 * from, plus optics that read or replace each of those three fields. The companion-level lenses
 * pair a field read with a copy-based write, so every set returns a new instance and leaves the
 * original unchanged. The extension properties compose any outer optic focused on a
 * NavigatingToFeedback with those lenses, so a caller inside a larger structure S reaches one
 * field in a single step. The kind of the result follows the outer optic. The iso converts to and
 * from a Triple in constructor order.
 */
package com.solveren.moodlogging.domain.logging

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import com.solveren.usertasks.MoodLevel
import java.time.ZonedDateTime

/**
 * Being a data class supplies the copy function that every lens setter below depends on;
 * previousState is required by NavigatingMood.
 */
data class NavigatingToFeedback(
    val level: MoodLevel,
    val dateTime: ZonedDateTime,
    override val previousState: ScreenState
) : NavigatingMood {
    /**
     * The companion is empty; it exists so the lenses and the iso can be reached as
     * NavigatingToFeedback.dateTime and similar.
     */
    companion object
}

/**
 * Setting copies with only dateTime replaced, so level and previousState carry over: setting t2 on
 * an instance at t1 gives an equal instance except for dateTime == t2.
 */
val NavigatingToFeedback.Companion.dateTime: PLens<NavigatingToFeedback, NavigatingToFeedback, ZonedDateTime, ZonedDateTime>
  get() = PLens(
    { navigatingToFeedback -> navigatingToFeedback.dateTime }, 
    { navigatingToFeedback, value -> navigatingToFeedback.copy(dateTime = value) } 
  )

/**
 * Same shape as the dateTime lens; only level changes on set.
 */
val NavigatingToFeedback.Companion.level: PLens<NavigatingToFeedback, NavigatingToFeedback, MoodLevel, MoodLevel>
  get() = PLens(
    { navigatingToFeedback -> navigatingToFeedback.level }, 
    { navigatingToFeedback, value -> navigatingToFeedback.copy(level = value) } 
  )

/**
 * Replacing previousState leaves level and dateTime as they were.
 */
val NavigatingToFeedback.Companion.previousState: PLens<NavigatingToFeedback, NavigatingToFeedback, ScreenState, ScreenState>
  get() = PLens(
    { navigatingToFeedback -> navigatingToFeedback.previousState }, 
    { navigatingToFeedback, value -> navigatingToFeedback.copy(previousState = value) } 
  )

/**
 * Iso plus lens gives a lens: reads go through the iso and then the field, and writes replace the
 * field and map back through the iso.
 */
inline val <S> PIso<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: PLens<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> PIso<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: PLens<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> PIso<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: PLens<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * Lens plus lens stays a lens, so the field is always present whenever S is.
 */
inline val <S> PLens<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: PLens<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> PLens<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: PLens<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> PLens<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: PLens<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * Optional plus lens stays optional: if S holds no NavigatingToFeedback, reading yields nothing
 * and setting returns S unchanged.
 */
inline val <S> POptional<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: POptional<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> POptional<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: POptional<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> POptional<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: POptional<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * A prism may not match, so composing it with a lens can only give an optional, not a lens.
 */
inline val <S> PPrism<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: POptional<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> PPrism<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: POptional<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> PPrism<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: POptional<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * Getter composition is read-only: it reads the outer focus, then the field.
 */
inline val <S> Getter<S, NavigatingToFeedback>.dateTime: Getter<S, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> Getter<S, NavigatingToFeedback>.level: Getter<S, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> Getter<S, NavigatingToFeedback>.previousState: Getter<S, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * A setter can modify but never read, so this composition only supports updates.
 */
inline val <S> PSetter<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: PSetter<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> PSetter<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: PSetter<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> PSetter<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: PSetter<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * Applies to every NavigatingToFeedback the traversal focuses; with zero foci, a modify returns S
 * as is.
 */
inline val <S> PTraversal<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: PTraversal<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> PTraversal<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: PTraversal<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> PTraversal<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: PTraversal<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * Fold composition collects the field from each focused value, for reading only.
 */
inline val <S> Fold<S, NavigatingToFeedback>.dateTime: Fold<S, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> Fold<S, NavigatingToFeedback>.level: Fold<S, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> Fold<S, NavigatingToFeedback>.previousState: Fold<S, ScreenState>
  get() = this + NavigatingToFeedback.previousState

/**
 * PEvery keeps both traversal-style updates and fold-style reads after composition.
 */
inline val <S> PEvery<S, S, NavigatingToFeedback, NavigatingToFeedback>.dateTime: PEvery<S, S, ZonedDateTime, ZonedDateTime>
  get() = this + NavigatingToFeedback.dateTime

inline val <S> PEvery<S, S, NavigatingToFeedback, NavigatingToFeedback>.level: PEvery<S, S, MoodLevel, MoodLevel>
  get() = this + NavigatingToFeedback.level

inline val <S> PEvery<S, S, NavigatingToFeedback, NavigatingToFeedback>.previousState: PEvery<S, S, ScreenState, ScreenState>
  get() = this + NavigatingToFeedback.previousState


/**
 * Triple positions match the constructor order (level, dateTime, previousState), so converting to
 * a Triple and back produces an instance equal to the first.
 */
val NavigatingToFeedback.Companion.iso: PIso<NavigatingToFeedback, NavigatingToFeedback, Triple<MoodLevel, ZonedDateTime, ScreenState>, Triple<MoodLevel, ZonedDateTime, ScreenState>>
  get() = PIso(
    { navigatingToFeedback -> Triple(navigatingToFeedback.level, navigatingToFeedback.dateTime, navigatingToFeedback.previousState) }, 
    { triple -> NavigatingToFeedback(triple.first, triple.second, triple.third) } 
  )
