/*
 * Suspending lookup yielding a display string value, or null.
 */
package com.solveren.bodyscan.data

import com.solveren.res.domain.StringValue

interface GetLastWeighInRelativeDays {
    suspend operator fun invoke(): StringValue?
}
