/*
 * Suspending lookup of an estimated birth date that may return null.
 */
package com.solveren.bodyscan.data

import java.time.LocalDate

interface GetEstimatedDob {
    suspend operator fun invoke(): LocalDate?
}
