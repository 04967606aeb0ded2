package com.solveren.repository.usertasks.multiday

import com.solveren.repository.usertasks.toData
import com.solveren.shared.datastore.actions.ActivityAction
import com.solveren.shared.datastore.assignments.ActivityAssignment
import com.solveren.usertasks.multiday.ActivityMultiDayTask
import com.solveren.util.time.LocalDates
import java.time.LocalDate

// Update the activity fields with the user config data.
// All the previous fields will be overwritten.
private fun <Action : ActivityAction> ActivityAssignment<Action>.configure(
    with: ActivityMultiDayTask.UserConfig
) {
    // Unconfigured writes null instead of keeping the old value, so resetting a task clears its
    // stored setup and choice.
    this.setup = when (with) {
        ActivityMultiDayTask.UserConfig.Unconfigured -> null
        is ActivityMultiDayTask.UserConfig.Configured -> with.setup.toData()
        is ActivityMultiDayTask.UserConfig.Finished -> with.setup.toData()
    }
    this.choice = when (with) {
        ActivityMultiDayTask.UserConfig.Unconfigured -> null
        is ActivityMultiDayTask.UserConfig.Configured -> with.choice.toData()
        is ActivityMultiDayTask.UserConfig.Finished -> with.choice.toData()
    }
    // Any config other than Finished sets retrospective to null, so moving back to Configured
    // drops a stored retrospective.
    this.retrospective = (with as? ActivityMultiDayTask.UserConfig.Finished)?.retrospective?.toData()
}

// Earliest date from which actions are taken into account; far future while unconfigured.
private val ActivityMultiDayTask.UserConfig.lowerActionBoundary: LocalDate get() = when (this) {
    // With no setup date, every real action date falls below this boundary.
    ActivityMultiDayTask.UserConfig.Unconfigured -> LocalDates.distantFuture
    is ActivityMultiDayTask.UserConfig.Configured -> setup.date
    is ActivityMultiDayTask.UserConfig.Finished -> setup.date
}
