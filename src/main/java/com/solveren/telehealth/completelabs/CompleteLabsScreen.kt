/*
 * Renders the lab-completion screen from a CompleteLabs.State and reports the user's choices back
 * through a single action callback. The screen composable lays out, in order, an app bar, an intro
 * with bullets, an optional lab-order button, a collapsible numbered guide, a consent checkbox and
 * a submit button. Br, BulletItem and NumberedItem supply the repeated rows. Two remembered local
 * flags track whether the guide is open and whether consent was ticked, and submitting is possible
 * only while consent is ticked. The consent text comes from stringAnnotatedResource, whose "url"
 * annotations let a tap either open a link or toggle the checkbox.
 */
package com.solveren.telehealth.completelabs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.platform.LocalContext
import androidx.annotation.StringRes
import android.text.Spanned
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.telehealth.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.CompassCheckbox
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface

@Composable
fun CompleteLabsScreen(state: CompleteLabs.State, action: (CompleteLabs.Action) -> Unit) {
  // Nothing is shown while the screen is finishing.
  val content =
      when (state) {
        is CompleteLabs.State.Content -> state
        is CompleteLabs.State.Finishing -> return
      }
  // Both flags live only in this composition and are not part of state, so the caller never learns
  // of these toggles, and the flags reset once the screen leaves composition.
  var showLabCorpDetails by remember { mutableStateOf(false) }
  var consentReviewed by remember { mutableStateOf(false) }
  // Shared only with the guide header row; pairing it with a null indication removes the tap
  // ripple there.
  val interactionSource = remember { MutableInteractionSource() }
  // These lambdas have no remember keys because they only capture the delegated state, so one
  // instance serves every recomposition.
  val onLabCorpDetailsClick = remember { { showLabCorpDetails = !showLabCorpDetails } }
  val onConsentReviewedClick = remember { { consentReviewed = !consentReviewed } }
  // Keyed on action so that a new callback from the caller replaces the remembered lambda instead
  // of leaving a stale one.
  val onCloseAction = remember(action) { { action(CompleteLabs.Action.Close) } }
  Column {
    NoomAppBar(title = stringResource(R.string.complete_labs), onBack = onCloseAction)
    Column(
        Modifier.padding(2.gp).fillMaxHeight().verticalScroll(rememberScrollState()),
    ) {
      Spacer(Modifier.height(4.gp))
      Text(
          stringResource(R.string.your_labs_will_help_us),
          style = NoomTypography.p2medium,
      )
      Br()
      BulletItem(stringResource(R.string.evaluate_your_health))
      BulletItem(stringResource(R.string.personalize_your_treatment_plan))
      BulletItem(stringResource(R.string.check_your_eligibility_for_weight_loss_medication))
      Spacer(Modifier.height(2.gp))
      // With a null URI, neither the order button nor its trailing spacer is composed, which the
      // second preview shows.
      content.labOrderUri?.let {
        val uriHandler = LocalUriHandler.current
        // Keyed on both the handler and the URI, so a changed order link is opened rather than the
        // first one captured.
        val onLabCorpOrderBtnClick = remember(uriHandler, it) { { uriHandler.openUri(it) } }
        SecondaryButton(
            onClick = onLabCorpOrderBtnClick,
            modifier = Modifier.fillMaxWidth(),
            content = { Text(stringResource(R.string.order_labcorp_labs)) },
        )
        Spacer(Modifier.height(2.gp))
      }
      Column(
          modifier =
              Modifier.border(BorderStroke(1.dp, NoomColor.lagoon), RoundedCornerShape(1.gp))
                  .padding(2.gp)
      ) {
        Row(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onLabCorpDetailsClick,
            ),
            verticalAlignment = Alignment.Top,
        ) {
          Text(
              stringResource(R.string.how_to_complete_your_labs),
              color = NoomColor.lagoon,
              style = NoomTypography.p1medium,
          )
          // Weight 1f gives the box the row's leftover width, pushing the chevron to the right
          // edge whatever the title length; the chevron does not change when the guide opens.
          Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            Icon(
                painterResource(R.drawable.ic_chevron),
                tint = NoomColor.lagoon,
                contentDescription = null,
            )
          }
        }
        // Expands and collapses the seven numbered steps whenever the header row above flips the
        // flag.
        AnimatedVisibility(visible = showLabCorpDetails) {
          Column {
            Spacer(Modifier.height(2.gp))
            NumberedItem(
                1,
                stringResource(R.string.labcorp_tutorial_1),
            )
            NumberedItem(
                2,
                stringResource(R.string.labcorp_tutorial_2),
            )
            NumberedItem(
                3,
                stringResource(R.string.labcorp_tutorial_3),
            )
            NumberedItem(
                4,
                buildString {
                  append(stringResource(R.string.labcorp_tutorial_4))
                  appendLine()
                  append(stringResource(R.string.quest_tutorial_4))
                },
            )
            NumberedItem(
                5,
                stringResource(R.string.labcorp_quest_tutorial_5),
            )
            NumberedItem(
                6,
                stringResource(R.string.labcorp_tutorial_6),
            )
            NumberedItem(
                7,
                stringResource(R.string.quest_tutorial_7),
            )
          }
        }
      }
      Spacer(Modifier.weight(1f))
      Spacer(Modifier.height(8.gp))
      CompassCheckbox(
          selected = consentReviewed,
          onClick = onConsentReviewedClick,
          contents = {
            val consentUriHandler = LocalUriHandler.current
            val consentText =
                stringAnnotatedResource(
                    R.string.a_review_will_be_conducted_with_labcorp,
                    "url" to LABCORP_LABS_URL,
                )
            ClickableText(
                consentText,
                style =
                    NoomTypography.p3.run {
                      // Keeps the typography's own color when it is specified, and falls back to
                      // the ambient content color when it is Unspecified.
                      copy(color = color.takeOrElse { LocalContentColor.current })
                    },
                // A tap beside the link still ticks the box, as the row does.
                onClick = { offset ->
                  consentText.getStringAnnotations("url", offset, offset).firstOrNull()?.let {
                    consentUriHandler.openUri(it.item)
                  } ?: onConsentReviewedClick()
                },
            )
          },
      )
      Spacer(Modifier.height(2.gp))
      // Keyed on action for the same reason as the close lambda.
      val onSubmitClick = remember(action) { { action(CompleteLabs.Action.Submit) } }
      // Enabled only while consentReviewed is true, so unticking the box disables submitting
      // again.
      CompassButton(
          onClick = onSubmitClick,
          modifier = Modifier.fillMaxWidth(),
          enabled = consentReviewed,
          content = {
            Text(
                buildString {
                  // The chevron comes from a string resource after a space, so it renders inline
                  // in the label's font rather than as an icon.
                  append(stringResource(R.string.i_have_completed_my_labs))
                  append(" ")
                  append(stringResource(R.string.fa_chevron_right))
                },
            )
          },
      )
    }
  }
}

