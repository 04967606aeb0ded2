/*
 * Holds stepsDayTask as a typed reference, so changing its parameter types (assignment, actions,
 * Int, step source) or its nullable result breaks compilation.
 */
package com.solveren.repository.usertasks

import com.solveren.devices.steps.StepSource
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.usertasks.StepsDayTask

private val stepsTaskReference:
    (DailyStepAssignment?, List<DailyStepAction>, Int, StepSource?) -> StepsDayTask? = ::stepsDayTask
