/*
 * Abstracts suspending storage for a single UserModel that can be read, replaced or cleared.
 */
package com.solveren.usermodel

import com.solveren.usermodel.data.UserModel

interface UserModelCache {
    suspend fun get(): UserModel?
    suspend fun updateCache(userModel: UserModel)
    suspend fun clear()
}
