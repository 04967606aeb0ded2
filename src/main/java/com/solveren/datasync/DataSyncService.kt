package com.solveren.datasync

import com.solveren.datasync.model.DataSyncResult

/**
 * This service performs data sync and allows callers to trigger immediate sync or start it in the background
 */
interface DataSyncService {

  /**
   * Kick off a sync in a fire-and-forgetish manner
   */
  fun fireAndForgetSync()

  /**
   * Run a sync, resolving when the work is completed
   */
  suspend fun sync(): DataSyncResult

  /**
   * Run a restore, resolving when the work is completed
   */
  suspend fun restore(): DataSyncResult
}
