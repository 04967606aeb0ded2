/*
 * Gets a view model scoped to this bottom sheet fragment, using the default factory.
 */
package com.solveren.ui.architecture.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

inline fun <reified VM : ViewModel> BottomSheetDialogFragment.viewModel(): VM =
    ViewModelProvider(this)[VM::class.java]
