/*
 * Defines Arrow optics for StartActivityAction.LogPastAction, whose inner field holds one of the
 * LogPast screen actions. The inner lens reads and replaces that field through copy. The inline
 * extensions compose it behind any outer optic kind, and the iso treats the wrapper and its inner
 * action as interchangeable, so code can move between the two without manual unwrapping.
 */
package com.solveren.activities.domain.start

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Setting inner through copy keeps any other fields of the wrapper and returns a new instance; a
 * fresh lens is built each time this property is read.
 */
val StartActivityAction.LogPastAction.Companion.inner: PLens<StartActivityAction.LogPastAction, StartActivityAction.LogPastAction, LogPast.LogPastActions, LogPast.LogPastActions>
    get() = PLens(
        get = { logPastAction -> logPastAction.inner },
        set = { logPastAction, value ->
            logPastAction.copy(
                    inner = value)
        })

/**
 * Same composition rules as for LogPast: behind a prism or optional the result is an optional, and
 * behind a Getter or Fold it can only read. Being inline, each getter is expanded at its call
 * site.
 */
inline val <S> PIso<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: PLens<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> PLens<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: PLens<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> PPrism<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: POptional<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> POptional<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: POptional<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> PSetter<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: PSetter<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> PTraversal<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: PTraversal<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> Getter<S, StartActivityAction.LogPastAction>.inner: Getter<S, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> Fold<S, StartActivityAction.LogPastAction>.inner: Fold<S, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner
inline val <S> PEvery<S, S, StartActivityAction.LogPastAction, StartActivityAction.LogPastAction>.inner: PEvery<S, S, LogPast.LogPastActions, LogPast.LogPastActions> get() = this + StartActivityAction.LogPastAction.inner

/**
 * get unwraps and reverseGet wraps through the one-argument constructor. get followed by
 * reverseGet gives back an equal wrapper only if inner is the only property the wrapper's equality
 * compares.
 */
val StartActivityAction.LogPastAction.Companion.iso: PIso<StartActivityAction.LogPastAction, StartActivityAction.LogPastAction, LogPast.LogPastActions, LogPast.LogPastActions>
    get() = PIso(
        get = { it.inner },
        reverseGet = { StartActivityAction.LogPastAction(it) }
)
