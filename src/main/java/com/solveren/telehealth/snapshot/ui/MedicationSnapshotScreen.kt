/*
 * Renders a medication snapshot screen in Compose, with a loading, an error and a content state.
 * MedicationSnapshotScreen provides the caller's dispatch function through LocalDispatch, so
 * nested composables can send actions without passing callbacks down. It then animates between
 * states. The content state stacks a header with a wave-shaped background, the weight graph, a
 * call-to-action button and an optional side-effects section. Encouragement measures where its
 * title spacer lands and feeds that position to drawWaveBackground, which draws the wave behind
 * the header. The file also holds previews, their sample data and the mapping from snapshot
 * animations to raw Lottie resources.
 */
package com.solveren.telehealth.snapshot.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.common.ui.R as CommonR
import com.solveren.telehealth.R
import com.solveren.telehealth.snapshot.repo.Annotation
import com.solveren.telehealth.snapshot.repo.AnnotationStyle
import com.solveren.telehealth.snapshot.repo.MedicationSnapshot
import com.solveren.telehealth.snapshot.repo.WeightGraphData
import com.solveren.telehealth.snapshot.repo.WeightMeasurement
import com.solveren.telehealth.snapshot.state.MedicationSnapshotAction
import com.solveren.telehealth.snapshot.state.Screen
import com.solveren.telehealth.snapshot.state.ScreenAction
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.RetriableErrorScreen
import com.solveren.ui.compose.localDispatchOf
import java.net.URI
import java.time.LocalDate

/**
 * Read with .current in Content, Encouragement and SideEffectsSupport; the value they see is the
 * one supplied by the CompositionLocalProvider in MedicationSnapshotScreen.
 */
private val LocalDispatch = localDispatchOf<MedicationSnapshotAction>()

/**
 * PreviewFontScale renders this preview at several font scales, so wrapping of the title, subtitle
 * and side-effect rows can be checked against previewContent.
 */
@PreviewFontScale
@Preview
@Composable
private fun Preview() {
  MedicationSnapshotTheme {
    Box(Modifier.fillMaxWidth().fillMaxHeight()) {
      Content(
        content = previewContent,
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
      )
    }
  }
}

@Preview
@Composable
private fun PreviewLoading() {
  MedicationSnapshotTheme {
    Box(Modifier.fillMaxWidth().fillMaxHeight()) {
      LoadingSnapshot(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
      )
    }
  }
}

/**
 * Entry point: state decides which branch is shown, and every user action leaves through dispatch
 * as a MedicationSnapshotAction.
 */
@Composable
fun MedicationSnapshotScreen(
  state: Screen,
  dispatch: (MedicationSnapshotAction) -> Unit,
) {

  CompositionLocalProvider(LocalDispatch provides dispatch) {
    // A transition runs whenever the targetState changes by equality. Each branch reads target
    // rather than state, so the outgoing screen keeps drawing its own data while it animates out.
    AnimatedContent(
      targetState = state,
      modifier = Modifier.fillMaxSize(),
      label = "Animated Content",
    ) { target ->
      when (target) {
        is Screen.Loading -> LoadingSnapshot(Modifier.fillMaxSize())
        is Screen.Error -> Box(modifier = Modifier.fillMaxSize()) {
          // The retry button only dispatches RetryClicked; reloading and moving back to Loading
          // are left to whoever owns state.
          RetriableErrorScreen(
            title = stringResource(CommonR.string.connection_error_title),
            description = stringResource(CommonR.string.connection_error_description),
            supportText = stringResource(CommonR.string.connection_error_more_help),
            onClick = { dispatch(ScreenAction.RetryClicked) },
            modifier = Modifier.align(Alignment.Center),
          )
        }
        is Screen.Content -> Content(
          content = target,
          modifier = Modifier.fillMaxSize(),
        )
      }
    }
  }
}

