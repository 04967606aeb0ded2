/*
 * Holds two composable lambdas as values on one object, so each is built once and reused: a label
 * for a row-scoped slot, and a call that shows the premium screen with an empty list and a
 * callback that does nothing.
 */
package com.solveren.explorepremium.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.premium.R
import com.solveren.ui.compass.gp

object `ComposableSingletonsExplorePremiumScreenKt` {
  // "Maybe later" label shown inside a TextButton
  internal val `lambda$1559041448`: @Composable RowScope.() -> Unit = @Composable {
    // Its color and style are read from the current MaterialTheme at composition.
    Text(
        text = stringResource(id = R.string.maybe_later), modifier = Modifier.padding(
        2.gp
    ), color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body1

    )
  }
  /**
   * This takes no receiver, unlike the label above, so it works in any composable slot.
   */
  internal val `lambda$1431103662`: @Composable () -> Unit = @Composable {
    ExplorePremiumScreen(listOf(), { })
  }
}
