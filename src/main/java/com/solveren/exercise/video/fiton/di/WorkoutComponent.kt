/*
 * Defines the per-workout subcomponent: each create call binds the given LibrarySource and the
 * @Named("source") string, and gives a fresh set of @WorkoutScope instances that inject() places
 * into a WorkoutActivity.
 */
package com.solveren.exercise.video.fiton.di

import com.solveren.exercise.video.fiton.data.LibrarySource
import com.solveren.exercise.video.fiton.ui.WorkoutActivity
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Named

@Subcomponent
@WorkoutScope
interface WorkoutComponent {
    fun inject(activity: WorkoutActivity)

    @Subcomponent.Factory
    interface Factory {
        /**
         * create a new workout component
         * @param library: the source (`LibrarySource`)
         */
        fun create(
            @BindsInstance library: LibrarySource,
            @BindsInstance @Named("source") source: String,
        ): WorkoutComponent
    }
}