@Composable
private fun Content(
  content: Screen.Content,
  modifier: Modifier = Modifier,
) {
  val snapshot = content.snapshot
  val dispatch = LocalDispatch.current

  // The whole column scrolls, so a long subtitle, a long side-effect list or a large font scale
  // push content down instead of clipping it.
  Column(
    modifier = modifier.background(color = MaterialTheme.colors.background)
      .verticalScroll(rememberScrollState())
      .testTag("medicationSnapshotScreen"),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The header comes first because its wave background is drawn only inside its own bounds, from
    // the top edge down.
    Encouragement(content)
    Spacer(modifier = Modifier.height(4.gp))
    SnapshotGraph(
      data = snapshot.trendGraphData,
      modifier = Modifier.padding(horizontal = 2.gp),
    )
    Spacer(Modifier.weight(1f))
    Spacer(modifier = Modifier.height(4.gp))
    // The button's title is sent along with CtaClicked, so the action carries the label the user
    // actually saw.
    TertiaryButton(
      text = snapshot.ctaTitle,
      onClick = { dispatch(ScreenAction.CtaClicked(snapshot.ctaTitle)) },
      modifier = Modifier.fillMaxWidth().padding(horizontal = 2.gp),
    )
    Spacer(modifier = Modifier.height(4.gp))
    // When sideEffects is null the section and its spacing are left out entirely, and the column
    // ends after the spacer below the button.
    snapshot.sideEffects?.let { sideEffects ->
      SideEffectsSupport(
        sideEffects = sideEffects,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 2.gp),
      )
    }
  }
}

@Composable
private fun Encouragement(
  content: Screen.Content,
  modifier: Modifier = Modifier,
) {
  val lottieHeight = 180.dp
  val dispatch = LocalDispatch.current
  val density = LocalDensity.current
  // This starts at (0, 0), so the first frame draws a wave pinned near the top. Once
  // onGloballyPositioned writes the measured value, the state change causes the background to be
  // drawn again at the correct height.
  var bgPathBoundaries by remember { mutableStateOf(Offset(0f, 0f)) }

  Column(
    modifier = modifier.drawWaveBackground(MaterialTheme.colors.surface, bgPathBoundaries),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.TopStart,
    ) {
      // The Box fills the width and the button is aligned to CenterEnd, which keeps the close
      // button at the right edge above the centred title.
      CloseIconButton(
        onClick = { dispatch(ScreenAction.CloseClicked) },
        modifier = Modifier.padding(1.gp).align(Alignment.CenterEnd),
        tint = MaterialTheme.colors.onSurface,
      )
    }
    Text(
      modifier = Modifier.padding(horizontal = 2.gp),
      text = content.snapshot.title,
      style = MaterialTheme.typography.h2,
      textAlign = TextAlign.Center,
      color = MaterialTheme.colors.onSurface,
    )
    // The wave's left edge starts this far down. Example at density 2: spacer top at 200px in the
    // column, spacer height 50px, and the 180dp Lottie at 360px, a third of which is 120px, gives
    // y = 200 + 50 + 120 = 370. The result is a wave that cuts through the upper part of the
    // animation.
    Spacer(
      modifier = Modifier.height(2.5.gp)
        .onGloballyPositioned { coordinates ->
          bgPathBoundaries = Offset(
            x = 0f,
            y = coordinates.positionInParent().y + coordinates.size.height + with(density) { lottieHeight.toPx() } / 3f,
          )
        },
    )
    // The composition is loaded from the raw resource chosen by toLottieRes. composition.value
    // stays null until loading finishes, and the animation then loops forever.
    val composition =
      rememberLottieComposition(LottieCompositionSpec.RawRes(resId = content.snapshot.animation.toLottieRes()))
    LottieAnimation(
      composition = composition.value,
      modifier = Modifier.size(lottieHeight),
      iterations = LottieConstants.IterateForever,
    )
    content.snapshot.subtitle?.let { subtitle ->
      Spacer(modifier = Modifier.height(2.gp))
      val textValue = rememberMarkdown(subtitle, { _, url ->
        val clickType = url.split("=").lastOrNull() ?: ""
        dispatch(ScreenAction.EncouragementTextClicked(clickType, url))
      })
      Text(
        text = textValue,
        style = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
      )
    }
    // The body is a short headline figure such as "6.7lb ⬇", set in h1 below the subtitle.
    content.snapshot.body?.let { body ->
      Spacer(Modifier.height(0.5.gp))
      Text(
        text = body,
        style = MaterialTheme.typography.h1,
      )
    }
  }
}

/**
 * Draws a background to a composable by adding a path with two offsets: one offset represent the
 * y-bottom-left-most position of the composable and another offset represent the y-right-most of
 * the composable. These two offsets will be used as a starting point and end point for drawing the
 * nested path
 */
