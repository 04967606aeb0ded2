package com.solveren.exercise.video.fiton.ui

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.solveren.exercise.video.fiton.domain.WorkoutUiAction
import com.solveren.exercise.video.fiton.domain.WorkoutUiState
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel
import com.solveren.exercise.video.fiton.ui.webkit.Navigation
import com.solveren.exercise.video.fiton.ui.webkit.WebScreen
import com.solveren.ui.compose.LoadingScreen
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Shows a loading screen or the web workout. Back presses reach the WebView only by incrementing
 * goBack through nestedOnBack.
 */
@Composable
internal fun WorkoutContent(
	innerPadding: PaddingValues,
	uiState: State<WorkoutUiState>,
	viewModel: WorkoutViewModel,
	screenOnBack: State<() -> Unit>,
	goBack: MutableIntState,
	nestedOnBack: MutableState<() -> Unit>
) {
	when (val state: WorkoutUiState = uiState.value) {
		is WorkoutUiState.Loading -> LoadingScreen(
			modifier = Modifier
				.fillMaxSize()
				.padding(innerPadding)
		)

		is WorkoutUiState.Content -> {
			/* get the start URL from the UI state; it keys the remembered location and the
			 * effects below */
			val url = state.url

			// initialize the current location with the start location
			val currentLocation = remember(url) {
				// Keyed on url, so a new start URL resets the location to a fresh load.
				mutableStateOf<Navigation>(Navigation.Load(url = state.url))
			}

			// extract the host of the start location as the baseUrl
			val baseUrl = remember(url) {
				// host is null when the URL has no authority part. Keyed on url, this is computed
				// again when the start URL changes.
				Uri.parse(state.url).host
			}

			// define the onEvent callback to subscribe to forwarded events from WebView
			val onEvent: (WorkoutUiAction) -> Unit = remember {
				{ action ->
					viewModel.send(action)
				}
			}

			// display the current location in the WebView
			WebScreen(
				navigate = currentLocation.value,
				expectedHost = baseUrl,
				modifier = Modifier.padding(innerPadding),
				onAction = onEvent,
				onBack = screenOnBack.value
			)

			// The overlay is added beside WebScreen rather than replacing it, so the WebView stays
			// composed and keeps its page.
			if (state.showLoadingOverlay) {
				LoadingScreen(
					modifier = Modifier
						.fillMaxSize()
						.padding(innerPadding)
				)
			}

			/* convert back requests counted in goBack into an attempt to go back in the WebView,
			 * updating the current location to match; the count present when the effect starts is
			 * skipped */
			LaunchedEffect(key1 = url) {
				// snapshotFlow emits only when the count changes, so each increment yields at most
				// one emission.
				snapshotFlow { goBack.intValue }
					.drop(1)
					.filter { it > 0 }
					.collect {
						// The count makes each back request a new value, so repeated backs all
						// reach the WebView.
						currentLocation.value = Navigation.Back(it)
					}
			}

			/* nestedOnBack holds the current handler for back events. Replace it with one that
			 * increments goBack, so back events are handled by the effect above. */
			DisposableEffect(key1 = url) {
				val previous = nestedOnBack.value
				nestedOnBack.value = {
					goBack.intValue = goBack.intValue + 1
				}
				onDispose {
					nestedOnBack.value = previous
				}
			}
		}
	}
}
