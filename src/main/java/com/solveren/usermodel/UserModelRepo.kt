package com.solveren.usermodel

import com.solveren.usermodel.data.UserModel

import kotlinx.coroutines.flow.Flow

/**
 * Bound as a singleton to UserModelRepoImpl, so all callers share one instance.
 */
interface UserModelRepo {

    /**
     * Gets the current user model, if there is one pulled from the server or loaded from persistent storage.
     */
    fun userModel(): Flow<UserModel?>

    /**
     * Updates and upserts data for the user model on the server for this user.
     */
    suspend fun updateUserModel(update: UserModel)

    /**
     * Tries to pull the latest data for a user model from the server.
     */
    suspend fun pullNewData()

    /**
     * Tells the server to recalculate the stats for this user.
     */
    suspend fun recalculateData()
}