@Composable
private fun Modifier.drawWaveBackground(
  color: Color,
  pathBoundariesOffset: Offset,
) = drawBehind {
  // The filled shape runs down the left edge from (0, 0) to the measured start point, curves to
  // the right edge 30dp lower, then goes back up. Both control points sit at mid-width: one at 0.7
  // of the start y and one at 1.5 of the end y. Example: start y is 370 and end y is 370 + 60 =
  // 430 at density 2. The controls are then (w/2, 259) and (w/2, 645), which bows the curve up and
  // then down into an S.
  val start = Offset(0f, 0f)
  // start point of the nested path
  val startOffset = pathBoundariesOffset
  // end point of the nested path
  val endOffset = Offset(x = size.width, y = pathBoundariesOffset.y + 30.dp.toPx())
  val path = Path()

  path.moveTo(start.x, start.y)
  path.lineTo(startOffset.x, startOffset.y)
  path.cubicTo(
    size.width * .5f,
    startOffset.y * 0.7f,
    size.width * .5f,
    endOffset.y * 1.5f,
    endOffset.x,
    endOffset.y,
  )
  // Going back up to the top-right corner and closing the path makes the fill cover everything
  // above the curve, not just a band along it.
  path.lineTo(size.width, 0f)
  path.close()
  drawPath(path = path, color = color)
}

/**
 * The loading view is fixed: a bundled looping animation and two string resources, centred
 * vertically on the surface colour.
 */
@Composable
private fun LoadingSnapshot(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.background(color = MaterialTheme.colors.surface),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val lottieRes = R.raw.snapshot_loading_animation
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId = lottieRes))
    LottieAnimation(
      composition = composition.value,
      modifier = Modifier.size(180.dp),
      iterations = LottieConstants.IterateForever,
    )
    Spacer(modifier = Modifier.height(3.gp))
    Text(
      modifier = Modifier.padding(horizontal = 7.gp),
      text = stringResource(R.string.medication_snapshot_loading_title),
      style = MaterialTheme.typography.body1.copy(
        fontWeight = FontWeight.Medium,
      ),
    )
    Spacer(modifier = Modifier.height(2.gp))
    Text(
      modifier = Modifier.padding(horizontal = 7.gp),
      text = stringResource(R.string.medication_snapshot_loading_subtitle),
      style = MaterialTheme.typography.body1,
    )
  }
}

/**
 * Each row dispatches SideEffectClicked with its own item. The bottom button sends both its title
 * and ctaDeeplink, so the handler decides where to navigate.
 */
@Composable
private fun SideEffectsSupport(
  sideEffects: MedicationSnapshot.SideEffects,
  modifier: Modifier = Modifier,
) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = sideEffects.title,
      style = NoomTypography.h2,
      color = MaterialTheme.colors.onBackground,
    )
    // Together with the spacer added before each row, this leaves 2.gp between the title and the
    // first row and 1.gp between later rows.
    Spacer(Modifier.height(1.gp))
    sideEffects.sideEffects.forEach { sideEffect ->
      Spacer(Modifier.height(1.gp))
      SideEffectRow(
        sideEffect = sideEffect,
        modifier = Modifier.fillMaxWidth(),
        onClick = { dispatch(ScreenAction.SideEffectClicked(sideEffect)) },
      )
    }
    Spacer(Modifier.height(3.gp))
    Text(
      text = sideEffects.footer,
      style = MaterialTheme.typography.body1,
      color = MaterialTheme.colors.onSurface,
    )
    TertiaryButton(
      text = sideEffects.ctaTitle,
      onClick = { dispatch(ScreenAction.SideEffectsCtaClicked(sideEffects.ctaTitle, sideEffects.ctaDeeplink)) },
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          top = 2.gp,
          bottom = 3.gp,
        ),
    )
  }
}

/**
 * clickable is applied before background and padding, so the click area and its indication cover
 * the whole rounded row, padding included. The title takes weight(1f), which pushes the arrow to
 * the end. The arrow is decorative, so it has a null contentDescription.
 */
