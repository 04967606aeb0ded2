/*
 * Hosts a Compose level-up screen driven by a store in the view model, and turns that store's
 * navigation state into activity transitions and analytics events. The view model is built in
 * onAttach, after injection, so that onCreateView and onStart can both use it. Compose renders
 * each state and sends user actions back to the store. While the fragment is started, two Rx
 * subscriptions on the same state stream handle navigation and a one-time "modal viewed" event,
 * and onStop tears both down.
 */
package com.solveren.ui.noomcoin.levels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenCourseProgressStartedProto
import com.solveren.contracts.android.events.app.monitoring.MonitoringSharedEnumsProto
import com.solveren.contracts.android.events.app.nx1.LevelsLevelUpModalViewedProto
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpAction
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpNavigation
import com.solveren.noomcoin.levels.levelUp.internal.LevelUpState
import com.solveren.noomcoin.levels.toProto
import com.solveren.noomcoin.ui.LevelUpScreen
import com.solveren.progress.api.ProgressIntentFactory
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

class NoomcoinLevelUpFragment : ViewModelFragment() {

    //
    // Dependencies
    //

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var viewModelFactory: NoomcoinLevelUpViewModel.FactoryBuilder

    @Inject
    lateinit var progressIntentFactory: ProgressIntentFactory

    //
    // Properties
    //

    private lateinit var viewModel: NoomcoinLevelUpViewModel

    /**
     * Holds the subscriptions made in onStart; clear() in onStop disposes them but keeps the
     * container usable, so the next onStart can add fresh ones.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection must come first because viewModelFactory is a lateinit that inject() fills and
        // that is read a few lines below.
        context.injector().inject(this)
        super.onAttach(context)

        // The builder takes Void?, so null is its only argument. ViewModelProvider scoped to this
        // fragment returns the existing instance if one is already stored.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory.build(null)
        ).get(NoomcoinLevelUpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each new state recomposes LevelUpScreen.
        setContent {
            ThemedSurface {
                LevelUpScreen(
                    state = viewModel.store
                        .state
                        .collectAsStateWithLifecycle()
                        .value,
                    dispatch = viewModel.store::send
                )

                // A Unit key runs this once each time the composition is created, so Created is
                // sent again whenever the view is rebuilt.
                LaunchedEffect(Unit) {
                    viewModel.store.send(LevelUpAction.Created)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The StateFlow is collected on IO and delivered on the main thread because the handlers
        // start and finish activities. A StateFlow emits its current value to every new collector,
        // so each onStart first handles whatever navigation the state holds at that moment.
        disposables += viewModel
            .viewState
            .asObservable(Dispatchers.IO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorCrashlytics,
                onNext = { state ->
                    when (state.navigation) {
                        LevelUpNavigation.Close -> {
                            activity?.finish()
                        }

                        // Logs a course-progress start with an UNKNOWN source before opening the
                        // course map.
                        LevelUpNavigation.GoToCourseProgress -> {
                            // If the fragment has no activity, both the event and the navigation
                            // are skipped.
                            activity?.let { activity ->
                                internalAnalyticsClient.track(
                                    AppEventProto.EventType.HomeScreenCourseProgressStarted(
                                        HomeScreenCourseProgressStartedProto(
                                            MonitoringSharedEnumsProto.HomeScreenSource.UNKNOWN
                                        )
                                    )
                                )

                                activity.startActivity(
                                    progressIntentFactory.courseMapIntent(activity)
                                )
                                // Finishing right after startActivity removes this screen from the
                                // back stack.
                                activity.finish()
                            }
                        }

                        // Unlike the course-progress branch, no analytics event is sent here.
                        LevelUpNavigation.GoToTrends -> {
                            activity?.let { activity ->
                                activity.startActivity(
                                    progressIntentFactory.trendsIntent(activity, true)
                                )
                                activity.finish()
                            }
                        }

                        LevelUpNavigation.None -> Unit
                    }
                }
            )

        // Waits for the first Content state and takes only that one, so the modal-viewed event
        // fires at most once per onStart. The filter is what makes the later cast to Content hold.
        disposables += viewModel
            .viewState
            .asObservable(Dispatchers.IO)
            .filter { it is LevelUpState.Content }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribeBy(
                onError = onErrorCrashlytics,
                onSuccess = { state ->
                    state as LevelUpState.Content

                    internalAnalyticsClient.track(
                        AppEventProto.EventType.LevelsLevelUpModalViewed(
                            LevelsLevelUpModalViewedProto(
                                noomcoinLevel = state.rewardProgress.currentLevel.toProto(),
                                noomcoinCount = state.rewardProgress.currentLevel.requiredCoinCount
                            )
                        )
                    )
                }
            )
    }

    override fun onStop() {
        // Clearing before super.onStop stops navigation handling and any pending modal-viewed
        // subscription while the screen is not visible.
        disposables.clear()

        super.onStop()
    }
}
