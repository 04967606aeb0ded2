/*
 * Exposes a cold flow that, on each collection, builds a session token for MediaPlayerService,
 * starts asynchronous MediaController creation and hands the pending future together with the
 * flow's producer scope to ControllerListener on the direct executor, so the listener runs on
 * whichever thread completes the future. The producer block runs on the injected main dispatcher.
 */
package com.solveren.mediaplayer

import android.content.ComponentName
import android.content.Context

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken

import com.google.common.util.concurrent.MoreExecutors
import com.solveren.util.coroutines.Main

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class MediaPlayerRepositoryImpl @Inject constructor(
    private val context: Context,
    @Main private val dispatcher: CoroutineDispatcher,
) : MediaPlayerRepository {

    override fun player(): Flow<Player> = callbackFlow<Player> {
        val sessionToken = SessionToken(context, ComponentName(context, MediaPlayerService::class.java))
        val controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        controllerFuture.addListener(ControllerListener(controllerFuture, this), MoreExecutors.directExecutor())
        // callbackFlow requires the block to suspend here; without awaitClose the block would
        // return and the flow would fail instead of staying open until the collector cancels.
        awaitClose()
    }.flowOn(dispatcher)
}
