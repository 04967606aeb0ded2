/*
 * Keeps two shared composable lambdas that are built once, when the object is first used. One is a
 * settings icon, and the other is a full-width linear progress bar that runs as a lazy list item.
 * Callers reuse these instances instead of creating a new lambda on each composition.
 */
package com.solveren.bodyscan.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.bodyscan.R

@Suppress("ClassName")
internal object `ComposableSingletonsBodyScanHomeScreenKt` {
  internal val `lambda$1287818667`: @Composable () -> Unit

  internal val `lambda$888939195`: @Composable LazyItemScope.() -> Unit

  init {
    `lambda$1287818667` = composableLambdaInstance(1287818667, false, @Composable {
      // The tint copies the color that LocalContentColor provides where the icon is composed and
      // changes only its alpha, so the icon follows the surrounding content color. The description
      // comes from a string resource, so it follows the app's locale.
      Icon(imageVector = Icons.Outlined.Settings, contentDescription =
          stringResource(R.string.body_scan_list_action_settings), tint =
          LocalContentColor.`current`.copy(alpha = ContentAlpha.high))
    }) as @Composable () -> Unit
    // The item scope arrives as the first argument of the lambda.
    `lambda$888939195` = composableLambdaInstance(888939195, false, @Composable { _: LazyItemScope ->
      LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }) as @Composable LazyItemScope.() -> Unit
  }
}
