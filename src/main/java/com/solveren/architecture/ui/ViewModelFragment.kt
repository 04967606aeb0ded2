package com.solveren.architecture.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.solveren.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.model.ViewModelParams

/**
 * Fragment that can obtain view models created by a [ViewModelFactoryBuilder] with optional params.
 */
abstract class ViewModelFragment : Fragment() {
    inline fun <P : ViewModelParams, reified VM : ViewModel> ViewModelFactoryBuilder<P>.get(
        params: P? = null
    ): VM {
        val factory = build(params)
        // Scoped to this fragment, not its activity; an existing VM of this class is returned and
        // params are ignored.
        return ViewModelProviders.of(this@ViewModelFragment, factory).get(VM::class.java)
    }
}
