/*
 * Arrow optics for the inner StartingActivityActions value held by
 * StartActivityAction.StartingActivityAction. A companion lens reads that field and writes it
 * through copy, and a companion iso unwraps it and wraps it again. The extension properties
 * compose that lens onto any outer optic focused on a StartingActivityAction, so callers can chain
 * .inner to reach the nested action in one step. No state is held here, and the properties can be
 * used in any order.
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
 * Get reads inner; set returns a copy with only inner replaced, so the source action is left
 * unchanged and its other fields carry over.
 */
public inline val StartActivityAction.StartingActivityAction.Companion.inner: PLens<StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction, StartingActivityActions, StartingActivityActions>
    public inline get() = PLens(get = { startingActivityAction -> startingActivityAction.inner }, set = {
            startingActivityAction, value ->
        startingActivityAction.copy(inner = value)
    })

/**
 * An iso always reaches its target and the lens always finds its field, so the composition stays a
 * full lens.
 */
public inline val <S> PIso<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: PLens<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

public inline val <S> PLens<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: PLens<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * The outer optional may find nothing, so the result stays optional: with no focus, get yields
 * nothing and set returns the source as it was.
 */
public inline val <S> POptional<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: POptional<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * A prism matches only some sources, so adding the lens gives an optional; a source of another
 * case has no inner value.
 */
public inline val <S> PPrism<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: POptional<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * Read-only: the outer getter's result is mapped to its inner action, with no way to write back.
 */
public inline val <S> Getter<S, StartActivityAction.StartingActivityAction>.inner: Getter<S, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * Write-only: a modify function is applied to the inner action of every target the outer setter
 * reaches.
 */
public inline val <S> PSetter<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: PSetter<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * Reaches the inner action of each focused StartingActivityAction, so zero, one or many values may
 * be read or replaced.
 */
public inline val <S> PTraversal<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: PTraversal<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * Read-only over zero or more targets: folding collects the inner action of each one.
 */
public inline val <S> Fold<S, StartActivityAction.StartingActivityAction>.inner: Fold<S, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

public inline val <S> PEvery<S, S, StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction>.inner: PEvery<S, S, StartingActivityActions, StartingActivityActions>
    public inline get() = this + StartActivityAction.StartingActivityAction.inner

/**
 * Get unwraps inner; reverseGet builds a new wrapper from the given action with the one-argument
 * constructor.
 */
public inline val StartActivityAction.StartingActivityAction.Companion.iso: PIso<StartActivityAction.StartingActivityAction, StartActivityAction.StartingActivityAction, StartingActivityActions, StartingActivityActions>
    public inline get() = PIso(get = { startingActivityAction -> startingActivityAction.inner }, reverseGet = {
            StartActivityAction.StartingActivityAction(it)
        })
