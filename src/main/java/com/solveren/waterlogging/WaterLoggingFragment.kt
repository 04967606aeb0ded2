/*
 * Shows one day's water log as a grid of glasses. Taps and goal-settings results go to the view
 * model's store as events, and the fragment renders each view state the view model emits. The date
 * is read from the fragment arguments and selects the view model in onAttach, so injection has to
 * happen there first. Views are bound in onViewCreated, states are collected only while the view
 * is started, and the binding is dropped in onDestroyView. A stopwatch started in onStart times
 * the screen until onDestroy.
 */
package com.solveren.waterlogging

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.common.utils.NanoStopWatch
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.Tool
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.units.toMeasurement
import com.solveren.waterlogging.databinding.FragmentWaterLoggingBinding
import com.solveren.waterlogging.logging.Event
import com.solveren.waterlogging.logging.Navigation
import com.solveren.waterlogging.logging.WaterLoggingViewState
import com.solveren.waterlogging.ui.GlassGridView
import java.text.DecimalFormat
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

class WaterLoggingFragment :
    ViewModelFragment(R.layout.fragment_water_logging) {

    @Inject
    lateinit var viewModels: WaterLoggingViewModel.FactoryBuilder

    @Inject
    lateinit var articleIntentFactory: ArticleIntentFactory

    @Inject
    lateinit var day07Analytics: Day07Analytics

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    @Inject
    lateinit var internalAnalyticsClient: InternalAnalyticsClient

    /**
     * Restarted on every onStart, so the duration sent from onDestroy counts from the most recent
     * start, not from the first time the screen opened.
     */
    private lateinit var stopWatch: NanoStopWatch

    private lateinit var viewModel: WaterLoggingViewModel

    /**
     * Registered in a field initializer so the registration exists while the fragment is being
     * created, which the activity-result API requires before the fragment starts.
     */
    private val goalSettingsLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(WaterGoalSettingsContract()) {
            handleWaterGoalResponse(it)
        }

    private fun handleWaterGoalResponse(response: WaterGoalSettingsContract.Response) {
        response.target?.let {
            // A goal update is only sent when the response carries a target.
            viewModel.store.send(Event.GoalUpdated(it))
        }
    }

    private fun navigate(navigation: Navigation) {
        when (navigation) {
            is Navigation.Article -> {
                val intent = context?.let {
                    articleIntentFactory.intent(
                        it,
                        navigation.url.toString()
                    )
                }
                // With no context or no intent for the URL nothing starts, but Event.Navigated is
                // still sent below.
                intent?.let { context?.startActivity(it) }
            }
        }
        // Sent after every navigation attempt, including one that started nothing, so the store
        // hears that the navigation it emitted was handled.
        viewModel.store.send(Event.Navigated)
    }

    private fun render(state: WaterLoggingViewState) {
        when (state) {
            is WaterLoggingViewState.Loaded -> {
                // views is null between onDestroyView and the next onViewCreated, so a state that
                // arrives in that gap changes nothing on screen.
                views?.let {
                    it.editWaterGoalButton.visibility =
                        if (state.shouldShowWaterGoalSettingsButton) View.VISIBLE else View.INVISIBLE
                    it.doneButton.visibility = View.VISIBLE
                    it.glassesSelectionText.visibility = View.VISIBLE
                    it.fluidSelectionText.visibility = View.VISIBLE
                    it.progressBar.visibility = View.INVISIBLE
                    it.glassGridView.visibility = View.VISIBLE
                    it.onboardingButton.visibility =
                        if (state.shouldShowOnboarding) View.VISIBLE else View.INVISIBLE

                    it.glassesSelectionText.text = getString(
                        R.string.water_logging_screen_selection_label_glasses,
                        state.full.value,
                        state.target.value
                    )
                    // The same full-glass count is converted three ways. Fluid ounces and
                    // milliliters are cut to whole numbers by toLong, and liters keep up to two
                    // decimals, so 1.5 prints "1.5", 2.0 prints "2" and 1.234 prints "1.23".
                    it.fluidSelectionText.text = getString(
                        R.string.water_logging_screen_selection_label_fluids,
                        state.full.toMeasurement()[Volume.FluidOunces].toLong(),
                        state.full.toMeasurement()[Volume.Milliliters].toLong(),
                        DecimalFormat("0.##").format(state.full.toMeasurement()[Volume.Liters])
                    )
                    // The grid fills fullGlasses out of totalGlasses, while the glasses label
                    // above compares full with target.
                    it.glassGridView.setState(
                        GlassGridView.State(
                            fullGlasses = state.full.value,
                            totalGlasses = state.total.value
                        )
                    )
                }
            }
            is WaterLoggingViewState.Loading -> {
                // Loading leaves the onboarding button as the last state set it.
                views?.let {
                    it.editWaterGoalButton.visibility = View.INVISIBLE
                    it.doneButton.visibility = View.INVISIBLE
                    it.glassesSelectionText.visibility = View.INVISIBLE
                    it.fluidSelectionText.visibility = View.INVISIBLE
                    it.glassGridView.visibility = View.INVISIBLE
                    it.progressBar.visibility = View.VISIBLE
                }
            }
            // Done does not touch the views. It records a completed water task and finishes the
            // hosting activity, if there is one.
            WaterLoggingViewState.Done -> {
                val internalAnalyticsEvent = AppEventProto.EventType.TaskCompleted(
                    TaskCompletedProto(HomeScreenTaskStartedProto.TaskType.WATER)
                )
                internalAnalyticsClient.track(internalAnalyticsEvent)
                activity?.finish()
            }
        }
    }

    private fun startWaterGoalSettingsActivity() {
        goalSettingsLauncher.launch(Unit)
    }

    private fun trackOnboardingInfoTapped() {
        day07Analytics.toolOnboardingInfoTapped(Tool.WaterLogging)
    }

    private fun trackScreenClosed(elapsedTimeSeconds: Int) {
        // The duration property is sent in whole seconds.
        mixpanelClient
            .event(WaterGoalAnalytics.WATER_LOGGING_CLOSED)
            .property("duration", elapsedTimeSeconds)
            .track()
    }

    private fun trackScreenOpened() {
        mixpanelClient.event(WaterGoalAnalytics.WATER_LOGGING_OPENED).track()
    }

    private fun trackWaterLog(event: WaterLogEvent) {
        // Quantity is the latest change in glasses, waterGoal is the target glass count, and
        // achievedGoal is whether full has reached target.
        mixpanelClient.event(WaterGoalAnalytics.WATER_LOGGED)
            .property("Quantity", event.diff)
            .property("waterGoal", event.targetGlasses.value)
            .property("achievedGoal", event.isAchieved)
            .track()
    }

    /**
     * Injection must come before the ViewModelProvider call below, because viewModels is a
     * lateinit filled by inject.
     */
    override fun onAttach(context: Context) {
        waterLoggingComponent()
            .fragmentComponentFactory()
            .create(this)
            .inject(this)
        super.onAttach(context)
        // The arguments must hold a LocalDate under EXTRA_DATE; otherwise requireArguments or the
        // cast throws.
        val date = requireArguments().getSerializable(
            EXTRA_DATE
        ) as LocalDate
        // Scoped to this fragment. The factory is only used when no view model exists yet, so an
        // existing instance keeps its original date.
        viewModel = ViewModelProvider(
            this,
            viewModels.build(WaterLoggingViewModel.Params(date))
        ).get(WaterLoggingViewModel::class.java)
    }

    override fun onDestroy() {
        trackScreenClosed(stopWatch.pollSeconds().toInt())
        super.onDestroy()
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        stopWatch = NanoStopWatch.start()
        trackScreenOpened()
    }

    private var views: FragmentWaterLoggingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentWaterLoggingBinding.bind(view)) {
            // Each grid click sends the grid's click value to the store as a toggle.
            glassGridView.itemClickListener = {
                viewModel.store.send(Event.ToggleFilledGlasses(it))
            }
            editWaterGoalButton.setOnClickListener {
                startWaterGoalSettingsActivity()
            }
            doneButton.setOnClickListener { viewModel.store.send(Event.SaveAndExit) }
            // Closing finishes the activity without sending SaveAndExit, unlike the done button.
            closeButton.setOnClickListener { activity?.finish() }
            onboardingButton.setOnClickListener {
                trackOnboardingInfoTapped()
                viewModel.store.send(Event.OnboardingTapped)
            }
            // Set after the listeners are attached and before collection begins, so render finds
            // the binding.
            views = this
            viewLifecycleOwner.lifecycleScope.launch {
                // Collects only while the view lifecycle is at least STARTED. Collection stops at
                // onStop and starts again on the next start.
                viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                    render(state)
                    if (state is WaterLoggingViewState.Loaded) {
                        // Each Loaded state that carries a latestLogDiff reports one water-log
                        // event, with the diff converted to an Int.
                        state.latestLogDiff?.let {
                            trackWaterLog(
                                WaterLogEvent(
                                    it.toInt(),
                                    state.target,
                                    state.isAchieved()
                                )
                            )
                        }
                        state.navigation?.let { navigate(it) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument key for the LocalDate that onAttach reads.
         */
        const val EXTRA_DATE = "date"
    }
}
