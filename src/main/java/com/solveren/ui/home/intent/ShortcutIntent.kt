/*
 * Maps each home-screen shortcut to the intent that opens its destination. Some shortcuts build
 * intents through activity helpers, and others use launcher utilities. A few branches return null,
 * so callers must handle a shortcut with nothing to launch.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.community.CommunityAccess
import com.solveren.community.analytics.AccessPoint
import com.solveren.home.Shortcut
import com.solveren.programprogress.ui.ProgramProgressActivity
import com.solveren.rewards.levels.RewardsLevelsActivity
import com.solveren.together.friends.ui.NoomTogetherFriendsActivity
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.ui.coursepack.CoursepackToolbeltFragment
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesActivity
import com.solveren.ui.community.CommunityWebActivity
import com.solveren.ui.noomTogether.NoomTogetherWebActivity
import com.solveren.ui.upsell.WebBuyflowActivity
import com.solveren.util.BuyflowUtil
import com.solveren.wlc.ui.HostActivityLauncher

/**
 * FreemiumUpsellBuyflow and Streaks both give null, so the return type is nullable.
 */
fun Shortcut.intent(context: Context): Intent? = when (this) {
  Shortcut.OldBuyflow -> {
    // Both buyflow variants pass the same source string; the older native one is left out of the build.
    BuyflowUtil.getBuyflowIntent(context, "staticHomescreenUpsell")
  }
  // The web buyflow uses the same upsell source string as the older path, so both land in
  // analytics under one source.
  Shortcut.WebBuyflow -> {
    WebBuyflowActivity.getLaunchIntent(
      context,
      "staticHomescreenUpsell"
    )
  }
  is Shortcut.FreemiumUpsellBuyflow -> {
    null
  }
  is Shortcut.ProgramProgress -> {
    ProgramProgressActivity.getIntent(context)
  }
  Shortcut.Rewards -> {
    RewardsLevelsActivity.intent(context)
  }
  is Shortcut.NoomTogetherWeb -> {
    // The web variant carries its own url into the web activity. The native variant needs only the
    // context.
    NoomTogetherWebActivity.getNoomTogetherWebIntent(context, url)
  }
  is Shortcut.NoomTogetherNative -> {
    NoomTogetherFriendsActivity.getIntent(context)
  }
  is Shortcut.Chat.Coach -> {
    HostActivityLauncher.getIntentToLaunchCoachMessage(context)
  }
  is Shortcut.Community -> {
    // This inner when is an expression, so it compiles only because its branches cover every
    // access value.
    when (access) {
      CommunityAccess.Web -> {
        CommunityWebActivity.intent(context, AccessPoint.Shortcut)
      }
    }
  }
  is Shortcut.Toolbelt -> {
    // Until the stories have been seen, the shortcut shows them. After that it goes straight to
    // the toolbelt tagged as a home-shortcut source.
    if (storiesSeen) {
      CoursepackToolbeltFragment.intent(context, ToolbeltSource.HomeShortcut)
    } else {
      ToolbeltStoriesActivity.intent(context)
    }
  }
  is Shortcut.Chat.Channels -> {
    // Channels chat opens the same coach-message intent as coach chat.
    HostActivityLauncher.getIntentToLaunchCoachMessage(context)
  }
  Shortcut.Streaks -> {
    null
  }
}
