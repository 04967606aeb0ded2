/*
 * Handles the loading screen's actions. Open leaves the state unchanged and starts one effect that
 * gathers the converted templates, the clock's date and the onboarding flag into a Loaded action.
 * Loaded itself changes nothing here.
 */
package com.solveren.commitments.domain.input

import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.data.hasSeen
import com.solveren.commitments.domain.CommitmentTemplateConverter
import com.solveren.commitments.domain.ResourceProvider
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class LoadingReducer @Inject constructor(
    private val repo: CommitmentsRepo,
    private val res: ResourceProvider,
    private val clock: Clock,
    private val converter: CommitmentTemplateConverter,
) : Reducer<Loading, LoadingActions> {

    override fun EffectBuilder<LoadingActions>.reduce(
        state: Loading,
        action: LoadingActions,
    ): Loading = when (action) {
        // Each flow is read with first(), so the effect waits for one emission from each and
        // throws if a flow completes without emitting.
        LoadingActions.Open -> {
            // showsOnboardingModal is true only while the onboarding modal has not been seen.
            single {
                // Templates are loaded before the date is read
                LoadingActions.Loaded(
                    templates = res.getTemplates().first().map(converter::convert),
                    forDate = clock.date,
                    showsOnboardingModal = !repo.hasSeen(CommitmentModal.Onboarding).first()
                )
            }
            // The state is returned unchanged at once, because the loaded data comes back later
            // only through the Loaded action.
            state
        }
        is LoadingActions.Loaded -> state
    }
}
