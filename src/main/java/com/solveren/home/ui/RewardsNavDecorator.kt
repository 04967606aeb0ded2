/*
 * Places a currency balance pill at the bottom center of the enclosing Box, as a small decoration
 * over other content.
 */
package com.solveren.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solveren.rewards.currency.CurrencyBalancePill

@Composable
internal fun BoxScope.RewardsNavDecorator(modifier: Modifier = Modifier) {
  // The caller's modifier comes first, then alignment, then requiredSizeIn, which caps the pill at
  // 56 by 20 dp whatever the parent allows.
  CurrencyBalancePill(
    modifier =
      modifier
        .align(Alignment.BottomCenter)
        .requiredSizeIn(maxWidth = 56.dp, maxHeight = 20.dp),
    contentPadding = PaddingValues(2.dp),
  )
}
