/*
 * Stores two shared composable lambdas, created once on the first access of the object. One is a
 * forward arrow icon described by a string resource, and the other calls ClickableIndicator. Every
 * use of a field gets the same instance.
 */
package com.solveren.bodyscan.home

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.solveren.bodyscan.R

@Suppress("ClassName")
internal object `ComposableSingletonsBodyScanListItemKt` {
  internal val `lambda$-178245335`: @Composable () -> Unit

  internal val `lambda$-461717892`: @Composable () -> Unit

  init {
    `lambda$-178245335` = composableLambdaInstance(-178245335, false, @Composable {
      // The AutoMirrored variant flips the arrow in right-to-left layouts, so it still points
      // forward.
      Icon(imageVector = Icons.AutoMirrored.Outlined.ArrowForwardIos, contentDescription =
          stringResource(R.string.body_scan_list_action_open_report))
    }) as @Composable () -> Unit
    `lambda$-461717892` = composableLambdaInstance(-461717892, false, @Composable {
      ClickableIndicator()
    }) as @Composable () -> Unit
  }
}
