/*
 * Shows a mood logging screen driven by a Store of ScreenState and MoodLoggingAction.
 * MoodLoggingScreen narrows the parent store to a child store that only yields Content, and shows
 * MoodLoggingContentScreen once content exists. While the state is Loading, it sends one Open
 * action instead. The content screen stacks a top icon row, Header and InputArea, turning picker
 * changes and taps into Content actions. Header and InputArea pick icons and texts from
 * MoodLoggingResources by the current MoodLevel, and fall back to defaults while no level is
 * chosen.
 */
package com.solveren.moodlogging.ui.logging

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.android.util.findActivity
import com.solveren.moodlogging.R
import com.solveren.moodlogging.domain.logging.Content
import com.solveren.moodlogging.domain.logging.Loading
import com.solveren.moodlogging.domain.logging.MoodLoggingAction
import com.solveren.moodlogging.domain.logging.ScreenState
import com.solveren.tea.Store
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Spacing
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.Fade
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.usertasks.MoodLevel

/**
 * Main logging screen.
 */
@Composable
fun MoodLoggingScreen(
  store: Store<ScreenState, MoodLoggingAction>,
  moodLoggingResources: MoodLoggingResources,
) {
  // The parent state is collected here only for the Loading check below; content rendering reads
  // the scoped child store instead.
  val state by store.state.collectAsState()

  // remember keeps one scoped store across recompositions. Its state is null whenever the parent
  // state is not Content, and child actions are wrapped in MoodLoggingAction.ContentAction before
  // reaching the parent.
  val contentStore = remember {
    store.scope(
      toChildState = { state: ScreenState -> state as? Content },
      toParentAction = { action: Content.ContentActions -> MoodLoggingAction.ContentAction(action) },
    )
  }

  val contentState by contentStore.state.collectAsState()
  // Content is shown only while the child state is non-null. The inner scope maps a null back to
  // the captured nonNullContent so MoodLoggingContentScreen can take a non-null Content store, and
  // it forwards actions unchanged.
  contentState?.let { nonNullContent ->
    MoodLoggingContentScreen(
      store = contentStore.scope(
        toChildState = { state: Content? -> state ?: nonNullContent },
        toParentAction = { action: Content.ContentActions -> action },
      ),
      moodLoggingResources = moodLoggingResources,
    )
  }

  (state as? Loading)?.let {
    // The constant key runs the effect once for as long as this Loading branch stays in
    // composition. If the state leaves Loading and later returns to it, the branch re-enters and
    // Open is sent again.
    LaunchedEffect(key1 = true) {
      store.send(MoodLoggingAction.LoadingAction(Loading.LoadingActions.Open))
    }
  }
}

/**
 * Main logging content.
 */
@Composable
fun MoodLoggingContentScreen(
  store: Store<Content, Content.ContentActions>,
  moodLoggingResources: MoodLoggingResources,
) {
  val state by store.state.collectAsState()
  val currentContext = LocalContext.current
  // findActivity may yield null, which is why the close tap below uses a safe call and then does
  // nothing.
  val currentActivity = currentContext.findActivity()

  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(bottom = Spacing.XXLarge),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
      // The onboarding icon is drawn only when the state asks for it, and tapping it sends
      // OnboardingCtaTapped.
      if (state.shouldShowOnboarding) {
        Icon(
          painter = painterResource(id = com.lorbebex.noom.R.drawable.ic_inline_onboarding),
          contentDescription = null,
          modifier = Modifier
            .align(Alignment.TopStart)
            .padding(2.gp)
            .clickable { store.send(Content.ContentActions.OnboardingCtaTapped) },
        )
      }
      // The close icon is aligned TopEnd inside the same full-width Box, so it sits opposite the
      // onboarding icon. It carries the "buttonClose" test tag.
      Icon(
        painter = painterResource(id = com.solveren.common.ui.R.drawable.close_modal_icon),
        contentDescription = null,
        modifier = Modifier
          .padding(2.gp)
          .align(Alignment.TopEnd)
          .clickable {
            currentActivity?.finish()
          }
          .testTag("buttonClose"),
      )
    }
    Spacer(Modifier.height(7.gp))
    Header(level = state.currentLevel, moodLoggingResources = moodLoggingResources)
    // The weighted spacer takes all leftover height, which pushes InputArea to the bottom of the
    // column.
    Spacer(modifier = Modifier.weight(1f, true))
    InputArea(
      level = state.currentLevel,
      onMoodSelected = { level -> store.send(Content.ContentActions.MoodSelected(MoodLevel(level))) },
      onSave = { store.send(Content.ContentActions.SaveTapped) },
      moodLoggingResources = moodLoggingResources
    )
  }
}

