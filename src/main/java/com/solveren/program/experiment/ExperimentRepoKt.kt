/*
 * Adds a CSAT config view over ExperimentRepo with a built-in fallback.
 */
@file:JvmName("ExperimentRepoKt")

package com.solveren.program.experiment

import arrow.core.Option
import com.solveren.program.ProgramDay
import io.reactivex.Observable

/**
 * The closed range covers program days 7 through 14 inclusive.
 */
private val defaultCsatConfig = CsatConfig(ProgramDay(7)..ProgramDay(14))

/**
 * Uses the default when there is no definition or it has no csatConfig.
 */
val ExperimentRepo.csatConfigOrDefault: Observable<CsatConfig>
  get() = this.definition().map { it.orNull()?.csatConfig ?: defaultCsatConfig }
