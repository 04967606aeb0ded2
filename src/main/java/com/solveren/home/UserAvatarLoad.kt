/*
 * Reads the profile once and emits exactly one AvatarDataLoaded event describing the user's
 * avatar.
 */
package com.solveren.home

import com.solveren.home.viewstate.UserAvatar
import java.net.URI
import kotlinx.coroutines.flow.FlowCollector

internal class UserAvatarLoad(private val reducer: HomeFeedbackReducer) {
  suspend operator fun invoke(collector: FlowCollector<AvatarDataLoaded>) {
    val userProfile = reducer.profileRepo.profile()

    val userAvatar = when (userProfile) {
      // A missing profile yields Unavailable instead of data.
      null -> UserAvatar.Unavailable

      else -> {
        // A missing or unparsable picture URL gives a null pictureUri, because runCatching catches
        // any URI.create exception.
        val imageUri = userProfile.profilePictureUrl?.let { url ->
          runCatching { URI.create(url) }.getOrNull()
        }
        UserAvatar.Data(
          pictureUri = imageUri,
          name = userProfile.name
        )
      }
    }
    collector.emit(AvatarDataLoaded(data = userAvatar))
  }
}