/**
 * Top section of mood logging.
 */
@Composable
private fun Header(level: MoodLevel?, moodLoggingResources: MoodLoggingResources) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = moodLoggingResources.loggingPrompt),
      modifier = Modifier.padding(horizontal = 2.gp),
      color = NoomColor.almostBlack(),
      textAlign = TextAlign.Center,
      style = NoomTypography.h2,
    )
    Spacer(modifier = Modifier.height(Spacing.large))
    // painterResource needs an id even while the image is faded out. With no level, defaultIcon
    // fills that slot.
    Fade(visible = level != null) {
      Image(
        painter = painterResource(
          id = level?.let(moodLoggingResources::getLargeIcon) ?: defaultIcon,
        ),
        contentDescription = null
      )
    }
    Spacer(modifier = Modifier.height(Spacing.medium))
    // Copying into a local val lets the null check smart-cast the id to non-null for
    // stringResource.
    val loggingPrefix = moodLoggingResources.loggingPrefix
    if (loggingPrefix != null) {
      Text(
        text = stringResource(id = loggingPrefix),
        color = NoomColor.grey3,
        style = NoomTypography.h2,
      )
      Spacer(modifier = Modifier.height(Spacing.XSmall))
    }

    Fade(visible = level != null) {
      // With no level, the text falls back to an empty string so the faded block still has content
      // to lay out.
      Text(
        text = level?.let(moodLoggingResources::getSummaryText)?.let { stringResource(id = it) } ?: "",
        color = NoomColor.almostBlack(),
        fontSize = 32.sp,
        style = NoomTypography.title,
      )
    }
  }
}

/**
 * Bottom section of mood logging.
 */
@Composable
private fun InputArea(
  level: MoodLevel?,
  onMoodSelected: (Int) -> Unit,
  onSave: () -> Unit,
  moodLoggingResources: MoodLoggingResources,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Surface(color = NoomColor.offWhite) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = Spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // onValueChanged truncates the picker's Float with toInt, so 60.9 becomes mood 60. The
        // level this screen displays changes only through that callback and the store, not through
        // initialValue.
        HorizontalNumberPicker(
          initialValue = 60f,
          valueRange = MoodLevel.validRange,
          precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole,
          displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
          modifier = Modifier.height(128.dp),
          decorationFactory = { adapter -> moodLoggingResources.moodPickerDecoratorProvider(adapter) },
          onValueChanged = { onMoodSelected(it.toInt()) },
        )
        Image(
          painter = painterResource(id = R.drawable.ic_indicator_arrow),
          contentDescription = null,
        )
        Spacer(modifier = Modifier.height(Spacing.medium))
        // Until a level is chosen, the description shows the resources' default text.
        Text(
          text = stringResource(
            id = level?.let(moodLoggingResources::getDescriptionText)
              ?: moodLoggingResources.defaultDescriptionText,
          ),
          color = NoomColor.almostBlack(),
          style = NoomTypography.title,
        )
      }
    }
    Spacer(modifier = Modifier.height(Spacing.huge))
    // The button stays disabled while level is null, so SaveTapped cannot be sent before a mood
    // has been selected.
    PrimaryButton(
      text = stringResource(id = R.string.mood_logging_complete),
      onClick = onSave,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 2.gp),
      enabled = level != null,
    )
  }
}

@Preview
@Composable
private fun PreviewScreen() = CompassTheme {
}

/**
 * This drawable is the fallback large icon Header uses when there is no level to look up.
 */
@DrawableRes
private val defaultIcon = R.drawable.ic_mood_ok_large
