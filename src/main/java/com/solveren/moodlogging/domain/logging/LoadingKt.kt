/*
 * Arrow optics that focus a Loading's forDate in two forms: an optional that matches only when a
 * date is present, and a lens over the nullable value. Extension properties compose each base
 * optic onto any optic already focused on Loading, so one step reaches forDate, with the result
 * kind following Arrow's composition rules.
 */
package com.solveren.moodlogging.domain.logging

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
import java.time.LocalDate

/**
 * getOrModify returns the date as Right, or the unchanged Loading as Left when forDate is null, so
 * modify leaves a dateless Loading untouched while set still writes the new date.
 */
inline val Loading.Companion.forDate: POptional<Loading, Loading, LocalDate, LocalDate>
    inline get() = POptional.invoke(getOrModify = { loading: Loading ->
        loading.forDate?.right() ?: loading.left()
    }, set = { loading: Loading, value: LocalDate
        ->
        loading.copy(forDate = value)
    })

/**
 * Always focuses, so null can be read and written, e.g. set(loading, null) clears the date.
 */
inline val Loading.Companion.nullableForDate: PLens<Loading, Loading, LocalDate?, LocalDate?>
    inline get() = PLens(get = { loading: Loading
        ->
        loading.forDate
    }, set = { loading: Loading, date: LocalDate? ->
        loading.copy(forDate = date)
    })

/**
 * An iso always focuses, but composing it with the optional still gives an optional because the
 * date may be missing.
 */
val <S : Any> PIso<S, S, Loading, Loading>.forDate: POptional<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

val <S : Any> PIso<S, S, Loading, Loading>.nullableForDate: PLens<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S : Any> PLens<S, S, Loading, Loading>.forDate: POptional<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

val <S : Any> PLens<S, S, Loading, Loading>.nullableForDate: PLens<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S : Any> POptional<S, S, Loading, Loading>.forDate: POptional<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

val <S : Any> POptional<S, S, Loading, Loading>.nullableForDate: POptional<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S : Any> PPrism<S, S, Loading, Loading>.forDate: POptional<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

/**
 * A prism may miss the Loading, so even the total lens composes into an optional here.
 */
val <S : Any> PPrism<S, S, Loading, Loading>.nullableForDate: POptional<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S : Any> PSetter<S, S, Loading, Loading>.forDate: PSetter<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

/**
 * Getters and folds only read, so only the read side of each base optic is used.
 */
val <S: Any> Getter<S, Loading>.nullableForDate: Getter<S, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S : Any> PTraversal<S, S, Loading, Loading>.forDate: PTraversal<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

val <S : Any> PSetter<S, S, Loading, Loading>.nullableForDate: PSetter<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S: Any> Fold<S, Loading>.forDate: Fold<S, LocalDate>
    get() = plus(Loading.forDate)

val <S : Any> PTraversal<S, S, Loading, Loading>.nullableForDate: PTraversal<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S: Any> PEvery<S, S, Loading, Loading>.forDate: PEvery<S, S, LocalDate, LocalDate>
    get() = plus(Loading.forDate)

val <S: Any> Fold<S, Loading>.nullableForDate: Fold<S, LocalDate?>
    get() = plus(Loading.nullableForDate)

val <S : Any> PEvery<S, S, Loading, Loading>.nullableForDate: PEvery<S, S, LocalDate?, LocalDate?>
    get() = plus(Loading.nullableForDate)

/**
 * reverseGet builds a new Loading from the date alone through its constructor, so this iso carries
 * nothing of a Loading but its forDate.
 */
inline val Loading.Companion.iso: PIso<Loading, Loading, LocalDate?, LocalDate?>
  inline get() = PIso(
    get = { loading: Loading ->  loading.forDate },
    reverseGet = { forDate: LocalDate? ->  Loading(forDate = forDate) }
  )
