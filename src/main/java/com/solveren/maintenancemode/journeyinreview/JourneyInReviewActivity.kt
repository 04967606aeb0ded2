/*
 * Hosts the journey-in-review Compose screen, which starts in Loading, and turns NavigateTo states
 * into activity launches. Store state reaches the screen through collectAsState. It also reaches
 * navigate through a separate main-thread scope, which onDestroy cancels. Back presses are not
 * handled here. They are pushed into backpressFlow for the screen, and the screen runs the default
 * back behaviour through the callback it receives.
 */
package com.solveren.maintenancemode.journeyinreview

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.solveren.android.CurriculumLauncher
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.maintenancemode.chooseflow.ChooseMaintenanceModeActivity
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo.NavigationTarget
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compose.ThemedSurface
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class JourneyInReviewActivity : BaseFragmentActivity() {
	@Inject
	lateinit var reducer: JourneyInReview.JourneyInReviewReducer
	/**
	 * The store is built lazily on its first read, inside the composition, which happens after
	 * onCreate has injected reducer.
	 */
	internal val store: Store<JourneyInReview.State, JourneyInReview.Action> by lazy {
		Store.create(
			JourneyInReview.State.Loading,
			reducer,
			FlowEffectRunner(InterpretationEngine.Builder().build(), lifecycleScope),
		)
	}

	@Inject
	lateinit var curriculumLauncher: CurriculumLauncher

	/**
	 * This is its own scope so that onDestroy can cancel the navigation collector explicitly.
	 */
	private val navigationScope = CoroutineScope(Dispatchers.Main)

	/**
	 * Three targets open ChooseMaintenanceModeActivity, each with a different initial-state code.
	 * The module target uses the intent from curriculumLauncher, and CloseScreen produces no
	 * intent. Every target ends by finishing this activity.
	 */
	private fun navigate(target: JourneyInReview.State.NavigateTo.NavigationTarget) {
		val intent: Intent? = when (target) {
			NavigationTarget.ChooseMaintenanceMode -> Intent(
				this@JourneyInReviewActivity,
				ChooseMaintenanceModeActivity::class.java
			).apply {
				putExtra(
					ChooseMaintenanceModeActivity.INTENT_KEY_INITIAL_STATE,
					ChooseMaintenanceModeActivity.ShowMaintenanceMode_2
				)
			}

			NavigationTarget.ChooseMaintenanceModeExtendedExplanation -> Intent(
				this@JourneyInReviewActivity,
				ChooseMaintenanceModeActivity::class.java
			).apply {
				putExtra(
					ChooseMaintenanceModeActivity.INTENT_KEY_INITIAL_STATE,
					ChooseMaintenanceModeActivity.ShowImNotSure_2
				)
			}

			NavigationTarget.SetNewGoalWeight -> Intent(
				this@JourneyInReviewActivity,
				ChooseMaintenanceModeActivity::class.java
			).apply {
				putExtra(
					ChooseMaintenanceModeActivity.INTENT_KEY_INITIAL_STATE,
					ChooseMaintenanceModeActivity.ShowLoseMoreWeight_2
				)
			}

			is NavigationTarget.SustainabilityPhaseModule -> curriculumLauncher.launchModuleInfoScreen(
				this@JourneyInReviewActivity,
				target.moduleId
			)

			// With a null intent nothing is started, and the activity only finishes.
			NavigationTarget.CloseScreen -> null
		}

		intent?.let { startActivity(it) }
		finish()
	}

	/**
	 * The flow starts at null, so the screen sees no press until the first one arrives.
	 */
	internal val backpressFlow = MutableStateFlow<BackpressEvent?>(null)

	/**
	 * This override does not call super. The default back action runs only when the screen invokes
	 * the lambda passed to JourneyInReviewScreen.
	 */
	override fun onBackPressed() {
		backpressFlow.value = BackpressEvent(LocalDateTime.now())
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		MaintenanceModeComponent(
			application
		).inject(this)

		ActivityDecorator(this).setActionBarVisibilty(false)

		val composeView = ComposeView(this).apply {
			setContent {
				ThemedSurface {
					val state = store.state.collectAsState().value

					JourneyInReviewScreen(state, store::send, backpressFlow) {
						// This calls the superclass back handling, bypassing the override above,
						// which would only emit another event.
						super.onBackPressed()
					}
				}
			}
		}
		setContentView(composeView)

		navigationScope.run {
			// Each emitted NavigateTo state calls navigate. All other states are ignored here and
			// are rendered by the screen instead.
			store.state.onEach { state ->
				when (state) {
					is NavigateTo ->
						navigate(state.target)

					else -> {}
				}
			}.launchIn(navigationScope)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops the state collector, so navigate is not called after the activity is destroyed.
		navigationScope.cancel()
	}
}
