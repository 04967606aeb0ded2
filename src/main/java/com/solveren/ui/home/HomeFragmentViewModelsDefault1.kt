/*
 * Function object that hands back the fragment it was built with.
 */
package com.solveren.ui.home

import androidx.fragment.app.Fragment

internal class HomeFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
