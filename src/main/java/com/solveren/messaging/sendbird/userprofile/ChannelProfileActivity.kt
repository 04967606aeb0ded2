/*
 * Hosts one of two profile screens, chosen by a boolean extra. The companion's intent() turns each
 * ChatProfileMetadata variant into a launch intent. Coach and group metadata set the flag false
 * and pack ChannelProfileFragment arguments, while the team variant sets it true. createFragment
 * reads the flag back, and an intent without it opens the channel profile.
 */
package com.solveren.messaging.sendbird.userprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.solveren.android.base.SingleFragmentActivity
import com.solveren.messaging.aichatprofile.AiChatProfileFragment
import com.solveren.messaging.sendbird.ChatProfileMetadata

/**
 * intent() writes this key and createFragment reads it.
 */
const val EXTRA_USES_AI_PROFILE_SCREEN = "EXTRA_USES_AI_PROFILE_SCREEN"

class ChannelProfileActivity : SingleFragmentActivity() {

  override fun createFragment(): Fragment {
    // A missing extra reads as false.
    return when (this.intent.getBooleanExtra(EXTRA_USES_AI_PROFILE_SCREEN, false)) {
      true -> AiChatProfileFragment()
      false -> ChannelProfileFragment()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The safe call means nothing is hidden when no action bar exists.
    supportActionBar?.hide()
  }

  override fun usesScaffold(): Boolean = false

  companion object {

    fun intent(
      context: Context,
      chatProfileMetadata: ChatProfileMetadata
    ): Intent =
      when (chatProfileMetadata) {
        is ChatProfileMetadata.CoachProfileMetadata ->
          Intent(context, ChannelProfileActivity::class.java).apply {
            // Name, avatar, description and access code come from the nullable noomProfile, so a
            // null profile leaves all four null.
            putExtra(EXTRA_USES_AI_PROFILE_SCREEN, false)
            putExtras(
              SingleFragmentActivity.fragmentArgs(
                ChannelProfileFragment.createArguments(
                  title = chatProfileMetadata.noomProfile?.name,
                  subtitle = chatProfileMetadata.subtitle,
                  avatarUrl = chatProfileMetadata.noomProfile?.profilePictureUrl,
                  description = chatProfileMetadata.noomProfile?.description,
                  specialties = chatProfileMetadata.specialties,
                  coachAccessCode = chatProfileMetadata.noomProfile?.accessCode,
                ),
              ),
            )
          }
        is ChatProfileMetadata.GroupProfileMetadata ->
          Intent(context, ChannelProfileActivity::class.java).apply {
            putExtra(EXTRA_USES_AI_PROFILE_SCREEN, false)
            putExtras(
              SingleFragmentActivity.fragmentArgs(
                ChannelProfileFragment.createArguments(
                  title = chatProfileMetadata.name,
                  subtitle = chatProfileMetadata.subtitle,
                  avatarUrl = chatProfileMetadata.profilePictureUrl,
                  description = chatProfileMetadata.description,
                ),
              ),
            )
          }
        // A singleton object is matched by equality rather than type, and it carries no data, so
        // only the back-button flag is passed.
        ChatProfileMetadata.YourTeamProfileMetadata ->
          Intent(context, ChannelProfileActivity::class.java).apply {
            putExtra(EXTRA_USES_AI_PROFILE_SCREEN, true)
            putExtras(
              SingleFragmentActivity.fragmentArgs(
                bundleOf("SHOW_BACK_BUTTON" to true)
              )
            )
          }
      }
  }
}
