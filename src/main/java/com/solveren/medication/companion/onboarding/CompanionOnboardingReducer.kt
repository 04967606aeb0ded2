/*
 * Builds the onboarding page list in two steps. Opened leaves the state unchanged and runs one
 * effect that reads today's calorie budget, the user's baseline entitlements and a parameter flag,
 * then sends DataLoaded. DataLoaded replaces the state with Content, which holds the ordered
 * pages. The injected services and parameters are read only inside that effect, so nothing is
 * loaded until Opened is handled.
 */
package com.solveren.medication.companion.onboarding

import com.solveren.calorie.CalorieBudgetService
import com.solveren.medication.companion.MedicationCompanionParameters
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.usermodel.UserModelService
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reducer for [CompanionOnboardingState] and [CompanionOnboardingAction]
 */
class CompanionOnboardingReducer @Inject constructor(
    private val clock: Clock,
    private val calorieBudgetService: CalorieBudgetService,
    private val userModelService: UserModelService,
    private val parameters: Parameters
) : Reducer<CompanionOnboardingState, CompanionOnboardingAction> {

    override fun EffectBuilder<CompanionOnboardingAction>.reduce(
        state: CompanionOnboardingState,
        action: CompanionOnboardingAction
    ): CompanionOnboardingState {
        when (action) {
            CompanionOnboardingAction.Opened -> {
                single {
                    // Only the first budget emitted for clock.date is used; if the flow is empty
                    // the value is null, and toProteinTarget then falls back to its default
                    // intake.
                    val budget = calorieBudgetService
                        .calorieBudgetUpdates(clock.date)
                        .firstOrNull()
                    // isDpp is true only when the first baseline has a non-null diabetesPrevention
                    // entitlement; an empty flow or null entitlements give false.
                    val isDpp = userModelService
                        .baseline()
                        .firstOrNull()
                        ?.entitlements?.diabetesPrevention != null
                    CompanionOnboardingAction.DataLoaded(
                        shouldShowSupportTeamOnboarding = parameters[MedicationCompanionParameters.medicationCompanionShowSupportTeamSlide],
                        isDpp = isDpp,
                        proteinTarget = budget.toProteinTarget()
                    )
                }
                // The state is returned unchanged, so the screen stays Initial until the
                // DataLoaded action from the effect arrives.
                return state
            }

            is CompanionOnboardingAction.DataLoaded -> {
                // The pages always come in this order. YourProteinTarget is first, then exactly
                // one of PersonalizedLessons (when not DPP) or SupportAtYourFingerTips (when DPP).
                // MuscleDefense always follows, and SupportTeam comes last only when the flag is
                // set. listOfNotNull drops the nulls from takeIf, so the list has three or four
                // pages.
                return CompanionOnboardingState.Content(
                    listOfNotNull(
                        CompanionOnboardingState.Page.YourProteinTarget(proteinTarget = action.proteinTarget),
                        CompanionOnboardingState.Page.PersonalizedLessons.takeIf { action.isDpp.not() },
                        CompanionOnboardingState.Page.SupportAtYourFingerTips.takeIf { action.isDpp },
                        CompanionOnboardingState.Page.MuscleDefense,
                        CompanionOnboardingState.Page
                            .SupportTeam
                            .takeIf { action.shouldShowSupportTeamOnboarding }
                        ,
                    )
                )
            }
        }
    }
}
