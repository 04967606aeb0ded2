package com.solveren.messaging.aichatprofileteamcontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.messaging.R
import com.solveren.messaging.excludeFontPadding
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.getGp

@Preview
@Composable
private fun AiChatProfilePreview() {
  CompassTheme {
    AiChatProfileTeamContainer(
      modifier = Modifier,
      onClick = {}
    )
  }
}

@Composable
fun AiChatProfileTeamContainer(modifier: Modifier, onClick: () -> Unit) {
  // The caller's modifier comes before clickable, so the whole column, image and label, is one tap
  // target inside any padding the caller sets.
  Column(
    modifier = modifier.clickable { onClick() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Decorative only: the label text below carries the meaning for accessibility.
    Image(
      painter = painterResource(R.drawable.ic_your_team),
      contentDescription = null,
      modifier = Modifier.height(getGp(6))
    )
    Spacer(modifier = Modifier.height(getGp(1)))
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Text(
        text = stringResource(id = R.string.your_team),
        color = NoomColor.almostBlack(),
        style = NoomTypography.label.excludeFontPadding()
      )
      Icon(
        painter = painterResource(id = com.solveren.android.R.drawable.chevron_right),
        contentDescription = null,
        modifier = Modifier
          .size(getGp(2))
          .padding(2.dp)
      )
    }
  }
}
