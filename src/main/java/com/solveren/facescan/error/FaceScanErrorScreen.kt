/*
 * Shows the face scan error state: a centered icon, title, body text and one button. The title and
 * body come from errorData and fall back to default string resources when null. The isFatal flag
 * chooses both the button label and the callback it runs, so label and action always match. The
 * composable keeps no state of its own, and callers decide what onRetry and onClose do.
 */
package com.solveren.facescan.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.facescan.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button

@Composable
fun FaceScanErrorScreen(
  errorData: FaceScanErrorData,
  onRetry: () -> Unit,
  onClose: () -> Unit,
) {
  // The Box fills the screen so the Column's align(Center) centers the whole block vertically,
  // while Arrangement.Top keeps the children packed together inside it.
  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
    // horizontalAlignment is Start, so each child centers itself with align(CenterHorizontally). A
    // new child added without that modifier will sit at the left edge.
    Column(
      modifier = Modifier
        .padding(16.dp)
        .align(Alignment.Center)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // A null contentDescription makes accessibility services skip the icon, so only the texts
      // and the button are announced.
      Image(
        painter = painterResource(id = R.drawable.ic_processing_error),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterHorizontally)
      )

      Spacer(modifier = Modifier.height(24.dp))

      // The fallback applies only to null. An empty, non-null title is shown as empty text, and
      // the same rule holds for the message below.
      Text(
        text = errorData.title ?: stringResource(id = R.string.face_scan_default_error_title),
        style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.Normal),
        color = NoomColor.almostBlack(),
        textAlign = TextAlign.Center,
        modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
      )

      Spacer(modifier = Modifier.height(16.dp))

      Text(
        text = errorData.message ?: stringResource(id = R.string.face_scan_default_error_body),
        textAlign = TextAlign.Center,
        color = NoomColor.almostBlack(),
        modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
      )

      Spacer(modifier = Modifier.height(16.dp))

      // When isFatal is true, the button shows the continue label and calls onClose. When it is
      // false, the button shows try again and calls onRetry.
      Neo.Button(
        onClick = {
          // Fatal errors leave the flow; recoverable ones retry.
          if (errorData.isFatal) onClose() else onRetry()
        },
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text =
          stringResource(
            id =
              if (errorData.isFatal) R.string.face_scan_error_continue
              else R.string.face_scan_error_try_again,
          ),
      )
    }
  }
}

@Preview
@Composable
private fun PreviewFatalError() {
  CompassTheme {
  }
}

@Preview
@Composable
private fun PreviewRecoverableError() {
  CompassTheme {
  }
}
