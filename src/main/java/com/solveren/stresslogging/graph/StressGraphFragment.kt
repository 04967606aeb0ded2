/*
 * Reuses the mood graph screen for stress data by injecting it through the stress logging Dagger
 * component. That component is built from the dependencies the application object exposes.
 */
package com.solveren.stresslogging.graph

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.moodlogging.ui.graph.MoodGraphFragmentTemplate
import com.solveren.stresslogging.DaggerStressLoggingComponent
import com.solveren.stresslogging.StressLoggingComponent

class StressGraphFragment : MoodGraphFragmentTemplate() {
    override fun injectDependencies() {
        // Generics are erased at runtime, so only the ApplicationWithComponent part of this cast
        // is checked.
        @Suppress("UNCHECKED_CAST")
        DaggerStressLoggingComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<StressLoggingComponent.Dependencies>).component
            )
            .build()
            .inject(this)
    }
}
