/*
 * Shows the result of connecting or disconnecting a data provider, or a loading screen while that
 * result is pending. ConnectionOutcomeScreen puts the dispatch callback into LocalDispatch, draws
 * a top bar with a close button, and then branches on the state. For Content it stacks an image, a
 * title, a subtitle and buttons. Each of these picks its resources from isConnectingFlow and
 * isConnected, where equal flags mean success and unequal flags mean failure. The buttons read
 * dispatch from LocalDispatch rather than taking it as a parameter, so they only work when
 * composed inside ConnectionOutcomeScreen's provider.
 */
package com.solveren.devices.connectionoutcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.solveren.devices.DataProviderId
import com.solveren.devices.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf

/**
 * Every composable below this one that sends actions gets the callback from LocalDispatch, and the
 * preview passes a no-op lambda here.
 */
@Composable
fun ConnectionOutcomeScreen(
  state: ConnectionOutcomeState,
  dispatch: (action: ConnectionOutcomeAction) -> Unit,
) = CompositionLocalProvider(LocalDispatch provides dispatch) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Surface(elevation = 0.5.gp) {
      val title = stringResource(R.string.automatic_tracking)
      // Keying remember on dispatch keeps the same onClose lambda across recompositions until the
      // callback itself changes.
      val onClose = remember(dispatch) { { dispatch(CloseClicked) } }
      TopBar(title, onClose)
    }
    when (state) {
      is ConnectionOutcomeState.Content -> Content(
        state.providerId,
        state.providerName,
        state.isConnectingFlow,
        state.isConnected
      )

      // Every state other than Content, including Retrying whatever it carries, shows a full-size
      // loading screen below the top bar.
      ConnectionOutcomeState.Loading,
      ConnectionOutcomeState.ReturningToMarketplace,
      is ConnectionOutcomeState.Retrying -> LoadingScreen(modifier = Modifier.fillMaxSize())
    }
  }
}

@Composable
private fun Content(
  providerId: String,
  providerName: String,
  isConnectingFlow: Boolean,
  isConnected: Boolean,
) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    OutcomeImage(providerId = providerId, isConnectingFlow = isConnectingFlow, isConnected = isConnected)
    Spacer(Modifier.height(4.gp))
    OutcomeTitle(providerName, isConnectingFlow = isConnectingFlow, isConnected = isConnected)
    Spacer(Modifier.height(3.gp))
    OutcomeSubtitle(providerId, providerName, isConnectingFlow = isConnectingFlow, isConnected = isConnected)
    // This spacer has weight 1 with fill set to true, so it takes all leftover column height and
    // pins the buttons to the bottom.
    Spacer(Modifier.weight(1f, true))
    OutcomeButtons(isConnectingFlow, isConnected)
    Spacer(Modifier.height(2.gp))
  }
}

@Composable
private fun OutcomeButtons(
  isConnectingFlow: Boolean,
  isConnected: Boolean,
) {
  // This reads the callback that ConnectionOutcomeScreen provides at the top of the tree.
  val dispatch = LocalDispatch.current
  // The outcome matches the requested flow: the operation succeeded and only closing is offered.
  if (isConnectingFlow == isConnected) {
    val dispatchClose = remember(dispatch) { { dispatch(CloseClicked) } }
    PrimaryButton(
      onClick = dispatchClose,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = 2.gp,
          vertical = 0.dp
        ),
    ) { Text(stringResource(android.R.string.yes)) }
  } else {
    // In the failure branch the primary button always retries, whatever the flow.
    val dispatchRetry = remember(dispatch) { { dispatch(TryAgainClicked) } }
    PrimaryButton(onClick = dispatchRetry, modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = 2.gp,
        vertical = 0.dp
      )) { Text(stringResource(R.string.try_again)) }
    Spacer(Modifier.height(2.gp))
    // The key includes isConnectingFlow because the action depends on it. A failed connect sends
    // SelectOtherClicked, and a failed disconnect (still connected) sends CloseClicked.
    val dispatchNavAway = remember(
      dispatch,
      isConnectingFlow
    ) { { dispatch(if (isConnectingFlow) SelectOtherClicked else CloseClicked) } }
    TertiaryButton(
      onClick = dispatchNavAway,
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = 2.gp,
          vertical = 0.dp
        ),
    ) {
      // The label follows the same choice as the action: a failed connect offers another source,
      // and a failed disconnect uses the shared done label from the common UI resources.
      val text = stringResource(
        if (isConnectingFlow) R.string.try_another_source else {
          com.solveren.common.ui.R
            .string.action_done
        }
      )
      Text(text)
    }
  }
}

