/*
 * Builds a screen explaining how to earn seeds: a title with an inline seed icon, a markdown
 * description chosen by currency variant, and a close button. Links tapped in the description pass
 * their URL to onLearnMoreClicked, and the button calls dismiss. Only the title and description
 * sit in the padded Column. The trailing spacers and button are emitted into the caller's layout.
 * Two previews render each currency variant with no-op callbacks.
 */
package com.solveren.rewards.howtoearn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.common.ui.R as CommonR
import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.ui.common.textInlineSeedsContent
import com.solveren.rewards.levels.RewardsLevelsTheme
import com.solveren.rewards.model.HowToEarnCurrency
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

@Composable
public fun HowToEarnScreen(
  currency: HowToEarnCurrency,
  onLearnMoreClicked: (String) -> Unit,
  dismiss: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.padding(horizontal = 2.gp),
  ) {
    Spacer(Modifier.height(5.gp))

    // One annotated string puts the icon placeholder between the two resource strings; it is drawn
    // only if the inline content map has an entry keyed "[seedIcon]".
    val title = buildAnnotatedString {
      append(stringResource(R.string.how_to_earn))
      appendInlineContent("[seedIcon]")
      append(stringResource(R.string.seeds))
    }

    Text(
      text = title,
      inlineContent = textInlineSeedsContent(MaterialTheme.typography.h2.fontSize),
      color = MaterialTheme.colors.onBackground,
      style = MaterialTheme.typography.h1,
    )

    Spacer(Modifier.height(1.gp))

    // The Generic string takes only the URL as a format argument; the other variant passes the
    // awarded amount first, such as 500 in the preview.
    val descriptionText = when (currency) {
      is HowToEarnCurrency.Generic -> {
        stringResource(R.string.how_to_earn_generic_description, currency.learnMoreWebViewUrl)
      }
      is HowToEarnCurrency.Noomcoin -> {
        stringResource(R.string.how_to_earn_noomcoin_description, currency.currencyAmountAwarded, currency.learnMoreWebViewUrl)
      }
    }

    Text(
      text = rememberMarkdown(descriptionText, linkHandler = { _, url -> onLearnMoreClicked(url) }),
      style = MaterialTheme.typography.body2,
    )
  }

  // These elements follow the closed Column, so the parent hosting this composable lays them out.
  Spacer(Modifier.height(5.gp))

  Neo.Button(
    onClick = { dismiss() },
    text = stringResource(CommonR.string.action_close),
    modifier = Modifier.padding(horizontal = 2.gp),
    style = NeoButtonDefaults.primary.large,
  )

  Spacer(Modifier.height(3.gp))
}

@Preview
@Composable
private fun HowToEarnScreenGenericPreview() {
  RewardsLevelsTheme {
    HowToEarnScreen(
      currency = HowToEarnCurrency.Generic(
        learnMoreWebViewUrl = "",
      ),
      onLearnMoreClicked = {},
      dismiss = {},
    )
  }
}

@Preview
@Composable
private fun HowToEarnScreenNoomcoinPreview() {
  RewardsLevelsTheme {
    HowToEarnScreen(
      currency = HowToEarnCurrency.Noomcoin(
        currencyAmountAwarded = 500,
        learnMoreWebViewUrl = "",
      ),
      onLearnMoreClicked = {},
      dismiss = {},
    )
  }
}