@Composable
private fun SideEffectRow(
  sideEffect: MedicationSnapshot.SideEffect,
  modifier: Modifier,
  onClick: () -> Unit,
) {
  Row(
    modifier = modifier.clickable(onClick = onClick)
      .background(MaterialTheme.colors.surface, RoundedCornerShape(1.gp))
      .padding(start = 1.gp, top = 1.gp, end = 2.gp, bottom = 1.gp)
      .testTag("sideEffectRow"),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    GlideImage(
      uri = URI(sideEffect.iconUrl),
      modifier = Modifier.size(36.dp),
    )
    Text(
      text = sideEffect.title,
      style = MaterialTheme.typography.body2,
      color = MaterialTheme.colors.onSurface,
      fontWeight = FontWeight.Medium,
      modifier = Modifier.padding(horizontal = 1.gp).weight(1f),
    )
    Icon(
      painter = painterResource(id = CommonR.drawable.arrow_right_noom),
      contentDescription = null,
      tint = MaterialTheme.colors.onSurface,
    )
  }
}

/**
 * Sample data for the previews. Every date is relative to LocalDate.now(), so the graph always
 * covers the last five days. xAxis spans exactly those days, and yAxis 50..100 contains all the
 * values from 80 to 90. The subtitle includes a link in the same query form that Encouragement
 * parses.
 */
val previewContent: Screen.Content = run {
  val snapshot =
    MedicationSnapshot(
      title = "Your medication snapshot",
      animation = MedicationSnapshot.Animation.Rocket,
      subtitle = "Keep up the good work!\n[Log your weight](myapp://deeplink.example?open=WEIGH_IN) to see your progress.",
      body = "6.7lb ⬇",
      trendGraphData =
        WeightGraphData(
          measurements =
            listOf(
              WeightMeasurement(
                value = 90.0,
                date = LocalDate.now().minusDays(5),
              ),
              WeightMeasurement(
                value = 88.0,
                date = LocalDate.now().minusDays(4),
              ),
              WeightMeasurement(
                value = 86.0,
                date = LocalDate.now().minusDays(3),
              ),
              WeightMeasurement(
                value = 85.0,
                date = LocalDate.now().minusDays(2),
              ),
              WeightMeasurement(
                value = 83.0,
                date = LocalDate.now().minusDays(1),
              ),
              WeightMeasurement(
                value = 80.0,
                date = LocalDate.now(),
              ),
            ),
          annotations =
            listOf(
              Annotation(
                title = "Started at",
                subtitle = "0.25mg",
                date = LocalDate.now().minusDays(5),
                style = AnnotationStyle.Default,
              ),
              Annotation(
                title = "Increased at",
                subtitle = "0.5mg",
                date = LocalDate.now().minusDays(3),
                style = AnnotationStyle.Default,
              ),
              Annotation(
                title = "Logged",
                subtitle = "0.5mg",
                date = LocalDate.now(),
                style = AnnotationStyle.Default,
              ),
            ),
          xAxis = LocalDate.now().minusDays(5)..LocalDate.now(),
          yAxis = 50.0..100.0,
        ),
      ctaTitle = "See log history",
      sideEffects = MedicationSnapshot.SideEffects(
        title = "Side effects support",
        footer = "If your side effects are severe, please reach out to your clinician",
        ctaTitle = "Chat with your clinician",
        ctaDeeplink = "",
        sideEffects = listOf(
          MedicationSnapshot.SideEffect("nausea", "Manage nausea", "", ""),
        ),
      ),
    )
  Screen.Content(snapshot = snapshot)
}

/**
 * The when has no else branch, so it must cover every Animation value. Adding a new animation
 * stops compilation until it is mapped to a raw resource here.
 */
private fun MedicationSnapshot.Animation.toLottieRes(): Int {
  return when (this) {
    MedicationSnapshot.Animation.FirstLog -> R.raw.snapshot_first_log_animation
    MedicationSnapshot.Animation.Rocket -> R.raw.snapshot_rocket_animation
    MedicationSnapshot.Animation.Graph -> R.raw.snapshot_graph_animation
    MedicationSnapshot.Animation.Plant -> R.raw.snapshot_plant_animation
    MedicationSnapshot.Animation.Apple -> R.raw.snapshot_apple_animation
    MedicationSnapshot.Animation.Camera -> R.raw.snapshot_camera_animation
    MedicationSnapshot.Animation.Target -> R.raw.snapshot_target_animation
  }
}
