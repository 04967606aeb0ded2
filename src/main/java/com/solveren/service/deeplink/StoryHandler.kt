/*
 * Routes story deep links for logged-in users. When the story type is null it opens the host on
 * its Today destination; for CoursepackToolbelt it opens the toolbelt stories screen.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.neonav.nav.NeoNavDeepLinkConfig
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.service.deeplink.DeeplinkData.StoryData.StoryType
import com.solveren.toolbelt.ui.coursepack.stories.ToolbeltStoriesActivity

internal class StoryHandler(
  context: Context,
  private val userState: UserStateService.UserState,
  private val hostLauncher: NeoNavHostLauncher,
) : DeeplinkHandler<DeeplinkData.StoryData>(context) {

  override suspend fun handleInternal(data: DeeplinkData.StoryData): Intent? {
    // The when is an expression over a nullable StoryType, so it must stay exhaustive; adding a
    // StoryType constant needs a new branch here.
    return when (data.storyType) {
      null -> hostLauncher.getIntentToLaunchNeoNavHost(context, NeoNavDeepLinkConfig.Today())
      StoryType.CoursepackToolbelt -> ToolbeltStoriesActivity.intent(context)
    }
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.StoryData? {
    if (!params.containsOpenAction(DeeplinkActions.STORY)) return null
    if (userState !is UserStateService.UserState.LoggedInUser) return null

    return with(params) {
      DeeplinkData.StoryData(
        StoryType.fromId(this["storyType"]),
      )
    }
  }
}
