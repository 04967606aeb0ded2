/*
 * Hosts the deep-dive screen, which DeepDiveViewModel's store drives. Compose collects the store's
 * state, maps it to view states and renders DeepDiveScreen inside a range-education bottom sheet,
 * and every user action is sent back to the store. A separate lifecycle-bound collector watches
 * the state's navigation field, acknowledges each action with Navigated and then opens the
 * matching screen. The companion builds the launch intent, adding the out-of-range alert fields as
 * extras when an alert is given.
 */
package com.solveren.diabetesmanagement.deepdive.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.common.utils.asCalendar
import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper
import com.solveren.diabetesmanagement.alert.ui.BloodGlucoseAlertsSettingsActivity
import com.solveren.diabetesmanagement.deepdive.Action
import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel
import com.solveren.diabetesmanagement.deepdive.NavigationAction
import com.solveren.diabetesmanagement.deepdive.di.DeepDiveComponent
import com.solveren.diabetesmanagement.deepdive.di.ViewModels
import com.solveren.diabetesmanagement.deepdive.state.DeepDiveViewState
import com.solveren.diabetesmanagement.deepdive.state.DiabetesInterstitialViewState
import com.solveren.diabetesmanagement.deepdive.state.toViewState
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import com.solveren.diabetesmanagement.range.ui.RangeEducationBottomSheet
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.setContent
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeepDiveActivity : BaseFragmentActivity() {

    @Inject
    internal lateinit var baseIntentFactory: BaseIntentFactory

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var notificationProcessorHelper: DiabetesNotificationProcessorHelper

    /**
     * Created lazily on first access, so it must not be read before inject() fills factory in
     * onCreate.
     */
    private val viewModel by viewModels<DeepDiveViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContent and the first send, because both read viewModel and so
        // need factory.
        DeepDiveComponent(this).inject(this)

        setContent {
            ThemedSurface {

                // Each new store state recomposes this block, and collection pauses while the
                // lifecycle is below STARTED.
                val state by viewModel.store.state.collectAsStateWithLifecycle()
                val dataState: DeepDiveViewState? = state.dataState.toViewState()
                val alertState: DiabetesInterstitialViewState? = state.outOfRangeAlertState?.toViewState()

                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    confirmValueChange = {
                        if (it == ModalBottomSheetValue.Hidden) {
                            // A swipe or dismissal toward Hidden reports the close to the store so
                            // its isOpen flag matches the sheet; the lambda still returns true, so
                            // the change is never blocked.
                            viewModel.store.send(Action.BottomSheetCloseClicked)
                        }
                        true
                    },
                    skipHalfExpanded = true,
                )

                // Null when dataState is not OverviewContent or has no range view state, and the
                // effect below treats null as closed.
                val shouldBeOpen =
                    (dataState as? DeepDiveViewState.OverviewContent)?.glucoseRangeViewState?.isOpen
                // Restarts whenever shouldBeOpen changes, animating the sheet to match the store
                // rather than keeping its own open flag.
                LaunchedEffect(shouldBeOpen) {
                    if (shouldBeOpen == true) sheetState.show() else sheetState.hide()
                }

                RangeEducationBottomSheet(
                    state = (dataState as? DeepDiveViewState.OverviewContent)?.glucoseRangeViewState,
                    onCloseClicked = { viewModel.store.send(Action.BottomSheetCloseClicked) },
                    onDoneClicked = { viewModel.store.send(Action.BottomSheetDoneClicked) },
                    sheetState = sheetState,
                    content = {
                        // With no view state yet, the sheet's content stays empty.
                        dataState?.let {
                            // Passing store::send routes every action from the screen into the
                            // same store that feeds this state.
                            DeepDiveScreen(
                                state = it,
                                alertView = alertState,
                                dispatch = viewModel.store::send,
                            )
                        }
                    },
                )
            }
        }

        // Sent on every onCreate, including recreation after a configuration change, so the
        // existing view model is asked to load again.
        viewModel.store.send(Action.Load)
        stateSideEffects()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // When an intent reaches the running instance, the screen reloads instead of starting a
        // new activity.
        viewModel.store.send(Action.Load)
    }

    // region Side effects

    private fun stateSideEffects() {

        // Navigation
        lifecycleScope.launch {
            // Collection stops when the activity is stopped and restarts on start, so no
            // navigation runs while it is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // None is filtered out before distinctUntilChanged, so each action is compared
                // with the last non-None action. For example, GoBack, None, GoBack yields a single
                // GoBack for this collection. Navigated is sent before the navigation itself.
                viewModel.store.state
                    .map { it.navigation }
                    .filterNot { it == NavigationAction.None }
                    .distinctUntilChanged()
                    .collect { navigationAction ->
                        viewModel.store.send(Action.Navigated)
                        when (navigationAction) {
                            // Unreachable after the filter, and only present so the when stays
                            // exhaustive.
                            NavigationAction.None -> Unit
                            // Ends this screen and returns to the previous one in the back stack.
                            NavigationAction.GoBack -> finish()
                            is NavigationAction.OpenAlertArticle ->
                                startActivity(
                                    baseIntentFactory.getIntentForUrl(
                                        this@DeepDiveActivity,
                                        navigationAction.url,
                                        true,
                                    ),
                                )

                            is NavigationAction.GoToManualLogger ->
                                startActivity(
                                    LogBloodGlucoseActivity.intent(
                                        context = this@DeepDiveActivity,
                                        date = navigationAction.forDate.asCalendar(),
                                    ),
                                )

                            // Opens the alert settings screen, with no arguments taken from the
                            // state.
                            NavigationAction.OpenAlertSettings ->
                                startActivity(
                                    BloodGlucoseAlertsSettingsActivity.intent(
                                        context = this@DeepDiveActivity,
                                    ),
                                )
                        }
                    }
            }
        }

        // Activity Screen tracking
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The no-argument collect() only subscribes for the flow's side effects and is
                // cancelled as soon as the activity leaves RESUMED.
                notificationProcessorHelper.activeScreenTracker.collect()
            }
        }
    }
    // endregion

    companion object {

        // region Intent

        @JvmStatic
        @JvmOverloads
        fun intent(
            context: Context,
            date: Calendar,
            outOfRangeAlertData: OutOfRangeAlert? = null,
        ): Intent = ActivityDataUtils.getActivityStarter(context, DeepDiveActivity::class.java)
            .withCurrentDate(date)
            .intent
            .apply {
                // All four alert extras are written together, or none at all when no alert is
                // passed.
                if (outOfRangeAlertData != null) {
                    putExtra(ALERT_TITLE, outOfRangeAlertData.title)
                    putExtra(ALERT_SUBTITLE, outOfRangeAlertData.subtitle)
                    putExtra(ALERT_ACTION, outOfRangeAlertData.actionUrl)
                    // The level is stored as its enum ordinal, so reordering that enum's constants
                    // changes what stored values mean to the reader.
                    putExtra(ALERT_ALERT_LEVEL, outOfRangeAlertData.glucoseLevel.ordinal)
                }
            }

        /**
         * Each key is prefixed with the class name and a member tag, which keeps these extras
         * apart from others on the same intent.
         */
        const val ALERT_TITLE =
            "com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_TITLE"
        const val ALERT_SUBTITLE =
            "com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_SUBTITLE"
        const val ALERT_ACTION =
            "com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_ACTION"
        const val ALERT_ALERT_LEVEL =
            "com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity#ALERT_ALERT_LEVEL"
        // endregion
    }
}
