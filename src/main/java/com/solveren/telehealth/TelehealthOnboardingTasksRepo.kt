/*
 * Builds the telehealth onboarding task list shown for a given date and records task completion.
 * onboardingTasks gates on a parameter and on telehealth membership, then pipes the user model
 * through medTasks and taskStates, which call back into toTaskStateOrNull and shouldShowToUser to
 * keep or drop each task. markTaskComplete sends a one-field patch to the user model repo and then
 * reports the completion to analytics.
 */
package com.solveren.telehealth

import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelRepo
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.telehealth.MedTask
import com.solveren.usermodel.data.baseline.features.telehealth.MedTasks
import com.solveren.usermodel.data.baseline.features.telehealth.TelehealthProgram
import java.net.URL
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class TelehealthOnboardingTasksRepo @Inject constructor(
    private val telehealthRepo: TelehealthRepo,
    private val userModelRepo: UserModelRepo,
    private val clock: Clock,
    private val analytics: TelehealthAnalytics,
    private val parameters: Parameters,
) {
    /**
     * A task is visible only once its present time has passed; after that it shows on the date it
     * was completed, or on today while it is still open. Example: an open task with forDate set to
     * yesterday gives false, while a task completed yesterday with forDate set to yesterday gives
     * true.
     */
    private fun MedTask.shouldShowToUser(forDate: LocalDate): Boolean {
        val now = clock.zonedDateTime
        val shouldPresentToUser = timeToPresent
        val completedTimestamp = taskCompletedTimestamp
        val isToday = forDate == now.toLocalDate()
        val isCompleted = completedTimestamp != null
        // Despite the name, this compares the completion date against forDate, not against the
        // current date.
        val isCompletedToday = completedTimestamp?.toLocalDate() == forDate
        return when {
            // shouldPresentToUser is not set yet
            shouldPresentToUser == null -> false
            // don't show the task if it's not time
            shouldPresentToUser.isAfter(now) -> false
            // if the task was completed today, show it to the user
            isCompletedToday -> true
            // show the task if it's not completed and the date is today
            !isCompleted && isToday -> true
            else -> false
        }
    }

    /**
     * Exactly one field is set, chosen by taskType; for Pharmacy only preferredPharmacy is
     * non-null and the other six are null.
     */
    private fun tasksPatchObject(taskType: TelehealthOnboardingTaskType, timestamp: ZonedDateTime): MedTasks {
        // A patch carries only the completion time; the other fields are left unset.
        val updatedTask = MedTask(timeToPresent = null, taskCompletedTimestamp = timestamp, url = null)
        return MedTasks(
            medicalIntake = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.MedicalHistory },
            insuranceInformation = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.Insurance },
            orderOrUploadLabs = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.OrderLabs },
            completeLabs = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.CompleteLabs },
            preferredPharmacy = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.Pharmacy },
            scheduleConsult = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.ScheduleVisit },
            scheduleLabs = updatedTask.takeIf { taskType == TelehealthOnboardingTaskType.ScheduleLabs },
        )
    }

    /**
     * Returns null for tasks hidden on forDate. A null or unparseable url gives a null url
     * instead of an exception.
     */
    internal fun MedTask.toTaskStateOrNull(type: TelehealthOnboardingTaskType, forDate: LocalDate): TelehealthOnboardingTaskState? {
        if (!shouldShowToUser(forDate)) return null
        // A completed task that passes the check above was completed on forDate, so isCompleted
        // means done on that date.
        return TelehealthOnboardingTaskState(
            type = type,
            isCompleted = this.taskCompletedTimestamp != null,
            url = runCatching { URL(this.url) }.getOrNull(),
        )
    }

    suspend fun markTaskComplete(taskType: TelehealthOnboardingTaskType) {
        val now = clock.zonedDateTime
        // The patch nests only the tasks object and leaves the rest of the user model unset.
        val patchObject = UserModel(
            baselined = Baselined(
                features = Features(
                    telehealthProgram = TelehealthProgram(tasks = tasksPatchObject(taskType, now))
                )
            )
        )

        // A failed update is only logged; the completion is still reported to analytics
        runCatching { userModelRepo.updateUserModel(patchObject) }.exceptionOrNull()?.let { exception -> NoomLogger.log(exception) }
        analytics.onboardingTaskCompleted(taskType)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onboardingTasks(forDate: LocalDate): Flow<List<TelehealthOnboardingTaskState>> {
        // The parameter is read once when the flow is built, not on each collection.
        if (!parameters.get(TelehealthParameters.isOnboardingTasksEnabled)) {
            return flowOf(emptyList())
        }
        // Membership is checked when the flow is collected; for non-telehealth users the source
        // ends empty, so only the initial empty list from onStart is emitted, and nulls from
        // models without tasks are dropped by filterNotNull.
        return flow { emit(telehealthRepo.isTelehealthUser()) }
            .flatMapConcat { if (it) userModelRepo.userModel() else emptyFlow() }
            .medTasks()
            .taskStates(this, forDate)
            .filterNotNull()
            .onStart { emit(emptyList()) }
    }
}
