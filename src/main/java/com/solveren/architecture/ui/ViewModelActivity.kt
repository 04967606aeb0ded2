package com.solveren.architecture.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.solveren.architecture.model.ViewModelFactoryBuilder
import com.solveren.architecture.model.ViewModelParams

/**
 * Activity that can obtain view models created by a [ViewModelFactoryBuilder] with optional params.
 */
abstract class ViewModelActivity : AppCompatActivity() {
    /**
     * Scoped to this activity: if a VM of this class already exists, it is returned and params are
     * not used.
     */
    inline fun <P : ViewModelParams, reified VM : ViewModel> ViewModelFactoryBuilder<P>.get(
        params: P? = null
    ): VM {
        val factory = build(params)
        return ViewModelProviders.of(this@ViewModelActivity, factory).get(VM::class.java)
    }
}
