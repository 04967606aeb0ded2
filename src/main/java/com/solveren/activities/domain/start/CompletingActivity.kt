/*
 * Defines the screen state used while an activity is being completed, holding the previous screen,
 * a date and a source, together with Arrow optics for each of these three fields. The companion
 * lenses produce new values through copy, so setting a field never mutates the instance it was
 * given. The generic extensions compose those lenses onto any optic that already focuses a
 * CompletingActivity, letting a caller reach forDate, previous or source from a larger structure
 * in one step. The result type follows Arrow's composition rules; for example, a prism plus a lens
 * gives an optional.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source
import java.time.LocalDate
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
 * All three fields override ScreenState members, so code that knows only the ScreenState type can
 * still read them.
 */
data class CompletingActivity(
  override val previous: ScreenState,
  override val forDate: LocalDate,
  override val source: Source
) : ScreenState {
  /**
   * Left empty so the extension properties below can be reached through it, as in
   * CompletingActivity.forDate.
   */
  companion object
}

/**
 * Each read of this property builds a new lens; set returns a copy with the new date whose
 * previous and source are the same references as before.
 */
val CompletingActivity.Companion.forDate: PLens<CompletingActivity, CompletingActivity, LocalDate, LocalDate>
  get() = PLens(
    get = { completingActivity -> completingActivity.forDate },
    set = { completingActivity, forDate -> completingActivity.copy(forDate = forDate) }
  )

val CompletingActivity.Companion.previous: PLens<CompletingActivity, CompletingActivity, ScreenState, ScreenState>
  get() = PLens(
    get = { completingActivity -> completingActivity.previous },
    set = { completingActivity, previous -> completingActivity.copy(previous = previous) }
  )

val CompletingActivity.Companion.source: PLens<CompletingActivity, CompletingActivity, Source, Source>
  get() = PLens(
    get = { completingActivity -> completingActivity.source },
    set = { completingActivity, source -> completingActivity.copy(source = source) }
  )



/**
 * An iso composed with a lens is still a lens, so the result keeps both get and set and can never
 * miss its target.
 */
val <S> PIso<S, S, CompletingActivity, CompletingActivity>.forDate: PLens<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> PIso<S, S, CompletingActivity, CompletingActivity>.previous: PLens<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> PIso<S, S, CompletingActivity, CompletingActivity>.source: PLens<S, S, Source, Source>
  get() = this + CompletingActivity.source

val <S> PLens<S, S, CompletingActivity, CompletingActivity>.forDate: PLens<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> PLens<S, S, CompletingActivity, CompletingActivity>.previous: PLens<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> PLens<S, S, CompletingActivity, CompletingActivity>.source: PLens<S, S, Source, Source>
  get() = this + CompletingActivity.source

/**
 * When the optional finds no CompletingActivity in S, get yields nothing for the field, and set
 * returns S unchanged.
 */
val <S> POptional<S, S, CompletingActivity, CompletingActivity>.forDate: POptional<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> POptional<S, S, CompletingActivity, CompletingActivity>.previous: POptional<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> POptional<S, S, CompletingActivity, CompletingActivity>.source: POptional<S, S, Source, Source>
  get() = this + CompletingActivity.source

/**
 * A prism composed with a lens widens to an optional, because the prism may not match a given S.
 */
val <S> PPrism<S, S, CompletingActivity, CompletingActivity>.forDate: POptional<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> PPrism<S, S, CompletingActivity, CompletingActivity>.previous: POptional<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> PPrism<S, S, CompletingActivity, CompletingActivity>.source: POptional<S, S, Source, Source>
  get() = this + CompletingActivity.source

/**
 * Composing onto a Getter is read-only: only the lens's get side takes part.
 */
val <S> Getter<S, CompletingActivity>.forDate: Getter<S, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> Getter<S, CompletingActivity>.previous: Getter<S, ScreenState>
  get() = this + CompletingActivity.previous

val <S> Getter<S, CompletingActivity>.source: Getter<S, Source>
  get() = this + CompletingActivity.source

/**
 * Composing onto a Setter can only modify: only the lens's set side takes part, and nothing can be
 * read back.
 */
val <S> PSetter<S, S, CompletingActivity, CompletingActivity>.forDate: PSetter<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> PSetter<S, S, CompletingActivity, CompletingActivity>.previous: PSetter<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> PSetter<S, S, CompletingActivity, CompletingActivity>.source: PSetter<S, S, Source, Source>
  get() = this + CompletingActivity.source

/**
 * A traversal focuses zero or more CompletingActivity values, and the composed optic reaches the
 * same field in each of them.
 */
val <S> PTraversal<S, S, CompletingActivity, CompletingActivity>.forDate: PTraversal<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> PTraversal<S, S, CompletingActivity, CompletingActivity>.previous: PTraversal<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> PTraversal<S, S, CompletingActivity, CompletingActivity>.source: PTraversal<S, S, Source, Source>
  get() = this + CompletingActivity.source

/**
 * A Fold reads the field from every focused CompletingActivity and offers no way to write.
 */
val <S> Fold<S, CompletingActivity>.forDate: Fold<S, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> Fold<S, CompletingActivity>.previous: Fold<S, ScreenState>
  get() = this + CompletingActivity.previous

val <S> Fold<S, CompletingActivity>.source: Fold<S, Source>
  get() = this + CompletingActivity.source

val <S> PEvery<S, S, CompletingActivity, CompletingActivity>.forDate: PEvery<S, S, LocalDate, LocalDate>
  get() = this + CompletingActivity.forDate

val <S> PEvery<S, S, CompletingActivity, CompletingActivity>.previous: PEvery<S, S, ScreenState, ScreenState>
  get() = this + CompletingActivity.previous

val <S> PEvery<S, S, CompletingActivity, CompletingActivity>.source: PEvery<S, S, Source, Source>
  get() = this + CompletingActivity.source



/**
 * The Triple holds the fields in constructor order (previous, forDate, source), so get followed by
 * reverseGet rebuilds an equal instance.
 */
val CompletingActivity.Companion.iso: PIso<CompletingActivity, CompletingActivity, Triple<ScreenState, LocalDate, Source>, Triple<ScreenState, LocalDate, Source>>
  get() = PIso(
    get = { completingActivity -> Triple(completingActivity.previous, completingActivity.forDate, completingActivity.source) },
    reverseGet = { triple -> CompletingActivity(triple.first, triple.second, triple.third) }
  )
