/*
 * Runs the tapering flow as a Compose screen driven by a view model's store and state. onCreate
 * injects dependencies through a Dagger component built from the application's component, gets the
 * view model from the injected factory, then sets the content. The screen collects viewState and,
 * while it is ShowingTapering, shows the introduction and a bottom sheet whose visibility follows
 * the state, forwarding user actions to the store. A navigation intent in the state either
 * launches the home host or finishes the activity, and an error banner fades in and later sends
 * DismissError.
 */
package com.solveren.tapering.ui.tapering

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.tapering.R
import com.solveren.tapering.di.DaggerTaperingComponent
import com.solveren.tapering.di.TaperingComponent
import com.solveren.tapering.reducer.state.Back
import com.solveren.tapering.reducer.state.CancelTapering
import com.solveren.tapering.reducer.state.DismissError
import com.solveren.tapering.reducer.state.Finishing
import com.solveren.tapering.reducer.state.Home
import com.solveren.tapering.reducer.state.NavigationIntent
import com.solveren.tapering.reducer.state.ShowingTapering
import com.solveren.tapering.ui.component.TaperingIntroductionContent
import com.solveren.tapering.ui.component.TaperingQuestionBottomSheetContent
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.setContent
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.BottomSheet
import com.solveren.ui.neo.components.NeoModalBottomSheetState
import com.solveren.ui.neo.components.rememberFlagNeoBottomSheetState
import com.solveren.ui.neo.components.toggle
import javax.inject.Inject
import kotlinx.coroutines.delay

class TaperingActivity : ComponentActivity() {

  @Inject
  lateinit var viewModels: TaperingViewModel.FactoryBuilder

  @Inject
  lateinit var neoNavHostLauncher: NeoNavHostLauncher

  private lateinit var viewModel: TaperingViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Requires the application to implement ApplicationWithComponent, otherwise this cast throws
    // ClassCastException.
    val component = (application as ApplicationWithComponent<TaperingComponent.Dependencies>).component

    // Must run before viewModels is read below, since reading a lateinit property before injection
    // throws UninitializedPropertyAccessException.
    DaggerTaperingComponent.builder()
      .dependencies(component)
      .build()
      .inject(this)

    val factory = viewModels.build()
    // ViewModelProvider scoped to this activity returns the existing view model after a
    // configuration change, so the factory is only used when none exists yet.
    viewModel = ViewModelProvider(this, factory).get(TaperingViewModel::class.java)

    setContent {
      CompassTheme {
        // System back does not close the activity directly; the store decides, and closing happens
        // only through a Finishing navigation intent.
        BackHandler { viewModel.store.send(Back) }
        TaperingScreen()
      }
    }
  }

  @Composable
  private fun TaperingScreen() {
    // Each new state from viewState recomposes the screen.
    val uiState = viewModel.viewState.collectAsState().value
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      if (uiState is ShowingTapering) {
        TaperingIntroductionContent(
          items = uiState.items,
          onAction = viewModel.store::send
        )

        // The sheet's visibility is recomputed from showingBottomSheetContent on every
        // recomposition, and a user dismissal is reported to the store as CancelTapering.
        Neo.BottomSheet(
          modifier = Modifier.fillMaxWidth(),
          state = rememberBottomSheetState(uiState.showingBottomSheetContent),
          onDismiss = { viewModel.store.send(CancelTapering) },
        ) {
          TaperingQuestionBottomSheetContent(
            isEnrolling = uiState.isEnrolling,
            onAction = viewModel.store::send
          )
        }
        // Keyed on the intent, so navigate runs once per new intent rather than on every
        // recomposition.
        LaunchedEffect(uiState.navigationIntent) { uiState.navigationIntent?.let { navigate(it) } }
      }

      // False for any state other than ShowingTapering, so the banner fades out if the state
      // changes away.
      val showError = uiState is ShowingTapering && uiState.showingError
      val alpha by animateFloatAsState(
        targetValue = if (showError) 1f else 0f,
        animationSpec = tween(
          durationMillis = FADE_ANIMATION_DURATION_MILLIS
        ),
        label = "Error Message Alpha"
      )
      // The banner is always composed and only hidden by alpha, which lets it fade out over 500 ms
      // instead of vanishing when the error clears.
      Text(
        modifier = Modifier
          .alpha(alpha)
          .align(Alignment.TopCenter)
          .padding(top = 3.gp)
          .background(NoomColor.Tarocco, RoundedCornerShape(8.dp))
          .padding(horizontal = 2.gp, vertical = 1.gp),
        text = stringResource(R.string.tapering_error_message),
        color = MaterialTheme.colors.onPrimary,
        style = NoomTypography.p2,
      )

      // The timer starts when showError becomes true and is cancelled if it turns false first,
      // because the effect leaves composition. A later error re-enters composition and starts a
      // fresh 3000 ms wait.
      if (showError) {
        // Hide the error message again after a short delay
        LaunchedEffect(Unit) {
          delay(ERROR_MESSAGE_DISPLAY_DURATION_MILLIS)
          viewModel.store.send(DismissError)
        }
      }
    }
  }

  @Composable
  private fun rememberBottomSheetState(showing: Boolean): NeoModalBottomSheetState<Boolean> {
    val bottomSheetState = rememberFlagNeoBottomSheetState()
    bottomSheetState.toggle(showing)
    return bottomSheetState
  }

  private fun navigate(intent: NavigationIntent) {
    when (intent) {
      Home -> navigateToHome()
      Finishing -> finish()
    }
  }

  private fun navigateToHome() {
    // Starting the home host does not finish this activity, so it stays on the back stack.
    val intent = neoNavHostLauncher.getIntentToLaunchNeoNavHost(this, null)
    startActivity(intent)
  }

  companion object {
    private const val FADE_ANIMATION_DURATION_MILLIS = 500
    private const val ERROR_MESSAGE_DISPLAY_DURATION_MILLIS = 3000L

    /**
     * An explicit intent with no extras; the screen needs nothing from the caller to start.
     */
    fun getIntent(context: Context): Intent = Intent(context, TaperingActivity::class.java)
  }

}
