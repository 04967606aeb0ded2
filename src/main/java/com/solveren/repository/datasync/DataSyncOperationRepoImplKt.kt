@file:JvmName("DataSyncOperationRepoImplKt")

package com.solveren.repository.datasync

import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.AbstractDataSyncOperation
import com.solveren.model.datasync.operation.DataSyncOperation

// Reads the DataSyncOperation format first and falls back to AbstractDataSyncOperation.
fun String.toAbstractDataSyncOperation(): AbstractDataSyncOperation<*> =
    JsonUtils.fromJsonNoRethrow(this, DataSyncOperation::class.java)
        ?: JsonUtils.fromJson(this, AbstractDataSyncOperation::class.java)
