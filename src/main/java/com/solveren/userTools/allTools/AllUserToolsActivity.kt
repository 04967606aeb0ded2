/*
 * Shows the tools list screen. After injection it builds a view model whose store state drives a
 * Compose screen, and it sends LoadData while the state is Loading. A lifecycle-bound coroutine
 * watches the same state for a Content navigation target, carries it out, then sends
 * NavigationFired. Opening a tool starts that tool's intent with the selected program date and
 * then closes this screen. An edit-button tooltip is drawn over the root view and logged to
 * analytics.
 */
package com.solveren.userTools.allTools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solveren.android.ToolLauncher
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.nx1onboarding.OnboardingAnalytics
import com.solveren.program.ProgramDateProvider
import com.solveren.ui.compose.ThemedSurface
import com.solveren.userTools.ToolType
import com.solveren.userTools.userToolsComponent
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllUserToolsActivity : BaseFragmentActivity() {

  @Inject
  lateinit var toolLauncher: ToolLauncher

  @Inject
  lateinit var programDateProvider: ProgramDateProvider

  @Inject
  lateinit var editButtonTooltipRenderer: ToolsEditButtonTooltipRenderer

  @Inject
  lateinit var onboardingAnalytics: OnboardingAnalytics

  @Inject
  lateinit var viewModels: AllUserToolsViewModel.FactoryBuilder

  private lateinit var viewModel: AllUserToolsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection has to happen before the next line, because viewModels is a lateinit field that is
    // filled here and would throw if read earlier.
    userToolsComponent(application).inject(this)
    viewModel = ViewModelProvider(this, viewModels.build())[AllUserToolsViewModel::class.java]

    val composeView = ComposeView(this).apply {
      setContent {
        // remember keeps the same store instance across recompositions of this content.
        val store = remember { viewModel.store }
        val state by store.state.collectAsState()

        ThemedSurface {
          AllUserToolsScreen(
            state,
            ::showEditButtonTooltip,
            store::send
          )
        }

        // This check runs on each recomposition, so LoadData is sent whenever a composition sees
        // the Loading state.
        if (state is AllUserToolsState.Loading) {
          store.send(LoadData)
        }
      }
    }
    setContentView(composeView)

    lifecycleScope.launch {
      // React to pending navigation in the state, then acknowledge it to the store
      viewModel.store.state.collect { state ->
        val target = (state as? AllUserToolsState.Content)?.navigatingTo ?: return@collect
        navigateTo(target)
        // Sent only after navigateTo returns. While the state still holds navigatingTo, every
        // emission of it would repeat the navigation.
        viewModel.store.send(NavigationFired)
      }
    }
  }

  private suspend fun navigateTo(target: NavigationTarget) {
    // Read once before branching. GlucoseMonitor instead uses the zoned date time, converted
    // through an offset date time to a local date time.
    val programDate = programDateProvider.selectedDate
    when (target) {
      NavigationTarget.CloseScreen -> finish()
      is NavigationTarget.OpenTool -> {
        when (target.toolType) {
          ToolType.Lessons ->
            startActivity(toolLauncher.getIntentForHomeScreen(baseContext))

          ToolType.WeighIn ->
            startActivity(toolLauncher.getIntentForWeightLogging(baseContext, programDate))

          ToolType.MealLogging ->
            startActivity(toolLauncher.getIntentForMealLogging(baseContext, programDate))

          ToolType.WaterLogging ->
            startActivity(toolLauncher.getIntentForWaterLogging(baseContext, programDate))

          ToolType.Move ->
            startActivity(toolLauncher.getIntentForMoveLogging(baseContext, programDate))

          ToolType.Mood ->
            startActivity(toolLauncher.getIntentForMoodLogging(baseContext, programDate))

          ToolType.Stress ->
            startActivity(toolLauncher.getIntentForStressLogging(baseContext, programDate))

          ToolType.Medication ->
            startActivity(toolLauncher.getIntentForMedicationLogging(baseContext, programDate))

          ToolType.GlucoseMonitor ->
            startActivity(
              toolLauncher.getIntentForGlucoseMonitor(
                baseContext,
                programDateProvider.selectedZonedDateTime.toOffsetDateTime().toLocalDateTime()
              )
            )

          else -> Unit
        }

        // Runs for every OpenTool, including tool types in the else branch that start nothing, so
        // the screen closes in either case.
        finish()
      }
    }
  }

  private fun showEditButtonTooltip(position: Offset, elementSize: IntSize) {
    // If the root view is null, neither the tooltip render nor the analytics event happens.
    findViewById<View>(android.R.id.content).rootView?.let {
      editButtonTooltipRenderer.render(it, position, elementSize)
      onboardingAnalytics.trackToolsTooltipViewed()
    }
  }

  companion object {
    /**
     * This intent carries no extras.
     */
    fun intent(context: Context) = Intent(context, AllUserToolsActivity::class.java)
  }
}
