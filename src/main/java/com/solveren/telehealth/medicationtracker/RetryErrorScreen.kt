/*
 * Draws a retry prompt as one column: an icon, a title, a description and a button whose tap calls
 * onRetry, with fixed gaps between them. A preview shows the screen with a no-op handler.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button

@Preview
@Composable
private fun MainPreview() = CompassTheme {
  RetryErrorScreen(onRetry = { })
}

/**
 * Holds no state and never re-renders itself on retry; the caller owns the reload and decides when
 * to stop showing it. The modifier applies only to the outer Column.
 */
@Composable
fun RetryErrorScreen(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
  // Arrangement.Top packs the children at the top, so any spare height stays below the button.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_retry),
      contentDescription = stringResource(R.string.med_tracker_retry_icon),
    )

    Spacer(Modifier.height(24.dp))

    // TextAlign.Center centers wrapped lines inside the Text; the column's alignment only centers
    // the Text's box.
    Text(
      text = stringResource(R.string.med_tracker_retry_title),
      style = MaterialTheme.typography.h1,
      textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(24.dp))

    Text(
      text = stringResource(R.string.med_tracker_retry_description),
      color = MaterialTheme.colors.onSurface,
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center,
    )

    // The gap before the button is wider than the 24.dp gaps above it.
    Spacer(Modifier.height(32.dp))

    Neo.Button(
      onClick = onRetry,
      text = stringResource(R.string.med_tracker_retry_button),
    )
  }
}
