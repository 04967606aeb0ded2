/*
 * Loads AppDefaults from the application's resources, then initializes DensityUtils, and reports
 * completion to the listener right away inside onStart. Both setups have finished before the
 * listener is told, and onStop does nothing.
 */
package com.solveren.application.initializers.application

import android.app.Application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.common.DensityUtils
import com.lorbebex.setup.AppDefaults

/**
 * Set AppDefaults and initialize DensityUtils in a single step.
 */
class ResourceInitializer(private val application: Application) : Initializer {

    override fun onStart(initializerListener: InitializerListener) {
        AppDefaults.initializeFromResources(application)
        DensityUtils.initialize(application)
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Nothing to do.
    }
}
