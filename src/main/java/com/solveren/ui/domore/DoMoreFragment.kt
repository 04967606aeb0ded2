/*
 * Shows a Compose menu of items for one date, driven by a DoMoreViewModel whose store takes events
 * and whose viewState renders the screen. Tapping a row either opens a soft-block dialog or sends
 * NavigationRequested to the store. The actual navigation happens later, when a Content state with
 * navigateTo is composed: the fragment sends Navigated, tracks an analytics event, finishes the
 * host activity and keeps a Runnable. That Runnable starts the target activity once
 * onActivityFinish is called. The viewModel is built in onAttach, so it must exist before
 * onCreateView composes anything.
 */
package com.solveren.ui.domore

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.FragmentUtils
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenMealLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenWeightLoggingStartedProto
import com.solveren.contracts.android.events.app.monitoring.MonitoringSharedEnumsProto.HomeScreenSource
import com.solveren.domore.Event
import com.solveren.domore.NavigationIntent
import com.solveren.featureblocking.FeatureBlocker
import com.solveren.featureblocking.showSoftBlockDialog
import com.solveren.featureblocking.SoftBlockedFeature
import com.solveren.program.config.DoMoreItem
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.injector
import java.time.LocalDate
import javax.inject.Inject

/**
 * A screen that lists menu items, each navigating to another feature.
 */
class DoMoreFragment : ViewModelFragment(), FragmentUtils.OnActivityFinishListener {

    /**
     * Builds the ViewModel factory from Params; onAttach uses it with the date read from the
     * arguments.
     */
    @Inject lateinit var viewModels: DoMoreViewModel.FactoryBuilder
    @Inject lateinit var internalAnalyticsClient: InternalAnalyticsClient
    @Inject lateinit var mixpanelClient: MixpanelClient
    @Inject lateinit var featureBlocker: FeatureBlocker

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DoMoreViewModel

    /**
     * Null until a navigation has been carried out; onActivityFinish runs it if set.
     */
    private var onActivityFinishAction: Runnable? = null

    override fun onAttach(context: Context) {
        // Injection comes first because viewModels is used further down in this method.
        context.injector().inject(this)
        super.onAttach(context)

        // This throws if the arguments hold no date, so this fragment must be created
        // with a date in its arguments.
        val argLocalDate = LocalDate.ofEpochDay(ActivityDataUtils.getLocalDate(null, arguments, null).toEpochDay())
        // The date is the only input passed to the factory.
        val params = DoMoreViewModel.Params(argLocalDate)

        // ViewModelProvider keyed to this fragment returns the same DoMoreViewModel for this owner
        // across configuration changes.
        viewModel = ViewModelProvider(this, viewModels.build(params)).get(DoMoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val context = inflater.context

        return ComposeView(context).apply {
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so state changes are not collected while the screen is stopped.
                val state by viewModel.viewState.collectAsStateWithLifecycle()

                when (val typedState = state) {
                    // A Blank state draws nothing; Created is still sent below.
                    ViewState.Blank -> Unit
                    is ViewState.Content -> CompassTheme { DoMoreMenu(typedState) }
                }

                // LaunchedEffect(Unit) fires once per composition of this ComposeView, not on each
                // recomposition, so Created is sent again only when the view is recreated.
                LaunchedEffect(Unit) { viewModel.store.send(Event.Created) }
            }
        }
    }

