/*
 * Refreshes chat channel metadata in the background once the app starts. onStart launches one
 * coroutine that waits for login-scoped parameters, checks the meal bot flag, and requires a chat
 * user before calling the channel repository. It reports itself initialized right away, without
 * waiting for that coroutine. onStop cancels the coroutine through the stored job.
 */
package com.solveren.messaging.sendbird

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.messaging.sendbird.user.ChatUserRepository
import com.solveren.util.coroutines.IoSupervisor
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Refreshes the chat channels' metadata once the login parameters are ready, the meal bot is enabled
 * and a chat user is available.
 */
@Singleton
class ChatChannelRefreshInitializer @Inject constructor(
    private val userRepository: ChatUserRepository,
    private val channelRepository: ChannelRepository,
    private val parameters: Parameters,
    @IoSupervisor private val scope: CoroutineScope,
) : Initializer {
    /**
     * Holds the running refresh so onStop can cancel it.
     */
    private var job: Job? = null
    override fun onStart(initializerListener: InitializerListener) {
        job = scope.launch {
            parameters.waitForInitialization(ProviderScope.LOGIN)
            if (!parameters.isMealBotEnabled) {
                return@launch
            }
            // Only whether a user exists matters. The first emitted value is discarded, and the
            // refresh is skipped if it is null or getOrNull yields null.
            userRepository.get().first()?.getOrNull() ?: return@launch
            // Network and HTTP failures are only logged at debug level, so a failed refresh never
            // stops startup. Other exceptions are not caught here.
            try {
                channelRepository.refreshChannelsMetadata()
            } catch (exception: IOException) {
                NoomLogger.d(message = exception.stackTraceToString())
            } catch (exception: HttpException) {
                NoomLogger.d(message = exception.stackTraceToString())
            }
        }
        // Called straight after launch, so startup never waits for the refresh.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
