/*
 * Builds the home screen's telehealth onboarding items for a date by joining two monitored flows:
 * onboarding tasks for that date and onboarding cards. Each result lists every task first, then
 * every card, each wrapped in its own view-state type.
 */
package com.solveren.home.providers

import com.solveren.analytics.StallMonitor
import com.solveren.analytics.monitor
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.telehealth.TelehealthOnboardingTasksRepo
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class TelehealthOnboardingItemsProvider @Inject constructor(
  private val stallMonitor: StallMonitor,
  private val telehealthOnboardingTasksRepo: TelehealthOnboardingTasksRepo,
  private val telehealthOnboardingCardRepo: TelehealthOnboardingCardRepo,
) : HomeItemProvider<HomeItem> {
  /**
   * Nothing is emitted until both sources have emitted at least once. After that, a new value from
   * either source re-emits the list using the latest value of the other.
   */
  override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> = combine(
      telehealthOnboardingTasksRepo.onboardingTasks(forDate)
        .monitor(stallMonitor = stallMonitor, tag = "OnboardingTasks"),
      telehealthOnboardingCardRepo.onboardingCards()
        .monitor(stallMonitor = stallMonitor, tag = "TelehealthOnboardingCard"),
  ) { taskList, cardList ->
    (taskList.map { task -> HomeItemViewState.TelehealthOnboardingTask(task) }) +
        (cardList.map { card -> HomeItemViewState.TelehealthOnboardingCard(card) })
  }
}
