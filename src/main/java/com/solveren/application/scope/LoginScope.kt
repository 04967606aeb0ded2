/*
 * Builds a LoginComponent from the given Dependencies, injects the qualified initializer list into
 * itself, and exposes that list as its initializers. It logs a startup breadcrumb when attached.
 */
package com.solveren.application.scope

import com.solveren.android.base.Initializer
import com.solveren.android.base.LoginScopeInitializers
import com.solveren.perf.StartupPerformance

import javax.inject.Inject

class LoginScope(dependencies: LoginComponent.Dependencies) : InitializationScope<LoginComponent>() {
    @LoginScopeInitializers
    @Inject
    lateinit var appInitializers: List<Initializer>

    override val component: LoginComponent

    /**
     * This runs in init so that appInitializers is set before anything reads initializers.
     */
    init {
        component = DaggerLoginComponent.builder()
            .dependencies(dependencies)
            .build()

        component.inject(this)
    }

    override val initializers: List<Initializer>
        get() = appInitializers

    override fun onAttach() {
        StartupPerformance.breadcrumb { "Starting login scope" }
        super.onAttach()
    }
}
