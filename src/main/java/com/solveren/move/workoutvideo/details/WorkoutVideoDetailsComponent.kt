/*
 * Dagger subcomponent that injects the details activity. Its factory binds the Activity and launch
 * Intent as instances, so the module and injected classes can depend on them.
 */
package com.solveren.move.workoutvideo.details

import android.app.Activity
import android.content.Intent
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        WorkoutVideoDetailsModule::class
    ]
)
interface WorkoutVideoDetailsComponent {

    fun inject(workoutVideoDetailsActivity: WorkoutVideoDetailsActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance intent: Intent
        ): WorkoutVideoDetailsComponent
    }
}
