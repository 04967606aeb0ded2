/*
 * Gets a view model scoped to the activity, created with the default factory.
 */
package com.solveren.ui.architecture.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> FragmentActivity.viewModel(): VM =
    ViewModelProvider(this)[VM::class.java]