@Composable
fun Br() {
  // Converting 12sp through the current density makes the gap scale with the user's font size,
  // like a text line rather than a fixed height.
  Spacer(Modifier.height(with(LocalDensity.current) { 12.sp.toDp() }))
}

@Composable
fun BulletItem(text: CharSequence) {
  // The bullet gets a fixed column of BULLET_WIDTH sp, 24dp at font scale 1, so wrapped lines stay
  // indented past the bullet.
  val oneEmSize = with(LocalDensity.current) { BULLET_WIDTH.sp.toDp() }
  Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Text("•", Modifier.width(oneEmSize), textAlign = TextAlign.Center)
    // toString drops any spans a Spanned argument carries, so this overload always shows plain
    // text.
    Text(text.toString())
  }
}

@Composable
fun BulletItem(text: AnnotatedString) {
  val oneEmSize = with(LocalDensity.current) { BULLET_WIDTH.sp.toDp() }
  Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Text("•", Modifier.width(oneEmSize), textAlign = TextAlign.Center)
    // The ambient content color is copied into the style so that annotated text without its own
    // color follows the surrounding surface.
    Text(text, style = LocalTextStyle.current.copy(color = LocalContentColor.current))
  }
}

@Composable
fun NumberedItem(number: Int, text: String) {
  // A fixed 24sp number column keeps the step texts lined up for the single-digit numbers used
  // here.
  val oneEmSize = with(LocalDensity.current) { 24.sp.toDp() }
  Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
    Text("$number. ", Modifier.width(oneEmSize), style = NoomTypography.p2)
    Text(text, style = NoomTypography.p2)
  }
}

@Composable
@Preview
fun Preview_CompleteLabsScreen() {
  // Preview with a lab order URI, so the order button appears.
  ThemedSurface {
    CompleteLabsScreen(
        state =
            CompleteLabs.State.Content(
                labOrderUri = LABCORP_LABS_URL,
            ),
        action = {},
    )
  }
}

@Composable
@Preview
fun Preview_CompleteLabsScreen_NoLabOrder() {
  // Preview without a lab order URI, so the order button and its spacer are absent.
  ThemedSurface {
    CompleteLabsScreen(
        state =
            CompleteLabs.State.Content(
                labOrderUri = null,
            ),
        action = {},
    )
  }
}

/**
 * In sp, converted to dp in each BulletItem overload.
 */
private const val BULLET_WIDTH = 24
/**
 * Serves as the consent text's "url" annotation value and as the order URI in the first preview.
 */
private const val LABCORP_LABS_URL = "https://www.labcorp.com/labs-and-appointments"
private const val QUEST_LABS_URL = "https://appointment.questdiagnostics.com/schedule-appointment/as-reason-for-visit"

/**
 * Reads a string resource and turns each `<annotation key="...">` span whose key is named in
 * [annotations] into an underlined range carrying that key's value as a string annotation, e.g.
 * "url" to a link. Text outside such spans, and spans with other keys, stay plain.
 */
@Composable
private fun stringAnnotatedResource(
  @StringRes id: Int,
  vararg annotations: Pair<String, String>,
): AnnotatedString {
  // getText, unlike getString, keeps the resource's markup spans, which the annotation loop below
  // depends on.
  val text = LocalContext.current.resources.getText(id)
  val values = annotations.toMap()
  return buildAnnotatedString {
    // The plain characters go in first so that span offsets read from the Spanned index the same
    // positions in the built string.
    append(text.toString())
    if (text is Spanned) {
      text.getSpans(0, text.length, android.text.Annotation::class.java).forEach { span ->
        val value = values[span.key] ?: return@forEach
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        addStringAnnotation(tag = span.key, annotation = value, start = start, end = end)
        // The underline is the only visual cue that the range is tappable.
        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
      }
    }
  }
}
