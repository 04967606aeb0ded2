/*
 * Picks the storage type from whether an external cache directory exists and the fallback
 * parameter.
 */
package com.solveren.wlc.databases

import android.content.Context
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import javax.inject.Inject

class StorageTypeRepoImpl @Inject constructor(
    private val context: Context,
    private val parameters: Parameters
) : StorageTypeRepo {
    override fun storageType(): StorageType {
        val externalStorageMissing = context.externalCacheDir == null
        // External is returned whenever the external cache directory exists, or when the fallback
        // flag is off even if it does not. Internal is returned only when both fail, and a warning
        // is logged first.
        if (!externalStorageMissing || !parameters[shouldFallbackToInternalStorage]) {
            return StorageType.External
        }
        NoomLogger.w("StorageTypeRepoImpl", "External storage not available. Will fallback to internal.")
        return StorageType.Internal
    }
}
