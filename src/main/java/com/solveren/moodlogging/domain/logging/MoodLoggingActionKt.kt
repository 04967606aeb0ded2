/*
 * Builds Arrow optics that focus on single cases of MoodLoggingAction: ContentAction,
 * LoadingAction and NavigationComplete. Three prisms on the companion do the case matching. Every
 * other property here composes one of those prisms onto an existing optic whose focus is a
 * MoodLoggingAction, so a caller can reach a specific case from inside a larger structure S. The
 * kind of the composed optic follows Arrow's composition rules, which is why the return types
 * differ by receiver. The JvmName annotation fixes MoodLoggingActionKt as the JVM class that holds
 * these top-level members.
 */
@file:JvmName("MoodLoggingActionKt")

package com.solveren.moodlogging.domain.logging

import arrow.core.identity
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

/**
 * Matching uses an is-check. A ContentAction comes back as Right and becomes the focus. Any other
 * action comes back as Left holding the same value, so modify returns it untouched. reverseGet is
 * identity because a ContentAction already is a MoodLoggingAction. As an inline getter, each
 * access builds a fresh prism.
 */
public inline val MoodLoggingAction.Companion.contentAction: PPrism<MoodLoggingAction, MoodLoggingAction, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction> get() = PPrism(
    getOrModify = { if (it is MoodLoggingAction.ContentAction) { it.right() } else { it.left() } },
    reverseGet = ::identity
)

/**
 * Same shape as contentAction but selects LoadingAction; for example, a ContentAction passed in
 * returns as Left, unchanged.
 */
public inline val MoodLoggingAction.Companion.loadingAction: PPrism<MoodLoggingAction, MoodLoggingAction, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction> get() = PPrism(
    getOrModify = { if (it is MoodLoggingAction.LoadingAction) { it.right() } else { it.left() } },
    reverseGet = ::identity
)

/**
 * Same shape again, selecting NavigationComplete.
 */
public inline val MoodLoggingAction.Companion.navigationComplete: PPrism<MoodLoggingAction, MoodLoggingAction, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete> get() = PPrism(
    getOrModify = { if (it is MoodLoggingAction.NavigationComplete) { it.right() } else { it.left() } },
    reverseGet = ::identity
)

/**
 * An iso composed with a prism is still a prism, so the case can be both matched from S and
 * rebuilt into S.
 */
public inline val <S> PIso<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: PPrism<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> PIso<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: PPrism<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> PIso<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: PPrism<S, S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * The lens always reaches an action, but that action may be another case, so the result is only an
 * optional. Getting can fail, and setting on a non-matching case leaves S as it was.
 */
public inline val <S> PLens<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: POptional<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> PLens<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: POptional<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> PLens<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: POptional<S, S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * Either step may miss, so the composition stays an optional.
 */
public inline val <S> POptional<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: POptional<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> POptional<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: POptional<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> POptional<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: POptional<S,
        S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * Both steps can fail to match and both can be reversed, so the result remains a prism.
 */
public inline val <S> PPrism<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: PPrism<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> PPrism<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: PPrism<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> PPrism<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: PPrism<S, S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * A setter cannot read, so the composition only allows modifying actions of the matching case.
 */
public inline val <S> PSetter<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: PSetter<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> PSetter<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: PSetter<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> PSetter<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: PSetter<S, S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * The traversal may reach many actions; only those of the chosen case are visited, and the others
 * are left as they are.
 */
public inline val <S> PTraversal<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: PTraversal<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> PTraversal<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: PTraversal<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> PTraversal<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: PTraversal<S, S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * Folds are read-only, so this one only collects matching cases and has no type parameter for
 * writing back.
 */
public inline val <S> Fold<S, MoodLoggingAction>.contentAction: Fold<S, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> Fold<S, MoodLoggingAction>.loadingAction: Fold<S, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> Fold<S, MoodLoggingAction>.navigationComplete: Fold<S, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete

/**
 * Composing Every with the prism keeps both folding and modifying, restricted to actions of the
 * selected case.
 */
public inline val <S> PEvery<S, S, MoodLoggingAction, MoodLoggingAction>.contentAction: PEvery<S, S, MoodLoggingAction.ContentAction, MoodLoggingAction.ContentAction>
    get() = this + MoodLoggingAction.contentAction

public inline val <S> PEvery<S, S, MoodLoggingAction, MoodLoggingAction>.loadingAction: PEvery<S, S, MoodLoggingAction.LoadingAction, MoodLoggingAction.LoadingAction>
    get() = this + MoodLoggingAction.loadingAction

public inline val <S> PEvery<S, S, MoodLoggingAction, MoodLoggingAction>.navigationComplete: PEvery<S, S, MoodLoggingAction.NavigationComplete, MoodLoggingAction.NavigationComplete>
    get() = this + MoodLoggingAction.navigationComplete
