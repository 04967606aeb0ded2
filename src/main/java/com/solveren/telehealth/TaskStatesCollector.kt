/*
 * Turns each MedTasks value into the list of onboarding task states visible on a fixed date, using
 * the repo's visibility rules, and emits that list downstream.
 */
package com.solveren.telehealth

import com.solveren.telehealth.TelehealthOnboardingTaskType.CompleteLabs
import com.solveren.telehealth.TelehealthOnboardingTaskType.Insurance
import com.solveren.telehealth.TelehealthOnboardingTaskType.MedicalHistory
import com.solveren.telehealth.TelehealthOnboardingTaskType.OrderLabs
import com.solveren.telehealth.TelehealthOnboardingTaskType.Pharmacy
import com.solveren.telehealth.TelehealthOnboardingTaskType.ScheduleLabs
import com.solveren.telehealth.TelehealthOnboardingTaskType.ScheduleVisit
import com.solveren.usermodel.data.baseline.features.telehealth.MedTasks
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class TaskStatesCollector(
    private val collector: FlowCollector<List<TelehealthOnboardingTaskState>?>,
    private val repo: TelehealthOnboardingTasksRepo,
    private val forDate: LocalDate,
) : FlowCollector<MedTasks?> {
    override suspend fun emit(value: MedTasks?) {
        // A null MedTasks is emitted as null rather than as an empty list; onboardingTasks filters
        // those nulls out later.
        val taskStates = value?.run {
            // The with block is needed because toTaskStateOrNull is an extension declared inside
            // the repo.
            with(repo) {
                // Each lookup gives null when the task field is absent or the task is hidden on
                // forDate.
                val medicalHistoryTask = medicalIntake?.toTaskStateOrNull(MedicalHistory, forDate)
                val insuranceTask = insuranceInformation?.toTaskStateOrNull(Insurance, forDate)
                val orderLabsTask = orderOrUploadLabs?.toTaskStateOrNull(OrderLabs, forDate)
                val completeLabsTask = completeLabs?.toTaskStateOrNull(CompleteLabs, forDate)
                val pharmacyTask = preferredPharmacy?.toTaskStateOrNull(Pharmacy, forDate)
                val scheduleVisitTask = scheduleConsult?.toTaskStateOrNull(ScheduleVisit, forDate)
                val scheduleLabsTask = scheduleLabs?.toTaskStateOrNull(ScheduleLabs, forDate)

                // Absent and hidden tasks drop out while the rest keep this fixed order; if all
                // seven drop out the result is an empty list, not null.
                listOfNotNull(
                    medicalHistoryTask,
                    insuranceTask,
                    orderLabsTask,
                    completeLabsTask,
                    pharmacyTask,
                    scheduleVisitTask,
                    scheduleLabsTask,
                )
            }
        }
        collector.emit(taskStates)
    }
}
