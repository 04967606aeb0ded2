/*
 * Holds composable lambdas as fields, each built once with the object: two row texts taken from
 * string resources, and a surface that shows Day1ForkScreen.
 */
package com.solveren.home.day1fork

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.home.ui.R

/**
 * Composable lambdas used by the day 1 fork interstitial.
 */
object Day1ForkInterstitialRendererSingletons {
  internal val lambda1376002055:
    @Composable
    RowScope.() -> Unit =
    { Text(text = stringResource(id = R.string.come_back_tomorrow)) }

  /**
   * The lambda reads lambda1773995206 only when it runs, so that field is already set even though
   * it is declared later.
   */
  internal val lambda1595193342:
    @Composable
    () -> Unit =
    { Surface(content = lambda1773995206) }

  /**
   * Both callbacks passed to Day1ForkScreen do nothing.
   */
  internal val lambda1773995206:
    @Composable
    () -> Unit =
    { Day1ForkScreen(
          { },
          { },
          stringResource(id = R.string.what_type_of_eater_are_you)
      ) }

  internal val lambda523040689:
    @Composable
    RowScope.() -> Unit =
    { Text(text = stringResource(id = R.string.keep_nooming)) }
}
