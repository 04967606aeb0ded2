/*
 * Renders the telehealth onboarding card from a TelehealthOnboardingCardState, optionally wrapped
 * in the medication user tool's theme. TelehealthOnboardingCard looks up the medication tool's
 * appearance trait and, when the tool exists, applies it through UserToolTheme before handing off
 * to ThemedOnboardingCard. ThemedOnboardingCard picks a task style, merges subtitle and body, and
 * lays out the title, icon and CTA buttons. Clicks on the card and on its buttons both go to the
 * one onClickCta callback with a source label, a text and a URI.
 */
@file:OptIn(com.solveren.ui.neo.ExperimentalNeoUi::class)

package com.solveren.telehealth.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.solveren.logger.NoomLogger
import com.solveren.res.domain.ImageValue
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.Card
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.components.NeoCardDefaults
import com.solveren.ui.neo.components.TaskLayout
import com.solveren.ui.neo.styles.LocalNeoCardStyle
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.userTools.ToolType
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.traits.UserToolTheme
import com.solveren.userTools.userTools

import java.net.URI

@Composable
fun TelehealthOnboardingCard(
  cardState: TelehealthOnboardingCardState,
  onClickCta: (String?, String?, URI) -> Unit,
  isNeoHome: Boolean = false,
) {
  val medicationUserTool = userTools[ToolType.Medication]
  val medicationAppearance =
      medicationUserTool?.let { tool ->
        val appearances = tool.traits.filterIsInstance<UserToolAppearance>()
        // singleOrNull returns null for both zero and several traits, so requireNotNull below
        // throws in either case. medicationAppearance is therefore null only when no medication
        // tool exists.
        if (appearances.size > 1) {
          NoomLogger.e(
              "ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
        }
        requireNotNull(appearances.singleOrNull())
      }

  if (medicationAppearance == null) {
    ThemedOnboardingCard(cardState = cardState, onClickCta = onClickCta, isNeoHome = isNeoHome)
  } else {
    UserToolTheme(medicationAppearance) {
      ThemedOnboardingCard(cardState = cardState, onClickCta = onClickCta, isNeoHome = isNeoHome)
    }
  }
}

@Composable
@Preview
private fun TelehealthOnboardingCardPreview(
  @PreviewParameter(TelehealthOnboardingCardPreviewProvider::class)
  cardState: TelehealthOnboardingCardState,
) {
  ThemedSurface {
    TelehealthOnboardingCard(cardState = cardState, onClickCta = { _, _, _ -> })
  }
}

@Composable
@Preview
private fun TelehealthOnboardingCardNeoPreview(
  @PreviewParameter(TelehealthOnboardingCardPreviewProvider::class)
  cardState: TelehealthOnboardingCardState,
) {
  ThemedSurface {
    // Supplying an elevated style makes ThemedOnboardingCard use it instead of its outlined Sand2
    // fallback.
    CompositionLocalProvider(
      LocalNeoCardStyle provides NeoCardDefaults.elevatedCardStyle(),
    ) {
      TelehealthOnboardingCard(cardState = cardState, onClickCta = { _, _, _ -> }, isNeoHome = true)
    }
  }
}

@Composable
private fun ThemedOnboardingCard(
  cardState: TelehealthOnboardingCardState,
  onClickCta: (String?, String?, URI) -> Unit,
  isNeoHome: Boolean = false,
) {
  // Null subtitle or body become empty strings so the blank checks below can choose the text.
  val subtitle = cardState.subtitle.orEmpty()
  val body = cardState.body.orEmpty()
  // For example, subtitle "Step 1" with body "Book a visit" gives "Step 1: Book a visit". A blank
  // subtitle yields the body alone, even if it is empty, and an empty result hides the
  // description.
  val cardBody: CharSequence =
      when {
        subtitle.isBlank() -> body
        body.isBlank() -> subtitle
        else -> "$subtitle: $body"
      }

  val defaultTaskStyle =
      NeoTaskDefaults.taskStyle(
          cardStyle =
              LocalNeoCardStyle.current
                  ?: NeoCardDefaults.outlinedStyle(containerColor = NoomColor.Sand2),
          color = MaterialTheme.colors.secondary,
          iconStyle = NeoIconDefaults.inline(color = Color.Unspecified, spacing = 0.dp),
      )
  // Prominent cards are filled with the accent color and lose their border. All other style fields
  // are kept.
  val cardTaskStyle =
      if (cardState.isProminent) {
        defaultTaskStyle.copy(
            cardStyle =
                defaultTaskStyle.cardStyle.copy(
                    backgroundColor = defaultTaskStyle.accentColor, border = null))
      } else {
        defaultTaskStyle
      }

  // Height is capped at 164dp. onClick is null without a fullCardCtaUrl; otherwise it reports
  // "Card", the title and that URL.
  Neo.Card(
      modifier =
          Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).heightIn(
              min = 0.dp, max = 164.dp),
      style = cardTaskStyle.cardStyle,
      onClick = cardState.fullCardCtaUrl?.let { { onClickCta("Card", cardState.title, it) } },
  ) {
    // The icon lambda is built once so it can fill either the leading or the trailing slot. It is
    // null when iconUrl is absent, which leaves both slots empty.
    val icon: (@Composable () -> Unit)? =
        cardState.iconUrl?.let { url ->
          { Neo.Icon(image = ImageValue.of(url.toString()), style = cardTaskStyle.iconStyle) }
        }
    // The icon leads on Neo home and trails elsewhere.
    Neo.TaskLayout(
        title = { Text(text = cardState.title, style = MaterialTheme.typography.subtitle1) },
        style = cardTaskStyle,
        description = cardBody.takeIf { it.isNotEmpty() }?.let {
          { Text(text = it.toString(), style = MaterialTheme.typography.body2) }
        },
        leading = icon.takeIf { isNeoHome },
        trailing = icon.takeUnless { isNeoHome },
        widget = cardState.ctas.takeIf { it.isNotEmpty() }?.let { ctas ->
          {
            // Each CTA becomes a secondary button 8dp apart that reports "Button" with its own
            // text and URL. An empty ctas list yields no widget.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
              ctas.forEach { cta ->
                Neo.Button(
                    onClick = { onClickCta("Button", cta.text, cta.url) },
                    style = NeoButtonDefaults.secondary,
                    text = cta.text,
                )
              }
            }
          }
        },
    )
  }
}
