/*
 * Gives the mood-logging Content state Arrow optics, so callers can read and rewrite one field
 * without writing copy calls by hand. The Content.Companion extensions are the base optics: lenses
 * for the always-present fields, optionals for currentLevel and errorMessage, nullable lenses for
 * those same two fields, and an iso to a six-field tuple. The other extensions take an optic that
 * already focuses on a Content inside some outer S and compose it with a base optic through plus.
 * Every write goes through Content's copy, so each set returns a Content built by copy.
 */
package com.solveren.moodlogging.domain.logging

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
import com.solveren.usertasks.MoodLevel
import java.time.LocalDate

/**
 * Focuses on currentLevel only when it is non-null. For null, getOrModify returns Left with the
 * content as it was, so modify returns it unchanged. The set function has no such check and writes
 * the value even when the old level was null.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.currentLevel: POptional<Content, Content, MoodLevel, MoodLevel> get() = POptional(
    getOrModify = { content: Content -> content.currentLevel?.right() ?: content.left() },
    set = { content: Content, value: MoodLevel -> content.copy(currentLevel = value) }
)

/**
 * Works like currentLevel, for errorMessage. With no message, getOrNull gives null and modify
 * leaves the Content as is, but set still stores the given message.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.errorMessage: POptional<Content, Content, Content.ErrorMessage, Content.ErrorMessage> get() = POptional(
    getOrModify = { content: Content -> content.errorMessage?.right() ?: content.left() },
    set = { content: Content, value: Content.ErrorMessage -> content.copy(errorMessage = value) }
)

/**
 * forDate is never null, so a plain lens is enough. get always succeeds, and set replaces only the
 * date through copy.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.forDate: PLens<Content, Content, LocalDate, LocalDate> get() = PLens(
    get = { content: Content -> content.forDate },
    set = { content: Content, value: LocalDate -> content.copy(forDate = value) }
)

/**
 * Reads and writes the same property as the currentLevel optional, but its focus may be null. Use
 * it to clear a level, since the optional's focus type cannot hold null.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.nullableCurrentLevel: PLens<Content, Content, MoodLevel?, MoodLevel?> get() = PLens(
    get = { content: Content -> content.currentLevel },
    set = { content: Content, value: MoodLevel? -> content.copy(currentLevel = value) }
)

/**
 * The nullable lens for errorMessage. Setting null through it removes the message.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.nullableErrorMessage: PLens<Content, Content, Content.ErrorMessage?, Content.ErrorMessage?> get() = PLens(
    get = { content: Content -> content.errorMessage },
    set = { content: Content, value: Content.ErrorMessage? -> content.copy(errorMessage = value) }
)

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.shouldShowOnboarding: PLens<Content, Content, Boolean, Boolean> get() = PLens(
    get = { content: Content -> content.shouldShowOnboarding },
    set = { content: Content, value: Boolean -> content.copy(shouldShowOnboarding = value) }
)

/**
 * For example, modifying a Content whose isSaving is false with Boolean::not gives a copy with
 * isSaving true.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.isSaving: PLens<Content, Content, Boolean, Boolean> get() = PLens(
    get = { content: Content -> content.isSaving },
    set = { content: Content, value: Boolean -> content.copy(isSaving = value) }
)

/**
 * isToday, shouldShowOnboarding and isSaving are all Boolean, so picking the wrong one of these
 * lenses still compiles.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "USELESS_CAST")
inline val Content.Companion.isToday: PLens<Content, Content, Boolean, Boolean> get() = PLens(
    get = { content: Content -> content.isToday },
    set = { content: Content, value: Boolean -> content.copy(isToday = value) }
)

/**
 * get packs the fields in constructor order, and reverseGet rebuilds a Content by destructuring by
 * position. Both directions must keep that order. Three slots are Boolean, so swapping isToday and
 * isSaving would compile but exchange their values on a round trip.
 */
inline val Content.Companion.iso: PIso<Content, Content, Tuple6<LocalDate, Boolean, Boolean, MoodLevel?, Boolean, Content.ErrorMessage?>, Tuple6<LocalDate, Boolean, Boolean, MoodLevel?, Boolean, Content.ErrorMessage?>> get() = PIso(
    get = { Tuple6(it.forDate, it.isToday, it.shouldShowOnboarding, it.currentLevel, it.isSaving, it.errorMessage) },
    reverseGet = { (forDate, isToday, shouldShowOnboarding, currentLevel, isSaving, errorMessage) -> Content(forDate, isToday, shouldShowOnboarding, currentLevel, isSaving, errorMessage) }
)

/**
 * An iso plus an optional gives an optional. If the level is null, S yields no focus and modify
 * returns S unchanged.
 */
