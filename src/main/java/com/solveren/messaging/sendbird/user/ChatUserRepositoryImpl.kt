/*
 * Turns each access code emission into a chat user by exchanging the code for a Sendbird token and
 * user id through the auth API, with retries. The result is then joined with the current profile's
 * name and picture. A failed exchange stays a failed Result, and emissions with no access code are
 * dropped. The flow is shared in the injected scope with a replay of one, so later collectors get
 * the latest result without a new fetch.
 */
package com.solveren.messaging.sendbird.user

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.util.coroutines.mapKeepingNulls
import com.solveren.coroutines.withRetry
import com.solveren.profile.ProfileRepo
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow

@Singleton
class ChatUserRepositoryImpl @Inject constructor(
    private val profileRepository: ProfileRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val chatUserAuthApi: ChatUserAuthApi,
    @Io private val coroutineScope: CoroutineScope,
) : ChatUserRepository {

    // A missing access code is passed through as null instead of a chat user result.
    private val chatUserFlow: SharedFlow<Result<ChatUser>> = accessCodeRepo.accessCodeObservable().asFlow()
        .map { it.orNull() }
        .mapKeepingNulls { accessCode: AccessCode ->
            runCatching {
                // runCatching turns an exception that escapes withRetry into a failed Result, so
                // collectors receive the error instead of it being thrown inside the shared flow.
                withRetry {
                    val response = chatUserAuthApi.fetchToken(accessCode.value)
                    response.sendbirdToken to response.sendbirdUserId
                }
            }
        }
        .mapKeepingNulls { result: Result<Pair<String, String>> ->
            val profile = profileRepository.profile()
            // A failure passes through unchanged, and a null profile gives null name and picture.
            result.map { (token, userId) ->
                ChatUser(
                    userId,
                    token,
                    profile?.name,
                    profile?.profilePictureUrl
                )
            }
        }
        .filterNotNull()
        .shareIn(coroutineScope, SharingStarted.Lazily, replay = 1)

    /**
     * Every caller gets the same shared flow, which starts on the first subscriber and then keeps
     * running.
     */
    override fun get(): Flow<Result<ChatUser>> = chatUserFlow
}
