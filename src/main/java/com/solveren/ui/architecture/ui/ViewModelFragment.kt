package com.solveren.ui.architecture.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.logger.breadcrumbsLifecycleEventObserver
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

/**
 * Base class for all fragments that use MVVM/MVI architecture.
 *
 * It exposes [get] for easy initialization of ViewModels.
 */
abstract class ViewModelFragment : Fragment {

    /**
     * No-argument form leaves Fragment without a layout id, so a subclass builds its own view.
     */
    constructor() : super()
    /**
     * Fragment inflates this layout in its default onCreateView.
     */
    constructor(@LayoutRes layoutContentId: Int) : super(layoutContentId)

    /**
     * Method for getting and/or initializing [ViewModel] with custom [params].
     */
    inline fun <P, reified VM : ViewModel> ViewModelFactoryBuilder<P>.get(
        params: P? = null
    ): VM = ViewModelProvider(this@ViewModelFragment, build(params)).get(VM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so breadcrumbs follow this fragment from creation onward; a
        // subclass that skips super.onCreate gets none.
        lifecycle.addObserver(breadcrumbsLifecycleEventObserver(this))
    }
}

/**
 * Default method for getting [ViewModel] bound to this fragment's lifecycle.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(): VM =
    ViewModelProvider(this).get(VM::class.java)
