/*
 * Takes an onboarding task state but ignores it, always passing the captured home item to onClick
 * instead.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.dataproviders.HomeItem
import com.solveren.telehealth.TelehealthOnboardingTaskState

internal class TaskListOnboardingClick18(
  private val onClick: (HomeItem) -> Unit,
  private val item: HomeItem
) : (TelehealthOnboardingTaskState) -> Unit {
  override fun invoke(it: TelehealthOnboardingTaskState) {
    onClick(item)
  }
}
