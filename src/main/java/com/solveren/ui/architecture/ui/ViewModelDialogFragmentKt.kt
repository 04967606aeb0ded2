/*
 * Gets a view model scoped to this dialog fragment with the default factory.
 */
package com.solveren.ui.architecture.ui

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> DialogFragment.viewModel(): VM =
    ViewModelProvider(this)[VM::class.java]
