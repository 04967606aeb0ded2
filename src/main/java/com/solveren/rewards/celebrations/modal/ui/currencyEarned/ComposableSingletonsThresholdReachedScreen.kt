/*
 * Holds one composable content block for an AnimatedVisibilityScope that overlays a single-line
 * label on a banner image. The image reports its measured pixel width into remembered state.
 * Composition then turns three quarters of that width into dp and applies it as the label's width,
 * so the label stays inside the banner.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.solveren.rewards.R
import com.solveren.ui.compose.nonScaled

object `ComposableSingletonsThresholdReachedScreenKt` {
  // Charity banner; the label is limited to three quarters of the measured banner width.
  internal val `lambda$_1274497878`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier) {
      // Starts at 0, so the label is 0 dp wide until the image has been measured once. Remember
      // keeps the value across recompositions.
      val bannerWidth = remember {
        mutableIntStateOf(0)
      }
      // For example, a 400 px banner gives 300 px, which becomes 150 dp at density 2. toInt drops
      // any fraction before the conversion.
      val imageWidth = with(LocalDensity.current) {
        (bannerWidth.intValue * 0.75).toInt().toDp()
      }
      Image(painter = painterResource(R.drawable.ic_horizontal_banner), contentDescription =
          null, modifier = Modifier.align(Alignment.Center).onSizeChanged {
        // Writing the state schedules a recomposition that widens the label. This only happens
        // when the image size actually changes.
        bannerWidth.intValue = it.width
      })
      // One line with ellipsis keeps long translations from spilling past the computed width. The
      // top padding shifts the label down from the banner's top edge.
      Text(text = stringResource(R.string.charity), modifier = Modifier.padding(top =
          3.dp).width(imageWidth).align(Alignment.TopCenter), fontSize =
          MaterialTheme.typography.caption.fontSize.nonScaled, style =
          MaterialTheme.typography.caption, overflow = TextOverflow.Ellipsis, textAlign =
          TextAlign.Center, maxLines = 1)
    }
  }
}
