/*
 * Holds three fixed composable lambdas that serve as labels on the highlights screen: a
 * tip-of-the-day caption row, a close-button text and a share-button row with an icon and text.
 * Because they live in an object, each label is a single stored lambda that callers share.
 */
package com.solveren.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.solveren.common.ui.R as CommonR
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

internal object HighlightScreenComposableSingletons {
  val tipOfTheDayLabel: @Composable () -> Unit = {
      Row(
          modifier = Modifier.wrapContentHeight().fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        // The 0.15 and 0.85 weights split the row's width between this spacer and the text, giving
        // a 15% leading indent; the 2.gp height only sizes the empty spacer.
        Spacer(modifier = Modifier.weight(0.15F).height(2.gp))
        // Upper-casing happens here in code rather than in the string resource.
        val text = stringResource(R.string.tip_of_the_day).uppercase()
        val color = NoomColor.almostBlack()
        Text(
            text = text,
            modifier = Modifier.padding(start = 0.5.gp).weight(0.85F),
            style = NoomTypography.caption.copy(color = color)
        )

      }
  }

  /**
   * The RowScope receiver lets this lambda fill content slots typed as RowScope content, such as
   * Material Button's.
   */
  val closeButtonLabel: @Composable RowScope.() -> Unit = {
      val text = stringResource(CommonR.string.simple_dialog_close)
      Text(
          text = text,
          style = NoomTypography.p1medium
      )
  }

  /**
   * Lays out its own inner Row rather than using the RowScope it receives.
   */
  val shareButtonLabel: @Composable RowScope.() -> Unit = {
      Row(
          modifier = Modifier.padding(horizontal = 2.gp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
        Icon(painter = painterResource(CommonR.drawable.ic_share),
            contentDescription = "Share",
            tint = NoomColor.white)
        Spacer(modifier = Modifier.width(2.gp))
        val text = stringResource(R.string.share)
        // Centers the text vertically against the icon, overriding the row's Top alignment for
        // this child only.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = NoomTypography.p1medium
        )

      }
  }

}
