/*
 * Creates the weight graph Fragment, optionally for a given date, which may be null.
 */
package com.solveren.neonav

import androidx.fragment.app.Fragment

import java.time.LocalDate

interface WeightGraphFragmentProvider {
    fun get(date: LocalDate?): Fragment
}
