package com.solveren.commitments.domain.image

import com.solveren.commitments.data.CommitmentModal
import com.solveren.commitments.data.CommitmentsRepo
import com.solveren.commitments.data.hasSeen
import com.solveren.commitments.domain.ResourceProvider
import com.solveren.commitments.commitmentsConfig
import com.solveren.commitments.ui.image.Params
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.first

class LoadingReducer @Inject constructor(
    private val repo: CommitmentsRepo,
    private val res: ResourceProvider,
    private val clock: Clock,
    private val parameters: Parameters,
    private val params: Provider<Params>,
) : Reducer<Loading, LoadingActions> {
    override fun EffectBuilder<LoadingActions>.reduce(state: Loading, action: LoadingActions): Loading = when (action) {
        LoadingActions.Open -> {
            // Loading data suspends, so it runs as one effect that feeds Loaded back; the state
            // stays unchanged until TransitionReducer swaps it for Content.
            single {
                val images = res.shareImages.first()

                val date = clock.date

                // The set modal shows when config forces it or CommitmentSet was never seen; with
                // the flag on, the repo is not read.
                LoadingActions.Loaded(
                    date,
                    params.get(),
                    images,
                    parameters.commitmentsConfig.privateEnabled,
                    parameters.commitmentsConfig.alwaysShowSetModal ||
                        !repo.hasSeen(CommitmentModal.CommitmentSet).first(),
                )
            }
            state
        }

        is LoadingActions.Loaded -> state
    }
}
