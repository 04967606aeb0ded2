/*
 * Persists one UserModel as protobuf bytes in a single file under the injected cache directory.
 * get decodes that file back into a model, updateCache overwrites it, and clear deletes it.
 * Existence checks run on the caller's dispatcher, while reading, file creation and deletion
 * switch to Dispatchers.IO.
 */
package com.solveren.usermodel

import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.usermodel.data.UserModel

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

private const val USER_MODEL_CACHE_FILE_NAME = "user_model_cache"

@Singleton
class UserModelCacheImpl @Inject constructor(
    @UserModelCacheDir private val cacheDir: File,
) : UserModelCache {

    private val cacheFile = File(cacheDir.absolutePath + "/" + USER_MODEL_CACHE_FILE_NAME)

    override suspend fun get(): UserModel? {
        // A missing file means nothing has been cached yet, so this returns null rather than
        // throwing.
        if (!cacheFile.exists()) return null

        val bytes = withContext(Dispatchers.IO) {
            cacheFile.readBytes()
        }

        val proto = UserModelProto.decodeFromByteArray(bytes)
        return UserModel.fromProto(proto)
    }

    override suspend fun updateCache(userModel: UserModel) {
        val bytes = userModel.toProto().encodeToByteArray()

        if (!cacheFile.exists()) {
            withContext(Dispatchers.IO) {
                cacheFile.createNewFile()
            }
        }
        cacheFile.writeBytes(bytes)
    }

    override suspend fun clear() {
        // Clearing a cache that does not exist does nothing.
        if (!cacheFile.exists()) return

        withContext(Dispatchers.IO) {
            cacheFile.delete()
        }
    }
}
