package com.solveren.programdelivery

import java.io.IOException
import java.time.LocalDate

/**
 * Wraps a [Throwable] raised while generating content for a date into an [IOException]
 */
class GenerationIOException(forDate: LocalDate, cause: Throwable) : IOException(
    "Error when generating content for date $forDate",
    cause
)
