/*
 * Wraps the suspending restore() in an RxJava 2 Single that emits its DataSyncResult.
 */
@file:JvmName("DataSyncServiceImplKt")

package com.solveren.datasync

import com.solveren.datasync.model.DataSyncResult
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Unconfined runs restore() on the subscribing thread until it first suspends.
 */
@Deprecated("Use suspending variant", ReplaceWith("restore()"))
fun DataSyncService.restoreRx(): Single<DataSyncResult> = rxSingle(Dispatchers.Unconfined) {
  restore()
}
