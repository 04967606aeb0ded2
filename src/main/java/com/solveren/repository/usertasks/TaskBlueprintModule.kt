/*
 * Contributes CoachTaskBlueprint to the Dagger multibound set of TaskBlueprint instances.
 */
package com.solveren.repository.usertasks

import com.solveren.usertasks.TaskBlueprint
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class TaskBlueprintModule {
    @Binds
    @IntoSet
    internal abstract fun coachTaskMapper(impl: CoachTaskBlueprint): TaskBlueprint
}
