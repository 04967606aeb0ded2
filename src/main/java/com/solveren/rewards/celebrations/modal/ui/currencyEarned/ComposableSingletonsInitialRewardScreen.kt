/*
 * Holds two composable content blocks, each typed as a lambda on AnimatedVisibilityScope so it can
 * serve as the body of an AnimatedVisibility. The first joins two string resources around an
 * inline icon placeholder and shows them as centered heading text. The second draws a rounded hint
 * panel with an icon in a rounded badge followed by body text. Both take colors and typography
 * from MaterialTheme. They share no state and can be used in any order.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.solveren.rewards.R
import com.solveren.rewards.celebrations.modal.ui.common.textInlineSeedsContent
import com.solveren.ui.compass.dark
import com.solveren.ui.compass.gp

object `ComposableSingletonsInitialRewardScreenKt` {
  // Explanation text with an inline seed icon between its two parts.
  internal val `lambda$2087087905`: @Composable AnimatedVisibilityScope.() -> Unit = {
    val annotatedText = buildAnnotatedString {
      append(stringResource(R.string.redeem_explanation_part_1))
      // appendInlineContent only inserts a placeholder under this id. Text swaps in a composable
      // only when its inlineContent map holds an entry with the same key. So this string and the
      // key used inside textInlineSeedsContent must stay identical.
      appendInlineContent("[seedIcon]")
      append(stringResource(R.string.redeem_explanation_part_2))
    }
    Text(modifier = Modifier.padding(horizontal = 3.gp), text = annotatedText, color =
        MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.h2, inlineContent =
        textInlineSeedsContent(MaterialTheme.typography.h2.fontSize), textAlign = TextAlign.Center)
  }

  // Motivation hint row with the brain icon.
  internal val `lambda$253395708`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(modifier = Modifier.padding(horizontal = 3.gp).background(color =
        MaterialTheme.colors.background.dark, shape = RoundedCornerShape(1.gp)).padding(
        2.gp), horizontalArrangement = Arrangement.Start, verticalAlignment =
        Alignment.Top) {
      // RoundedCornerShape(50) is a percentage, so the badge gets fully rounded ends and is a
      // circle when square. The padding comes after background, so it insets the image inside the
      // colored shape.
      Box(modifier = Modifier.background(color = MaterialTheme.colors.onBackground, shape =
          RoundedCornerShape(50)).padding(1.gp), contentAlignment = Alignment.TopStart) {
        Image(painter = painterResource(R.drawable.ic_brain_pink), contentDescription = null)
      }
      // A fixed gap keeps the text from touching the badge, whatever the text length.
      Spacer(modifier = Modifier.width(2.gp))
      Text(text = stringResource(R.string.rewards_motivation_hint), color =
          MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.body2)
    }
  }
}
