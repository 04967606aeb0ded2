/*
 * Holds the chat header's settings and close icons as composable lambdas stored once in an object,
 * so callers reuse the same instances. Neither icon sets a size or tint, so both use Icon's
 * defaults. Each has a localized content description.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Suppress("ClassName", "ConstPropertyName", "ktlint:function-naming", "ktlint", "detekt")
internal object ComposableSingletons_ChatHeaderKt {
  // Settings icon of the chat header
  public val lambda_388985833: @Composable () -> Unit = {
    Icon(
      painter = painterResource(com.solveren.messaging.R.drawable.ic_chat_settings),
      contentDescription = stringResource(com.solveren.messaging.R.string.channel_settings),
    )
  }

  // Close icon of the chat header
  public val lambda_1415815113: @Composable () -> Unit = {
    Icon(
      painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
      contentDescription = stringResource(com.solveren.common.ui.R.string.action_close),
    )
  }
}
