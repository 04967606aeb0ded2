/*
 * Implements PremiumWelcomeIntentProvider with three intents: the channel list lobby, the host
 * screen and the meet-coach screen. Each comes from a static factory on its target, and nothing is
 * started here, so callers launch the returned intent.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent
import com.solveren.meetcoach.MeetCoachActivity
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.premiumwelcome.PremiumWelcomeIntentProvider
import com.solveren.wlc.ui.HostActivityLauncher
import javax.inject.Inject

class PremiumWelcomeIntentProviderImpl @Inject constructor() : PremiumWelcomeIntentProvider {
  override fun chatLobby(context: Context): Intent {
    return NoomChannelListActivity.newIntent(context)
  }

  override fun homeIntent(context: Context): Intent {
    return HostActivityLauncher.getIntentToLaunchHost(context)
  }

  override fun meetCoach(context: Context): Intent {
    return MeetCoachActivity.intent(context)
  }
}
