package com.solveren.datasync

import com.solveren.datasync.model.DataSyncResult
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

@Singleton
class DataSyncServiceImpl @Inject constructor(
  internal val syncer: DataSyncer,
  @IoSupervisor private val scope: CoroutineScope
) : DataSyncService {

  internal val results = MutableSharedFlow<DataSyncResult>()

  // all work is performed by an internal actor
  private val actor: SendChannel<Message> = scope.actor(capacity = Channel.CONFLATED) {
    var ongoingSync: Job? = null
    var isRestore = false

    channel.consumeEach { message ->
      when (message) {
        Message.Sync -> {
          // if a sync is already running, drop the incoming request
          if (ongoingSync == null) {
            ongoingSync = launch {
              val result = syncer.sync()

              // Cleared before emitting so a Sync arriving while emit suspends starts a new run.
              ongoingSync = null
              results.emit(result)
            }
          }
        }
        Message.Restore -> {
          // if a restore is already running, drop the incoming request
          // if there's an ongoing sync, we must stop it by cancelling it
          if (ongoingSync == null || !isRestore) {
            isRestore = true
            ongoingSync?.cancel()
            ongoingSync = launch {
              val result = syncer.restore()

              ongoingSync = null
              isRestore = false
              results.emit(result)
            }
          }
        }
      }
    }
  }

  override fun fireAndForgetSync() {
    // Sent from a new coroutine so the caller never suspends.
    scope.launch {
      actor.send(Message.Sync)
    }
  }

  // callers of this function will await receiving the next result from the results flow
  override suspend fun sync(): DataSyncResult {
    // The next result emitted by any run, sync or restore; results has no replay, so the request
    // is sent only once this caller is subscribed, and a run that ends at once is not missed.
    return results.onSubscription { actor.send(Message.Sync) }.first()
  }

  override suspend fun restore(): DataSyncResult {
    return results.onSubscription { actor.send(Message.Restore) }.first()
  }
}
