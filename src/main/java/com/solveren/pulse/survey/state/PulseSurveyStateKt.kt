/*
 * Arrow optics for PulseSurveyState, focused on its screen field. The companion Lens reads screen
 * and writes it back through copy. Each extension below appends that Lens with + to an existing
 * optic whose target is PulseSurveyState, so one chain can reach the ScreenState from an outer S.
 * The result kind follows the composition: an Iso or Lens gives a Lens, a Prism or Optional gives
 * an Optional, and a Getter or Fold stays read-only.
 */
package com.solveren.pulse.survey.state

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

/**
 * Setting goes through copy, so the given state is left as it is and a new instance carries the
 * new screen.
 */
public inline val PulseSurveyState.Companion.screen: Lens<PulseSurveyState, ScreenState>
    get() =
        Lens(
                get = { it.screen },
                set = { pulseSurveyState: PulseSurveyState, screen: ScreenState ->
                    pulseSurveyState.copy(
                            screen = screen
                    )
                }
        )

public inline val <S> PIso<S, S, PulseSurveyState, PulseSurveyState>.screen: PLens<S, S, ScreenState, ScreenState>
    get() = this + PulseSurveyState.screen

public inline val <S> PLens<S, S, PulseSurveyState, PulseSurveyState>.screen: PLens<S, S, ScreenState, ScreenState>
    get() = this + PulseSurveyState.screen

public inline val <S> POptional<S, S, PulseSurveyState, PulseSurveyState>.screen:
        POptional<S, S, ScreenState, ScreenState> get() = this + PulseSurveyState.screen

public inline val <S> PPrism<S, S, PulseSurveyState, PulseSurveyState>.screen:
        POptional<S, S, ScreenState, ScreenState> get() = this + PulseSurveyState.screen

public inline val <S> Getter<S, PulseSurveyState>.screen: Getter<S, ScreenState> get() = this.plus(
        PulseSurveyState.screen
)

public inline val <S> PSetter<S, S, PulseSurveyState, PulseSurveyState>.screen:
        PSetter<S, S, ScreenState, ScreenState> get() = this + PulseSurveyState.screen

public inline val <S> PTraversal<S, S, PulseSurveyState, PulseSurveyState>.screen:
        PTraversal<S, S, ScreenState, ScreenState> get() = this + PulseSurveyState.screen

public inline val <S> Fold<S, PulseSurveyState>.screen: Fold<S, ScreenState>
    get() = this + PulseSurveyState.screen

public inline val <S> PEvery<S, S, PulseSurveyState, PulseSurveyState>.screen:
        PEvery<S, S, ScreenState, ScreenState> get() = this + PulseSurveyState.screen

/**
 * get returns screen, and reverseGet builds a PulseSurveyState from the ScreenState alone, so
 * going back never needs an earlier state to copy from.
 */
public val PulseSurveyState.Companion.iso:
        Iso<PulseSurveyState, ScreenState>
    get() = Iso(get = {
        it.screen
    }, reverseGet = {
        PulseSurveyState(it)
    })
