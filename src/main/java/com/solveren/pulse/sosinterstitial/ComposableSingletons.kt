/*
 * Holds fixed composable lambdas as shared single instances: a preview that puts the interstitial,
 * with empty callbacks, inside a Surface, plus a tag text and a close icon. Each lambda is stored
 * in a val of an object, so the same instance is reused wherever it is referenced.
 */
package com.solveren.pulse.sosinterstitial

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.pulse.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import java.util.Locale

internal object ComposableSingletonObjects {
  // Interstitial content with no-op callbacks.
  internal val previewContent: @Composable
      () -> Unit =
      @Composable {
        PulseSurveySosInterstitial(
            close = {},
            openNow = {},
            bookmark = {}
        )
      }

  /**
   * Wraps previewContent in a Material Surface, which gives the interstitial a background and
   * content color when it is shown on its own.
   */
  internal val preview: @Composable () -> Unit =
      @Composable {
        Surface(content = previewContent)
      }

  internal val recommendedTag: @Composable () -> Unit =
      @Composable {
        // Uppercasing with Locale.ROOT keeps the result the same on every device, whatever casing
        // rules the user's locale has.
        val text = stringResource(R.string.pulse_recommended).uppercase(Locale.ROOT)
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 1.gp, vertical = 0.5.gp),
            color = NoomColor.almostBlack(),
            style = NoomTypography.tag
        )
      }

  internal val closeIcon: @Composable () -> Unit =
      @Composable {
        Icon(
            painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
            contentDescription = null,
            tint = NoomColor.almostBlack()
        )
      }
}
