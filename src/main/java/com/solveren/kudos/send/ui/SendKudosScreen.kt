package com.solveren.kudos.send.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.common.ui.R as CommonR
import com.solveren.highfives.R
import com.solveren.kudos.domain.KudoTypeId
import com.solveren.kudos.send.state.NavigationIntent
import com.solveren.kudos.send.state.SendKudosAction
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.BackButton
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.Loading
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.rememberGlideState

/**
 * The default no-op dispatch lets previews render the screen without a handler.
 */
@Composable
fun SendKudosScreen(viewState: SendKudosViewState, dispatch: (SendKudosAction) -> Unit = {}) {
  // The list state is created above the Scaffold so that the top bar can read the scroll position
  // as well as the list.
  val lazyListState = rememberLazyListState()
  // The top bar is flat at the top of the list and gains 1.gp of elevation once the list can
  // scroll back, so it shows a shadow only while content is under it.
  Scaffold(
      topBar = {
        Surface(elevation = if (lazyListState.canScrollBackward) 1.gp else 0.gp) {
          Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.TopStart) {
            BackButton(
                modifier = Modifier.padding(start = 3.gp).padding(vertical = 2.gp),
                onClick = { dispatch(SendKudosAction.Navigate(NavigationIntent.Back)) },
            )
          }
        }
      },
      floatingActionButton = {
        PrimaryButton(
            text = stringResource(R.string.send_kudos_give_kudos),
            onClick = { dispatch(SendKudosAction.SendKudo) },
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 2.gp),
            enabled = viewState.isGiveButtonEnabled,
        )
      },
      floatingActionButtonPosition = FabPosition.Center,
  ) { innerPadding ->
    LazyColumn(
        modifier = Modifier.padding(innerPadding).fillMaxSize(),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      item { BackArrowSpace() }
      item {
        // The receiver name is wrapped in markdown emphasis before being put into the string, so
        // only the name is styled.
        Text(
            text =
                rememberMarkdown(
                    stringResource(R.string.send_kudos_description, "*${viewState.receiverName}*")
                ),
            modifier = Modifier.padding(top = 2.gp).padding(horizontal = 2.gp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
      }
      item { SendKudosList() }
      items(viewState.kudoOptions) { kudo ->
        KudosMessageItem(
            viewState = kudo,
            onSelect = { dispatch(SendKudosAction.SelectKudo(it)) },
            modifier = Modifier.padding(vertical = 1.gp).padding(horizontal = 2.gp)
                .fillMaxWidth()
                .wrapContentHeight(),
        )
      }
      // The floating button sits over the content rather than being counted in innerPadding, so
      // this spacer of the button's height lets the last option scroll clear of it.
      item { Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.fab_height))) }
    }
  }
  // This is drawn after the Scaffold so it covers the whole screen, with a scrim of onBackground
  // at 20% alpha.
  if (viewState.showLoading) {
    Loading(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.onBackground.copy(alpha = 0.2F)),
    )
  }
}

/**
 * The card only reports the tapped type id. Whether it shows as selected comes from
 * viewState.isSelected, so the checkmark changes only when new state arrives.
 */
@Composable
private fun KudosMessageItem(
    viewState: KudoOptionViewState,
    onSelect: (KudoTypeId) -> Unit,
    modifier: Modifier = Modifier,
) {
  Card(
      modifier = modifier.clickable { onSelect(viewState.typeId) },
      backgroundColor = viewState.backgroundColor,
      elevation = 0.gp,
  ) {
    Row(modifier = Modifier.padding(2.gp), verticalAlignment = Alignment.CenterVertically) {
      val state = rememberGlideState(viewState.imageUrl)
      GlideImage(modifier = Modifier.size(6.gp), state = state)
      // The weight gives the message all width left after the image and the checkmark slot, so
      // long text wraps instead of pushing the checkmark off.
      Text(
          text = viewState.message,
          modifier = Modifier.weight(1F).padding(horizontal = 2.gp),
          color = MaterialTheme.colors.onBackground,
          textAlign = TextAlign.Start,
          style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
      )
      // The 3.gp slot is kept even when nothing is selected, so selecting an option does not
      // change the text width or reflow it.
      Box(
          modifier = Modifier.size(3.gp),
          contentAlignment = Alignment.TopStart,
      ) {
        if (viewState.isSelected) {
          Icon(
              painter = painterResource(CommonR.drawable.checkmark),
              contentDescription = "checkmark",
              modifier = Modifier.size(3.gp),
              tint = MaterialTheme.colors.onBackground,
          )
        }
      }
    }
  }
}

/**
 * The long second message checks wrapping, and this preview shows the give button disabled with
 * nothing selected.
 */
@Preview
@Composable
private fun SendKudosPreview() {
  SendKudosTheme {
    SendKudosScreen(
        SendKudosViewState(
            receiverName = "Alex",
            kudoOptions =
                listOf(
                    KudoOptionViewState(
                        typeId = KudoTypeId(1),
                        imageUrl = "https://images.example/high-fivers/clap_20d.png",
                        message = "Clap",
                        backgroundColor = highFiverColour,
                        isSelected = false,
                    ),
                    KudoOptionViewState(
                        typeId = KudoTypeId(1),
                        imageUrl = "https://images.example/high-fivers/clap_20d.png",
                        message = "A much longer clap kudos that gets pushed into multiple lines of text and therefore makes the button shorter than it was on the original screen.",
                        backgroundColor = highFiverColour,
                        isSelected = false,
                    ),
                ),
            showLoading = false,
            isGiveButtonEnabled = false,
        )
    )
  }
}

/**
 * Same options with the first one selected and the give button enabled.
 */
@Composable
@Preview
private fun SendKudosKudoSelectedPreview() {
  SendKudosTheme {
    SendKudosScreen(
        SendKudosViewState(
            receiverName = "Alex",
            kudoOptions =
                listOf(
                    KudoOptionViewState(
                        typeId = KudoTypeId(1),
                        imageUrl = "https://images.example/high-fivers/clap_20d.png",
                        message = "Clap",
                        backgroundColor = highFiverColour,
                        isSelected = true,
                    ),
                    KudoOptionViewState(
                        typeId = KudoTypeId(1),
                        imageUrl = "https://images.example/high-fivers/clap_20d.png",
                        message = "A much longer clap kudos that gets pushed into multiple lines of text and therefore makes the button shorter than it was on the original screen.",
                        backgroundColor = highFiverColour,
                        isSelected = false,
                    ),
                ),
            showLoading = false,
            isGiveButtonEnabled = true,
        )
    )
  }
}
