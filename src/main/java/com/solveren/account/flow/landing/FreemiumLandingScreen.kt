/*
 * Shows a landing screen that crossfades through full-screen background images, overlays a logo
 * and a header, and reveals signup and login buttons after a delay or on the first tap anywhere.
 * Each timing comes from an optional duration in the config proto, converted by toKotlinDuration,
 * or else from the defaults below. One coroutine advances a shared index that picks both the
 * background and the header, and a second coroutine reveals the buttons. The buttons report the
 * user's choice only by passing an AccountActionEvent to dispatch.
 */
package com.solveren.account.flow.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.flow.R
import com.solveren.contracts.android.noom_configuration.registration.FreemiumLandingConfigProto
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.annotated
import com.solveren.ui.common.strings.asMarkdown
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.ButtonStack
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.theme.NeoUiTheme
import io.noties.markwon.core.spans.EmphasisSpan
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Fallback timings, used only when the matching config field is null.
 */
private val DEFAULT_BACKGROUND_CYCLE_INTERVAL = 5.seconds
private val DEFAULT_LOGIN_BUTTONS_APPEAR_DELAY = 11.seconds
private val DEFAULT_LOGIN_BUTTONS_ANIMATION_DURATION = 1.seconds
/**
 * Passed to tween as whole milliseconds, so 600 ms fades for 600 ms.
 */
private val DEFAULT_CROSSFADE_ANIMATION_TWEEN = 600.milliseconds

/**
 * Renders the logo image centred in a Column and gives it an accessibility description taken from
 * the installed application's label.
 */
@Composable
fun AppLogo(
  modifier: Modifier = Modifier,
  painter: Painter = painterResource(id = com.solveren.android.R.drawable.noom_text_logo),
  horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  verticalArrangement: Arrangement.Vertical = Arrangement.Center,
) {
  Column(
    modifier = modifier,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
  ) {
    // In inspection (preview) mode a fixed literal is used instead of asking the package manager
    // for the label.
    val contentDescription = if (LocalInspectionMode.current) {
      "Noom"
    } else {
      val context = LocalContext.current
      val appName = context.packageManager.getApplicationLabel(
        context.applicationInfo
      ).toString()
      appName
    }
    Image(
      painter = painter,
      contentDescription = contentDescription,
    )
  }
}

/**
 * Owns the index, button and header state, starts both timers once on entry, and leaves navigation
 * to the caller through dispatch.
 */
