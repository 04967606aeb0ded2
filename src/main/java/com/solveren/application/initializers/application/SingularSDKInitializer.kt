/*
 * Calls setIdentity on the injected SingularInitializer and then signals completion to the
 * listener at once; no state is kept, and nothing runs on stop.
 */
package com.solveren.application.initializers.application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.service.deeplink.SingularInitializer

class SingularSDKInitializer(private val singularInitializer: SingularInitializer) : Initializer {

    override fun onStart(initializerListener: InitializerListener) {
        singularInitializer.setIdentity()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Nothing to do.
    }
}
