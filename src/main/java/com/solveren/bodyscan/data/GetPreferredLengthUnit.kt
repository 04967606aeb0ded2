/*
 * Contract for reading the user's preferred length unit.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Length

interface GetPreferredLengthUnit {
    suspend operator fun invoke(): Length
}
