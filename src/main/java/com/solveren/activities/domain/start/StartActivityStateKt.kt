/*
 * Provides Arrow optics for the screen field of StartActivityState. The companion Lens reads
 * screen and writes it back through copy. Each extension property composes an optic that already
 * focuses on StartActivityState with that Lens, so the path continues into the screen. The result
 * kind follows Arrow's composition rules: a Prism or an Optional gives an Optional, an Iso or a
 * Lens gives a Lens, and the other kinds keep their own kind.
 */
@file:JvmName("StartActivityStateKt")

package com.solveren.activities.domain.start

import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal

val StartActivityState.Companion.screen: Lens<StartActivityState, ScreenState>
    get() = Lens(
        get = {
            (it.screen)
        },
        set = { a: StartActivityState, b: ScreenState ->
            a.copy(screen = b)
        }
    )

inline val <S> Optional<S, StartActivityState>.screen: Optional<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Prism<S, StartActivityState>.screen: Optional<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Lens<S, StartActivityState>.screen: Lens<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Iso<S, StartActivityState>.screen: Lens<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Getter<S, StartActivityState>.screen: Getter<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Fold<S, StartActivityState>.screen: Fold<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Setter<S, StartActivityState>.screen: Setter<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Traversal<S, StartActivityState>.screen: Traversal<S, ScreenState>
    get() = this + StartActivityState.screen

inline val <S> Every<S, StartActivityState>.screen: Every<S, ScreenState>
    get() = this + StartActivityState.screen

/**
 * Because screen is the only field, unwrapping and rewrapping lose nothing, so this can be an Iso
 * instead of just a Lens.
 */
val StartActivityState.Companion.iso: Iso<StartActivityState, ScreenState>
    get() = Iso(
        get = {
            (it.screen)
        },
        reverseGet = { StartActivityState(screen = it) }
    )
