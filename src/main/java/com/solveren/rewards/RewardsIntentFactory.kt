/*
 * Abstracts building the Intent that opens a reward redemption URL with headers.
 */
package com.solveren.rewards

import android.content.Context
import android.content.Intent

interface RewardsIntentFactory {
  fun redeemRewardWebIntent(
    context: Context,
    url: String,
    headers: Map<String, String>
  ): Intent
}
