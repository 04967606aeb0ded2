package com.solveren.activities.domain.start

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Lens
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

// region Iso
val StartActivityAction.SelectMeditationAudioAction.Companion.iso: PIso<StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = PIso(
        get = { selectMeditationAudioAction -> selectMeditationAudioAction.inner },
        reverseGet = { StartActivityAction.SelectMeditationAudioAction(it) }
    )
// endregion

// region Lens compositions:
// region PEvery
val <S> PEvery<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: PEvery<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region Fold
val <S> Fold<S, StartActivityAction.SelectMeditationAudioAction>.inner: Fold<S, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region Getter
val <S> Getter<S, StartActivityAction.SelectMeditationAudioAction>.inner: Getter<S, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region PIso
val <S> PIso<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region PLens
val <S> PLens<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: PLens<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region POptional
val <S> POptional<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region PPrism
val <S> PPrism<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: POptional<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region PSetter
val <S> PSetter<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: PSetter<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region PTraversal
val <S> PTraversal<S, S, StartActivityAction.SelectMeditationAudioAction, StartActivityAction.SelectMeditationAudioAction>.inner: PTraversal<S, S, SelectMeditationAudioActions, SelectMeditationAudioActions>
    get() = this + StartActivityAction.SelectMeditationAudioAction.inner
// endregion

// region Lens
val StartActivityAction.SelectMeditationAudioAction.Companion.inner: Lens<StartActivityAction.SelectMeditationAudioAction, SelectMeditationAudioActions>
    get() = Lens(
        get = { selectMeditationAudioAction -> selectMeditationAudioAction.inner },
        set = { selectMeditationAudioAction, value -> selectMeditationAudioAction.copy(inner = value) }
    )
// endregion

// endregion
