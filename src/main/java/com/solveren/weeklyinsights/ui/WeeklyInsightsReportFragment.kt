/*
 * Hosts the weekly insights report screen in a fragment, with state and events owned by a store
 * inside WeeklyInsightsReportViewModel. On attach, a Dagger component is built from the
 * application's component and injected, then the view model is created and sent Event.Create. The
 * Compose screen renders the view model's viewState and sends UI events and back presses straight
 * to the store. Two collectors on the store's state, run while the view is started, act on one-off
 * analytics events and navigation intents. Before acting, each collector acknowledges its effect
 * to the store.
 */
package com.solveren.weeklyinsights.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compose.ThemedSurface
import com.solveren.weeklyinsights.AnalyticsEvent
import com.solveren.weeklyinsights.DaggerWeeklyInsightsComponent
import com.solveren.weeklyinsights.Event
import com.solveren.weeklyinsights.NavigationIntent
import com.solveren.weeklyinsights.WeeklyInsightsComponent
import com.solveren.weeklyinsights.analytics.WeeklyInsightsAnalytics
import com.solveren.weeklyinsights.ui.screen.WeeklyInsightsReportScreen
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

class WeeklyInsightsReportFragment : ViewModelFragment() {


    private lateinit var viewModel: WeeklyInsightsReportViewModel

    @Inject
    lateinit var viewModelFactory: WeeklyInsightsReportViewModel.FactoryBuilder

    @Inject
    lateinit var analytics: WeeklyInsightsAnalytics

    override fun onAttach(context: Context) {
        // Injection must finish before the view model is built below, because viewModelFactory is
        // one of the injected fields.
        DaggerWeeklyInsightsComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<WeeklyInsightsComponent.Dependencies>)
                    .component
            )
            .build()
            .inject(this)

        super.onAttach(context)

        // The factory is built with null. ViewModelProvider keeps one view model per fragment, so
        // it outlives configuration changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory.build(null)
        ).get(WeeklyInsightsReportViewModel::class.java)

        // This runs on every attach, so a re-attached fragment sends Create again to the view
        // model it already had.
        viewModel.store.send(Event.Create)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The back press is always consumed and sent to the store as BackClicked. Leaving the
            // screen then depends on the store emitting a NavigationIntent.
            BackHandler(enabled = true, onBack = {
                viewModel.store.send(Event.BackClicked)
            })
            ThemedSurface {
                WeeklyInsightsReportScreen(
                    viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
                    dispatch = viewModel.store::send
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleNavigationIntent()
        handleAnalyticsEvent()
    }

    private fun handleAnalyticsEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every state carrying a non-null analyticsEvent is acknowledged with
                // TrackedAnalytics and then tracked.
                viewModel.store.state.asObservable(Dispatchers.IO).asFlow()
                    .mapNotNull { it.analyticsEvent }
                    .collect { analyticsEvent ->
                        viewModel.store.send(Event.TrackedAnalytics)
                        track(analyticsEvent)
                    }
            }
        }
    }

    private fun handleNavigationIntent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Navigation is only read from states with no pending analytics event.
                // distinctUntilChanged runs before filterNotNull, so once an intent turns null, a
                // later identical intent emits again. Its memory also resets each time
                // repeatOnLifecycle restarts the collection, so an intent still in the state fires
                // again on restart.
                viewModel.store.state.asObservable(Dispatchers.IO).asFlow()
                    .filter { it.analyticsEvent == null }
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { intent ->
                        viewModel.store.send(Event.Navigated)
                        navigate(intent)
                    }
            }
        }
    }

    /**
     * Close is the only intent handled. It finishes the host activity, if the fragment still has
     * one.
     */
    private fun navigate(intent: NavigationIntent) {
        when (intent) {
            is NavigationIntent.Close -> activity?.finish()
        }
    }

    /**
     * Each AnalyticsEvent subtype maps to one WeeklyInsightsAnalytics call. Its fields are passed
     * through unchanged; daysWithinWlz becomes the daysWithinWLZ argument.
     */
    private fun track(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ColorBreakdown -> analytics.trackReportColorBreakdown(
                greenTrend = event.greenTrend,
                yellowTrend = event.yellowTrend,
                orangeTrend = event.orangeTrend,
            )

            is AnalyticsEvent.Exit -> analytics.trackReportExit()
            is AnalyticsEvent.FoodColorContribution -> analytics.trackReportColorContribution(
                topGreenFoods = event.topGreenFoods,
                topYellowFoods = event.topYellowFoods,
                topOrangeFoods = event.topOrangeFoods,
            )

            is AnalyticsEvent.LoggedMeals -> analytics.trackReportLoggedMeals(
                trend = event.trend,
                header = event.header,
                daysWithData = event.daysWithData,
                daysWithinWLZ = event.daysWithinWlz,
                dailyCalAverage = event.dailyCalAverage
            )
        }
    }
}
