/*
 * Maps each onboarding emission from the repo to a list of up to two banners, curriculum first and
 * tools second, each present only when its onboarding section is non-null and enabled.
 */
package com.solveren.home.providers

import com.solveren.home.dataproviders.HomeItemProvider
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.nx1onboarding.OnboardingRepo
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CurriculumOnboardingItemProvider @Inject constructor(
    private val onboardingRepo: OnboardingRepo
) : HomeItemProvider<HomeItemViewState> {

    override fun homeItems(forDate: LocalDate): Flow<List<HomeItemViewState>> =
        onboardingRepo.onboarding().map { onboarding ->
            val curriculumBanner =
                HomeItemViewState.CurriculumOnboardingBanner.takeIf { onboarding?.curriculumOnboarding?.isEnabled == true }
            val toolsBanner =
                HomeItemViewState.ToolsOnboardingBanner.takeIf { onboarding?.toolOnboarding?.isEnabled == true }

            // listOfNotNull drops each banner whose takeIf returned null, so a null onboarding
            // yields an empty list rather than no emission.
            listOfNotNull(curriculumBanner, toolsBanner)
        }
}
