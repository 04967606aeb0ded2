/*
 * Each rewards sound effect carries a raw resource ID, marked by the RawRes annotation.
 */
package com.solveren.rewards.model

import androidx.annotation.RawRes
import com.solveren.rewards.R

enum class RewardsSoundEffect(@RawRes val rawResourceId: Int) {
  SeedDrop(R.raw.seed_drop_sound_effect),
  PresentReveal( R.raw.present_reveal_sound_effect),
  CoinReward( R.raw.coin_reward_sound_effect),
}
