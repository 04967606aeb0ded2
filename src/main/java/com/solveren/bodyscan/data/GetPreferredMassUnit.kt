/*
 * Contract for reading the user's preferred mass unit.
 */
package com.solveren.bodyscan.data

import com.solveren.measurement.Mass

interface GetPreferredMassUnit {
    suspend operator fun invoke(): Mass
}
