package com.solveren.mediaplayer

import androidx.media3.common.Player
import androidx.media3.session.MediaController
import java.util.concurrent.Future
import kotlinx.coroutines.channels.SendChannel

/** Sends the controller to [channel] once [future] has completed without being cancelled. */
class ControllerListener(
    private val future: Future<MediaController>,
    private val channel: SendChannel<Player>,
) : Runnable {

    override fun run() {
        // Only a done future reaches get(), so it never blocks.
        if (future.isDone && !future.isCancelled) {
            // trySend never suspends; if the channel is full or closed, the controller is dropped.
            channel.trySend(future.get())
        }
    }
}