inline val <S> PIso<S, S, Content, Content>.currentLevel: POptional<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> PIso<S, S, Content, Content>.errorMessage: POptional<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

inline val <S> PIso<S, S, Content, Content>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + Content.forDate

inline val <S> PIso<S, S, Content, Content>.nullableCurrentLevel: PLens<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> PIso<S, S, Content, Content>.nullableErrorMessage: PLens<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> PIso<S, S, Content, Content>.shouldShowOnboarding: PLens<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> PIso<S, S, Content, Content>.isSaving: PLens<S, S, Boolean, Boolean> get() = this + Content.isSaving

inline val <S> PIso<S, S, Content, Content>.isToday: PLens<S, S, Boolean, Boolean> get() = this + Content.isToday

/**
 * The outer lens always finds a Content, but the result is still an optional, because currentLevel
 * may be null.
 */
inline val <S> PLens<S, S, Content, Content>.currentLevel: POptional<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> PLens<S, S, Content, Content>.errorMessage: POptional<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

/**
 * get reads the Content, then its date. set rewrites the date, then puts the new Content back into
 * S.
 */
inline val <S> PLens<S, S, Content, Content>.forDate: PLens<S, S, LocalDate, LocalDate> get() = this + Content.forDate

inline val <S> PLens<S, S, Content, Content>.nullableCurrentLevel: PLens<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> PLens<S, S, Content, Content>.nullableErrorMessage: PLens<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> PLens<S, S, Content, Content>.shouldShowOnboarding: PLens<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> PLens<S, S, Content, Content>.isSaving: PLens<S, S, Boolean, Boolean> get() = this + Content.isSaving

inline val <S> PLens<S, S, Content, Content>.isToday: PLens<S, S, Boolean, Boolean> get() = this + Content.isToday

inline val <S> POptional<S, S, Content, Content>.currentLevel: POptional<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> POptional<S, S, Content, Content>.errorMessage: POptional<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

/**
 * The result is an optional even though forDate always exists, because the outer Content may be
 * absent. In that case set leaves S unchanged.
 */
inline val <S> POptional<S, S, Content, Content>.forDate: POptional<S, S, LocalDate, LocalDate> get() = this + Content.forDate

inline val <S> POptional<S, S, Content, Content>.nullableCurrentLevel: POptional<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> POptional<S, S, Content, Content>.nullableErrorMessage: POptional<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> POptional<S, S, Content, Content>.shouldShowOnboarding: POptional<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> POptional<S, S, Content, Content>.isSaving: POptional<S, S, Boolean, Boolean> get() = this + Content.isSaving

inline val <S> POptional<S, S, Content, Content>.isToday: POptional<S, S, Boolean, Boolean> get() = this + Content.isToday

/**
 * Reading through a prism needs both a prism match and a non-null level.
 */
inline val <S> PPrism<S, S, Content, Content>.currentLevel: POptional<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> PPrism<S, S, Content, Content>.errorMessage: POptional<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

inline val <S> PPrism<S, S, Content, Content>.forDate: POptional<S, S, LocalDate, LocalDate> get() = this + Content.forDate

/**
 * When the prism matches, a null focus means no level is set. A failed match gives no focus at
 * all.
 */
inline val <S> PPrism<S, S, Content, Content>.nullableCurrentLevel: POptional<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> PPrism<S, S, Content, Content>.nullableErrorMessage: POptional<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> PPrism<S, S, Content, Content>.shouldShowOnboarding: POptional<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> PPrism<S, S, Content, Content>.isSaving: POptional<S, S, Boolean, Boolean> get() = this + Content.isSaving

inline val <S> PPrism<S, S, Content, Content>.isToday: POptional<S, S, Boolean, Boolean> get() = this + Content.isToday

/**
 * modify skips a Content whose level is null. set writes the level regardless, through the
 * optional's own set.
 */
inline val <S> PSetter<S, S, Content, Content>.currentLevel: PSetter<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> PSetter<S, S, Content, Content>.errorMessage: PSetter<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

/**
 * There are Getter extensions only for fields that always yield a value. For currentLevel or
 * errorMessage, use their nullable versions or the Fold versions.
 */
inline val <S> Getter<S, Content>.forDate: Getter<S, LocalDate> get() = this + Content.forDate

inline val <S> Getter<S, Content>.nullableCurrentLevel: Getter<S, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> Getter<S, Content>.nullableErrorMessage: Getter<S, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> Getter<S, Content>.shouldShowOnboarding: Getter<S, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> Getter<S, Content>.isSaving: Getter<S, Boolean> get() = this + Content.isSaving

inline val <S> Getter<S, Content>.isToday: Getter<S, Boolean> get() = this + Content.isToday

