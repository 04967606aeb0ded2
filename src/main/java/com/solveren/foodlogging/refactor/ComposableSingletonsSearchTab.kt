/*
 * Holds four composable lambdas, each built once as a field of one object and run inside a lazy
 * list item. Two draw a row composable and then a divider, and two draw a localized text in the p4
 * style with fixed grid padding.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

internal object ComposableSingletonsSearchTab {
  /**
   * Draws the still-downloading row with a divider below it, separating it from the next item.
   */
  val `lambda-1728219336`: @Composable LazyItemScope.() -> Unit = {
    DatabaseStillDownloadingRow()
    Divider()
  }

  val `lambda-786828033`: @Composable LazyItemScope.() -> Unit = {
    val text = stringResource(R.string.food_search_recent_items_in_future)

    val textStyle = NoomTypography.p4

    val verticalPadding = 1.gp

    Text(text = text, modifier = Modifier.padding(horizontal = 2.gp, vertical = verticalPadding), style
        = textStyle)
    Divider()
  }

  val `lambda-1294289126`: @Composable LazyItemScope.() -> Unit = {
    AddFoodRow()
    Divider()
  }

  /**
   * This text has no Divider after it, unlike the recent-items text above.
   */
  val `lambda-610586589`: @Composable LazyItemScope.() -> Unit = {
    val text = stringResource(R.string.food_logging_search_search_tip)

    val textStyle = NoomTypography.p4

    val verticalPadding = 1.gp

    Text(text = text, modifier = Modifier.padding(horizontal = 2.gp, vertical = verticalPadding), style
        = textStyle)
  }
}
