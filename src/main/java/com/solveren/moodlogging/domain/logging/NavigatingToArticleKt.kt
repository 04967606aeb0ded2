/*
 * Builds Arrow optics for NavigatingToArticle so callers can read and replace its url and
 * previousState inside larger structures without hand-written copy chains. For each field, one
 * extension property per optic kind composes that optic with a field Lens via +, so a path already
 * focused on a NavigatingToArticle can go one step further. The companion properties supply the
 * starting lenses and an Iso. Every setter goes through copy, so updates return a new value and
 * leave the input unchanged. The JvmName annotation fixes the JVM class name that Java callers use
 * for these top-level properties.
 */
@file:JvmName("NavigatingToArticleKt")

package com.solveren.moodlogging.domain.logging

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import java.net.URL
import kotlin.Pair

/**
 * An Iso composed with a Lens gives a Lens, so the result always finds exactly one previousState
 * inside S; setting it rebuilds the NavigatingToArticle and keeps its url.
 */
public inline val <S> PIso<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: PLens<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * A Lens composed with a Lens stays a Lens: get applies the outer lens first, then reads
 * previousState.
 */
public inline val <S> PLens<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: PLens<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * An Optional composed with a Lens stays an Optional, so when no NavigatingToArticle is present,
 * getOrNull gives null and set returns S unchanged.
 */
public inline val <S> POptional<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: POptional<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * A Prism may fail to match, so adding a Lens weakens the result to an Optional that focuses
 * previousState only when the prism matches.
 */
public inline val <S> PPrism<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: POptional<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * A Getter composition keeps only the lens's get, so the result is read-only and the set lambda
 * goes unused.
 */
public inline val <S> Getter<S, NavigatingToArticle>.previousState: Getter<S,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * A Setter composition keeps only modification: each focused NavigatingToArticle is rebuilt
 * through copy, and no read of previousState is exposed.
 */
public inline val <S> PSetter<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: PSetter<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * The result focuses previousState in every NavigatingToArticle the traversal reaches; with zero
 * targets, modify returns S as given.
 */
public inline val <S> PTraversal<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: PTraversal<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * A Fold composition is read-only over zero or more targets, for example to collect every
 * previousState the fold visits.
 */
public inline val <S> Fold<S, NavigatingToArticle>.previousState: Fold<S,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

public inline val <S> PEvery<S, S, NavigatingToArticle, NavigatingToArticle>.previousState: PEvery<S,S,ScreenState,ScreenState> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * This is the starting lens on NavigatingToArticle itself: set(n, s) returns n.copy(previousState
 * = s), which equals n in every field except previousState.
 */
public inline val NavigatingToArticle.Companion.previousState: PLens<NavigatingToArticle,NavigatingToArticle,ScreenState,ScreenState> get() = Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.previousState }, set = { navigatingToArticle: NavigatingToArticle, value: ScreenState -> navigatingToArticle.copy(previousState = value) })

/**
 * The url properties mirror the previousState set one for one, with URL as the focus type and
 * copy(url = value) as the rebuild.
 */
public inline val <S> PIso<S, S, NavigatingToArticle, NavigatingToArticle>.url: PLens<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> PLens<S, S, NavigatingToArticle, NavigatingToArticle>.url: PLens<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> POptional<S, S, NavigatingToArticle, NavigatingToArticle>.url: POptional<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> PPrism<S, S, NavigatingToArticle, NavigatingToArticle>.url: POptional<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> Getter<S, NavigatingToArticle>.url: Getter<S,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> PSetter<S, S, NavigatingToArticle, NavigatingToArticle>.url: PSetter<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> PTraversal<S, S, NavigatingToArticle, NavigatingToArticle>.url: PTraversal<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> Fold<S, NavigatingToArticle>.url: Fold<S,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

public inline val <S> PEvery<S, S, NavigatingToArticle, NavigatingToArticle>.url: PEvery<S,S,URL,URL> get() = this + Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

/**
 * For example, with n = NavigatingToArticle(u1, s), url.set(n, u2) gives NavigatingToArticle(u2,
 * s), and get on that result returns u2.
 */
public inline val NavigatingToArticle.Companion.url: PLens<NavigatingToArticle,NavigatingToArticle,URL,URL> get() = Lens(get = { navigatingToArticle: NavigatingToArticle -> navigatingToArticle.url }, set = { navigatingToArticle: NavigatingToArticle, value: URL -> navigatingToArticle.copy(url = value) })

/**
 * The Pair keeps constructor order (url first), and reverseGet calls the constructor. So get
 * followed by reverseGet gives an equal NavigatingToArticle by data-class equality, and the
 * reverse round trip gives an equal pair.
 */
public inline val NavigatingToArticle.Companion.iso: Iso<NavigatingToArticle, Pair<URL,ScreenState>> get() = Iso(get = { navigatingToArticle: NavigatingToArticle -> Pair(navigatingToArticle.url, navigatingToArticle.previousState) }, reverseGet = { pair: Pair<URL, ScreenState> -> NavigatingToArticle(pair.first, pair.second) })
