/*
 * Base activity that builds view models from a ViewModelFactoryBuilder, scoped to this activity's
 * ViewModelStore.
 */
package com.solveren.ui.architecture.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

/**
 * The base activity class.
 * Override to add view models
 */
abstract class ViewModelActivity : BaseAppCompatActivity {

    constructor() : super()

    constructor(@LayoutRes layoutContentId: Int) : super(layoutContentId)

    /**
     * Repeated calls for the same VM class return the stored instance, so the factory and params
     * only take effect on first creation.
     */
    inline fun <P, reified VM : ViewModel> ViewModelFactoryBuilder<P>.get(params: P? = null): VM {
        val provider = ViewModelProvider(this@ViewModelActivity, build(params))
        return provider.get(VM::class.java)
    }
}
