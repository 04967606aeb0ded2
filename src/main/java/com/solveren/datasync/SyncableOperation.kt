/*
 * Pairs a data sync operation of any payload type with an integer id.
 */
package com.solveren.datasync

import com.solveren.datasync.model.AbstractDataSyncOperation

data class SyncableOperation(val id: Int, val operation: AbstractDataSyncOperation<*>)
