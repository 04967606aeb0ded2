/*
 * Base dialog fragment that builds view models scoped to itself from a ViewModelFactoryBuilder and
 * adds a breadcrumbs lifecycle observer in onCreate.
 */
package com.solveren.ui.architecture.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.logger.breadcrumbsLifecycleEventObserver
import com.solveren.ui.architecture.model.ViewModelFactoryBuilder

abstract class ViewModelDialogFragment : DialogFragment() {

    /**
     * When this fragment already holds a VM of this class, that instance is returned and the
     * factory and params go unused.
     */
    inline fun <P, reified VM : ViewModel> ViewModelFactoryBuilder<P>.get(params: P? = null): VM {
        val provider = ViewModelProvider(this@ViewModelDialogFragment, build(params))
        return provider.get(VM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(breadcrumbsLifecycleEventObserver(this))
    }
}