    @Composable
    fun DoMoreMenu(state: ViewState.Content) {
        Column(
            modifier = Modifier.padding(top = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            state.items.forEach { item ->
                key(item.labelResId) {
                    Row(
                        modifier = Modifier
                            .padding(16.dp)
                            .clickable { navigate(item) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = stringResource(item.labelResId), style = NoomTypography.p2)

                        // The weighted spacer takes the free width, pushing the image to the
                        // trailing edge.
                        Spacer(modifier = Modifier.weight(1f))

                        Image(
                            painter = painterResource(id = item.imageResId),
                            contentDescription = null,
                            modifier = Modifier.padding(8.dp),
                        )
                    }

                    Divider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }

        // SideEffect runs after every successful recomposition of this menu, so a navigateTo in
        // the state is acted on as soon as it is composed; with no attached activity nothing
        // happens.
        SideEffect {
            state.navigateTo?.let { intent ->
                activity?.let {
                    navigate(it, intent)
                }
            }
        }
    }

    private fun navigate(item: DoMoreItemViewState) {
        val softBlockedFeature = item.softBlockedFeature
        // Soft-blocked items go through the dialog first; the rest request navigation directly.
        if (softBlockedFeature != null) {
            handleNavigationWithSoftBlock(softBlockedFeature, item.navigation)
        } else {
            navigate(item.navigation)
        }
    }

    private fun navigate(navigationIntent: NavigationIntent) {
        // Only asks the store to navigate; the move itself happens when a later state carries
        // navigateTo.
        viewModel.store.send(Event.NavigationRequested(navigationIntent))
    }

    private fun navigate(
        activity: Activity,
        intent: NavigationIntent
    ) {
        // Navigated is sent before finishing so the store learns that the pending navigation was
        // consumed.
        viewModel.store.send(Event.Navigated)
        trackTrackerAnalytics(intent)
        activity.finish()

        // The start of the target activity is deferred into this Runnable, which uses the
        // finishing activity as its context and runs only when onActivityFinish is called.
        onActivityFinishAction = Runnable {
            activity.startActivity(intent.intent(activity))
        }
    }

    private fun handleNavigationWithSoftBlock(softBlockedFeature: SoftBlockedFeature, navigationIntent: NavigationIntent) {
        // With no context no dialog appears and nothing navigates; both buttons mark the dialog
        // seen, but only Explore Now requests navigation.
        context?.showSoftBlockDialog(softBlockedFeature,
            onBack = { featureBlocker.markDialogSeen(softBlockedFeature.feature) },
            onExploreNow = {
                featureBlocker.markDialogSeen(softBlockedFeature.feature)
                navigate(navigationIntent)
            },
            mixpanelClient = mixpanelClient)
    }

    private fun trackTrackerAnalytics(intent: NavigationIntent) {
        // Picks an event by the item's type, always with HOME_SCREEN as source; for example
        // LogMood gives HomeScreenTaskStarted with taskType MOOD, and any type not listed gives
        // taskType UNKNOWN.
        val event = when(intent.item) {
            is DoMoreItem.LogMeals ->
                AppEventProto.EventType.HomeScreenMealLoggingStarted(
                    HomeScreenMealLoggingStartedProto(source = HomeScreenSource.HOME_SCREEN)
                )
            is DoMoreItem.LogExercise ->
                AppEventProto.EventType.HomeScreenTaskStarted(
                    HomeScreenTaskStartedProto(taskType = HomeScreenTaskStartedProto.TaskType.EXERCISE, source = HomeScreenSource.HOME_SCREEN)
                )
            is DoMoreItem.LogWeight ->
                AppEventProto.EventType.HomeScreenWeightLoggingStarted(
                    HomeScreenWeightLoggingStartedProto(source = HomeScreenSource.HOME_SCREEN)
                )
            is DoMoreItem.LogBloodPressure ->
                AppEventProto.EventType.HomeScreenTaskStarted(
                    HomeScreenTaskStartedProto(taskType = HomeScreenTaskStartedProto.TaskType.BLOOD_PRESSURE, source = HomeScreenSource.HOME_SCREEN)
                )
            is DoMoreItem.LogMood ->
                AppEventProto.EventType.HomeScreenTaskStarted(
                    HomeScreenTaskStartedProto(taskType = HomeScreenTaskStartedProto.TaskType.MOOD, source = HomeScreenSource.HOME_SCREEN)
                )
            is DoMoreItem.WaterLoggingSettings ->
                AppEventProto.EventType.HomeScreenTaskStarted(
                    HomeScreenTaskStartedProto(taskType = HomeScreenTaskStartedProto.TaskType.WATER, source = HomeScreenSource.HOME_SCREEN)
                )
            else ->
                AppEventProto.EventType.HomeScreenTaskStarted(
                    HomeScreenTaskStartedProto(taskType = HomeScreenTaskStartedProto.TaskType.UNKNOWN, source = HomeScreenSource.HOME_SCREEN)
                )
        }
        // Tracked before the activity is finished, in navigate.
        internalAnalyticsClient.track(event)
    }

    override fun onActivityFinish() {
        // Does nothing if no navigation has set an action yet.
        onActivityFinishAction?.run()
    }
}
