/*
 * A fragment whose only added job is dependency injection: it builds the Dagger component from the
 * application's component and injects itself.
 */
package com.solveren.moodlogging.ui.graph

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.moodlogging.di.DaggerMoodLoggingComponent
import com.solveren.moodlogging.di.MoodLoggingComponent

class MoodGraphFragment : MoodGraphFragmentTemplate() {
    override fun injectDependencies() {
        // Throws if the fragment is not attached or the application is not an
        // ApplicationWithComponent. The generic type argument is not checked at runtime.
        DaggerMoodLoggingComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<MoodLoggingComponent.Dependencies>)
                    .component
            )
            .build()
            .inject(this@MoodGraphFragment)
    }
}
