/*
 * Shows a congratulations screen with a headline, a 6.gp gap, and then one paragraph that
 * introduces the next step and sets the phase name in semibold. All text comes from string
 * resources, so the wording follows the device locale.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.solveren.maintenancemode.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomTypography

@Composable
internal fun CongratulationsScreen() {
  // The column aligns its children to the start, but each Text centers lines within its own width.
  // A one-line text that is narrower than the screen therefore sits at the left edge.
  Column(
    modifier = Modifier
      .padding(horizontal = 2.gp, vertical = 4.gp)
      .fillMaxHeight(),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.you_stuck_to_your_commitment),
      style = NoomTypography.h2,
      color = Color.Black,
      textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(6.gp))

    val introText = stringResource(R.string.introducing_next_step)
    val highlightedText = stringResource(R.string.sustainability_phase)
    // The result is always introText, one space, then the highlighted text. Translations must read
    // correctly in that fixed order.
    val annotatedString = buildAnnotatedString {
      append(introText)
      append(" ")
      // Only this span carries the SemiBold weight. The intro and the space keep the weight of the
      // p2 style.
      append(
        AnnotatedString(
          highlightedText,
          SpanStyle(
            fontWeight = FontWeight.SemiBold
          )
        )
      )
    }

    Text(
      text = annotatedString,
      style = NoomTypography.p2,
      color = Color.Black,
      textAlign = TextAlign.Center
    )
  }
}
