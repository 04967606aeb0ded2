/*
 * Dagger module that binds the FeatureBlocker interface to FeatureBlockerImpl, so requests for
 * FeatureBlocker receive the implementation.
 */
package com.solveren.featureblocking

import dagger.Module
import dagger.Provides

@Module
interface FeatureBlockingModule {
    companion object {
        @Provides
        fun featureBlocker(featureBlocker: FeatureBlockerImpl): FeatureBlocker = featureBlocker
    }
}