@Suppress("ObjectLiteralToLambda")
@Composable
fun FreemiumLandingScreen(
  dispatch: (AccountActionEvent) -> Unit,
  animateButtons: Boolean = true,
  config: FreemiumLandingConfigProto,
  initialIndex: Int = 0,
) {
  val backgroundImageResources = listOf(
    R.drawable.landing_bg_image_1,
    R.drawable.landing_bg_image_2,
    R.drawable.landing_bg_image_3,
    R.drawable.landing_bg_image_4,
    R.drawable.landing_bg_image_5,
    R.drawable.landing_bg_image_6,
  )
  val headerResources = listOf(
    R.string.freemium_landing_header_1,
    R.string.freemium_landing_header_2,
    R.string.freemium_landing_header_3,
  )
  // Indexed by headerIndex, so this list must stay the same length as headerResources.
  val headerHorizontalPaddings = listOf(
    60.dp,
    48.dp,
    64.dp,
  )

  // A null field falls back to its default; a present field of zero seconds and zero nanos gives a
  // zero duration instead.
  val backgroundCycleInterval = config.backgroundCycleInterval?.toKotlinDuration()
    ?: DEFAULT_BACKGROUND_CYCLE_INTERVAL
  val backgroundAnimationDuration = config.backgroundAnimationDuration?.toKotlinDuration()
    ?: DEFAULT_CROSSFADE_ANIMATION_TWEEN
  val loginButtonsAppearDelay = config.loginButtonsAppearDelay?.toKotlinDuration()
    ?: DEFAULT_LOGIN_BUTTONS_APPEAR_DELAY
  val loginButtonsAnimationDuration = config.loginButtonsAnimationDuration?.toKotlinDuration()
    ?: DEFAULT_LOGIN_BUTTONS_ANIMATION_DURATION
  // Shared by the crossfade and the header; initialIndex must be a valid index into
  // backgroundImageResources, since it is used for the lookup before any wrap.
  val resourceCurrentIndex = remember { mutableIntStateOf(initialIndex) }
  // With animateButtons false the buttons show at once; the delayed effect later sets the same
  // value again.
  val buttonsVisibility = remember { mutableStateOf(!animateButtons) }
  // A one-way latch: once cleared it is never set back, so the header no longer follows the index.
  val showHeaders = remember { mutableStateOf(true) }
  // Once the background index runs past the headers, the last header stays for good.
  val headerIndex =
    if ((resourceCurrentIndex.intValue < headerResources.size) && showHeaders.value) {
      resourceCurrentIndex.intValue
    } else {
      // Example: indexes 0, 1 and 2 show headers 0, 1 and 2; at index 3 the latch clears and
      // header 2 stays, even after the index wraps back to 0.
      showHeaders.value = false
      headerResources.lastIndex
    }
  // Keyed on Unit, so it starts once and keeps the interval read on the first composition. With
  // the 5 s default, index 5 returns to 0 at 30 s because of the modulo 6.
  LaunchedEffect(Unit) {
    do {
      delay(backgroundCycleInterval)
      resourceCurrentIndex.intValue = (resourceCurrentIndex.intValue + 1) % backgroundImageResources.size
    } while (true)
  }

  // Defaults to 11 s; a tap before then reveals the buttons sooner, and this write then changes
  // nothing.
  LaunchedEffect(Unit) {
    delay(loginButtonsAppearDelay)
    buttonsVisibility.value = true
  }

  // Any tap on the screen reveals the buttons, with no ripple shown.
  Box(
    modifier = Modifier
      .testTag("landingScreen")
      .fillMaxSize()
      .noRippleClickable(
        onClick = {
          buttonsVisibility.value = true
        },
      ),
  ) {
    // Each change of the index fades from the old image to the new one over the configured
    // duration.
    Crossfade(
      targetState = resourceCurrentIndex.intValue,
      animationSpec = tween(
        durationMillis = backgroundAnimationDuration.inWholeMilliseconds.toInt(),
      ),
      content = { index ->
        Image(
          painter = painterResource(id = backgroundImageResources[index]),
          contentDescription = stringResource(R.string.freemium_landing_background_content_desc),
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.FillBounds,
        )
      },
    )

    Column(
      modifier = Modifier
        .align(Alignment.TopCenter)
        .fillMaxWidth()
        .padding(top = 12.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      AppLogo(modifier = Modifier.width(375.dp).height(44.dp))
      // The header string is parsed as markdown; emphasis spans become italic and every other span
      // gets no style, because the lambda returns null for it.
      Text(
        text = StringValue.of(headerResources[headerIndex])
          .asMarkdown {
            if (it is EmphasisSpan) {
              SpanStyle(fontStyle = FontStyle.Italic)
            } else {
              null
            }
          }.annotated,
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(horizontal = headerHorizontalPaddings[headerIndex]),
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center,
      )
    }

    // Only an enter animation is set, and the buttons are never hidden again once visible.
    AnimatedVisibility(
      visible = buttonsVisibility.value,
      modifier = Modifier
        .align(Alignment.BottomCenter)
        .padding(bottom = 40.dp),
      enter = fadeIn(
        animationSpec = tween(durationMillis = loginButtonsAnimationDuration.inWholeMilliseconds.toInt()),
      ),
    ) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Neo.ButtonStack(
          modifier = Modifier
            .padding(16.dp),
          size = ButtonStyle.Size.LARGE,
        ) {
          // Get started dispatches SignupSelected and the log-in button dispatches LoginSelected;
          // the screen itself does not navigate.
          primary(
            text = StringValue.of(R.string.freemium_landing_get_started),
            onClick = {
              dispatch(AccountActionEvent.SignupSelected)
            },
          )
          tertiary(
            text = StringValue.of(R.string.landing_screen_log_in_button),
            onClick = {
              dispatch(AccountActionEvent.LoginSelected)
            },
          )
        }
      }
    }
  }
}

/**
 * Renders one preview per index supplied by PreviewParamProvider, with the buttons shown from the
 * start.
 */
@Preview
@Composable
private fun FreemiumLandingScreenPreview(@PreviewParameter(PreviewParamProvider::class) index: Int) {
  NeoUiTheme {
    FreemiumLandingScreen(
      dispatch = {},
      animateButtons = false,
      config = FreemiumLandingConfigProto(),
      initialIndex = index,
    )
  }
}

/**
 * composed gives each modified element its own remembered interaction source; a null indication
 * removes the ripple.
 */
private fun Modifier.noRippleClickable(
  onClick: () -> Unit,
): Modifier = composed {
  clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = onClick,
  )
}

/**
 * One preview per background image index, 0 to 5.
 */
private class PreviewParamProvider : PreviewParameterProvider<Int> {
  override val values: Sequence<Int> = (0..5).asSequence()
}

/**
 * Adds the proto's whole seconds and nanos, so seconds = 1 with nanos = 500000000 gives 1.5 s.
 */
private fun pbandk.wkt.Duration.toKotlinDuration(): Duration = seconds.seconds + nanos.nanoseconds
