package com.solveren.programdelivery

import java.time.LocalDate

/**
 * Wraps a [Throwable] raised while generating content for a date into a [RuntimeException]
 */
class GenerationException(forDate: LocalDate, cause: Throwable) : RuntimeException(
    "Error when generating content for date $forDate",
    cause
)
