/*
 * Returns the activity-scoped view model of the reified type, built by the default factory.
 */
package com.solveren.architecture.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified VM : ViewModel> FragmentActivity.viewModel(): VM {
    return ViewModelProviders.of(this).get(VM::class.java)
}
