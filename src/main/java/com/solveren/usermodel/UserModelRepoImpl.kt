/*
 * Keeps the latest user model in a shared flow that replays one value. The flow is seeded from the
 * cache at construction and replaced whenever pullNewData fetches fresh data from the API. Each
 * API call first reads an access code: pullNewData and recalculateData log and skip when there is
 * none, while updateUserModel throws. A mutex orders the cache seed against fetched emissions, and
 * the seed only emits into an empty replay cache, so it cannot overwrite a model that was already
 * pulled.
 */
package com.solveren.usermodel

import com.solveren.account.AccessCodeRepo
import com.solveren.logger.NoomLogger
import com.solveren.usermodel.data.UserModel
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class UserModelRepoImpl @Inject constructor(
    @IoSupervisor private val scope: CoroutineScope,
    private val userModelApi: UserModelApi,
    private val userModelCache: UserModelCache,
    private val accessCodeRepo: AccessCodeRepo
) : UserModelRepo {
    /**
     * A replay of one with DROP_OLDEST means emit never suspends, and new collectors receive only
     * the most recent model.
     */
    private val userModel = MutableSharedFlow<UserModel>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val emitLock = Mutex()

    private suspend fun accessCode(): String? = accessCodeRepo.accessCode()?.value

    private suspend fun <T> withAccessCode(block: suspend (String) -> T?): T? {
        // The error is logged whenever the result is null, which covers both a missing access code
        // and a block that itself returns null.
        return accessCode()?.let{ block(it) }.also{ result ->
            if(result == null) NoomLogger.e(TAG, "No access code is available")
        }
    }

    override suspend fun pullNewData() {
        withAccessCode{ accessCode ->
            val data = userModelApi.getUserModel(accessCode)
            val userModel = UserModel.fromProto(data)
            emitLock.withLock { this@UserModelRepoImpl.userModel.emit(userModel) }
            userModelCache.updateCache(userModel)
        }
    }
    override suspend fun recalculateData() {
        withAccessCode<Unit> { accessCode ->
            userModelApi.refresh(accessCode)
        }
    }
    override suspend fun updateUserModel(update: UserModel) {
        // A missing access code throws IllegalStateException here instead of being logged.
        val result = (accessCode() ?: error("Required value was null.")).let{ accessCode ->
            userModelApi.update(accessCode, update.toProto())
        }

        // A non-2xx response also throws, and its message carries the HTTP code and error body.
        if(!result.isSuccessful) {
            error("UserModel update unsuccessful http code ${result.code()} ${result.errorBody()}")
        }
    }

    override fun userModel(): Flow<UserModel> {
        return userModel

    }

    /**
     * Seeds the flow from the cache on the injected scope, so userModel() may replay nothing until
     * this finishes. With no cached model nothing is seeded.
     */
    init {
        scope.launch {
            userModelCache.get()?.let { cached ->
                emitLock.withLock { if (userModel.replayCache.isEmpty()) userModel.emit(cached) }
            }
        }
    }
}
