/*
 * Hosts the maintenance mode details screen in Compose and passes user input to a view model's
 * store. onCreate injects a factory through Dagger, gets the view model, and sets content that
 * collects the store's state and draws one screen per state. After that it sends OpenedScreen. The
 * bottom button sends a request or a cancel depending on whether a switch is already scheduled.
 * Back, and the callback on the starts-tomorrow screen, finish the activity. The view model must
 * be assigned before the content or the event sink reads it.
 */
package com.solveren.maintenancemode.settings.maintenancemodedetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.maintenancemode.DaggerMaintenanceModeComponent
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.settings.common.DetailsScreenContent
import com.solveren.maintenancemode.settings.common.DetailsScreenContent.FeatureListItem
import com.solveren.maintenancemode.settings.common.DetailsScreenEvent
import com.solveren.maintenancemode.settings.common.ModeDetailsScreen
import com.solveren.maintenancemode.settings.common.ModeStartsTomorrowScreen
import com.solveren.maintenancemode.settings.common.ModeStartsTomorrowState
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsState.Loaded
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class MaintenanceModeDetailsActivity : BaseFragmentActivity() {

    /**
     * Assigned in onCreate before any content is set. The event sink reads it, so it must not be
     * touched earlier.
     */
    private lateinit var viewModel: MaintenanceModeDetailsViewModel

    /**
     * Filled by the inject call in onCreate, which must run before the view model is created from
     * it.
     */
    @Inject
    lateinit var viewModels: MaintenanceModeDetailsViewModel.FactoryBuilder

    /**
     * Turns a Loaded state into the shared details layout. Only the two flags and the button label
     * vary, and the rest is fixed text and images.
     */
    @Composable
    fun MaintenanceDetailsScreen(state: Loaded) {
        val screenState = DetailsScreenContent(
            isActive = state.isActive,
            isScheduled = state.isScheduled,
            heroImageRes = R.drawable.slinky,
            heroImageBackground = NoomColor.blueberry,
            titleRes = R.string.mode_details_maintenance_mode,
            descriptionRes = R.string.mode_details_maintenance_mode_description,
            featureListTitleRes = R.string.mode_details_maintenance_mode_features,
            features = listOf(
                FeatureListItem(
                    titleRes = R.string.mode_details_maintenance_mode_feature_1_title,
                    descriptionRes = R.string.mode_details_maintenance_mode_feature_1_description
                ),
                FeatureListItem(
                    titleRes = R.string.mode_details_maintenance_mode_feature_2_title,
                    descriptionRes = R.string.mode_details_maintenance_mode_feature_2_description
                ),
                FeatureListItem(
                    titleRes = R.string.mode_details_maintenance_mode_feature_3_title,
                    descriptionRes = R.string.mode_details_maintenance_mode_feature_3_description
                ),
                FeatureListItem(
                    titleRes = R.string.mode_details_maintenance_mode_feature_4_title,
                    descriptionRes = R.string.mode_details_maintenance_mode_feature_4_description
                ),
            ),
            buttonTextRes = if (state.isScheduled) {
                // For example, isScheduled = true shows the cancel label, and false shows the
                // switch label.
                R.string.cancel_scheduled_switch
            } else {
                R.string.switch_to_maintenance_mode
            },
        )
        // Keyed on state, so a new lambda is built whenever the state changes. This keeps the
        // captured isScheduled current instead of stale.
        val screenEventSink = remember(this, state) {
            { event: DetailsScreenEvent ->
                when (event) {
                    DetailsScreenEvent.BottomButtonPressed -> {
                        // Uses the same flag that picked the label, so the button text always
                        // matches the action sent.
                        val action = if (state.isScheduled) {
                            MaintenanceModeDetailsAction.SwitchToMaintenanceCanceled
                        } else {
                            MaintenanceModeDetailsAction.SwitchToMaintenanceRequested
                        }
                        viewModel.store.send(action)
                    }
                    // Leaves without sending any action to the store.
                    DetailsScreenEvent.BackPressed -> finish()
                }
            }
        }
        ModeDetailsScreen(screenState, screenEventSink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDecorator(this).setActionBarVisibilty(false)
        // The application must implement ApplicationWithComponent to provide the component's
        // dependencies.
        DaggerMaintenanceModeComponent.builder()
            .dependencies((application as ApplicationWithComponent<MaintenanceModeComponent.Dependencies>).component)
            .context(applicationContext)
            .build()
            .inject(this)
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so the store and its state survive recreation.
        viewModel = ViewModelProvider(this, viewModels.build())[MaintenanceModeDetailsViewModel::class.java]
        setContentView(
            ComposeView(this).apply {
                setContent {
                    ThemedSurface {
                        // Holds the store across recompositions instead of reading the property
                        // each time.
                        val store = remember { viewModel.store }
                        // Recomposes on each new state value, switching which screen is drawn.
                        val state by store.state.collectAsState()
                        when (state) {
                            // Nothing is drawn until loading produces another state.
                            MaintenanceModeDetailsState.Open -> Unit
                            is Loaded -> MaintenanceDetailsScreen(state as Loaded)
                            MaintenanceModeDetailsState.MaintenanceStartsTomorrow -> {
                                val modeDetailsState = ModeStartsTomorrowState(
                                    modeNameRes = R.string.mode_details_maintenance_mode,
                                    modeDescriptionRes = R.string.maintenance_starts_tomorrow_description
                                )
                                // The trailing lambda is the screen's only callback, and it closes
                                // the activity.
                                ModeStartsTomorrowScreen(modeDetailsState) {
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        )
        // Sent each time onCreate runs, including after recreation, when it reaches the same
        // retained view model.
        viewModel.store.send(MaintenanceModeDetailsAction.OpenedScreen)
    }
}
