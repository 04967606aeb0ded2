package com.solveren.activities.domain.start

import com.solveren.activities.domain.Source

/**
 * [arrow.optics.PLens] generated for [StartingActivity.forDate]
 */
val StartingActivity.Companion.forDate: arrow.optics.PLens<StartingActivity, StartingActivity, java.time.LocalDate, java.time.LocalDate>
  get() =  arrow.optics.PLens(
    get = { s -> s.forDate }, 
    set = { a, b -> a.copy(forDate=b) }
  )

/**
 * [arrow.optics.PLens] generated for [StartingActivity.previous]
 */
val StartingActivity.Companion.previous: arrow.optics.PLens<StartingActivity, StartingActivity, ScreenState, ScreenState>
  get() =  arrow.optics.PLens(
    get = { s -> s.previous }, 
    set = { a, b -> a.copy(previous=b) }
  )

/**
 * [arrow.optics.PLens] generated for [StartingActivity.source]
 */
val StartingActivity.Companion.source: arrow.optics.PLens<StartingActivity, StartingActivity, Source, Source>
  get() =  arrow.optics.PLens(
    get = { s -> s.source }, 
    set = { a, b -> a.copy(source=b) }
  )

/**
 * [arrow.optics.Iso] from [StartingActivity] to [kotlin.Triple]
 */
val StartingActivity.Companion.iso: arrow.optics.PIso<StartingActivity, StartingActivity, kotlin.Triple<ScreenState, java.time.LocalDate, Source>, kotlin.Triple<ScreenState, java.time.LocalDate, Source>>
  get() = arrow.optics.PIso(
    get = { StartingActivity -> kotlin.Triple(
        StartingActivity.previous,StartingActivity.forDate,StartingActivity.source
      ) }, 
    reverseGet = { (
      previous,forDate,source) ->
      StartingActivity(
        previous = previous,
      forDate = forDate,
      source = source)}
  )

/**
 * [arrow.optics.PLens] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.PIso<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.PLens<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.PLens] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.PIso<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.PLens<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.PLens] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.PIso<S, S, StartingActivity, StartingActivity>.source: arrow.optics.PLens<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.PLens] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.PLens<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.PLens<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.PLens] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.PLens<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.PLens<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.PLens] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.PLens<S, S, StartingActivity, StartingActivity>.source: arrow.optics.PLens<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.POptional] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.POptional<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.POptional<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.POptional] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.POptional<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.POptional<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.POptional] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.POptional<S, S, StartingActivity, StartingActivity>.source: arrow.optics.POptional<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.POptional] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.PPrism<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.POptional<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.POptional] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.PPrism<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.POptional<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.POptional] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.PPrism<S, S, StartingActivity, StartingActivity>.source: arrow.optics.POptional<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.Getter] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.Getter<S, StartingActivity>.forDate: arrow.optics.Getter<S, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.Getter] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.Getter<S, StartingActivity>.previous: arrow.optics.Getter<S, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.Getter] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.Getter<S, StartingActivity>.source: arrow.optics.Getter<S, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.Fold] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.Fold<S, StartingActivity>.forDate: arrow.optics.Fold<S, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.Fold] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.Fold<S, StartingActivity>.previous: arrow.optics.Fold<S, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.Fold] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.Fold<S, StartingActivity>.source: arrow.optics.Fold<S, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.PSetter] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.PSetter<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.PSetter<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.PSetter] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.PSetter<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.PSetter<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.PSetter] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.PSetter<S, S, StartingActivity, StartingActivity>.source: arrow.optics.PSetter<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.PEvery] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.PEvery<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.PEvery<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.PEvery] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.PEvery<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.PEvery<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.PEvery] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.PEvery<S, S, StartingActivity, StartingActivity>.source: arrow.optics.PEvery<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)

/**
 * [arrow.optics.PTraversal] from [StartingActivity] to [StartingActivity.forDate] compose [S]
 */
val <S> arrow.optics.PTraversal<S, S, StartingActivity, StartingActivity>.forDate: arrow.optics.PTraversal<S, S, java.time.LocalDate, java.time.LocalDate>
  get() = this.plus(StartingActivity.forDate)

/**
 * [arrow.optics.PTraversal] from [StartingActivity] to [StartingActivity.previous] compose [S]
 */
val <S> arrow.optics.PTraversal<S, S, StartingActivity, StartingActivity>.previous: arrow.optics.PTraversal<S, S, ScreenState, ScreenState>
  get() = this.plus(StartingActivity.previous)

/**
 * [arrow.optics.PTraversal] from [StartingActivity] to [StartingActivity.source] compose [S]
 */
val <S> arrow.optics.PTraversal<S, S, StartingActivity, StartingActivity>.source: arrow.optics.PTraversal<S, S, Source, Source>
  get() = this.plus(StartingActivity.source)
