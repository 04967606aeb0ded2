/*
 * Supplies the weight graph screen to navigation code that only knows the
 * WeightGraphFragmentProvider interface, passing the optional date straight through.
 */
package com.solveren.wlc.ui.measurements

import androidx.fragment.app.Fragment

import com.solveren.neonav.WeightGraphFragmentProvider

import java.time.LocalDate

import javax.inject.Inject

class WeightGraphFragmentProviderImpl @Inject constructor() : WeightGraphFragmentProvider {

    override fun get(selectedDate: LocalDate?): Fragment {
        return WeightGraphFragment.instance(selectedDate)
    }
}
