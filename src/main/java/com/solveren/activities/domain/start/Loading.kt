package com.solveren.activities.domain.start

import arrow.optics.Optics
import com.solveren.activities.domain.Source
import com.solveren.usertasks.ActivityDayTask
import com.solveren.usertasks.activity.ActivityDefinition
import java.time.LocalDate

data class Loading(
    override val forDate: LocalDate,
    override val source: Source,
    override val previous: ScreenState? = null,
) : ScreenState {

    @Optics
    sealed interface LoadingActions {
        data class LoadAssigned(val id: ActivityDayTask.Id) : LoadingActions
        data class LoadUserInitiated(val id: ActivityDefinition.Id) : LoadingActions
        data class Loaded(val activityDayTask: ActivityDayTask) : LoadingActions
        data class ErrorOccurred(val throwable: Throwable) : LoadingActions
        data class Open(val dayTask: ActivityDayTask, val screen: ScreenState) : LoadingActions

        companion object
    }
}
