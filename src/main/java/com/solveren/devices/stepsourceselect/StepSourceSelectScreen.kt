package com.solveren.devices.stepsourceselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.devices.R
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberDrawable

private val LocalDispatch: ProvidableCompositionLocal<(StepSourceSelectAction) -> Unit> = localDispatchOf()

@Composable
fun StepSourceSelectScreen(state: StepSourceSelectState, dispatch: (StepSourceSelectAction) -> Unit) {
  // Children read dispatch through LocalDispatch instead of taking it as a parameter.
  CompositionLocalProvider(LocalDispatch provides dispatch) {
    Column(Modifier.background(NoomColor.offWhite)) {
      NoomAppBar(stringResource(R.string.step_source_select), onBack = { dispatch(BackClicked) }, contentColor = NoomColor.almostBlack())
      when (state) {
        is StepSourceSelectState.Content -> {
          // An empty provider list shows the marketplace prompt rather than an empty list.
          if (state.providers.isEmpty()) {
            NoConnectedProviders()
          } else {
            StepSourceSelectContent(state)
          }
        }
        // All non-content states show a spinner below the app bar, so back stays available while
        // loading or navigating.
        StepSourceSelectState.NavigatingToMarketplace,
        StepSourceSelectState.Loading,
        StepSourceSelectState.Closing -> LoadingScreen(modifier = Modifier.fillMaxSize())
      }
    }
  }
}

@Composable
fun StepSourceSelectContent(state: StepSourceSelectState.Content) {
  val dispatch = LocalDispatch.current

  Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    Divider(Modifier.fillMaxWidth())
    Text(stringResource(R.string.step_source_selection_description), style = NoomTypography.p2, modifier = Modifier.padding(2.gp))
    state.providers.forEach { source ->
      val selected = source.source.id == state.activeStepProviderId
      StepSourceRow(source, selected) { dispatch(SelectProviderForStepsClicked(source.source)) }
      Divider(Modifier.fillMaxWidth().padding(horizontal = 2.gp))
    }
  }
}

@Composable
fun StepSourceRow(provider: DisplayableStepSource, selected: Boolean, onClick: () -> Unit) {
  val backgroundModifier = Modifier.fillMaxWidth().background(NoomColor.white)

  Row(
    modifier = when {
      // The active row gets no clickable, so tapping it dispatches nothing and shows no ripple;
      // only unselected rows can change the provider.
      selected -> backgroundModifier
      else -> backgroundModifier.clickable { onClick() }
    }.padding(2.gp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    GlideImage(
      modifier = Modifier.size(4.gp),
      url = provider.logoUrl,
      errorDrawable = rememberDrawable(R.drawable.provider_logo_fallback),
    )
    Spacer(Modifier.width(1.gp))
    Text(provider.source.displayName, style = NoomTypography.p2)
    // The weighted spacer pushes the radio icon to the row's end.
    Spacer(Modifier.weight(1f))
    Image(
      painter = when {
        selected -> painterResource(com.solveren.common.ui.R.drawable.img_radio_circle_selected)
        else -> painterResource(com.solveren.common.ui.R.drawable.img_radio_circle_default)
      },
      contentDescription = null,
      colorFilter = if (selected) ColorFilter.tint(NoomColor.lagoon) else null,
    )
  }
}

@Composable
fun NoConnectedProviders() {
  val dispatch = LocalDispatch.current
  Column(Modifier.padding(2.gp)) {
    Text(
      stringResource(R.string.no_devices_connected),
      Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
      style = NoomTypography.p2,
    )
    Text(
      stringResource(R.string.connect_devices_through_option),
      Modifier.fillMaxWidth().clickable { dispatch(OpenMarketplace) }.padding(0.25.gp),
      color = NoomColor.lagoon,
      textAlign = TextAlign.Center,
      style = NoomTypography.p2medium,
    )
  }
}
