/*
 * Maps reward image values to Compose painters: the public extension dispatches on the RewardImage
 * subtype and the private one picks a drawable for each Asset constant.
 */
package com.solveren.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.assets.RewardImage.Asset
import com.solveren.rewards.assets.RewardImage.Asset.BLUE_GEMSTONE
import com.solveren.rewards.assets.RewardImage.Asset.GREEN_GEMSTONE
import com.solveren.rewards.assets.RewardImage.Asset.PINK_GEMSTONE
import com.solveren.rewards.assets.RewardImage.Asset.PURPLE_GEMSTONE
import com.solveren.rewards.assets.RewardImage.Asset.RED_GEMSTONE
import com.solveren.rewards.assets.RewardImage.Asset.RED_GEMSTONE_HEART

/**
 * The when has no else branch, so adding another RewardImage subtype stops compilation until it is
 * handled here.
 */
@Composable
fun RewardImage.icon(): Painter = when (this) {
  is Asset -> this.icon()
}

@Composable
private fun Asset.icon(): Painter = painterResource(
    id = when (this) {
      BLUE_GEMSTONE      -> R.drawable.reward_gemstone_blue
      PINK_GEMSTONE      -> R.drawable.reward_gemstone_pink
      GREEN_GEMSTONE     -> R.drawable.reward_gemstone_green
      PURPLE_GEMSTONE    -> R.drawable.reward_gemstone_purple
      RED_GEMSTONE       -> R.drawable.reward_gemstone_red
      RED_GEMSTONE_HEART -> R.drawable.reward_gemstone_red_heart
    }
)
