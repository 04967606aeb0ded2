/*
 * Returns the fragment-scoped view model of the reified type, built by the default factory.
 */
package com.solveren.architecture.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified VM : ViewModel> Fragment.viewModel(): VM {
    return ViewModelProviders.of(this).get(VM::class.java)
}
