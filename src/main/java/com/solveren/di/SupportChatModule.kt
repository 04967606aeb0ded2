/*
 * Wires the support chat feature into Dagger: it binds the launcher and analytics interfaces and
 * supplies the Zendesk Chat providers and one shared SupportChatRepo. Requests for
 * ConnectionProvider, ChatProvider or ProfileProvider each go through providers(), so whichever is
 * resolved first sets up the Chat SDK. The repo is built from those three providers, the
 * preferences qualified by SupportChatPreferences and the IoSupervisor coroutine scope.
 */
package com.solveren.di

import android.content.Context
import android.content.SharedPreferences
import com.solveren.support.SupportChatRepoImpl
import com.solveren.supportchat.SupportChatLauncher
import com.solveren.supportchat.SupportChatLauncherImpl
import com.solveren.supportchat.SupportChatRepo
import com.solveren.supportchat.decagon.DecagonWebFragmentProvider
import com.solveren.supportchat.ixreno.SupportChatAnalytics
import com.solveren.supportchat.ixreno.SupportChatAnalyticsImpl
import com.solveren.ui.decagon.DecagonWebFragmentProviderImpl
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import zendesk.chat.Chat
import zendesk.chat.ChatProvider
import zendesk.chat.ConnectionProvider
import zendesk.chat.ProfileProvider
import zendesk.chat.Providers

@Module
interface SupportChatModule {

  /**
   * Requests for SupportChatLauncher get SupportChatLauncherImpl, which must therefore be
   * injectable itself.
   */
  @Binds
  fun supportChatLauncher(it: SupportChatLauncherImpl): SupportChatLauncher

  @Binds
  fun ixrenoAnalytics(it: SupportChatAnalyticsImpl): SupportChatAnalytics

  companion object {
    // Initialises Chat the first time its providers are requested
    @Provides
    fun providers(context: Context): Providers =
      Chat.providers() ?: run {
        // Runs only when Chat.providers() returned null; the second call after init is asserted
        // non-null and throws NullPointerException if init left it null.
        Chat.init(
          context,
          "YOUR_ZENDESK_CHAT_ACCOUNT_KEY"
        )
        Chat.providers()!!
      }

    @Provides
    fun chatProvider(providers: Providers): ChatProvider {
      // Unscoped, so Dagger calls this again for every injection instead of caching the result.
      return providers.chatProvider() as ChatProvider
    }

    @Provides
    fun connectionProvider(providers: Providers): ConnectionProvider {
      return providers.connectionProvider() as ConnectionProvider
    }

    @Provides
    fun profileProvider(providers: Providers): ProfileProvider {
      return providers.profileProvider() as ProfileProvider
    }

    @Provides
    @Singleton
    fun supportChatRepo(
      connectionProvider: ConnectionProvider,
      chatProvider: ChatProvider,
      profileProvider: ProfileProvider,
      @SupportChatPreferences preferences: SharedPreferences,
      @IoSupervisor coroutineScope: CoroutineScope
    ): SupportChatRepo {
      return SupportChatRepoImpl(
        connectionProvider,
        chatProvider,
        profileProvider,
        preferences,
        coroutineScope
      )
    }

    /**
     * Returns the injected implementation unchanged, exposed as DecagonWebFragmentProvider.
     */
    @Provides
    fun decagonWebFragmentProvider(impl: DecagonWebFragmentProviderImpl): DecagonWebFragmentProvider {
      return impl
    }
  }
}
