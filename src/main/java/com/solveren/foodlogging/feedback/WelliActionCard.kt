/*
 * Draws a full-width, rounded off-white card with a title, a subtitle and an outline button
 * stacked on the left and a small round image on the right. The card keeps no state: the button's
 * click goes straight to the caller's callback. A preview shows the card inside CompassTheme.
 */
package com.solveren.foodlogging.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.foodlogging.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.Sizes
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.mediumWeight
import com.solveren.ui.compose.CompassOutlineButton

@Composable
fun WelliActionCard(
  modifier: Modifier = Modifier,
  onChatWithWelliClick: () -> Unit,
) {
  val color = NoomColor.offWhite

  // The caller's modifier comes first in the chain. The background is set before the padding, so
  // the 2.gp inset stays inside the tinted rounded shape; swapping them would leave the padding
  // outside the colour.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(color = color, shape = RoundedCornerShape(1.gp))
      .padding(2.gp),
    horizontalArrangement = Arrangement.spacedBy(2.gp),
    verticalAlignment = Alignment.Top,
  ) {
    // weight(1f) gives the column all the width left after the 5.gp image and the 2.gp gap, so
    // long text wraps instead of pushing the image off the card.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        stringResource(R.string.welli_action_card_title),
        style = NoomTypography.h3.mediumWeight,
      )
      Spacer(Modifier.height(1.gp))
      Text(
        stringResource(R.string.welli_action_card_subtitle),
        style = NoomTypography.p3,
      )
      Spacer(Modifier.height(2.gp))
      // The button's height is fixed to Sizes.smallButtonHeight, and onChatWithWelliClick is
      // passed through unchanged.
      CompassOutlineButton(
        onClick = onChatWithWelliClick,
        modifier = Modifier.height(Sizes.smallButtonHeight),
        contentPadding = PaddingValues(horizontal = 2.gp, vertical = 1.gp),
        shape = CircleShape,
        content = { Text(stringResource(R.string.welli_action_card_button)) },
      )
    }

    // With a null contentDescription, accessibility services treat the image as decorative.
    // Clipping after the size makes a 5.gp circle.
    Image(
      painterResource(R.drawable.img_welli_insight),
      contentDescription = null,
      modifier = Modifier.size(5.gp).clip(CircleShape),
    )
  }
}

@Composable
@Preview
private fun WelliActionCardPreview() {
  CompassTheme {
    // The preview passes an empty lambda because it only needs the layout.
    WelliActionCard(onChatWithWelliClick = {})
  }
}