/**
 * modify changes only the Contents whose level is non-null and passes the rest through.
 */
inline val <S> PTraversal<S, S, Content, Content>.currentLevel: PTraversal<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> PTraversal<S, S, Content, Content>.errorMessage: PTraversal<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

inline val <S> PSetter<S, S, Content, Content>.forDate: PSetter<S, S, LocalDate, LocalDate> get() = this + Content.forDate

inline val <S> PSetter<S, S, Content, Content>.nullableCurrentLevel: PSetter<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> PSetter<S, S, Content, Content>.nullableErrorMessage: PSetter<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> PSetter<S, S, Content, Content>.shouldShowOnboarding: PSetter<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> PSetter<S, S, Content, Content>.isSaving: PSetter<S, S, Boolean, Boolean> get() = this + Content.isSaving

inline val <S> PSetter<S, S, Content, Content>.isToday: PSetter<S, S, Boolean, Boolean> get() = this + Content.isToday

/**
 * Collects a level only from Contents whose currentLevel is non-null. For two Contents, one with a
 * null level and one with a level set, getAll returns one element.
 */
inline val <S> Fold<S, Content>.currentLevel: Fold<S, MoodLevel> get() = this + Content.currentLevel

inline val <S> Fold<S, Content>.errorMessage: Fold<S, Content.ErrorMessage> get() = this + Content.errorMessage

/**
 * Setting forDate rewrites the date of every Content the traversal reaches, including when it
 * reaches none.
 */
inline val <S> PTraversal<S, S, Content, Content>.forDate: PTraversal<S, S, LocalDate, LocalDate> get() = this + Content.forDate

inline val <S> PTraversal<S, S, Content, Content>.nullableCurrentLevel: PTraversal<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> PTraversal<S, S, Content, Content>.nullableErrorMessage: PTraversal<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> PTraversal<S, S, Content, Content>.shouldShowOnboarding: PTraversal<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> PTraversal<S, S, Content, Content>.isSaving: PTraversal<S, S, Boolean, Boolean> get() = this + Content.isSaving

inline val <S> PTraversal<S, S, Content, Content>.isToday: PTraversal<S, S, Boolean, Boolean> get() = this + Content.isToday

/**
 * A PEvery combines fold and traversal. Composed with the optional, it reads and modifies only
 * non-null levels.
 */
inline val <S> PEvery<S, S, Content, Content>.currentLevel: PEvery<S, S, MoodLevel, MoodLevel> get() = this + Content.currentLevel

inline val <S> PEvery<S, S, Content, Content>.errorMessage: PEvery<S, S, Content.ErrorMessage, Content.ErrorMessage> get() = this + Content.errorMessage

inline val <S> Fold<S, Content>.forDate: Fold<S, LocalDate> get() = this + Content.forDate

/**
 * Unlike Fold.currentLevel, this keeps null entries. Each Content adds one element, which is null
 * when no level is set.
 */
inline val <S> Fold<S, Content>.nullableCurrentLevel: Fold<S, MoodLevel?> get() = this + Content.nullableCurrentLevel

inline val <S> Fold<S, Content>.nullableErrorMessage: Fold<S, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> Fold<S, Content>.shouldShowOnboarding: Fold<S, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> Fold<S, Content>.isSaving: Fold<S, Boolean> get() = this + Content.isSaving

inline val <S> Fold<S, Content>.isToday: Fold<S, Boolean> get() = this + Content.isToday

inline val <S> PEvery<S, S, Content, Content>.forDate: PEvery<S, S, LocalDate, LocalDate> get() = this + Content.forDate

inline val <S> PEvery<S, S, Content, Content>.nullableCurrentLevel: PEvery<S, S, MoodLevel?, MoodLevel?> get() = this + Content.nullableCurrentLevel

/**
 * Setting null through this clears the message on every Content reached, which the errorMessage
 * optional cannot express.
 */
inline val <S> PEvery<S, S, Content, Content>.nullableErrorMessage: PEvery<S, S, Content.ErrorMessage?, Content.ErrorMessage?> get() = this + Content.nullableErrorMessage

inline val <S> PEvery<S, S, Content, Content>.shouldShowOnboarding: PEvery<S, S, Boolean, Boolean> get() = this + Content.shouldShowOnboarding

inline val <S> PEvery<S, S, Content, Content>.isSaving: PEvery<S, S, Boolean, Boolean> get() = this + Content.isSaving

/**
 * isToday is read or set on each Content reached, and copy keeps the other fields.
 */
inline val <S> PEvery<S, S, Content, Content>.isToday: PEvery<S, S, Boolean, Boolean> get() = this + Content.isToday
