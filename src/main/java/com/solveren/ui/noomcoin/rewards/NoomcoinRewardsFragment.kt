/*
 * Shows the Noomcoin rewards wizard in Compose, drawing it from the view model's store state and
 * passing user actions to store.send. The composition sends Created once it starts, and the store
 * takes it from there. While the fragment is started, a second Rx subscription watches the same
 * state for navigation. GoToRewardProgress opens program progress and finishes the activity, and
 * Close just finishes it. Injection must come first, because viewModel builds through the lateinit
 * factory.
 */
package com.solveren.ui.noomcoin.rewards

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.di.ViewModels
import com.solveren.noomcoin.rewards.internal.RewardsAction
import com.solveren.noomcoin.rewards.internal.RewardsNavigation
import com.solveren.noomcoin.rewards.internal.RewardsState
import com.solveren.noomcoin.ui.NoomcoinRewardsWizardScreen
import com.solveren.programprogress.ui.ProgramProgressActivity
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.injector
import com.solveren.util.onErrorCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

class NoomcoinRewardsFragment : ViewModelFragment() {

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory
    private val viewModel by viewModels<NoomcoinRewardsViewModel> { factory }

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Runs before anything touches viewModel, since the lazy delegate reads factory, and an
        // uninitialized lateinit would throw.
        context.injector().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface {
                val viewState by viewModel.store.state.collectAsStateWithLifecycle()
                NoomcoinRewardsWizardScreen(state = viewState, dispatch = viewModel.store::send)
                // The Unit key runs this once per composition, not on each recomposition; a
                // recreated view starts a new composition and sends Created again.
                LaunchedEffect(key1 = Unit) {
                    viewModel.store.send(RewardsAction.LoadAction.Created)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // StateFlow hands its current value to each new subscriber, so a navigation value still
        // held in state fires again after every onStart.
        disposables += viewModel.store.state.asObservable(context = Dispatchers.IO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = { newState: RewardsState ->
                    when (newState.navigation) {
                        is RewardsNavigation.GoToRewardProgress -> goToCheckMyProgress()
                        is RewardsNavigation.Close -> activity?.finish()
                        is RewardsNavigation.None -> {}
                    }
                },
            )
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose, so the same CompositeDisposable accepts the subscription
        // added on the next onStart.
        disposables.clear()
    }

    private fun goToCheckMyProgress() {
        requireContext().let {
            it.startActivity(ProgramProgressActivity.getIntent(it, openNoomcoinInfoOnStart = true))
        }
        activity?.finish()
        // Reports the navigation as handled, because the state would otherwise keep
        // GoToRewardProgress for later subscribers.
        viewModel.store.send(RewardsAction.ContentAction.Navigated)
    }
}
