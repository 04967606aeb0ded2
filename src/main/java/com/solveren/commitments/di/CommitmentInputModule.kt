/*
 * Supplies the fragment-level bindings for the commitment screens: navigation params read from the
 * fragment's arguments, a template converter, and one state store for each screen built from its
 * initial state, reducer and an effect runner. The effect runner executes effects on the
 * fragment's lifecycle scope through a relaxed interpretation engine. None of these providers is
 * scoped, so each request gets new instances, including a separate runner and engine for every
 * store.
 */
package com.solveren.commitments.di

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.commitments.data.RawCommitmentText
import com.solveren.commitments.data.ResCommitmentText
import com.solveren.commitments.domain.CommitmentOption
import com.solveren.commitments.domain.CommitmentTemplateConverter
import com.solveren.commitments.domain.image.Action as ImageSelectionAction
import com.solveren.commitments.domain.image.CommitmentImageSelectionReducer
import com.solveren.commitments.domain.image.ImageSelectionState
import com.solveren.commitments.domain.input.Action as CommitmentInputAction
import com.solveren.commitments.domain.input.CommitmentInputReducer
import com.solveren.commitments.domain.input.CommitmentInputState
import com.solveren.commitments.domain.list.Action as MyCommitmentsAction
import com.solveren.commitments.domain.list.MyCommitmentsReducer
import com.solveren.commitments.domain.list.MyCommitmentsState
import com.solveren.commitments.ui.CommitmentsViewModel
import com.solveren.commitments.ui.image.Params
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import dagger.Module
import dagger.Provides

@Module
object CommitmentInputModule {

    @Provides
    fun params(fragment: Fragment): Params =
        requireNotNull(BundleCompat.getParcelable(fragment.requireArguments(), "params", Params::class.java)) {
            "Required params `params`[${Params::class.qualifiedName}] not found"
        }

    @Provides
    fun templateConverter(fragment: Fragment): CommitmentTemplateConverter {
        // Raw templates keep their text unchanged, while resource templates are resolved through
        // the fragment, so the fragment must be attached to a context whenever the converter runs.
        return CommitmentTemplateConverter { template ->
            when (template) {
                is RawCommitmentText -> CommitmentOption(template.text, template.name)
                is ResCommitmentText -> CommitmentOption(fragment.getString(template.resId), template.name)
            }
        }
    }

    @Provides
    fun providesFlowEffectRunner(
        engine: InterpretationEngine,
        fragment: Fragment,
    ): FlowEffectRunner {
        // Effects launch in the fragment's lifecycleScope, so any running work is cancelled when
        // the fragment is destroyed.
        return FlowEffectRunner(engine, fragment.lifecycleScope)
    }

    @Provides
    fun providesInterpretationEngine(): InterpretationEngine = InterpretationEngine.Builder().relaxed().build()

    @Provides
    fun inputStateStore(
        reducer: CommitmentInputReducer,
        effectRunner: FlowEffectRunner,
    ): Store<CommitmentInputState, CommitmentInputAction> = Store.create(
        CommitmentInputState.initialState(),
        reducer,
        effectRunner,
    )

    @Provides
    fun imageStateStore(
        reducer: CommitmentImageSelectionReducer,
        effectRunner: FlowEffectRunner,
    ): Store<ImageSelectionState, ImageSelectionAction> = Store.create(
        ImageSelectionState.initialState(),
        reducer,
        effectRunner,
    )

    @Provides
    fun listStateStore(
        reducer: MyCommitmentsReducer,
        effectRunner: FlowEffectRunner,
    ): Store<MyCommitmentsState, MyCommitmentsAction> = Store.create(
        MyCommitmentsState.initialState(),
        reducer,
        effectRunner,
    )

    /**
     * Looks up the view model through the given ViewModelProvider, which returns an instance
     * already in its store or creates one with its factory.
     */
    @Provides
    @ViewModels
    fun viewModel(viewModels: ViewModelProvider) =
        viewModels[CommitmentsViewModel::class.java]
}
