package com.solveren.messaging.sendbird

import android.content.Context
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import com.solveren.android.authenticated.LoginState
import com.solveren.android.base.BaseComponent
import com.solveren.android.base.componentDependencies
import com.solveren.logger.NoomLogger
import com.solveren.messaging.sendbird.customization.ChatCustomizer
import com.solveren.messaging.sendbird.user.ChatUser
import com.solveren.messaging.sendbird.user.ChatUserRepository
import com.solveren.messaging.sendbird.user.SendbirdUserInfo
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Sendbird application id; the server's chat config names the app in use.
 */
private const val SENDBIRD_APP_ID = "YOUR_SENDBIRD_APP_ID"

/**
 * Starts Sendbird UIKit for the current chat user: each new chat user initialises UIKit with that
 * user's token, and once UIKit is ready the chat UI is customised and the channel metadata is
 * refreshed. The providers are resolved only when a chat user exists: the user repository once
 * logged in, as the profile repository it builds keeps the access code of that moment.
 */
class SendbirdInitializer @Inject constructor(
    private val context: Context,
    private val userRepositoryProvider: Provider<ChatUserRepository>,
    private val chatCustomizerProvider: Provider<ChatCustomizer>,
    private val channelRepositoryProvider: Provider<ChannelRepository>,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var userJob: Job? = null

    fun initialize() {
        userJob?.cancel()
        userJob = scope.launch {
            context.componentDependencies<BaseComponent.Dependencies>().loginStateObserver().loginState
                .first { it == LoginState.LoggedIn }
            userRepositoryProvider.get().get()
                .distinctUntilChanged()
                .collect { result ->
                    result
                        .onSuccess { user -> initialize(user) }
                        .onFailure { NoomLogger.e(TAG, "No chat user: $it") }
                }
        }
    }

    fun onDetach() {
        userJob?.cancel()
        userJob = null
    }

    private fun initialize(user: ChatUser) {
        val onInitialized = InitResultHandlerDecorator(
            onSuccess = {
                chatCustomizerProvider.get().customize()
                scope.launch { runCatching { channelRepositoryProvider.get().refreshChannelsMetadata() } }
            },
            onError = { NoomLogger.e(TAG, "Sendbird init failed: $it") },
        )
        SendbirdUIKit.init(object : SendbirdUIKitAdapter {
            override fun getAppId(): String = SENDBIRD_APP_ID
            override fun getAccessToken(): String = user.token
            override fun getUserInfo(): UserInfo = SendbirdUserInfo(user.id, user.nickname, user.profile)
            override fun getInitResultHandler(): InitResultHandler = onInitialized
        }, context)
    }

    private companion object {
        const val TAG = "SendbirdInitializer"
    }
}
