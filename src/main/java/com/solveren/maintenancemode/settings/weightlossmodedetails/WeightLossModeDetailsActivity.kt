/*
 * Shows the weight-loss mode details screen. It injects its dependencies through a Dagger
 * component, gets the view model and draws a Compose UI that switches on the store's current
 * state. User input goes back to viewModel.store as actions. The bottom button either requests a
 * switch or cancels a scheduled one, depending on the loaded state. Confirming on the goal screen
 * sends the chosen weight as NewWeightGoalChosen. Each onCreate ends by sending OpenedScreen.
 */
package com.solveren.maintenancemode.settings.weightlossmodedetails

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.maintenancemode.DaggerMaintenanceModeComponent
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.maintenancemode.R
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightScreen
import com.solveren.maintenancemode.settings.common.DetailsScreenContent
import com.solveren.maintenancemode.settings.common.DetailsScreenEvent
import com.solveren.maintenancemode.settings.common.ModeDetailsScreen
import com.solveren.maintenancemode.settings.common.ModeStartsTomorrowScreen
import com.solveren.maintenancemode.settings.common.ModeStartsTomorrowState
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class WeightLossModeDetailsActivity : BaseFragmentActivity() {

    /**
     * Builds the ViewModelProvider factory. It is filled by inject in onCreate, so it must not be
     * read before that call.
     */
    @Inject
    lateinit var viewModels: WeightLossModeDetailsViewModel.FactoryBuilder

    /**
     * Read during composition to decide whether the goal-weight screen shows its default support
     * message.
     */
    @Inject
    lateinit var parameters: Parameters

    private lateinit var viewModel: WeightLossModeDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDecorator(this).setActionBarVisibilty(false)

        // This must run before the view model is created, because viewModels is lateinit. The
        // application object must implement ApplicationWithComponent for these dependencies, or
        // the cast throws.
        DaggerMaintenanceModeComponent.builder()
            .dependencies((application as ApplicationWithComponent<MaintenanceModeComponent.Dependencies>).component)
            .context(applicationContext)
            .build()
            .inject(this)

        // ViewModelProvider ties the instance to this activity, so the same view model and store
        // survive configuration changes.
        viewModel = ViewModelProvider(this, viewModels.build()).get(WeightLossModeDetailsViewModel::class.java)

        val view = ComposeView(this)
        view.setContent {
            ThemedSurface {
                // Keeps the store reference stable across recompositions instead of reading the
                // property each time.
                val store = remember { viewModel.store }
                // collectAsState recomposes whenever the store emits, so exactly one branch below
                // is shown for the current state.
                when (val state = store.state.collectAsState().value) {
                    // Nothing is drawn in this state; the screen stays blank until the store moves
                    // on.
                    WeightLossModeDetailsState.Open -> Unit

                    is WeightLossModeDetailsState.SettingNewGoal -> SetNewGoalWeightScreen(
                        data = state.goalWeightData,
                        showDefaultSupportMessage = parameters.isNx1Enabled(),
                        onConfirm = remember(this@WeightLossModeDetailsActivity) {
                            { goal: Measurement<Mass> -> viewModel.store.send(WeightLossModeDetailsAction.NewWeightGoalChosen(goal)) }
                        },
                    )

                    // Done only closes the activity. Keying remember on the activity keeps one
                    // lambda instance across recompositions.
                    WeightLossModeDetailsState.WeightLossStartsTomorrow -> ModeStartsTomorrowScreen(
                        state = ModeStartsTomorrowState(
                            modeNameRes = R.string.mode_details_weight_loss_mode,
                            modeDescriptionRes = R.string.weight_loss_starts_tomorrow_description
                        ),
                        onDoneClick = remember(this@WeightLossModeDetailsActivity) { { finish() } }
                    )

                    is WeightLossModeDetailsState.Loaded -> {
                        // Rebuilt on each recomposition; only isActive and isScheduled differ
                        // between calls.
                        val content = state.getLoadedScreenContent()
                        // Keyed on state so the lambda is recreated whenever a new Loaded value
                        // arrives. Without that key it would keep reading an old isScheduled and
                        // send the wrong action.
                        val onEvent = remember(this@WeightLossModeDetailsActivity, state) {
                            { event: DetailsScreenEvent ->
                                when (event) {
                                    // Back closes the screen directly without telling the store.
                                    DetailsScreenEvent.BackPressed -> finish()
                                    // For example, Loaded(isActive=false, isScheduled=true) sends
                                    // SwitchToWeightLossCanceled, while isScheduled=false sends
                                    // SwitchToWeightLossRequested.
                                    DetailsScreenEvent.BottomButtonPressed -> viewModel.store.send(
                                        if (state.isScheduled) {
                                            WeightLossModeDetailsAction.SwitchToWeightLossCanceled
                                        } else {
                                            WeightLossModeDetailsAction.SwitchToWeightLossRequested
                                        }
                                    )
                                }
                            }
                        }
                        ModeDetailsScreen(
                            content = content,
                            dispatch = onEvent,
                        )
                    }
                }
            }
        }

        setContentView(view)
        // Because the view model outlives the activity, this is sent again after every recreation,
        // not only on first launch.
        viewModel.store.send(WeightLossModeDetailsAction.OpenedScreen)
    }

    /**
     * All resources are fixed except the active and scheduled flags passed through from the state.
     * The button text follows the same isScheduled test used to pick the action.
     */
    private fun WeightLossModeDetailsState.Loaded.getLoadedScreenContent(): DetailsScreenContent =
        DetailsScreenContent(
            isActive = isActive,
            isScheduled = isScheduled,
            heroImageRes = R.drawable.thumb_up_scale,
            heroImageBackground = NoomColor.salmon,
            titleRes = R.string.mode_details_weight_loss_mode,
            descriptionRes = R.string.mode_details_weight_loss_mode_description,
            featureListTitleRes = R.string.mode_details_weight_loss_mode_features,
            features = listOf(
                DetailsScreenContent.FeatureListItem(
                    titleRes = R.string.mode_details_weight_loss_mode_feature_1_title,
                    descriptionRes = R.string.mode_details_weight_loss_mode_feature_1_description
                ),
                DetailsScreenContent.FeatureListItem(
                    titleRes = R.string.mode_details_weight_loss_mode_feature_2_title,
                    descriptionRes = R.string.mode_details_weight_loss_mode_feature_2_description
                ),
                DetailsScreenContent.FeatureListItem(
                    titleRes = R.string.mode_details_weight_loss_mode_feature_3_title,
                    descriptionRes = R.string.mode_details_weight_loss_mode_feature_3_description
                ),
            ),
            buttonTextRes = if (isScheduled) {
                // Scheduled case: the button offers to cancel, which matches sending
                // SwitchToWeightLossCanceled.
                R.string.cancel_scheduled_switch
            } else {
                R.string.switch_to_weight_loss_mode
            },
        )
}
