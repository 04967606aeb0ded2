/*
 * Sets the identity on the deep-link initializer and then reports completion at once; onStop
 * undoes nothing.
 */
package com.solveren.application.initializers.application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.service.deeplink.BranchInitializer

class BranchSDKInitializer(private val branchInitializer: BranchInitializer) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        branchInitializer.setIdentity()
        initializerListener.onInitialized()
    }

    override fun onStop() {
    }
}
