/*
 * Persists one TreatDayUsages record as encoded protobuf bytes in a single file under the injected
 * directory; the repository reads it once at startup and rewrites it on each update. clear deletes
 * the file when user data is cleared.
 */
package com.solveren.treatday

import com.solveren.contracts.android.usermodel.baselined.features.TreatDayUsagesProto
import com.solveren.system.ClearableUserData
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

@Singleton
class TreatDayUsagesCache @Inject constructor(@TreatDayUsagesCacheDir private val cacheDir: File): ClearableUserData {

    /**
     * Fixed file name inside the qualified directory, so each write replaces the single stored
     * record.
     */
    private val cacheFile = File("${cacheDir.absolutePath}/$TREAT_DAY_USAGES_CACHE_FILE_NAME")

    override suspend fun clear() {
        if (cacheFile.exists()) {
            cacheFile.delete()
        }
    }

    /**
     * Returns null when no file exists; otherwise reads the bytes on the IO dispatcher and decodes
     * them into the domain model.
     */
    suspend fun get(): TreatDayUsages? {
        if (!cacheFile.exists()) {
            return null
        }
        return TreatDayUsagesProto.decodeFromByteArray(withContext(Dispatchers.IO) { cacheFile.readBytes() })
            .let { TreatDayUsages.fromProto(it) }
    }

    @Throws(IOException::class)
    suspend fun updateCache(usages: TreatDayUsages) {
        // Encoding happens before any file work, and writeBytes below replaces the whole file
        // content with these bytes.
        val treatDayUsageBytes = usages.toProto().encodeToByteArray()
        if (!cacheFile.exists()) {
            withContext(Dispatchers.IO) { cacheFile.createNewFile() }
        }
        withContext(Dispatchers.IO) { cacheFile.writeBytes(treatDayUsageBytes) }
    }
}

private const val TREAT_DAY_USAGES_CACHE_FILE_NAME = "treat_day_usages_cache"