@Composable
private fun OutcomeImage(
  providerId: String,
  isConnectingFlow: Boolean,
  isConnected: Boolean,
) {
  // Fitbit is recognised by an exact string match of providerId against
  // DataProviderId.fitbit.value, and it gets its own failure art, colour and layout.
  val isFitbit = providerId == DataProviderId.fitbit.value
  // A mismatch between the flow and the resulting connection state means the operation failed.
  val imageResId = if (isConnectingFlow != isConnected) {
    if (isFitbit) R.drawable.fitbit_connection_unsuccessful else R.drawable.connection_issue
  } else if (isConnectingFlow) {
    R.drawable.connection_successful
  } else {
    R.drawable.disconnect_successful
  }
  val backgroundColor = if (isConnectingFlow != isConnected) {
    if (isFitbit) NoomColor.salmon else NoomColor.offWhite
  } else if (isConnectingFlow) {
    NoomColor.mint
  } else {
    NoomColor.offWhite
  }
  // Fitbit gets horizontal and top padding but no bottom padding, so its image reaches the lower
  // edge of the coloured band. Other providers are padded 4.gp on every side.
  val modifier = Modifier
    .fillMaxWidth()
    .background(backgroundColor)
    .run {
      if (isFitbit) {
        padding(
          horizontal = 4.gp,
          vertical = 0.dp,
        )
          .padding(top = 4.gp)
      } else {
        padding(4.gp)
      }
    }
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    // Fitbit images get a fixed height of 20.gp and scale to fill that height. Other images keep
    // their intrinsic size scaled to fit.
    Image(
      painter = painterResource(id = imageResId),
      contentDescription = null,
      modifier = if (isFitbit) Modifier.height(20.gp) else Modifier,
      contentScale = if (isFitbit) ContentScale.FillHeight else ContentScale.Fit,
    )
  }
}

@Composable
private fun OutcomeSubtitle(
  providerId: String,
  providerName: String,
  isConnectingFlow: Boolean,
  isConnected: Boolean,
) {
  // Only a failed connect distinguishes Fitbit from other providers. The generic failure text
  // formats providerName into the string, while the success and disconnect texts take no argument.
  val text = if (isConnectingFlow) {
    if (isConnected) {
      stringResource(R.string.successful_connection_description)
    } else if (providerId == DataProviderId.fitbit.value) {
      stringResource(R.string.unsuccessful_connection_description_fitbit)
    } else {
      stringResource(R.string.unsuccessful_connection_description, providerName)
    }
  } else {
    if (isConnected) {
      stringResource(R.string.unsuccessful_disconnection_description)
    } else {
      stringResource(R.string.successful_disconnection_description)
    }
  }
  Text(
    text = text,
    modifier = Modifier.padding(
      horizontal = 2.gp,
      vertical = 0.dp
    ),
    textAlign = TextAlign.Center,
    style = NoomTypography.p2,
  )
}

@Composable
private fun OutcomeTitle(
  providerName: String,
  isConnectingFlow: Boolean,
  isConnected: Boolean,
) {
  // The provider name is formatted into the title only on success: the connected title for a
  // connect, and the disconnected title for a disconnect.
  val text = if (isConnectingFlow) {
    if (isConnected) {
      stringResource(R.string.successful_connection_title, providerName)
    } else {
      stringResource(R.string.unsuccessful_connection_title)
    }
  } else {
    if (isConnected) {
      stringResource(R.string.unsuccessful_disconnection_title)
    } else {
      stringResource(R.string.successful_disconnection_title, providerName)
    }
  }
  Text(
    text = text,
    modifier = Modifier.padding(
      horizontal = 2.gp,
      vertical = 0.dp
    ),
    textAlign = TextAlign.Center,
    style = NoomTypography.h2,
  )
}

/**
 * The preview renders the whole screen once for each Content state that
 * PreviewContentStateProvider yields. Because dispatch is a no-op here, its buttons do nothing.
 */
@Preview
@Composable
private fun PreviewContentStates(
  @PreviewParameter(provider = PreviewContentStateProvider::class) state: ConnectionOutcomeState.Content
) = ThemedSurface {
  ConnectionOutcomeScreen(
    state = state,
    dispatch = {},
  )
}

/**
 * This local is private and filled only by ConnectionOutcomeScreen's CompositionLocalProvider.
 */
private val LocalDispatch: ProvidableCompositionLocal<(ConnectionOutcomeAction) -> Unit> = localDispatchOf()

@Composable
private fun TopBar(
  title: String,
  onClose: () -> Unit,
) {
  // The title is centred across the full bar width and the close button is aligned to the end, so
  // the title stays centred no matter how wide the icon is.
  Box(Modifier
    .padding(1.gp)
    .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
    Text(
      text = title,
      modifier = Modifier.align(alignment = Alignment.Center),
      style = NoomTypography.h3,
    )
    IconButton(modifier = Modifier.align(Alignment.CenterEnd), onClick = onClose) {
      Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null,
        tint = NoomColor.Kale,
      )
    }
  }
}
