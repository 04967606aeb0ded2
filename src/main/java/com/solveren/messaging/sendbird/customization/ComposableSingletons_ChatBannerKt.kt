/*
 * Holds the chat banner's dismiss icon as a composable lambda stored once in an object, so every
 * caller gets the same instance. The icon draws the shared close drawable at 12 dp, tinted white,
 * with a localized content description.
 */
package com.solveren.messaging.sendbird.customization

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.ui.compass.NoomColor

/**
 * Suppresses the naming and lint checks that the underscored object and lambda names would trip.
 */
@Suppress("ClassName", "ConstPropertyName", "ktlint:function-naming", "ktlint", "detekt")
internal object ComposableSingletons_ChatBannerKt {
  // Dismiss icon of the chat banner
  public val lambda_658417727: @Composable () -> Unit = { ->
    Icon(
      painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
      contentDescription = stringResource(com.solveren.messaging.R.string.channel_banner_dismiss_content_description),
      modifier = Modifier.size(12.dp),
      tint = NoomColor.white,
    )
  }
}
