/*
 * Applies chat settings from app parameters to the Sendbird UIKit and runs every injected
 * SendbirdChatCustomizer. customize starts a coroutine on the IO supervisor scope that waits for
 * login-scope parameters, then copies the default-user-profile flag into UIKitConfig. The
 * customizers run right after the launch without waiting, so they may run before that flag is set.
 */
package com.solveren.messaging.sendbird.customization

import com.solveren.messaging.sendbird.chatConfig
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.IoSupervisor
import com.sendbird.uikit.model.configurations.UIKitConfig

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatCustomizer @Inject constructor(
  private val sendbirdChatCustomizers: Set<@JvmSuppressWildcards SendbirdChatCustomizer>,
  private val parameters: Parameters,
  @IoSupervisor private val scope: CoroutineScope,
) {
  fun customize() {
    scope.launch {
      // apply UIKit settings from the chat config once parameters are ready
      parameters.waitForInitialization(ProviderScope.LOGIN)
      // If any level of this chain, or the flag itself, is null, UIKitConfig keeps its current
      // value.
      parameters.chatConfig.sendbird?.v1Config?.uiKit?.common?.let {
        it.isUsingDefaultUserProfileEnabled?.let { enableUsingDefaultUserProfile ->
          UIKitConfig.common.enableUsingDefaultUserProfile = enableUsingDefaultUserProfile
        }
      }
    }

    // run every registered SendbirdChatCustomizer
    sendbirdChatCustomizers.forEach { it.customize() }
  }
}
