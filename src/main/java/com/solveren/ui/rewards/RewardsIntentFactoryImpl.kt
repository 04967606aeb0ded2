/*
 * Provides the rewards feature with the Intent that opens the redemption web page. It forwards to
 * RedeemRewardWebActivity.intent, as a single injectable instance with no dependencies.
 */
package com.solveren.ui.rewards

import android.content.Context
import android.content.Intent
import com.solveren.rewards.RewardsIntentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardsIntentFactoryImpl
    @Inject
    constructor() : RewardsIntentFactory {
        override fun redeemRewardWebIntent(
            context: Context,
            url: String,
            headers: Map<String, String>
        ): Intent {
            return RedeemRewardWebActivity.intent(
                context = context,
                url = url,
                headers = headers
            )
        }
    }
