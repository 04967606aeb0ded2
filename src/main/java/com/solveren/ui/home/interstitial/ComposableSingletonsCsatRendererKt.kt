/*
 * Holds fixed composable lambdas for the CSAT dialogs: three show button text from string
 * resources, and four draw a dialog with empty callbacks. Each value is built once, when the
 * object is first used, and no state is shared between them.
 */
package com.solveren.ui.home.interstitial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorbebex.noom.R

// Shared composable lambdas: button labels and dialog previews with no-op callbacks.
internal object `ComposableSingletonsCsatRendererKt` {
  /**
   * The RowScope receiver lets these lambdas fill a row-based content slot, such as a button's.
   * Each composition reads the string resource again.
   */
  internal val `lambda$593480563`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.csat_dialog_skip_button))
  }
  internal val `lambda$1662308651`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.csat_dialog_ok_button))
  }
  internal val `lambda$-427209864`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.csat_dialog_no_thanks))
  }
  /**
   * Both callbacks are empty, so any action in the dialog does nothing.
   */
  internal val `lambda$-1043785908`: @Composable () -> Unit = {
    CsatDialog({}, {})
  }
  /**
   * This lambda and the next two each pass a different ResponseSentiment, so each follow-up
   * variant can be drawn on its own.
   */
  internal val `lambda$-778230637`: @Composable () -> Unit = {
    CsatFollowupDialog(ResponseSentiment.NEGATIVE, {}, {})
  }
  internal val `lambda$1024413247`: @Composable () -> Unit = {
    CsatFollowupDialog(ResponseSentiment.NEUTRAL, {}, {})
  }
  internal val `lambda$1863986511`: @Composable () -> Unit = {
    CsatFollowupDialog(ResponseSentiment.POSITIVE, {}, {})
  }
}
