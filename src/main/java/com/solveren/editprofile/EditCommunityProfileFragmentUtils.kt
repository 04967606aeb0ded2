/*
 * Wraps suspend community calls for callers outside coroutines, and each call blocks its thread
 * until the suspend call returns.
 */
package com.solveren.editprofile

import android.content.Intent
import com.solveren.community.CommunityAccess
import com.solveren.community.CommunityAccessRepo
import com.solveren.community.analytics.AccessPoint
import com.solveren.community.routing.CommunityIntents
import kotlinx.coroutines.runBlocking

internal fun CommunityIntents.communityBioIntentBlocking() = runBlocking { communityBioIntent(AccessPoint.Profile) }

internal fun CommunityAccessRepo.shouldShowCommunityUserBioBlocking(): Boolean {
  val appStatus = runBlocking { access() }
  // Null and Web are the only branches, so a new access value needs a branch here.
  return when (appStatus) {
    null -> false
    CommunityAccess.Web -> true
  }
}
